/*
 * Runs a form for binding a bank card with four text fields: code, phone, card number and name.
 * initParam reads an optional PayAccountModel from the arguments under Constants.EXTRA_DATA.
 * initData sets the status bar and toolbar, passes that account to the view model's setInfo when
 * it is present, and attaches one watcher to each field. Every watcher runs the same four-field
 * check and switches the submit button between a default style and an active style. The check
 * changes only the button's colours, so whether the button can be used is left to other code.
 */
package app.wallet.withdraw.manager.bank;

import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.BindBankBinding;
import app.main.Constants;

import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.bank.BindBankViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BindBankFragment extends BaseFragment<BindBankBinding, BindBankViewModel> {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode( this.getActivity());
        StatusBarUtil.setColor( getActivity(), 0xffffffff);
        viewModel.initBar();
        // Without EXTRA_DATA, for example when opened from the withdraw manager's menu, payAccount
        // is null and the form is not prefilled.
        if (this.payAccount != null) {
            viewModel.setInfo(this.payAccount);
        }
        // All four watchers evaluate the same condition over every field. The result depends only
        // on the current text, not on which field changed or in what order the fields were filled.
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The style is active only when all four fields are non-empty. With code "1234",
                // phone "", card "6222" and name "Li", the empty phone takes this branch and
                // restores the default style. TextUtils.isEmpty counts spaces as content.
                if (TextUtils.isEmpty(binding.codeEdit.getText().toString()) || TextUtils.isEmpty(binding.phoneEdit.getText().toString()) || TextUtils.isEmpty(binding.cardNumberEdit.getText().toString()) || TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    binding.submitText.setTextColor(BindBankFragment.this.getResources().getColor(R.color.button_text_def));
                    binding.submitText.setBackgroundResource(R.drawable.selector_button_submit);
                    return;
                }
                // Reached only when none of the four fields is empty. The text turns white and the
                // selected background is used.
                binding.submitText.setTextColor(BindBankFragment.this.getResources().getColor(R.color.white));
                binding.submitText.setBackgroundResource(R.drawable.selector_button_submit_sel);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // A copy of the code watcher. A change to the rule must be made in all four watchers.
        this.binding.cardNumberEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.codeEdit.getText().toString()) || TextUtils.isEmpty(binding.phoneEdit.getText().toString()) || TextUtils.isEmpty(binding.cardNumberEdit.getText().toString()) || TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    binding.submitText.setTextColor(BindBankFragment.this.getResources().getColor(R.color.button_text_def));
                    binding.submitText.setBackgroundResource(R.drawable.selector_button_submit);
                    return;
                }
                binding.submitText.setTextColor(BindBankFragment.this.getResources().getColor(R.color.white));
                binding.submitText.setBackgroundResource(R.drawable.selector_button_submit_sel);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same four-field check, run when the phone number changes.
        this.binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.codeEdit.getText().toString()) || TextUtils.isEmpty(binding.phoneEdit.getText().toString()) || TextUtils.isEmpty(binding.cardNumberEdit.getText().toString()) || TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    binding.submitText.setTextColor(BindBankFragment.this.getResources().getColor(R.color.button_text_def));
                    binding.submitText.setBackgroundResource(R.drawable.selector_button_submit);
                    return;
                }
                binding.submitText.setTextColor(BindBankFragment.this.getResources().getColor(R.color.white));
                binding.submitText.setBackgroundResource(R.drawable.selector_button_submit_sel);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same four-field check, run when the name changes.
        this.binding.nameEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.codeEdit.getText().toString()) || TextUtils.isEmpty(binding.phoneEdit.getText().toString()) || TextUtils.isEmpty(binding.cardNumberEdit.getText().toString()) || TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    binding.submitText.setTextColor(BindBankFragment.this.getResources().getColor(R.color.button_text_def));
                    binding.submitText.setBackgroundResource(R.drawable.selector_button_submit);
                    return;
                }
                binding.submitText.setTextColor(BindBankFragment.this.getResources().getColor(R.color.white));
                binding.submitText.setBackgroundResource(R.drawable.selector_button_submit_sel);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // If the key is absent, getSerializable returns null, which initData treats as no
            // account to prefill.
            this.payAccount = (PayAccountModel) getArguments().getSerializable(Constants.EXTRA_DATA);
        }
    }

    /**
     * Set in initParam and read in initData to decide whether to call setInfo.
     */
    public PayAccountModel payAccount;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
    @Override
    public BindBankViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment and built through the shared
        // AppViewModelFactory.
        return ViewModelProviders.of(this, factory).get( BindBankViewModel.class);
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout resource is fragment_bind_bank, while the binding type is BindBankBinding.
        return R.layout.fragment_bind_bank;
    }

}
