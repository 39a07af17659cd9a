/*
 * Creates screen view models by reflection, trying the two-argument public constructor first and
 * falling back to the one-argument one.
 */
package com.jalsatra.rallatia.expand;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

import app.api.RepositoryProvider;
import app.api.SessionApi;

/**
 * Makes the view models of the screens. A view model whose constructor takes
 * (Application, SessionApi) gets the app's repository; one that takes (Application) gets only
 * the application.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile plus the second null check inside the lock give one instance even when threads race
     * on the first call; later calls ignore their argument and return the first factory.
     */
    private static volatile AppViewModelFactory instance;

    private final Application application;

    private AppViewModelFactory(Application application) {
        this.application = application;
    }

    public static AppViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    instance = new AppViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            try {
                // getConstructor sees only public constructors, so a view model lacking a public
                // two-argument one falls through to the one-argument lookup, and if that fails
                // too, to the unknown-class error.
                return modelClass.getConstructor(Application.class, SessionApi.class)
                        .newInstance(application, RepositoryProvider.provideDemoRepository());
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
        } catch (InvocationTargetException e) {
            // Unwraps the constructor's own exception so the stack trace shows the real failure.
            throw new RuntimeException("Cannot create " + modelClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
