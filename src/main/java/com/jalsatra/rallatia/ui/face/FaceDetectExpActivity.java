/*
 * Extends a face liveness detection screen. When detection ends successfully, three cropped face
 * images are uploaded, and the result is broadcast over the Messenger bus. submit sends the
 * request. showDialog and dismissDialog wrap it in a progress dialog kept in progressDialog. Both
 * the success path and the error path close the activity, while a detection timeout only shows a
 * toast.
 */
package com.jalsatra.rallatia.ui.face;

import android.os.Bundle;
import android.util.Log;

import app.api.RepositoryProvider;
import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.model.StatusModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.jalsatra.rallatia.entity.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaceDetectExpActivity extends FaceLivenessActivity {

    /**
     * Null until the first showDialog call; dismissDialog checks for null before using it.
     */
    public MaterialDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageCropMap) {
        // The base handling runs first, and only then is the upload started. The inherited
        // mIsCompletion flag must also be set for an OK status to trigger submit; statuses other
        // than OK or the three timeouts do nothing here.
        super.onLivenessCompletion(status, message, base64ImageCropMap);
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            submit(base64ImageCropMap);
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            ToastUtils.showLong("活体检测,采集超时");
        }

        // The crop map can be null, which is why it is checked before its keys are printed.
        if (null != base64ImageCropMap) {
            for (String key : base64ImageCropMap.keySet()) {
                System.out.println(key);
            }
        }
    }


    /**
     * The map must be non-null. A missing key puts a null value into the request, for example
     * "HeadDown" absent gives authImage2 = null.
     */
    public void submit(HashMap<String, String> base64ImageCropMap) {
        Map<String, String> data = new HashMap<>();
        data.put("authImage1", base64ImageCropMap.get("Eye"));
        data.put("authImage2", base64ImageCropMap.get("HeadDown"));
        data.put("bestImage", base64ImageCropMap.get("bestImage1"));

        // The request is built through the shared header and transformer helpers. doOnSubscribe
        // shows the progress dialog before the upload starts.
        RepositoryProvider.provideDemoRepository().uploadAuthFaceImg(RequestHeaders.getHeaders(), data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("上传中");
                    }
                })
                .subscribe(new Consumer<BaseResponse<Integer>>() {
                               @Override
                               public void accept(BaseResponse<Integer> response) throws Exception {
                                   dismissDialog();
                                   // On success, three string events go out, then the returned
                                   // level picks the new status. Level 1 posts StatusModel(2) and
                                   // stores Level 2. Level 2 posts StatusModel(3). Any other value
                                   // changes no status.
                                   if (response.isOk()) {
                                       Messenger.getDefault().post("认证成功");
                                       Messenger.getDefault().post("刷新");
                                       Messenger.getDefault().post("刷新相册");
                                       int lev = response.getData();
                                       switch (lev) {
                                           case 1:
                                               Messenger.getDefault().post(new StatusModel(2));
                                               SPUtils.getInstance().put("Level", 2);
                                               break;
                                           case 2:
                                               Messenger.getDefault().post(new StatusModel(3));
                                               break;
                                       }
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                                   // The activity closes whether or not the response was OK.
                                   finish();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The dialog is dismissed and the screen closed for every error. A
                                // toast appears only when the error is a ResponseThrowable that
                                // carries a message.
                                Log.e("tt", throwable.getMessage());
                                dismissDialog();
                                finish();
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }

    public void showDialog(String title) {
        // A later call builds a new dialog from the previous dialog's builder with the new title,
        // and stores it in the field.
        if (progressDialog != null) {
            progressDialog = progressDialog.getBuilder().title(title).build();
            progressDialog.show();
        } else
            progressDialog = MaterialDialogUtils.showIndeterminateProgressDialog(this, title, true).show();
    }

    public void dismissDialog() {
        // Dismisses only when a dialog exists and is currently showing, so calling this before
        // showDialog does nothing.
        if (progressDialog != null)
            if (progressDialog.isShowing())
                progressDialog.dismiss();
    }
}
