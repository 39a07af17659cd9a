/*
 * Backs the system message screen with two requests to the session API: getBanner fetches the
 * banner list and getData the message list. Each result reaches the screen through a one-shot
 * event in uiData, posted only when the response is OK. onResume calls getData, so the message
 * list reloads every time the screen resumes, while banners load only when getBanner is called.
 */
package com.jalsatra.rallatia.ui.message.system;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BannerModel;
import com.jalsatra.rallatia.entity.BaseMessageModel;
import com.jalsatra.rallatia.entity.BaseResponse;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SystemMessageViewModel extends BaseViewModel<SessionApi> {

    /**
     * 封装一个界面发生改变的观察者
     */
    public class SystemMessageLiveData {
        /**
         * Posted only by getData, after an OK response.
         */
        public SingleLiveEvent<List<BaseMessageModel>> messages = new SingleLiveEvent<>();
        /**
         * Posted only by getBanner, after an OK response.
         */
        public SingleLiveEvent<List<BannerModel>> banners = new SingleLiveEvent<>();
    }

    //界面状态观察者
    public SystemMessageLiveData uiData;

    public SystemMessageViewModel(Application application, SessionApi model) {
        super(application, model);
        new ObservableField<>(View.GONE);
        new ObservableField<>(View.GONE);
        new ObservableField<>(View.GONE);
        new ObservableField<>(View.GONE);
        // uiData must exist before any request callback runs, since both getBanner and getData
        // write to it.
        uiData = new SystemMessageLiveData();
    }

    public void getBanner() {

        model.getBanner(RequestHeaders.getHeaders(),1)
                .compose(RxTransformers.schedulersTransformer())               //网络请求线程调动
                .compose(RxTransformers.exceptionTransformer())                //网络错误的过滤和预处理
                .subscribe(new Consumer<BaseResponse<List<BannerModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<BannerModel>> listBaseResponse) throws Exception {
                        // A non-OK response or an error posts nothing, so the banner event keeps
                        // whatever value it last held.
                        if (listBaseResponse.isOk()) {
                            uiData.banners.setValue(listBaseResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    //获取数据
    public void getData() {
        model.getMessage(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())               //网络请求线程调动
                .compose(RxTransformers.exceptionTransformer())                //网络错误的过滤和预处理
                .subscribe(new Consumer<BaseResponse<List<BaseMessageModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<BaseMessageModel>> listBaseResponse) throws Exception {
                        // The list is passed through as returned, with no paging or filtering.
                        if (listBaseResponse.isOk()) {
                            List<BaseMessageModel> datas = listBaseResponse.getData();
                            uiData.messages.setValue(datas);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so the message list is refreshed on every return to the
        // screen, not only the first.
        getData();
    }
}
