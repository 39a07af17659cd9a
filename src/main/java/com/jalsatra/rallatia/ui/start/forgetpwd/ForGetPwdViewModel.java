/*
 * Backs the forgotten-password screen with two server steps that share the bound phone and code
 * fields. getSms checks that the phone is non-empty and exactly 11 characters, asks the session
 * API to send a reset code, and reports the result through smsSendState.sendingFlag, which the
 * hosting activity observes to run its resend countdown. onNext repeats the phone checks, requires
 * a code, and asks the server to verify the pair. On success it opens EditPwdFragment in a
 * container activity, passing phone and code in a Bundle.
 */
package com.jalsatra.rallatia.ui.start.forgetpwd;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import app.ui.start.editpwd.EditPwdFragment;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class ForGetPwdViewModel extends ToolbarViewModel<SessionApi> {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * The button label that the activity overwrites during the countdown and restores at zero.
     * Calling getApplication in a field initializer works because the superclass constructor has
     * already run.
     */
    public ObservableField<String> buttonText = new ObservableField<>(getApplication().getString(R.string.获取验证码));

    public ForGetPwdViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * Sets the toolbar title. The activity calls this from initData.
     */
    public void ininBar() {
        setTitleText(getApplication().getString(R.string.忘记密码));
    }

    // 获取验证码
    public BindingCommand getSmsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getSms();
        }
    });

    // 获取验证码
    public void getSms() {
        // Only the length in chars is checked, not the content. A value such as "1234567890a" has
        // 11 chars and passes.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (phone.get().length() != 11) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // Unlike the verify and reset calls, this request passes the phone as a plain argument
        // rather than in a map.
        model.sendresetSms(RequestHeaders.getNotHeaders(), phone.get())
                .compose(RxTransformers.schedulersTransformer()) //线程调度
                .compose(RxTransformers.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            // Setting true is what starts the activity's countdown and disables
                            // the send button. The false value set on failure leaves the button as
                            // it was.
                            smsSendState.sendingFlag.setValue(true);
                            ToastUtils.showLong("已发送");
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            smsSendState.sendingFlag.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        dismissDialog();
                        // Errors that are not ResponseThrowable only dismiss the dialog: there is
                        // no toast and the flag is not set.
                        if (t instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) t).message);
                            smsSendState.sendingFlag.setValue(false);
                        }
                    }
                });
    }


    /**
     * Public so that the activity can observe sendingFlag directly.
     */
    public SmsSendState smsSendState = new SmsSendState();

    /**
     * A non-static inner class, so each instance belongs to one enclosing view model.
     */
    public class SmsSendState {
        // 是否在发送中
        public SingleLiveEvent<Boolean> sendingFlag = new SingleLiveEvent<>();
    }


    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onNext();
        }
    });


    /**
     * 下一步
     */
    public void onNext() {
        // The empty-field messages come from string resources, while the length message is a
        // literal.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showLong(getApplication().getString(R.string.请输入手机号码));
            return;
        }
        if (phone.get().length() != 11) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showLong(getApplication().getString(R.string.请输入验证码));
            return;
        }

        // Uses the same "phone" and "code" keys that EditPwdViewModel's reset request sends.
        Map params = new HashMap<>();
        params.put("phone", phone.get());
        params.put("code", this.code.get());

        model.verifyCode(RequestHeaders.getNotHeaders(), params)
                .compose(RxTransformers.schedulersTransformer()) //线程调度
                .compose(RxTransformers.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            // Carries the verified phone and code forward so the next step has
                            // them without asking again.
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", phone.get());
                            bundle.putString("code", code.get());
                            // The fragment is named by its canonical class name, which the base
                            // class uses to open it inside a container activity.
                            startContainerActivity(EditPwdFragment.class.getCanonicalName(), bundle);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        dismissDialog();
                        // As in getSms, any other throwable only closes the dialog.
                        if (t instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) t).message);
                        }
                    }
                });
    }
}
