/*
 * Binds each comment notification from a list of MessageCommentModel into
 * layout_message_comment_item rows and sends taps to a registered CommentItemListener. convert
 * hands every row to setAvatarAndName, which fills date, text and images, picks the sender
 * identity from the anonymous flag, sets the badge flag and attaches three click handlers. The
 * listener sits in one mutable field, so each handler uses whatever listener is set when the tap
 * happens, not when the row was bound.
 */
package ui.message.comment.adapter;

import android.view.View;
import android.widget.ImageView;

import app.util.DateUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.MessageCommentModel;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<MessageCommentModel, BaseViewHolder> {
    /**
     * Null until setOnCall runs; every click handler checks it, so taps before registration do
     * nothing.
     */
    public CommentItemListener itemListener;

    public CommentAdapter(List<MessageCommentModel> data) {
        // The adapter keeps the caller's list, so the caller changes it in place and then notifies
        // the adapter.
        super(R.layout.layout_message_comment_item, data);
    }

    private void setAvatarAndName(BaseViewHolder holder, MessageCommentModel model) {
        holder.setText(R.id.tv_date, DateUtils.convertBaseToDateString(model.getCreateTime()));
        holder.setText(R.id.tv_content, model.getContent());
        // The action line is fixed text and does not come from the model.
        holder.setText(R.id.tv_reply_content, "评论了你的动态");
        ((ImageLoader) null).showRoundedImage((ImageView) holder.getView(R.id.img_url), model.getMomentsImage(), 12);
        // A value of 1 hides the sender: the avatar is a placeholder drawable chosen by gender,
        // the name is fixed text, and img_nm gets true from setGone. Any other value uses the
        // sender's portrait and name and passes false.
        if (model.getFromUseAnonymous() == 1) {
            //匿名处理
            if (model.getFromGender() == 2) {
                ((ImageLoader) null).showCircleImage((ImageView) holder.getView(R.id.tv_avator), R.drawable.ic_dynamic_female_avator);
            } else {
                ((ImageLoader) null).showCircleImage((ImageView) holder.getView(R.id.tv_avator), R.drawable.ic_dynamic_male_avator);
            }
            holder.setText(R.id.tv_name, "马甲用户");
            holder.setGone(R.id.img_nm, true);
        } else {
            holder.setGone(R.id.img_nm, false);
            ((ImageLoader) null).showCircleImage((ImageView) holder.getView(R.id.tv_avator), model.getFromPortrait());
            holder.setText(R.id.tv_name, model.getFromName());
        }

        // The badge drawable is the same in both branches; only the flag given to setGone differs.
        // For gender 2 it is true only when getFromAuthVip() is 20. For any other gender it is
        // true only when getFromAuthLevel() is 2, since the last setGone call on the view decides.
        if (model.getFromGender() == 2) {
            holder.setImageResource(R.id.img_auth, R.drawable.ic_dynamic_vip);
            if (model.getFromAuthVip() == 20) {
                holder.setGone(R.id.img_auth, true);
            } else {
                holder.setGone(R.id.img_auth, false);
            }
        } else {
            holder.setImageResource(R.id.img_auth, R.drawable.ic_dynamic_vip);
            holder.setGone(R.id.img_auth, false);
            if (model.getFromAuthLevel() == 2) {
                holder.setGone(R.id.img_auth, true);
            } else {
                holder.setGone(R.id.img_auth, false);
            }
        }

        // Handlers are set again on every bind, so a recycled view always reports the model it now
        // shows.
        holder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onToDynamic(model);
                }
            }
        });

        holder.getView(R.id.ll_user_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onToUserInfo(model);
                }
            }
        });

        holder.getView(R.id.tv_usb_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null && model != null) {
                    // getPosition returns -1 (RecyclerView.NO_POSITION) once the holder has no
                    // adapter position, for example while a row is being removed. A late tap on
                    // that row then sends no delete.
                    if (holder.getPosition() != -1) {
                        itemListener.onDel(model);
                    }
                }
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, MessageCommentModel item) {
        setAvatarAndName(helper, item);
    }


    public interface CommentItemListener {
        void onDel(MessageCommentModel model);

        void onToDynamic(MessageCommentModel model);

        void onToUserInfo(MessageCommentModel model);
    }


    /**
     * Replaces any earlier listener; passing null turns off all three callbacks.
     */
    public void setOnCall(CommentItemListener itemOnCall) {
        itemListener = itemOnCall;
    }
}
