/*
 * Drives a phone-change form. Three text inputs (newPhoneInput, confirmPhoneInput,
 * verifyCodeInput) share one rule that switches newPhoneText between an active and a default
 * style. An observer on viewModel.state.codeSent starts a once-a-second countdown that keeps
 * oldPhoneText disabled and writes the seconds left into viewModel.codeButtonText. The fields
 * handler, countdown and countdownTask are shared by that observer, the runnable and onDestroy,
 * which cancels any pending tick. Both initData and initViewObservable read viewModel, so they
 * rely on initViewModel having supplied it first.
 */
package app.ui.account.changephone;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ChangePhoneBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.setting.account.changephone.ChangePhoneViewModel;

import com.jaeger.library.StatusBarUtil;
import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangePhoneFragment extends BaseFragment<ChangePhoneBinding, ChangePhoneViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_change_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChangePhoneViewModel initViewModel() {
        // The factory is built from the hosting activity's application, so getActivity() must be
        // non-null here; the fragment has to be attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ChangePhoneViewModel.class);
    }



    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), -1);
        viewModel.initBar();
        // Each of the three inputs gets its own watcher with the same test over all three fields,
        // so the style does not depend on which field is edited last. For example, with both phone
        // fields filled and the code empty, typing the first code digit turns newPhoneText white
        // on selector_button_submit_sel, and deleting it again restores button_text_def on
        // selector_button_submit.
        binding.newPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // onTextChanged runs after the edit is applied, so getText() on the field being
                // edited already includes the new character.
                if (!TextUtils.isEmpty(binding.newPhoneInput.getText().toString()) &&
                        !TextUtils.isEmpty(binding.confirmPhoneInput.getText().toString())&&
                        !TextUtils.isEmpty(binding.verifyCodeInput.getText().toString())) {
                    binding.newPhoneText.setTextColor(getResources().getColor(R.color.white));
                    binding.newPhoneText.setBackgroundResource(R.drawable.selector_button_submit_sel);

                } else {
                    binding.newPhoneText.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.newPhoneText.setBackgroundResource(R.drawable.selector_button_submit);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Same test as the newPhoneInput watcher; the three conditions must stay identical or the
        // style would depend on edit order.
        binding.confirmPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (!TextUtils.isEmpty(binding.newPhoneInput.getText().toString())&&
                        !TextUtils.isEmpty(binding.confirmPhoneInput.getText().toString())&&
                        !TextUtils.isEmpty(binding.verifyCodeInput.getText().toString())) {
                    binding.newPhoneText.setTextColor(getResources().getColor(R.color.white));
                    binding.newPhoneText.setBackgroundResource(R.drawable.selector_button_submit_sel);

                } else {
                    binding.newPhoneText.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.newPhoneText.setBackgroundResource(R.drawable.selector_button_submit);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Third copy of the same test, so that entering or clearing the code also updates
        // newPhoneText.
        binding.verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (!TextUtils.isEmpty(binding.newPhoneInput.getText().toString()) &&
                        !TextUtils.isEmpty(binding.confirmPhoneInput.getText().toString())&&
                        !TextUtils.isEmpty(binding.verifyCodeInput.getText().toString())) {
                    binding.newPhoneText.setTextColor(getResources().getColor(R.color.white));
                    binding.newPhoneText.setBackgroundResource(R.drawable.selector_button_submit_sel);

                } else {
                    binding.newPhoneText.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.newPhoneText.setBackgroundResource(R.drawable.selector_button_submit);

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
        // Only a true value starts the countdown; the false that countdownTask writes back when it
        // finishes also reaches this observer and is ignored.
        viewModel.state.codeSent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean send) {
                if (send) {
                    // Reset to the full 60 before posting, so each new send starts counting from
                    // the top.
                    countdown = 60;
                    handler.postDelayed(countdownTask, 1000);
                    binding.oldPhoneText.setEnabled(false);
                }


            }
        });
    }

    /**
     * new Handler() binds to the Looper of the thread that constructs the fragment, so
     * countdownTask runs on that thread, where views and LiveData.setValue are used.
     */
    public Handler handler = new Handler();
    public int countdown = 60;
    // Ticks once a second; when it reaches zero the send-code button is enabled again.
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Traced from 60: each run drops one and shows it, so the label goes 59 s down to 0 s
            // over the first 60 seconds. The run about 61 seconds after the send sees 0 and then
            // restores the label, clears codeSent and re-enables oldPhoneText.
            if (countdown <= 0) {
                viewModel.codeButtonText.set(getResources().getString(R.string.获取验证码));
                viewModel.state.codeSent.setValue(false);
                binding.oldPhoneText.setEnabled(true);
            } else {
                countdown--;
                viewModel.codeButtonText.set(countdown + " s ");
                // Each run schedules the next one a second later; that self-repost is what keeps
                // the countdown going.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so countdownTask does not call getResources() or touch binding
        // after the fragment is destroyed.
        handler.removeCallbacks(countdownTask);
    }
}
