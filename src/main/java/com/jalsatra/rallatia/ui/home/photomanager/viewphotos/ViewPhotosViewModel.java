package com.jalsatra.rallatia.ui.home.photomanager.viewphotos;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;
import app.ui.auth.female.AuthFemaleFragment;
import app.ui.myself.vip.VipManagerFragment;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * One page of the photo pager. A burn-after-reading photo shows for a countdown, and the viewing
 * is reported with viewFireImg. sex, level and vip are the signed-in user's, read from the session
 * when the page is made; the screen uses them to choose the tip shown once the photo has expired.
 */
public class ViewPhotosViewModel extends BaseViewModel<SessionApi> {

    /** The URL the photo view shows. */
    public ObservableField<String> imageId = new ObservableField<>();
    /** The countdown seconds, empty when none runs. */
    public ObservableField<String> imgTitle = new ObservableField<>("");
    /** Text of the button under an expired photo: "马上认证", "马上开通会员" or empty. */
    public ObservableField<String> vipButtonText = new ObservableField<>("");

    // The layout's binding reads the three fields above under these names (same objects).
    public ObservableField<String> url = imageId;
    public ObservableField<String> seconds = imgTitle;
    public ObservableField<String> typeStr = vipButtonText;

    /** 1 male, 2 female. */
    public ObservableField<Integer> sex = new ObservableField<>(0);
    /** Real-person auth level; 2 is verified. */
    public ObservableField<Integer> level = new ObservableField<>(0);
    /** 20 is a VIP member. */
    public ObservableField<Integer> vip = new ObservableField<>(0);

    /**
     * The button under an expired photo: membership for "马上开通会员", real-person auth for
     * "马上认证"; with no text it is hidden and does nothing.
     */
    public BindingCommand typeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if ("马上开通会员".equals(vipButtonText.get())) {
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            } else if ("马上认证".equals(vipButtonText.get())) {
                startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
            }
        }
    });

    public ViewPhotosViewModel(Application application, SessionApi model) {
        super(application, model);
        sex.set(model.getSex());
        level.set(model.getLevel());
        vip.set(model.getVip());
    }

    /**
     * Reports that the burn-after-reading photo imgId has been opened. Success is silent.
     */
    public void viewFireImg(String imgId) {
        Map<String, String> params = new HashMap<>();
        params.put("imgId", imgId);
        model.viewFireImg(RequestHeaders.getHeaders(), params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            return;
                        }
                        if (response.getCode() == 401) {
                            // Token rejected: clear it and go back to login
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(LoginActivity.class);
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
