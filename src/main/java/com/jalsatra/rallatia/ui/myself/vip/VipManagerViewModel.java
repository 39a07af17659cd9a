/*
 * Drives a membership purchase screen. getVipData loads the plan list together with the user's
 * avatar, nickname and membership flag. It hands the plan list to the view through
 * uiState.vipPlans and maps the profile values onto bound text and icon fields. The view writes
 * the chosen plan into selectedPlan, and each pay method (onAliPay, onPay, onWalletPay) refuses to
 * run until that field is non-null, then sends the plan id to the server. The three pay methods
 * use the same scheduler and exception transformers and show a progress dialog on subscribe; on a
 * 401 they clear the stored access token, close every activity and restart at a start or login
 * screen.
 */
package com.jalsatra.rallatia.ui.myself.vip;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import java.util.Map;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import app.main.Constants;

import app.util.DateUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BasePaidPlansList;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.VipPlansModel;
import com.jalsatra.rallatia.entity.WxApiModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.StartActivity;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * Extends ToolbarViewModel so the screen title can be set through initBar; model is the SessionApi
 * used for every request here and also supplies getUserID for two of the pay calls.
 */
public class VipManagerViewModel extends ToolbarViewModel<SessionApi> {

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> vipStatusText = new ObservableField<>("当前未开通会员");
    public ObservableField<String> vipDescText = new ObservableField<>("开通会员可享受各种特权");
    /**
     * Holds a View visibility constant (View.GONE or View.VISIBLE) rather than a boolean, so the
     * layout can bind it directly; it starts hidden until getVipData sees authVip 20.
     */
    public ObservableField<Integer> vipIconVisibility = new ObservableField<>(View.GONE);
    /**
     * Stays null until the view selects a plan; confirmCommand and all three pay methods check it
     * first and show a toast instead of calling the server while it is null.
     */
    public ObservableField<VipPlansModel> selectedPlan = new ObservableField<>();
    public VipUiState uiState = new VipUiState();
    
