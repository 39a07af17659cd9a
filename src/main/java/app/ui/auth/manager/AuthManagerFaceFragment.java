/*
 * Shows the face-verification entry screen: after the bar is set up through the view model,
 * tapping the text view starts the face detection activity and finishes the current activity.
 */
package app.ui.auth.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.FragmentAuthManagerFaceBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.face.FaceDetectExpActivity;
import com.jalsatra.rallatia.ui.myself.authentication.male.manager.AuthManagerFaceViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AuthManagerFaceFragment extends BaseFragment<FragmentAuthManagerFaceBinding, AuthManagerFaceViewModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FaceDetectExpActivity.class);
                // Finishing the host activity removes this screen from the back stack, so
                // returning from face detection does not land here again.
                getActivity().finish();
            }
        });
    }

    /**
     * 注入绑定
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_auth_manager_face;
    }

    @Override
    public AuthManagerFaceViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AuthManagerFaceViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // No observers beyond those of the base class.
        super.initViewObservable();
    }
}
