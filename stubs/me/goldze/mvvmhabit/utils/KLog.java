// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: the app only switches
// logging on or off with init(boolean).
package me.goldze.mvvmhabit.utils;

public final class KLog {

    private static boolean enabled;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        enabled = isShowLog;
    }
}
