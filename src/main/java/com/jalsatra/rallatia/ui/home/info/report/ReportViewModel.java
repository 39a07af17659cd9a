package com.jalsatra.rallatia.ui.home.info.report;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.PhotosReportModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Report form: one of four reasons (typeOne..typeFour, set by the screen so that exactly one is
 * true), an optional description and up to five photos. submit() sends them to complain/save.
 */
public class ReportViewModel extends ToolbarViewModel<SessionApi> {

    public ObservableField<Boolean> typeOne = new ObservableField<>(false);
    public ObservableField<Boolean> typeTwo = new ObservableField<>(false);
    public ObservableField<Boolean> typeThree = new ObservableField<>(false);
    public ObservableField<Boolean> typeFour = new ObservableField<>(false);
    /**
     * The description, two-way bound to the text box.
     */
    public ObservableField<String> about = new ObservableField<>("");
    /**
     * The screen copies its photo list in here right before calling submit().
     */
    public ObservableField<List<PhotosReportModel>> photos = new ObservableField<>();

    public ReportViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    @Override
    public void initBar() {
        setTitleText("举报");
    }

    /** 1 to 4 for the chosen reason, 0 when none is chosen. */
    private int chosenType() {
        if (Boolean.TRUE.equals(typeOne.get())) {
            return 1;
        }
        if (Boolean.TRUE.equals(typeTwo.get())) {
            return 2;
        }
        if (Boolean.TRUE.equals(typeThree.get())) {
            return 3;
        }
        if (Boolean.TRUE.equals(typeFour.get())) {
            return 4;
        }
        return 0;
    }

    /**
     * A reason is required. Every photo becomes a part named "files" with its own file name; the
     * reason goes as the part "type" and the description as the part "content".
     */
    public void submit() {
        int type = chosenType();
        if (type == 0) {
            ToastUtils.showLong("请选择举报类型");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (photos.get() != null) {
            for (PhotosReportModel photo : photos.get()) {
                if (TextUtils.isEmpty(photo.getPath())) {
                    continue;
                }
                File file = new File(photo.getPath());
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
            }
        }
        // The reason and the text go as parts beside the pictures, so a report without pictures is sent too.
        parts.add(MultipartBody.Part.createFormData("type", String.valueOf(type)));
        parts.add(MultipartBody.Part.createFormData("content", about.get() == null ? "" : about.get()));
        Map<String, String> params = new HashMap<>();

        model.report(RequestHeaders.getHeaders(), parts, params)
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
                            ToastUtils.showLong("举报成功");
                            finish();
                        } else if (response.getCode() == 401) {
                            // Token rejected: clear it and go back to login
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(LoginActivity.class);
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
}
