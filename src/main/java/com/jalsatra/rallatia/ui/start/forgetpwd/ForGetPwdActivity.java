/*
 * Hosts the forgotten-password screen: it binds activity_for_get to ForGetPwdViewModel and drives
 * the view state the view model does not touch. When the view model's sendingFlag fires true, a
 * countdown reposts itself on a Handler every second, writes the remaining seconds into buttonText
 * and keeps textView1 disabled. At zero it restores the label, clears the flag and re-enables the
 * button. Edits to editText2 restyle textView2 depending on whether the phone field is empty, and
 * onDestroy removes the pending callback.
 */
package com.jalsatra.rallatia.ui.start.forgetpwd;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.ActivityForGetBinding;
import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 忘记密码
 */
public class ForGetPwdActivity extends BaseActivity<ActivityForGetBinding, ForGetPwdViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_for_get;
    }

    @Override
    public int initVariableId() {
        // 布局绑定变量的 BR id
        return BR.viewModel;
    }

    @Override
    public ForGetPwdViewModel initViewModel() {
        // A factory is needed because the view model's constructor takes a SessionApi as well as
        // the Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ForGetPwdViewModel.class);
    }

    /**
     * Shared by the observer, which resets it to 60 on each successful send, and by the runnable,
     * which counts it down.
     */
    public int countdown = 60;
    /**
     * Created during construction on the main thread, so the countdown runnable runs on the main
     * looper and may touch views.
     */
    public Handler handler = new Handler();

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(this);
        viewModel.ininBar();
        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the bound phone field rather than the changed text s, and picks the
                // enabled or default style for textView2.
                if (!TextUtils.isEmpty(viewModel.phone.get())) {
                    binding.textView2.setTextColor(getResources().getColor(R.color.white));
                    binding.textView2.setBackgroundResource(R.drawable.selector_button_submit_sel);
                } else {
                    binding.textView2.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.textView2.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.smsSendState.sendingFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sending) {
                // False values are ignored here. Re-enabling the button is left to the runnable.
                if (sending) {
                    countdown = 60;
                    handler.postDelayed(countdownRunnable, 1000);
                    // 禁用获取验证码按钮
                    binding.textView1.setEnabled(false);
                }
            }
        });
    }

    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Trace from a reset to 60: the first tick after one second shows "59 s ". After sixty
            // ticks the label shows "0 s ", and the next tick restores it, so the button stays
            // disabled for about 61 seconds.
            if (countdown <= 0) {
                // 恢复按钮状态
                viewModel.buttonText.set(getResources().getString(R.string.获取验证码));
                // Setting false fires the observer again, but it does nothing for false.
                viewModel.smsSendState.sendingFlag.setValue(false);
                binding.textView1.setEnabled(true);
            } else {
                countdown--;
                viewModel.buttonText.set(countdown + " s ");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Without this, a pending tick would run after the activity is gone.
        handler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }
}
