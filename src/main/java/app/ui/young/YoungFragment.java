package app.ui.young;

import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentYoungBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.home.young.YoungViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class YoungFragment extends BaseFragment<FragmentYoungBinding, YoungViewModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public YoungViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(YoungViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_young;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return BR.viewModel;
    }
}
