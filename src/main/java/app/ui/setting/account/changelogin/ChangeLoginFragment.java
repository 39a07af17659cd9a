/*
 * Drives a password change form with three text fields and three show/hide toggles. Each field
 * gets the same text watcher, so a change in any of them gives the submit label tvTitle white text
 * on the selected background only while all three are non-empty; otherwise it returns to the
 * default look. Three visibility LiveData values in the view model each choose the eye icon and
 * the transformation method for one field. The view model comes from the shared app factory,
 * scoped to this fragment.
 */
package app.ui.setting.account.changelogin;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentChangeLoginBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.setting.account.changelogin.ChangeLoginViewModel;
import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangeLoginFragment extends BaseFragment<FragmentChangeLoginBinding,ChangeLoginViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_change_login;
    }

    @Override
    public int initVariableId() {
        // BR id of the binding variable
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();

        // The check reads all three fields, not only the one that changed, so typing in any field
        // can turn the submit look on or off. For example, with the old and new fields filled and
        // etPwd empty, the default look stays until etPwd gets a character.
        binding.etOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged runs after the edit has been applied, so getText already holds the
                // new content. Deleting the last character of any field therefore brings back the
                // default colour and background at once.
                if(!TextUtils.isEmpty(binding.etOldPwd.getText().toString())
                        &&  !TextUtils.isEmpty(binding.etNewPwd.getText().toString())
                        &&  !TextUtils.isEmpty(binding.etPwd.getText().toString())){
                    //提交
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                    binding.tvTitle.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    //提交
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tvTitle.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same rule as the watcher on etOldPwd. The three copies must be kept in step whenever the
        // enabling condition changes.
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(!TextUtils.isEmpty(binding.etOldPwd.getText().toString())
                        &&  !TextUtils.isEmpty(binding.etNewPwd.getText().toString())
                        &&  !TextUtils.isEmpty(binding.etPwd.getText().toString())){
                    //提交
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                    binding.tvTitle.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    //提交
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tvTitle.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Third copy of the same rule, attached to etNewPwd.
        binding.etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(!TextUtils.isEmpty(binding.etOldPwd.getText().toString())
                        &&  !TextUtils.isEmpty(binding.etNewPwd.getText().toString())
                        &&  !TextUtils.isEmpty(binding.etPwd.getText().toString())){
                    //提交
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                    binding.tvTitle.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    //提交
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.tvTitle.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Observers are tied to this fragment's lifecycle, so they run only while it is at least
        // started and are removed when it is destroyed.
        viewModel.visibility.oldPasswordVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is read back from the LiveData instead of from the aBoolean argument,
                // and both carry the value just set. true shows the open-eye icon and plain text
                // through HideReturnsTransformationMethod; false shows the closed-eye icon and
                // masks the text through PasswordTransformationMethod.
                if(viewModel.visibility.oldPasswordVisible.getValue()){
                    binding.ivSecond.setImageResource(R.drawable.ic_open_pwd);
                    // 设置EditText文本为可见的
                    binding.etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.ivSecond.setImageResource(R.drawable.ic_close_pwd);
                    // 设置EditText文本为隐藏的
                    binding.etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // The pairing follows the code, not the names: newPasswordVisible switches etPwd together
        // with the ivThird icon.
        viewModel.visibility.newPasswordVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(viewModel.visibility.newPasswordVisible.getValue()){
                    binding.ivThird.setImageResource(R.drawable.ic_open_pwd);
                    // 设置EditText文本为可见的
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.ivThird.setImageResource(R.drawable.ic_close_pwd);
                    // 设置EditText文本为隐藏的
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // confirmPasswordVisible switches etNewPwd together with the ivFirst icon, so each toggle
        // only ever changes that one field and icon.
        viewModel.visibility.confirmPasswordVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(viewModel.visibility.confirmPasswordVisible.getValue()){
                    binding.ivFirst.setImageResource(R.drawable.ic_open_pwd);
                    // 设置EditText文本为可见的
                    binding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.ivFirst.setImageResource(R.drawable.ic_close_pwd);
                    // 设置EditText文本为隐藏的
                    binding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public ChangeLoginViewModel initViewModel() {
        // Same factory and fragment scope as the other settings screens, so the three visibility
        // LiveData survive a configuration change along with the view model.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ChangeLoginViewModel.class);
    }
}
