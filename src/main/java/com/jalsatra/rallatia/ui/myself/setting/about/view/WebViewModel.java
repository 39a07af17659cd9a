/*
 * Web page screen view model whose only added behaviour is putting a caller-supplied title into
 * the inherited toolbar.
 */
package com.jalsatra.rallatia.ui.myself.setting.about.view;

import android.app.Application;

import app.api.SessionApi;

import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

public class WebViewModel extends ToolbarViewModel<SessionApi> {

    public WebViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar(String title){
        setTitleText(title);
    }
}
