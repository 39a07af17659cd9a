/*
 * Backs the screen for writing and publishing a post with text, images, a picked location and four
 * on/off privacy flags, and exposes each input as an ObservableField for data binding. On each
 * resume it asks the server for the posting price, unless the user status is a VIP one, and writes
 * that price into the hint text. The form can be saved to a JSON draft in SPUtils under one key
 * and restored from it; verify compares the current form against that draft, and a successful
 * submit clears it. submit validates the form, compresses the images with Luban, builds a
 * multipart request and publishes it. On a 401 reply from either server call, it clears the access
 * token and sends the user back to login.
 */
package com.jalsatra.rallatia.ui.dynamic.submit;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;
import ui.dynamic.submit.search.SearchLocationInfoFragment;
import app.util.UserStatus;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.DynamicSaveBean;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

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
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * The SessionApi model supplies both server calls used here, getDynamicPrice and dynamicRelease,
 * and each is sent with RequestHeaders.getHeaders().
 */
public class SubmitDynamicViewModel extends ToolbarViewModel<SessionApi> {

    public static String LOCATION_POI_KEY = "SUBMIT_LOCATION_POI";
    /**
     * Set to GONE for VIP statuses and to VISIBLE for every other status in initBar.
     */
    public ObservableField<Integer> visibility = new ObservableField<>(View.VISIBLE);
    /**
     * Local image paths; submit requires a non-null, non-empty list and loads each path into
     * Luban, and the list is written to and restored from the draft.
     */
    public ObservableField<List<String>> imageUrls = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Only read when building the draft; when it is null, saveInfo and verify leave latitude and
     * longitude unset in the bean.
     */
    public ObservableField<PoiItem> poiItem = new ObservableField<>();
    /**
     * submit sends these fields, not poiItem's coordinates, and only when the location text is
     * non-empty.
     */
    public ObservableField<Double> latitude = new ObservableField<>();
    public ObservableField<Double> longitude = new ObservableField<>();
    public ObservableField<String> location = new ObservableField<>("");
    /**
     * Replaced by setWarningInfo once the server price arrives, and only for the normal female and
     * normal male statuses.
     */
    public ObservableField<String> priceHint = new ObservableField<>("已认证免费，未认证需42嘟嘟币");
    /**
     * Holds the price string from the server; it stays empty for VIP statuses because no request
     * is made for them.
     */
    public ObservableField<String> price = new ObservableField<>("");
    /**
     * These four flags start as false, so the unboxing in submit, saveInfo and verify has a value;
     * each one maps to a form field of 1 or 0.
     */
    public ObservableField<Boolean> hideNickname = new ObservableField<>(false);
    public ObservableField<Boolean> hideAllowAnonymousChat = new ObservableField<>(false);
    public ObservableField<Boolean> hideComment = new ObservableField<>(false);
    public ObservableField<Boolean> hideSex = new ObservableField<>(false);
    public ObservableField<Integer> bottomVisibility = new ObservableField<>(View.GONE);
    public UiEvents uiEvents = new UiEvents();

