/*
 * Loads and saves four privacy switches for the current account. getData reads the server settings
 * and turns each 0/1 int into a Boolean field the view binds to; submit turns the fields back into
 * "0"/"1" strings under matching keys and posts them. Until getData succeeds, every flag stays at
 * its false default, so a submit before then sends "0" for all four. Neither request shows a
 * dialog, and a 401 response clears the stored token and finishes all activities before opening an
 * entry screen.
 */
package com.jalsatra.rallatia.ui.myself.setting.privacy;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.SessionApi;
import app.api.RequestHeaders;
import app.api.RxTransformers;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.SettingModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.StartActivity;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import app.main.Constants;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class PrivacyViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Each flag mirrors one server setting: true stands for the stored value 1, false for any
     * other value.
     */
    public ObservableField<Boolean> cardListHideFlag = new ObservableField<>(false);
    public ObservableField<Boolean> distanceHideFlag = new ObservableField<>(false);
    public ObservableField<Boolean> invisibleFlag = new ObservableField<>(false);
    public ObservableField<Boolean> weixinNoHideFlag = new ObservableField<>(false);

    public PrivacyViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    @Override
    public void initBar() {
        setTitleText(getApplication().getString(R.string.隐私设置));
    }

    /**
     * Nothing in this class calls this; the switches keep their defaults until a caller does.
     */
    public void getData(){
        model.getSetting(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<SettingModel>>() {
                    @Override
                    public void accept(BaseResponse<SettingModel> settingModelBaseResponse) throws Exception {
                        if (settingModelBaseResponse.isOk()){
                            SettingModel data = settingModelBaseResponse.getData();
                            // Only exactly 1 sets a flag; 0, 2 or any other value reads as false,
                            // so a distanceHide of 2 would be saved back as "0" on the next
                            // submit.
                            if (data.getCardListHide()==1){
                                cardListHideFlag.set(true);
                            }else {
                                cardListHideFlag.set(false);
                            }
                            if (data.getDistanceHide()==1){
                                distanceHideFlag.set(true);
                            }else {
                                distanceHideFlag.set(false);
                            }
                            if (data.getIsInvisible()==1){
                                invisibleFlag.set(true);
                            }else {
                                invisibleFlag.set(false);
                            }
                            if (data.getWeixinNoHide()==1){
                                weixinNoHideFlag.set(true);
                            }else {
                                weixinNoHideFlag.set(false);
                            }

                        }else if (settingModelBaseResponse.getCode()== 401){
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(LoginActivity.class);
                        }else {
                            ToastUtils.showLong(settingModelBaseResponse.getMessage());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Sends all four switches on every call, not just the one that changed, so the server always
     * receives a complete set.
     */
    public void submit(){
        Map<String, String> map = new HashMap<>();
        if (cardListHideFlag.get()){
            map.put("cardListHide","1");
        }else {
            map.put("cardListHide","0");
        }
        if (distanceHideFlag.get()){
            map.put("distanceHide","1");
        }else {
            map.put("distanceHide","0");
        }
        if (invisibleFlag.get()){
            map.put("isInvisible","1");
        }else {
            map.put("isInvisible","0");
        }
        if (weixinNoHideFlag.get()){
            map.put("weixinNoHide","1");
        }else {
            map.put("weixinNoHide","0");
        }
        model.settingPrivacy(RequestHeaders.getHeaders(),map)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        // Success needs no action here; the fields already hold what was saved.
                        if (stringBaseResponse.isOk()){

                        }else if (stringBaseResponse.getCode()== 401){
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                            AppManager.getAppManager().finishAllActivity();
                            // Unlike getData, a 401 here restarts at StartActivity rather than
                            // LoginActivity.
                            startActivity(StartActivity.class);
                        }else {
                            ToastUtils.showLong(stringBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors other than ResponseThrowable are dropped without a message,
                        // leaving the switches as the user set them.
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
