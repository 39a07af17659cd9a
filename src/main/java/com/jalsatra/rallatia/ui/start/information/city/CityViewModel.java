/*
 * Drives a two-step province then city choice. getAllProvince fetches the province list and
 * getCity fetches the cities under one province id, and each publishes its list to a one-shot
 * event. Both requests go through the shared scheduler and exception transformers, and a list is
 * published only when the response's isOk is true. dismissCommand lets the bound view ask to close
 * by firing closeEvent.
 */
package com.jalsatra.rallatia.ui.start.information.city;

import android.app.Application;
import android.util.Log;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.CityModel;
import com.jalsatra.rallatia.entity.ProvinceModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.util.List;

public class CityViewModel extends ToolbarViewModel<SessionApi> {
    /**
     * The single events holder for the bound view. provinces, citys and closeEvent are set only
     * from this class's commands and callbacks.
     */
    public CityUiEvents ui = new CityUiEvents();

    public CityViewModel(Application application, SessionApi apiModel) {
        super(application, apiModel);
    }

    @Override
    public void initBar() {
        setTitleText("常驻城市");
    }

    public class  CityUiEvents {
        public SingleLiveEvent<List<ProvinceModel>> provinces = new SingleLiveEvent<>();
        public SingleLiveEvent<List<CityModel>> citys = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
    }

    /**
     * 关闭
     */
    public BindingCommand dismissCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           // Only signals that closing was requested. The view model holds no view reference, so
           // the actual closing is left to whatever observes closeEvent.
           ui.closeEvent.setValue(true);
        }
    });

    /**
     * 获取省份
     */
    public void  getAllProvince() {
        model.getAllProvince(RequestHeaders.getNotHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<ProvinceModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<ProvinceModel>>  data) {
                        if (data.isOk()) {
                            // Unlike the category calls, the data here is already a plain list, so
                            // it is published without unwrapping.
                            List<ProvinceModel> provinces = data.getData();
                            ui.provinces.setValue(provinces);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
    /**
     * 获取城市
     */
    public void getCity(String provinceId) {
        // provinceId is passed unchanged. Each reply overwrites citys, so when calls overlap, the
        // reply that arrives last decides the list that is published last.
        model.getChildrenCity(RequestHeaders.getNotHeaders(),provinceId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<CityModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<CityModel>> data) {
                        if (data.isOk()) {
                            List<CityModel> cityModels = data.getData();
                            ui.citys.setValue(cityModels);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors here are only logged under the tag tt, and citys keeps its
                        // previous value.
                        Log.e("tt", throwable.getMessage() );
                    }
                });
    }
}
