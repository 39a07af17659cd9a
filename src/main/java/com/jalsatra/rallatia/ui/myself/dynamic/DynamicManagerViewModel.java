/*
 * Loads the current user's own posts page by page from SessionApi.getMine and publishes them
 * through uiState. A successful page goes to dynamicList. A server error or failed request emits
 * refreshDone instead. A 401 code clears the stored access token, finishes every open activity and
 * opens LoginActivity.
 */
package com.jalsatra.rallatia.ui.myself.dynamic;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.DynamicBean;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class DynamicManagerViewModel extends ToolbarViewModel<SessionApi> {

    public DynamicUiState uiState = new DynamicUiState();

    public class DynamicUiState {
        public SingleLiveEvent<List<DynamicBean>> dynamicList = new SingleLiveEvent<>();
        /**
         * Fires only on the failure paths of getData, while a successful load signals through
         * dynamicList alone.
         */
        public SingleLiveEvent<Boolean> refreshDone;

        public DynamicUiState() {
            // an extra event is created here but never kept
            new SingleLiveEvent<>();
            refreshDone = new SingleLiveEvent<>();
        }
    }

    public DynamicManagerViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText("我的动态");
    }

    /**
     * 获取数据
     */
    public void getData(int page) {
        // The page size here is 20, with current carrying the page number and excludeMomentsIds
        // always sent as an empty value.
        Map params = new HashMap<>();
        params.put("size", "20");
        params.put("current", "" + page);
        params.put("excludeMomentsIds", "");
        model.getMine(RequestHeaders.getHeaders(), params)
                .compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<DynamicBean>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<DynamicBean>> response) throws Exception {
                        if (response.isOk()) {
                            // Each call hands the view only the records of the requested page,
                            // with no merging of earlier pages.
                            uiState.dynamicList.setValue(response.getData().getRecords());
                        } else if (response.getCode() == 401) {
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(LoginActivity.class);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            uiState.refreshDone.setValue(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiState.refreshDone.setValue(true);
                        if (throwable instanceof ResponseThrowable) {
                            // dismissDialog runs only for a ResponseThrowable, and other errors
                            // still emit refreshDone but show no message.
                            dismissDialog();
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
