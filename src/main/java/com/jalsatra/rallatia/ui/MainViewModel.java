package com.jalsatra.rallatia.ui;

import android.app.Application;
import android.text.TextUtils;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;
import app.util.AppUtils;

import com.igexin.sdk.PushManager;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.MyUserInfoModel;
import com.jalsatra.rallatia.entity.VersionBean;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The main screen's start-up work: the member's own profile (kept in the session store for the
 * tabs, after which the home tab re-reads it), the IM sign-in, the push alias, the latest version
 * and the review switch. A 401 on the profile request logs out; the other calls fail quietly, so
 * one expired session opens the login screen once.
 */
public class MainViewModel extends BaseViewModel<SessionApi> {

    public MainObservables observables = new MainObservables();

    public MainViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * Loads the member's own profile and stores name, avatar, sex, level and VIP in the session,
     * where the tabs read them, and in the call profile. Then homeRefreshEvent tells the home tab
     * to re-read the sex for its filter label.
     */
    public void getInfo() {
        model.getUserInfo(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MyUserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<MyUserInfoModel> response) throws Exception {
                        if (response.isOk()) {
                            MyUserInfoModel info = response.getData();
                            model.saveUserName(info.getNickName());
                            model.saveAvatar(info.getPortrait());
                            model.saveSex(info.getGender());
                            model.saveLevel(info.getAuthLevel());
                            model.saveVip(info.getAuthVip());
                            UserModel self = ProfileManager.getInstance().getUserModel();
                            self.userName = info.getNickName();
                            self.userAvatar = info.getPortrait();
                            observables.homeRefreshEvent.setValue(true);
                        } else if (response.getCode() == 401) {
                            toLogin();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable && ((ResponseThrowable) throwable).code == 401) {
                            toLogin();
                        }
                    }
                });
    }

    /**
     * 获取IM 相关信息: asks for the member's IM signature; a member without one is registered with
     * the IM service first. The IM stand-in has no server to sign in to, so signing in records the
     * member as the IM and call user (ProfileManager), which the chat and call screens read.
     */
    public void getImInfo() {
        final int userId = model.getUserID();
        if (userId <= 0) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", "" + userId);
        model.getImSig(RequestHeaders.getHeaders(), params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk() && !TextUtils.isEmpty(response.getData())) {
                            loginIm(userId);
                        } else {
                            registerIm(userId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void registerIm(final int userId) {
        model.registerImSig(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            loginIm(userId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void loginIm(int userId) {
        ProfileManager.getInstance().getUserModel().userId = "" + userId;
    }

    /**
     * 注册第三推送: binds this device to the member in the push service (alias = user id), so the
     * pushes for the member signed in here reach this device.
     */
    public void initThirdPushToken() {
        int userId = model.getUserID();
        if (userId > 0) {
            PushManager.getInstance().bindAlias(getApplication(), "" + userId);
        }
    }

    /**
     * Asks for the latest Android version and tells the user when it is newer than the installed
     * one.
     */
    public void getVersion() {
        model.getVersion(RequestHeaders.getNotHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<VersionBean>>() {
                    @Override
                    public void accept(BaseResponse<VersionBean> response) throws Exception {
                        VersionBean latest = response.getData();
                        if (response.isOk() && latest != null
                                && compareVersions(latest.getAppVersion(), AppUtils.getVersionName(getApplication())) > 0) {
                            ToastUtils.showLong("发现新版本 V" + latest.getAppVersion());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /** Compares dotted versions part by part as numbers ("1.10" is after "1.9"); null counts as "". */
    private static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = versionPart(x, i) - versionPart(y, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The review switch, as on the start screen: data "1" sets App.skipForeground, which hides the
     * wallet and the photo-burning controls; any other value clears it.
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
                            App.getInstance().skipForeground = "1".equals(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /** Session expired: forget the token, close every screen and open the login. */
    private void toLogin() {
        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
        AppManager.getAppManager().finishAllActivity();
        startActivity(LoginActivity.class);
    }

    /** What the main screen observes. */
    public class MainObservables {
        /** The profile was loaded into the session: the home tab re-reads it. */
        public SingleLiveEvent<Boolean> homeRefreshEvent = new SingleLiveEvent<>();
    }
}
