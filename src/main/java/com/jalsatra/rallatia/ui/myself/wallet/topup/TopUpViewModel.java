/*
 * Drives the top-up screen: it loads the coin plans on offer, shows the coin balance, and starts a
 * payment for the plan held in selectedPlan. getData fetches the plans and posts them on
 * events.coinPlans. getInfo fetches the balance and formats goldCoinText and quotaCoinText.
 * payCommand does not pay; it checks that a plan is selected and posts events.payTrigger. onPay
 * requests a payment order and hands its fields to the WeChat SDK, while onAliPay calls the Alipay
 * recharge endpoint.
 */
package com.jalsatra.rallatia.ui.myself.wallet.topup;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import app.main.Constants;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BalanceModel;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.CoinPlansModel;
import com.jalsatra.rallatia.entity.WxApiModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TopUpViewModel
        extends BaseViewModel<SessionApi> {
    /**
     * Placeholder text that stays until getInfo succeeds.
     */
    public ObservableField<String> goldCoinText = new ObservableField<>("0.0");
    public ObservableField<String> cashBalance = new ObservableField<>("0.0");
    public ObservableField<String> pendingAmount = new ObservableField<>("0.0");
    public ObservableField<String> quotaCoinText = new ObservableField<>("0.0");

    /**
     * Must be set before payCommand, onPay or onAliPay runs. Each of them stops with a toast when
     * it is null.
     */
    public ObservableField<CoinPlansModel> selectedPlan = new ObservableField<>();

    public PayEvents events = new PayEvents();


    public BindingCommand payCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The same guard is repeated in onPay and onAliPay, so calling those methods directly
            // is covered too.
            if (selectedPlan.get() == null) {
                ToastUtils.showLong("请选择充值");
                return;
            }
            // The value true only works as a signal. Because SingleLiveEvent delivers it once, an
            // observer that subscribes again does not start the payment a second time.
            events.payTrigger.setValue(true);
        }
    });

    public TopUpViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * Unlike getInfo, a failed response here, 401 included, only shows its message as a toast and
     * does not redirect to login.
     */
    public void getData() {


        model.getCoinPlans(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<CoinPlansModel>>>() {
                               @Override
                               public void accept(BaseResponse<List<CoinPlansModel>> response) throws Exception {
                                   if (response.isOk()) {
                                       List<CoinPlansModel> coinPlansModels = response.getData();
                                       // The list is posted as returned and is not kept in this
                                       // class; the only plan held here is selectedPlan.
                                       events.coinPlans.setValue(coinPlansModels);
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }

    /**
     * Fills the two coin texts from getBalance. For example, goldCoin 100 gives "100", and
     * quotaCoin 50 gives "可兑换嘟嘟币:50".
     */
    public void getInfo() {
        model.getBalance(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BalanceModel>>() {
                               @Override
                               public void accept(BaseResponse<BalanceModel> response) throws Exception {
                                   if (response.isOk()) {
                                       BalanceModel model = response.getData();
                                       goldCoinText.set(model.getGoldCoin() + "");
                                       quotaCoinText.set("可兑换嘟嘟币:" + model.getQuotaCoin());
                                   } else {
                                       // A 401 clears the stored token, closes every activity so
                                       // the back button cannot return here, and opens login.
                                       if (response.getCode() == 401) {
                                           SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                                           AppManager.getAppManager().finishAllActivity();
                                           startActivity(LoginActivity.class);
                                       } else {
                                           ToastUtils.showLong(response.getMessage());
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ResponseThrowable) {
                                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                                    if (responseThrowable.code == 401) {
                                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                                        AppManager.getAppManager().finishAllActivity();
                                        startActivity(LoginActivity.class);
                                    }
                                    // This toast is shown for a 401 as well, after the redirect to
                                    // login has started.
                                    ToastUtils.showShort(responseThrowable.message);
                                }
                            }
                        });

    }



    /**
     * Uses the same guard, progress dialog and 401 handling as onPay, but calls
     * alipayrechargeCoin.
     */
    public void onAliPay(){
        if (selectedPlan.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }
        // The plan id is read from selectedPlan after the null check and sent together with
        // model.getUserID().
        model.alipayrechargeCoin(RequestHeaders.getHeaders(),selectedPlan.get().getId(),model.getUserID())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(
                new Consumer<BaseResponse<WxApiModel>>() {
                    @Override
                    public void accept(BaseResponse<WxApiModel> response) throws Exception {
                        dismissDialog();
                        if (!response.isOk()) {
                            if (response.getCode() == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is dismissed before any redirect, so it does not stay up over
                        // the activities being finished.
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            if (responseThrowable.code == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            }
                            ToastUtils.showShort(responseThrowable.message);
                        }
                    }
                });
    }


    /**
     * Requests a payment order for the selected plan. On success it builds a PayReq from the order
     * and sends it to the WeChat app through the SDK.
     */
    public void onPay() {
        if (selectedPlan.get() == null) {
            ToastUtils.showLong("请选择充值");
            return;
        }
        model.rechargeCoin(RequestHeaders.getHeaders(),selectedPlan.get().getId(),model.getUserID())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(
                new Consumer<BaseResponse<WxApiModel>>() {
                    @Override
                    public void accept(BaseResponse<WxApiModel> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            WxApiModel model = response.getData();
                            // The false argument turns off the SDK's check of the app signature.
                            // Constants.WECHAT_APP_ID identifies this app to the SDK.
                            IWXAPI api = WXAPIFactory.createWXAPI(getApplication(), Constants.WECHAT_APP_ID, false);
                            PayReq request = new PayReq();
                            // Each order field is copied one to one from the response. The sign
                            // covers these values, so none of them may be changed on the way.
                            request.appId = model.getAppid();
                            request.partnerId = model.getPartnerid();
                            request.prepayId = model.getPrepayid();
                            request.packageValue = model.getPackageX();
                            request.nonceStr = model.getNoncestr();
                            request.timeStamp = model.getTimestamp();
                            request.sign = model.getSign();
                            // checkArgs only validates the fields locally. sendReq's boolean tells
                            // whether the request was handed to the WeChat app, not whether the
                            // payment succeeded, and the payment result is not delivered to this
                            // method.
                            Log.e("tt","request checkArgs = "+request.checkArgs());
                            Log.e("tt","request sendReq = "+api.sendReq(request));
                        } else {
                            if (response.getCode() == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is dismissed first, so it does not stay up during the login
                        // redirect or the toast.
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            if (responseThrowable.code == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            }
                            ToastUtils.showShort(responseThrowable.message);
                        }
                    }
                });

    }

    /**
     * coinPlans carries each plan list fetched by getData. payTrigger carries the one-shot signal
     * from payCommand that a plan is chosen.
     */
    public class PayEvents {
        public SingleLiveEvent<List<CoinPlansModel>> coinPlans = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> payTrigger = new SingleLiveEvent<>();
    }
}
