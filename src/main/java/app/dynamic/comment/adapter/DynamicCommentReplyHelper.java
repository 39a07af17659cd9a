/*
 * Builds the view for one reply under a comment and wires its like button. getLayout inflates the
 * reply layout and fills in content, date and like state, then calls setAvatarAndName and
 * setEvent. The like calls go to the server and, on success, update both the passed count view and
 * the reply object. currentUid and commentMode are static and shared by every caller; they hold
 * whatever the latest getLayout call stored, and setAvatarAndName reads them from there.
 */
package app.dynamic.comment.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.RepositoryProvider;
import app.api.RequestHeaders;
import app.api.RxTransformers;
import me.goldze.mvvmhabit.utils.ToastUtils;
import app.util.DateUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.MmsCommentReplyListBean;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class DynamicCommentReplyHelper {

    /**
     * Last user id handed to getLayout; compared with the reply's sender id in mode 1.
     */
    public static int currentUid;
    /**
     * Last mode handed to getLayout; the value 1 turns on the sender-id check for the author tag.
     */
    public static int commentMode;

    /**
     * 生成一条回复的视图
     */
    public static View getLayout(Context context, BaseViewHolder holder, MmsCommentReplyListBean item, int dynamicUserId, int dynamicMode) {
        // These must be set before setAvatarAndName runs, since that method reads the static
        // fields, not parameters.
        currentUid = dynamicUserId;
        commentMode = dynamicMode;

        // Inflated with no parent, so the caller has to add the view to a container, as the
        // adapter does.
        View view = View.inflate(context, R.layout.adapter_dynamic_comment_manager_son_item, null);
        TextView contentView = view.findViewById(R.id.tv_content);
        TextView dateView = view.findViewById(R.id.tv_date);
        TextView likeCountView = view.findViewById(R.id.tv_like_count);

        // Reply type 2 adds the target's name in blue (#1678FF). The target is shown under a
        // placeholder name unless toUseAnonymous is 0.
        if (item.getReplyType() == 2) {
            String name = "马甲用户";
            if (item.getToUseAnonymous() == 0) {
                name = item.getToName();
            }
            Spanned span = Html.fromHtml(String.format("回复<font color='#1678FF'>%s</font> %s",
                    Html.escapeHtml(String.valueOf(name)), Html.escapeHtml(String.valueOf(item.getContent()))));
            contentView.setText(span);
        } else {
            contentView.setText(item.getContent());
        }
        dateView.setText(DateUtils.convertBaseToDateString(item.getCreateTime()));
        // setAvatarAndName sets the same count and icon again from the same fields.
        likeCountView.setText(item.getLikeCount() + "");
        if (item.getMarkLike() == 1) {
            likeCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
        } else {
            likeCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
        }

        setAvatarAndName(view, item);
        // setEvent binds the like click to this same reply object, so the click handler and the
        // like callbacks read and write one shared state.
        setEvent(view, item);
        return view;
    }

    /**
     * 喜欢回复
     *
     * @param likeCountView 喜欢数
     * @param reply         回复数据
     */
    public static void likeComment(final TextView likeCountView, final MmsCommentReplyListBean reply) {
        // Likes the reply by id. On success the view shows count + 1 with the selected icon, and
        // the reply stores markLike 1 and the new count, so 3 becomes 4. A refused request only
        // shows the server's message.
        RepositoryProvider.provideDemoRepository()
                .replyMarkLike(RequestHeaders.getHeaders(), reply.getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> wxUserInfoResponse) throws Exception {
                        if (wxUserInfoResponse.isOk()) {
                            int count = reply.getLikeCount();
                            likeCountView.setText((count + 1) + "");
                            likeCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
                            reply.setMarkLike(1);
                            reply.setLikeCount(count + 1);
                        } else {
                            ToastUtils.showLong(wxUserInfoResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors are shown; other failures change nothing
                        // and show nothing.
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * 取消喜欢回复
     *
     * @param likeCountView 喜欢数
     * @param reply         回复数据
     */
    public static void cancelDynamicCommentLike(final TextView likeCountView, final MmsCommentReplyListBean reply) {
        // Cancels the like. On success count - 1 goes to both the view and the reply, with the
        // plain icon and markLike 0, so 4 becomes 3. Unlike the adapter's row callbacks, the view
        // is updated without checking what it currently shows.
        RepositoryProvider.provideDemoRepository()
                .replyCancelMarkLike(RequestHeaders.getHeaders(), reply.getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> wxUserInfoResponse) throws Exception {
                        if (wxUserInfoResponse.isOk()) {
                            int count = reply.getLikeCount();
                            likeCountView.setText((count - 1) + "");
                            likeCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
                            reply.setLikeCount(count - 1);
                            reply.setMarkLike(0);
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
     * 设置用户和头像信息
     */
    public static void setAvatarAndName(View v, MmsCommentReplyListBean item) {
        TextView nameView = v.findViewById(R.id.tv_name);
        // Anonymous senders get a default avatar by gender (2 gives female, any other value male),
        // the placeholder name, the tv_nm marker, and never the author tag.
        if (item.getFromUseAnonymous() == 1) {
            if (item.getFromGender() == 2) {
                ImageLoader.showCircleImage((ImageView) v.findViewById(R.id.img_avator), R.drawable.ic_dynamic_female_avator);
            } else {
                ImageLoader.showCircleImage((ImageView) v.findViewById(R.id.img_avator), R.drawable.ic_dynamic_male_avator);
            }
            nameView.setText("马甲用户");
            v.findViewById(R.id.tv_nm).setVisibility(View.VISIBLE);
            v.findViewById(R.id.tv_author).setVisibility(View.GONE);
        } else {
            ImageLoader.showCircleImage((ImageView) v.findViewById(R.id.img_avator), item.getFromPortrait());
            nameView.setText(item.getFromName());
            v.findViewById(R.id.tv_nm).setVisibility(View.GONE);
            // In mode 1 the author tag appears only when the flag is 1 and the sender id differs
            // from currentUid; in other modes the flag alone decides.
            if (commentMode == 1) {
                if (item.getAuthorFlag() == 1 &&
                        currentUid != item.getFromUid()) {
                    v.findViewById(R.id.tv_author).setVisibility(View.VISIBLE);
                } else {
                    v.findViewById(R.id.tv_author).setVisibility(View.GONE);
                }
            } else {

                if (item.getAuthorFlag() == 1) {
                    v.findViewById(R.id.tv_author).setVisibility(View.VISIBLE);
                } else {
                    v.findViewById(R.id.tv_author).setVisibility(View.GONE);
                }
            }
        }

        TextView likeCount = v.findViewById(R.id.tv_like_count);
        likeCount.setText(item.getLikeCount() + "");
        if (item.getMarkLike() == 1) {
            likeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_sel, 0, 0);
        } else {
            likeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_dynamic_like_bg, 0, 0);
        }

        ImageView imgVip = v.findViewById(R.id.img_vip);
        // fromAuthVip 20 shows the VIP icon; any other value loads the attestation icon and shows
        // it only for fromAuthLevel 2.
        if (item.getFromAuthVip() == 20) {
            imgVip.setImageResource(R.drawable.ic_dynamic_vip);
            imgVip.setVisibility(View.VISIBLE);
        } else {
            imgVip.setImageResource(R.drawable.ic_attestation_tips);
            if (item.getFromAuthLevel() == 2) {
                imgVip.setVisibility(View.VISIBLE);
            } else {
                imgVip.setVisibility(View.GONE);
            }


        } 

    }

    /**
     * 设置点击事件
     */
    public static void setEvent(View v, final MmsCommentReplyListBean item) {
        // The branch is read from markLike at tap time, and the like callbacks update that field,
        // so taps alternate between like and cancel once each response arrives.
        final TextView likeCountView = v.findViewById(R.id.tv_like_count);
        likeCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getMarkLike() == 1) {
                    cancelDynamicCommentLike(likeCountView, item);
                } else {
                    likeComment(likeCountView, item);
                }
            }
        });
    }
}
