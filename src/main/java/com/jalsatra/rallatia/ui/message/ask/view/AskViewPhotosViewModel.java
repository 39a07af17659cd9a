/*
 * Holds data-bound text fields for its screen and one server call, viewFireImg, which sends the
 * given user id to SessionApi's viewDestroyImg and reports failures as toasts.
 */
package com.jalsatra.rallatia.ui.message.ask.view;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import app.ui.auth.female.AuthFemaleFragment;
import app.ui.myself.vip.VipManagerFragment;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class AskViewPhotosViewModel extends BaseViewModel<SessionApi> {

    public ObservableField<String> photoUrl = new ObservableField<>();
    public ObservableField<String> memberStatus = new ObservableField<>("马上开通会员");
    public ObservableField<String> extraText = new ObservableField<>();

    public AskViewPhotosViewModel(Application application, SessionApi model) {
        super(application, model);

        BindingCommand startMemberFragmentCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {

                if (memberStatus.get().equals("马上开通会员")) {
                    startContainerActivity(VipManagerFragment.class.getCanonicalName());
                } else {
                    startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
                }
            }
        });
    }


    /**
     * An ok response does nothing visible. A non-ok response shows its message as a long toast. An
     * error shows a short toast only when it is a ResponseThrowable; any other exception produces
     * no message.
     */
    public void viewFireImg(int userId) {
        model.viewDestroyImg(RequestHeaders.getHeaders(), userId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (!response.isOk()) {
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
}
