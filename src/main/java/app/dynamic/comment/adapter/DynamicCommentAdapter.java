/*
 * Binds each top-level comment of a post into a BaseQuickAdapter row: text, date, like count and
 * icon, the author's avatar, name and badges, and a nested list of reply views built by
 * DynamicCommentReplyHelper. convert drives each bind. setManagerLayout rebuilds the reply
 * container from the item's reply list on every bind, so any change kept in that list survives
 * rebinding. Like taps call the server and then flip the item's markLike and likeCount. Row taps
 * and reply taps go to the registered OnCommentActionListener. dynamicUserId and dynamicMode
 * should be set before rows bind, because both the author tag here and every reply view read them.
 */
package app.dynamic.comment.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.RepositoryProvider;
import app.api.RequestHeaders;
import app.api.RxTransformers;
import me.goldze.mvvmhabit.utils.ToastUtils;
import app.util.DateUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.DynamicCommentBean;
import com.jalsatra.rallatia.entity.MmsCommentReplyListBean;
import com.jalsatra.rallatia.entity.RecordsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {

    /**
     * Comma-joined reply ids last built by getExcludeReplyIdStr; each non-null call overwrites it.
     */
    public String excludeReplyIdStr = "";
    /**
     * Id compared with a commenter's member id when dynamicMode is 1, to decide the author tag; it
     * stays 0 until setDynamicUserID is called.
     */
    public int dynamicUserId = 0;
    /**
     * When 1, the author tag is hidden for the user whose id equals dynamicUserId; any other value
     * decides the tag from the author flag alone. It is also passed to each reply view.
     */
    public int dynamicMode = 0;

    public DynamicCommentAdapter(List<DynamicCommentBean> data) {
        // Every row inflates the same item layout. data becomes the list getData returns, which
        // addReplyComment and getReplyList change in place.
        super(R.layout.adapter_dynamic_comment_manager_item, data);
    }


    @Override
    public void convert(BaseViewHolder holder, DynamicCommentBean item) {
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_date, DateUtils.convertBaseToDateString(item.getCreateTime()));
        holder.setText(R.id.tv_like_count, item.getLikeCount() + "");
        TextView tvLikeCount = holder.getView(R.id.tv_like_count);
        // markLike 1 shows the selected like icon above the count; any other value shows the plain
        // one.
        if (item.getMarkLike() == 1) {
            tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
        } else {
            tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
        }
        tvLikeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch comes from the item's markLike at tap time, not from the icon, so it
                // follows the state that the like callbacks write back.
                if (item.getMarkLike() == 0) {
                    likeComment(tvLikeCount, holder, item);
                } else {
                    cancelDynamicCommentLike(tvLikeCount, holder, item);
                }
            }
        });

        // A tap on the row's root layout hands the bound comment to the listener; with no listener
        // set it does nothing.
        holder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDynamicCall(item);
                }
            }
        });


        // Avatar and badges are set first, then the replies. setManagerLayout clears and refills
        // the reply container, so a recycled row never keeps another comment's replies.
        setAvatarAndName(holder, item);
        setManagerLayout(holder, item);
    }

    /**
     * Shared by row taps and reply taps, including reply views added later by getReplyList. Each
     * click reads the field when it happens, so replacing the listener takes effect for all later
     * clicks.
     */
    public OnCommentActionListener listener;

    public void setOnCall(OnCommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * onDynamicCall receives a top-level comment; onDynamicSonCall receives a single reply.
     */
    public interface OnCommentActionListener {
        void onDynamicCall(DynamicCommentBean item);

        void onDynamicSonCall(MmsCommentReplyListBean item);
    }


    /**
     * 喜欢留言
     */
    public void likeComment(final TextView tvLikeCount, final BaseViewHolder holder, final DynamicCommentBean item) {
        // Requests a like for this comment's id. The result is applied only on an ok response, so
        // the item and the views stay unchanged when the server refuses.
        RepositoryProvider.provideDemoRepository()
                .toMarkLike(RequestHeaders.getHeaders(), item.getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> wxUserInfoResponse) throws Exception {
                        if (wxUserInfoResponse.isOk()) {
                            // The tapped item is updated, and the views only while the holder
                            // still shows that item. The branch flips whatever
                            // markLike the item holds at that time instead of assuming a like, so
                            // this callback and the cancel callback do the same update.
                            int count = item.getLikeCount();
                            // The identity check (==, not equals) matters: if the holder has been
                            // recycled to show another comment, bound is false and only the item's
                            // fields change.
                            boolean bound = holder.getPosition() >= 0 && holder.getPosition() < getData().size() && getData().get(holder.getPosition()) == item;
                            if (item.getMarkLike() == 1) {
                                item.setMarkLike(0);
                                // Worked case: count 4 with markLike 1 becomes 3 with the plain
                                // icon; count 4 with markLike 0 becomes 5 with the selected icon.
                                item.setLikeCount(count - 1);
                                if (bound) {
                                    holder.setText(R.id.tv_like_count, (count - 1) + "");
                                    tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
                                }
                            } else {
                                item.setMarkLike(1);
                                item.setLikeCount(count + 1);
                                if (bound) {
                                    holder.setText(R.id.tv_like_count, (count + 1) + "");
                                    tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
                                }
                            }

                        } else {
                            // On a refused request the server's message is shown and nothing else
                            // changes.
                            ToastUtils.showLong(wxUserInfoResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors show a message; any other throwable is
                        // dropped without feedback.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * 取消喜欢留言
     */
    public void cancelDynamicCommentLike(final TextView tvLikeCount, final BaseViewHolder holder, final DynamicCommentBean item) {
        // Same flow as likeComment, but against the cancel endpoint; its success branch, including
        // the bound check, is identical.
        RepositoryProvider.provideDemoRepository()
                .cancelDynamicCommentLike(RequestHeaders.getHeaders(), item.getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> wxUserInfoResponse) throws Exception {
                        if (wxUserInfoResponse.isOk()) {
                            int count = item.getLikeCount();
                            boolean bound = holder.getPosition() >= 0 && holder.getPosition() < getData().size() && getData().get(holder.getPosition()) == item;
                            if (item.getMarkLike() == 1) {
                                item.setMarkLike(0);
                                item.setLikeCount(count - 1);
                                if (bound) {
                                    holder.setText(R.id.tv_like_count, (count - 1) + "");
                                    tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
                                }
                            } else {
                                item.setMarkLike(1);
                                item.setLikeCount(count + 1);
                                if (bound) {
                                    holder.setText(R.id.tv_like_count, (count + 1) + "");
                                    tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
                                }
                            }

                        } else {
                            ToastUtils.showLong(wxUserInfoResponse.getMessage());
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


    /**
     * Chooses the name, avatar and badges. Anonymous comments never show the author tag.
     * useAnonymous 1 with identityApplyStatus 1 still shows the real name and portrait; otherwise
     * the row shows a fixed placeholder name, the tv_nm marker and a default avatar picked by
     * gender.
     */
    private void setAvatarAndName(BaseViewHolder holder, DynamicCommentBean item) {
        if (item.getUseAnonymous() == 1) {
            holder.setGone(R.id.tv_author, false);
            if (item.getIdentityApplyStatus() == 1) {
                holder.setText(R.id.tv_name, item.getMemberName());
                holder.setGone(R.id.tv_nm, false);
                ImageLoader.showCircleImage(holder.<ImageView>getView(R.id.img_avator), item.getMemberPortrait());
            } else {
                holder.setText(R.id.tv_name, "马甲用户");
                holder.setGone(R.id.tv_nm, true);
                // Gender 2 picks the female default avatar; every other value, including 0, picks
                // the male one.
                if (item.getMemberGender() == 2) {
                    ImageLoader.showCircleImage(holder.<ImageView>getView(R.id.img_avator), R.drawable.ic_dynamic_female_avator);
                } else {
                    ImageLoader.showCircleImage(holder.<ImageView>getView(R.id.img_avator), R.drawable.ic_dynamic_male_avator);
                }
            }
        } else {
            ImageLoader.showCircleImage(holder.<ImageView>getView(R.id.img_avator), item.getMemberPortrait());
            holder.setText(R.id.tv_name, item.getMemberName());
            holder.setGone(R.id.tv_nm, false);
            // In mode 1 the author tag shows only when the author flag is 1 and the commenter is
            // not dynamicUserId. For example, dynamicUserId 42 and memberId 42 hide it even with
            // the flag set.
            if (dynamicMode == 1) {
                if (item.getAuthorFlag() == 1 && //帖子是自己发的不需要显示作者
                        dynamicUserId != item.getMemberId()) {
                    holder.setGone(R.id.tv_author, true);
                } else {
                    holder.setGone(R.id.tv_author, false);
                }
            } else {

                // In any other mode the author flag alone decides.
                if (item.getAuthorFlag() == 1) {
                    holder.setGone(R.id.tv_author, true);
                } else {
                    holder.setGone(R.id.tv_author, false);
                }
            }

        }
        ImageView imgVip = holder.getView(R.id.img_vip);
        // memberAuthVip 20 always shows the VIP icon. Otherwise the attestation icon is loaded and
        // shown only for memberAuthLevel 2. The image is set in both branches, so a recycled row
        // never keeps the other icon.
        if (item.getMemberAuthVip() == 20) {
            imgVip.setImageResource(R.drawable.ic_dynamic_vip);
            holder.setGone(R.id.img_vip, true);
        } else {
            imgVip.setImageResource(R.drawable.ic_attestation_tips);
            if (item.getMemberAuthLevel() == 2) {
                holder.setGone(R.id.img_vip, true);
            } else {
                holder.setGone(R.id.img_vip, false);
            }
        }
    }

    /**
     * 获得excludeReplyIdStr
     */
    public String getExcludeReplyIdStr(List<MmsCommentReplyListBean> item) {
        // Joins the ids with commas between them and none trailing; for example, ids 5, 7, 9 give
        // "5,7,9", and an empty list gives an empty string. A null list returns an empty string
        // and leaves the field untouched.
        if (item != null) {
            excludeReplyIdStr = "";
            int count = item.size();
            for (int i = 0; i < count; i++) {
                excludeReplyIdStr += i == (count - 1) ? item.get(i).getId() : item.get(i).getId() + ",";
            }
            return excludeReplyIdStr;
        } else {
            return "";
        }
    }

    /**
     * 获得留言回复列表的值
     */
    public void getReplyList(final BaseViewHolder holder, final DynamicCommentBean item) {
        // Asks for more replies to this comment and sends the ids already held in its list.
        Map<String, String> map = new HashMap<>();
        map.put("momentsId", item.getMomentsId() + "");
        map.put("commentId", item.getId() + "");
        map.put("excludeReplyIdStr", getExcludeReplyIdStr(item.getMmsCommentReplyList()));

        RepositoryProvider.provideDemoRepository()
                .getReplyList(RequestHeaders.getHeaders(), map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<RecordsModel<MmsCommentReplyListBean>>>() {
                    @Override
                    public void accept(BaseResponse<RecordsModel<MmsCommentReplyListBean>> wxUserInfoResponse) throws Exception {
                        if (wxUserInfoResponse.isOk()) {
                            // Each returned reply gets its view appended directly to the container
                            // and is also added to the item's list, so a later rebind through
                            // setManagerLayout rebuilds the same views. An empty page changes
                            // nothing and leaves the more control as it was.
                            List<MmsCommentReplyListBean> list = wxUserInfoResponse.getData().getRecords();
                            if (list.size() > 0) {
                                LinearLayout llManager = holder.getView(R.id.ll_manager_dynamic);
                                for (int i = 0; i < list.size(); i++) {
                                    final MmsCommentReplyListBean bean = list.get(i);
                                    // getLayout also overwrites the helper's static user id and
                                    // mode, here with this adapter's values.
                                    View view = DynamicCommentReplyHelper.getLayout(mContext, holder, bean, dynamicUserId, dynamicMode);
                                    llManager.addView(view);
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (listener != null) {
                                                listener.onDynamicSonCall(bean);
                                            }
                                        }
                                    });
                                    item.getMmsCommentReplyList().add(bean);
                                }
                                // The more control is hidden after a non-empty page. It stays
                                // hidden on later binds, because setManagerLayout hides it
                                // whenever the list holds more than one reply.
                                holder.setGone(R.id.tv_more_data, false);
                            }
                        } else {
                            ToastUtils.showLong(wxUserInfoResponse.getMessage());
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

    /**
     * add评论
     */

    public void addReplyComment(MmsCommentReplyListBean data) {
        // Places a newly posted reply under its comment. replyId 0 appends it to the end of that
        // comment's replies; any other replyId inserts it right after the reply with that id. Only
        // the first comment whose id matches is changed.
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            DynamicCommentBean item = getData().get(i);
            if (item.getId() == data.getCommentId()) {
                if (data.getReplyId() == 0) {
                    item.getMmsCommentReplyList().add(data);
                    getData().get(i).setMmsCommentReplyList(item.getMmsCommentReplyList());
                    // notifyItemChanged makes the row rebind, and setManagerLayout then rebuilds
                    // all reply views from the updated list.
                    notifyItemChanged(i);
                } else {
                    // Example: replies with ids 10, 11, 12 and replyId 11 put the new reply at
                    // index 2, between 11 and 12. If no id matches, nothing is inserted and the
                    // row is not refreshed.
                    for (int j = 0; j < item.getMmsCommentReplyList().size(); j++) {
                        if (item.getMmsCommentReplyList().get(j).getId() == data.getReplyId()) {
                            item.getMmsCommentReplyList().add(j + 1, data);
                            getData().get(i).setMmsCommentReplyList(item.getMmsCommentReplyList());
                            Log.e("tt", "data size = " + getData().get(i).getMmsCommentReplyList().size());
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }

                break;
            }
        }
    }

    /**
     * These static accessors hand out the adapter's context, user id and mode to code holding an
     * adapter reference; the context is the base adapter's mContext.
     */
    public static Context getAdapterContext(DynamicCommentAdapter target) {
        return target.mContext;
    }

    public static int getDynamicUserId(DynamicCommentAdapter target) {
        return target.dynamicUserId;
    }

    public static int getDynamicMode(DynamicCommentAdapter target) {
        return target.dynamicMode;
    }

    public void setDynamicUserID(int dynamicUserID) {
        this.dynamicUserId = dynamicUserID;
    }

    /**
     * Sets dynamicMode. It affects only rows bound after this call; rows already on screen keep
     * their current tags until they rebind.
     */
    public void setIsDynamicNm(int isDynamicNm) {
        this.dynamicMode = isDynamicNm;
    }

    /**
     * 设置回复布局
     */
    public void setManagerLayout(final BaseViewHolder holder, final DynamicCommentBean item) {
        // The container is emptied first because holders are recycled; without this, reply views
        // from a previously bound comment would remain.
        LinearLayout llManager = holder.getView(R.id.ll_manager_dynamic);
        if (llManager.getChildCount() > 0) {
            llManager.removeAllViews();
        }
        // With replies present, the container is shown and one view per reply is added in list
        // order. Each view forwards its tap to onDynamicSonCall.
        if (item.getMmsCommentReplyList().size() > 0) {
            holder.setGone(R.id.ll_manager_dynamic, true);
            for (int i = 0; i < item.getMmsCommentReplyList().size(); i++) {
                final MmsCommentReplyListBean bean = item.getMmsCommentReplyList().get(i);
                View view = DynamicCommentReplyHelper.getLayout(mContext, holder, bean, dynamicUserId, dynamicMode);
                llManager.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDynamicSonCall(bean);
                        }
                    }
                });
            }
            // The more label counts replyCount minus the one reply shown. It is visible only when
            // replyCount exceeds 1 and the list holds exactly one reply; for example, replyCount 5
            // with one loaded reply shows a label with 4, while the same count with three loaded
            // replies hides it.
            int count = item.getReplyCount();
            if (count > 1) {
                holder.setText(R.id.tv_more_data, String.format("展开%d条回复", count - 1));
                holder.setGone(R.id.tv_more_data, true);
                if (item.getMmsCommentReplyList().size() > 1) {
                    holder.setGone(R.id.tv_more_data, false);
                } else {
                    holder.setGone(R.id.tv_more_data, true);
                }
            } else {
                holder.setGone(R.id.tv_more_data, false);
            }
            // The click listener is set even while the control is hidden; each tap requests
            // another page through getReplyList for this holder and item.
            holder.getView(R.id.tv_more_data).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getReplyList(holder, item);
                }
            });

        } else {
            // With no replies, both the container and the more control are hidden, so the
            // count-based label never shows for a comment without loaded replies.
            holder.setGone(R.id.ll_manager_dynamic, false);
            holder.setGone(R.id.tv_more_data, false);
        }
    }

}
