/*
 * Shows and saves the user's message notification settings: getData reads them from the server
 * into six bound boolean fields, the screen toggles those fields, and submit sends them back as
 * "1"/"0" values. The loaded flag ties the two together: onDestroy calls submit only after a
 * successful getData, so the save happens once, when the screen goes away. Both requests show a
 * dialog while running and dismiss it in both callbacks. A non-ok save with code 401 clears the
 * stored access token, closes every activity and opens StartActivity. Other failures only show a
 * toast.
 */
package com.jalsatra.rallatia.ui.message.setting;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.SettingModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.StartActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class SettingMessageViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * These six fields are bound to the switches on screen; they start at false, getData
     * overwrites them from the server, and submit reads them back.
     */
    public ObservableField<Boolean> privateChatSwitch=new ObservableField<Boolean>(false);
    public ObservableField<Boolean> likeNotify=new ObservableField<Boolean>(false);
    public ObservableField<Boolean> commentNotify=new ObservableField<Boolean>(false);
    public ObservableField<Boolean> applyNotify =new ObservableField<Boolean>(false);
    public ObservableField<Boolean> soundSwitch =new ObservableField<Boolean>(false);
    public ObservableField<Boolean> vibrationSwitch =new ObservableField<Boolean>(false);

    // True once getData has filled the switches from the server.
    private boolean loaded;

    public SettingMessageViewModel(Application application, SessionApi model) {
        super(application,model);

    }

    /**
     * The dialog opens on subscribe and is dismissed first in both callbacks, so it closes whether
     * the request succeeds or fails.
     */
    public void getData()
    {
        model.getSetting(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<SettingModel>>() {
                    @Override
                    public void accept(BaseResponse<SettingModel> response) throws Exception {
                        dismissDialog();
                        if(response.isOk())
                        {
                            SettingModel settingModel= response.getData();
                            // Set as soon as an ok response arrives, before the switches are
                            // filled.
                            loaded = true;
                            // Each server flag is true only when it equals exactly 1; 0, 2 or any
                            // other value turns the switch off.
                            if(settingModel.getPrivateChatNotify()==1)
                            {
                                privateChatSwitch.set(true);
                            }else {
                                privateChatSwitch.set(false);
                            }
                            if(settingModel.getReceiveLikeNotify()==1)
                            {
                                likeNotify.set(true);
                            }else {
                                likeNotify.set(false);
                            }
                            if(settingModel.getReceiveCommentNotify()==1)
                            {
                                commentNotify.set(true);
                            }else {
                                commentNotify.set(false);
                            }
                            if(settingModel.getReceiveApplyNotify()==1)
                            {
                                applyNotify.set(true);
                            }else {
                                applyNotify.set(false);
                            }

                            if(settingModel.getSoundSwitch()==1)
                            {
                                soundSwitch.set(true);
                            }else {
                                soundSwitch.set(false);
                            }
                            if(settingModel.getVibrationSwitch()==1)
                            {
                                vibrationSwitch.set(true);
                            }else {
                                vibrationSwitch.set(false);
                            }
                        }else {
                            // A non-ok response shows the server message and leaves loaded false,
                            // so nothing is saved later.
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors produce a toast; any other error just
                        // closes the dialog.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    //初始化顶部标题栏
    public void initBar() {
        setTitleText(getApplication().getString(R.string.新消息通知));
    }

    @Override
    public void onDestroy() {
        // Saving runs before super.onDestroy() so the request starts while the view model is still
        // alive. If loading failed, nothing is saved.
        if(loaded)
        {
            submit();
        }
        super.onDestroy();
    }

    /**
     * Turns each switch into "1" when true and "0" when false under the server's field names, so a
     * screen with only sound on sends soundSwitch="1" and "0" for the other five. Each get() is
     * unboxed, which relies on the fields never being set to null.
     */
    public void submit()
    {
        Map<String, String> data=new  HashMap<>();
        if(privateChatSwitch.get())
        {
            data.put("privateChatNotify", "1");
        }else {
            data.put("privateChatNotify", "0");
        }

        if(likeNotify.get())
        {
            data.put("receiveLikeNotify", "1");
        }else {
            data.put("receiveLikeNotify", "0");
        }
        if(commentNotify.get())
        {
            data.put("receiveCommentNotify", "1");
        }else {
            data.put("receiveCommentNotify", "0");
        }
        if(applyNotify.get())
        {
            data.put("receiveApplyNotify", "1");
        }else {
            data.put("receiveApplyNotify", "0");
        }
        if(soundSwitch.get())
        {
            data.put("soundSwitch", "1");
        }else {
            data.put("soundSwitch", "0");
        }
        if(vibrationSwitch.get())
        {
            data.put("vibrationSwitch", "1");
        }else {
            data.put("vibrationSwitch", "0");
        }

        model.settingPrivacy(RequestHeaders.getHeaders(),data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        // An ok response needs no action, since the fields already hold what was
                        // sent.
                        if(!response.isOk())
                        {
                            // 401 signs the user out: the saved token is blanked, all activities
                            // are finished, and the app returns to StartActivity.
                            if(response.getCode()==401)
                            {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN,"");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(StartActivity.class);
                            }else {
                                ToastUtils.showLong(response.getMessage());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // As in getData, only a ResponseThrowable produces a toast; other errors
                        // pass silently after the dialog closes.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
