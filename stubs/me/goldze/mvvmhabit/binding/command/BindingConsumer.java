// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: a one-argument callback,
// used by Messenger.register.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
