/*
 * Loads the album for the id in albumId through getViewImage and passes the photo list to the
 * screen as an event. The screen sets albumId first and then calls refreshPhotos, which it may
 * call again to reload. A 401 answer ends the session and opens the login screen, and other
 * refusals show the server's message.
 */
package com.jalsatra.rallatia.ui.home.photomanager.multiple;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * Grid of another member's album. albumId holds that member's id; refreshPhotos reloads the album
 * and hands the list to the screen through photoList.liveData.
 */
public class MultipleViewModel extends ToolbarViewModel<SessionApi> {

    public class PhotoList {
        public SingleLiveEvent<List<MyPhotoModel>> liveData = new SingleLiveEvent<>();
    }

    /**
     * Starts empty, which refreshPhotos treats as not set; the id is sent as the string stored
     * here.
     */
    public ObservableField<String> albumId = new ObservableField<>("");
    public PhotoList photoList = new PhotoList();

    public MultipleViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    @Override
    public void initBar() {
        setTitleText("TA的相册");
    }

    /**
     * Does nothing until albumId is set.
     */
    public void refreshPhotos() {
        // TextUtils.isEmpty is true for both null and "", so neither case sends a request.
        if (TextUtils.isEmpty(albumId.get())) {
            return;
        }
        model.getViewImage(RequestHeaders.getHeaders(), albumId.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<MyPhotoModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<MyPhotoModel>> response) throws Exception {
                        if (response.isOk()) {
                            // A success without data posts nothing, so the grid keeps the list it
                            // already shows.
                            if (response.getData() != null) {
                                photoList.liveData.setValue(response.getData());
                            }
                        } else if (response.getCode() == 401) {
                            // Token rejected: clear it and go back to login
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                            // Every open activity, this one included, is closed before the login
                            // screen starts, so back does not return to the album.
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(LoginActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors that are not ResponseThrowable show nothing, and the grid stays
                        // as it was.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
