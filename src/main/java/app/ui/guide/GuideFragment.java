/*
 * Final page of the first-run guide; tapping textView records the GUIDE preference as true, opens
 * LoginActivity and finishes the host activity. It binds layout fragment_guide_04 to a plain
 * BaseViewModel under BR.viewModel.
 */
package app.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentGuide04Binding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class GuideFragment extends BaseFragment<FragmentGuide04Binding, BaseViewModel> {


    @Override
    public void initData() {
        super.initData();
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before leaving, so the flag is stored even though the host activity is
                // finished right after.
                SPUtils.getInstance().put("GUIDE", true);
                startActivity(LoginActivity.class);
                // Finishing the host activity takes the guide off the back stack, so pressing back
                // on login does not return here.
                getActivity().finish();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guide_04;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
}
