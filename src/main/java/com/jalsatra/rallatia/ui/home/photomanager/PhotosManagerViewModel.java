package com.jalsatra.rallatia.ui.home.photomanager;

import android.app.Application;

import app.api.SessionApi;

import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

/**
 * Host of the photo pager; its toolbar shows the "n/total" position the screen passes in.
 */
public class PhotosManagerViewModel extends ToolbarViewModel<SessionApi> {

    public PhotosManagerViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void setBarTitle(String title) {
        setTitleText(title);
    }
}
