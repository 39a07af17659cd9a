/*
 * Loads comment notifications for the current session one page at a time and deletes single ones
 * through SessionApi, passing each outcome to the screen through the SingleLiveEvent fields held
 * in events. Both requests run through the same two RxTransformers and then subscribe with a
 * success consumer and an error consumer. A non-ok response and a thrown error are reported the
 * same way, by posting the current time in milliseconds to errorTime, so an observer of that event
 * cannot tell which call failed or why. initBar only sets the toolbar title and does not depend on
 * either request.
 */
package com.jalsatra.rallatia.ui.message.comment;

import android.app.Application;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.LikeMessageModel;
import com.jalsatra.rallatia.entity.MessageCommentModel;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentMessageViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * The callbacks have no other way to reach the screen, which must observe these fields to
     * learn the results of del and getData.
     */
    public UiEvents events=new UiEvents();

    //构造函数
    public CommentMessageViewModel(Application application,SessionApi model) {
        super(application,model);
    }

    /**
     * Sends the id unchanged to delCommentMessage. On an ok response deleteResult receives true;
     * it never receives false, because failures go to errorTime instead.
     */
    public void del(int id)
    {
        model.delCommentMessage(RequestHeaders.getHeaders(),id)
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
     * index becomes the "current" value and the page size is fixed at 20, so getData(3) sends
     * current="3" and size="20". Only the records list of the returned page is posted to comments,
     * and every other RecordsModel field is dropped.
     */
    public void getData(int index)
    {
        Map<String, String> data=new  HashMap<>();
        data.put("current", index+"");
        data.put("size", "20");
        model.getCommentMessage(RequestHeaders.getHeaders(),data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<MessageCommentModel>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<MessageCommentModel>> response) throws Exception {
                        if(response.isOk())
                        {
                            events.comments.setValue(response.getData().getRecords());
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
        setTitleText(getApplication().getString(R.string.评论));
    }

    /**
     * Inner class, so each view model builds its own set of events. errorTime carries a timestamp
     * rather than a message, comments holds the latest page, and deleteResult marks a successful
     * delete.
     */
    public class UiEvents {
        public SingleLiveEvent<Long> errorTime =new  SingleLiveEvent<Long>();
        public SingleLiveEvent<List<MessageCommentModel>> comments =new  SingleLiveEvent<List<MessageCommentModel>>();
        public SingleLiveEvent<Boolean> deleteResult =new  SingleLiveEvent<Boolean>();
    }
}
