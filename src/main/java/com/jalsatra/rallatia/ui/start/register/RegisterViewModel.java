/*
 * Holds the registration form state and runs the network steps behind it: requesting an SMS code,
 * registering the phone, then logging in with the same credentials. The activity binds to the
 * observable fields and commands. sendSmsCommand calls getSms, and submitCommand calls submit,
 * which on success hands the returned user info to login. Each request shows the loading dialog on
 * subscribe and dismisses it in both the success and error callbacks. Results reach the activity
 * through uiState.smsSent, which starts the code countdown. login stores the session in the
 * SessionApi model before routing by account status.
 */
package com.jalsatra.rallatia.ui.start.register;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;
import app.ui.information.InformationFragment;
import ui.start.select.SelectFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.LoginEntity;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.igexin.sdk.PushManager;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class RegisterViewModel extends ToolbarViewModel<SessionApi> {



    /**
     * Form inputs bound to the views. TextUtils.isEmpty treats null and "" alike, so the checks
     * below cover cleared input either way.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts true, and submit refuses to proceed while it is false.
     */
    public ObservableField<Boolean> agreeProtocol = new ObservableField<>(true);
    /**
     * Label of the send-code button. The activity's countdown overwrites it with the remaining
     * seconds and restores this resource string at the end.
     */
    public ObservableField<String> smsButtonText = new ObservableField<>(getApplication().getString(R.string.获取验证码));



    public RegisterViewModel(Application application, SessionApi model) {
        super(application, model);




    }
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });
    public BindingCommand sendSmsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getSms();
        }
    });
    public BindingCommand passwordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand togglePasswordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null value counts as hidden, so the first tap sets true. After that, each tap
            // negates the current value.
            uiState.passwordVisible.setValue(uiState.passwordVisible.getValue()==null||!uiState.passwordVisible.getValue());
        }
    });

    public BindingCommand clearPwdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand agreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand clearPasswordCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public void initBar(){
        setTitleText(getApplication().getString(R.string.注册));


    }
    /**
     * Validates before any request: an empty number, or one whose length is not exactly 11, gets a
     * toast and nothing is sent. For example, a 10-digit entry stops at the length check.
     */
    public void getSms(){
        if(TextUtils.isEmpty(phone.get())){
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if(phone.get().length() != 11){
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }

        // The dialog appears on subscription and is dismissed first in both callbacks, so it
        // closes whether the server accepts the request, rejects it or the call fails.
        model.sendSms(RequestHeaders.getNotHeaders(), phone.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> rltBean) throws Exception {
                        dismissDialog();
                        if (rltBean.isOk()) {

                            ToastUtils.showLong("已发送");
                            // true makes the activity start its 60-second countdown and disable
                            // the send button.
                            uiState.smsSent.setValue(true);
                        } else {
                            ToastUtils.showLong(rltBean.getMessage());
                            uiState.smsSent.setValue(false);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();

                        // Only a ResponseThrowable produces a toast and a false smsSent. Any other
                        // throwable just closes the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uiState.smsSent.setValue(false);
                        }


                    }
                });

    }
    /**
     * Events the activity observes in initViewObservable: passwordVisible drives masking of the
     * password field, and smsSent drives the resend countdown.
     */
    public class UiState{
        public SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> smsSent = new SingleLiveEvent<>();
    }
    public UiState uiState = new UiState();


    /**
     * Signs in using a password-grant form, with the phone as username and the typed password,
     * then saves the returned session. It returns silently if either value is empty. In the shown
     * flow it is reached from submit, which has already checked both. The bundle is used only by
     * the status-3 destination.
     */
    public void login(Bundle bundle){
        if(TextUtils.isEmpty(phone.get())){
            return;
        }
        if(TextUtils.isEmpty(password.get())){
            return;
        }
        HashMap map = new HashMap<>();
        map.put("username",phone.get());
        map.put("password",password.get());
        map.put("client_id","CLIENT_ID_PLACEHOLDER");
        map.put("client_secret","CLIENT_SECRET_PLACEHOLDER");
        map.put("grant_type","password");

        model.login(RequestHeaders.getNotHeaders(),map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> rltBean) throws Exception {
                        dismissDialog();
                        if (rltBean.isOk()) {

                            LoginEntity entity = rltBean.getData();

                            // Every token and profile field is written to the model before
                            // navigation. The phone saved is the typed number, not a server value.
                            model.setAccessToken(entity.getAccess_token());
                            model.setRefreshToken(entity.getRefresh_token());

                            model.setTokenType(entity.getToken_type());
                            model.setExpiresIn(entity.getExpires_in());
                            model.setScope(entity.getScope());
                            model.setUserID(entity.getUserId());
                            model.setUserType(entity.getUserType());
                            model.setJti(entity.getJti());
                            model.saveUserName(entity.getNickName());
                            model.saveAvatar(entity.getPortrait());
                            model.saveStatus(entity.getStatus());
                            model.savePhone(phone.get());

                            // Binds the user id, as a string, as this device's push alias. The
                            // result only controls logging.
                            boolean isSay = PushManager.getInstance().bindAlias(getApplication(),entity.getUserId()+"");
                            if(isSay){
                                Log.e("tt", "user alias = " + entity.getUserId());
                            }


                            // Status 2 opens SelectFragment, status 3 opens InformationFragment
                            // with the registration bundle, and any other status opens nothing.
                            switch (entity.getStatus()){
                                case 1:

                                    break;
                                case 2:
                                    startContainerActivity(SelectFragment.class.getCanonicalName());
                                    break;
                                case 3:
                                    startContainerActivity(InformationFragment.class.getCanonicalName(), bundle);
                                    break;
                            }



                        } else {
                            ToastUtils.showLong(rltBean.getMessage());

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        Log.e("tt", "throwable = " + throwable.getMessage());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });


    }
    public void submit(){
        // Checks run in form order (phone, code, password, agreement flag), so only the first
        // missing item is reported.
        if(TextUtils.isEmpty(phone.get())){
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if(TextUtils.isEmpty(smsCode.get())){
            ToastUtils.showLong("请输入验证码");
            return;
        }
        if(TextUtils.isEmpty(password.get())){
            ToastUtils.showLong("请输入密码");
            return;
        }
        if(!agreeProtocol.get()){
            ToastUtils.showLong("请勾选用户协议");
            return;
        }

        HashMap map = new HashMap<>();
        map.put("phone",phone.get());
        map.put("code",smsCode.get());
        map.put("password",password.get());
        model.registerPhone(RequestHeaders.getNotHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoModel> rltBean) throws Exception {
                        dismissDialog();
                        if (rltBean.isOk()) {

                            UserInfoModel userInfoModel = rltBean.getData();

                            Bundle bundle = new Bundle();
                            // The registered user's data goes in the bundle under
                            // Constants.EXTRA_DATA, for the screen that login opens on status 3.
                            bundle.putSerializable(Constants.EXTRA_DATA,userInfoModel);



                            // Login reuses the phone and password still held in the fields, so the
                            // user is signed in right after registering without typing them again.
                            login(bundle);

                        } else {
                            ToastUtils.showLong(rltBean.getMessage());
                            // A false smsSent does not stop a running countdown, because the
                            // activity's observer acts only on true.
                            uiState.smsSent.setValue(false);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();

                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uiState.smsSent.setValue(false);
                        }


                    }
                });

    }

}
