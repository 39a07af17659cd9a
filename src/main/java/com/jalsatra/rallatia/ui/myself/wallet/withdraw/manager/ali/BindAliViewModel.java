/*
 * Collects a type "3" payment account (account number, real name, an optional QR image and a
 * default flag) through data-bound fields and sends it with SessionApi.setPayAccount. setInfo
 * pre-fills the fields from an existing PayAccountModel so the request carries that account's id.
 * The layout fires submitCommand, which runs submit: submit validates the fields, builds the form
 * map and then picks one of two baseSubmit overloads, depending on whether qrCodeUrl names a local
 * file. Both overloads handle the result the same way. Success closes the screen, and a 401 blanks
 * the stored access token, finishes every activity and opens StartActivity.
 */
package com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.ali;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BalanceModel;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.StartActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class BindAliViewModel extends ToolbarViewModel<SessionApi> {
    public ObservableField<String> accountNo = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");
    /**
     * Holds either a local image path picked on this screen or whatever getQrCodeUrl returned
     * through setInfo. submit uploads it only when it resolves to an existing local file.
     */
    public ObservableField<String> qrCodeUrl = new ObservableField<>("");
    /**
     * Sent as "1" or "0". It starts false, so a box that was never touched submits "0".
     */
    public ObservableField<Boolean> isDefault = new ObservableField<>(false);
    /**
     * Stays null for a new account. Once setInfo has set it, submit adds its id to the request.
     */
    public ObservableField<PayAccountModel> payAccount = new ObservableField<>();

    public BindAliViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.绑定支付宝));
    }

    /**
     * Copies an existing account into the bound fields. The model must be non-null because it is
     * dereferenced directly.
     */
    public void setInfo(PayAccountModel model) {
        payAccount.set(model);
        accountNo.set(model.getAccountNo());
        accountName.set(model.getAccountName());
        qrCodeUrl.set(model.getQrCodeUrl());
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Validation stops at the first empty required field and shows a toast, so nothing is sent
     * until both number and name are filled. The QR image is optional.
     */
    public void submit() {
        if (TextUtils.isEmpty(accountNo.get())) {
            ToastUtils.showLong("请输入支付宝绑定的手机号码");
            return;
        }
        if (TextUtils.isEmpty(accountName.get())) {
            ToastUtils.showLong("请输入真实姓名");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("accountName", accountName.get());
        map.put("accountNo", accountNo.get());
        // This is the type code for this form. The bank form sends "1" and the WeChat form sends
        // "2".
        map.put("type", "3");
        if (isDefault.get()) {
            map.put("isDefault", "1");
        } else {
            map.put("isDefault", "0");
        }
        // Only an account loaded through setInfo contributes an id. For example, id 42 is sent as
        // the string "42".
        if (payAccount.get() != null) {
            map.put("id", "" + payAccount.get().getId());
        }

        // The default empty path, or a remote URL loaded by setInfo, is not a local file. In that
        // case isFile is false and the account goes out without an image part.
        File file = new File(qrCodeUrl.get());
        dismissDialog();
        if (!file.isFile()) {
            baseSubmit(map);
        } else {
            showDialog();
            // Compress the local QR code image before uploading it
            try {
                // Luban's synchronous get leaves images at or under 400 KB as they are and
                // otherwise returns a compressed copy. If an IOException occurs, file still points
                // at the original, so the uncompressed image is uploaded.
                file = Luban.with(getApplication()).load(qrCodeUrl.get()).ignoreBy(400).get(qrCodeUrl.get());
            } catch (IOException e) {
                e.printStackTrace();
            }
            dismissDialog();
            // The part is labelled image/jpg under the form field "file", whatever the source
            // format is.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                    "file", file.getName(), requestBody);

            baseSubmit(map, filePart);
        }
    }

    /**
     * Sends the form without an image. The dialog opens when the request is subscribed, and each
     * callback closes it again before doing anything else.
     */
    private void baseSubmit(Map<String, String> map) {
        model.setPayAccount(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        // A 401 is checked both here, as a body code, and in the error callback,
                        // so either way of reporting it leads to the same logout.
                        if (response.isOk()) {
                            ToastUtils.showLong("提交成功");
                            finish();
                        } else if (response.getCode() == 401) {
                            // Blanking the token, finishing every activity and starting
                            // StartActivity together make up the logout path.
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(StartActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable is reported to the user, and any other
                        // throwable just closes the dialog. The error message is still toasted
                        // after a 401 logout.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            if (error.code == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(StartActivity.class);
                            }
                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

    /**
     * Same flow as the map-only overload, but the compressed QR image is passed as an extra
     * multipart part.
     */
    private void baseSubmit(Map<String, String> map, MultipartBody.Part part) {
        model.setPayAccount(RequestHeaders.getHeaders(), map, part)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            ToastUtils.showLong("提交成功");
                            finish();
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(StartActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            if (error.code == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(StartActivity.class);
                            }
                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

}
