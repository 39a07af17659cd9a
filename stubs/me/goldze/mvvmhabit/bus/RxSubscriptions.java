// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: keeps the screens' bus
// subscriptions; remove() disposes one.
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {

    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    public static void remove(Disposable subscription) {
        if (subscription != null) {
            subscriptions.remove(subscription);
        }
    }
}
