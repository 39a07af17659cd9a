/*
 * Takes the phone and code from the arguments into fields in initParam, then copies them into the
 * view model's observables in initData, so it relies on initParam running first. The view model,
 * from the app factory, does the rest of the reset through the bound layout.
 */
package app.ui.start.editpwd;

import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentEditPwdBinding;

import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.start.forgetpwd.EditPwdViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Second step of the password reset: the new password, typed twice. The phone and the code
 * verified in the first step arrive as the arguments "phone" and "code".
 */
public class EditPwdFragment extends BaseFragment<FragmentEditPwdBinding, EditPwdViewModel> {

    public String phone;
    public String code;

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments both fields stay null, and null is what initData hands the view model.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            code = getArguments().getString("code");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // A white status bar with dark mode set, so the bar's icons stay visible on the white
        // background.
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.ininBar();
        // Set after ininBar, so the view model holds the phone and code before the user can submit
        // the new password.
        viewModel.phone.set(phone);
        viewModel.code.set(code);
    }

    @Override
    public EditPwdViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment through the shared app factory.
        return ViewModelProviders.of(this, factory).get(EditPwdViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
