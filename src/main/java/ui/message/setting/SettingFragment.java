/*
 * Hosts the message settings screen, whose layout is bound to SettingMessageViewModel through
 * BR.viewModel. On setup it makes the status bar dark on white, then asks the view model to set up
 * its bar and load its data. It adds no observers beyond those of the base class.
 */
package ui.message.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.FragmentMessageSettingBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.message.setting.SettingMessageViewModel;

import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SettingFragment extends BaseFragment<FragmentMessageSettingBinding, SettingMessageViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        // Called once during setup; this fragment makes no other data request.
        viewModel.getData();
    }

    @Override
    public SettingMessageViewModel initViewModel() {
        // init viewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The factory comes from the host activity's application, so this must run while the
        // fragment is attached.
        return ViewModelProviders.of(this, factory).get(SettingMessageViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
