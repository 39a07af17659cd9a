/*
 * Loads one page of incoming applications from SessionApi and submits audit decisions, and reports
 * back to the view only through the SingleLiveEvent fields in uiEvents. getData delivers the
 * page's records on success. On a non-ok response or an error it posts the current time to
 * refreshTimeEvent instead, so a screen waiting on a load hears back on either path. setAudit
 * shows the progress dialog for the length of its request and fires auditSuccessEvent only for an
 * ok response.
 */
package com.jalsatra.rallatia.ui.message.ask;

import android.app.Application;
import android.util.Log;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.AskMessageModel;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AskMessageViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Created once per view model; the view observes these events and the network callbacks write
     * them.
     */
    public AskMessageEvents uiEvents = new AskMessageEvents();

    public AskMessageViewModel(Application application, SessionApi model) {
        super(application, model);

    }

    /**
     * Page size is fixed at 20 and current is sent as text, so getData(3) asks for current="3",
     * size="20". The success path never touches refreshTimeEvent, and the failure paths never post
     * a list to messageListEvent.
     */
    public void getData(int current) {
        Map<String, String> map = new HashMap<>();

        map.put("current", current+"");
        map.put("size", "20");

        model.getAskMessage(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<AskMessageModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<AskMessageModel>> response) throws Exception {
                        if (response.isOk()) {
                            uiEvents.messageListEvent.setValue(response.getData().getRecords());
                        } else {
                            uiEvents.refreshTimeEvent.setValue(new Date().getTime());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.refreshTimeEvent.setValue(new Date().getTime());

                        Log.e("tt", "throwable = " + throwable.getMessage());
                    }
                });

    }

    /**
     * The title text is read from string resources through the Application context.
     */
    public void initBar() {
        setTitleText(getApplication().getString(R.string.查看申请));
    }

    /**
     * Both ids are sent as strings. The dialog opens on subscribe and is closed in both the result
     * and the error consumer, so it does not stay up after the request ends. A non-ok response
     * only closes the dialog and fires no event.
     */
    public void setAudit(int applyId, int status) {

        Map<String, String> map = new HashMap<>();

        map.put("applyId", applyId + "");
        map.put("auditStatus", status + "");

        model.setAudit(RequestHeaders.getHeaders(), map)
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
                            uiEvents.auditSuccessEvent.setValue(true);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        Log.e("tt", "throwable = " + throwable.getMessage());
                    }
                });

    }

    public class AskMessageEvents {
        public SingleLiveEvent<Long> refreshTimeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<AskMessageModel>> messageListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> auditSuccessEvent = new SingleLiveEvent<>();
    }
}
