/*
 * Holds the editable profile fields as observable values that layout bindings read and write, and
 * turns the screen's taps into one-shot UI events for the view or into calls to the session API.
 * getInfo should run first: it fills every field and keeps the whole server record in userInfo,
 * and submit refuses to send while that record is missing because it copies birthday and gender
 * from it. submit checks the fields in a fixed order, builds a field map and posts it. upImage
 * compresses and uploads a chosen image, then getAvatar rereads the profile to refresh only the
 * portrait.
 */
package com.jalsatra.rallatia.ui.myself.info;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RepositoryProvider;
import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.util.Validator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.MyUserInfoDetailModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ui.information.category.CategoryFragment;
import ui.information.city.CityFragment;

import top.zibin.luban.Luban;

/**
 * Backs the profile editing screen: getInfo fills the bound fields, submit validates and saves
 * them, and upImage replaces the portrait.
 */
public class UserInfoViewModel extends ToolbarViewModel<SessionApi> {
    /**
     * Text fields start as empty strings; getInfo overwrites them with whatever the server
     * returns, and submit's TextUtils.isEmpty checks treat both null and empty as missing.
     */
    public ObservableField<String> portrait = new ObservableField("");
    public ObservableField<String> nickName = new ObservableField("");
    public ObservableField<String> city = new ObservableField("");
    public ObservableField<String> profession = new ObservableField("");
    public ObservableField<String> expectPartner = new ObservableField("");
    public ObservableField<String> weixinNo = new ObservableField("");
    public ObservableField<String> promotionCode = new ObservableField("");
    public ObservableField<String> stature = new ObservableField("");
    public ObservableField<String> weight = new ObservableField("");
    public ObservableField<String> signature = new ObservableField("");
    /**
     * Bound as a boolean; getInfo maps the server's int 1 to true and any other value to false,
     * and submit turns it back into the strings "1" and "0".
     */
    public ObservableField<Boolean> weixinNoHide = new ObservableField(false);
    /**
     * Full record from the last successful getInfo; null until then, which makes submit stop with
     * a toast because birthday and gender come only from here.
     */
    public ObservableField<MyUserInfoDetailModel> userInfo = new ObservableField<>();
    public ObservableField<Integer> visibility = new ObservableField(View.GONE);
    /**
     * One holder per view model; the commands below only set these events, and opening the
     * matching picker or dialog is left to whatever observes them.
     */
    public UserInfoViewModel.UiEvents uiEvents = new UserInfoViewModel.UiEvents();


    public UserInfoViewModel(Application application, SessionApi repository) {
        super(application,repository);
    }

