/*
 * Loads one page of wallet transaction records from one of two endpoints and hands the result to
 * the view through RecordsEvents. getData and getWallet build the same query: the page number, a
 * fixed page size of 20, and an optional yearMonth filter read from the bound field. They differ
 * only in which SessionApi call they make. On success the record list is posted to events.records;
 * on failure a toast is shown and the current time is posted to events.lastRefreshTime. yearMonth
 * must be set before the call for the filter to apply.
 */
package com.jalsatra.rallatia.ui.myself.wallet.billingrecords.records;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.entity.WalletModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RecordsViewModel
        extends BaseViewModel<SessionApi> {

    /**
     * Optional month filter. When it is null or empty, no yearMonth key is put in the query, so
     * the request carries no month filter.
     */
    public ObservableField<String> yearMonth = new ObservableField<>();

    public RecordsViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public RecordsEvents events = new RecordsEvents();

    /**
     * cur is sent as "current". For example, getData(3) with an empty yearMonth sends
     * {current:"3", size:"20"}. The request is asynchronous, and the method returns before any
     * event is posted.
     */
    public void getData(int cur) {
        Map<String, String> data = new HashMap<>();
        data.put("current", cur + "");
        data.put("size", "20");
        if (!TextUtils.isEmpty(yearMonth.get())) {
            data.put("yearMonth", yearMonth.get());
        }
        model.getCoinTransactionWallet(RequestHeaders.getHeaders(), data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(
                        new Consumer<BaseResponse<RecordsModel<WalletModel>>>() {
                            @Override
                            public void accept(BaseResponse<RecordsModel<WalletModel>> response) throws Exception {
                                // Only getRecords() of the page is forwarded; nothing else in
                                // RecordsModel is passed on to the view.
                                if (response.isOk()) {
                                    List<WalletModel> records = response.getData().getRecords();
                                    events.records.setValue(records);
                                } else {
                                    // A 401 code is left out here, so for it neither a toast nor a
                                    // lastRefreshTime event is posted.
                                    if (response.getCode() != 401) {
                                        ToastUtils.showLong(response.getMessage());
                                        // The time is in milliseconds. What matters is that a new
                                        // event fires on each failed response, not the value
                                        // itself.
                                        events.lastRefreshTime.setValue(new Date().getTime());
                                    }
                                }
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only a ResponseThrowable has a message to show. The
                                // lastRefreshTime below is still posted for every error type.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                }
                                events.lastRefreshTime.setValue(new Date().getTime());

                            }
                        });
    }

    /**
     * Same query and response handling as getData, but against getWalletTransactionWallet. A
     * change to paging or error handling has to be made in both methods.
     */
    public void getWallet(int cur) {
        Map<String, String> data = new HashMap<>();
        data.put("current", cur + "");
        data.put("size", "20");
        if (!TextUtils.isEmpty(yearMonth.get())) {
            data.put("yearMonth", yearMonth.get());
        }
        model.getWalletTransactionWallet(RequestHeaders.getHeaders(), data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(
                        new Consumer<BaseResponse<RecordsModel<WalletModel>>>() {
                            @Override
                            public void accept(BaseResponse<RecordsModel<WalletModel>> response) throws Exception {
                                if (response.isOk()) {
                                    List<WalletModel> records = response.getData().getRecords();
                                    events.records.setValue(records);
                                } else {
                                    if (response.getCode() != 401) {
                                        ToastUtils.showLong(response.getMessage());
                                        events.lastRefreshTime.setValue(new Date().getTime());
                                    }
                                }
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                }
                                events.lastRefreshTime.setValue(new Date().getTime());

                            }
                        });
    }

    /**
     * records carries a fetched page. lastRefreshTime carries a millisecond timestamp and is
     * posted only on failure paths, never on success.
     */
    public class RecordsEvents {
        public SingleLiveEvent<Long> lastRefreshTime = new SingleLiveEvent<>();
        public SingleLiveEvent<List<WalletModel>> records = new SingleLiveEvent<>();// 所有账单
    }
}
