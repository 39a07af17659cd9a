package app.ui.myself.setting.privacy;

import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentPrivacyBinding;
import app.ui.auth.female.AuthFemaleFragment;
import app.ui.myself.vip.VipManagerFragment;
import app.util.UserStatus;

import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.ui.myself.setting.privacy.PrivacyViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PrivacyFragment extends BaseFragment<FragmentPrivacyBinding, PrivacyViewModel> {
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        viewModel.getData();
        // The values setEvent reads at setup are always overwritten on a click before they are
        // used, so it does not matter whether getData has filled the switches yet.
        setEvent();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        // Settings are sent once, when the screen is destroyed, not on each click. This runs
        // before super.onDestroy.
        viewModel.submit();
        super.onDestroy();
    }

    /**
     * Switch states from just before the latest click. A denied click puts the flag back to
     * this value.
     */
    public Boolean firstSwitchChecked, secondSwitchChecked;

    public void setEvent() {
        // Read at setup and refreshed on each click, so a denied toggle goes back to the state
        // the switch had just before that click.
        firstSwitchChecked = binding.checkBox.isChecked();
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the listener runs, the click has already toggled the switch, so
                // negating isChecked gives the state before the click. For example, unchecked,
                // then clicked, becomes checked, and false is stored.
                firstSwitchChecked = !binding.checkBox.isChecked();
                // A sex value of 2 is checked against VIP_FEMALE and a denied user gets the auth
                // dialog. Any other value is checked against VIP_MALE and gets the VIP dialog.
                if (UserStatus.getUserStatusSex() == 2) {
                    // Allowed: nothing is done, so the toggled state stands.
                    if (UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {

                    } else {
                        showNoAuth();
                        viewModel.distanceHideFlag.set(firstSwitchChecked);
                    }
                } else {
                    if (UserStatus.getUserStatus() == UserStatus.VIP_MALE) {

                    } else {
                        showNoVip();
                        viewModel.distanceHideFlag.set(firstSwitchChecked);
                    }
                }
            }
        });
        secondSwitchChecked = binding.checkBoxSecond.isChecked();
        binding.checkBoxSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same capture of the state before the click, and the same check, as for the first
                // switch, applied to invisibleFlag.
                secondSwitchChecked = !binding.checkBoxSecond.isChecked();
                if (UserStatus.getUserStatusSex() == 2) {
                    if (UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {

                    } else {
                        showNoAuth();
                        viewModel.invisibleFlag.set(secondSwitchChecked);
                    }
                } else {
                    if (UserStatus.getUserStatus() == UserStatus.VIP_MALE) {

                    } else {
                        showNoVip();
                        viewModel.invisibleFlag.set(secondSwitchChecked);
                    }
                }
            }
        });
    }

    public void showNoAuth() {
        CommonDialog dialog = new CommonDialog(getActivity());
        // show() runs before the setters, so the image and texts are filled in on a dialog that is
        // already showing.
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_logo);
        dialog.setTitle("你还没进行认证");
        dialog.setContent("认证你的真实性后，才能进行隐私设置");
        dialog.setBottomText("马上认证，立即解锁");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // Opens the auth screen in a container activity, then finishes this activity so
                // the user does not return to the privacy screen.
                PrivacyFragment.this.startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
                getActivity().finish();
            }
        });
    }

    public void showNoVip() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_vip);
        // The VIP dialog has an empty title and uses only the image as its header.
        dialog.setTitle("");
        dialog.setContent("是否进行隐私设置");
        dialog.setBottomText("成为会员，免费设置");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // Same flow as the auth dialog, but it opens the VIP management screen.
                PrivacyFragment.this.startContainerActivity(VipManagerFragment.class.getCanonicalName());
                getActivity().finish();
            }
        });
    }

    @Override
    public PrivacyViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PrivacyViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_privacy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
