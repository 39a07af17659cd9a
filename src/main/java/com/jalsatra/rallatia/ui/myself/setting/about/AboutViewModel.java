/*
 * Backs the about screen. initBar sets the title and replaces the version text with the installed
 * version name. getAbout fetches an AboutModel and stores it in aboutInfo. The two commands then
 * open WebFragment with a page title and a URL taken from that model. Until getAbout has
 * succeeded, aboutInfo is null and both commands return without doing anything.
 */
package com.jalsatra.rallatia.ui.myself.setting.about;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.ui.setting.about.web.WebFragment;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.AboutModel;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutViewModel extends ToolbarViewModel<SessionApi> {
    /**
     * Placeholder text shown until initBar runs; for a version name "2.3" it becomes "版本号 V 2.3".
     */
    public ObservableField<String> versionText = new ObservableField("版本号 V1.0.0");
    public ObservableField<AboutModel> aboutInfo = new ObservableField<>();

    public AboutViewModel(Application application, SessionApi httpsService) {
        super(application, httpsService);
    }

    @Override
    public void initBar() {
        setTitleText(getApplication().getString(R.string.关于36度9));
        versionText.set("版本号 V " + AppUtils.getVersionName(App.getInstance()));
    }

    //用户协议
    public BindingCommand userAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The guard makes a tap a no-op until getAbout has stored a model.
            if (aboutInfo.get() == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("name","用户协议");
            // The title and URL are passed to WebFragment under the keys "name" and "url".
            bundle.putString("url", aboutInfo.get().getAgreementUrl());
            startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
        }
    });

    //隐私政策
    public BindingCommand privacyPolicyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (aboutInfo.get() == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("name","隐私政策");
            bundle.putString("url",aboutInfo.get().getPolicyUrl());
            startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * 获取关于
     */
    public void getAbout() {
        // Uses getNotHeaders, unlike the other requests in these view models, which use
        // getHeaders.
        model.getAbout(RequestHeaders.getNotHeaders())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<AboutModel>>() {
                    @Override
                    public void accept(BaseResponse<AboutModel> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            // Set only on an ok response. A non-ok reply or an error keeps the
                            // previous value, so the commands stay inactive if nothing was ever
                            // loaded.
                            aboutInfo.set(baseResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //忽略错误
                    }
                });
    }
}
