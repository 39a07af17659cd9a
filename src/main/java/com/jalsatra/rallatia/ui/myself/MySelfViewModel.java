/*
 * Backs the signed-in user's own profile screen with observable fields and binding commands that
 * the layout reads, and fills them from two server calls. getUserInfo loads the profile, saves
 * avatar, VIP, sex and level through the model, and sets the text and visibility fields. It pushes
 * the photo and moment lists through UiEvents and then starts getStatus, which fills the visitor,
 * follow, back and photo-burn counts; onResume also calls getStatus. Commands either open a
 * container activity for another fragment or post a one-shot UiEvents flag for the view to handle.
 * Upload, album-privacy and burn-clear requests show a dialog while they run and reload the
 * profile through getUserInfo when the server reports success.
 */
package com.jalsatra.rallatia.ui.myself;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.SessionApi;

import app.api.RequestHeaders;
import app.api.RepositoryProvider;
import app.api.RxTransformers;
import app.main.Constants;
import app.util.DateUtils;
import app.ui.auth.female.AuthFemaleFragment;
import app.ui.auth.male.AuthMaleFragment;
import app.ui.blacklist.BlackListFragment;
import app.ui.like.LikeManagerFragment;
import app.ui.myself.vip.VipManagerFragment;
import app.ui.wallet2.WalletFragment;
import app.invitation.ui.InvitationFriendFragment;
import app.friend.list.FriendListFragment;
import app.setting.SettingFragment;
import ui.dynamic.manager.DynamicManagerFragment;
import ui.myself.see.SeeTabFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.DynamicBean;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.entity.MyUserInfoModel;
import com.jalsatra.rallatia.entity.PreviewModel;
import com.jalsatra.rallatia.ui.myself.info.UserInfoFragment;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * The view model's SessionApi model serves every request except the profile fetch, and it also
 * stores the values that getUserInfo saves.
 */
public class MySelfViewModel extends BaseViewModel<SessionApi> {
    public ObservableField<String> nickname = new ObservableField<>("");//昵称
    public static String  MYSELF_REFRESH_ACTION = "MYSELF_VIEWMODEL_REFRESH";
    public ObservableField<String> age = new ObservableField<>("");//年龄
    public ObservableField<String> constellation = new ObservableField<>("");//星座
    public ObservableField<String> profession = new ObservableField<>("");//职业
    public ObservableField<String> authStatus = new ObservableField<>("");//认证状态
    /**
     * Set to VISIBLE only when getUserInfo receives authVip equal to 20, and to GONE for any other
     * value.
     */
    public ObservableField<Integer> vipVisibility = new ObservableField(View.GONE);//vip
    /**
     * Only authLevel 2 makes this VISIBLE, while levels 1 and 40 hide it; any other level leaves
     * the previous value in place.
     */
    public ObservableField<Integer> authVisibility = new ObservableField(View.GONE);//authstatus
    /**
     * Starts VISIBLE and is set to GONE only when the loaded photo list is non-null and non-empty,
     * so it stays visible when the user has no photos.
     */
    public ObservableField<Integer> photoListVisibility = new ObservableField(View.VISIBLE);//autophtolist
    /**
     * VISIBLE only for gender 1, and openAuthCommand reads it to choose between the male and
     * female verification screens.
     */
    public ObservableField<Integer> maleVisibility = new ObservableField(View.GONE);//男性
    /**
     * Shown only while getStatus reports a photo-burn count above zero, alongside imgFireText.
     */
    public ObservableField<Integer> imgFireVisibility = new ObservableField(View.GONE);//照片焚毁提示
    public BindingCommand openVipCommand;
    public BindingCommand openDynamicManagerCommand;
    public BindingCommand openSettingCommand;
    public BindingCommand openBlackListCommand;
    public BindingCommand openLikeManagerCommand;
    public BindingCommand openVisitorsCommand;
    public BindingCommand openUserInfoCommand;
    public BindingCommand openWalletCommand;
    public BindingCommand openInvitationCommand;
    public BindingCommand openFriendListCommand;

    public BindingCommand pickPhotoCommand;
    public BindingCommand openAuthCommand;
    public BindingCommand albumPrivacyCommand;
    public BindingCommand restoreBurnedPhotosCommand;

    /**
     * The counts read "0" until getStatus succeeds.
     */
    public ObservableField<String> visitorCount = new ObservableField<>("0");//访客
    public ObservableField<String> followCount = new ObservableField<>("0");//关注
    public ObservableField<String> backCount = new ObservableField<>("0");
    /**
     * getUserInfo maps photoAlbumHide 0 to the public label and 1 to the verify-before-viewing
     * label; any other value keeps whatever text was there before.
     */
    public ObservableField<String> albumPrivacyText = new ObservableField<>("公开");//相册设置
    /**
     * Holds the default upgrade prompt unless getUserInfo finds an expiration time for which
     * DateUtils.isDateOverdue returns true.
     */
    public ObservableField<String> vipExpireText = new ObservableField<>("升级会员尊享特权");
    /**
     * getUserInfo overwrites this with the server's photoAlbumHide value as received, whether or
     * not albumPrivacyText matched it.
     */
    public ObservableField<Integer> albumHide = new ObservableField<>(View.VISIBLE);
    public ObservableField<String> portrait = new ObservableField<>("");//头像
    public ObservableField<String> imgFireText = new ObservableField<>("");//照片焚毁提示
    /**
     * Holds one-shot events that the view observes: command flags, the loaded lists, the gender
     * and the time each profile load finished.
     */
    public UiEvents uiEvents = new UiEvents();
    /**
     * Copied from the server's authLevel on every successful getUserInfo and passed to the
     * verification screen as its extra data.
     */
    public ObservableField<Integer> authLevel = new ObservableField<>(0);

    public MySelfViewModel( Application application, SessionApi model) {
        super(application, model);
        // Each open command below launches a container activity that hosts the fragment named by
        // its canonical class name, so each destination is chosen by class rather than by a route
        // string.
        openVipCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //直接打开一个新的Activity
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }
        });
        openDynamicManagerCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(DynamicManagerFragment.class.getCanonicalName());
            }
        });
        openSettingCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(SettingFragment.class.getCanonicalName());
            }
        });

        openBlackListCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(BlackListFragment.class.getCanonicalName());
            }
        });

        openLikeManagerCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(LikeManagerFragment.class.getCanonicalName());
            }
        });
        openVisitorsCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(SeeTabFragment.class.getCanonicalName());
            }
        });
        openUserInfoCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(UserInfoFragment.class.getCanonicalName());
            }
        });
        openWalletCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(WalletFragment.class.getCanonicalName());
            }
        });
        openInvitationCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(InvitationFriendFragment.class.getCanonicalName());
            }
        });
        openFriendListCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startContainerActivity(FriendListFragment.class.getCanonicalName());
            }
        });

        // Only posts a true flag; whatever the view does on pickPhotoEvent happens in its
        // observer, not here.
        pickPhotoCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiEvents.pickPhotoEvent.setValue(true);
            }
        });
        openAuthCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle=new Bundle();

                // authLevel reads 0 (not verified) until a successful getUserInfo sets it.
                bundle.putInt(Constants.EXTRA_DATA, authLevel.get());
                // GONE occurs both before getUserInfo succeeds and for any gender other than 1.
                // For example, with gender 2 or before the first load, the female screen opens.
                if (maleVisibility.get() == View.GONE)
                    startContainerActivity(AuthFemaleFragment.class.getCanonicalName(), bundle);
                else
                    startContainerActivity(AuthMaleFragment.class.getCanonicalName(), bundle);
            }
        });
        // Like the other flag commands, it does no work itself and only notifies the observer once
        // through a SingleLiveEvent.
        albumPrivacyCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
//使用另一种只弹出一次的事件
                uiEvents.albumPrivacyEvent.setValue(true);
            }
        });
        restoreBurnedPhotosCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
//使用另一种只弹出一次的事件
                uiEvents.restoreBurnedPhotosEvent.setValue(true);

            }
        });
    }
    /**
     * Fetches the preview counters through the model, with the RxTransformers pair applying the
     * shared scheduling and error conversion, and writes the results into the count fields as
     * strings.
     */
    public void getStatus() {
        model.getPreviewData(RequestHeaders.getHeaders()).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<PreviewModel>>() {
                    @Override
                    public void accept(BaseResponse<PreviewModel> baseResponse) throws Exception {
                        // On a non-OK response the counts keep their previous values and the
                        // server message is shown.
                        if (baseResponse.isOk()) {
                            PreviewModel body = baseResponse.getData();
                            visitorCount.set(body.getVisitorCount()+"");
                            followCount.set(body.getFollowCount()+"");
                            backCount.set(body.getBackCount()+"");
                            // For example, an imgFireCount of 3 puts 3 into the burn notice and
                            // shows it, while 0 resets the text to a zero count and hides it.
                            if (body.getImgFireCount()>0){
                                imgFireText.set(String.format("已有%d人焚毁了你的照片",body.getImgFireCount()));
                                imgFireVisibility.set(View.VISIBLE);
                            }else {
                                imgFireText.set(String.format("已有%d人焚毁了你的照片",0));
                                imgFireVisibility.set(View.GONE);
                            }

                        }else{
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors are shown; any other throwable passes
                        // through this handler with no visible effect.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable t = (ResponseThrowable) throwable;
                            ToastUtils.showShort(t.message);
                        }
                    }
                });
    }
    /**
     * Loads the full profile from the repository that RepositoryProvider supplies, rather than
     * from model, though the results are still saved through model.
     */
    public void getUserInfo() {
        RepositoryProvider.provideDemoRepository().getUserInfo(RequestHeaders.getHeaders()).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MyUserInfoModel>>() {
                    @Override
                    public void accept(BaseResponse<MyUserInfoModel> baseResponse) throws Exception {
                        // Set first in both the success and the error handler, so observers learn
                        // that a load finished whatever its outcome.
                        uiEvents.refreshTime.setValue(new Date().getTime());
                        if (baseResponse.isOk()) {
                            MyUserInfoModel body = baseResponse.getData();
                            nickname.set(body.getNickName());
                            portrait.set(body.getPortrait());
                            age.set(body.getAge() + "");
                            constellation.set(body.getConstellation());
                            // Persists avatar, VIP flag, sex and level through the model before
                            // the screen fields are updated, so other code that reads the model
                            // sees the same values.
                            model.saveAvatar(body.getPortrait());
                            model.saveVip(body.getAuthVip());
                            model.saveSex(body.getGender());
                            model.saveLevel( body.getAuthLevel());
                            model.saveVip(body.getAuthVip());


                            // An empty or null expiration time falls through to the default
                            // prompt. Otherwise, only when isDateOverdue returns true is the date
                            // reformatted with the year-month-day pattern and shown with an expiry
                            // suffix.
                            if (!TextUtils.isEmpty(body.getVipExpirationTime())) {
                                if (DateUtils.isDateOverdue(body.getVipExpirationTime())) {
                                    vipExpireText.set(String.format("%s到期", DateUtils.convertToString(body.getVipExpirationTime(), "yyyy年MM月dd日")));

                                } else {
                                    vipExpireText.set("升级会员尊享特权");
                                }
                            } else {
                                vipExpireText.set("升级会员尊享特权");
                            }
                            // A missing profession shows a not-filled placeholder rather than an
                            // empty field.
                            if(TextUtils.isEmpty(body.getProfession()))
                                profession.set("未填写");
                             else
                                profession.set(body.getProfession());
                            if (body.getAuthVip() == 20)
                                vipVisibility.set(View.VISIBLE);
                            else
                                vipVisibility.set(View.GONE);


                            uiEvents.genderValue.setValue(body.getGender());
                            authLevel.set( body.getAuthLevel());
                            // Only levels 1, 2 and 40 have cases here; any other level leaves
                            // authStatus and authVisibility as the previous load set them, while
                            // authLevel still updates.
                            switch (body.getAuthLevel()) {
                                case 1:
                                    authStatus.set("未认证");
                                    authVisibility.set(View.GONE);
                                    break;
                                case 40:
                                    authStatus.set("认证被撤销");
                                    authVisibility.set(View.GONE);
                                    break;
                                case 2:
                                    authStatus.set("");
                                    authVisibility.set(View.VISIBLE);

                                    break;
                            }
                            if (body.getGender() == 1)
                                maleVisibility.set(View.VISIBLE);
                            else
                                maleVisibility.set(View.GONE);
                            if (body.getPhotoAlbumHide() == 0) {
                                albumPrivacyText.set("公开");
                            } else if (body.getPhotoAlbumHide() == 1) {
                                albumPrivacyText.set("查看前需要通过我的验证");
                            }
                            albumHide.set(body.getPhotoAlbumHide());
                            // The list is posted in both branches, including when it is null or
                            // empty, so the observer always receives the current state; only
                            // photoListVisibility differs.
                            if (body.getUmsMultiMediaVOList()!=null&&body.getUmsMultiMediaVOList().size() > 0) {
                                uiEvents.photoList.setValue(body.getUmsMultiMediaVOList());
                                photoListVisibility.set(View.GONE);
                            }else {
                                uiEvents.photoList.setValue(body.getUmsMultiMediaVOList());
                                photoListVisibility.set(View.VISIBLE);
                            }
                            // Posted as received from the server, which may be null.
                            uiEvents.momentsList.setValue(body.getMmsMomentsList());

                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.refreshTime.setValue(new Date().getTime());
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable t = (ResponseThrowable) throwable;
                            Log.e("tt", "code = " + t.code);
                            // A 401 clears the stored access token, closes every activity and
                            // opens LoginActivity, and then the error message is still shown.
                            if (t.code == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);

                            }
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
        // Starts right after subscribing, not from the success callback, so both requests are in
        // flight together and their results may arrive in either order.
        getStatus();
    }

    /**
     * Refreshes only the counters on each resume; the full profile reloads only when getUserInfo
     * is called.
     */
    @Override
    public void onResume() {
        super.onResume();
        getStatus();

    }

    /**
     * Compresses the picked image paths, uploads them as multipart parts and reloads the profile
     * when the server accepts them.
     */
    public void pushPhotoImage(List<String> strings) {
        List<File> files = null;
        try {
            // Luban's get() compresses synchronously on the calling thread and skips files under
            // its 800 KB threshold. If it throws IOException, the method shows a failure toast and
            // returns before any request is built.
            files = Luban.with(getApplication()).load(strings).ignoreBy(800).get();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("图片压缩失败");
            return;
        }
        List<MultipartBody.Part> param = new ArrayList<>();
        // Each compressed file becomes one part under the same form field name "files", carrying
        // the file's own name, so the server receives them as a single repeated field.
        for (int i = 0, len = files.size(); i < len; i++) {
            File file1 = files.get(i);
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            param.add(MultipartBody.Part.createFormData("files", file1.getName(), imageBody));
        }
        // doOnSubscribe shows the dialog as the request starts, and the success handler always
        // dismisses it, while the error handler dismisses it only for a ResponseThrowable.
        model.uploadAlbum(RequestHeaders.getHeaders(), param,0).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        dismissDialog();
                        if (baseResponse.isOk()) {
                            // Reloading the profile refreshes the photo list and, through
                            // getStatus, the counters after the upload.
                            getUserInfo();
                            ToastUtils.showLong("上传成功");
                        } else {
                            // Unlike the other update methods, an upload that returns 401 in the
                            // response body also clears the token and returns to login.
                            if (baseResponse.getCode() == 401) {
                                SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(LoginActivity.class);
                            } else
                                ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ResponseThrowable t = (ResponseThrowable) throwable;
                            ToastUtils.showShort(t.message);
                        }
                    }
                });

    }


    /**
     * Sends the given album permission status as is and reloads the profile on success, so
     * albumPrivacyText and albumHide come from the server rather than from this argument.
     */
    public void setPhotoStatus(int status) {
        model.setPhotoAlbumPermission(RequestHeaders.getHeaders(), status).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        dismissDialog();
                        if (baseResponse.isOk()) {
                            getUserInfo();
                        } else {
                            // A 401 in the response body is neither shown nor acted on here; only
                            // other failure codes produce a toast.
                            if (baseResponse.getCode() != 401)
                                ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ResponseThrowable t = (ResponseThrowable) throwable;
                            ToastUtils.showShort(t.message);
                        }
                    }
                });

    }
    /**
     * Asks the server to clear the photo-view or burn records, showing the dialog meanwhile, and
     * reloads the profile on success so that later status data comes from the server.
     */
    public void viewImgClear( ) {
        model.viewImgClear(RequestHeaders.getHeaders()).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                        dismissDialog();
                        if (baseResponse.isOk()) {
                            getUserInfo();
                        } else {
                            // As in setPhotoStatus, a 401 body code is silent and any other
                            // failure shows the server message.
                            if (baseResponse.getCode() != 401)
                                ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            dismissDialog();
                            ResponseThrowable t = (ResponseThrowable) throwable;
                            ToastUtils.showShort(t.message);
                        }
                    }
                });

    }
    /**
     * Inner, non-static class whose SingleLiveEvent fields each deliver a posted value once to an
     * observer, so flags such as pickPhotoEvent do not fire again when the view re-subscribes.
     */
    public class UiEvents {
        public SingleLiveEvent<Boolean> pickPhotoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> albumPrivacyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> restoreBurnedPhotosEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<MyPhotoModel>> photoList = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> genderValue = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> refreshTime = new SingleLiveEvent<>();
        public SingleLiveEvent<List<DynamicBean>> momentsList = new SingleLiveEvent<>();

    }

}
