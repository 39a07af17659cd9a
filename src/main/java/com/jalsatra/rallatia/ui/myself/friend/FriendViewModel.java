/*
 * Fetches the user's friend list from SessionApi.getfriendData and publishes it through uiState. A
 * successful response sends its data, a plain list rather than a paged records object, to
 * friendList. Any request error is passed as the Throwable itself to loadError for the view to
 * handle.
 */
package com.jalsatra.rallatia.ui.myself.friend;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.FriendModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendViewModel extends ToolbarViewModel<SessionApi> {

    public FriendViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("我的好友");
    }

    public FriendUiState uiState = new FriendUiState();

    public class FriendUiState {
        public SingleLiveEvent<List<FriendModel>> friendList = new SingleLiveEvent<>();
        /**
         * Carries the raw Throwable, so the view chooses how to report it, and this view model
         * shows no toast of its own.
         */
        public SingleLiveEvent<Throwable> loadError = new SingleLiveEvent<>();

        public FriendUiState() {
            // an extra event is created here but never kept
            new SingleLiveEvent<>();
        }
    }

    /**
     * 获取数据
     */
    public void getData(int current) {
        // Sends current as the page number and a fixed size of 20 per page, both as strings.
        Map map = new HashMap<>();
        map.put("size", "20");
        map.put("current", "" + current);
        model.getfriendData(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<FriendModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<FriendModel>> response) throws Exception {
                        // A non-OK response raises no event, so the view gets no signal when
                        // the server reports a failure.
                        if (response.isOk()) {
                            uiState.friendList.setValue(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error type is forwarded here, including ones that are not a
                        // ResponseThrowable.
                        uiState.loadError.setValue(throwable);
                    }
                });
    }
}
