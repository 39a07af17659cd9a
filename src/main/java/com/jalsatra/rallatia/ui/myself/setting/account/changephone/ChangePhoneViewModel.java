/*
 * Handles changing the bound phone number in two steps: sendCode asks the server to text a
 * verification code for the old and new numbers, then submit sends both numbers with the typed
 * code. Both methods repeat the same local checks and stop at the first failing one with a toast.
 * The result of sending is published through state.codeSent for the view to react to. After a
 * successful change the stored access token is blanked, every activity is closed and LoginActivity
 * opens.
 */
package com.jalsatra.rallatia.ui.myself.setting.account.changephone;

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

public class ChangePhoneViewModel extends ToolbarViewModel<SessionApi> {

    public ObservableField<String> oldPhone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> newPhone = new ObservableField<>("");
    /**
     * Field initialisers run after super(application, model), so getApplication() is already
     * usable here; nothing in this class changes the text later.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>(getApplication().getString(R.string.获取验证码));

    public ChangePhoneViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar(){
        setTitleText(getApplication().getString(R.string.修改手机));
    }


    public class CodeSentState {
        /**
         * Fires true when the server accepted the send request, and false on a rejected response
         * or a ResponseThrowable error.
         */
        public SingleLiveEvent<Boolean> codeSent  = new SingleLiveEvent<>();
    }

    //验证码发送通知
    public CodeSentState state = new CodeSentState();

    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendCode();
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Only presence and an exact length of 11 characters are checked. For example, 1381234567 (10
     * characters) fails with the generic wrong-number toast, and the content is never checked for
     * digits.
     */
    public void sendCode() {
        if (TextUtils.isEmpty(oldPhone.get())){
            ToastUtils.showLong("请输入原手机号码");
            return;
        }
        if (oldPhone.get().length() != 11){
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(newPhone.get())){
            ToastUtils.showLong("请输入新手机号码");
            return;
        }
        if (newPhone.get().length() != 11){
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }

        // The two numbers go as separate arguments here, whereas updatePhone takes them in a map.
        model.sendSmsByUpdatePhone(RequestHeaders.getHeaders(),oldPhone.get(),newPhone.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()){
                            ToastUtils.showLong("已发送");
                            state.codeSent.setValue(true);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            // Publishing false on a non-ok response lets observers tell that no
                            // code went out.
                            state.codeSent.setValue(false);
                        }
                    }
                }, throwable -> {
                    dismissDialog();
                    if (throwable instanceof ResponseThrowable){
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        // Other error types close the dialog without emitting any value on
                        // codeSent.
                        state.codeSent.setValue(false);
                    }
                });

    }

    /**
     * Repeats sendCode's phone checks because submitCommand can run without sendCode having run,
     * then also requires a non-empty code; the code's length is not checked.
     */
    public void submit(){
        if (TextUtils.isEmpty(oldPhone.get())){
            ToastUtils.showLong("请输入原手机号码");
            return;
        }
        if (oldPhone.get().length() != 11){
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(newPhone.get())){
            ToastUtils.showLong("请输入新手机号码");
            return;
        }
        if (newPhone.get().length() != 11){
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code.get())){
            ToastUtils.showLong("请输入短信验证码");
            return;
        }

        Map<String,String> params = new HashMap<>();
        params.put("oldPhone",oldPhone.get());
        params.put("newPhone",newPhone.get());
        // The code is sent exactly as typed, together with both numbers.
        params.put("code",code.get());

        model.updatePhone(RequestHeaders.getHeaders(),params)
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.exceptionTransformer())
        .doOnSubscribe(disposable -> {
            showDialog();
        })
        .subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                dismissDialog();

                if (response.isOk()){
                    //提示成功，清除登录信息后重新登录
                    ToastUtils.showLong("修改完成，请重新登录");

                    // The token is blanked rather than removed, then all activities finish and
                    // LoginActivity starts.
                    SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(LoginActivity.class);
                } else {
                    ToastUtils.showLong(response.getMessage());
                }
            }
        }, throwable -> {
            dismissDialog();
            // Only ResponseThrowable messages are shown; other errors just close the dialog.
            if (throwable instanceof ResponseThrowable){
                ToastUtils.showShort(((ResponseThrowable) throwable).message);
            }
        });

    }

}
