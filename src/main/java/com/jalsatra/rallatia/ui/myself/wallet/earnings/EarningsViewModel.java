/*
 * Shows the user's balance and drives withdrawal and coin exchange from it. getData fetches the
 * balance, keeps the whole BalanceModel in balanceModel, and formats balanceText, frozenText and
 * unusableText for binding. onResume calls getData, so the figures reload each time the screen
 * resumes. exchangeCm sends an exchange request and on success reloads the balance through
 * getData. In both requests a 401 code clears the stored access token, closes all activities and
 * opens the login screen.
 */
package com.jalsatra.rallatia.ui.myself.wallet.earnings;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import app.main.Constants;

import app.withdraw.ui.WithdrawFragment;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BalanceModel;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EarningsViewModel
        extends BaseViewModel<SessionApi> {

    /**
     * Placeholder texts that stay until getData succeeds.
     */
    public ObservableField<String> balanceText = new ObservableField<>("0.0");
    public ObservableField<String> frozenText = new ObservableField<>("冻结金额0.0元");
    public ObservableField<String> unusableText = new ObservableField<>("不可用余额0.0元");
    public ObservableField<String> cashBalance = new ObservableField<>("0.0");
    public ObservableField<String> pendingAmount = new ObservableField<>("0.0");

    /**
     * The last BalanceModel returned by getBalance. It is kept whole so withdrawCommand can pass
     * it to the withdraw screen as a Serializable.
     */
    public ObservableField<BalanceModel> balanceModel = new ObservableField<>();

    public BindingCommand withdrawCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // balanceModel.get() is null until the first getData succeeds, and in that case null
            // goes into the bundle.
            bundle.putSerializable(Constants.EXTRA_DATA,balanceModel.get());
            // Opens WithdrawFragment inside the framework's container activity, which identifies
            // the fragment by its canonical class name.
            startContainerActivity(WithdrawFragment.class.getCanonicalName(),bundle);
        }
    });

    public EarningsViewModel(Application application, SessionApi model) {
        super(application, model);
    }


    /**
     * amount is passed on exactly as given, with no parsing or range check here. Whether it is
     * valid comes back only through the response code and message.
     */
    public void exchangeCm(String amount){
        model.exchangeCm(RequestHeaders.getHeaders(),amount)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   if (response.isOk()) {
                                       // getData runs asynchronously, so the success toast appears
                                       // before the reloaded figures arrive.
                                       getData();
                                       ToastUtils.showLong("兑换成功");
                                   } else {
                                       if (response.getCode() == 401) {
                                           // Clears the stored token, closes every open activity
                                           // so the back button cannot return to the wallet, and
                                           // then opens login.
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

    public void getData(){
        model.getBalance(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<BalanceModel>>() {
                               @Override
                               public void accept(BaseResponse<BalanceModel> response) throws Exception {
                                   if (response.isOk()) {
                                       BalanceModel model = response.getData();
                                       balanceModel.set(model);
                                       // For example, a balance of 12.5 gives "12.5". %s uses the
                                       // value's string form, so no fixed number of decimal places
                                       // is forced on the frozen or unusable amounts.
                                       balanceText.set(model.getBalance()+"");
                                       frozenText.set(String.format("冻结金额%s元", model.getFrozenMoney()));
                                       unusableText.set(String.format("不可用余额%s元", model.getUnBalance()));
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

    /*工具条*/
    public void initBar() {

    }

    /**
     * Reloading here, and not once at creation, keeps the figures current after the user comes
     * back from withdrawing or exchanging.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
