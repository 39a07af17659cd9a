/*
 * Runs a form for binding an ali account: an account field, a name field and an image chosen with
 * Matisse. initParam reads an optional PayAccountModel from the arguments, and initData later
 * passes it to the view model's setInfo. initData also attaches watchers that restyle the submit
 * button from the two fields and makes the avatar image open the picker. The picker is launched
 * with request code 10011, and onActivityResult copies the chosen file path into
 * viewModel.qrCodeUrl only when that same code comes back with RESULT_OK.
 */
package app.wallet.withdraw.manager.ali;

import android.app.Activity;
import androidx.lifecycle.ViewModelProviders;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentBindAliBinding;
import app.main.Constants;

import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BindAliFragment extends BaseFragment<FragmentBindAliBinding, BindAliViewModel> {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(this.getActivity());
        StatusBarUtil.setColor( this.getActivity(),0xffffffff);
        viewModel.initBar();
        // payAccount is null when the screen is opened without EXTRA_DATA, for example from the
        // withdraw manager's popup menu. In that case no prefill happens.
        if (this.payAccount != null) {
            viewModel.setInfo(this.payAccount);
        }
        // Each watcher re-checks both fields, not just the one being edited, so the button's look
        // always matches the current contents of both.
        binding.accountEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty checks only length. A name of a single space counts as filled,
                // so account "abc" with name " " gets the active style, while account "abc" with
                // name "" keeps the default style.
                if (TextUtils.isEmpty(binding.accountEdit.getText().toString()) || TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    binding.submitText.setTextColor(BindAliFragment.this.getResources().getColor(R.color.button_text_def));
                    binding.submitText.setBackgroundResource(R.drawable.selector_button_submit);
                    // Only the text colour and background change here. The button stays clickable
                    // in either state.
                    return;
                }
                binding.submitText.setTextColor(BindAliFragment.this.getResources().getColor(R.color.white));
                binding.submitText.setBackgroundResource(R.drawable.selector_button_submit_sel);
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Repeats the account watcher's check so that editing the name updates the button too. A
        // change to one condition must be made in both watchers.
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.accountEdit.getText().toString()) || TextUtils.isEmpty(binding.nameEdit.getText().toString())) {
                    binding.submitText.setTextColor(BindAliFragment.this.getResources().getColor(R.color.button_text_def));
                    binding.submitText.setBackgroundResource(R.drawable.selector_button_submit);
                    return;
                }
                binding.submitText.setTextColor(BindAliFragment.this.getResources().getColor(R.color.white));
                binding.submitText.setBackgroundResource(R.drawable.selector_button_submit_sel);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BindAliFragment.this.openPhoto();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, and cancelled picks, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 10011) {
            // maxSelectable(1) limits the pick to one image, so the first path in the result list
            // is the chosen image.
            viewModel.qrCodeUrl.set(Matisse.obtainPathResult(data).get(0));
        }
    }

    @Override
    public void initParam(){
        super.initParam();
        if (getArguments() != null) {
            // getSerializable returns null when the key is absent, which leaves payAccount null
            // and skips setInfo.
            this.payAccount = (PayAccountModel) getArguments().getSerializable(Constants.EXTRA_DATA);
        }
    }


    @Override
    public BindAliViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get( BindAliViewModel.class);
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bind_ali;
    }

    /**
     * Written by initParam and read by initData. If initParam has not run by then, no prefill
     * happens.
     */
    public PayAccountModel payAccount;

    public void openPhoto() {
        // Images only, with at most one selection. The request code 10011 passed to forResult must
        // match the check in onActivityResult, or the chosen path is dropped.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(1)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(10011);
    }
}
