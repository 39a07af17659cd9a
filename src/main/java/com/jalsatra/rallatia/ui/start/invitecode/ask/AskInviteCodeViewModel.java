/*
 * Backs the invite-code application form: the layout binds the city, channel and referrer fields
 * and the commands, and the page observes the single-shot events in UiEvents to close itself, open
 * a city picker or react to the result. submit checks the two required fields and sends them
 * through the SessionApi model, with a loading dialog shown while the request runs. It reports
 * success or failure through submitResultEvent.
 */
package com.jalsatra.rallatia.ui.start.invitecode.ask;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * <pre>
 *     desc   : 申请邀请码
 * </pre>
 */
public class AskInviteCodeViewModel extends ToolbarViewModel<SessionApi> {

    public ObservableField<String> location = new ObservableField<>("");

    public ObservableField<String> channel = new ObservableField<>("");

    public ObservableField<String> referrer = new ObservableField<>("");

    public ObservableField<String> remark = new ObservableField<>("");

    /**
     * Starts with an empty UserInfoModel, so bindings that read it get a non-null object before
     * any data is set.
     */
    public ObservableField<UserInfoModel> userInfo = new ObservableField<>(new UserInfoModel());


    public AskInviteCodeViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        // The title is read through the Application's resources, so it follows the device locale.
        setTitleText(getApplication().getString(R.string.申请邀请码));
    }

    //提交申请按钮
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    //关闭页面
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The commands read uiEvents only when invoked, so declaring it below them is fine:
            // every field initializer has run by then.
            uiEvents.closePageEvent.setValue(true);
        }
    });

    //选择所在城市
    public BindingCommand addressClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only raises the event; this class never sets location itself, so its value comes
            // from the binding or from whoever handles this event.
            uiEvents.showCityEvent.setValue(true);
        }
    });

    //提交申请
    public void submit() {
        // Location is checked before channel, so with both empty only the city prompt appears.
        // Referrer is optional and goes out as an empty string when left blank.
        if (TextUtils.isEmpty(location.get())) {
            ToastUtils.showLong("请输入所在城市");
            return;
        }
        if (TextUtils.isEmpty(channel.get())) {
            ToastUtils.showLong("请输入您了解到36度9的渠道");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("channel", channel.get());
        map.put("location", location.get());
        map.put("referrer", referrer.get());

        // Sends the current headers with the form map. The showDialog in doOnSubscribe runs as
        // soon as subscribe is called, before any response arrives.
        model.askCode(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())//界面刷新切换主线程
                .compose(RxTransformers.exceptionTransformer())//统一异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //开始请求在这里显示一个对话框或者一个动画 视情况而定 该功能在无网状态下却加载慢时需要
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        //这里隐藏加载动画
                        dismissDialog();
                        // A completed call with a non-ok body still counts as a failure: its
                        // server message is toasted and false is posted, so the page reacts to one
                        // event for both outcomes.
                        if (response.isOk()) {
                            uiEvents.submitResultEvent.setValue(true);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                            uiEvents.submitResultEvent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //这里隐藏加载动画
                        dismissDialog();
                        // Only ResponseThrowable errors are toasted and reported as false; any
                        // other throwable just hides the dialog and posts no result event.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            uiEvents.submitResultEvent.setValue(false);
                        }
                    }
                });
    }

    /**
     * SingleLiveEvent delivers each value to its observer once rather than replaying it, so a
     * rotation does not re-close the page or re-open the picker.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> closePageEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> submitResultEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showCityEvent = new SingleLiveEvent<>();

    }

    public UiEvents uiEvents = new UiEvents();
}
