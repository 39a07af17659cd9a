/*
 * Holds no state or logic beyond passing the application and SessionApi model up to BaseViewModel
 * for the guide screen.
 */
package com.jalsatra.rallatia.ui.start.guide;

import android.app.Application;

import androidx.annotation.NonNull;

import app.api.SessionApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Description: 引导页
 */
public class GuideViewModel extends BaseViewModel<SessionApi> {
    public GuideViewModel(@NonNull Application application, SessionApi model) {
        super(application, model);
    }
}
