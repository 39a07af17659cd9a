// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: the no-argument action
// that a BindingCommand runs.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
