/*
 * Screen for binding a phone number: it sets a white status bar with dark icons and asks the view
 * model for its title. It then observes the view model's password-visibility event and switches
 * the eye icon and the masking of the third input to match.
 */
package com.jalsatra.rallatia.ui.start.binding;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.BindingActivityBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

public class BindingActivity extends BaseActivity<BindingActivityBinding, BindingViewModel> {
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(this);
        viewModel.initBar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer fires only after togglePasswordCommand sets a non-null Boolean, and it
        // reads that same value back. True shows the open icon with plain text, and false shows
        // the closed icon with masked text.
        viewModel.passwordVisibility.value.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (viewModel.passwordVisibility.value.getValue()) {
                    binding.btnOpenOrClose.setImageResource(R.drawable.ic_open_pwd);
                    binding.inputThree.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.btnOpenOrClose.setImageResource(R.drawable.ic_close_pwd);
                    binding.inputThree.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BindingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BindingViewModel.class);
    }
}
