package com.jalsatra.rallatia.ui.home.young;

import android.app.Application;

import app.api.SessionApi;

import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

/**
 * Teen mode: the screen holds only the toolbar, so this only sets its title.
 */
public class YoungViewModel extends ToolbarViewModel<SessionApi> {

    public YoungViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    @Override
    public void initBar() {
        setTitleText("青少年模式");
    }
}
