// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: the base of the
// repository a view model holds; onCleared() runs when that view model is cleared.
package me.goldze.mvvmhabit.base;

public class BaseModel {

    public void onCleared() {
    }
}
