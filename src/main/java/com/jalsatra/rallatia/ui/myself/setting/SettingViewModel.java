package com.jalsatra.rallatia.ui.myself.setting;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;
import app.ui.myself.setting.feedback.FeedbackFragment;
import app.ui.myself.setting.privacy.PrivacyFragment;
import app.ui.setting.about.AboutFragment;
import app.ui.setting.account.AccountFragment;
import ui.message.setting.SettingFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * Backs the settings screen. Most commands open a fragment inside a container activity, identified
 * by its canonical class name. Clear cache and logout do not act directly: they post true to
 * SwitchState events, so the view decides what follows. logOut is the network step for signing
 * out. It shows a dialog when the request is subscribed and dismisses it on both the success and
 * error paths. A 401 reply clears the stored token and restarts at the login screen, while any
 * other non-ok reply only shows its message.
 */
public class SettingViewModel extends ToolbarViewModel<SessionApi> {
    /**
     * Starts as "0.0KB"; this class sets only this initial value.
     */
    public ObservableField<String> cacheSize = new ObservableField("0.0KB");
    public SwitchState uiEvents = new SwitchState();

    public SettingViewModel(Application application, SessionApi httpsService) {
        super(application, httpsService);
    }

    @Override
    public void initBar() {
        setTitleText(getApplication().getString(R.string.设置));
    }

    /**
     * Left empty, so this hook loads nothing for the settings screen.
     */
    @Override
    public void getData() {
    }

    //账号与安全
    public BindingCommand openAccountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The fragment is chosen by its canonical class name string, so renaming or moving the
            // class changes the name passed here.
            startContainerActivity(AccountFragment.class.getCanonicalName());
        }
    });

    //是否接收新消息
    public BindingCommand openMessageSettingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SettingFragment.class.getCanonicalName());
        }
    });

    //个人信息收集
    public BindingCommand openPrivacyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(PrivacyFragment.class.getCanonicalName());
        }
    });

    //占位按钮
    public BindingCommand placeholderCommand = new BindingCommand(new BindingAction() {
        // Bound to a control but does nothing when called.
        @Override
        public void call() {

        }
    });

    //关于
    public BindingCommand openAboutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutFragment.class.getCanonicalName());
        }
    });

    //意见反馈
    public BindingCommand openFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });


    //清除缓存
    public BindingCommand clearCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts a request for the view to handle; no cache is cleared in this class.
            uiEvents.clearCacheRequest.setValue(true);
        }
    });

    //清除缓存与退出账号事件
    public class SwitchState {
        //点击清除缓存
        public SingleLiveEvent<Boolean> clearCacheRequest = new SingleLiveEvent();
        //点击退出账号
        public SingleLiveEvent<Boolean> logoutRequest = new SingleLiveEvent();
    }

    //退出账号
    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only posts a request. The server logout happens in logOut, which this command does
            // not call.
            uiEvents.logoutRequest.setValue(true);
        }
    });

    /**
     * 退出
     */
    public void logOut() {
        // The same schedulers-then-exception transformer order as the other view models, with a
        // progress dialog around the call.
        model.logout(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time, so the dialog is up before the request goes
                        // out.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // The dialog is dismissed first on this path as well as the error path, so
                        // neither outcome leaves it showing.
                        dismissDialog();
                        // When isOk() is true nothing further happens here: the token is not
                        // cleared and no screen changes.
                        if (!response.isOk()) {
                            if (response.getCode() == 401) {
                                // The token is overwritten with an empty string, then every
                                // activity is finished before LoginActivity starts, leaving login
                                // as the only screen.
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only a ResponseThrowable shows its message; other throwables just close
                        // the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }
}
