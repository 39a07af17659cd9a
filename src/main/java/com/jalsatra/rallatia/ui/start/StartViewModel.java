/*
 * View model behind the start screen: it sends startup requests through the SessionApi model and
 * picks the screen to open next. Each request passes through the scheduler and exception
 * transformers before its success and error consumers run. Results are stored in the model or in
 * App rather than exposed as observable fields. StartActivity calls getMember, getAbout and
 * getSettingImgFire during initData, and calls jump only after permissions are granted.
 */
package com.jalsatra.rallatia.ui.start;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.AboutModel;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.ui.MainActivity;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StartViewModel extends BaseViewModel<SessionApi> {
    public StartViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * 获取用户协议和隐私协议地址
     */
    public void getAbout() {
        // Sent with the header set that carries no auth, so it works before login. On an ok
        // response the agreement and policy URLs are stored through the model's setters; a failed
        // response or any error is ignored without a message.
        model.getAbout(RequestHeaders.getNotHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<AboutModel>>() {
                    @Override
                    public void accept(BaseResponse<AboutModel> response) throws Exception {
                        if (response.isOk()) {
                            AboutModel data = response.getData();
                            model.setUseragreement(data.getAgreementUrl());
                            model.setPrivacy(data.getPolicyUrl());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Returns at once without a stored token, so logged-out launches send no request. Only a
     * failed response reports anything, as a long toast with the server message; errors reach an
     * empty consumer.
     */
    public void getMember() {
        if (TextUtils.isEmpty(model.getAccessToken())) {
            return;
        }
        model.getMember(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Runs only when Constants.DEBUG_ENABLED is set. The response data "1" sets App.skipForeground
     * to true, and any other string sets it to false. Only ResponseThrowable errors show their
     * message; other errors are dropped.
     */
    public void getSettingImgFire() {
        if (!Constants.DEBUG_ENABLED) {
            return;
        }
        model.getSettingImgFire(RequestHeaders.getNotHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            String data = response.getData();
                            if (data.equals("1")) {
                                Log.e("tt", ">>>>>>>>>>>>>>>");
                                App.getInstance().skipForeground = true;
                                Log.e("tt", ">>>>>>>>>>>>>>> " + App.getInstance().skipForeground);
                            } else {
                                App.getInstance().skipForeground = false;
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable ex = (ResponseThrowable) throwable;
                            ToastUtils.showShort(ex.message);
                        }
                    }
                });
    }

    /**
     * With no token it always opens login. With a token, status 0 opens MainActivity and any other
     * status, for example 1, opens login again.
     */
    public void jump() {
        Log.e("tt", "status = " + model.getStatus());
        if (TextUtils.isEmpty(model.getAccessToken())) {
            startActivity(LoginActivity.class);
        } else {
            //登录
            if (model.getStatus() == 0) {//正常
                startActivity(MainActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        }
    }
}
