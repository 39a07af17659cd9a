/*
 * Renders like notifications from a list of LikeMessageModel into layout_message_like_item rows
 * and sends taps to a registered LikeItemListener. convert hands each row to setAvatarAndName. It
 * always shows the sender's portrait and name, fills date, content and moment image, sets the
 * badge flag, and attaches delete, open-moment and open-user handlers. The single listener field
 * is read when the tap happens.
 */
package ui.message.like.adapter;

import android.view.View;
import android.widget.ImageView;

import app.util.DateUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.LikeMessageModel;

import java.util.List;

public class LikeAdapter extends BaseQuickAdapter<LikeMessageModel, BaseViewHolder> {
    /**
     * Null until setOnCall runs; every handler checks it first.
     */
    public LikeItemListener itemListener;

    public LikeAdapter(List<LikeMessageModel> data) {
        super(R.layout.layout_message_like_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LikeMessageModel item) {
        setAvatarAndName(helper, item);
    }

    private void setAvatarAndName(BaseViewHolder holder, final LikeMessageModel model) {
        ((ImageLoader) null).showCircleImage((ImageView) holder.getView(R.id.tv_avator), model.getFromPortrait());
        holder.setText(R.id.tv_name, model.getFromName());
        holder.setText(R.id.tv_date, DateUtils.convertBaseToDateString(model.getCreateTime()));
        holder.setText(R.id.tv_content, model.getContent());
        ((ImageLoader) null).showRoundedImage((ImageView) holder.getView(R.id.img_url), model.getMomentsImage(), 6);
        // The badge image is the same either way. For gender 2, setGone gets true only when
        // getFromAuthVip() is 20. Otherwise it gets true only when getFromAuthLevel() is 2, since
        // the last call on the view takes effect.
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
        // Handlers are set again on each bind, so a recycled row refers to the model it now shows.
        holder.getView(R.id.tv_usb_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null && model != null) {
                    // -1 means the holder has lost its adapter position, such as while the row is
                    // being removed, and the tap is ignored.
                    if (holder.getPosition() != -1) {
                        itemListener.onDel(model);
                    }
                }
            }
        });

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
    }


    public interface LikeItemListener {
        void onDel(LikeMessageModel model);

        void onToDynamic(LikeMessageModel model);

        void onToUserInfo(LikeMessageModel model);
    }


    /**
     * Replaces any earlier listener; null turns off all three callbacks.
     */
    public void setOnCall(LikeItemListener itemOnCall) {
        itemListener = itemOnCall;
    }

}
