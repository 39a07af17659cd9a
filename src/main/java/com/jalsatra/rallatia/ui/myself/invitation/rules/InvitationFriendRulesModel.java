/*
 * Gives a toolbar screen a fixed title when the view calls initBar; it has no other behaviour and
 * does not touch the session API.
 */
package com.jalsatra.rallatia.ui.myself.invitation.rules;

import android.app.Application;

import app.api.SessionApi;

import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

public class InvitationFriendRulesModel extends ToolbarViewModel<SessionApi> {

    public InvitationFriendRulesModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("邀请规则");
    }
}
