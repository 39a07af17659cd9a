/*
 * Runs the phone registration screen's view-side behaviour: status-bar styling, the agreement and
 * privacy links, the submit button's look, password masking and the resend countdown for the SMS
 * code. initData sets the toolbar title through the view model and then wires the listeners in
 * setEvent. initViewObservable subscribes to the view model's uiState events. When a code is
 * reported as sent, a Handler-driven Runnable ticks once per second and writes the remaining
 * seconds into smsButtonText. onDestroy removes any pending tick.
 */
package com.jalsatra.rallatia.ui.start.register;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.databinding.ActivityRegisterBinding;
import app.ui.setting.about.web.WebFragment;

import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {


    /**
     * Seconds left in the resend countdown. The smsSent observer resets it to 60, and
     * countdownTask decrements it.
     */
    public int countdownSeconds = 60; // 默认倒计时 60 秒
    /**
     * Created when the activity is constructed, so it posts to that thread's looper (the main
     * thread). This lets countdownTask touch binding views directly.
     */
    public Handler handler = new Handler();
    /**
     * Page addresses opened by the two text links, filled in setEvent.
     */
    public String agreementUrl;
    public String privacyUrl;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }

    @Override
    public RegisterViewModel initViewModel() {
        // A factory is needed because RegisterViewModel's constructor takes an Application and a
        // SessionApi, which the default provider cannot supply.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RegisterViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //设置状态栏颜色与深色模式
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(this);

        viewModel.initBar();
        setEvent();


    }



    private void setEvent(){
        // Stored values are used as they are. An absent or empty value falls back to the built-in
        // page below, so each link always has a page to open.
        agreementUrl = SPUtils.getInstance().getString("useragreement");
        privacyUrl = SPUtils.getInstance().getString("Privacy");


        if (TextUtils.isEmpty(agreementUrl)) {
            agreementUrl = "https://www.sample-site.example/agreement.html";
        }
        if (TextUtils.isEmpty(privacyUrl)) {
            privacyUrl = "https://www.sample-site.example/privacy.html";

        }

        // Both links open WebFragment inside the container activity, passing a display title under
        // "name" and the page under "url". The URL fields are read at click time.
        binding.tvMoreUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "用户协议");
                bundle.putString("url", agreementUrl);
                startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "隐私政策");
                bundle.putString("url", privacyUrl);
                startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
            }
        });


        // The three watchers share one rule: the submit button takes the highlighted style only
        // when phone, smsCode and password in the view model are all non-empty, and the default
        // style otherwise. They check the view-model fields, not the edited text s.
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(viewModel.phone.get()) && !TextUtils.isEmpty(viewModel.smsCode.get()) && !TextUtils.isEmpty(viewModel.password.get())){
                    binding.tvSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    binding.tvSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(viewModel.phone.get()) && !TextUtils.isEmpty(viewModel.smsCode.get()) && !TextUtils.isEmpty(viewModel.password.get())){
                    binding.tvSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    binding.tvSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(viewModel.phone.get()) && !TextUtils.isEmpty(viewModel.smsCode.get()) && !TextUtils.isEmpty(viewModel.password.get())){
                    binding.tvSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    binding.tvSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }



    /**
     * Each run is one tick. Starting from 60, the first tick, one second after the code is sent,
     * shows "59 s ". The tick that finds 1 shows "0 s " and reposts. The next tick finds 0,
     * restores the original label, clears smsSent and re-enables the send button, about 61 seconds
     * after the start.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds <= 0) {
                viewModel.smsButtonText.set(getResources().getString(R.string.获取验证码));
                viewModel.uiState.smsSent.setValue(false);
                binding.tvSendCode.setEnabled(true);
            } else {
                countdownSeconds--;
                viewModel.smsButtonText.set(countdownSeconds+" s ");

                // Reposting this same Runnable keeps a single chain that removeCallbacks can
                // cancel.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        // togglePasswordCommand flips this value. true shows plain text with the open-eye icon,
        // and false masks the field.
        viewModel.uiState.passwordVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(viewModel.uiState.passwordVisible.getValue()){
                    binding.ivBack.setImageResource(R.drawable.ic_open_pwd);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.ivBack.setImageResource(R.drawable.ic_close_pwd);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });


        // Only true acts here: it restarts the count at 60, schedules the first tick a second
        // later and disables the send button. false, posted on failures or by countdownTask at the
        // end, changes nothing here.
        viewModel.uiState.smsSent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if(aBoolean){
                    countdownSeconds = 60; // 设置倒计时为 60 秒
                    // 启动倒计时计时器
                    handler.postDelayed(countdownTask, 1000);
                    binding.tvSendCode.setEnabled(false);
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops a pending tick so countdownTask cannot run against the views of a destroyed
        // activity.
        handler.removeCallbacks(countdownTask);
    }
}
