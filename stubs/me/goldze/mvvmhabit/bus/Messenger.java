// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: delivers a value sent with
// a token to the consumers registered for that token and the value's type. A recipient that is a
// LifecycleOwner (an activity) is dropped when it is destroyed.
package me.goldze.mvvmhabit.bus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {

    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration<?>> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public <T> void register(final Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        synchronized (registrations) {
            registrations.add(new Registration<>(recipient, token, tClass, consumer));
        }
        if (recipient instanceof LifecycleOwner) {
            ((LifecycleOwner) recipient).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        unregister(recipient);
                    }
                }
            });
        }
    }

    public <T> void send(T message, Object token) {
        List<Registration<?>> targets;
        synchronized (registrations) {
            targets = new ArrayList<>(registrations);
        }
        for (Registration<?> registration : targets) {
            registration.deliver(message, token);
        }
    }

    /**
     * Hands the event to RxBus, where the screens that wait for it subscribe (by type): this
     * Messenger has no consumers for events without a token.
     */
    public void post(Object event) {
        RxBus.getDefault().post(event);
    }

    public void unregister(Object recipient) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).recipient == recipient) {
                    registrations.remove(i);
                }
            }
        }
    }

    private static final class Registration<T> {
        final Object recipient;
        final Object token;
        final Class<T> type;
        final BindingConsumer<T> consumer;

        Registration(Object recipient, Object token, Class<T> type, BindingConsumer<T> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.consumer = consumer;
        }

        void deliver(Object message, Object token) {
            boolean sameToken = this.token == null ? token == null : this.token.equals(token);
            if (sameToken && (message == null || type.isInstance(message))) {
                consumer.call(type.cast(message));
            }
        }
    }
}
