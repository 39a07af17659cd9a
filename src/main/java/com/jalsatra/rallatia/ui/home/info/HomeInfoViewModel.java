/*
 * Shows another member's profile and gates the ways of contacting them. getInfo fetches the
 * member's details and spreads them over bindable ObservableFields and one-shot UiEvents that the
 * view observes. The button commands read what getInfo stored (userInfo, mySex, otherLevel,
 * openImChat, vipContactCount). Each one either opens chat or a voice call at once, or fires an
 * event so the view can prompt for payment or an unlock. The view then calls the ask* methods,
 * which post the unlock request and, on success, reload through getInfo before opening chat or a
 * call. Most commands need getInfo to have succeeded first, and several return early while
 * userInfo or mySex is still null.
 */
package com.jalsatra.rallatia.ui.home.info;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;
import app.home.ta.dynamic.TaDynamicFragment;
import app.util.UserStatus;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.ContentModel;
import com.jalsatra.rallatia.entity.DynamicBean;
import com.jalsatra.rallatia.entity.HomeUserInfoDetailModel;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.ui.message.chat.ChatActivity;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * getInfo overwrites the bound fields on every successful load, so the initial values below show
 * only until the first response arrives or when a load fails.
 */
public class HomeInfoViewModel extends BaseViewModel<SessionApi> {
        /**
         * Holds the viewed member's id as text, taken from the response rather than from getInfo's
         * argument; every request method reads it, so it is null until a load succeeds.
         */
        public ObservableField<String> userId = new ObservableField<>();
        /**
         * The last successful detail response; weixinCommand, callCommand and verifyChat treat
         * null here as no profile loaded yet and do nothing.
         */
        public ObservableField<HomeUserInfoDetailModel<MyPhotoModel>> userInfo = new ObservableField<>();
        public ObservableField<String> nickName = new ObservableField<>();
        /**
         * Built in getInfo as distance·city·online label, with distance or label replaced by 保密
         * when the member hides them.
         */
        public ObservableField<String> infoLine = new ObservableField<>();
        public ObservableField<String> stature = new ObservableField<>();
        public ObservableField<String> age = new ObservableField<>();
        public ObservableField<String> constellation = new ObservableField<>();
        public ObservableField<String> profession = new ObservableField<>();
        public ObservableField<String> weight = new ObservableField<>();
        public ObservableField<String> city = new ObservableField<>();
        public ObservableField<String> expectPartner = new ObservableField<>();
        public ObservableField<String> weixinNo = new ObservableField<>();
        public ObservableField<String> signature = new ObservableField<>();
        /**
         * The visibility fields hold View constants (VISIBLE, INVISIBLE, GONE) so they can bind
         * straight to a view's visibility.
         */
        public ObservableField<Integer> vipIconVisibility = new ObservableField<>(View.VISIBLE);
        public ObservableField<Integer> authIconVisibility = new ObservableField<>(View.VISIBLE);
        /**
         * Starts VISIBLE and is set GONE by every successful load; it returns to VISIBLE only for
         * a viewer whose vip is not 20 and whose mySex is 1 when the member's viewCount is 0.
         */
        public ObservableField<Integer> visitorVisibility = new ObservableField<>(View.VISIBLE);
        /**
         * Copied from model.getSex() in getInfo; the contact commands branch on value 2 against
         * any other value.
         */
        public ObservableField<Integer> mySex = new ObservableField<>();
        /**
         * Copied from model.getLevel() in getInfo, not from the response; with mySex 2, value 2
         * lets callCommand and verifyChat skip every charge check.
         */
        public ObservableField<Integer> otherLevel = new ObservableField<>();
        /**
         * getInfo uses this count to choose between visitorEmptyEvent (0) and visitorLimitEvent (1
         * or 2).
         */
        public ObservableField<Integer> viewCount = new ObservableField<>(0);
        /**
         * getInfo sets it to true only when hasBlackByMe is 1; any other value resets it to false.
         */
        public ObservableField<Boolean> blackListedByMe = new ObservableField<>(false);//我是否将对方拉黑
        /**
         * Cleared when authLevel is "2", set back to this text for any other non-empty level, and
         * left unchanged when authLevel is empty.
         */
        public ObservableField<String> authText = new ObservableField<>("未认证");
        /**
         * Only getInfo changes it, and only to the direct-chat text when weixinNoHide is 1;
         * nothing in this class sets it back to this default.
         */
        public ObservableField<String> weixinLabel = new ObservableField<>("复制微信号");
        public ObservableField<String> dynamicsTitle = new ObservableField<>("他的动态");
        public ObservableField<String>  avatar = new ObservableField<>("");
        public ObservableField<Integer> photosVisibility = new ObservableField<>(View.GONE);
        public ObservableField<Integer> photoHintVisibility = new ObservableField<>(View.GONE);
        /**
         * Neither hint is changed anywhere in this class, so bound views show these defaults.
         */
        public ObservableField<String> photoHint = new ObservableField<>("有13张照片，其中1张为红包照片");
        public ObservableField<String> unlockHint = new ObservableField<>("解锁Ta的相册(300嘟嘟币)，会员免费");
        /**
         * Stored from contactProductPrice on each load; no command here reads it.
         */
        public ObservableField<Integer> contactPrice = new ObservableField<>(0);
        /**
         * Read by the vip-20 branches: a value above 0 fires the count-based event, 0 fires the
         * paid one.
         */
        public ObservableField<Integer> vipContactCount = new ObservableField<>(0);
        /**
         * albumLockVisibility and albumVisibility are always set as an opposite pair, together
         * with uiEvents.albumVisible, so the lock overlay and the album never show at once.
         */
        public ObservableField<Integer> albumLockVisibility = new ObservableField<>(View.GONE);
        public ObservableField<Integer> applyVisibility = new ObservableField<>(View.VISIBLE);
        public ObservableField<Integer> albumVisibility = new ObservableField<>(View.VISIBLE);
        /**
         * In callCommand and verifyChat, value 1 opens the call or chat at once and skips every
         * prompt.
         */
        public ObservableField<Integer> openImChat = new ObservableField<>(0);// 0未开通 1已开通
        /**
         * getInfo may write it three times in one load (apply status, blacklisted, frozen); the
         * last matching write wins.
         */
        public ObservableField<String> lockMessage = new ObservableField<>("Ta设置了限制，查看资料需要请求Ta的同意");
        public ObservableField<Integer> weixinVisibility = new ObservableField<>(View.GONE);//0 显示 4占位置不显示 8不显示不占位置 默认8


