package com.jalsatra.rallatia.ui.dynamic.list;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import com.jalsatra.rallatia.entity.BannerModel;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.ContentModel;
import com.jalsatra.rallatia.entity.DynamicBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * One moments feed (liked members, recommended or nearby), 20 to a page from page 1, filtered by
 * sex, with its banner. Results reach the page through listState.
 */
public class DynamicListViewModel extends BaseViewModel<SessionApi> {

    /** Messenger token of the sex filter chosen on the moments tab; the payload is the Integer. */
    public static final String SEX_REFRESH_KEY = "DYNAMIC_LIST_SEX_REFRESH";

    /** 0 all, 1 male, 2 female. */
    public ObservableField<Integer> genderFilter = new ObservableField<>(0);
    public ListState listState = new ListState();

    public DynamicListViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /** The banners of one position (1 liked, 2 recommended, 3 nearby); none on failure. */
    public void getBanner(int position) {
        model.getBanner(RequestHeaders.getHeaders(), position)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<BannerModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<BannerModel>> response) throws Exception {
                        if (response.isOk() && response.getData() != null) {
                            listState.bannerEvent.setValue(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /** Moments of the members I like. */
    public void getListByLikeMemberIds(int page) {
        load(model.getListByLikeMemberIds(RequestHeaders.getHeaders(), pageParams(page)));
    }

    public void getRecommend(int page) {
        load(model.getRecommend(RequestHeaders.getHeaders(), pageParams(page)));
    }

    /** Moments near the location the request headers carry. */
    public void getNearby(int page) {
        load(model.getNearby(RequestHeaders.getHeaders(), pageParams(page)));
    }

    private Map<String, String> pageParams(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + page);
        params.put("size", "20");
        int gender = genderFilter.get() == null ? 0 : genderFilter.get();
        if (gender != 0) {
            params.put("gender", "" + gender);
        }
        return params;
    }

    /**
     * A page (possibly empty) goes to dynamicListEvent; a failure only ends the loading, with the
     * server's message for a refused request.
     */
    private void load(Observable<BaseResponse<ContentModel<DynamicBean>>> request) {
        request.compose(RxTransformers.<BaseResponse<ContentModel<DynamicBean>>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<ContentModel<DynamicBean>>>exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<ContentModel<DynamicBean>>>() {
                    @Override
                    public void accept(BaseResponse<ContentModel<DynamicBean>> response) throws Exception {
                        if (response.isOk()) {
                            ContentModel<DynamicBean> page = response.getData();
                            List<DynamicBean> list = page == null || page.getContent() == null
                                    ? new ArrayList<DynamicBean>() : page.getContent();
                            listState.dynamicListEvent.setValue(list);
                        } else {
                            if (response.getCode() != 401) {
                                ToastUtils.showShort(response.getMessage());
                            }
                            listState.finishLoadingEvent.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listState.finishLoadingEvent.setValue(true);
                    }
                });
    }

    public class ListState {
        public SingleLiveEvent<List<BannerModel>> bannerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<DynamicBean>> dynamicListEvent = new SingleLiveEvent<>();
        /** true: the request ended without a page, stop the refresh and load-more indicators. */
        public SingleLiveEvent<Boolean> finishLoadingEvent = new SingleLiveEvent<>();
    }
}
