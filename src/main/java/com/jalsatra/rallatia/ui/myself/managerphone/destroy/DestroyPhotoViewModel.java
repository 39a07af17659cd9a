/*
 * Backs a single-photo screen that can delete the shown photo or call setImgFire for an image. The
 * view fills photoId and reacts to the rightClick, deletedId and positionChanged events, while
 * this class only talks to the server. After success, both requests post the same string on RxBus.
 * Both treat code 401 by wiping the stored token and sending the user back to login.
 */
package com.jalsatra.rallatia.ui.myself.managerphone.destroy;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class DestroyPhotoViewModel extends ToolbarViewModel<SessionApi> {

    public class DestroyEvents {
        public SingleLiveEvent<Integer> deletedId = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> positionChanged = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> rightClick = new SingleLiveEvent<>();
    }

    /**
     * photoId must be set before delImg runs; it is read once for the request and again when the
     * response arrives, so changing it mid-request changes the id reported in deletedId.
     */
    public ObservableField<Integer> photoId = new ObservableField<>();
    public ObservableField<Integer> selectedPosition = new ObservableField<>();
    public DestroyEvents events = new DestroyEvents();


    public DestroyPhotoViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("我的相册");
        setRightText("删除");
        setRightIconVisible(View.GONE);
        setRightTextVisible(View.VISIBLE);

    }


    /**
     * Lets the view replace the title set by initBar at any time.
     */
    public void setBarTitle(String title) {
        setTitleText(title);
    }


    @Override
    public void rightTextOnClick() {
        // The delete button does not delete by itself; it only emits rightClick for the view to
        // handle.
        events.rightClick.setValue(true);
    }

    public void delImg() {
        model.deletePicById(RequestHeaders.getHeaders(), photoId.get())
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
                            // Success reports the deleted id to the view, notifies RxBus
                            // subscribers with the shared string, then confirms with a toast.
                            events.deletedId.setValue(photoId.get());
                            RxBus.getDefault().post("刷新相册");
                            ToastUtils.showShort("删除成功");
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

    /**
     * Unlike delImg, this shows no dialog and keeps no state: on success the caller's position is
     * passed straight back through positionChanged, so the view knows which item to update.
     */
    public void setImgFire(String imgId, int position) {
        model.setImgFire(RequestHeaders.getHeaders(), imgId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            events.positionChanged.setValue(position);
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
                        // No dialog is open for this request, so an error only shows the
                        // ResponseThrowable message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

}
