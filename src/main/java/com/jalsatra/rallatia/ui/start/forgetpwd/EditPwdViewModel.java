/*
 * Holds the inputs of a password reset step (phone, verification code, new password and its
 * confirmation), each an observable field a layout can bind to. The submit command runs submit,
 * which checks the fields in order, stops at the first failure, and then posts phone, code and new
 * password through the session API. A loading dialog covers the request and is dismissed on every
 * outcome. Only a successful response closes the screen; any other outcome leaves it open.
 */
package com.jalsatra.rallatia.ui.start.forgetpwd;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class EditPwdViewModel extends ToolbarViewModel<SessionApi> {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public EditPwdViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    /**
     * Sets the toolbar title from a string resource. The owning view has to call this, because the
     * constructor does not.
     */
    public void ininBar() {
        setTitleText(getApplication().getString(R.string.忘记密码));
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * An empty phone or code ends the method with no message, while the password checks each show
     * a toast. A request is built only when all five checks pass. For example, a new password of
     * "abc" with confirmation "abd" stops at the equality check.
     */
    public void submit() {
        if (TextUtils.isEmpty(phone.get()))
            return;
        if (TextUtils.isEmpty(code.get()))
            return;
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtils.showLong("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword.get())) {
            ToastUtils.showLong("请输入确认密码");
            return;
        }
        // confirmPassword.get() cannot be null here, because TextUtils.isEmpty has already
        // rejected null and empty values.
        if (!confirmPassword.get().equals(newPassword.get())) {
            ToastUtils.showLong("两次密码不一致");
            return;
        }
        // These are the form keys sent to the server. The confirmation is left out because it is
        // only compared locally.
        HashMap params = new HashMap<>();
        params.put("phone", phone.get());
        params.put("code", this.code.get());
        params.put("newPassword", newPassword.get());

        // The dialog is shown on subscribe, before the request goes out. Both callbacks dismiss it
        // first, so it never stays up after a response or error.
        model.resetPassword(RequestHeaders.getNotHeaders(), params)
                .compose(RxTransformers.schedulersTransformer()) //线程调度
                .compose(RxTransformers.exceptionTransformer()) // 网络错误的异常转换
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
                            ToastUtils.showLong("修改成功");
                            finish();
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        dismissDialog();
                        // Only ResponseThrowable errors produce a toast. Any other throwable just
                        // closes the dialog silently.
                        if (t instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) t).message);
                        }
                    }
                });
    }
}
