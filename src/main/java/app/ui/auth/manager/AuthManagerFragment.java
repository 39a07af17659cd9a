/*
 * Shows the verification photo screen: an AuthInfoModel passed serialized in the fragment
 * arguments supplies an existing picture that initData shows through viewModel.imagePath. When the
 * view model posts true on dialogShow, a single-image Matisse picker opens with request code
 * 10011; on success the flag is reset, the chosen path is displayed and the same path is given to
 * uploadAuthImg.
 */
package app.ui.auth.manager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.AuthManagerBinding;
import app.main.Constants;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.AuthInfoModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.authentication.male.manager.AuthManagerViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.List;

public class AuthManagerFragment extends BaseFragment<AuthManagerBinding, AuthManagerViewModel> {
    /**
     * Null when the fragment was opened without arguments, in which case no picture is shown at
     * start.
     */
    public AuthInfoModel authInfo;

    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        if (authInfo != null){
            // Shows the stored picture before the user picks a new one.
            viewModel.imagePath.set(authInfo.getAuthPic());
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null){
            // The cast requires the caller to store an AuthInfoModel under EXTRA_DATA.
            authInfo = (AuthInfoModel) getArguments().getSerializable(Constants.EXTRA_DATA);
        }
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
        return R.layout.fragment_auth_manager;
    }

    @Override
    public AuthManagerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AuthManagerViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.dialogShow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                if (isOpen) {
                    // Only true opens the picker; onActivityResult posts false so a re-delivered
                    // value does not open it again.
                    openPhoto();
                }
            }
        });
    }

    // 选择相片回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave dialogShow at true and the shown image unchanged.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 10011:
                    viewModel.uiEvents.dialogShow.setValue(false);
                    List<String> list = Matisse.obtainPathResult(data);
                    // Uses the first path; with maxSelectable(1) that is the only image chosen,
                    // shown locally at once and then uploaded.
                    viewModel.imagePath.set(list.get(0));
                    viewModel.uploadAuthImg(list.get(0));
                    break;
            }
        }
    }

    public void openPhoto() {
        // Request code 10011 must match the case in onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(10011);
    }
}
