/*
 * Loads like notifications for the current session page by page and deletes single ones through
 * SessionApi, reporting back to the screen through the events holder. del and getData follow the
 * same pattern: the request is composed with the scheduler and exception transformers, an ok
 * response posts its data to a dedicated event, and either a non-ok response or an error posts the
 * current millisecond time to errorTime. Only successful outcomes carry a payload; a failure
 * leaves no detail beyond when it happened.
 */
package com.jalsatra.rallatia.ui.message.like;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.LikeMessageModel;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LikeMessageViewModel extends ToolbarViewModel<SessionApi> {


    /**
     * Public so the screen can observe it; the request callbacks write here and nowhere else.
     */
    public UiEvents events=new UiEvents();
    //构造函数
    public LikeMessageViewModel(Application application,SessionApi model) {
        super(application,model);
    }

    /**
     * A successful delete sets deleteResult to true. Refreshing the list is left to whoever
     * observes it, since nothing here reloads data.
     */
    public void del(int id)
    {
        model.delLikeMessage(RequestHeaders.getHeaders(),id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if(response.isOk())
                        {
                            events.deleteResult.setValue(true);
                        }else {
                            events.errorTime.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        events.errorTime.setValue(new Date().getTime());
                    }
                });

    }

    /**
     * Asks for page index with 20 items per page; getData(1) sends current="1" and size="20". The
     * records list of the page replaces the value of likes, so an observer gets one page per call.
     */
    public void getData(int index)
    {
        Map<String, String> data=new  HashMap<>();
        data.put("current", index+"");
        data.put("size", "20");
        model.getLikeMessage(RequestHeaders.getHeaders(),data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<LikeMessageModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<LikeMessageModel>> response) throws Exception {
                        if(response.isOk())
                        {
                            events.likes.setValue(response.getData().getRecords());
                        }else {
                            events.errorTime.setValue(new Date().getTime());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        events.errorTime.setValue(new Date().getTime());
                    }
                });

    }

    //初始化顶部标题栏
    public void initBar() {
        setTitleText(getApplication().getString(R.string.点赞));
    }

    /**
     * One instance per view model; likes holds the last loaded page and errorTime the moment of
     * the last failure.
     */
    public class UiEvents
    {
        public SingleLiveEvent<Long> errorTime =new  SingleLiveEvent<Long>();
        public SingleLiveEvent<List<LikeMessageModel>> likes =new  SingleLiveEvent<List<LikeMessageModel>>();
        public SingleLiveEvent<Boolean> deleteResult =new  SingleLiveEvent<Boolean>();
    }
}
