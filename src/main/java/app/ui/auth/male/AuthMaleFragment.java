/*
 * Shows the male verification screen, where the view model level is seeded from an int in the
 * fragment arguments and later replaced by StatusModel events on the RxBus. initParam reads the
 * int, and initData sets viewModel.level, requests info and then subscribes to the bus. When the
 * view model posts true on photoEvent, a single-image Matisse picker opens with request code
 * 10011; a successful pick resets the flag and gives the paths to the view model for upload. The
 * subscription is registered in RxSubscriptions and removed in onDestroy.
 */
package app.ui.auth.male;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.AuthenticationMaleBinding;
import app.model.StatusModel;
import app.main.Constants;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.authentication.male.AuthenticationMaleViewModel;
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

public class AuthMaleFragment extends BaseFragment<AuthenticationMaleBinding, AuthenticationMaleViewModel> {
    /**
     * Initial level for the view model; stays 0 without arguments.
     */
    public int status = 0;

    /**
     * Held so onDestroy removes exactly the subscription added by registerRxBus.
     */
    public Disposable disposable;

    private void registerRxBus() {
        // Each StatusModel on the default bus overwrites the level and refetches info; unlike the
        // female screen no avatar changes here.
        disposable = RxBus.getDefault().toObservable(StatusModel.class)
                .subscribe(new Consumer<StatusModel>() {
                    @Override
                    public void accept(StatusModel statusModel) throws Exception {
                        viewModel.level.set(statusModel.getStatus());
                        viewModel.getInfo();
                    }
                });
        RxSubscriptions.add(disposable);

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        viewModel.level.set(status);
        viewModel.getInfo();
        // Subscribing after the seeding step means bus events override the argument status rather
        // than being overwritten by it.
        registerRxBus();
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, matching the default.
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
        return R.layout.fragment_authentication_male;
    }

    @Override
    public AuthenticationMaleViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AuthenticationMaleViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.photoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False is posted after a completed pick, so a re-delivered latest value does not
                // reopen the picker.
                if (aBoolean) {
                    openPhoto();
                }
            }
        });
    }


    // 选择相片回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored and photoEvent stays true.
        if (resultCode == getActivity().RESULT_OK) {
            switch (requestCode) {
                case 10011:
                    viewModel.uiEvents.photoEvent.setValue(false);
                    // Holds the path of the single image allowed by maxSelectable(1).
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
