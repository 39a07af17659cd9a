package com.jalsatra.rallatia.ui.dynamic;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.MessageNoDynamicBean;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The moments tab: the sex filter its list pages share (0 all, 1 male, 2 female) and the unread
 * badge of the moment messages.
 */
public class DynamicViewModel extends BaseViewModel<SessionApi> {

    public ObservableField<Integer> genderFilter = new ObservableField<>(0);
    public UnreadState unreadState = new UnreadState();

    public DynamicViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * The badge counts the unread comments, likes and identity requests about my moments. A failed
     * request leaves the badge as it was.
     */
    public void getMessageCount() {
        model.getDynamicNotMessage(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MessageNoDynamicBean>>() {
                    @Override
                    public void accept(BaseResponse<MessageNoDynamicBean> response) throws Exception {
                        MessageNoDynamicBean counts = response.getData();
                        if (response.isOk() && counts != null) {
                            unreadState.unreadCount.setValue(counts.getCommentUnreadCount()
                                    + counts.getLikeUnreadCount() + counts.getIdentityUnreadCount());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public class UnreadState {
        public MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    }
}
