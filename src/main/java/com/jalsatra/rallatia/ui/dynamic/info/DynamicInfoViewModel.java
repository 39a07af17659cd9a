/*
 * Backs a post's detail screen: it loads the post through SessionApi, copies its fields into
 * observable text and visibility values for data binding, and then loads the post's comments. User
 * actions such as like, unlike, follow, comment, reply, delete and share each send one request. On
 * success they either update the cached DynamicInfoModel in dynamicInfo and the bound count texts,
 * or post a one-shot UiEvents value for the view. Most handlers share one response pattern: a
 * success branch, a 401 code that clears the saved access token and restarts at LoginActivity, a
 * toast with the server message otherwise, and a short toast for ResponseThrowable errors.
 * dynamicId, targetId and targetType must hold values before getInfo runs, and most success
 * handlers read dynamicInfo without a null check, so they expect getInfo to have succeeded first.
 */
package com.jalsatra.rallatia.ui.dynamic.info;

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
import app.home.info.HomeInfoFragment;
import app.util.DateUtils;
import app.util.UserStatus;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.DynamicCommentBean;
import com.jalsatra.rallatia.entity.DynamicInfoModel;
import com.jalsatra.rallatia.entity.DynamicShareBean;
import com.jalsatra.rallatia.entity.MmsCommentReplyListBean;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * Uses SessionApi as its model, and the inherited model field is the request source for every
 * network call in this class.
 */
