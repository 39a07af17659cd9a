/*
 * Hosts the login screen: it inflates activity_login, binds LoginViewModel to the layout's
 * viewModel variable, and gets that model from the app's factory. It watches the model's
 * freezeEvent and, on true, opens a FreezeDialog naming the frozen account's ID. Each way out of
 * the dialog writes false back to the event.
 */
package com.jalsatra.rallatia.ui.start.login;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.DialogInterface;
import android.os.Bundle;

import app.databinding.ActivityLoginBinding;

import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.FreezeDialog;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Draws the layout under a transparent status bar for this window.
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        //布局中ViewModel变量的id
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.freezeEvents.freezeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False values are ignored here, which lets the dialog's own callbacks reset the
                // event without opening a second dialog.
                if (aBoolean) {
                    showFreeze();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showFreeze() {
        FreezeDialog freezeDialog = new FreezeDialog(this);
        freezeDialog.show();
        // Content is set after show(). frozenMessage holds the ID left over once LoginViewModel
        // strips the frozen-account text from the server message.
        freezeDialog.setContent(String.format("如需申诉，可以发送您的（ID：%s） 和申诉理由 到客服邮箱：", viewModel.frozenMessage.get()));
        freezeDialog.setOnCall(new FreezeDialog.OnCall() {
            @Override
            public void onEmail(String s) {
                viewModel.freezeEvents.freezeEvent.setValue(false);
            }

            @Override
            public void onSubmit() {
                viewModel.freezeEvents.freezeEvent.setValue(false);
            }
        });
        // Any dismissal resets the event as well, matching the email and submit callbacks.
        freezeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.freezeEvents.freezeEvent.setValue(false);
            }
        });
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoping the model to this activity keeps it across configuration changes, so the typed
        // phone and password survive a rotation.
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }
}
