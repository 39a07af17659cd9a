/*
 * Backs one page of the authentication flow. initBar sets the toolbar title from the R.string.认证中心
 * resource. successCommand, when fired from the layout, opens AuthManagerFragment inside the
 * container activity and then finishes the current page.
 */
package com.jalsatra.rallatia.ui.myself.authentication.male.manager;

import android.app.Application;

import app.api.SessionApi;
import app.ui.auth.manager.AuthManagerFragment;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AuthManagerFaceViewModel extends ToolbarViewModel<SessionApi> {

    public AuthManagerFaceViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.认证中心));
    }

    public BindingCommand successCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AuthManagerFragment.class.getName());
            finish();
        }
    });
}