    /**
     * Each event is a SingleLiveEvent, which is meant to hand a set value to an observer once
     * rather than replay it later, so a tap does not reopen its picker when the view subscribes
     * again.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> portraitEvent = new SingleLiveEvent();//头像
        public SingleLiveEvent<Boolean> nicknameEvent = new SingleLiveEvent();//昵称
        public SingleLiveEvent<Boolean> cityEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> occupationEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> professionEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> expectEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> heightEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> weightEvent = new SingleLiveEvent();
    }

    /**
     * Rereads the full profile but copies only the portrait, so edits made to other fields since
     * getInfo are kept. It fetches through RepositoryProvider rather than this view model's model
     * and shows no dialog.
     */
    public void getAvatar() {


        RepositoryProvider.provideDemoRepository().getUserDetailInfo(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MyUserInfoDetailModel>>() {
                    @Override
                    public void accept(BaseResponse<MyUserInfoDetailModel> response) throws Exception {
                        // On a failure response the portrait keeps its previous value and the
                        // server's message is shown.
                        if (response.isOk()) {
                            MyUserInfoDetailModel data = response.getData();


                            // Replaces the local file path set in upImage with the portrait value
                            // the server now returns.
                            portrait.set(data.getPortrait());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a toast; any other Throwable
                        // reaching this consumer is dropped without a message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Loads the profile and copies it into every bound field, overwriting any unsaved edits, and
     * stores the whole record in userInfo so that submit can proceed.
     */
    public void getInfo() {


        RepositoryProvider.provideDemoRepository().getUserDetailInfo(RequestHeaders.getHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MyUserInfoDetailModel>>() {
                    @Override
                    public void accept(BaseResponse<MyUserInfoDetailModel> response) throws Exception {
                        if (response.isOk()) {
                            MyUserInfoDetailModel data = response.getData();
                            userInfo.set(data);
                            nickName.set(data.getNickName());
                            portrait.set(data.getPortrait());
                            city.set(data.getCity());
                            profession.set(data.getProfession());
                            expectPartner.set(data.getExpectPartner());
                            weixinNo.set(data.getWeixinNo());
                            stature.set(data.getStature());
                            weight.set(data.getWeight());
                            // The hide flag arrives as an int; only exactly 1 counts as hidden, so
                            // 0, 2 or any other value shows as not hidden.
                            if (data.getWeixinNoHide() == 1) {
                                weixinNoHide.set(true);
                            } else {
                                weixinNoHide.set(false);
                            }
                            promotionCode.set(data.getPromotionCode());
                            signature.set(data.getSignature());
                        } else {
                            ToastUtils.showLong(response.getMessage());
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

    /**
     * Bound to the save action; runs the same checks and request as calling submit directly.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Only raises cityEvent for the view to react to, unlike openCityCommand, which opens the city
     * screen itself.
     */
    public BindingCommand cityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.cityEvent.setValue(true);
        }
    });

    public BindingCommand portraitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.portraitEvent.setValue(true);
        }
    });

    public BindingCommand nicknameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.nicknameEvent.setValue(true);
        }
    });

    public BindingCommand openCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens CityFragment hosted in a container activity, without going through cityEvent.
            startContainerActivity(CityFragment.class.getCanonicalName());

        }
    });

    public BindingCommand professionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.professionEvent.setValue(true);
        }
    });

    public BindingCommand expectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.expectEvent.setValue(true);

        }
    });

    /**
     * statureCommand raises heightEvent; the event name differs from the stature field it belongs
     * to.
     */
    public BindingCommand statureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.heightEvent.setValue(true);
        }
    });

    public BindingCommand weightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.weightEvent.setValue(true);
        }
    });

    public void initBar() {
        // The title is read from a string resource, so it follows the device's language resources.
        setTitleText(getApplication().getString(R.string.完善资料));
    }

    /**
     * 提交修改
     */
    public void submit() {


        // The checks stop at the first failure, so each tap shows at most one toast, in this
        // order: portrait, nickname presence, nickname length, city, profession, expected partner,
        // optional WeChat id format, loaded record.
        if (TextUtils.isEmpty(portrait.get())) {
            ToastUtils.showLong("请上传用户头像");
            return;
        }

        if (TextUtils.isEmpty(nickName.get())) {
            ToastUtils.showLong("请填写昵称");
            return;
        }

        // Length counts UTF-16 chars: a 2-char name passes, a 9-char one fails, and a 1-char name
        // fails here even though it passed the empty check above.
        if (nickName.get().length() < 2 || nickName.get().length() > 8) {
            ToastUtils.showLong("请填写2~8位数的昵称");
            return;
        }

        if (TextUtils.isEmpty(city.get())) {
            ToastUtils.showLong("请选择常驻城市");
            return;
        }

        if (TextUtils.isEmpty(profession.get())) {
            ToastUtils.showLong("请选择常驻职业");
            return;
        }

        if (TextUtils.isEmpty(expectPartner.get())) {
            ToastUtils.showLong("请选择期望对象");
            return;
        }

        // The WeChat id is optional: an empty value skips the format check, so only a non-empty id
        // has to pass Validator.checkWxNo.
        if (!TextUtils.isEmpty(weixinNo.get()) && !Validator.checkWxNo(weixinNo.get())) {
            ToastUtils.showLong("微信账号仅支持6-20个字母、数字、下划线或减号，以字母开头");
            return;
        }

        // Placed after the field checks so field errors still show before getInfo finishes;
        // without the record there is no birthday or gender to send.
        if (userInfo.get() == null) {
            ToastUtils.showLong("资料加载中，请稍后重试");
            return;
        }

        // A raw map lets birthday and gender go in as whatever types the record's getters return,
        // next to the string fields.
        HashMap map = new HashMap<>();
        map.put("birthday", userInfo.get().getBirthday());
        map.put("gender", userInfo.get().getGender());
        map.put("nickName", nickName.get());
        map.put("portrait", portrait.get());
        map.put("city", city.get());
        map.put("profession", profession.get());
        map.put("expectPartner", expectPartner.get());
        map.put("weixinNo", weixinNo.get());
        if (weixinNoHide.get()) {
            map.put("weixinNoHide", "1");
        } else {
            map.put("weixinNoHide", "0");
        }
        map.put("stature", stature.get());
        map.put("weight", weight.get());
        map.put("signature", signature.get());
        map.put("promotionCode", promotionCode.get());
        // A field map can't carry nulls: optional fields left empty are not sent.
        map.values().removeAll(Collections.singleton(null));

        // showDialog runs when the request is subscribed, and both the success and error consumers
        // dismiss it.
        model.updateMember(RequestHeaders.getHeaders(), map)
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
                        if (response.isOk()) {
                            // The screen closes only on success; on a failure response it stays
                            // open with the server's message so the user can correct the fields
                            // and save again.
                            finish();
                            ToastUtils.showLong("修改成功");
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }


                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });


    }


    /**
     * Expects a local image path. Luban compresses it synchronously via get(path), leaving files
     * under 600 KB as they are; if compression throws an IOException, the original file is
     * uploaded instead.
     */
    public void upImage(final String path) {


        File file = new File(path);

        // The dialog covers only the compression step and is closed before the upload starts.
        showDialog();

        try {
            file = Luban.with(getApplication()).load(path).ignoreBy(600).get(path);
        } catch (IOException e) {
            e.printStackTrace();
        }

        dismissDialog();

        // Returns with no message when the resulting path is not a regular file, such as a deleted
        // file or a directory.
        if (!file.isFile()) {
            return;
        }


        // Sent as a multipart part named "file" under the file's own name, with the media type
        // always image/jpg whatever the source format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);


        model.uploadUserImg(RequestHeaders.getHeaders(), body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   dismissDialog();
                                   // Only a successful upload changes portrait; on failure it
                                   // keeps its previous value, so submit would still send the old
                                   // portrait.
                                   if (response.isOk()) {
                                       // Shows the local image right away; getAvatar then swaps in
                                       // the server's value.
                                       portrait.set(path);
                                       getAvatar();

                                       // Posts a plain string on the default Messenger so that any
                                       // receiver registered for that message can refresh.
                                       Messenger.getDefault().post("刷新相册");
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }


                               }


                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                   }
                               }
                           }
                );


    }


}
