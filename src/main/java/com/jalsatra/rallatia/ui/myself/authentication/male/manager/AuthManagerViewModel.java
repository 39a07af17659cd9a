/*
 * Drives the upload-and-submit step of the authentication flow. uploadAuthImg compresses a picked
 * image with Luban and posts it as a multipart request through SessionApi, showing a loading
 * dialog around the compression. showDialogCommand only asks the view, through uiEvents, to open
 * its own dialog. submitCommand checks imagePath and, when it holds a path, moves on to
 * AuthManagerFaceFragment and closes this page.
 */
package com.jalsatra.rallatia.ui.myself.authentication.male.manager;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.ui.auth.manager.AuthManagerFaceFragment;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import top.zibin.luban.Luban;

import java.io.File;
import java.io.IOException;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthManagerViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Starts as an empty string, and submitCommand blocks submission while it is empty or null, as
     * tested by TextUtils.isEmpty.
     */
    public ObservableField<String> imagePath = new ObservableField<>("");

    public UiEvents uiEvents = new UiEvents();

    public AuthManagerViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.认证中心));
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(imagePath.get())) {
                ToastUtils.showLong("请上传验证图片");
                return;
            }
            startContainerActivity(AuthManagerFaceFragment.class.getCanonicalName());
            finish();
        }
    });


    public BindingCommand showDialogCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises an event, and the observing view decides what dialog to show.
            uiEvents.dialogShow.setValue(true);
        }
    });

    /**
     * 上传认证图片
     */
    public void uploadAuthImg(String path) {
        // Kept as the fallback: if Luban throws an IOException, the original uncompressed file at
        // path is uploaded instead.
        File file = new File(path);
        showDialog();
        try {
            // Luban's get runs synchronously on the calling thread, and ignoreBy(400) leaves files
            // of 400 KB or less uncompressed.
            file = Luban.with(getApplication())
                    .load(path)
                    .ignoreBy(400)
                    .get(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        dismissDialog();
        // A path that does not point to a regular file ends the method silently, with no message
        // and no request.
        if (!file.isFile()) return;
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        model.uploadAuthImg(RequestHeaders.getHeaders(), filePart)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // A successful upload gives no feedback, and only a non-OK response is
                        // shown as a toast.
                        dismissDialog();
                        if (!response.isOk()) {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Errors other than ResponseThrowable close the dialog but show no
                        // message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    public class UiEvents {

        public SingleLiveEvent<Boolean> dialogShow = new SingleLiveEvent<>();

    }
}
