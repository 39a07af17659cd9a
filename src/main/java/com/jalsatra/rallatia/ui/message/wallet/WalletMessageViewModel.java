/*
 * Loads one page of wallet notices from the session API and delivers the outcome through two
 * one-shot events in WalletMessageEvents. getData sends the page number with a fixed page size of
 * 20; an OK response posts its records, while a non-OK response or any error posts the current
 * time in milliseconds instead. initBar sets the toolbar title from a string resource.
 */
package com.jalsatra.rallatia.ui.message.wallet;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.entity.WalletMessageModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WalletMessageViewModel extends ToolbarViewModel<SessionApi> {
    public WalletMessageEvents uiEvents = new WalletMessageEvents();

    public WalletMessageViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void getData(int pageCount) {
        Map<String, String> params = new HashMap<>();
        // Page numbers are sent as strings; getData(1) sends current=1 and size=20.
        params.put("current", "" + pageCount);
        params.put("size", "20");
        model.getWalletMessage(RequestHeaders.getHeaders(), params)
                .compose(RxTransformers.schedulersTransformer())               //网络请求线程调动
                .compose(RxTransformers.exceptionTransformer())                //网络错误的过滤和预处理
                .subscribe(new Consumer<BaseResponse<RecordsModel<WalletMessageModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<WalletMessageModel>> baseResponse) throws Exception {
                        // Each response posts exactly one of the two events: records when OK, a
                        // timestamp otherwise.
                        if (baseResponse.isOk()) {
                            uiEvents.records.setValue(baseResponse.getData().getRecords());
                        } else {
                            uiEvents.timestamp.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors carry no details to the screen; only the time of failure is
                        // posted.
                        uiEvents.timestamp.setValue(new Date().getTime());
                    }
                });
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.钱包提醒));
    }


    public class WalletMessageEvents {
        public SingleLiveEvent<Long> timestamp = new SingleLiveEvent<>();
        public SingleLiveEvent<List<WalletMessageModel>> records = new SingleLiveEvent<>();
    }

}
