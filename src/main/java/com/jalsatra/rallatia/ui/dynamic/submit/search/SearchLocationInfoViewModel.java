/*
 * Sets up the toolbar of a location search screen: initBar gives it a title and a right-hand text
 * label, and makes that label visible.
 */
package com.jalsatra.rallatia.ui.dynamic.submit.search;

import android.app.Application;
import android.view.View;

import app.api.SessionApi;

import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

public class SearchLocationInfoViewModel extends ToolbarViewModel<SessionApi> {
    public SearchLocationInfoViewModel(Application application, SessionApi service) {
        super(application, service);
    }

    @Override
    public void initBar() {
        setTitleText("所在位置");
        setRightText("完成");
        // The right-hand label is made visible explicitly and does not rely on the base class
        // showing it.
        setRightTextVisible(View.VISIBLE);
    }
}
