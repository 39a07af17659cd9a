/*
 * Loads the user's blacklist page by page and removes entries from it. getData requests one page
 * from SessionApi and publishes its records through uiState. delBlack first asks the server to
 * lift the block and, only if that succeeds, also removes the user from the Tencent IM SDK
 * blacklist. Both onResume and a successful delBlack write the current time to resumeTime, giving
 * an observing view one shared signal, while failures in either call write failureTime instead.
 */
package com.jalsatra.rallatia.ui.myself.blacklist;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.BlackListModel;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class BlackListViewModel extends ToolbarViewModel<SessionApi> {

    public BlackListUiState uiState = new BlackListUiState();

    public BlackListViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.黑名单));
    }

    @Override
    public void onResume() {
        super.onResume();
        uiState.resumeTime.setValue(new Date().getTime());
    }

    public class BlackListUiState {
        /**
         * Timestamps are the payloads here, so each failure or resume is a distinct value even
         * when nothing else differs.
         */
        public SingleLiveEvent<Long> failureTime = new SingleLiveEvent<>();
        public SingleLiveEvent<List<BlackListModel>> blackListItems = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> resumeTime = new SingleLiveEvent<>();
    }

    /**
     * 获取列表
     */
    public void getData(int page) {
        // Parameters are sent as strings: current is the page number passed in, and size is fixed
        // at 10 per page.
        Map map = new HashMap<>();
        map.put("current", "" + page);
        map.put("size", "10");
        model.getBlackList(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<BlackListModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<BlackListModel>> response) throws Exception {
                        if (response.isOk()) {
                            // Only the records list of the requested page reaches the view, and
                            // earlier pages are not kept here.
                            uiState.blackListItems.setValue(response.getData().getRecords());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            // A server-side refusal both toasts its message and emits failureTime,
                            // giving the view the same signal as a request error.
                            uiState.failureTime.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiState.failureTime.setValue(new Date().getTime());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    /**
     * 解除黑名单
     */
    public void delBlack(final String userId) {
        model.relieve(RequestHeaders.getHeaders(), userId)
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
                            // Reuses resumeTime, giving the view the same signal it gets from
                            // onResume.
                            uiState.resumeTime.setValue(new Date().getTime());

                            // The IM SDK call takes a list of user IDs, so the single userId is
                            // wrapped in a one-element list. Both of its callbacks are empty, so
                            // uiState reflects only the server result.
                            List<String> list = new ArrayList<String>();
                            list.add(userId);
                            V2TIMManager.getFriendshipManager().deleteFromBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onError(int code, String desc) {

                                }

                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                                }

                            });
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            uiState.failureTime.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Every error closes the dialog and emits failureTime whatever its type,
                        // but only a ResponseThrowable shows a message.
                        uiState.failureTime.setValue(new Date().getTime());
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }
}
