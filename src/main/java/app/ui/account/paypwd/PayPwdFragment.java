/*
 * Drives a four-field password form with a verification-code countdown. setEvent attaches one
 * watcher each to oldPwdEdit, newPwdEdit, pwdEdit and confirmPwdEdit, and every watcher re-checks
 * all four, so tipText takes the active style only when every field is non-empty. When
 * viewModel.uiEvents.codeSent turns true, the observer disables titleText and posts countdownTask.
 * Each second that task writes the seconds left into viewModel.sendCodeText. At zero it restores
 * the label, sets codeSent back to false and re-enables titleText. countdown, handler and
 * countdownTask are shared by the observer, the runnable and onDestroy.
 */
package app.ui.account.paypwd;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.PayPwdBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.setting.account.pay.PayPwdViewModel;

import com.jaeger.library.StatusBarUtil;
import me.goldze.mvvmhabit.base.BaseFragment;

public class PayPwdFragment extends BaseFragment<PayPwdBinding, PayPwdViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return R.layout.fragment_pay_pwd;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PayPwdViewModel initViewModel() {
        // getActivity() must be non-null here, because the factory is built from the attached
        // activity's application.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to this fragment gives one PayPwdViewModel per fragment, kept across
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(PayPwdViewModel.class);
    }



    /**
     * Seconds left; set back to 60 by the observer on each true codeSent and lowered only by
     * countdownTask.
     */
    public int countdown=60;
    /**
     * Bound to the Looper of the thread that constructs the fragment, so countdownTask runs there
     * alongside the view and LiveData updates it makes.
     */
    public Handler handler=new Handler();
    // Ticks once a second; when it reaches zero the send-code button is enabled again.
    public Runnable countdownTask= new Runnable() {
        @Override
        public void run() {
            // Traced from 60: the first run, one second after the send, shows 59 s, and the
            // sixtieth shows 0 s. The next run finds countdown at 0 and takes this branch, so the
            // label is restored about 61 seconds after the send.
            if(countdown<=0)
            {
                viewModel.sendCodeText.set(getResources().getString(R.string.获取验证码));
                binding.titleText.setEnabled(true);
                // The false written here reaches the codeSent observer, which acts only on true,
                // so finishing does not restart the countdown.
                viewModel.uiEvents.codeSent.setValue(false);
            }
            else {
                countdown--;
                viewModel.sendCodeText.set(countdown+" s ");
                // Each run schedules the next one second later; removing this repost would stop
                // the countdown after a single tick.
                handler.postDelayed(this,1000);
            }
        }
    };
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), -1);
        viewModel.initBar();
       // Watchers are attached here, so tipText's style changes only on edits made after initData;
       // nothing sets it from the fields' starting content.
       setEvent();



    }

    /**
     * Four watchers with the same all-fields-non-empty test, so the result does not depend on edit
     * order. For example, with oldPwdEdit, newPwdEdit and pwdEdit filled and confirmPwdEdit empty,
     * typing one character into confirmPwdEdit gives white text on selector_button_submit_sel.
     * Clearing any one field returns tipText to button_text_def on selector_button_submit.
     */
    private void setEvent() {
        binding.oldPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires after the change, so the field being edited already reports
                // its new text. TextUtils.isEmpty treats only null or zero length as empty, so a
                // field holding just spaces still passes.
                if (!TextUtils.isEmpty(binding.oldPwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.newPwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.pwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.confirmPwdEdit.getText().toString())){
                    binding.tipText.setTextColor(getResources().getColor(R.color.white));
                    binding.tipText.setBackgroundResource(R.drawable.selector_button_submit_sel);

                }

                else {
                    binding.tipText.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tipText.setBackgroundResource(R.drawable.selector_button_submit);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same test as the oldPwdEdit watcher; all four copies must stay identical or the style
        // would depend on which field was edited last.
        binding.newPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.oldPwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.newPwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.pwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.confirmPwdEdit.getText().toString())){
                    binding.tipText.setTextColor(getResources().getColor(R.color.white));
                    binding.tipText.setBackgroundResource(R.drawable.selector_button_submit_sel);

                }

                else {
                    binding.tipText.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tipText.setBackgroundResource(R.drawable.selector_button_submit);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Third copy of the shared test, so edits to pwdEdit update tipText as well.
        binding.pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.oldPwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.newPwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.pwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.confirmPwdEdit.getText().toString())){
                    binding.tipText.setTextColor(getResources().getColor(R.color.white));
                    binding.tipText.setBackgroundResource(R.drawable.selector_button_submit_sel);

                }

                else {
                    binding.tipText.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tipText.setBackgroundResource(R.drawable.selector_button_submit);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fourth copy of the shared test, so edits to confirmPwdEdit update tipText as well.
        binding.confirmPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.oldPwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.newPwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.pwdEdit.getText().toString())&&
                        !TextUtils.isEmpty(binding.confirmPwdEdit.getText().toString())){
                    binding.tipText.setTextColor(getResources().getColor(R.color.white));
                    binding.tipText.setBackgroundResource(R.drawable.selector_button_submit_sel);

                }

                else {
                    binding.tipText.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tipText.setBackgroundResource(R.drawable.selector_button_submit);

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
        // Only a true value starts a countdown; the false that countdownTask sets on finishing
        // comes back here and falls through.
        viewModel.uiEvents.codeSent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean send) {
                if(send)
                {
                    // Reset before posting so that a new send begins again from the full 60
                    // seconds.
                    countdown=60;
                    handler.postDelayed(countdownTask,1000);
                    // titleText stays disabled until countdownTask reaches zero and enables it
                    // again.
                    binding.titleText.setEnabled(false);
                }



            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so countdownTask does not call getResources() or touch binding
        // once the fragment is destroyed.
        handler.removeCallbacks(countdownTask);
    }

}
