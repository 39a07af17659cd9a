package com.jalsatra.rallatia.ui.message;

import android.app.Application;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import com.jalsatra.rallatia.entity.BaseMessageModel;
import com.jalsatra.rallatia.entity.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The messages tab: two pages, 0 chats and 1 system messages, whose headers show which one is
 * current (larger title, underline), and the unread count of the system messages beside the
 * system header.
 */
public class MessageViewModel extends BaseViewModel<SessionApi> {

    private static final int CURRENT_TITLE_SP = 18;
    private static final int OTHER_TITLE_SP = 15;

    /** Title text sizes in pixels, as the binding sets them. */
    public ObservableField<Integer> chatCountSize = new ObservableField<>();
    public ObservableField<Integer> systemCountSize = new ObservableField<>();
    /** The underlines of the two headers. */
    public ObservableField<Integer> chatViewVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> systemViewVisibility = new ObservableField<>(View.GONE);
    /** The unread badge of the system messages. */
    public ObservableField<String> systemCount = new ObservableField<>("");
    public ObservableField<Integer> systemCountViewVisibility = new ObservableField<>(View.GONE);

    public BindingCommand chatOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setTab(0);
        }
    });
    public BindingCommand systemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setTab(1);
        }
    });

    public Counts counts = new Counts();

    public MessageViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /** Styles the headers for the current page (the chats at first). */
    public void initViewModelData() {
        setTab(counts.currentTab.get());
    }

    /** Makes page 0 (chats) or 1 (system messages) current; the page follows currentTab. */
    public void setTab(int tab) {
        counts.currentTab.set(tab);
        chatCountSize.set(spToPx(tab == 0 ? CURRENT_TITLE_SP : OTHER_TITLE_SP));
        systemCountSize.set(spToPx(tab == 1 ? CURRENT_TITLE_SP : OTHER_TITLE_SP));
        chatViewVisibility.set(tab == 0 ? View.VISIBLE : View.GONE);
        systemViewVisibility.set(tab == 1 ? View.VISIBLE : View.GONE);
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getApplication().getResources().getDisplayMetrics());
    }

    /** The unread system messages: the sum of the unread counts of the message-centre groups. */
    public void getMessageNotCount() {
        model.getMessage(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<BaseMessageModel>>>() {
                    @Override
                    public void accept(BaseResponse<List<BaseMessageModel>> response) throws Exception {
                        if (response.isOk() && response.getData() != null) {
                            int unread = 0;
                            for (BaseMessageModel category : response.getData()) {
                                unread += category.getNoReadCount();
                            }
                            setUnread(unread);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 清除未读: marks every message read. Then the badge goes and the system message list, which
     * reloads on any String on RxBus, shows no unread marks.
     */
    public void clearPointMessage() {
        model.clearPointMessage(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            setUnread(0);
                            RxBus.getDefault().post("清除未读");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    private void setUnread(int unread) {
        systemCount.set("" + unread);
        systemCountViewVisibility.set(unread > 0 ? View.VISIBLE : View.GONE);
        counts.unreadCount.setValue(unread);
    }

    public class Counts {
        /** The current page: 0 chats, 1 system messages. */
        public ObservableInt currentTab = new ObservableInt(0);
        public MutableLiveData<Integer> unreadCount = new MutableLiveData<>();
    }
}
