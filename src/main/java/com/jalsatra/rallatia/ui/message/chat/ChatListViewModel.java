/*
 * Holds no state or logic of its own; it only passes the application and SessionApi to
 * BaseViewModel.
 */
package com.jalsatra.rallatia.ui.message.chat;

import android.app.Application;

import app.api.SessionApi;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChatListViewModel extends BaseViewModel<SessionApi> {
    public ChatListViewModel(Application application, SessionApi model) {
        super(application, model);
    }
}
