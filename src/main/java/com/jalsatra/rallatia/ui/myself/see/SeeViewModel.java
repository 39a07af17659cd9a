/*
 * Backs a two-tab screen that also shows a day count and a total count. The tab commands post the
 * chosen index (0 or 1) through a single-fire event and flip two boolean fields so only one tab is
 * marked selected at a time. getMeView and getViewMe call different SessionApi endpoints but write
 * into the same dayCount and totalCount fields. So if both run, the screen shows whichever
 * response arrives last. A non-ok response or an error leaves both fields unchanged.
 */
package com.jalsatra.rallatia.ui.myself.see;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.ViewCountModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SeeViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Holds the selectedTab event that the view observes. It is an inner class instance, so it is
     * tied to this view model.
     */
    public TabState tabState = new TabState();

    //切换TabLayout颜色
    public ObservableField<Boolean> firstTabSelected = new ObservableField<>(true);
    public ObservableField<Boolean> secondTabSelected = new ObservableField<>(false);

    public ObservableField<String> dayCount = new ObservableField<>();
    public ObservableField<String> totalCount = new ObservableField<>();

    public BindingCommand firstTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The event is set before the flags are flipped, so an observer of selectedTab runs
            // before the colour bindings change.
            tabState.selectedTab.setValue(0);
            firstTabSelected.set(true);
            secondTabSelected.set(false);
        }
    });
    public BindingCommand secondTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tabState.selectedTab.setValue(1);
            firstTabSelected.set(false);
            secondTabSelected.set(true);
        }
    });

    public SeeViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * Loads counts through getViewMeCount into the shared count fields.
     */
    public void getMeView(){
        // schedulersTransformer is applied before exceptionTransformer. Failures therefore reach
        // the error consumer below, which ignores them.
        model.getViewMeCount(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<ViewCountModel>>() {
                    @Override
                    public void accept(BaseResponse<ViewCountModel> baseResponse) throws Exception {
                        if (baseResponse.isOk()){
                            ViewCountModel data = baseResponse.getData();
                            // The "" + value concatenation turns each count into its text form, so
                            // a count of 12 becomes "12".
                            dayCount.set(""+data.getDayCount());
                            totalCount.set(""+data.getTotalCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //忽略错误
                    }
                });
    }

    /**
     * Same flow as getMeView but reads getViewHimCount. Because it writes the same two fields, the
     * last of the two calls to complete decides what is shown.
     */
    public void getViewMe(){
        model.getViewHimCount(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<ViewCountModel>>() {
                    @Override
                    public void accept(BaseResponse<ViewCountModel> baseResponse) throws Exception {
                        if (baseResponse.isOk()){
                            ViewCountModel data = baseResponse.getData();
                            dayCount.set(""+data.getDayCount());
                            totalCount.set(""+data.getTotalCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //忽略错误
                    }
                });
    }


    @Override
    public void initBar() {
        // The toolbar title comes from a string resource, not a literal.
        setTitleText(getApplication().getString(R.string.看过我));
    }

    /**
     * Wraps the tab event so the view can observe it as one state object.
     */
    public class TabState {
        public SingleLiveEvent<Integer> selectedTab = new SingleLiveEvent<>();
    }
}
