/*
 * Handles changing the login password: three bound fields hold the old, new and confirmation
 * passwords, three commands flip each field's visibility flag, and submitCommand runs submit.
 * submit checks the input locally, then posts it through the session model, with a progress dialog
 * shown on subscribe and closed on every outcome. A successful change blanks the stored access
 * token, closes every activity and restarts from StartActivity, so the user has to sign in again.
 * A 401 code does the same but goes straight to LoginActivity.
 */
package com.jalsatra.rallatia.ui.myself.setting.account.changelogin;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.SessionApi;

import app.api.RxTransformers;
import app.api.RequestHeaders;
import app.main.Constants;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.StartActivity;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class ChangeLoginViewModel extends ToolbarViewModel<SessionApi> {
    /**
     * Two-way bound to the input boxes; all three start as empty strings.
     */
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public ChangeLoginViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar(){
        setTitleText(getApplication().getString(R.string.修改登录密码));
    }

    /**
     * 各密码输入框的显示或隐藏状态
     */
    public class VisibilityState {
        public  SingleLiveEvent<Boolean> oldPasswordVisible  = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> newPasswordVisible  = new SingleLiveEvent<>();
        public  SingleLiveEvent<Boolean> confirmPasswordVisible  = new SingleLiveEvent<>();
    }

    /**
     * A single instance whose events the view observes to switch each box between shown and hidden
     * text.
     */
    public  VisibilityState visibility   = new VisibilityState();

    // 点击切换新密码显示或隐藏
    public BindingCommand toggleNewPasswordVisibility = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null value counts as hidden, so the first tap sets true; after that each tap
            // inverts the last value (true → false → true).
            visibility.newPasswordVisible.setValue(visibility.newPasswordVisible.getValue() == null || !visibility.newPasswordVisible.getValue());
        }
    });

    // 点击切换旧密码显示或隐藏
    public BindingCommand toggleOldPasswordVisibility = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            visibility.oldPasswordVisible.setValue(visibility.oldPasswordVisible.getValue() == null || !visibility.oldPasswordVisible.getValue());
        }
    });

    // 点击切换确认密码显示或隐藏
    public BindingCommand toggleConfirmPasswordVisibility = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            visibility.confirmPasswordVisible.setValue(visibility.confirmPasswordVisible.getValue() == null || !visibility.confirmPasswordVisible.getValue());
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Checks run in the order old, new, confirm, match, and the first failure shows its own toast
     * and returns, so nothing is sent.
     */
    public void submit(){

        if (TextUtils.isEmpty(oldPassword.get())){
            ToastUtils.showLong("请输入旧密码");
            return;
        }

        if (TextUtils.isEmpty(newPassword.get())){
            ToastUtils.showLong("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword.get())){
            ToastUtils.showLong("请输入确认密码");
            return;
        }

        // newPassword cannot be null here because the emptiness check above already rejected that
        // case.
        if (!newPassword.get().equals(confirmPassword.get())){
            ToastUtils.showLong("新密码与确认密码不一致");
            return;
        }

        Map<String,String> params = new HashMap<>();
        params.put("oldPassword",oldPassword.get());
        params.put("newPassword",newPassword.get());
        // The server receives the confirmation under the key affirmPassword, not confirmPassword.
        params.put("affirmPassword",confirmPassword.get());

        // The schedulers and exception transformers are applied before subscribing, and the dialog
        // opens when the subscription starts.
        model.updatePassword(RequestHeaders.getHeaders(),params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();

                        // The token is blanked rather than removed, then every activity is closed
                        // before StartActivity is launched.
                        if (response.isOk()){

                            //成功重新登录
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(StartActivity.class);
                            ToastUtils.showLong("提交成功");

                        }else if (response.getCode() == 401){
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(LoginActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    // Only a ResponseThrowable carries a message shown to the user; any other
                    // error just closes the dialog.
                    if (throwable instanceof ResponseThrowable){
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });

    }
}
