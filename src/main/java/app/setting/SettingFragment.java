/*
 * Settings screen that reacts to two Boolean LiveData flags in the ViewModel. When
 * clearCacheRequest is true it opens a dial dialog, and when logoutRequest is true it opens a
 * logout confirmation. Each dialog writes false back on dismiss, so a later true opens it again
 * while the false is ignored by the observer. Calling first asks for the CALL_PHONE permission and
 * then fires an ACTION_CALL intent. Confirming logout clears the flag, logs out of the ViewModel
 * and the IM SDK, overwrites the stored token, closes every activity and opens the login screen.
 */
package app.setting;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.FragmentSettingBinding;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.expand.dialog.DialCommonDialog;
import com.jalsatra.rallatia.ui.myself.setting.SettingViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 设置
 */

public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> {

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 拔打电话
        viewModel.uiEvents.clearCacheRequest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only true opens the dialog. The false values written back on dismiss pass
                // through this observer without effect.
                if( aBoolean){
                    showDial();
                }
            }
        });

        // 退出账号
        viewModel.uiEvents.logoutRequest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if( aBoolean) {
                    showExit();
                }
            }
        });
    }

    public void showDial(){
        // The dialog is shown before its listeners are attached; they are still in place for the
        // later dismiss or call action.
        final DialCommonDialog dialog = new DialCommonDialog(getActivity());
        dialog.show();

        //当取消或者消失时触发
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the flag means the next true from the ViewModel counts as a new change
                // and opens the dialog again.
                viewModel.uiEvents.clearCacheRequest.setValue(false);
            }
        });
        dialog.setOnCall(new DialCommonDialog.OnCall() {
            @Override
            public void onCall(String phone) {
                requestPermissions(phone);
            }
        });
    }

    /**
     * 申请拨打电话权限
     */
    private void requestPermissions(final String phone) {
        // The request emits a single granted Boolean. A grant goes straight to callPhone, and a
        // denial only shows the "权限被拒绝" toast.
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            callPhone(phone);
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

    public void callPhone(String phone) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE permission is requested first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        // For example, the phone "12345" becomes the URI "tel:12345".
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    public void showExit(){
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();

        // The body text is set empty, so only the title question is shown.
        dialog.setContent("");
        dialog.setTitle("确定退出账号么？");

        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                // Dismissing here also fires the dismiss listener below, so logoutRequest is set
                // to false twice.
                dialog.dismiss();
                viewModel.uiEvents.logoutRequest.setValue(false);
                viewModel.logOut();
                // The IM logout runs asynchronously and both callbacks are empty, so the steps
                // below do not wait for its result.
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                // The stored accessToken is overwritten before the screens close, so the login
                // screen starts without the previous session token.
                SPUtils.getInstance().put("accessToken", "");
                // Every open activity is finished before LoginActivity is started, so the back
                // stack holds only the login screen afterwards.
                AppManager.getAppManager().finishAllActivity();
                startActivity(LoginActivity.class);
            }
        });

        //当取消或者消失时触发
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiEvents.logoutRequest.setValue(false);
            }
        });
    }

    @Override
    public SettingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }


}
