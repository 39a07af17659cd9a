/*
 * Shows the account settings screen from the fragment_account layout, bound to an AccountViewModel
 * that the shared app factory creates and ViewModelProviders keeps per fragment. Data setup only
 * styles the status bar white with dark icons and lets the view model set up its bar. The fragment
 * adds no observers of its own.
 */
package app.ui.setting.account;

import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentAccountBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.setting.account.AccountViewModel;
import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AccountFragment extends BaseFragment<FragmentAccountBinding, AccountViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_account;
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
        // Nothing else is wired here, so any other behaviour of the screen has to come from the
        // layout binding and the view model.
        viewModel.initBar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public AccountViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the view model to this fragment keeps the same instance across a configuration
        // change.
        return ViewModelProviders.of(this, factory).get(AccountViewModel.class);
    }
}
