/*
 * Loads one page of visitor records at a time, ten per page, from one of two SessionApi endpoints.
 * Both methods report results through the shared ListState. A successful response posts the record
 * list. A non-ok response or a failure posts the current time to refreshTime instead, along with a
 * toast where a message is available. Both methods write to the same events, so the view cannot
 * tell from the events alone which endpoint produced a list.
 */
package com.jalsatra.rallatia.ui.myself.see.list;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.entity.VisitorsModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class SeeListViewModel extends BaseViewModel<SessionApi> {

    public ListState listState = new ListState();

    public SeeListViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * The page is sent as string parameters: pageIndex 3 becomes current="3", and size is always
     * "10".
     */
    public void mySeeData(int pageIndex) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("current", "" + pageIndex);
        map.put("size", "10");

        model.getMySeeData(RequestHeaders.getHeaders(), map).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<VisitorsModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<VisitorsModel>> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            // On success only the records event fires; refreshTime is not posted
                            // on this path.
                            listState.records.setValue(baseResponse.getData().getRecords());
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                            // Posts the current time in epoch milliseconds. Each failure yields a
                            // new value, so the observer fires every time.
                            listState.refreshTime.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // refreshTime is posted for every throwable, but only a ResponseThrowable
                        // produces a toast. Other errors end silently apart from the time event.
                        listState.refreshTime.setValue(new Date().getTime());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Identical to mySeeData apart from calling getSeeMeData, including the page size of 10 and
     * the failure handling.
     */
    public void seeMyData(int pageIndex) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("current", "" + pageIndex);
        map.put("size", "10");

        model.getSeeMeData(RequestHeaders.getHeaders(), map).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<VisitorsModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<VisitorsModel>> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            listState.records.setValue(baseResponse.getData().getRecords());
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                            listState.refreshTime.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listState.refreshTime.setValue(new Date().getTime());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Holds the events for the list screen. Records carries a full page, and refreshTime signals a
     * request that ended without records.
     */
    public class ListState {
        public SingleLiveEvent<List<VisitorsModel>> records = new SingleLiveEvent();
        public SingleLiveEvent<Long> refreshTime = new SingleLiveEvent();
    }
}
