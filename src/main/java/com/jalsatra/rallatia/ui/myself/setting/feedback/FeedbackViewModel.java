/*
 * Backs the feedback screen: the user enters text and picks a problem type, and submit validates
 * both, turns the type label into a numeric code and posts the pair with the common headers. A
 * progress dialog covers the request; success closes the page, a 401 response clears the stored
 * token and restarts at login, and other failures appear as toasts. closeCommand lets the view
 * close itself through dismissEvent.
 */
package com.jalsatra.rallatia.ui.myself.setting.feedback;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.SessionApi;
import app.api.RequestHeaders;
import app.api.RxTransformers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import app.main.Constants;
import me.goldze.mvvmhabit.base.AppManager;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class FeedbackViewModel extends ToolbarViewModel<SessionApi> {

    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Holds the type as its displayed label; submit matches it against four fixed labels.
     */
    public ObservableField<String> problemType = new ObservableField<>("");

    public class FeedbackUiEvents {
        public SingleLiveEvent<Boolean> dismissEvent=new SingleLiveEvent<>();
    }

    public FeedbackUiEvents uiEvents = new FeedbackUiEvents();

    public FeedbackViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    @Override
    public void initBar() {
        setTitleText(getApplication().getString(R.string.我要吐槽));
    }

    // 关闭页面
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only posts the event; the observing view decides how to close.
            uiEvents.dismissEvent.setValue(true);
        }
    });
    // 提交
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public void submit(){
        if (TextUtils.isEmpty(content.get())){
            ToastUtils.showLong("请输入反馈内容");
        }else if (TextUtils.isEmpty(problemType.get())){
            ToastUtils.showLong("请输入问题类型");
        }else{
            Map<String, String> map = new HashMap<>();
            map.put("content",content.get());
            // Maps labels to codes 0–3, e.g. "功能异常" sends type "2". A label outside the four cases
            // adds no type key, and the request is still sent without it.
            switch (problemType.get()){
                case "其他":
                    map.put("type","0");
                    break;

                case "出现错误":
                    map.put("type","1");
                    break;

                case "功能异常":
                    map.put("type","2");
                    break;

                case "界面优化":
                    map.put("type","3");
                    break;
            }
            model.feedbackSubmit(RequestHeaders.getHeaders(),map)
                    .compose(RxTransformers.schedulersTransformer())            //线程调度
                    .compose(RxTransformers.exceptionTransformer())             //网络错误的异常转换
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            dismissDialog();
                            if (stringBaseResponse.isOk()){
                                ToastUtils.showLong("提交成功");
                                finish();
                            }else if (stringBaseResponse.getCode()== 401){
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            }else {
                                ToastUtils.showLong(stringBaseResponse.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Both the dialog dismissal and the message happen only for a
                            // ResponseThrowable; other errors leave the dialog as it is.
                            if (throwable instanceof ResponseThrowable){
                                dismissDialog();
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    }


}
