package app.ui.wallet.bindwechat;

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

import app.databinding.FragmentBindWechatBinding;
import app.main.Constants;

import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Form for binding a WeChat account: the phone number bound to WeChat, the real name and a QR
 * code image picked from the gallery. It is prefilled when opened with an existing
 * PayAccountModel under EXTRA_DATA.
 */
public class BindWechatFragment extends BaseFragment<FragmentBindWechatBinding, BindWechatViewModel> {

    /**
     * Set in initParam, then read in initData to prefill the form.
     */
    public PayAccountModel payAccount;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            this.payAccount = (PayAccountModel) getArguments().getSerializable(Constants.EXTRA_DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(this.getActivity());
        StatusBarUtil.setColor(this.getActivity(), 0xffffffff);
        viewModel.initBar();
        if (this.payAccount != null) {
            viewModel.setInfo(this.payAccount);
        }
        // Both fields get the same watcher: the submit button looks active once both are filled.
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.etAccount.getText().toString()) || TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    binding.tvBindTitle.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tvBindTitle.setBackgroundResource(R.drawable.selector_button_submit);
                    return;
                }
                binding.tvBindTitle.setTextColor(getResources().getColor(R.color.white));
                binding.tvBindTitle.setBackgroundResource(R.drawable.selector_button_submit_sel);
            }

            public void afterTextChanged(Editable s) {
            }
        };
        binding.etAccount.addTextChangedListener(watcher);
        binding.etCode.addTextChangedListener(watcher);
        binding.ivWechat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openPhoto();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; 10011 is the code openPhoto passes to forResult.
        if (resultCode == Activity.RESULT_OK && requestCode == 10011) {
            viewModel.qrCodeUrl.set(Matisse.obtainPathResult(data).get(0));
        }
    }

    /**
     * Opens the image picker for exactly one image; the result comes back to onActivityResult.
     */
    public void openPhoto() {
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

    @Override
    public BindWechatViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BindWechatViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bind_wechat;
    }
}
