/*
 * Turns the screen's calls into SessionApi requests and hands each answer back as an event on the
 * events holder, which the screen observes. getMessageCount and getRemindIdentity only read.
 * auditIdentity and deleteRemindIdentity both go through changed, which shows a progress dialog
 * while the request runs and fires refresh on success. No paging state is kept here, so the screen
 * passes the page number on each call.
 */
package com.jalsatra.rallatia.ui.dynamic.message;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.DynamicAskModel;
import com.jalsatra.rallatia.entity.MessageNoDynamicBean;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The messages about my moments: the unread likes and comments, and the requests to reveal who
 * posted my anonymous moments, which I approve, refuse or delete. Results reach the screen through
 * events.
 */
public class MessageDynamicViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Created once with the view model and never replaced, so observers attached to its fields
     * stay attached for its whole life.
     */
    public UiEvents events = new UiEvents();

    public MessageDynamicViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    @Override
    public void initBar() {
        setTitleText("动态消息");
    }

    /** The unread like, comment and identity-request counts. */
    public void getMessageCount() {
        // Same endpoint as the moments tab badge, but the whole bean is passed on instead of the
        // sum of its three counts.
        model.getDynamicNotMessage(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MessageNoDynamicBean>>() {
                    @Override
                    public void accept(BaseResponse<MessageNoDynamicBean> response) throws Exception {
                        // A refused answer or null data posts nothing, and errors are dropped in
                        // the empty handler, so the screen keeps its previous counts.
                        if (response.isOk() && response.getData() != null) {
                            events.unread.setValue(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * One page (from 1, 20 to a page) of identity requests; a failure posts its time to loadFailed.
     */
    public void getRemindIdentity(int page) {
        Map<String, String> params = new HashMap<>();
        // This endpoint pages with "current", not the "pageNo" of the moments feeds; page 3 sends
        // current=3 and size=20.
        params.put("current", "" + page);
        params.put("size", "20");
        model.getRemindIdentity(RequestHeaders.getHeaders(), params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<DynamicAskModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<DynamicAskModel>> response) throws Exception {
                        RecordsModel<DynamicAskModel> records = response.getData();
                        if (response.isOk()) {
                            // A success with no records object or no list becomes an empty list,
                            // so the screen never receives null.
                            events.identityList.setValue(records == null || records.getRecords() == null
                                    ? new ArrayList<DynamicAskModel>() : records.getRecords());
                        } else {
                            // loadFailed carries the current time in milliseconds, so two failures
                            // in a row post different values.
                            events.loadFailed.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        events.loadFailed.setValue(new Date().getTime());
                    }
                });
    }

    /**
     * Answers a request: auditStatus 2 reveals me to the asker, 1 refuses. Then the list reloads.
     */
    public void auditIdentity(int id, int auditStatus) {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        // auditStatus is sent unchecked; values other than the 2 and 1 described above reach the
        // server as they are.
        params.put("auditStatus", "" + auditStatus);
        changed(model.auditIdentity(RequestHeaders.getHeaders(), params));
    }

    /** Deletes a request from the list. Then the list reloads. */
    public void deleteRemindIdentity(int id) {
        changed(model.deleteRemindIdentity(RequestHeaders.getHeaders(), id));
    }

    /**
     * The dialog opens on subscribe and is dismissed in both handlers, so it closes on success,
     * refusal and error alike.
     */
    private void changed(Observable<BaseResponse<String>> request) {
        request.compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())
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
                            // Only a success fires refresh; a refused change shows the server's
                            // message and leaves the list as it is.
                            events.refresh.setValue(true);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    public class UiEvents {
        public SingleLiveEvent<MessageNoDynamicBean> unread = new SingleLiveEvent<>();
        public SingleLiveEvent<List<DynamicAskModel>> identityList = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> loadFailed = new SingleLiveEvent<>();
        /** A request was answered or deleted: load the list again from page 1. */
        public SingleLiveEvent<Boolean> refresh = new SingleLiveEvent<>();
    }
}