public class DynamicInfoViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Filled once in the constructor from model.getUserID() and not read by any method here;
     * setInfo and the navigation checks compare against model.getUserID() and
     * UserStatus.getUserId() directly.
     */
    public ObservableField<Integer> currentUserId = new ObservableField<>();//本人id
    /**
     * A value of -1 means no target, and getComment then sends neither commentId nor replyId. The
     * field is unboxed in getComment, so it must not be null when that runs.
     */
    public ObservableField<Integer> targetId = new ObservableField<>();//定位的评论或回复ID
    public ObservableField<Integer> dynamicId = new ObservableField<>();//动态id
    /**
     * Any value other than 1 is sent as replyType = targetType - 1, so targetType 2 becomes
     * replyType 1 and 3 becomes 2.
     */
    public ObservableField<Integer> targetType = new ObservableField<>();//定位类型 1为评论 其余为回复
    /**
     * Set only by getInfo. The like, comment, reply and delete handlers change its counts in place
     * instead of reloading, so each later increment or decrement starts from the value the
     * previous one wrote.
     */
    public ObservableField<DynamicInfoModel> dynamicInfo = new ObservableField<>();

    public ObservableField<String> memberName = new ObservableField<>();//发布者昵称
    public ObservableField<String> memberPortrait = new ObservableField<>();//发布者头像
    public ObservableField<String> title = new ObservableField<>();//正文主题
    public ObservableField<String> content = new ObservableField<>();//正文内容
    public ObservableField<String> location = new ObservableField<>();//显示位置
    public ObservableField<String> createTimeText = new ObservableField<>();//发布时间
    public ObservableField<String> commentCountText = new ObservableField<>();//评论数量文本
    public ObservableField<String> likeCountText = new ObservableField<>();//点赞数量文本
    /**
     * commentCountText and commentCountDisplay always receive the same value, because every count
     * change in this class writes both of them.
     */
    public ObservableField<String> commentCountDisplay = new ObservableField<>();//显示评论数量文本

    /**
     * All four visibility fields start as GONE, so no badge or icon shows until setInfo picks a
     * state for each one.
     */
    public ObservableField<Integer> anonymousMarkVisibility = new ObservableField<>(View.GONE);//显示是否是马甲
    public ObservableField<Integer> authLevelVisibility = new ObservableField<>(View.GONE);//显示认证图标
    public ObservableField<Integer> locationVisibility = new ObservableField<>(View.GONE);//显示地址图标
    public ObservableField<Integer> identityHintVisibility = new ObservableField<>(View.GONE);//显示NM图标

    /**
     * Starts at 1 and is sent in its string form as sortType by getComment. It is public, so the
     * view may change it before calling getComment again.
     */
    public ObservableField<Integer> sortType = new ObservableField<>(1);

    /**
     * Replaced with the response total on each successful getComment.
     */
    public ObservableField<Integer> commentTotal = new ObservableField<>();
    /**
     * Set in setInfo: true when the post's memberId equals model.getUserID(), false otherwise.
     */
    public ObservableField<Boolean> isSelf = new ObservableField<>();

    /**
     * Holds the last share data from getShareInfo; the same bean is also posted through
     * uiEvents.shareData.
     */
    public ObservableField<DynamicShareBean> shareInfo = new ObservableField<>();

    /**
     * Carries one-shot events that the view observes for data the bound fields don't carry, such
     * as lists, like and follow states, and navigation triggers.
     */
    public UiEvents uiEvents = new UiEvents();

    /**
     * Collects the ids of comments already on screen, from getComment results and from newly
     * posted comments. getCommentIds joins them so the next getComment excludes them. No method
     * here removes an id, including the delete handlers.
     */
    public List<Integer> commentIdList = new ArrayList<>();

    public DynamicInfoViewModel(Application application, SessionApi model) {
        super(application, model);
        currentUserId.set(model.getUserID());
    }


    //NM申请
    public void askNm() {
        // Sends only dynamicId. A successful response just shows a toast and changes no local
        // state.
        model.applyIdentity(RequestHeaders.getHeaders(), dynamicId.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        ToastUtils.showLong("已提交");
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    // Only a ResponseThrowable shows a message; any other throwable that reaches
                    // this consumer ends without feedback.
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //关注
    public void changeFollow(String followId) {
        // This handler has no 401 branch, so any failed response only shows its message.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("followId", followId);
        model.changeFollow(RequestHeaders.getHeaders(), queryMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        // The response data is a string parsed as an int for followState, so "1"
                        // is posted as 1.
                        uiEvents.followState.setValue(Integer.parseInt(baseResponse.getData()));
                    }else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //发表评论
    public void commentDynamic(String content, boolean useAnonymous) {
        Map<String, String> map = new HashMap<>();
        map.put("momentsId", "" + dynamicId.get());
        map.put("content", content);
        // The anonymous choice is sent as the string "1" or "0".
        if (useAnonymous) {
            map.put("useAnonymous", "1");
        } else {
            map.put("useAnonymous", "0");
        }
        model.releaseComment(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        uiEvents.newComment.setValue(baseResponse.getData());
                        // Worked count: a commentCount of 4 becomes 5 in the model, and both texts
                        // become "5". The handler reads dynamicInfo without a null check, so it
                        // relies on getInfo having loaded the post.
                        int currentCommentCount = dynamicInfo.get().getCommentCount();
                        dynamicInfo.get().setCommentCount(currentCommentCount + 1);
                        commentCountDisplay.set("" + (currentCommentCount + 1));
                        commentCountText.set("" + (currentCommentCount + 1));

                        // Adding the new comment's id means the next getComment sends it as
                        // excluded and will not list it a second time.
                        commentIdList.add(baseResponse.getData().getId());
                        ToastUtils.showLong("评论成功");
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //评论删除
    public void delDynamicComment(int id) {
        // On success, commentDeleted fires and the cached count drops by one, so 5 becomes 4. The
        // deleted id stays in commentIdList.
        model.deleteDynamicComment(RequestHeaders.getHeaders(), id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        uiEvents.commentDeleted.setValue(true);
                        int currentCommentCount = dynamicInfo.get().getCommentCount();
                        dynamicInfo.get().setCommentCount(currentCommentCount - 1);
                        commentCountDisplay.set("" + (currentCommentCount - 1));
                        commentCountText.set("" + (currentCommentCount - 1));
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //动态删除
    public void dynamicDel() {
        model.deleteDynamic(RequestHeaders.getHeaders(), dynamicId.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        // Posts two RxBus strings so that screens subscribed to them can react,
                        // then closes this screen with finish().
                        RxBus.getDefault().post("刷新动态");
                        RxBus.getDefault().post("我的动态");
                        finish();
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //获取评论 传入Id以及排序方式
    public void getComment() {
        // The query combines the excluded ids, the post id, the sort type and an optional target.
        // Because every loaded id is excluded, repeated calls ask only for comments the screen
        // does not hold yet, e.g. a commentIdList of [5, 9] sends "5,9".
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("excludeCommentIdStr", "" + getCommentIds());//需要排除的评论id 逗号隔开
        queryMap.put("momentsId", dynamicId.get() + "");//动态id
        queryMap.put("sortType", sortType.get() + "");
        // A targetId of -1 skips targeting. Otherwise, targetType 1 sends commentId, and for
        // example targetType 3 with targetId 40 sends replyType 2 and replyId 40.
        if (targetId.get() != -1) {
            if (targetType.get() == 1) {
                queryMap.put("commentId", targetId.get() + "");//评论定位id
            } else {
                queryMap.put("replyType", (targetType.get() - 1) + "");//回复类型
                queryMap.put("replyId", targetId.get() + "");//回复定位id
            }
        }
        model.getCommentList(RequestHeaders.getHeaders(), queryMap)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        // The records go to the view before their ids join commentIdList, so those
                        // ids are excluded only from the following request on.
                        commentTotal.set(baseResponse.getData().getTotal());
                        List<DynamicCommentBean> records = baseResponse.getData().getRecords();
                        uiEvents.commentList.setValue(records);
                        for (int i = 0; i < records.size(); i++) {
                            DynamicCommentBean bean = records.get(i);
                            commentIdList.add(bean.getId());
                        }
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //获取动态详情
    public void getInfo() {
        // Order matters here: dynamicInfo is set and bound through setInfo before getComment
        // starts, so the comment handlers that run later find a loaded model.
        model.getDetail(RequestHeaders.getHeaders(), dynamicId.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        dynamicInfo.set(baseResponse.getData());
                        setInfo(dynamicInfo.get());
                        getComment();
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //分享增加次数
    public void getShareIncrease() {
        // A successful response changes nothing here; only failures produce feedback.
        model.shareIncrease(RequestHeaders.getHeaders(), dynamicId.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (!baseResponse.isOk()) {
                        if (baseResponse.getCode() == 401) {
                            SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(LoginActivity.class);
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //获取分享资料
    public void getShareInfo() {
        model.shareDynamic(RequestHeaders.getHeaders(), dynamicId.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        // Stores the bean in shareInfo for binding and also posts it as an event
                        // so the view can act on it once.
                        shareInfo.set(baseResponse.getData());
                        uiEvents.shareData.setValue(baseResponse.getData());
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }


    //点赞操作
    public void likeAction() {
        model.markLike(RequestHeaders.getHeaders(), dynamicId.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        // The update waits for the server: a likeCount of 7 becomes 8, markLike
                        // and markLikeState become 1, and the text becomes "8". It then posts the
                        // same RxBus string as dynamicDel so listeners can refresh.
                        int likeCount = dynamicInfo.get().getLikeCount();
                        dynamicInfo.get().setLikeCount(likeCount + 1);
                        dynamicInfo.get().setMarkLike(1);
                        uiEvents.markLikeState.setValue(1);
                        likeCountText.set("" + (likeCount + 1));
                        RxBus.getDefault().post("刷新动态");
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //回复删除
    public void replyDelete(int id) {
        // Uses the same count bookkeeping as delDynamicComment, so a deleted reply also lowers
        // commentCount by one and fires commentDeleted.
        model.replyDelete(RequestHeaders.getHeaders(), id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        uiEvents.commentDeleted.setValue(true);
                        int currentCommentCount = dynamicInfo.get().getCommentCount();
                        dynamicInfo.get().setCommentCount(currentCommentCount - 1);
                        commentCountDisplay.set("" + (currentCommentCount - 1));
                        commentCountText.set("" + (currentCommentCount - 1));

                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    //发送回复
    public void replyRelease(int commentId, int fromId, int fromType, String content, boolean isAnonymous) {
        // commentId is sent as commentId, while fromId and fromType are sent as replyId and
        // replyType; the anonymous flag goes under fromUseAnonymous as "1" or "0".
        Map<String, String> map = new HashMap<>();
        map.put("momentsId", "" + dynamicId.get());
        map.put("replyId", "" + fromId);
        map.put("replyType", "" + fromType);
        map.put("content", content);
        map.put("commentId", "" + commentId);
        if (isAnonymous) {
            map.put("fromUseAnonymous", "1");
        } else {
            map.put("fromUseAnonymous", "0");
        }
        model.replyRelease(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        MmsCommentReplyListBean bean = baseResponse.getData();
                        // createTime is overwritten with DateUtils.getDateLongNow() before the
                        // bean is posted to the view.
                        bean.setCreateTime(DateUtils.getDateLongNow());
                        int currentCommentCount = dynamicInfo.get().getCommentCount();
                        dynamicInfo.get().setCommentCount(currentCommentCount + 1);
                        commentCountDisplay.set("" + (currentCommentCount + 1));
                        commentCountText.set("" + (currentCommentCount + 1));
                        // A reply counts toward the dynamic's comment total. The model and both
                        // count texts are updated here.
                        uiEvents.newReply.setValue(bean);
                        ToastUtils.showLong("回复成功");
                        Log.e("tt", "MmsCommentReplyListBean = " + bean.toString());
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }


    //取消点赞操作
    public void unlikeAction() {
        model.cancelMarkLike(RequestHeaders.getHeaders(), dynamicId.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    if (baseResponse.isOk()) {
                        // Mirrors likeAction: a likeCount of 8 becomes 7, markLike and
                        // markLikeState become 0, and the text becomes "7".
                        int likeCount = dynamicInfo.get().getLikeCount();
                        dynamicInfo.get().setLikeCount(likeCount - 1);
                        dynamicInfo.get().setMarkLike(0);
                        likeCountText.set("" + (likeCount - 1));
                        uiEvents.markLikeState.setValue(0);
                        RxBus.getDefault().post("刷新动态");
                    } else if (baseResponse.getCode() == 401) {
                        SPUtils.getInstance().put(Constants.EXTRA_ACCESS_TOKEN, "");
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(LoginActivity.class);
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Does nothing until getInfo has filled dynamicInfo. After that it toggles the follow state
     * for the post's member, sending memberId as a string.
     */
    public BindingCommand followCommand = new BindingCommand(() -> {
        if (dynamicInfo.get() != null) {
            changeFollow(dynamicInfo.get().getMemberId() + "");
        }
    });

    /**
     * Chooses by the cached markLike: 1 calls unlikeAction and any other value calls likeAction.
     * The cached value changes only after the server answers.
     */
    public BindingCommand likeCommand = new BindingCommand(() -> {
        if (dynamicInfo.get() != null) {
            if (dynamicInfo.get().getMarkLike() == 1) {
                unlikeAction();
            } else {
                likeAction();
            }
        }
    });


    /**
     * Ignored until the post has loaded; after that it routes to one of two navigation checks.
     */
    public BindingCommand anonymousCommand = new BindingCommand(() -> {
        if (dynamicInfo.get() != null) {
            // An anonymous post whose identity apply status is not 1 goes through the anonymous
            // checks. Status 1 already shows the real identity, so it opens the user's info like a
            // normal post.
            if (dynamicInfo.get().getUseAnonymous() == 1 && dynamicInfo.get().getIdentityApplyStatus() != 1) {
                toAnonymous();
            } else {
                toUserInfo();
            }
        }
    });

    /**
     * Joins commentIdList with commas and no trailing comma: [5] gives "5", [5, 9, 12] gives
     * "5,9,12", and an empty list gives an empty string. Duplicate ids are kept as they are.
     */
    private String getCommentIds() {
        if (commentIdList == null) {
            return "";
        }
        int size = commentIdList.size();
        String ids = "";
        for (int i = 0; i < size; i++) {
            // The one-element case and the last-element case both append the id without a comma,
            // so they produce the same text.
            if (commentIdList.size() == 1) {
                ids = ids + String.valueOf(commentIdList.get(i));
            } else {
                if (i == size - 1) {
                    ids = ids + String.valueOf(commentIdList.get(i));
                } else {
                    ids = ids + String.valueOf(commentIdList.get(i)) + ",";
                }
            }
        }
        Log.e("tt", "commentIds = " + ids);
        return ids;
    }

    /**
     * Copies a loaded model into the bound fields. It is called only from getInfo, after a
     * successful load.
     */
    private void setInfo(DynamicInfoModel data) {

        // There are three author cases. An anonymous post with identity apply status 1 shows the
        // real name and portrait with the identity hint. Any other anonymous post shows a fixed
        // name, the anonymous mark and a gender-based drawable, and leaves memberPortrait unset. A
        // non-anonymous post shows the real name and portrait, also with the identity hint.
        if (data.getUseAnonymous() == 1) {
            if (data.getIdentityApplyStatus() == 1) {//显示NM头像和用户名
                memberName.set(data.getMemberName());
                anonymousMarkVisibility.set(View.GONE);
                memberPortrait.set(data.getMemberPortrait());
                identityHintVisibility.set(View.VISIBLE);
            } else {
                memberName.set("马甲用户");
                anonymousMarkVisibility.set(View.VISIBLE);
                // Gender 2 picks the female drawable, and every other value picks the male one;
                // the drawable goes out as an event instead of through memberPortrait.
                if (data.getMemberGender() == 2) {
                    uiEvents.avatarResource.setValue(R.drawable.ic_dynamic_female_avator);
                } else {
                    uiEvents.avatarResource.setValue(R.drawable.ic_dynamic_male_avator);
                }
                identityHintVisibility.set(View.GONE);
            }
        } else {//显示本人名字&头像
            memberPortrait.set(data.getMemberPortrait());
            memberName.set(data.getMemberName());
            anonymousMarkVisibility.set(View.GONE);
            identityHintVisibility.set(View.VISIBLE);
        }

        title.set(data.getTitle());
        content.set(data.getContent());
        location.set(data.getLocation());
        createTimeText.set(DateUtils.convertBaseToDateString(data.getCreateTime()));
        commentCountText.set("" + data.getCommentCount());
        likeCountText.set("" + data.getLikeCount());
        commentCountDisplay.set("" + data.getCommentCount());

        // TextUtils.isEmpty treats null and "" alike. INVISIBLE rather than GONE keeps the icon's
        // space in the layout when there is no location.
        if (TextUtils.isEmpty(data.getLocation())) {//隐藏地址显示的图标
            locationVisibility.set(View.INVISIBLE);
        } else {
            locationVisibility.set(View.VISIBLE);
        }

        // Only auth level 2 shows the icon; every other level hides it.
        if (data.getMemberAuthLevel() == 2) {//显示认证图标
            authLevelVisibility.set(View.VISIBLE);
        } else {
            authLevelVisibility.set(View.GONE);
        }

        if (data.getMemberId() == model.getUserID()) {
            isSelf.set(true);
        } else {
            isSelf.set(false);
        }

        // These three values go out as one-shot events rather than bound fields, and each
        // successful getInfo posts them again.
        uiEvents.followState.setValue(data.getMemberLike());
        uiEvents.mediaList.setValue(data.getUmsMultiMediaVOList());
        uiEvents.markLikeState.setValue(data.getMarkLike());
    }

    //校验通过后通知界面处理马甲身份
    private void toAnonymous() {
        // The checks run in order, and each failure stops with a toast: the post is the user's
        // own, allowAnonymousChat is 0, or the member's gender matches the current user's. Only
        // when all three pass is anonymousDenied posted as true.
        if (dynamicInfo.get().getMemberId() == UserStatus.getUserId()) {
            ToastUtils.showLong("这是你的马甲～");
            return;
        }

        if (dynamicInfo.get().getAllowAnonymousChat() == 0) {
            ToastUtils.showLong("他/她关闭了马甲身份申请~");
            return;
        }

        if (UserStatus.getUserStatusSex() == dynamicInfo.get().getMemberGender()) {
            // The toast text depends on the user's sex value: 1 picks one message and any other
            // value picks the other.
            ToastUtils.showLong(UserStatus.getUserStatusSex() == 1 ? "男士无法查看马甲男士身份~" : "女士无法查看马甲女士身份~");
            return;
        }
        uiEvents.anonymousDenied.setValue(true);
    }

    //跳转到User信息
    private void toUserInfo() {
        // Repeats the own-post and same-gender checks of toAnonymous, without the anonymous-chat
        // check. Passing both opens HomeInfoFragment in a container activity, with the member id
        // as a string under Constants.EXTRA_DATA.
        if (UserStatus.getUserId() == dynamicInfo.get().getMemberId()) {
            ToastUtils.showLong("这是你本尊～");
            return;
        }

        if (UserStatus.getUserStatusSex() == dynamicInfo.get().getMemberGender()) {
            // Here sex 2 selects the first message, which reverses the test used in toAnonymous.
            ToastUtils.showLong(UserStatus.getUserStatusSex() == 2 ? "女士无法查看其他女士详情～" : "男士无法查看其他男士详情～");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(Constants.EXTRA_DATA, "" + dynamicInfo.get().getMemberId());
        startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
    }

    /**
     * A non-static inner class, so each instance belongs to its view model. Every field is a
     * SingleLiveEvent, which delivers each posted value to its observer once.
     */
    public class UiEvents {
        public SingleLiveEvent<List<MyPhotoModel>> mediaList = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> markLikeState = new SingleLiveEvent<>();

        public SingleLiveEvent<DynamicShareBean> shareData = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> avatarResource = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> followState = new SingleLiveEvent<>();

        /**
         * Posted as true only after toAnonymous passes all of its checks.
         */
        public SingleLiveEvent<Boolean> anonymousDenied = new SingleLiveEvent<>();

        public SingleLiveEvent<List<DynamicCommentBean>> commentList = new SingleLiveEvent<>();

        /**
         * Receives the comment bean returned by the server after commentDynamic succeeds.
         */
        public SingleLiveEvent<DynamicCommentBean> newComment = new SingleLiveEvent<>();

        /**
         * Receives the reply bean from replyRelease, with its createTime already set on the
         * device.
         */
        public SingleLiveEvent<MmsCommentReplyListBean> newReply = new SingleLiveEvent<>();

        /**
         * Fired by both comment and reply deletes, and carries only true, not the deleted id.
         */
        public SingleLiveEvent<Boolean> commentDeleted = new SingleLiveEvent<>();
    }
}
