/*
 * Loads another member's paged posts and chooses a gendered toolbar title. ownerId and ownerGender
 * must be set first, because getData sends ownerId and initBar reads ownerGender. Results reach
 * the view through dynamicList, failures through loadFailEvent, and a 401 response code sends the
 * user to login.
 */
package com.jalsatra.rallatia.ui.home.dynamic;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.DynamicBean;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TaDynamicViewModel extends ToolbarViewModel<SessionApi> {
    /**
     * initBar unboxes this value, so it must be set before the toolbar is initialised.
     */
    public ObservableField<Integer> ownerGender = new ObservableField<>();
    /**
     * Sent as ownerId by getData.
     */
    public ObservableField<Integer> ownerId = new ObservableField<>();
    public TaDynamicUiEvents uiEvents = new TaDynamicUiEvents();

    public TaDynamicViewModel(Application application, SessionApi service) {
        super(application, service);
    }

    /**
     * current is the page number requested, with a fixed page size of 20.
     */
    public void getData(int current) {
        Map<String, String> data = new HashMap<>();
        data.put("ownerId", "" + this.ownerId.get());
        data.put("size", "20");
        data.put("current", "" + current);
        this.model.getListByMemberId(RequestHeaders.getHeaders(), data).compose(RxTransformers.exceptionTransformer()).compose(RxTransformers.schedulersTransformer()).subscribe(new Consumer<BaseResponse<RecordsModel<DynamicBean>>>() {
            @Override
            public void accept(BaseResponse<RecordsModel<DynamicBean>> response) throws Exception {
                if (response.isOk()) {
                    List<DynamicBean> dynamicBeans = response.getData().getRecords();
                    TaDynamicViewModel.this.uiEvents.dynamicList.setValue(dynamicBeans);
                } else if (response.getCode() == 401) {
                    SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                    AppManager.getAppManager().finishAllActivity();
                    TaDynamicViewModel.this.startActivity(LoginActivity.class);
                } else {
                    ToastUtils.showLong(response.getMessage());
                    TaDynamicViewModel.this.uiEvents.loadFailEvent.setValue(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Every error marks the load as failed. The dialog is dismissed and a toast shown
                // only for a ResponseThrowable.
                TaDynamicViewModel.this.uiEvents.loadFailEvent.setValue(true);
                if (throwable instanceof ResponseThrowable) {
                    TaDynamicViewModel.this.dismissDialog();
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    @Override
    public void initBar() {
        // Gender value 2 selects the "她的动态" title; any other value selects "他的动态".
        if (this.ownerGender.get().intValue() == 2) {
            setTitleText("她的动态");
        } else {
            setTitleText("他的动态");
        }
    }

    /**
     * One-shot events: the loaded post list and a load-failure flag.
     */
    public class TaDynamicUiEvents {
        public SingleLiveEvent<List<DynamicBean>> dynamicList = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadFailEvent = new SingleLiveEvent<>();

        public TaDynamicUiEvents() {
            // an extra event instance is created but never stored
            new SingleLiveEvent<>();
        }
    }
}
