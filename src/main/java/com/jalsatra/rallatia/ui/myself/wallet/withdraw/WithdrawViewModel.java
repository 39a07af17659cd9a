/*
 * Backs the withdrawal screen. getInfo loads the withdrawal settings into observable fields, and
 * getData loads the user's payout accounts into uiEvents.accountsEvent, which also serves as the
 * stored copy of that list. submitCommand checks the typed amount and the chosen account against
 * that loaded state. When the checks pass, it asks the view for the payment password through
 * passwordPromptEvent. submit(password) then repeats the account and amount checks and posts the
 * withdrawal request, reporting success through withdrawSuccessEvent.
 */
package com.jalsatra.rallatia.ui.myself.wallet.withdraw;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jalsatra.rallatia.R;
import app.api.SessionApi;
import app.api.RequestHeaders;
import app.api.RxTransformers;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.entity.WithdrawSettingModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import app.main.Constants;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawViewModel extends ToolbarViewModel<SessionApi> {
    /**
     * Holds the raw text bound to the amount input; submit sends this string unparsed as the money
     * field.
     */
    public ObservableField<String> amountInput = new ObservableField<>("");
    public ObservableField<String> accountHint = new ObservableField<>("添加提现账号");
    public ObservableField<String> balanceText = new ObservableField<>("可用余额:0.00元，");
    public ObservableField<String> minWithdrawText = new ObservableField<>("最低提现金额20.00元");
    public ObservableField<String> feeText = new ObservableField<>("手续费0.00元");


    /**
     * Filled only by a successful getInfo, as the integer minimum widened to a double; null before
     * that.
     */
    public ObservableField<Double> minMoney = new ObservableField<>();
    public ObservableField<Double> balance = new ObservableField<>();
    public ObservableField<Double> feeRate = new ObservableField<>();
    /**
     * Null until getInfo succeeds; submitCommand treats null as settings not loaded yet and
     * ignores the tap.
     */
    public ObservableField<Integer> payPwdStatus = new ObservableField<>();
    /**
     * Set from outside this class once the user picks an account; submitCommand and submit both
     * stop with a toast while it is null.
     */
    public ObservableField<PayAccountModel> selectedAccount = new ObservableField<>();
    public UiEvents uiEvents = new UiEvents();

    /**
     * One-shot events the view observes. accountsEvent is also read back as the loaded account
     * list, with null meaning no list has arrived yet.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> withdrawNotesEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> accountsMissingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> chooseAccountEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> withdrawSuccessEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> passwordPromptEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<PayAccountModel>> accountsEvent = new SingleLiveEvent<>();
    }


    public BindingCommand withdrawNotesCommand = new BindingCommand<>(new BindingAction() {
                @Override
                public void call() {
                    uiEvents.withdrawNotesEvent.setValue(true);

                }
            }
    );

    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
                @Override
                public void call() {
                    // Does nothing until getInfo has set payPwdStatus. Only status 1 runs the
                    // checks below; any other value posts false so the view can react.
                    if (payPwdStatus.get() == null) {
                        return;
                    }
                    if (payPwdStatus.get() == 1) {
                        // A null list means getData has not delivered yet, so the view is told
                        // accounts are missing. An empty list passes here and is caught by the
                        // selectedAccount check instead.
                        if (uiEvents.accountsEvent.getValue() == null) {
                            uiEvents.accountsMissingEvent.setValue(true);
                            return;
                        } else {
                            if (selectedAccount.get() == null) {
                                ToastUtils.showLong("请选择提现账号");
                                return;
                            }
                        }
                        if (TextUtils.isEmpty(amountInput.get())) {
                            ToastUtils.showLong("请输入提现金额");
                            return;
                        }
                        // Text that is not a number is rejected. With input "15" and a
                        // minMoney of 20.0, the minimum-amount text is shown.
                        double amount;
                        try {
                            amount = Double.parseDouble(amountInput.get());
                        } catch (NumberFormatException e) {
                            ToastUtils.showLong("请输入提现金额");
                            return;
                        }
                        // Reaching here means payPwdStatus is 1. getInfo sets payPwdStatus and
                        // minMoney in the same success callback, so minMoney is already filled.
                        if (amount < minMoney.get()) {
                            ToastUtils.showLong(minWithdrawText.get());
                            return;
                        }
                        if (balance.get() < 20) {
                            ToastUtils.showLong("余额不足~");
                            return;
                        }
                        // True asks the view to collect the password; submit(String) is the method
                        // that takes it and sends the request.
                        uiEvents.passwordPromptEvent.setValue(true);
                    } else {
                        uiEvents.passwordPromptEvent.setValue(false);
                    }

                }
            }
    );
    //账号列表
    public BindingCommand chooseAccountCommand = new BindingCommand<>(new BindingAction() {
                @Override
                public void call() {
                    uiEvents.chooseAccountEvent.setValue(true);
                }
            }
    );


    public WithdrawViewModel(Application application, SessionApi apiService) {
        super(application, apiService);
    }


    /**
     * On success it stores the list in accountsEvent. A 401, whether as a response code or as a
     * ResponseThrowable code, clears the stored access token, closes all activities and opens
     * login.
     */
    public void getData() {
        model.getPayAccounts(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<PayAccountModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<PayAccountModel>> response) throws Exception {
                        if (response.isOk()) {
                            uiEvents.accountsEvent.setValue(response.getData());
                        } else if (response.getCode() == 401) {
                            // The token is cleared before closing the activities and opening
                            // login, so the login screen starts without the old token.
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
                        // Errors that are not ResponseThrowable are dropped without a toast. For a
                        // 401 the toast is still shown after the redirect to login.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = ((ResponseThrowable) throwable);
                            if (responseThrowable.code == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            }
                            ToastUtils.showShort(responseThrowable.message);
                        }
                    }
                });
    }

    /**
     * Loads the withdrawal settings. On success it fills payPwdStatus, the minimum amount (both as
     * text and as a number) and feeRate; on failure it only toasts.
     */
    public void getInfo() {
        model.getWithdrawSetting(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<WithdrawSettingModel>>() {
                    @Override
                    public void accept(BaseResponse<WithdrawSettingModel> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            WithdrawSettingModel data = response.getData();
                            payPwdStatus.set(data.getJyPwdStatus());
                            // The %d format requires getMinMoney to be an integral type. For
                            // example, a minimum of 50 produces text ending in "50元" and sets
                            // minMoney to 50.0, which submitCommand then compares against.
                            minWithdrawText.set(String.format("最低提现金额%d元", data.getMinMoney()));
                            minMoney.set((double) data.getMinMoney());
                            feeRate.set(data.getFeeRate());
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

    public void initBar() {
        setTitleText(getApplication().getString(R.string.提现));
    }

    /**
     * Called with the password the view collected. It repeats the account and empty-amount checks,
     * but it does not check the number format or the minimum, which submitCommand does beforehand.
     */
    public void submit(String password) {
        if (uiEvents.accountsEvent.getValue() == null) {
            uiEvents.accountsMissingEvent.setValue(true);
            return;
        } else {
            if (selectedAccount.get() == null) {
                ToastUtils.showLong("请选择提现账号");
                return;
            }
        }
        if (TextUtils.isEmpty(amountInput.get())) {
            ToastUtils.showLong("请输入提现金额");
            return;
        }
        // The request fields are the account id converted to a string, the amount text exactly as
        // typed, and the password.
        Map<String, String> maps = new HashMap<>();
        maps.put("accountId", selectedAccount.get().getId() + "");
        maps.put("money", amountInput.get());
        maps.put("jyPassword", password);
        model.withdrawApply(RequestHeaders.getHeaders(), maps)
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
                        if (response.isOk()) {
                            uiEvents.withdrawSuccessEvent.setValue(true);
                            // The amount field is cleared only on success, so a failed attempt
                            // keeps the typed value for a retry.
                            amountInput.set("");
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
