/*
 * Loads job categories and the entries under one category from SessionApi and hands each list to
 * the view through one-shot events. Both requests go through the same scheduler and exception
 * transformers. Only a response whose isOk is true is published, and only its records list is
 * taken out of the RecordsModel wrapper. A non-ok response or an error leaves both events
 * unchanged.
 */
package com.jalsatra.rallatia.ui.start.information.category;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.CategoryModel;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.util.List;

public class CategoryViewModel extends ToolbarViewModel<SessionApi> {
    /**
     * Exposed to the bound view. categories and categoryItems are filled by separate requests that
     * share no other state, so the two calls can run in any order.
     */
    public CategoryUiEvents ui = new CategoryUiEvents();

    public CategoryViewModel(Application application, SessionApi apiModel) {
        super(application, apiModel);
    }

    @Override
    public void initBar() {
        setTitleText("职业");
    }

    /**
     * An inner class, so each holder belongs to one view model instance and its events are reached
     * through that view model's ui field.
     */
    public class  CategoryUiEvents {
        public SingleLiveEvent<List<CategoryModel>> categories = new SingleLiveEvent<>();
        public SingleLiveEvent<List<CategoryModel>> categoryItems = new SingleLiveEvent<>();
    }
    public void  getCategory() {
        model.getCategory(RequestHeaders.getNotHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<CategoryModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<CategoryModel>> data) throws Exception {
                        if (data.isOk()) {
                            // Only the records list is passed on; nothing else in the RecordsModel
                            // wrapper is used here.
                            List<CategoryModel> categorys = data.getData().getRecords();
                            ui.categories.setValue(categorys);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * id is sent unchanged. The result goes to categoryItems, not categories, so observers of the
     * top-level list are not triggered by it.
     */
    public void getCategoryItem(int id) {
        model.getCategoryItem(RequestHeaders.getNotHeaders(),id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<CategoryModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<CategoryModel>> data) throws Exception {
                        if (data.isOk()) {
                            List<CategoryModel> categorys = data.getData().getRecords();
                            ui.categoryItems.setValue(categorys);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
