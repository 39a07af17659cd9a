/*
 * Fetches the user's promotion data when getData is called and exposes the code, share link, title
 * and text as observable fields for the invitation screen's bindings. initBar sets the toolbar
 * title. A failure response or a ResponseThrowable shows a toast and leaves the fields as they
 * were.
 */
package com.jalsatra.rallatia.ui.myself.invitation;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.PromotionCodeModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class InvitationFriendViewModel extends ToolbarViewModel<SessionApi> {


    /**
     * The fields start empty, so bindings show nothing until getData succeeds.
     */
    public ObservableField<String> promotionCode = new ObservableField("");
    public ObservableField<String> promotionUrl = new ObservableField("");
    public ObservableField<String> promotionTitle = new ObservableField("");
    public ObservableField<String> promotionContent = new ObservableField("");


    public InvitationFriendViewModel(Application application, SessionApi repository) {
        super(application,repository);
    }


    /**
     * Sends only the session headers; calling it again refetches the data and overwrites all four
     * fields.
     */
    public void getData() {

        model.getPromotionData(
                RequestHeaders.getHeaders()
        )
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<PromotionCodeModel>>() {
                               @Override
                               public void accept(BaseResponse<PromotionCodeModel> response) throws Exception {
                                   if (response.isOk()) {
                                       PromotionCodeModel data = response.getData();
                                       promotionCode.set(data.getPromotionCode());
                                       // Appends the code as a query parameter to the base URL: a
                                       // base of /share and a code of AB12 give
                                       // /share?promotionCode=AB12. A null base or code is written
                                       // as the text null.
                                       promotionUrl.set(String.format("%s?promotionCode=%s", data.getPromotionUrl(), data.getPromotionCode()));
                                       promotionTitle.set(data.getPromotionTitle());
                                       promotionContent.set(data.getPromotionContent());
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }


                               }


                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Errors other than ResponseThrowable reach this consumer and
                                   // show nothing.
                                   if (throwable instanceof ResponseThrowable) {
                                       ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                   }
                               }
                           }
                );


    }

    /**
     * Sets the toolbar title from a string resource, so it follows the device's language
     * resources.
     */
    public void initBar() {
        setTitleText(getApplication().getString(R.string.邀请好友));
    }
}
