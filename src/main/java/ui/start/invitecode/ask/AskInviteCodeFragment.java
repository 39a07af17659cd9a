/*
 * Collects an invite-code request: the user types a code and picks a city, and the submit control
 * looks active only when both a location and input text are present. A serializable user read from
 * the arguments into userInfo is handed to the view model in initData, and then the text watchers
 * are attached. Two LiveData flags on viewModel.uiEvents drive the dialogs. A true showCityEvent
 * opens the city picker, whose choice writes viewModel.location. A true submitResultEvent opens a
 * success dialog that finishes the activity. Each dialog writes false back to its flag when it
 * closes.
 */
package ui.start.invitecode.ask;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import app.databinding.AskInviteCodeBinding;
import app.main.Constants;
import com.jalsatra.rallatia.entity.CityModel;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CityDialog;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.ui.start.invitecode.ask.AskInviteCodeViewModel;

import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AskInviteCodeFragment extends BaseFragment<AskInviteCodeBinding, AskInviteCodeViewModel> {

    /**
     * Read from the fragment arguments under Constants.EXTRA_DATA; it stays null when no arguments
     * were given, and that null is what initData copies into the view model.
     */
    public UserInfoModel userInfo;

    /**
     * Attaches two watchers with the same body, so the submit control's style is recomputed
     * whenever either watched field's text changes. Each reads viewModel.location and the input's
     * full current text instead of the changed sequence s, so both give the same result whichever
     * field fired.
     */
    private void setEvent() {

        binding.inviteCodeHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty is true for null as well as "", so a location of "X" with an
                // empty input still gets the inactive style; both values must be non-empty for the
                // selected style.
                if (TextUtils.isEmpty(viewModel.location.get()) || TextUtils.isEmpty(binding.inviteCodeInput.getText().toString())) {
                    binding.inviteCodeTitle.setBackgroundResource(R.drawable.selector_button_submit);
                    binding.inviteCodeTitle.setTextColor(getResources().getColor(R.color.button_text_def));
                } else {
                    binding.inviteCodeTitle.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    binding.inviteCodeTitle.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.inviteCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same test as the hint watcher, so typing in the code field and changing the hint
                // field style the control identically.
                if (TextUtils.isEmpty(viewModel.location.get()) || TextUtils.isEmpty(binding.inviteCodeInput.getText().toString())) {
                    binding.inviteCodeTitle.setBackgroundResource(R.drawable.selector_button_submit);
                    binding.inviteCodeTitle.setTextColor(getResources().getColor(R.color.button_text_def));
                } else {
                    binding.inviteCodeTitle.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    binding.inviteCodeTitle.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ask_invite_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The view model must have its bar set up and hold userInfo before the watchers are attached.
     * The status bar is set to white with dark icons so they stay visible on the white background.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        viewModel.userInfo.set(userInfo);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());

        setEvent();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments userInfo keeps whatever value it already had.
        if (getArguments()!=null) {
            userInfo = (UserInfoModel) getArguments().getSerializable(Constants.EXTRA_DATA);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听ViewModel 发生改变的回调
        viewModel.uiEvents.showCityEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Boolean aBoolean) {
                // Only true opens the picker. The dialog callbacks in showCity write false back,
                // so when LiveData redelivers its last value to a new observer the picker does not
                // reopen.
                if (aBoolean)
                    showCity();
            }
        });
        viewModel.uiEvents.submitResultEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Boolean aBoolean) {
                if (aBoolean)
                    showSuccess();
            }
        });


    }

    /**
     * Builds a new CityDialog on each call. A pick clears the flag, dismisses the dialog, then
     * stores the area name in viewModel.location. The dismiss listener also clears the flag, so
     * closing without a pick resets it as well; on a pick it is cleared twice, which changes
     * nothing further.
     */
    public void showCity() {
        CityDialog cityDialog = new CityDialog(getActivity());
        cityDialog.show();
        cityDialog.setOnCall(new CityDialog.OnCall() {
            @Override
            public void onCall(CityModel model) {
                viewModel.uiEvents.showCityEvent.setValue(false);
                cityDialog.dismiss();

                viewModel.location.set(model.getAreaName());
            }
        });
        cityDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiEvents.showCityEvent.setValue(false);
            }
        });
    }

    /**
     * Tells the user the request was submitted, will be handled within 24 hours, and that the
     * invite code is pushed to them if approved. Confirming dismisses the dialog and finishes the
     * host activity. Any dismissal writes false to submitResultEvent, so the observer in
     * initViewObservable does not reopen it.
     */
    public void showSuccess() {

        CommonDialog commonDialog = new CommonDialog(getActivity());
        commonDialog.show();
        commonDialog.setTitle("成功递交申请");
        commonDialog.setContent("我们将在24小时内处理你的申请，如果通过审核，我们会将邀请码推送给你");
        commonDialog.setImageTitleResource(R.drawable.ic_dialog_yzm);
        commonDialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                commonDialog.dismiss();

                getActivity().finish();

            }
        });
        commonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiEvents.submitResultEvent.setValue(false);
            }
        });
    }

    @Override
    public AskInviteCodeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, factory) scopes the view model to this fragment, with
        // AppViewModelFactory constructing it.
        return ViewModelProviders.of(this, factory).get(AskInviteCodeViewModel.class);
    }
}
