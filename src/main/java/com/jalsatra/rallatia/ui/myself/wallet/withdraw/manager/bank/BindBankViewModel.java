/*
 * Validates and submits a bank-card payment account built from four data-bound text fields and a
 * default flag, sending it in a single SessionApi.setPayAccount call from submit. setInfo
 * pre-fills the fields and keeps the existing account so that its id goes with the request.
 * submitCommand is the entry point from the layout. Success closes the screen. A 401 from either
 * the response body or the error callback blanks the stored access token, finishes every activity
 * and opens LoginActivity.
 */
package com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.bank;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;
import app.util.Validator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BalanceModel;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class BindBankViewModel extends ToolbarViewModel<SessionApi> {
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> accountNo = new ObservableField<>("");
    public ObservableField<String> bankName = new ObservableField<>("");
    public ObservableField<String> bankNetName = new ObservableField<>("");
    /**
     * Sent as "1" or "0". It starts false, so an untouched box submits "0".
     */
    public ObservableField<Boolean> isDefault = new ObservableField<>(false);
    /**
     * Null for a new card. setInfo sets it so that later submits carry the existing id.
     */
    public ObservableField<PayAccountModel> payAccount = new ObservableField<>();

    public BindBankViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.绑定银行卡));
    }

    /**
     * Requires a non-null model. It copies the bank and branch names as well as the card number
     * and holder name.
     */
    public void setInfo(PayAccountModel model) {
        payAccount.set(model);
        accountNo.set(model.getAccountNo());
        accountName.set(model.getAccountName());
        bankName.set(model.getBankName());
        bankNetName.set(model.getBankNetName());
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: holder name, card
     * number present, card number accepted by Validator.checkIdNumberWord, bank name, then branch
     * name.
     */
    public void submit() {
        if (TextUtils.isEmpty(accountName.get())) {
            ToastUtils.showLong("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(accountNo.get())) {
            ToastUtils.showLong("请输入银行卡号");
            return;
        }
        // This check is reached only with a non-empty number, so the validator is never handed an
        // empty card number.
        if (!Validator.checkIdNumberWord(accountNo.get())) {
            ToastUtils.showLong("请输入正确的银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankName.get())) {
            ToastUtils.showLong("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(bankNetName.get())) {
            ToastUtils.showLong("请输入开户行所属支行");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("accountName", accountName.get());
        map.put("accountNo", accountNo.get());
        map.put("bankName", bankName.get());
        map.put("bankNetName", bankNetName.get());
        // This form sends type "1", and unlike the other two forms it never attaches an image
        // part.
        map.put("type", "1");
        // The id is sent only when setInfo loaded an account. For example, id 7 is sent as "7". A
        // new card sends no id key at all.
        if (payAccount.get() != null) {
            map.put("id", "" + payAccount.get().getId());
        }
        if (isDefault.get()) {
            map.put("isDefault", "1");
        } else {
            map.put("isDefault", "0");
        }

        model.setPayAccount(RequestHeaders.getHeaders(), map)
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
                            ToastUtils.showLong("提交成功");
                            finish();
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
                        dismissDialog();
                        // Errors other than ResponseThrowable close the dialog without showing any
                        // message. A 401 error still toasts its message after logging out.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            if (error.code == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            }
                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

}