        /**
         * The SessionApi passed here is what the methods reach as model, both for network calls
         * and for the viewer's own level, sex, vip and avatar.
         */
        public HomeInfoViewModel(Application application, SessionApi model) {
            super(application, model);
        }

        public void initBar() {
        }

        /**
         * Created once with the ViewModel, so the view observes the same event instances for the
         * whole screen's life.
         */
        public UiEvents uiEvents = new UiEvents();
        /**
         * finish() asks the base ViewModel to close the hosting page.
         */
        public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });

        /**
         * Opens the member's moment list in a container activity, passing gender under EXTRA_DATA
         * and id under DATA_ID; it calls getGender and getId on userInfo directly, so a profile
         * must be loaded.
         */
        public BindingCommand dynamicsCommand = new BindingCommand<>(new BindingAction() {

            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putInt(Constants.EXTRA_DATA, userInfo.get().getGender());
                bundle.putInt(Constants.DATA_ID, userInfo.get().getId());
                startContainerActivity(TaDynamicFragment.class.getCanonicalName(),bundle);
            }
        });

        //关注 Ta
        public BindingCommand followCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The server decides the new state; changeFollow only reports the status it
                // returns through followStatus.
                changeFollow(userId.get());
            }
        });

        //开通会员，开通嘟嘟币
        public BindingCommand vipLevelCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Reads only model.getLevel() and nothing about the viewed member: 2 fires
                // weixinVipEvent, any other value weixinCoinEvent.
                if (model.getLevel() == 2) {
                    uiEvents.weixinVipEvent.setValue(true);
                } else {
                    uiEvents.weixinCoinEvent.setValue(true);
                }
            }
        });


        //微信号的显示
        public BindingCommand weixinCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Decides what tapping the contact ID does. VIP_FEMALE viewers have the stored ID
                // revealed at once. For everyone else it stops when the member hides the ID
                // (weixinNoHide 1) or has none, and with weixinNoHide 0 it goes on only when the
                // ID is the 已隐藏 placeholder.
                if (userInfo.get() == null || mySex.get() == null) {
                    return;
                }
                //显示微信号
                if (UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {
                    // Sets both the event text and the bound field, then shows the row that
                    // getInfo hid for VIP_FEMALE viewers.
                    uiEvents.weixinNoText.setValue(userInfo.get().getWeixinNo());
                    weixinNo.set(userInfo.get().getWeixinNo());
                    weixinVisibility.set(View.VISIBLE);
                } else {
                    if (userInfo.get().getWeixinNoHide() == 1) {
                        return;
                    }

                    if (TextUtils.isEmpty(userInfo.get().getWeixinNo())) {
                        return;
                    }

                    if (userInfo.get().getWeixinNoHide() == 0) {
                        if (!userInfo.get().getWeixinNo().equals("已隐藏")) {
                            return;
                        }
                    }

                    // For mySex 2 nothing happens when otherLevel is 2. Otherwise an open chat
                    // goes to toChat, a member with free contacts left fires freeChatVipEvent, and
                    // none left fires chatPayCoinEvent.
                    if (mySex.get() == 2) {
                        if (otherLevel.get() != 2) {
                            if (openImChat.get() == 1) {
                                toChat();
                                return;
                            }

                            if (userInfo.get().getFreeContactCount() > 0) {
                                uiEvents.freeChatVipEvent.setValue(true);
                                return;
                            }
                            uiEvents.chatPayCoinEvent.setValue(true);
                        }
                    } else //我是男生 有可能是普通会员，男会员
                    {
                        // This side never checks openImChat. A vip-20 viewer chooses by
                        // vipContactCount (above 0 gives vipChatCountEvent, else
                        // vipChatPaidEvent); other viewers choose by freeContactCount, e.g. 0 free
                        // contacts gives chatPayEvent.
                        if (model.getVip() == 20) {
                            if (vipContactCount.get() > 0) {
                                uiEvents.vipChatCountEvent.setValue(true);
                            } else {
                                uiEvents.vipChatPaidEvent.setValue(true);
                            }
                        } else {
                            if (userInfo.get().getFreeContactCount() > 0) {
                                uiEvents.freeChatVipEvent.setValue(true);
                            } else {
                                uiEvents.chatPayEvent.setValue(true);
                            }
                        }
                    }
                }
            }
        });

        public BindingCommand chatCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // All the gating lives in verifyChat so the rules for the chat button sit in one
                // place.
                verifyChat();
            }
        });

        /**
         * Handles the button beside the contact ID: the hidden-ID label sends the tap to the chat
         * gate in vfCopyNotWxtoChat, and any other label leads to a copy.
         */
        public BindingCommand directChatCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

                // This compares against the exact label text that getInfo sets when weixinNoHide
                // == 1. Changing that text in one place without the other sends every tap to the
                // copy branch.
                if (weixinLabel.get().equals("直接私聊ta")) {
                    vfCopyNotWxtoChat();
                    return;
                }


                // Both branches fire the same event: the shown ID is copied.
                if (UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {
                    uiEvents.copyWeixinEvent.setValue(true);
                } else {
                    uiEvents.copyWeixinEvent.setValue(true);
                }

            }
        });

        /**
         * 语音呼叫
         */
        public BindingCommand callCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Same guard as weixinCommand: a tap before getInfo fills userInfo and mySex does
                // nothing.
                if (userInfo.get() == null || mySex.get() == null) {
                    return;
                }
                // For mySex 2, otherLevel 2 or an open chat starts the call; otherwise free
                // contacts left fire freeCallEvent and none left fires callPayEvent. For others an
                // open chat calls at once; vip-20 viewers then get vipAskWeixinEvent or
                // vipAskWeixinPayEvent by vipContactCount, and the rest get freeCallEvent or
                // askCallPayEvent. Example: vip 20, openImChat 0, vipContactCount 0 gives
                // vipAskWeixinPayEvent.
                if (mySex.get() == 2) {
                    if (otherLevel.get() == 2) {
                        startCallSomeone();
                    } else {
                        if (openImChat.get() == 1) {
                            startCallSomeone();
                            return;
                        }
                        if (userInfo.get().getFreeContactCount() > 0) {
                            uiEvents.freeCallEvent.setValue(true);
                            return;
                        }
                        uiEvents.callPayEvent.setValue(true);
                    }

                } else //我是男生 有可能是普通会员，男会员
                {
                    if (openImChat.get() == 1) {
                        startCallSomeone();
                        return;
                    }
                    if (model.getVip() == 20) {
                        if (vipContactCount.get() > 0) {
                            uiEvents.vipAskWeixinEvent.setValue(true);
                        } else {
                            uiEvents.vipAskWeixinPayEvent.setValue(true);
                        }
                    } else {
                        if (userInfo.get().getFreeContactCount() > 0) {
                            uiEvents.freeCallEvent.setValue(true);
                            return;
                        }
                        uiEvents.askCallPayEvent.setValue(true);
                    }
                }


            }
        });

        //验证私聊
        private void verifyChat() {
            // Chat gate for chatCommand; it has the same shape as callCommand, with chat events in
            // place of call events and toChat in place of a call.
            if (userInfo.get() == null || mySex.get() == null) {
                return;
            }
            // Example: mySex 2, otherLevel 1, openImChat 0 and freeContactCount 2 fires
            // freeChatEvent; with freeContactCount 0 it fires chatEvent instead.
            if (mySex.get() == 2) {
                if (otherLevel.get() == 2) {
                    toChat();
                } else {
                    if (openImChat.get() == 1) {
                        toChat();
                        return;
                    }

                    if (userInfo.get().getFreeContactCount() > 0) {
                        uiEvents.freeChatEvent.setValue(true);
                        return;
                    }
                    uiEvents.chatEvent.setValue(true);
                }

            } else //我是男生 有可能是普通会员，男会员
            {
                if (openImChat.get() == 1) {
                    toChat();
                    return;
                }
                // Example: mySex 1, openImChat 0, vip 20 and vipContactCount 3 fires vipChatEvent;
                // the same viewer with a count of 0 gets vipChatPayEvent.
                if (model.getVip() == 20) {
                    if (vipContactCount.get() > 0) {
                        uiEvents.vipChatEvent.setValue(true);
                    } else {
                        uiEvents.vipChatPayEvent.setValue(true);
                    }
                } else {
                    if (userInfo.get().getFreeContactCount() > 0) {
                        uiEvents.freeChatEvent.setValue(true);
                        return;
                    }
                    uiEvents.coinChatEvent.setValue(true);
                }
            }
        }

        // 对方隐藏微信号时按用户身份决定直接私聊或提示开通
        private void vfCopyNotWxtoChat() {
            // Checks run in order and the first match wins. It reads openImChat from userInfo, not
            // from the bound field, and it needs a loaded profile; it is reachable only after
            // getInfo set the hidden-ID label.
            if (userInfo.get().getOpenImChat() == 1) {
                toChat();
                return;
            }

            if (UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {
                toChat();
                return;
            }

            // A VIP_MALE viewer gets the status event before the free-contact check, so free
            // contacts never apply to that status.
            if (UserStatus.getUserStatus() == UserStatus.VIP_MALE) {
                uiEvents.weixinStatus.setValue(UserStatus.VIP_MALE);
                return;
            }

            // Normal users reach the status prompts below only when no free contacts remain; a
            // status matching none of the checks sends nothing at all.
            if (userInfo.get().getFreeContactCount() > 0) {
                uiEvents.freeWeixinEvent.setValue(true);
                return;
            }

            if (UserStatus.getUserStatus() == UserStatus.NORMAL_MALE) {
                uiEvents.weixinStatus.setValue(UserStatus.NORMAL_MALE);
                return;
            }

            if (UserStatus.getUserStatus() == UserStatus.NORMAL_FEMALE) {
                uiEvents.weixinStatus.setValue(UserStatus.NORMAL_FEMALE);
                return;
            }

        }
        //微信号复制
        public BindingCommand copyWeixinCommand = new BindingCommand<>(new BindingAction() {
            // Only fires copyWeixinEvent; the copying itself happens in whatever observes that
            // event.
            @Override
            public void call() {
                uiEvents.copyWeixinEvent.setValue(true);
            }
        });

        // Apply to view the album: the fragment has a photo picked, then askPhotos sends it.
        public BindingCommand onPhotosButtonClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                uiEvents.askPhotosEvent.setValue(true);
            }
        });

        public void getInfo(String id) {
            // Loads the member's profile and maps it onto the fields and events. Flags that
            // commands read (openImChat, vipContactCount, otherLevel, mySex) are set before the
            // first event fires. The blacklist and frozen blocks run after the apply-status
            // switch, so their lock wins over it.
            model.getUserInfo(RequestHeaders.getHeaders(), id)
                    .compose(RxTransformers.<BaseResponse<HomeUserInfoDetailModel<MyPhotoModel>>>schedulersTransformer())
                    .compose(RxTransformers.<BaseResponse<HomeUserInfoDetailModel<MyPhotoModel>>>exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<HomeUserInfoDetailModel<MyPhotoModel>>>() {
                        @Override
                        public void accept(BaseResponse<HomeUserInfoDetailModel<MyPhotoModel>> product) throws Exception {
                            // A non-OK response toasts the server message unless the code is 400,
                            // which stays silent; field values from an earlier load stay as they
                            // were.
                            if (product.isOk()) {
                                // A loaded profile hides the visitor overlay; the view-count check
                                // further down may show it again.
                                visitorVisibility.set(View.GONE);
                                HomeUserInfoDetailModel<MyPhotoModel> res = product.getData();
                                userInfo.set(res);
                                // Later requests use this id, the one the server returned, rather
                                // than the argument.
                                userId.set("" + res.getId());
                                contactPrice.set(res.getContactProductPrice()); // 聊天价格
                                vipContactCount.set(res.getVipContactCount());// 0 需要开通日聊次数 >0聊天次数
                                openImChat.set(res.getOpenImChat());// 0 未开通 1已开通
                                otherLevel.set(model.getLevel());
                                mySex.set(model.getSex());
                                // viewFireImgTimes is persisted under the shared-preference key
                                // delTime; nothing in this class reads it back.
                                int delTime = res.getViewFireImgTimes();
                                SPUtils.getInstance().put("delTime", delTime);

                                avatar.set(res.getPortrait());
                                nickName.set(res.getNickName());

                                // Example: label "online" with onlineTimeHide 1, and distance
                                // "2km" with distanceHide 0, gives infoLine "2km·<city>·保密"; an
                                // empty label also becomes 保密.
                                String member = TextUtils.isEmpty(res.getLoginLabel()) ? "保密" : res.getLoginLabel();
                                String Distance = res.getDistance();
                                if (res.getDistanceHide() == 1) {
                                    Distance = "保密";
                                }
                                if (res.getOnlineTimeHide() == 1) {
                                    member = "保密";
                                }

                                //1男2女
                                if (res.getGender() == 2) {
                                    dynamicsTitle.set("她的动态");
                                } else {
                                    dynamicsTitle.set("他的动态");
                                }
                                infoLine.set(String.format("%s·%s·%s", Distance, res.getCity(), member));
                                age.set("" + res.getAge());
                                profession.set(res.getProfession());
                                // isFemale uses the same gender test as the dynamics title: only
                                // value 2 counts as true.
                                uiEvents.isFemale.setValue(res.getGender() == 2);
                                // Example: authLevel "2" hides the text and shows the icon,
                                // authLevel "1" shows 未认证 with no icon, and an empty level leaves
                                // both as the previous load set them.
                                if (!TextUtils.isEmpty(res.getAuthLevel())) {
                                    if (res.getAuthLevel().equals("2")) {
                                        authText.set("");
                                        authIconVisibility.set(View.VISIBLE);
                                    } else {
                                        authText.set("未认证");
                                        authIconVisibility.set(View.GONE);
                                    }
                                }
                                // authVip 20 is the only value that shows the VIP badge; every
                                // other value hides it.
                                if (res.getAuthVip() == 20) {
                                    vipIconVisibility.set(View.VISIBLE);
                                } else {
                                    vipIconVisibility.set(View.GONE);
                                }
 if (res.getUmsMultiMediaVOList() == null) {
                                    photosVisibility.set(View.GONE);
                                } else {
                                    if (res.getUmsMultiMediaVOList().size() > 0) {
                                        photosVisibility.set(View.GONE);
                                    } else {
                                        photosVisibility.set(View.VISIBLE);
                                    }
                                }
                                // photoAlbumHide 0 opens the album; any other value locks it until
                                // the apply status or later checks change that.
                                if (res.getPhotoAlbumHide() == 0) {
                                    albumLockVisibility.set(View.GONE);
                                    albumVisibility.set(View.VISIBLE);
                                    uiEvents.albumVisible.setValue(true);
                                } else {

                                    albumLockVisibility.set(View.VISIBLE);
                                    albumVisibility.set(View.GONE);
                                    uiEvents.albumVisible.setValue(false);
                                }


                                // Refines the lock: 1 keeps it with a pending message and makes
                                // the apply button INVISIBLE (its space stays), 2 unlocks even an
                                // album that photoAlbumHide locked, and 3 shows the refusal with
                                // the apply button. Any other value leaves the earlier outcome.
                                switch (res.getApplyViewStatus()) {
                                    case 1://已发送申请

                                        lockMessage.set("已发送申请，对方确认后你会收到消息提醒");
                                        applyVisibility.set(View.INVISIBLE);
                                        break;
                                    case 2:
                                        albumLockVisibility.set(View.GONE);
                                        uiEvents.albumVisible.setValue(true);
                                        albumVisibility.set(View.VISIBLE);
                                        break;
                                    case 3://拒绝
                                        lockMessage.set("对方拒绝了您的申请");
                                        applyVisibility.set(View.VISIBLE);
                                        break;
                                }


                                // mediaList fires only for a non-null list, so a missing list
                                // sends no photo update to the view.
                                if (res.getUmsMultiMediaVOList() != null) {
                                    uiEvents.mediaList.setValue(res.getUmsMultiMediaVOList());
                                }
                                uiEvents.followStatus.setValue(res.getLikeStatus());//获取关注状态
                                stature.set(res.getStature());//身高
                                weight.set(res.getWeight());//体重
                                city.set(res.getCity());//城市
                                expectPartner.set(res.getExpectPartner());//期望伴侣
                                constellation.set(res.getConstellation());//星座
                                // Signatures of 100 characters or more are cut to the first 100
                                // plus "...": a 150-character text shows 100 characters and the
                                // ellipsis, and an exactly 100-character text also gains the
                                // ellipsis.
                                if (!TextUtils.isEmpty(res.getSignature()) && res.getSignature().length() >= 100) {
                                    signature.set(res.getSignature().substring(0, 100) + "...");
                                } else {
                                    signature.set(res.getSignature());
                                }

                                // Four outcomes. No ID gives 未填写 and a hidden row. weixinNoHide 1
                                // gives 已隐藏, the direct-chat label and a visible row. The 已隐藏
                                // placeholder with another hide value gives tap-to-view text and a
                                // hidden row. A plain ID is shown to everyone but VIP_FEMALE
                                // viewers, who get the tap-to-view text and reveal it through
                                // weixinCommand.
                                if (TextUtils.isEmpty(res.getWeixinNo())) {
                                    uiEvents.weixinNoText.setValue("未填写");
                                    weixinVisibility.set(View.GONE);
                                } else {
                                    if (res.getWeixinNoHide() == 1) {
                                        uiEvents.weixinNoText.setValue("已隐藏");
                                        weixinLabel.set("直接私聊ta");
                                        weixinVisibility.set(View.VISIBLE);
                                    } else {
                                        if (res.getWeixinNo().equals("已隐藏")) {
                                            uiEvents.weixinNoText.setValue("已填写,点击查看");
                                            weixinVisibility.set(View.GONE);
                                        } else {
                                            if (UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {
                                                uiEvents.weixinNoText.setValue("已填写,点击查看");
                                                weixinVisibility.set(View.GONE);
                                            } else {
                                                uiEvents.weixinNoText.setValue(res.getWeixinNo());
                                                weixinNo.set(res.getWeixinNo());
                                                weixinVisibility.set(View.VISIBLE);
                                            }

                                        }
                                    }

                                }


                                // Visitor limits apply only when model.getVip() is not 20 and
                                // mySex is 1: a count of 0 fires visitorEmptyEvent and shows the
                                // overlay, 1 or 2 fires visitorLimitEvent, and 3 or more fires
                                // nothing.
                                viewCount.set(res.getViewCount());//查看次数
                                if (model.getVip() != 20 && mySex.get() == 1) {
                                    if (res.getViewCount() == 0) {
                                        uiEvents.visitorEmptyEvent.setValue(true);
                                        visitorVisibility.set(View.VISIBLE);//少于1次
                                    } else if (res.getViewCount() < 3 && res.getViewCount() > 0) {
                                        uiEvents.visitorLimitEvent.setValue(true);
                                    }
                                }


                                // Being blacklisted by the member and a frozen account both force
                                // the locked album and the hidden apply button; the frozen check
                                // runs last, so its message wins when both apply.
                                if (res.getHasBack() == 1)//已拉黑
                                {
                                    lockMessage.set("你已被拉黑，无法查看Ta的资料");
                                    albumVisibility.set(View.GONE);
                                    applyVisibility.set(View.INVISIBLE);
                                    albumLockVisibility.set(View.VISIBLE);
                                    uiEvents.albumVisible.setValue(false);
                                }
                                if (res.getHasBlackByMe() == 1) {
                                    blackListedByMe.set(true);
                                } else {
                                    blackListedByMe.set(false);
                                }

                                if (res.getStatus() == 1)//已冻结
                                {
                                    lockMessage.set("该用户已被冻结");
                                    albumVisibility.set(View.GONE);
                                    applyVisibility.set(View.INVISIBLE);
                                    albumLockVisibility.set(View.VISIBLE);
                                    uiEvents.albumVisible.setValue(false);
                                }

                                // Sent on every successful load, even when the response has no
                                // moment list.
                                uiEvents.dynamicsList.setValue(res.getMmsMomentsList());

                            } else {
                                if(product.getCode()!=400)
                                ToastUtils.showLong(product.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof ResponseThrowable) {
                                // Only ResponseThrowable errors produce a toast; any other
                                // throwable ends the load with no message.
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            }

                        }
                    });

        }
        public void delBlack(String id){
            // Removes the given id, not userId, from the server blacklist and then from the IM
            // SDK's blacklist. The SDK call returns its result through callbacks, while the toast,
            // the RxBus post and finish run straight after it is issued.
            model.relieve(RequestHeaders.getHeaders(),id)
                    .compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())
                    .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> product) throws Exception {
                            dismissDialog();
                            if (product.isOk()) {
                                List<String> useridList=new ArrayList();
                                useridList.add(id);
                                V2TIMManager.getFriendshipManager().deleteFromBlackList(useridList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                    @Override
                                    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                                    }

                                    @Override
                                    public void onError(int i, String s) {

                                    }
                                });


                                ToastUtils.showLong("已移出黑名单");
                                // addBlacklist posts the same string, so anything listening on
                                // RxBus for this refresh must match this exact text.
                                RxBus.getDefault().post("刷新首页");
                                finish();
                            } else {
                                ToastUtils.showLong(product.getMessage());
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

        public void addBlacklist() {
            // Blacklists the member in userId on the server. On success it reloads the profile,
            // mirrors the block into the IM SDK through addToBlackList, posts the refresh string
            // and closes the page.
            model.addBlacklist(RequestHeaders.getHeaders(),this.userId.get())
                    .compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())
                    .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> product) throws Exception {
                            if (product.isOk()) {
                                getInfo(userId.get());
                                List<String> userIdList=new ArrayList<>();
                                userIdList.add(userId.get());
                                ToastUtils.showLong("已添加到黑名单");
                                // userIdList is built from userId, which getInfo set from the
                                // server's id for this member.
                                addToBlackList(userIdList);
                                RxBus.getDefault().post("刷新首页");

                                finish();
                            } else {
                                ToastUtils.showLong(product.getMessage());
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


        public void changeFollow(String id) {
            Map<String, String> map = new HashMap<>();
            map.put("followId", id);
            // The follow endpoint toggles the relation for followId; the new status comes back as
            // the response data.
            model.changeFollow(RequestHeaders.getHeaders(), map)
                    .compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())//线程调度
                    .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())//异常处理
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> product) throws Exception {
                            if (product.isOk()) {
                                // The data must be a numeric string. If parseInt throws, RxJava
                                // hands the exception to the error consumer, which ignores it
                                // because it is not a ResponseThrowable.
                                uiEvents.followStatus.setValue(Integer.parseInt(product.getData()));

                            } else {
                                ToastUtils.showLong(product.getMessage());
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

        //查看微信号    type           1 VIP    2 嘟嘟币   3 免费
        public void askVipOrCoinWeChatNo(int type) {
            // Posts memberId and type to viewWxNo, with a progress dialog. On success it shows the
            // returned ID and reloads. A 400 whose message contains the low-balance text fires
            // balanceLowEvent instead of a toast; any other failure is toasted.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", userId.get());
            map.put("type", "" + type);
            model.viewWxNo(RequestHeaders.getHeaders(), map)
                    .compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())//线程调度
                    .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())//异常处理
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // showDialog runs when the subscription starts, and both consumers
                            // call dismissDialog first, so the dialog closes on success and on
                            // error alike.
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> product) throws Exception {
                            dismissDialog();
                            if (product.isOk()) {
                                // Set before the reload so the ID shows at once; getInfo's
                                // contact-ID branch then recomputes the row from the new response.
                                weixinNo.set(product.getData());
                                weixinVisibility.set(View.VISIBLE);
                                getInfo(userId.get());
                            } else {
                                if (product.getCode() == 400) {
                                    String msg = product.getMessage();
                                    // The check is a substring match on the server's message, so
                                    // that wording alone decides between the balance prompt and a
                                    // toast.
                                    if (msg.indexOf("余额不足") != -1) {
                                        uiEvents.balanceLowEvent.setValue(true);
                                    } else {
                                        ToastUtils.showLong(msg);
                                    }
                                } else {
                                    ToastUtils.showLong(product.getMessage());
                                }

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

        //查看照片
        public void askPhotos(String path) {
            // Uploads the picked image as the multipart field "file" with media type image/jpg,
            // together with userId, as the album-view request. On success it reloads so the apply
            // status from the server shows.
            File file = new File(path);
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);

            model.member(RequestHeaders.getHeaders(), photo, userId.get())
                    .compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())//线程调度
                    .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())//异常处理
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> product) throws Exception {
                            dismissDialog();
                            if (product.isOk()) {
                                getInfo(userId.get());
                            } else {
                                ToastUtils.showLong(product.getMessage());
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

        public void askCoinChat(int type) {
            // Pays with coins: type "2" is always sent, and the argument only chooses what opens
            // on success, 1 for toChat and any other value a voice call.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", userId.get());
            map.put("type", "2");
            model.checkImChat(RequestHeaders.getHeaders(), map)
                    .compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())//线程调度
                    .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())//异常处理
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> product) throws Exception {
                            dismissDialog();
                            if (product.isOk()) {
                                getInfo(userId.get());
                                if (type == 1)
                                    toChat();
                                else
                                    startCallSomeone();
                            } else {
                                // A 400 without the low-balance text shows nothing, unlike
                                // askVipOrCoinWeChatNo, which toasts it.
                                if (product.getCode() == 400) {
                                    String msg = product.getMessage();
                                    if (msg.indexOf("余额不足") != -1) {
                                        uiEvents.balanceLowEvent.setValue(true);
                                    }
                                } else {
                                    ToastUtils.showLong(product.getMessage());
                                }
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

        public void askFreeOneChat(int type) {
            // Same request with type "3"; every failure, 400 included, is toasted, and the
            // argument again chooses chat (1) or a call.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", userId.get());
            map.put("type", "3");
            model.checkImChat(RequestHeaders.getHeaders(), map)
                    .compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())//线程调度
                    .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())//异常处理
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> product) throws Exception {
                            dismissDialog();
                            if (product.isOk()) {
                                getInfo(userId.get());
                                if (type == 1)
                                    toChat();
                                else
                                    startCallSomeone();
                            } else {

                                ToastUtils.showLong(product.getMessage());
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

        public void askVipChat(int carryLevel) {
            // Sends type "1"; carryLevel plays the role of the other methods' type argument, with
            // 1 opening chat and any other value a call.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", userId.get());
            map.put("type", "1");
            model.checkImChat(RequestHeaders.getHeaders(), map)
                    .compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())//线程调度
                    .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())//异常处理
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> product) throws Exception {
                            dismissDialog();
                            if (product.isOk()) {
                                // The reload and the navigation start together; the chat or call
                                // opens without waiting for the new profile.
                                getInfo(userId.get());
                                if (carryLevel == 1)
                                    toChat();
                                else
                                    startCallSomeone();
                            } else {
                                ToastUtils.showLong(product.getMessage());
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

        public void askVoiceChat() {
            // Sends type "3" to checkVoiceChat and always starts a call on success. Failure
            // handling matches askCoinChat, including silence for a 400 without the low-balance
            // text.
            Map<String, String> map = new HashMap<>();
            map.put("memberId", userId.get());
            map.put("type", "3");
            model.checkVoiceChat(RequestHeaders.getHeaders(), map)
                    .compose(RxTransformers.<BaseResponse<String>>schedulersTransformer())//线程调度
                    .compose(RxTransformers.<BaseResponse<String>>exceptionTransformer())//异常处理
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> product) throws Exception {
                            dismissDialog();
                            if (product.isOk()) {

                                getInfo(userId.get());
                                startCallSomeone();
                            } else {
                                if (product.getCode() == 400) {
                                    String msg = product.getMessage();
                                    if (msg.indexOf("余额不足") != -1) {
                                        uiEvents.balanceLowEvent.setValue(true);
                                    }
                                } else {
                                    ToastUtils.showLong(product.getMessage());
                                }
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

        public void refreshPhotos() {
            // Reloads only the photo list through getViewImage and pushes it to mediaList, leaving
            // every other field as getInfo set it.
            model.getViewImage(RequestHeaders.getHeaders(), userId.get())
                    .compose(RxTransformers.<BaseResponse<List<MyPhotoModel>>>schedulersTransformer())
                    .compose(RxTransformers.<BaseResponse<List<MyPhotoModel>>>exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<List<MyPhotoModel>>>() {
                        @Override
                        public void accept(BaseResponse<List<MyPhotoModel>> product) throws Exception {
                            if (product.isOk()) {
                                uiEvents.mediaList.setValue(product.getData());


                            } else {
                                ToastUtils.showLong(product.getMessage());
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof ResponseThrowable) {
                                ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            }
                            // Errors are also logged under the tag "tt".
                            Log.e("tt", throwable.getMessage());
                        }
                    });
        }


        /**
         * Groups the one-shot signals the view observes: Boolean ones carry a flag (mostly true,
         * albumVisible and isFemale a real choice), others a list, the ID text or a status
         * integer.
         */
        public class UiEvents {
            /**
             * Every successful getInfo sends one of the placeholder texts or the ID itself;
             * weixinCommand sends the revealed ID for VIP_FEMALE viewers.
             */
            public SingleLiveEvent<String> weixinNoText = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> copyWeixinEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> vipChatEvent = new SingleLiveEvent<>();// 聊天
            public SingleLiveEvent<Boolean> vipChatPayEvent = new SingleLiveEvent<>();// 聊天需要验证
            public SingleLiveEvent<Boolean> coinChatEvent = new SingleLiveEvent<>();// 聊天需要验证
            public SingleLiveEvent<Boolean> vipChatCountEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> vipChatPaidEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> chatPayEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> vipAskChatEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> vipAskPayEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> vipAskWeixinEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> vipAskWeixinPayEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> askWeixinPayEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> askCallPayEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> directChatEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<List<DynamicBean>> dynamicsList = new SingleLiveEvent<>();
            public SingleLiveEvent<List<MyPhotoModel>> mediaList = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> balanceLowEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> freeChatEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> freeChatVipEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> freeCallEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> freeWeixinEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> visitorEmptyEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> visitorLimitEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> isFemale = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> weixinVipEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> weixinCoinEvent = new SingleLiveEvent<>();
            /**
             * Carries likeStatus from getInfo, or the status returned by changeFollow.
             */
            public SingleLiveEvent<Integer> followStatus = new SingleLiveEvent<>();
            /**
             * Carries the UserStatus constant chosen in vfCopyNotWxtoChat.
             */
            public SingleLiveEvent<Integer> weixinStatus = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> callPayEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> chatEvent = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> chatPayCoinEvent = new SingleLiveEvent<>();
            /**
             * Matches albumVisibility as a boolean: true when the album is shown, false when it is
             * locked.
             */
            public SingleLiveEvent<Boolean> albumVisible = new SingleLiveEvent<>();
            public SingleLiveEvent<Boolean> askPhotosEvent = new SingleLiveEvent<>();

        }

        private void startCallSomeone() {
            UserModel userModel = new UserModel();
            // The caller's details come from ProfileManager's current user model.
            userModel.userId = ProfileManager.getInstance().getUserModel().userId;
            userModel.userAvatar = ProfileManager.getInstance().getUserModel().userAvatar;
            userModel.userName = ProfileManager.getInstance().getUserModel().userName;
            List<UserModel> userModelList = new ArrayList<>();
            UserModel otherUserModel = new UserModel();
            // The callee list holds only the viewed member: userId with the portrait and nickname
            // from userInfo, which must already be loaded.
            otherUserModel.userId = userId.get();
            otherUserModel.userAvatar = userInfo.get().getPortrait();
            otherUserModel.userName = userInfo.get().getNickName();
            userModelList.add(otherUserModel);
            ToastUtils.showShort("语音呼叫:" + otherUserModel.userName);
            // The call is started from the application context, not from an activity.
            TRTCAudioCallActivity.startCallSomeone(getApplication(), userModelList);
        }

        private void toChat() {
            Bundle bundle = new Bundle();
            // The avatar passed is model.getAvatar(), while the name and the DATA_ID are the
            // viewed member's nickName and userId.
            bundle.putString(Constants.DATA_AVATAR, model.getAvatar());
            bundle.putString(Constants.DATA_NAME, nickName.get());
            bundle.putString(Constants.DATA_ID, userId.get());
            startActivity(ChatActivity.class, bundle);
        }

        private void addToBlackList(List<String> userIdList) {
            // Adds the ids to the IM SDK's blacklist; the outcome is not reported back to the
            // screen.
            V2TIMManager.getFriendshipManager().addToBlackList(userIdList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {

                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }
