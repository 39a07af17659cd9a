/*
 * Holds the filter state for a paged home user list and fetches it from SessionApi. The binding
 * commands switch between three mutually exclusive tabs (nearby, new users, authenticated) or
 * toggle the online filter, and each one fires refreshEvent. getIndex turns the current flags,
 * city, label and page into query parameters. It reports results, failures and a 401 logout
 * through HomeUiEvents. setStatus runs in the constructor, so userLabel decides which
 * authentication parameter is sent.
 */
package com.jalsatra.rallatia.ui.home;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.ContentModel;
import com.jalsatra.rallatia.entity.HomeUserInfoModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeViewModel extends BaseViewModel<SessionApi> {
    /**
     * The initial value "附近" means no city filter; getIndex omits the city parameter while this
     * value, or an empty value, is set.
     */
    public ObservableField<String> city = new ObservableField<>("附近");
    public HomeUiEvents uiEvents = new HomeUiEvents();
    /**
     * isNearby, isNewUser and isAuthenticated act as exclusive tabs: each tab command sets one of
     * them to true and the other two to false.
     */
    public ObservableField<Boolean> isNearby = new ObservableField<>(true);
    public ObservableField<Boolean> isNewUser = new ObservableField<>(false);
    public ObservableField<Boolean> isAuthenticated = new ObservableField<>(false);
    public ObservableField<Boolean> isOnline = new ObservableField<>(false);
    /**
     * Only "真人" or "VIP" is ever assigned, by setStatus; getIndex compares against these exact
     * strings.
     */
    public ObservableField<String> userLabel = new ObservableField<>("真人");
    /**
     * Sent as pageNo; getIndex reads it but does not advance it.
     */
    public ObservableField<Integer> pageIndex = new ObservableField<>(0);
    public BindingCommand nearbyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HomeViewModel.this.isNearby.set(true);
            HomeViewModel.this.isNewUser.set(false);
            HomeViewModel.this.isAuthenticated.set(false);
            // The current time is used as the event value, so each tap produces a distinct value.
            HomeViewModel.this.uiEvents.refreshEvent.setValue(new Date().getTime());
        }
    });
    public BindingCommand newUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HomeViewModel.this.isNewUser.set(true);
            HomeViewModel.this.isNearby.set(false);
            HomeViewModel.this.isAuthenticated.set(false);
            HomeViewModel.this.uiEvents.refreshEvent.setValue(new Date().getTime());
        }
    });
    public BindingCommand realPersonCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HomeViewModel.this.isAuthenticated.set(true);
            HomeViewModel.this.isNewUser.set(false);
            HomeViewModel.this.isNearby.set(false);
            HomeViewModel.this.uiEvents.refreshEvent.setValue(new Date().getTime());
        }
    });
    public BindingCommand cityFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view to open a city picker; city itself is set elsewhere.
            HomeViewModel.this.uiEvents.cityFilterEvent.setValue(true);
        }
    });
    public BindingCommand onlineCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires refreshEvent, then flips isOnline; getIndex adds isOnline=1 only while the
            // flag is true.
            HomeViewModel.this.uiEvents.refreshEvent.setValue(new Date().getTime());
            if (HomeViewModel.this.isOnline.get().booleanValue()) {
                HomeViewModel.this.isOnline.set(false);
            } else {
                HomeViewModel.this.isOnline.set(true);
            }
        }
    });

    public HomeViewModel(Application application, SessionApi service) {
        super(application, service);
        // Sets userLabel from the model's sex so the first getIndex call uses the right
        // authentication parameter.
        setStatus();
    }

    /**
     * Example: with isAuthenticated true, userLabel "VIP", city "附近" and pageIndex 0, the query is
     * pageNo=0, size=20, authVip=20, with no city. Because userLabel holds one of two values, at
     * most one of authLevel and authVip is sent.
     */
    public void getIndex() {
        Map<String, String> data = new HashMap<>();
        data.put("pageNo", "" + this.pageIndex.get());
        data.put("size", "20");
        if (this.isNewUser.get().booleanValue()) {
            data.put("isNewUser", "1");
        }
        if (this.isOnline.get().booleanValue()) {
            data.put("isOnline", "1");
        }
        if (this.isAuthenticated.get().booleanValue() && this.userLabel.get().equals("真人")) {
            data.put("authLevel", "2");
        }
        if (this.isAuthenticated.get().booleanValue() && this.userLabel.get().equals("VIP")) {
            data.put("authVip", "20");
        }
        if (!TextUtils.isEmpty(this.city.get()) && !this.city.get().equals("附近")) {
            data.put("city", this.city.get());
        }
        this.model.getIndex(RequestHeaders.getHeaders(), data).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.exceptionTransformer()).subscribe(new Consumer<BaseResponse<ContentModel<HomeUserInfoModel>>>() {
            @Override
            public void accept(BaseResponse<ContentModel<HomeUserInfoModel>> response) throws Exception {
                // An OK response posts the content list. Any other response shows its message and
                // fires errorEvent.
                if (response.isOk()) {
                    List<HomeUserInfoModel> userInfoModels = response.getData().getContent();
                    HomeViewModel.this.uiEvents.userListEvent.setValue(userInfoModels);
                    return;
                }
                ToastUtils.showLong(response.getMessage());
                HomeViewModel.this.uiEvents.errorEvent.setValue(new Date().getTime());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("tt", "throwable = " + throwable.getMessage());
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                    // HTTP 401 clears the stored access token, finishes every activity and opens
                    // LoginActivity. The toast and errorEvent still follow.
                    if (responseThrowable.code == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        HomeViewModel.this.startActivity(LoginActivity.class);
                    }
                    ToastUtils.showShort(responseThrowable.message);
                }
                HomeViewModel.this.uiEvents.errorEvent.setValue(new Date().getTime());
            }
        });
    }

    public void setStatus() {
        // Sex value 2 maps to "VIP"; every other value maps to "真人".
        if (this.model.getSex() == 2) {
            this.userLabel.set("VIP");
        } else {
            this.userLabel.set("真人");
        }
    }

    /**
     * One-shot events the view observes: refresh requests, load errors, loaded users and city
     * picker requests.
     */
    public class HomeUiEvents {
        public SingleLiveEvent<Long> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> errorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<HomeUserInfoModel>> userListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> cityFilterEvent = new SingleLiveEvent<>();

        public HomeUiEvents() {
        }
    }
}
