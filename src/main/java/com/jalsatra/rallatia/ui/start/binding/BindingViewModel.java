/*
 * View model for the phone-binding form: it holds text fields bound to the inputs, sets the
 * toolbar title and flips password visibility. The toggle writes to a SingleLiveEvent that
 * BindingActivity observes to mask or unmask the password input. clickCommand is bound but its
 * action is empty.
 */
package com.jalsatra.rallatia.ui.start.binding;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.SessionApi;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BindingViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Every field starts as an empty string, so bound inputs never receive null at first render.
     */
    public ObservableField<String> stringDate = new ObservableField<>("");
    public ObservableField<String> gender = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    //手机号、验证码
    public ObservableField<String> phoneStr = new ObservableField<>("");
    public ObservableField<String> codeStr = new ObservableField<>("");

    //密码显示隐藏
    public PasswordVisibility passwordVisibility;

    public BindingCommand clickCommand;
    public BindingCommand togglePasswordCommand;

    public BindingViewModel(Application application, SessionApi model) {
        super(application, model);
        //获取验证码
        new ObservableField<>(getApplication().getString(R.string.获取验证码));
        passwordVisibility = new PasswordVisibility();
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        clickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
        // 切换密码显示状态
        togglePasswordCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // A null value, meaning never toggled, counts as hidden, so the first toggle shows
                // the password: null becomes true, then true becomes false, and so on.
                passwordVisibility.value.setValue(passwordVisibility.value.getValue() == null || !passwordVisibility.value.getValue());
            }
        });
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.绑定手机号));
    }

    /**
     * Wraps the SingleLiveEvent so the layout and the activity share one object, and each toggle
     * is delivered as a single event.
     */
    public class PasswordVisibility {
        public SingleLiveEvent<Boolean> value = new SingleLiveEvent<>();
    }
}
