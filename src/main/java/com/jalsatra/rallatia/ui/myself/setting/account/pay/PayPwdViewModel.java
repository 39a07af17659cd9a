/*
 * Drives the pay-password screen: it shows a masked copy of the session phone number, asks the
 * server to text a code, and after local checks sends that code with the new six-character
 * password. Both requests use the same chain: thread scheduling, error conversion, and a progress
 * dialog shown on subscribe and dismissed on a result or a ResponseThrowable. Outcomes reach the
 * view through toasts, the one-shot codeSent event and, after a successful save, finish(). submit
 * refuses an empty code, so sendCode and the user's entry of the code come first.
 */
package com.jalsatra.rallatia.ui.myself.setting.account.pay;

import android.app.Application;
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

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class PayPwdViewModel extends ToolbarViewModel<SessionApi> {

    public ObservableField<String> phone=new ObservableField<>("");
    public ObservableField<String> code=new ObservableField<>("");
    public ObservableField<String> payPassword= new ObservableField<>("");    // 支付密码
    public ObservableField<String> confirmPassword= new ObservableField<>("");    // 支付密码确认

    /**
     * Label for the send-code button, loaded from a string resource; nothing in this class changes
     * it afterwards.
     */
    public ObservableField<String> sendCodeText = new ObservableField<>(getApplication().getString(R.string.获取验证码));

    public PayPwdViewModel(Application application, SessionApi model) {
        super(application,model);
        // Masks the middle of the number, keeping characters 0–3 and 8–10: for example 12345678901
        // becomes "1234 **** 901". The substring calls need at least 11 characters, or they throw
        // StringIndexOutOfBoundsException; a null or empty number leaves phone as "".
        if (!TextUtils.isEmpty(model.getPhone())){
            phone.set(model.getPhone().substring(0,4)+" **** "+model.getPhone().substring(8,11));
        }
    }

    /**
     * One-shot events the view observes; codeSent carries true when the SMS request succeeded and
     * false when sending or saving failed.
     */
    public class PayPwdUiEvents{
        public SingleLiveEvent<Boolean> codeSent = new SingleLiveEvent<>();
    }
    public PayPwdUiEvents uiEvents = new PayPwdUiEvents();

    @Override
    public void initBar() {
        setTitleText("支付密码");
    }

    //获取短信验证码
    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            sendCode();
        }
    });

    /**
     * Only the common headers go into this request; no phone number or other input from this
     * screen is sent.
     */
    public void sendCode(){
        model.sendPwdSms(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        dismissDialog();
                        if (stringBaseResponse.isOk()){
                            ToastUtils.showLong("已发送");
                            uiEvents.codeSent.setValue(true);
                        }else {
                            ToastUtils.showLong(stringBaseResponse.getMessage());
                            uiEvents.codeSent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable produces a toast and a false codeSent; any
                        // other error just closes the dialog.
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uiEvents.codeSent.setValue(false);
                        }
                    }
                });
    }

    //提交支付密码
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Checks run in order and stop at the first failure, each with its own toast: code present,
     * password present, password length 6, confirmation present, confirmation length 6, then
     * equality. Only the length is tested here, not the characters.
     */
    public void submit(){
        if (TextUtils.isEmpty(code.get())){
            ToastUtils.showLong("请输入短信验证码");
        }else if (TextUtils.isEmpty(payPassword.get())){
            ToastUtils.showLong("请输入支付密码");
        }else if (payPassword.get().length()!=6){
            ToastUtils.showLong("请输入6位数字的支付密码");
        }else if (TextUtils.isEmpty(confirmPassword.get())){
            ToastUtils.showLong("请输入确认密码");
        }else if (confirmPassword.get().length()!=6){
            ToastUtils.showLong("请输入6位数字的支付密码");
        }else if (!confirmPassword.get().equals(payPassword.get())){
            ToastUtils.showLong("请确认两次密码是否一致");
        } else {
            // Both password keys are filled from fields already proven equal, so the server
            // receives the same value twice along with the SMS code.
            Map<String, String> map = new HashMap<>();
            map.put("code", code.get());
            map.put("confirmJyPassword", payPassword.get());
            map.put("jyPassword", confirmPassword.get());
            model.saveJyPassword(RequestHeaders.getHeaders(), map)
                    .compose(RxTransformers.schedulersTransformer())            //线程调度
                    .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            dismissDialog();
                            if (stringBaseResponse.isOk()) {
                                ToastUtils.showLong("设置成功");
                                // On success the screen closes; on a failed save codeSent is
                                // reused to pass false to the view.
                                finish();
                            } else {
                                ToastUtils.showLong(stringBaseResponse.getMessage());
                                uiEvents.codeSent.setValue(false);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                uiEvents.codeSent.setValue(false);
                            }
                        }
                    });
        }
    }
}
