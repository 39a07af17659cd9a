/*
 * Drives a photo list screen: it loads the user's photos, lets the toolbar's right text button
 * request an upload, and sends the chosen files to the server. Photos are fetched on every resume
 * and again after a successful upload, and the single stored fetch subscription is disposed before
 * each new fetch and when the model is cleared. Fetch and upload handle results the same way: OK
 * publishes or refreshes data, code 401 wipes the stored token and restarts at login, and anything
 * else shows the server message. This class opens its loading dialog only while an upload is
 * subscribed.
 */
package com.jalsatra.rallatia.ui.myself.managerphone;

import android.app.Application;
import android.view.View;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.entity.MyUserInfoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ManagerPhotoViewModel extends ToolbarViewModel<SessionApi> {


    public class PhotoEvents {
        public SingleLiveEvent<Boolean> uploadClick = new SingleLiveEvent<>();
        public SingleLiveEvent<List<MyPhotoModel>> photos = new SingleLiveEvent<>();
    }

    public PhotoEvents events = new PhotoEvents();

    /**
     * Holds the latest photo fetch so that a new fetch or onCleared can cancel it; upload
     * subscriptions are not kept here.
     */
    private Disposable photoDisposable;


    public ManagerPhotoViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("我的相册");
        setRightText("上传图片");
        setRightIconVisible(View.GONE);
        setRightTextVisible(View.VISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume means the list picks up changes made while the screen was in
        // the background, at the cost of one request per resume.
        getPhoto();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (photoDisposable != null) {
            photoDisposable.dispose();
        }
    }

    public void getPhoto() {
        // Cancelling the earlier fetch first stops two responses from both setting photos, for
        // example a resume fetch and a post-upload fetch overlapping.
        if (photoDisposable != null) {
            photoDisposable.dispose();
        }
        photoDisposable = model.getMyPhotos(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<MyPhotoModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<MyPhotoModel>> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            events.photos.setValue(response.getData());
                        } else if (response.getCode() == 401) {
                            // Token rejected: clear it and go back to login
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                            // Finishing every activity before starting login leaves login as the
                            // only screen, so back cannot return to a page that needs the cleared
                            // token.
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(LoginActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable closes the dialog and shows a message; other
                        // error types leave both untouched.
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @Override
    public void rightTextOnClick() {
        // The toolbar button only signals the view; choosing files happens there before
        // pushPhotoImage is called.
        events.uploadClick.setValue(true);
    }


    /**
     * Wraps each local path as a multipart part under the same field name "files", so two paths
     * give two parts sent in one request; an empty list sends a request with no parts.
     */
    public void pushPhotoImage(List<String> imgUrls) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0, size = imgUrls.size(); i < size; i++) {
            String path = imgUrls.get(i);
            File file = new File(path);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), photoRequestBody));
        }
        model.uploadAlbum(RequestHeaders.getHeaders(), parts, 0)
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
                            // After success the list is reloaded here, and the string posted on
                            // RxBus notifies any subscribers listening for it.
                            getPhoto();
                            RxBus.getDefault().post("刷新相册");
                        } else if (response.getCode() == 401) {
                            // Token rejected: clear it and go back to login
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(LoginActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
