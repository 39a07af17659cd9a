/*
 * Supplies the chat screen's toolbar and the blacklist action. ChatActivity sets targetUserId from
 * its chat id. A tap on the toolbar's right icon posts true to blackListEvent, which the activity
 * turns into dialogs, and confirming calls addBlacklist. That method records the block on the
 * server first and, only after an ok response, adds the same id to the IM SDK's blacklist.
 */
package com.jalsatra.rallatia.ui.message.chat;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.ContentModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class ChatViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Id of the other chat member; addBlacklist reads it twice, for the server request and for the
     * IM call, so it must be set before that method runs.
     */
    public ObservableField<String> targetUserId = new ObservableField<>();

    /**
     * Messenger token under which ChatActivity listens for a chosen PoiItem.
     */
    public static String LOCATION_POI_EVENT = "SUBMIT_LOCATION_POI";

    public BlackListEvents blackListEvents = new BlackListEvents();

    public ChatViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * Also shows the right icon, the entry point to the blacklist dialog.
     */
    public void initBar(String title) {
        setTitleText(title);
        setRightIconVisible(View.VISIBLE);
    }

    @Override
    public void rightIconOnClick() {
       blackListEvents.blackListEvent.setValue(true);
    }

    public void addBlacklist() {
        model.addBlacklist(RequestHeaders.getHeaders(), targetUserId.get())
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
                        // The dialog closes before the result is checked, so it closes on every
                        // response.
                        dismissDialog();
                        if (response.isOk()) {
                            ToastUtils.showLong("已添加到黑名单");

                            List<String> blackList = new ArrayList<>();

                            blackList.add(targetUserId.get());

                            // The IM call runs only after the server accepted the block; an IM
                            // failure is only logged and does not undo the server-side block.
                            V2TIMManager.getFriendshipManager().addToBlackList(blackList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onError(int i, String s) {
                                    Log.e("tt", "s " + s);
                                }

                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                                }
                            });
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Errors that are not a ResponseThrowable close the dialog but show
                        // nothing.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    public class BlackListEvents{
        public SingleLiveEvent<Boolean> blackListEvent = new SingleLiveEvent<>();
    }
}
