// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: a command that view
// models expose to layouts (click and refresh handlers); execute() runs its action.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {

    private final BindingAction action;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