    // 确认按钮命令
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (selectedPlan.get() == null) {
                ToastUtils.showLong("请选择充值");
                return;
            }
            // 通知界面开始支付
            uiState.payEnabled.setValue(true);
        }
    });

    /**
     * Groups one-shot events: a SingleLiveEvent delivers each setValue to observers once, so a
     * plan list or pay signal is not replayed when the view observes again.
     */
    public class VipUiState{
        //单一实时事件
        public SingleLiveEvent<BasePaidPlansList<VipPlansModel>> vipPlans=new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> payEnabled=new SingleLiveEvent<>();
    }

    public VipManagerViewModel(Application application, SessionApi model) {
        super(application, model);

    }

    /**
     * Fetches plans with the shared request headers; unlike the pay methods it adds no
     * doOnSubscribe, so this call opens no dialog by itself.
     */
    public void getVipData() {
        Map<String, String> header = RequestHeaders.getHeaders();

        model.getVipPlans(header)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BasePaidPlansList<VipPlansModel>>>() {
                    @Override
                    public void accept(BaseResponse<BasePaidPlansList<VipPlansModel>> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            BasePaidPlansList<VipPlansModel> data = response.getData();
                            // Publishes the whole plan list to the view before the profile fields
                            // are read; data is used without a null check, so an ok response is
                            // expected to carry a body.
                            uiState.vipPlans.setValue(response.getData());
                            avatarUrl.set(data.getPortrait());
                            nickname.set(data.getNickName());
                            
                            // 根据AuthVip设置界面UI显示
                            int authVip = data.getAuthVip();
                            
                            // Only authVip 20 counts as a member; any other value, for example 0
                            // or 10, takes the else branch, which restores the default texts and
                            // hides the icon.
                            if (authVip == 20) {
                                // AuthVip=20：已开通会员状态
                                // 显示VIP图标
                                vipIconVisibility.set(View.VISIBLE);

                                // With a null or empty expiration time, the icon stays visible and
                                // both texts keep whatever they held before, so a first load shows
                                // the icon beside the default non-member wording.
                                if (!TextUtils.isEmpty(data.getVipExpirationTime())) {
                                    // When DateUtils.isDateOverdue returns true, the description
                                    // shows the expiration date reformatted with the
                                    // year-month-day pattern and the status switches to the VIP
                                    // text; when it returns false, the non-member texts come back
                                    // and the icon is hidden again.
                                    if (DateUtils.isDateOverdue(data.getVipExpirationTime())){
                                        vipDescText.set(String.format("您的会员即将过期，有效期至%s", DateUtils.convertToString(data.getVipExpirationTime(), "yyyy年MM月dd日")));
                                        vipStatusText.set("VIP会员");
                                    }else {
                                        vipDescText.set("开通会员可享受各种特权");
                                        vipStatusText.set("当前未开通会员");
                                        vipIconVisibility.set(View.GONE);
                                    }
                                }
                                
                            } else {
                                // 其他AuthVip：未开通会员状态
                                // 隐藏VIP图标
                                vipIconVisibility.set(View.GONE);
                                vipDescText.set("开通会员可享受各种特权");
                                vipStatusText.set("当前未开通会员");
                            }
                        } else {
                            // A non-ok response only shows the server message as a toast; unlike
                            // the pay methods, a 401 here does not clear the token or restart the
                            // app.
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a message; errors of any other
                        // type are ignored.
                        if (throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }

                    }
                });
    }

    /**
     * 初始化Toolbar
     */
    public void initBar() {
        //显示标题
        setTitleText(getApplication().getString(R.string.开通会员));
    }


    /**
     * Calls the alipayopenVip endpoint with the selected plan id and the user id from the model;
     * on an ok response the method does nothing further, and failures go through the same 401 and
     * toast handling as the other pay methods.
     */
    public void onAliPay(){
        if (selectedPlan.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }
        model.alipayopenVip(RequestHeaders.getHeaders(),
                selectedPlan.get().getId(),
                model.getUserID())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is shown on subscribe so it covers the whole request; both
                        // the success consumer and the error consumer dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<WxApiModel>>() {
                    @Override
                    public void accept(BaseResponse<WxApiModel> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()){
                            // 成功时无其他操作
                        } else {
                            // A 401 returned in a normal response clears the token, finishes every
                            // activity and restarts at StartActivity, while a 401 raised as a
                            // ResponseThrowable in the error consumer goes to LoginActivity
                            // instead.
                            if (response.getCode() == 401){
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager appManager = AppManager.getAppManager();
                                // All open activities are finished before the entry screen starts,
                                // so back navigation cannot return to a screen from the old
                                // session.
                                appManager.finishAllActivity();
                                startActivity(StartActivity.class);
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable){
                           final ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                           if (responseThrowable.code == 401) {
                               SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                               AppManager appManager = AppManager.getAppManager();
                               appManager.finishAllActivity();
                               startActivity(LoginActivity.class);
                           }
                           // The message is shown even after a 401 redirect, because the toast is
                           // not tied to the activities that were just finished.
                           ToastUtils.showShort(responseThrowable.message);


                        }

                    }
                });
    }

    /**
     * Asks the server through openVip to create an order for the selected plan and user, then
     * passes the returned payment parameters to the WeChat open SDK to open the payment app; this
     * method does not observe the payment result.
     */
    public void onPay(){
        if (selectedPlan.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }
        model.openVip(RequestHeaders.getHeaders(),
                selectedPlan.get().getId(),
                model.getUserID())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<WxApiModel>>() {
                    @Override
                    public void accept(BaseResponse<WxApiModel> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()){
                            // 唤起微信支付
                            WxApiModel wxApiModel = response.getData();

                            // The false argument turns off the SDK's signature check of the WeChat
                            // app; a new api instance is created for each payment.
                            IWXAPI api = WXAPIFactory.createWXAPI(getApplication(), Constants.WECHAT_APP_ID, false);
                            PayReq request = new PayReq();

                            // The appId comes from the local constant, and every other field is
                            // copied unchanged from the server response, so the server's sign has
                            // to have been computed over these same values.
                            request.appId = Constants.WECHAT_APP_ID;
                            request.partnerId = wxApiModel.getPartnerid();
                            request.prepayId= wxApiModel.getPrepayid();
                            // Read through getPackageX because package is a Java keyword and
                            // cannot be used as a field or accessor name in the model.
                            request.packageValue = wxApiModel.getPackageX();
                            request.nonceStr= wxApiModel.getNoncestr();
                            request.timeStamp= wxApiModel.getTimestamp();
                            request.sign= wxApiModel.getSign();
                            api.sendReq(request);
                        } else {
                            if (response.getCode() == 401){
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager appManager = AppManager.getAppManager();
                                appManager.finishAllActivity();
                                startActivity(StartActivity.class);
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable){
                           final ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                           if (responseThrowable.code == 401) {
                               SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                               AppManager appManager = AppManager.getAppManager();
                               appManager.finishAllActivity();
                               startActivity(LoginActivity.class);
                           }
                           ToastUtils.showShort(responseThrowable.message);


                        }

                    }
                });
    }

    /**
     * 钱包支付
     */
    public void onWalletPay() {
        // Pays from the in-app balance: only the plan id is sent, with no user id unlike the other
        // two pay methods, and the purchase completes on the server without opening another app.
        if (selectedPlan.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }
        model.walletpayVip(RequestHeaders.getHeaders(),
                selectedPlan.get().getId())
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
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()){
                            // 钱包支付成功
                            ToastUtils.showLong("购买成功");
                            // Broadcasts this fixed string on the default RxBus so that
                            // subscribers matching it can react to the completed purchase;
                            // changing the text would disconnect them.
                            RxBus.getDefault().post("微信支付");
                        } else {
                            if (response.getCode() == 401){
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager appManager = AppManager.getAppManager();
                                appManager.finishAllActivity();
                                startActivity(StartActivity.class);
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            final ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            if (responseThrowable.code == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager appManager = AppManager.getAppManager();
                                appManager.finishAllActivity();
                                startActivity(LoginActivity.class);
                            }
                            ToastUtils.showShort(responseThrowable.message);
                        }
                    }
                });
    }
}
