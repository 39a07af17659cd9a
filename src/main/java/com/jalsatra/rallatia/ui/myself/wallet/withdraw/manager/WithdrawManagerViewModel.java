/*
 * Backs the screen that manages payout methods. Each time the screen resumes, it reloads the
 * user's accounts, stores the list in accountsEvent and adds the account number to the label of
 * each account type found. Type code 1 is the bank card, 2 is WeChat and 3 is Alipay, both in the
 * label switch and in the three commands. Each command opens the matching bind screen and uses
 * getPayType to pass along the saved account of that type. The right toolbar icon only forwards
 * its click to the view through rightIconClickEvent.
 */
package com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.jalsatra.rallatia.R;
import app.api.SessionApi;
import app.api.RequestHeaders;
import app.api.RxTransformers;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import app.main.Constants;
import app.wallet.withdraw.manager.ali.BindAliFragment;
import app.wallet.withdraw.manager.bank.BindBankFragment;
import app.ui.wallet.bindwechat.BindWechatFragment;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawManagerViewModel extends ToolbarViewModel<SessionApi> {
    public ObservableField<String> wechatLabel = new ObservableField<>("微信");
    public ObservableField<String> alipayLabel = new ObservableField<>("支付宝");
    public ObservableField<String> bankCardLabel = new ObservableField<>("银行卡");
    /**
     * accountsEvent doubles as the stored account list that getPayType searches; it stays null
     * until the first successful load.
     */
    public ManagerUiEvents uiEvents = new ManagerUiEvents();

    public class ManagerUiEvents {
        public SingleLiveEvent<Boolean> rightIconClickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<PayAccountModel>> accountsEvent = new SingleLiveEvent<>();
    }

    public WithdrawManagerViewModel(Application application, SessionApi apiService) {
        super(application, apiService);
    }

    public BindingCommand wechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type 2 matches the WeChat label in getData's switch, so the bind screen receives the
            // same account whose number that label shows.
            Bundle bundle = getPayType(2);
            startContainerActivity(BindWechatFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand bankCardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = getPayType(1);
            startContainerActivity(BindBankFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand alipayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = getPayType(3);
            startContainerActivity(BindAliFragment.class.getCanonicalName(), bundle);
        }
    });

    // Bundle carrying the saved account of the given pay type, empty if there is none
    private Bundle getPayType(int type) {
        Bundle bundle = new Bundle();
        // Before the first load finishes there is nothing to search, so the bind screen opens with
        // an empty bundle.
        if (uiEvents.accountsEvent.getValue() == null) {
            return bundle;
        }
        int size = uiEvents.accountsEvent.getValue().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                PayAccountModel payAccountModel = uiEvents.accountsEvent.getValue().get(i);
                // The first account of the requested type wins, and later ones are skipped. For
                // example, with types [1, 3, 3], getPayType(3) returns the second element.
                if (payAccountModel.getType() == type) {
                    bundle.putSerializable(Constants.EXTRA_DATA, payAccountModel);
                    break;
                }
            }
        }
        return bundle;
    }

    public void getData() {
        model.getPayAccounts(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<PayAccountModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<PayAccountModel>> response) throws Exception {
                        if (response.isOk()) {
                            // The list is stored before the labels are updated, so the commands
                            // can find accounts even when a type has no label case.
                            uiEvents.accountsEvent.setValue(response.getData());
                            if (response.getData().size() > 0) {
                                for (int i = 0; i < response.getData().size(); i++) {
                                    PayAccountModel payAccountModel = response.getData().get(i);
                                    // Types other than 1, 2 and 3 leave every label unchanged. If
                                    // two accounts share a type, the later one's number ends up in
                                    // the label.
                                    switch (payAccountModel.getType()) {
                                        case 3:
                                            alipayLabel.set(String.format("支付宝(%s)", payAccountModel.getAccountNo()));
                                            break;
                                        case 2:
                                            wechatLabel.set(String.format("微信(%s)", payAccountModel.getAccountNo()));
                                            break;
                                        case 1:
                                            bankCardLabel.set(String.format("银行卡(%s)", payAccountModel.getAccountNo()));
                                            break;
                                    }
                                }

                            }
                        } else if (response.getCode() == 401) {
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

    public void initBar() {
        setTitleText(getApplication().getString(R.string.提现方式管理));
        // Shows the right toolbar icon; its clicks reach rightIconOnClick below.
        setRightIconVisible(View.VISIBLE);
    }

    @Override
    public void rightIconOnClick() {
        uiEvents.rightIconClickEvent.setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the labels and stored list reflect any account bound on
        // a bind screen once this screen is shown again.
        getData();
    }
}
