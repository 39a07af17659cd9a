/*
 * Loads one page of system messages from the session API and hands the outcome to the screen
 * through two one-shot events in SysMessageEvents. getData builds the page query, runs the request
 * through the shared Rx transformers and then posts either the page's records or, on a non-OK
 * response or any error, the current time in milliseconds. initBar only sets the toolbar title.
 */
package com.jalsatra.rallatia.ui.message.sys;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.entity.SystemModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SysMessageViewModel extends ToolbarViewModel<SessionApi> {
    public SysMessageEvents uiEvents = new SysMessageEvents();

    public SysMessageViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * pageCount is sent as the "current" page and the page size is fixed at 20; for example
     * getData(3) sends current=3 and size=20.
     */
    public void getData(int pageCount) {
        Map<String, String> params = new HashMap<>();
        params.put("current", "" + pageCount);
        params.put("size", "20");
        model.getSystemMessage(RequestHeaders.getHeaders(), params)
                .compose(RxTransformers.schedulersTransformer())               //网络请求线程调动
                .compose(RxTransformers.exceptionTransformer())                //网络错误的过滤和预处理
                .subscribe(new Consumer<BaseResponse<RecordsModel<SystemModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<SystemModel>> baseResponse) throws Exception {
                        // A non-OK response is reported the same way as a thrown error: no records
                        // are posted, only a timestamp.
                        if (baseResponse.isOk()) {
                            // setValue is LiveData's main-thread setter, so this callback relies
                            // on the result being delivered on the main thread.
                            uiEvents.records.setValue(baseResponse.getData().getRecords());
                        } else {
                            uiEvents.timestamp.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Observers get no error details here, only the time at which the failure
                        // was handled.
                        uiEvents.timestamp.setValue(new Date().getTime());
                    }
                });
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.系统消息));
    }

    /**
     * Each call to getData posts exactly one of these two events, never both.
     */
    public class SysMessageEvents {
        public SingleLiveEvent<Long> timestamp = new SingleLiveEvent<>();
        public SingleLiveEvent<List<SystemModel>> records = new SingleLiveEvent<>();
    }


}
