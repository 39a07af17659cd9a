/*
 * Shows the female verification screen, whose view model level comes first from an int in the
 * fragment arguments and later from StatusModel events on the RxBus. initParam reads that int, and
 * initData pushes it into viewModel.level, asks the view model for info, sets the avatar and only
 * then subscribes to the bus. Photo picking runs through the view model's photoEvent: true opens a
 * single-image Matisse picker with request code 10011, and a successful pick resets the flag and
 * passes the chosen paths to the view model. The bus subscription goes into RxSubscriptions and is
 * removed in onDestroy.
 */
package app.ui.auth.female;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.AuthenticationFemaleBinding;
import app.model.StatusModel;
import app.main.Constants;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.authentication.female.AuthenticationFemaleViewModel;
import com.jaeger.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class AuthFemaleFragment extends BaseFragment<AuthenticationFemaleBinding, AuthenticationFemaleViewModel> {
    /**
     * Level handed to the view model by initData; it stays 0 when the fragment has no arguments.
     */
    public int status = 0;
    
    /**
     * Kept so onDestroy can remove the same subscription that registerRxBus added; null until
     * registerRxBus runs.
     */
    public Disposable disposable;

    private void registerRxBus() {
        // Every StatusModel posted on the default bus repeats the three seeding steps of initData
        // (level, getInfo, avatar) with the new status, so a later event overrides the argument
        // value.
        disposable = RxBus.getDefault().toObservable(StatusModel.class)
                .subscribe(new Consumer<StatusModel>() {
                    @Override
                    public void accept(StatusModel statusModel) throws Exception {
                        Log.e("tt",">>>>>>>>>>>>>>>>>>>>> "+statusModel.getStatus());
                        viewModel.level.set(statusModel.getStatus());
                        viewModel.getInfo();
                        setStatus(statusModel.getStatus());
                    }
                });
        RxSubscriptions.add(disposable);

    }

    /**
     * Only statuses 2 and 5 change the avatar, for example a bus event with status 5 sets the
     * female logo; any other value leaves whatever image is already shown, so nothing here
     * restores a previous image.
     */
    private void setStatus(int status){
        switch (status){
            case 2:
            case 5:
                binding.avatarImage.setImageResource(R.drawable.ic_auth_famale_logo);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),Color.WHITE);
        viewModel.initBar();
        viewModel.level.set(status);
        viewModel.getInfo();
        setStatus(status);
        // Subscribed after the initial seeding, so the argument status is applied first and bus
        // events replace it afterwards.
        registerRxBus();
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null){
            // getInt yields 0 when the key is absent, the same as the field default.
            status = getArguments().getInt(Constants.EXTRA_DATA);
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
        return R.layout.fragment_authentication_fa_male;
    }

    @Override
    public AuthenticationFemaleViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AuthenticationFemaleViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Lets the view model change the avatar directly by posting a level, applying the same
        // rule for 2 and 5 as the bus path.
        viewModel.uiEvents.levelEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                setStatus(value);
            }
        });

        viewModel.uiEvents.photoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                // Only true opens the picker; onActivityResult posts false after a pick, so an
                // observer that is attached again and gets the latest value does not reopen the
                // picker.
                if (isOpen) {
                    openPhoto();
                }
            }
        });
    }

    // 选择相片回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks fall through, so photoEvent keeps its true value.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 10011:
                    viewModel.uiEvents.photoEvent.setValue(false);
                    // With maxSelectable(1) the list holds the path of the one chosen image.
                    List<String> list = Matisse.obtainPathResult(data);
                    viewModel.pushPhotoImage(list);
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    public void openPhoto() {
        // The request code 10011 must match the case handled in onActivityResult, or the chosen
        // image is dropped.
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
