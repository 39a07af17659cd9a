/*
 * Loads one page of followed users or of fans from the session API and hands the result to the
 * view through single-shot events. Both loaders build the same paging query and run the request
 * through the shared scheduler and exception transformers. On success they publish the record
 * list; on a failed response or an error they publish a timestamp instead, so the view can end its
 * refresh state. The class keeps no paging state, so the caller supplies the page number every
 * time.
 */
package com.jalsatra.rallatia.ui.myself.like.list;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.FollowModel;
import com.jalsatra.rallatia.entity.RecordsModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LikeListViewModel extends BaseViewModel<SessionApi> {

    public class ListEvents {
        /**
         * Fires with the page's records on success; refreshTime fires instead on a non-OK response
         * or an error, carrying the current time in milliseconds.
         */
        public SingleLiveEvent<List<FollowModel>> records = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> refreshTime = new SingleLiveEvent<>();
    }

    public ListEvents events = new ListEvents();

    public LikeListViewModel(Application application, SessionApi model) {
        super(application, model);

    }


    /**
     * Page numbers go out as strings, so pageNum 3 gives current="3" and size="10"; the page size
     * is fixed at ten.
     */
    public void getfollows(int pageNum) {
        Map map = new HashMap<>();
        map.put("current", pageNum + "");
        map.put("size", "10");
        model.getFollowsData(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<FollowModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<FollowModel>> response) throws Exception {
                        if (response.isOk()) {
                            events.records.setValue(response.getData().getRecords());
                        } else {
                            // A non-OK response shows the server message and still signals
                            // refreshTime, so the view stops waiting even though no records
                            // arrive.
                            ToastUtils.showLong(response.getMessage());
                            events.refreshTime.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // refreshTime fires for every error, but only a ResponseThrowable produces
                        // a toast; other throwables give no message beyond that signal.
                        events.refreshTime.setValue(new Date().getTime());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Same flow as getfollows against the fans endpoint; both write to the same records event, so
     * the event alone does not say which list a page belongs to.
     */
    public void getFans(int pageNum) {
        Map map = new HashMap<>();
        map.put("current", pageNum + "");
        map.put("size", "10");
        model.getFansData(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<FollowModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<FollowModel>> response) throws Exception {
                        if (response.isOk()) {
                            events.records.setValue(response.getData().getRecords());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            events.refreshTime.setValue(new Date().getTime());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        events.refreshTime.setValue(new Date().getTime());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }


}
