/*
 * Shows an about screen from the fragment_about layout, with its viewModel binding variable filled
 * by an AboutViewModel from the shared app factory. Data setup turns the status bar white with
 * dark icons, then has the view model set up its bar and fetch the about content.
 */
package app.ui.setting.about;

import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentAboutBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.setting.about.AboutViewModel;
import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AboutFragment extends BaseFragment<FragmentAboutBinding, AboutViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about;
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
        // Status bar styling comes first, and then the view model is asked for its bar setup and
        // the about content.
        viewModel.initBar();
        viewModel.getAbout();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public AboutViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, factory) scopes the view model to this fragment, so a
        // recreated view gets the same instance back instead of a new one.
        return ViewModelProviders.of(this, factory).get(AboutViewModel.class);
    }
}
