/*
 * Drives the phone-and-password login screen. login checks both fields and sends an OAuth2
 * password-grant request through the SessionApi model with a loading dialog. On success it stores
 * the token and profile values through the model, binds the user ID as the push alias, and routes
 * by account status. A 400 reply carrying the frozen-account text fills frozenMessage and raises
 * freezeEvent for LoginActivity, while other failures become toasts. registerCommand and
 * forgetPwdCommand open their pages, and loginCommand calls login.
 */
package com.jalsatra.rallatia.ui.start.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import app.main.Constants;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.LoginEntity;
import com.jalsatra.rallatia.ui.MainActivity;
import com.jalsatra.rallatia.ui.start.forgetpwd.ForGetPwdActivity;
import com.jalsatra.rallatia.ui.start.register.RegisterActivity;
import ui.start.select.SelectFragment;
import com.igexin.sdk.PushManager;

import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class LoginViewModel extends BaseViewModel<SessionApi> {

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    /**
     * Holds the account ID shown in the freeze dialog. It is set only on a 400 reply that carries
     * the frozen-account text.
     */
    public ObservableField<String> frozenMessage = new ObservableField<>("");

    public FreezeEvents freezeEvents = new FreezeEvents();

    /**
     * Read by LoginActivity: true asks it to open the freeze dialog, and false is written back
     * when that dialog closes.
     */
    public class FreezeEvents {
        public SingleLiveEvent<Boolean> freezeEvent = new SingleLiveEvent<>();
    }

    public LoginViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public BindingCommand registerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(RegisterActivity.class);
        }
    });

    public BindingCommand forgetPwdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ForGetPwdActivity.class);
        }
    });

    public BindingCommand weChatCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand qqCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand clearPhoneCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    /**
     * Does nothing without a stored access token. On success it opens MainActivity and finishes
     * this page. Errors of either kind are shown as a toast.
     */
    public void getMember() {
        // Reads whatever token the model holds. On status 0, login calls this right after storing
        // the new token with setAccessToken. No loading dialog is shown for this call.
        if (!TextUtils.isEmpty(model.getAccessToken())) {
            model.getMember(RequestHeaders.getHeaders()).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new Consumer<BaseResponse<String>>() {
                @Override
                public void accept(BaseResponse<String> response) throws Exception {
                    if (response.isOk()) {
                        startActivity(MainActivity.class);
                        finish();
                    } else {
                        ToastUtils.showLong(response.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                }
            });
        }
    }

    //执行登录操作
    public void login() {
        // Phone is checked before password, so an empty phone shows only its own prompt.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showLong("请输入登录密码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("username", phone.get());
        map.put("password", password.get());
        // These entries form an OAuth2 password-grant token request, so it goes out with
        // getNotHeaders rather than the headers that getMember uses.
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("grant_type", "password");
        model.login(RequestHeaders.getNotHeaders(), map).compose(RxTransformers.schedulersTransformer())//界面刷新切换主线程
                .compose(RxTransformers.exceptionTransformer())//统一异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //开始请求在这里显示一个对话框或者一个动画 视情况而定 该功能在无网状态下却加载慢时需要
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {
            @Override
            public void accept(BaseResponse<LoginEntity> response) throws Exception {
                //这里隐藏加载动画
                dismissDialog();
                if (response.isOk()) {
                    LoginEntity loginEntity = response.getData();

                    //初始化应用变量
                    model.setAccessToken(loginEntity.getAccess_token());
                    model.setRefreshToken(loginEntity.getRefresh_token());
                    model.setTokenType(loginEntity.getToken_type());
                    model.setExpiresIn(loginEntity.getExpires_in());
                    model.setScope(loginEntity.getScope());

                    // Token fields above and the user's identity here are stored through the model
                    // before any navigation, so getMember and the next page can read them.
                    model.setUserID(loginEntity.getUserId());
                    model.setUserType(loginEntity.getUserType());
                    model.setJti(loginEntity.getJti());


                    model.saveUserName(loginEntity.getNickName());
                    model.saveAvatar(loginEntity.getPortrait());

                    model.saveStatus(loginEntity.getStatus());
                    // The phone is saved from the input field, not from the reply.
                    model.savePhone(phone.get());
                    // The user ID, turned into text, is bound as this device's push alias with
                    // PushManager.
                    PushManager.getInstance().bindAlias(getApplication(), "" + loginEntity.getUserId());

                    //根据账号状态跳转
                    int status = loginEntity.getStatus();
                    // Status 0 checks the member with getMember, which opens MainActivity on
                    // success. Status 2 opens SelectFragment in a container page, and 3 opens it
                    // with EXTRA_DATA set to 3. Any other value leaves the user here with the
                    // dialog already hidden.
                    switch (status) {
                        case 0:
                            getMember();
                            break;
                        case 2:
                            startContainerActivity(SelectFragment.class.getCanonicalName());
                            break;
                        case 3:
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constants.EXTRA_DATA, 3);
                            startContainerActivity(SelectFragment.class.getCanonicalName(), bundle);
                            break;
                    }
                } else {
                    // Only code 400 is searched for the frozen-account text; any other failure
                    // code, or a 400 without that text, is toasted as is.
                    if (response.getCode() == 400) {
                        if (response.getMessage().indexOf("你的账号已被冻结") != -1) {
                            // replace removes every occurrence of the marker and keeps the rest: a
                            // message of the marker followed by 10086 stores 10086, which
                            // LoginActivity shows in the dialog as ID：10086.
                            frozenMessage.set(response.getMessage().replace("你的账号已被冻结", ""));
                            freezeEvents.freezeEvent.setValue(true);//显示弹框
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    } else {
                        ToastUtils.showLong(response.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //这里隐藏加载动画
                dismissDialog();
                // Every failure is logged with its message, but only a ResponseThrowable reaches
                // the user as a toast.
                Log.e("tt", "throwable = " + throwable.getMessage());

                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }
}
