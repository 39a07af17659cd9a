/*
 * Backs a profile-completion form whose view binds to the observable fields below. Click commands
 * either open a container page or fire single-shot events that ask the view to show a picker, and
 * submit checks the fields before posting them together with birthday and gender from userInfo.
 * While localSaveEnabled is true, every resume and stop writes the form to SPUtils as JSON as a
 * draft, and getLocalSaveUserInfo reads it back. After a successful registration, getMember loads
 * the member; on success it turns off and deletes the draft, finishes all activities and opens
 * MainActivity. upImage compresses a picked image, uploads it and stores the returned URL in
 * avatarUrl, which submit requires.
 */
package com.jalsatra.rallatia.ui.start.information;

import android.app.Application;
import android.view.View;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;
import ui.information.category.CategoryFragment;
import ui.information.city.CityFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import app.util.Validator;

import com.google.gson.Gson;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.InformationLocalSaveBean;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * Description: 完善资料
 */
public class InformationViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Starts non-null, so the null checks in submit and upImage stop work only after an explicit
     * set(null).
     */
    public ObservableField<UserInfoModel> userInfo = new ObservableField<>(new UserInfoModel());

    /**
     * Each text field starts as "", so a field the user never touched fails the TextUtils.isEmpty
     * checks in submit. All of them are written by save and overwritten by getLocalSaveUserInfo as
     * one group.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>("");// 用户头像地址
    public ObservableField<String> nickname = new ObservableField<>("");//  昵称(限制最长8个字)
    public ObservableField<String> city = new ObservableField<>("");// 常住城市
    public ObservableField<String> profession = new ObservableField<>("");// 职业
    public ObservableField<String> expectPartner = new ObservableField<>("");// 期望对象
    public ObservableField<String> wechatNo = new ObservableField<>("");// 微信号
    public ObservableField<String> promotionCode = new ObservableField<>("");// 推广码
    public ObservableField<String> height = new ObservableField<>("");// 身高
    public ObservableField<String> weight = new ObservableField<>("");// 体重
    public ObservableField<String> signature = new ObservableField<>("");// 一句话签名
    public ObservableField<Boolean> wechatNoHidden = new ObservableField<>(false);// 微信不可见
    public ObservableField<Boolean> localSaveEnabled = new ObservableField<>(true);// 本地存储是否保存


    /**
     * Visibility of the promotion-code row (View.GONE = 8, View.VISIBLE = 0), set by the fragment.
     */
    public ObservableField<Integer> promotionCodeVisibility = new ObservableField<>(View.GONE);// 推广码一栏的可见性

    public UiChangeEvents uiChangeEvents = new UiChangeEvents();

    /**
     * Each event is set to true only as a signal for the observing view to open the matching
     * picker or flow. The ViewModel reads back no value from these events.
     */
    public class UiChangeEvents {
        public SingleLiveEvent<Boolean> showProfession = new SingleLiveEvent<>(); // 职业
        public SingleLiveEvent<Boolean> showExpect = new SingleLiveEvent<>(); // 期望对象
        public SingleLiveEvent<Boolean> showCity = new SingleLiveEvent<>();//  所属城市
        public SingleLiveEvent<Boolean> showWeight = new SingleLiveEvent<>(); // 体重
        public SingleLiveEvent<Boolean> showCode = new SingleLiveEvent<>(); // 推广码
        public SingleLiveEvent<Boolean> heightEvent = new SingleLiveEvent<>(); // 身高
        public SingleLiveEvent<Boolean> permissionEvent = new SingleLiveEvent<>(); // 头像(先申请权限)
    }

    /**
     * Delegates to openCodeActivity, so tapping the city row opens the CityFragment container
     * page. It does not fire uiChangeEvents.showCity.
     */
    public BindingCommand cityClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openCodeActivity.execute();
        }
    });

    public BindingCommand professionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeEvents.showProfession.setValue(true);
        }
    });
    public BindingCommand expectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeEvents.showExpect.setValue(true);
        }
    });

    // 跳转所属城市页面
    public BindingCommand openCodeActivity = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(CityFragment.class.getCanonicalName());
        }
    });
    public BindingCommand heightClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeEvents.heightEvent.setValue(true);
        }
    });

    /**
     * Only signals the view. No upload starts here; upImage is the entry point once a local image
     * path is available.
     */
    public BindingCommand avatarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeEvents.permissionEvent.setValue(true);
        }
    });

    /**
     * 体重
     */
    public BindingCommand weightClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiChangeEvents.showWeight.setValue(true);
        }
    });

    // 跳转 个人必读与缘习须知
    public BindingCommand openAboutActivity = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(CategoryFragment.class.getCanonicalName());
        }
    });


    /**
     * Runs the whole validation and registration chain in submit.
     */
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public InformationViewModel(@NonNull Application application, SessionApi model) {
        super(application, model);
    }


    /**
     * 初始化Title
     */
    @Override
    public void initBar() {
        // Sets the toolbar title from a string resource, which ToolbarViewModel shows.
        setTitleText(getApplication().getString(R.string.完善资料));
    }

    /**
     * Serialises every form field into an InformationLocalSaveBean and stores the JSON under
     * Constants.LOCAL_ASK_USER_INFO. Each call replaces the previous draft.
     */
    private void save() {
        // Unboxes the flag. getMember sets it to false after a successful registration, so the
        // onStop that follows finishing the activities cannot write the draft back after it was
        // deleted.
        if (localSaveEnabled.get()) {
            Gson gson = new Gson();
            InformationLocalSaveBean saveBean = new InformationLocalSaveBean();
            saveBean.setAvatarUrl(avatarUrl.get());// 用户头像地址
            saveBean.setNicknameStr(nickname.get());// 昵称(限制最长8个字)
            saveBean.setCityStr(city.get());//  常住城市
            saveBean.setProfessionalStr(profession.get());// 职业
            saveBean.setObjectStr(expectPartner.get());//期望对象
            saveBean.setWechatStr(wechatNo.get());// 微信号
            saveBean.setChatStr(wechatNoHidden.get());// 微信不可见
            saveBean.setWeightStr(weight.get());// 体重
            saveBean.setHeightStr(height.get());// 身高
            saveBean.setAboutStr(signature.get());// 一句话签名
            saveBean.setCodeStr(promotionCode.get());//推广码
            Log.e("tt", "" + gson.toJson(saveBean));
            SPUtils.getInstance().put(Constants.LOCAL_ASK_USER_INFO, gson.toJson(saveBean));
        }
    }

    /**
     * Overwrites every form field from the stored draft. A property missing from the JSON becomes
     * null in its field rather than keeping the current value.
     */
    public void getLocalSaveUserInfo() {
        String json = SPUtils.getInstance().getString(Constants.LOCAL_ASK_USER_INFO);
        Log.e("tt", "" + json);
        // Skips restoring when the key is absent or empty, which is its state after getMember
        // clears it. It also skips when the stored text is the literal "null".
        if (!TextUtils.isEmpty(json) && !json.equals("null")) {
            Gson gson = new Gson();
            InformationLocalSaveBean informationLocalSaveBean = gson.fromJson(json, InformationLocalSaveBean.class);
            avatarUrl.set(informationLocalSaveBean.getAvatarUrl());// 用户头像地址
            nickname.set(informationLocalSaveBean.getNicknameStr());// 昵称(限制最长8个字)
            city.set(informationLocalSaveBean.getCityStr());//  常住城市
            profession.set(informationLocalSaveBean.getProfessionalStr());// 职业
            expectPartner.set(informationLocalSaveBean.getObjectStr());//期望对象
            wechatNo.set(informationLocalSaveBean.getWechatStr());// 微信号
            wechatNoHidden.set(informationLocalSaveBean.getChatStr());// 微信不可见
            weight.set(informationLocalSaveBean.getWeightStr());// 体重
            height.set(informationLocalSaveBean.getHeightStr());// 身高
            signature.set(informationLocalSaveBean.getAboutStr());// 一句话签名
            promotionCode.set(informationLocalSaveBean.getCodeStr());//推广码
        }
    }

    /**
     * Saving on resume as well as on stop keeps the draft current when the user comes back from
     * picker pages such as the city container, and when the user leaves.
     */
    @Override
    public void onResume() {
        super.onResume();
        save();
    }

    @Override
    public void onStop() {
        super.onStop();
        save();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast each time. Only
     * when every check passes is the registration request sent.
     */
    public void submit() {
        UserInfoModel userInfoModel = userInfo.get();
        // Without a userInfo there is no birthday or gender to send, so nothing happens and no
        // message is shown.
        if (userInfoModel == null) {
            return;
        }

        if (TextUtils.isEmpty(avatarUrl.get())) {
            ToastUtils.showLong("请上传用户头像");
            return;
        }

        if (TextUtils.isEmpty(nickname.get())) {
            ToastUtils.showLong("请填写昵称");
            return;
        } else if (nickname.get().length() < 2 || nickname.get().length() > 8) {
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
        // The WeChat ID is optional. It is validated only when non-empty, and the check runs on
        // the trimmed text.
        if (!TextUtils.isEmpty(wechatNo.get())) {
            if (!Validator.checkWxNo(wechatNo.get().trim())) {
                ToastUtils.showLong("微信账号仅支持6-20个字母、数字、下划线或减号，以字母开头");
                return;
            }
        }

        // Birthday and gender come from userInfo, not from the form fields. Optional fields left
        // untouched go out as "".
        HashMap<String, String> map = new HashMap<>();
        map.put("birthday", userInfoModel.getBirthday());
        map.put("gender", userInfoModel.getGender());

        map.put("nickName", nickname.get());// 昵称
        map.put("portrait", avatarUrl.get());// 头像
        map.put("city", city.get());// 常驻城市
        map.put("profession", profession.get());// 常驻职业
        map.put("expectPartner", expectPartner.get());// 期望对象
        map.put("weixinNo", wechatNo.get());// 微信账号
        // The server expects the hidden flag as the string "1" or "0", not as a boolean.
        if (wechatNoHidden.get()) {
            map.put("weixinNoHide", "1");//微信不可见
        } else {
            map.put("weixinNoHide", "0");//微信不可见
        }
        map.put("stature", height.get());// 身高
        map.put("weight", weight.get());// 体重
        map.put("signature", signature.get());// 个性签名
        map.put("promotionCode", promotionCode.get());// 推广码

        // Logs each request key with its value before sending.
        List<String> list = new ArrayList<>(map.keySet());
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i);
            Log.e("tagtag", key + "||" + map.get(key).toString());
        }
        // The loading dialog opens when the request is subscribed and is closed in both the
        // success and the error callback. On an ok response, getMember is called and the model
        // then stores account status 0 and the nickname.
        model.registrationData(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())  //线程调度
                .compose(RxTransformers.exceptionTransformer())    //网络错误的过滤转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            getMember();
                            model.saveStatus(0);// 设置用户账号状态
                            model.saveUserName(nickname.get());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors show a toast. Any other failure closes the
                        // dialog and shows nothing.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    // 上传 提交 ，成功之后 跳转首页
    public void getMember() {
        String token = model.getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            model.getMember(RequestHeaders.getHeaders())
                    .compose(RxTransformers.schedulersTransformer())  //线程调度
                    .compose(RxTransformers.exceptionTransformer())    //网络错误的过滤转换
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {
                            if (response.isOk()) {
                                // Clears the flag first so a later save does nothing. The key is
                                // then overwritten with "" and removed, which leaves
                                // getLocalSaveUserInfo with nothing to restore.
                                localSaveEnabled.set(false);
                                SPUtils.getInstance().put(Constants.LOCAL_ASK_USER_INFO, "");
                                SPUtils.getInstance().remove(Constants.LOCAL_ASK_USER_INFO);
                                // Finishes every activity before starting MainActivity, so back
                                // navigation cannot return to the form. This ViewModel's own
                                // screen is finished as well.
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(MainActivity.class);
                                finish();
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        }
    }


    /**
     * Runs compression on the calling thread, between showDialog and dismissDialog, before the
     * upload. Nothing happens when userInfo is null.
     */
    public void upImage(String url) {
        UserInfoModel userInfoModel = userInfo.get();
        if (userInfoModel == null) {
            return;
        }
        File f = new File(url);
        showDialog();
        // 图片压缩
        try {
            // Luban leaves images under the 600 KB ignoreBy threshold as they are. If it throws
            // IOException, f still points at the original file, so the upload goes ahead
            // uncompressed.
            f = Luban.with(getApplication())
                    .load(url)
                    .ignoreBy(600)
                    .get(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        dismissDialog();
        // A path that is not an existing regular file ends the call silently, after the dialog has
        // already been closed.
        if (!f.isFile()) {
            return;
        }
        // No extra form parameters are sent. The image is the only payload.
        Map<String, String> map = new HashMap<>();
        //根据Content-Type对不同类型的上传文件进行处理，如application/octet-stream
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), f);
        // The server reads the image from the multipart field "file", with the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), requestFile);
        model.uploadHeadImg(RequestHeaders.getHeaders(), map, body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            // The returned data is the stored image URL. Setting it is what lets
                            // the avatar check in submit pass, and it is sent as "portrait".
                            avatarUrl.set(response.getData());
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

}