    /**
     * Opens the location search fragment inside the container activity.
     */
    public BindingCommand pickLocationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SearchLocationInfoFragment.class.getCanonicalName());
        }
    });

    public SubmitDynamicViewModel(Application application, SessionApi model) {
        super(application, model);
        // Submit command is built but not kept
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                submit();
            }
        });
    }

    /**
     * Static entry point so the anonymous subscriber in getDynamicPrice can reach the private
     * setWarningInfo.
     */
    public static void refreshWarningInfo(SubmitDynamicViewModel viewModel) {
        viewModel.setWarningInfo();
    }

    /**
     * Builds the hint around the current price, so a price of "30" puts 30 into the matching text;
     * any other status, including the VIP ones, leaves the hint untouched.
     */
    private void setWarningInfo() {

        if (UserStatus.getUserStatus() == UserStatus.NORMAL_FEMALE) {
            priceHint.set("已认证免费，未认证需" + price.get() + "嘟嘟币");
        } else if (UserStatus.getUserStatus() == UserStatus.NORMAL_MALE) {
            priceHint.set("会员免费，非会员需" + price.get() + "嘟嘟币");
        }
    }

    /**
     * Both VIP branches are empty, so for those statuses no request is sent and price keeps its
     * earlier value.
     */
    public void getDynamicPrice() {
        if (UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {

        } else if (UserStatus.getUserStatus() == UserStatus.VIP_MALE) {

        } else {
            // The scheduler and exception transformers wrap the call; on success the price is
            // stored before the hint is rebuilt, because setWarningInfo reads price.
            model.getDynamicPrice(RequestHeaders.getHeaders())
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            if (stringBaseResponse.isOk()) {
                                price.set(stringBaseResponse.getData());
                                refreshWarningInfo(SubmitDynamicViewModel.this);
                            } else {
                                // A 401 reply ends the session: the stored token is blanked, every
                                // activity is finished and the login screen is opened.
                                if (stringBaseResponse.getCode() == 401) {
                                    SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                    AppManager.getAppManager().finishAllActivity();
                                    startActivity(LoginActivity.class);
                                } else {
                                    ToastUtils.showLong(stringBaseResponse.getMessage());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Only a ResponseThrowable is shown as a toast; any other throwable
                            // type passes with no feedback.
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                                ToastUtils.showShort(responseThrowable.message);

                            }
                        }
                    });
        }
    }

    /**
     * Restores the form from the JSON draft; an empty or missing string leaves every field as it
     * is.
     */
    public void getSaveInfo() {
        Gson gson = new Gson();
        String json = SPUtils.getInstance().getString(Constants.LOCAL_SUBMIT_DYNAMIC);
        if (!TextUtils.isEmpty(json)) {
            DynamicSaveBean dynamicSaveBean = gson.fromJson(json, DynamicSaveBean.class);
            title.set(dynamicSaveBean.getTitileStr());
            content.set(dynamicSaveBean.getContextStr());
            location.set(dynamicSaveBean.getLocationStr());
            latitude.set(dynamicSaveBean.getLatitude());
            longitude.set(dynamicSaveBean.getLongitude());

            imageUrls.set(dynamicSaveBean.getUrls());
            hideNickname.set(dynamicSaveBean.isNmHide());
            hideComment.set(dynamicSaveBean.isCommentHide());
            hideAllowAnonymousChat.set(dynamicSaveBean.isAllowAnonymousChatHide());
            hideSex.set(dynamicSaveBean.isSexHide());

            // urlsEvent fires only for a non-null list, so the view can rebuild its images;
            // imageUrls itself is set in either case.
            if (dynamicSaveBean.getUrls() != null) {
                uiEvents.urlsEvent.setValue(dynamicSaveBean.getUrls());
            }
        }
    }

    /**
     * isFinish is inherited from ToolbarViewModel and is cleared here when the toolbar is set up.
     */
    public void initBar() {
        setTitleText("发布动态");
        isFinish = false;

        if (UserStatus.getUserStatus() == UserStatus.VIP_MALE || UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {
            visibility.set(View.GONE);
        } else {
            visibility.set(View.VISIBLE);
        }
    }

    @Override
    public void onFinish() {
        // Signals the view through finishEvent instead of closing the screen here.
        uiEvents.finishEvent.setValue(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the price and hint are fetched again each time the screen comes
        // back to the front.
        getDynamicPrice();
    }

    /**
     * Each SingleLiveEvent value is meant to be handled once, which fits one-off signals such as a
     * restored URL list or a request to close.
     */
    public class UiEvents {
        public SingleLiveEvent<List<String>> urlsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    }

    /**
     * Serializes the current form into the draft key and overwrites any earlier draft; coordinates
     * are written only when poiItem is set.
     */
    public void saveInfo() {
        Gson gson = new Gson();
        DynamicSaveBean dynamicSaveBean = new DynamicSaveBean();
        dynamicSaveBean.setTitileStr(title.get());
        dynamicSaveBean.setContextStr(content.get());
        dynamicSaveBean.setUrls(imageUrls.get());
        dynamicSaveBean.setLocationStr(location.get());
        if (poiItem.get() != null) {
            dynamicSaveBean.setLatitude(poiItem.get().getLatLonPoint().getLatitude());
            dynamicSaveBean.setLongitude(poiItem.get().getLatLonPoint().getLongitude());
        }

        dynamicSaveBean.setNmHide(hideNickname.get());
        dynamicSaveBean.setAllowAnonymousChatHide(hideAllowAnonymousChat.get());
        dynamicSaveBean.setCommentHide(hideComment.get());
        dynamicSaveBean.setSexHide(hideSex.get());

        String json = gson.toJson(dynamicSaveBean);

        Log.e("tt", "json = " + json);

        SPUtils.getInstance().put(Constants.LOCAL_SUBMIT_DYNAMIC, json);
    }


    /**
     * Checks run in this order: empty content, then a missing or empty image list; each failure
     * shows a toast and returns before any compression or network work.
     */
    public void submit() {

        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showLong("请输入正文~");
            return;
        }
        if (imageUrls.get() == null) {
            ToastUtils.showLong("请输入请选择图片~");
            return;
        }
        if (imageUrls.get() != null) {
            if (imageUrls.get().size() == 0) {
                ToastUtils.showLong("请输入请选择图片~");
                return;
            }
        }

        List<File> files = null;
        try {
            // Compresses synchronously before building the request. Luban's ignoreBy is in KB, so
            // images of 800 KB or less skip compression. An IOException ends submit with a
            // message.
            files = Luban.with(getApplication()).load(imageUrls.get()).ignoreBy(800).get();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("图片压缩失败");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each compressed file becomes its own part under the same field name "file", so three
        // images give three parts with that name.
        for (int i = 0, size = files.size(); i < size; i++) {
            File file = files.get(i);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            parts.add(part);
        }

        // Text fields travel as a map of text/plain bodies alongside the file parts.
        Map<String, RequestBody> requestBody = new HashMap<>();
        requestBody.put("content", RequestBody.create(MediaType.parse("text/plain"), content.get()));
        requestBody.put("title", RequestBody.create(MediaType.parse("text/plain"), title.get()));

        // The three location fields are added only when the location text is non-empty; if
        // latitude or longitude was never set, String.valueOf turns the null into the text "null".
        if (!TextUtils.isEmpty(location.get())) {
            requestBody.put("location", RequestBody.create(MediaType.parse("text/plain"), "" + location.get()));
            requestBody.put("latitude", RequestBody.create(MediaType.parse("text/plain"), "" + String.valueOf(latitude.get())));
            requestBody.put("longitude", RequestBody.create(MediaType.parse("text/plain"), "" + String.valueOf(longitude.get())));
        }

        // Each flag sends "1" when true and "0" when false; hideComment maps to
        // allowAnonymousComment and hideSex maps to hideSameSex.
        if (hideNickname.get()) {
            requestBody.put("useAnonymous", RequestBody.create(MediaType.parse("text/plain"), "1"));
        } else {
            requestBody.put("useAnonymous", RequestBody.create(MediaType.parse("text/plain"), "0"));
        }

        if (hideAllowAnonymousChat.get()) {
            requestBody.put("allowAnonymousChat", RequestBody.create(MediaType.parse("text/plain"), "1"));
        } else {
            requestBody.put("allowAnonymousChat", RequestBody.create(MediaType.parse("text/plain"), "0"));
        }

        if (hideComment.get()) {
            requestBody.put("allowAnonymousComment", RequestBody.create(MediaType.parse("text/plain"), "1"));
        } else {
            requestBody.put("allowAnonymousComment", RequestBody.create(MediaType.parse("text/plain"), "0"));
        }

        if (hideSex.get()) {
            requestBody.put("hideSameSex", RequestBody.create(MediaType.parse("text/plain"), "1"));
        } else {
            requestBody.put("hideSameSex", RequestBody.create(MediaType.parse("text/plain"), "0"));
        }

        model.dynamicRelease(RequestHeaders.getHeaders(), requestBody, parts)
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
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        dismissDialog();
                        if (stringBaseResponse.isOk()) {

                            // Posts a fixed string event on RxBus for any subscriber that matches
                            // it, then blanks the draft so the next visit starts empty, and closes
                            // the screen.
                            RxBus.getDefault().post("我的动态");

                            SPUtils.getInstance().put(Constants.LOCAL_SUBMIT_DYNAMIC, "");
                            ToastUtils.showLong("发布成功");
                            SubmitDynamicViewModel.this.finish();
                        } else {
                            if (stringBaseResponse.getCode() == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            } else {
                                ToastUtils.showLong(stringBaseResponse.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is dismissed and the message shown only for a
                        // ResponseThrowable; other throwable types skip both steps.
                        if (throwable instanceof ResponseThrowable) {
                            SubmitDynamicViewModel.this.dismissDialog();
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastUtils.showShort(responseThrowable.message);
                        }
                    }
                });
    }

    /**
     * Returns true when content, title and images are all empty, or when the form serializes to
     * exactly the saved draft JSON, and returns false otherwise. For example, empty text with two
     * images and no draft gives false.
     */
    public boolean verify() {
        Log.e("tt", "verify >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        boolean isModified = false;
        Gson gson = new Gson();

        String json = SPUtils.getInstance().getString(Constants.LOCAL_SUBMIT_DYNAMIC);
        Log.e("tt", "json = " + json);


        if (TextUtils.isEmpty(content.get())
                && TextUtils.isEmpty(title.get())) {


            // Empty content and title with a null or empty image list returns true at once, before
            // the draft is read.
            if (imageUrls.get() == null) {
                return true;
            } else {
                if (imageUrls.get().size() == 0) {
                    return true;
                } else {

                }
            }
        }

        // With no draft, any case that reaches here returns false, such as some text present or an
        // empty form with one or more images.
        if (TextUtils.isEmpty(json)) {
            if (TextUtils.isEmpty(content.get())
                    && TextUtils.isEmpty(title.get())) {
                if (imageUrls.get() == null) {
                    isModified = true;
                    return isModified;
                }


                if (imageUrls.get().size() > 0) {
                    isModified = false;
                    return isModified;
                } else {

                }
            }
            return false;
        }

        // Builds the bean the same way saveInfo does, so the two JSON strings can be compared as
        // plain text; every field value must match for equality.
        DynamicSaveBean dynamicSaveBean = new DynamicSaveBean();
        dynamicSaveBean.setTitileStr(title.get());
        dynamicSaveBean.setContextStr(content.get());
        dynamicSaveBean.setUrls(imageUrls.get());
        dynamicSaveBean.setLocationStr(location.get());
        if (poiItem.get() != null) {
            dynamicSaveBean.setLatitude(poiItem.get().getLatLonPoint().getLatitude());
            dynamicSaveBean.setLongitude(poiItem.get().getLatLonPoint().getLongitude());
        }

        dynamicSaveBean.setNmHide(hideNickname.get());
        dynamicSaveBean.setAllowAnonymousChatHide(hideAllowAnonymousChat.get());
        dynamicSaveBean.setCommentHide(hideComment.get());
        dynamicSaveBean.setSexHide(hideSex.get());

        String toJson = gson.toJson(dynamicSaveBean);
        Log.e("tt", "toJson = " + toJson);
        // A match returns true; any difference leaves isModified false.
        if (toJson.equals(json)) {
            isModified = true;
            return isModified;
        } else {

        }

        return isModified;
    }

    /**
     * Runs the same checks and toasts as the start of submit, without compressing or sending
     * anything; true means there is content and at least one image.
     */
    public boolean verifyFrom() {

        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showLong("请输入正文~");
            return false;
        }
        if (imageUrls.get() == null) {
            ToastUtils.showLong("请输入请选择图片~");
            return false;
        }
        if (imageUrls.get() != null) {
            if (imageUrls.get().size() == 0) {
                ToastUtils.showLong("请输入请选择图片~");
                return false;
            }
        }

        return true;
    }
}
