/*
 * Backs the male variant of the real-person verification screen. Commands launch the info, face
 * and expression screens or ask the view to pick photos through photoEvent. getInfo maps the
 * model's level onto four step panels via observable visibility fields. pushPhotoImage compresses
 * the selected images and uploads them as a multipart album request. The info and expression
 * commands write 0 into the shared level field after opening their screens.
 */
package com.jalsatra.rallatia.ui.myself.authentication.male;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.AuthInfoModel;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.MyUserInfoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.face.FaceDetectExpActivity;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

import top.zibin.luban.Luban;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.main.Constants;
import app.ui.auth.manager.AuthManagerFaceFragment;
import app.ui.auth.manager.AuthManagerFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import io.reactivex.disposables.Disposable;

public class AuthenticationMaleViewModel extends ToolbarViewModel<SessionApi> {
    public ObservableField<AuthInfoModel> authInfo = new ObservableField<>();//认证信息
    /**
     * Created with no initial value, unlike the female screen's level, and written by getInfo and
     * by the info and expression commands.
     */
    public ObservableField<Integer> level = new ObservableField<>();//用户真人认证等级
    /**
     * Layouts bind these as View visibility constants. Step one is shown first, and getInfo
     * switches to one panel per level.
     */
    public ObservableField<Integer> firstStepVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> secondStepVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> thirdStepVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> fourthStepVisibility = new ObservableField<>(View.GONE);
    {
        new ObservableField<>("");
    }
    //ui事件
    public UiEvents uiEvents = new UiEvents();

    /**
     * photoEvent is set by photoCommand to ask the view to start photo picking.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> faceEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> photoEvent = new SingleLiveEvent<>();
    }

    public AuthenticationMaleViewModel(@NonNull Application application, SessionApi model) {
        super(application, model);
    }

    @Override
    public void initBar() {
        setTitleText(getApplication().getString(R.string.真人认证));
    }

    //认证信息
    public BindingCommand authInfoCommand =
            new BindingCommand(
                    new BindingAction() {
                        @Override
                        public void call() {
                            // authInfo's current value travels as a Serializable extra under
                            // Constants.EXTRA_DATA to AuthManagerFragment.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(Constants.EXTRA_DATA, authInfo.get());
                            startContainerActivity(
                                    AuthManagerFragment.class.getCanonicalName(), bundle);
                            // Set after the container starts, so returning to this screen re-reads
                            // the level from the model in getInfo.
                            level.set(0);
                        }
                    });

    //人脸认证
    public BindingCommand faceDetectCommand =
            new BindingCommand(
                    new BindingAction() {
                        @Override
                        public void call() {
                            // Opens face detection directly and does not touch level.
                            startActivity(FaceDetectExpActivity.class);

                        }
                    });
    //认证表情
    public BindingCommand expressionCommand =
        new BindingCommand(
                new BindingAction() {
                    @Override
                    public void call() {
                        startContainerActivity(
                                AuthManagerFaceFragment.class.getCanonicalName());
                        // Same reset as authInfoCommand; a later getInfo with a model level of 0
                        // or 1 then keeps 0 and changes no panel.
                        level.set(0);
                    }
                });
    //相册认证
    public BindingCommand photoCommand =
            new BindingCommand(
                    new BindingAction() {
                        @Override
                        public void call() {

                            uiEvents.photoEvent.setValue(true);
                        }
                    });

    /**
     * Each call re-reads the model, so the layout can change between calls.
     */
    public void getInfo() {
        // A model level of 0 or 1 does not overwrite level. A level of 40, for example, is stored
        // and selects the fourth panel alone.
        if (model.getLevel()!=0 && model.getLevel()!=1){
            level.set(model.getLevel());
        }
        // Unmatched values, including 0, fall through with no case and keep the previous panel
        // layout.
        switch (level.get()) {
            case 40:
                firstStepVisibility.set(View.GONE);
                thirdStepVisibility.set(View.GONE);
                secondStepVisibility.set(View.GONE);
                fourthStepVisibility.set(View.VISIBLE);
                break;
            // This case hides the fourth panel too, so it does not stay VISIBLE after level 40.
            case 5:
                firstStepVisibility.set(View.GONE);
                thirdStepVisibility.set(View.GONE);
                secondStepVisibility.set(View.VISIBLE);
                fourthStepVisibility.set(View.GONE);
                break;
            case 3:
                firstStepVisibility.set(View.GONE);
                thirdStepVisibility.set(View.VISIBLE);
                secondStepVisibility.set(View.GONE);
                fourthStepVisibility.set(View.GONE);
                break;
            // Matches case 5: the second step panel is the only visible one.
            case 2:
                firstStepVisibility.set(View.GONE);
                thirdStepVisibility.set(View.GONE);
                secondStepVisibility.set(View.VISIBLE);
                fourthStepVisibility.set(View.GONE);
                break;
        }
    }
    //提交相册
    public void pushPhotoImage(List<String> selectFile) {
        // The early return in the catch block means files is non-null whenever the loop runs.
        List<File> files=null;
        try {
            // Blocking compression through Luban, one output file per input path in the same
            // order; inputs below the ignoreBy size are passed through.
            files = Luban
                    .with(getApplication())
                    .load(selectFile)
                    .ignoreBy(800)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
            // A compression failure returns without uploading and tells the user.
            ToastUtils.showShort("图片压缩失败");
            return;
        }
        List<MultipartBody.Part> part = new ArrayList<>();
        // Builds one form part per file under the field name "files", each carrying its own file
        // name.
        for (int i = 0, len = files.size(); i < len; i++) {
            File file = files.get(i);
            RequestBody photoRequestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"),file);
            part.add(MultipartBody.Part.createFormData("files",file.getName(),photoRequestBody));
        }

        // One call uploads every part, and the result handlers act on the whole batch at once.
        model.uploadAlbum(RequestHeaders.getHeaders(), part, 0)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears when the request is subscribed and is closed in the
                        // handlers below.
                        showDialog();
                    }
                })
                .subscribe(
                        new Consumer<BaseResponse<String>>() {
                            @Override
                            public void accept(BaseResponse<String> test) throws Exception {
                                // Closing the dialog first covers success, 401 and other server
                                // codes alike.
                                dismissDialog();
                                if (test.isOk()) {
                                    // The screen finishes before the refresh message is posted on
                                    // RxBus.
                                    finish();
                                    RxBus.getDefault().post("\u5237\u65b0\u76f8\u518c");
                                } else if (test.getCode() == 401) {
                                    // The cleared token is written before all activities close and
                                    // login opens, so login does not find the old token.
                                    SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                    AppManager.getAppManager().finishAllActivity();
                                    startActivity(LoginActivity.class);
                                } else {
                                    ToastUtils.showLong(test.getMessage());
                                }
                            }
                        },new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Other Throwable types leave the dialog up and show nothing.
                                if (throwable instanceof ResponseThrowable){
                                    dismissDialog();
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }
}
