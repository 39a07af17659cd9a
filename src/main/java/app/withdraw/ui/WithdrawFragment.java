/*
 * Drives a withdrawal screen. initParam reads the balance from the arguments, and initData relies
 * on it to fill the view model's balance text and value, start its loads, fill the amount from the
 * "all" button and keep a fee preview in step with the amount input. The view model signals
 * through its uiEvents LiveData, and initViewObservable turns each signal into a dialog. Several
 * of these dialogs reset their event to false when dismissed. The chosen account lives in the view
 * model's selectedAccount and accountHint. The password dialog hands the entered password to
 * viewModel.submit, and the success dialog finishes the host activity.
 */
package app.withdraw.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentWithdrawBinding;
import com.jaeger.library.StatusBarUtil;

import app.main.Constants;
import app.wallet.withdraw.manager.WithdrawManagerFragment;
import app.ui.account.paypwd.PayPwdFragment;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BalanceModel;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonAndCancelDialog;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.expand.dialog.CommonWithdrawAboutDialog;
import com.jalsatra.rallatia.expand.dialog.PasswordDialog;
import com.jalsatra.rallatia.expand.dialog.WithdrawManagerDialog;
import com.jalsatra.rallatia.ui.myself.wallet.withdraw.WithdrawViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WithdrawFragment extends BaseFragment<FragmentWithdrawBinding, WithdrawViewModel> {

    /**
     * Null when no arguments or no extra were passed, so every use checks it first.
     */
    public BalanceModel balance;

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        // A color int of -1 has all bits set, which is opaque white.
        StatusBarUtil.setColor(getActivity(),-1);

        viewModel.initBar();
        viewModel.getInfo();

        viewModel.getData();

        if (balance != null) {
            // Two decimals are shown; for example, a balance of 12.5 gives "12.50".
            viewModel.balanceText.set(String.format("可用余额:%.2f元，", balance.getBalance()));
            viewModel.balance.set(balance.getBalance());
        }

        binding.btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (balance != null) {
                    // Concatenation uses Java's default double text, so 12.5 becomes "12.5" rather
                    // than a two-decimal value.
                    viewModel.amountInput.set(balance.getBalance() + "");
                }
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String strInput = binding.editText.getText().toString();
                if (!TextUtils.isEmpty(strInput)) {

                    // A lone "." cannot be parsed as a double, so it becomes "0.", which parses to
                    // 0.0.
                    if (strInput.length() == 1 && strInput.equals(".")) {
                        strInput = "0" + strInput;
                    }
                    double inputValue = Double.parseDouble(strInput);
                    double rate = viewModel.feeRate.get();
                    // The fee is input times feeRate, shown to two decimals: an input of 100 at a
                    // rate of 0.006 shows 0.60.
                    viewModel.feeText.set(String.format("手续费%.2f元", inputValue * rate));
                } else {
                    // Empty input shows a fee of 0.00.
                    viewModel.feeText.set(String.format("手续费%.2f元", 0d));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Reads the Serializable stored under EXTRA_DATA, which initData then uses.
            balance = (BalanceModel) getArguments().getSerializable(Constants.EXTRA_DATA);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // These Boolean observers act only on true. Resetting an event to false on dismiss fires
        // the observer again but does nothing, and it means a later true counts as a change.
        viewModel.uiEvents.withdrawNotesEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showDialogWithdrawAbout();
                }
            }
        });
        viewModel.uiEvents.accountsMissingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showDialogWithdraw();
                }
            }
        });

        viewModel.uiEvents.chooseAccountEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showDialogPay();
                }
            }
        });
        viewModel.uiEvents.withdrawSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showWithdraw();
                }
            }
        });

        // Only the first account is preselected; an empty list leaves the current selection as it
        // was.
        viewModel.uiEvents.accountsEvent.observe(this, new Observer<List<PayAccountModel>>() {
            @Override
            public void onChanged(@Nullable List<PayAccountModel> payAccountModels) {
                if (payAccountModels.size() > 0) {
                    setPayInfo(payAccountModels.get(0));
                }
            }
        });

        // true: a pay password is set, ask for it; false: prompt to set one first
        viewModel.uiEvents.passwordPromptEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showPayPwd();
                } else {
                    showWarning();
                }
            }
        });
    }

    /**
     * Stores the account and builds the hint from its type and number. Any type other than 1, 2 or
     * 3 still stores the account but leaves the previous hint text in place.
     */
    private void setPayInfo(PayAccountModel value) {
        viewModel.selectedAccount.set(value);
        int type = value.getType();
        // 1: debit card, 2: WeChat, 3: Alipay
        switch (type) {
            case 1:
                viewModel.accountHint.set(String.format("储蓄卡(%s)", value.getAccountNo()));
                break;
            case 2:
                viewModel.accountHint.set(String.format("微信(%s)", value.getAccountNo()));
                break;
            case 3:
                viewModel.accountHint.set(String.format("支付宝(%s)", value.getAccountNo()));
                break;
            default:
                break;
        }
    }

    public void showDialogPay() {
        final WithdrawManagerDialog dialog = new WithdrawManagerDialog(getActivity());
        dialog.show();
        // Resetting on dismiss lets the next true on chooseAccountEvent open the picker again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uiEvents.chooseAccountEvent.setValue(false);
            }
        });
        dialog.setOnCall(new WithdrawManagerDialog.OnCall() {
            @Override
            public void onEdit(PayAccountModel value) {
                // Editing opens account management instead of choosing the account.
                startContainerActivity(WithdrawManagerFragment.class.getCanonicalName());
                dialog.dismiss();
            }

            @Override
            public void onSelect(PayAccountModel value) {
                // A picked account goes through the same path as the first loaded account.
                setPayInfo(value);
                dialog.dismiss();
            }
        });
    }

    public void showDialogWithdraw() {
        final CommonAndCancelDialog dialog = new CommonAndCancelDialog(getActivity());
        dialog.show();
        dialog.setTitle("添加提现账户");
        dialog.setContent("您还没有添加任何提现账户，请先去添加！");
        dialog.setImageTitleResource(R.drawable.ic_dialog_withdraw);
        dialog.setOnCall(new CommonAndCancelDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // Dismissing first also runs the dismiss listener below, which resets
                // accountsMissingEvent.
                startContainerActivity(WithdrawManagerFragment.class.getCanonicalName());
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uiEvents.accountsMissingEvent.setValue(false);
            }
        });
    }

    public void showDialogWithdrawAbout() {
        // Typed as a plain Dialog because only show and the dismiss listener are used.
        final Dialog dialog = new CommonWithdrawAboutDialog(getActivity());
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uiEvents.withdrawNotesEvent.setValue(false);
            }
        });
    }

    public void showPayPwd() {
        final PasswordDialog dialog = new PasswordDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new PasswordDialog.OnCall() {
            @Override
            public void onClick(String pwd) {
                // The password dialog does not close here; the outcome comes back through
                // withdrawSuccessEvent when the view model raises it.
                viewModel.submit(pwd);
            }

            @Override
            public void onForPwd() {
                // The forgot-password path opens the pay password screen.
                startContainerActivity(PayPwdFragment.class.getCanonicalName());
            }
        });
    }

    public void showWarning() {
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("安全提示");
        dialog.setContent("您还未设置支付密码，为了保证您的资金安全，请先设置支付密码");
        dialog.setBottomText("立即设置");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                // Leads to the pay password screen, because the withdrawal cannot be confirmed
                // until a password exists.
                startContainerActivity(PayPwdFragment.class.getCanonicalName());
            }
        });
    }

    public void showWithdraw() {
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("提现申请已提交");
        dialog.setContent("我们将在2个工作日内向你的账号打款");
        dialog.setBottomText("知道了");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // Closes the host activity, so the user leaves the withdrawal screen after a
                // successful request.
                getActivity().finish();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_withdraw;
    }

    @Override
    public int initVariableId() {
        // The layout's viewModel binding variable receives the view model.
        return BR.viewModel;
    }

    @Override
    public WithdrawViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The application-wide factory builds the view model, scoped to this fragment.
        return ViewModelProviders.of(this, factory).get(WithdrawViewModel.class);
    }
}
