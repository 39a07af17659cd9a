/*
 * Backs the account security screen by setting the toolbar title and showing a masked form of the
 * phone number held by the session model. It also exposes three commands that each open a
 * different fragment through the inherited container-activity launcher. initBar must run before
 * the masked number appears.
 */
package com.jalsatra.rallatia.ui.myself.setting.account;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import app.api.SessionApi;
import app.ui.setting.account.changelogin.ChangeLoginFragment;
import app.ui.account.changephone.ChangePhoneFragment;
import app.ui.account.paypwd.PayPwdFragment;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AccountViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Stays empty unless initBar finds an 11-character phone; a missing phone or any other length
     * leaves the previous value.
     */
    public ObservableField<String> maskedPhone = new ObservableField<>("");

    public AccountViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar(){
        setTitleText(getApplication().getString(R.string.账户安全));

        String phone = model.getPhone();
        Log.e("tt","phone = "+phone);
        // 11 位手机号只显示前 4 位和后 3 位
        if (!TextUtils.isEmpty(phone) && phone.length() == 11){
            // For 13812345678, indices 0–4 give 1381 and 8–11 give 678, producing 1381 **** 678.
            maskedPhone.set(String.format("%s **** %s",phone.substring(0,4),phone.substring(8,11)));
        }
    }

    //修改手机
    public BindingCommand openChangePhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The fragment is passed as its canonical class name string rather than as the class
            // itself.
            startContainerActivity(ChangePhoneFragment.class.getCanonicalName());
        }
    });

    //修改登录密码
    public BindingCommand openChangeLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangeLoginFragment.class.getCanonicalName());
        }
    });

    //设置、修改交易密码
    public BindingCommand openPayPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PayPwdFragment.class.getCanonicalName());
        }
    });
}
