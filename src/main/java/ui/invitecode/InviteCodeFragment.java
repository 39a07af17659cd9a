/*
 * Runs the invite-code screen. It takes the user passed in the arguments, hands that user to the
 * view model and asks the view model to check the code state. It then reacts to Boolean LiveData
 * flags in viewModel.ui by showing dialogs. On submit, freeApply's dialog opens
 * AskInviteCodeFragment, codeDialog's dialog opens VipManagerFragment, and submitResult's dialog
 * opens InformationFragment once it is dismissed. codeResult shows the issued code, and
 * examineResult switches the title between two states. Four of the five dialogs set their flag
 * back to false on submit or dismiss, so the flag can fire again.
 */
package ui.invitecode;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentInviteCodeBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.ui.start.invitecode.InviteCodeViewModel;

import app.main.Constants;
import app.ui.information.InformationFragment;
import app.ui.myself.vip.VipManagerFragment;
import ui.start.invitecode.ask.AskInviteCodeFragment;
import com.jaeger.library.StatusBarUtil;
import me.goldze.mvvmhabit.base.BaseFragment;

public class InviteCodeFragment extends BaseFragment<FragmentInviteCodeBinding,InviteCodeViewModel> {
    /**
     * These two are kept in fields so that initFreeApplyDialog and initApplyDialog each reuse one
     * dialog across repeated flag changes; the other dialogs are built fresh each time.
     */
    public CommonDialog applyDialog,freeApplyDialog;
    /**
     * Set from the arguments in initParam and copied into viewModel.userInfo in initData; it stays
     * null when no arguments were given.
     */
    public UserInfoModel userInfo;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invite_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        // The cast expects the Serializable stored under EXTRA_DATA to be a UserInfoModel; with no
        // arguments the field is left null.
        if (getArguments()!=null)
            userInfo= (UserInfoModel) getArguments().getSerializable(Constants.EXTRA_DATA);

    }

    @Override
    public void initData() {
        super.initData();

        viewModel.initBar();
        // The user goes into the view model before examineCode is called, and showAskSuccess later
        // reads it back from the view model, not from this field.
        viewModel.userInfo.set(userInfo);
        viewModel.examineCode();
        StatusBarUtil.setColor(getActivity(),getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());
        // Tapping submit shows a fresh CommonDialog with no title, content or callback set here.
        binding.submitView.setOnClickListener(v->{
            CommonDialog dialog=new CommonDialog(getActivity());
            dialog.show();
        });
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // The check reads viewModel.code, not the text passed in. Once that code is
               // non-empty, the submit button gets the selected background and white text.
               if (!TextUtils.isEmpty(viewModel.code.get())){
                   binding.submitView.setBackgroundResource(R.drawable.selector_button_submit_sel);
                   binding.submitView.setTextColor(getResources().getColor(R.color.white));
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
        viewModel.ui.freeApply.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    initFreeApplyDialog();
            }
        });
        viewModel.ui.apply.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    initApplyDialog();
            }
        });
        viewModel.ui.submitResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    showAskSuccess();
            }
        });
        viewModel.ui.codeDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    showVip();
            }
        });
        viewModel.ui.codeResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    showCode();
            }
        });
        viewModel.ui.examineResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True disables the title and clears the code input after setting the first label;
                // false sets the other label and enables the title again.
                if (aBoolean){
                    binding.titleView.setText("已申请");
                    binding.codeInput.setText("");
                    binding.titleView.setEnabled(false);
                }else {
                    binding.titleView.setText("马上申请");
                    binding.titleView.setEnabled(true);

                }

            }
        });
    }

    @Override
    public InviteCodeViewModel initViewModel() {
        AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(InviteCodeViewModel.class);
    }
    public void initFreeApplyDialog(){
        // The dialog is created once and then reused. show, the texts and both listeners are
        // applied again on every call.
        if (freeApplyDialog==null)
            freeApplyDialog=new CommonDialog(getActivity());
        freeApplyDialog.show();
        freeApplyDialog.setTitle("邀请码验证通过");
        freeApplyDialog.setContent("欢迎加入36度9，请勿把您的账户泄露给他人，一经发现登录异常，账户会被自动冻结");
        freeApplyDialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                // Submit opens AskInviteCodeFragment in a container activity, clears freeApply so
                // that a later true shows the dialog again, and then dismisses it.
                startContainerActivity(AskInviteCodeFragment.class.getCanonicalName());
               viewModel.ui.freeApply.setValue(false);
               freeApplyDialog.dismiss();
            }
        });
        freeApplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the dialog by any route also resets freeApply, so the flag does not stay
                // true after the dialog is gone.
                viewModel.ui.freeApply.setValue(false);
            }
        });
    }
    public void initApplyDialog(){
        if (applyDialog==null)
            applyDialog=new CommonDialog(getActivity());
        applyDialog.show();
        applyDialog.setTitle("您还没开通会员");
        applyDialog.setContent("开通会员后，即可不需要邀请码 完成注册。");
        applyDialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                // Submit only closes the prompt and opens no other screen; both submit and dismiss
                // reset apply to false.
                applyDialog.dismiss();
                viewModel.ui.apply.setValue(false);

            }
        });
        applyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.ui.apply.setValue(false);

            }
        });

    }


    /**
     * A new dialog is built on every call. Submitting dismisses it, and the dismiss opens the
     * information screen with the current user once, so any way out of this dialog moves on.
     * askSuccess is not reset to false here.
     */
    public void showAskSuccess(){
        CommonDialog dialog=new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("邀请码验证通过");
        dialog.setContent("欢迎加入36度9，请勿把您的账户泄露给他人，一经发现登录异常，账户会被自动冻结");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Bundle bundle=new Bundle();
                // The user is read from viewModel.userInfo at dismiss time, so InformationFragment
                // receives whatever the view model holds at that moment.
                bundle.putSerializable(Constants.EXTRA_DATA,viewModel.userInfo.get());
                startContainerActivity(InformationFragment.class.getCanonicalName(),bundle);
            }
        });
    }
    public void showCode(){
        CommonDialog codeDialog=new CommonDialog(getActivity());
        // The issued code is also written into the input field before the dialog shows, and
        // String.format places it inside the dialog text.
        binding.codeInput.setText(viewModel.code.get());
        codeDialog.show();
        codeDialog.setTitle("邀请码申请成功");
        codeDialog.setContent(String.format("邀请码【%s】",viewModel.code.get()));
        codeDialog.setImageTitleResource(R.drawable.ic_dialog_vip);
        codeDialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                codeDialog.dismiss();
                viewModel.ui.codeResult.setValue(false);
            }
        });
        codeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.ui.codeResult.setValue(false);
            }
        });
    }
    public void showVip(){
        CommonDialog vipDialog=new CommonDialog(getActivity());
        vipDialog.show();
        vipDialog.setTitle("您还没开通会员");
        vipDialog.setContent("开通会员后，即可不需要邀请码\n完成注册。");
        vipDialog.setImageTitleResource(R.drawable.ic_dialog_vip);
        vipDialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                // Submit dismisses the dialog, resets codeDialog and then opens
                // VipManagerFragment; closing the dialog without submitting only resets the flag.
                vipDialog.dismiss();
                viewModel.ui.codeDialog.setValue(false);
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }
        });
        vipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.ui.codeDialog.setValue(false);
            }
        });
    }
}
