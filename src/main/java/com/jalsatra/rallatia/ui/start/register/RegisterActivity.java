package com.jalsatra.rallatia.ui.start.register;

import a.q.p;
import a.q.w;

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

import b.n.a.a_2;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;

import f.a.a.j.b_2;
import app.context.d_2;

/**
 * Registration screen: a phone, SMS code and password form, a send-code countdown, and links to
 * the agreement pages.
 */
public class RegisterActivity extends b_2<ActivityRegisterBinding, RegisterViewModel> {


    /**
     * Seconds left on the send-code countdown. It is reset to 60 each time a send succeeds.
     */
    public int countdownSeconds = 60; // 默认倒计时 60 秒
    /**
     * Created while the activity is being built on the main thread, so countdown ticks run on that
     * thread and may update views.
     */
    public Handler handler = new Handler();
    public String agreementUrl;
    public String privacyUrl;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return 2;
    }

    @Override
    public RegisterViewModel initViewModel() {
        return w.of(this, AppViewModelFactory.getInstance(getApplication())).get(RegisterViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //设置状态栏颜色与深色模式
        a_2.setColor(this, getResources().getColor(R.color.white));
        a_2.setDarkMode(this);

        b_4.initBar();
        setEvent();


    }



    private void setEvent(){
        agreementUrl = d_2.getInstance().getString("useragreement");
        privacyUrl = d_2.getInstance().getString("Privacy");


        // isEmpty is true for both null and "", so a missing key also falls back to the built-in
        // address.
        if (TextUtils.isEmpty(agreementUrl)) {
            agreementUrl = "https://www.sample-site.example/agreement.html";
        }
        if (TextUtils.isEmpty(privacyUrl)) {
            privacyUrl = "https://www.sample-site.example/privacy.html";

        }

        a_5.tvMoreUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "用户协议");
                bundle.putString("url", agreementUrl);
                startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
            }
        });
        a_5.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "隐私政策");
                bundle.putString("url", privacyUrl);
                startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
            }
        });


        a_5.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks all three fields, not only the edited one, so typing in any box can
                // switch the submit style. Only the colour and background change here; submit()
                // does its own validation.
                if(!TextUtils.isEmpty(b_4.phone.get()) && !TextUtils.isEmpty(b_4.smsCode.get()) && !TextUtils.isEmpty(b_4.password.get())){
                    a_5.tvSubmit.setTextColor(getResources().getColor(R.color.white));
                    a_5.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    a_5.tvSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    a_5.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        a_5.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(b_4.phone.get()) && !TextUtils.isEmpty(b_4.smsCode.get()) && !TextUtils.isEmpty(b_4.password.get())){
                    a_5.tvSubmit.setTextColor(getResources().getColor(R.color.white));
                    a_5.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    a_5.tvSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    a_5.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        a_5.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(b_4.phone.get()) && !TextUtils.isEmpty(b_4.smsCode.get()) && !TextUtils.isEmpty(b_4.password.get())){
                    a_5.tvSubmit.setTextColor(getResources().getColor(R.color.white));
                    a_5.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    a_5.tvSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    a_5.tvSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }



    /**
     * Runs once per second. For example, starting from 60, the first run after 1 s shows "59 s "
     * and the 60th shows "0 s ". The 61st run, about 61 s after sending, restores the label and
     * enables the send button again.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // The countdown is over, so restore the default label and allow another send. Setting
            // smsSent to false restarts nothing, because its observer acts only on true.
            if (countdownSeconds <= 0) {
                b_4.smsButtonText.set(getResources().getString(R.string.获取验证码));
                b_4.uiState.smsSent.setValue(false);
                a_5.tvSendCode.setEnabled(true);
            } else {
                countdownSeconds--;
                b_4.smsButtonText.set(countdownSeconds+" s ");

                // Reposts itself. The chain ends only when the count reaches 0 or onDestroy
                // removes it.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        b_4.uiState.passwordVisible.observe(this, new p<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reads the current value, not the argument. togglePasswordCommand treats null as
                // false, so the first toggle shows the password.
                if(b_4.uiState.passwordVisible.getValue()){
                    a_5.ivBack.setImageResource(R.drawable.ic_open_pwd);
                    // HideReturnsTransformationMethod shows the text as typed;
                    // PasswordTransformationMethod masks it.
                    a_5.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    a_5.ivBack.setImageResource(R.drawable.ic_close_pwd);
                    a_5.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });


        b_4.uiState.smsSent.observe(this, new p<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Only true starts a countdown. The false values posted on send or register
                // failure are ignored here.
                if(aBoolean){
                    countdownSeconds = 60; // 设置倒计时为 60 秒
                    // 启动倒计时计时器
                    handler.postDelayed(countdownTask, 1000);
                    // Disabling the send button keeps a second send, and a second overlapping tick
                    // chain, from starting before the countdown ends.
                    a_5.tvSendCode.setEnabled(false);
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A pending tick holds the activity and updates its views. Removing it keeps it from
        // running after the screen is gone.
        handler.removeCallbacks(countdownTask);
    }
}
