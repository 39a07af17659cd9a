/*
 * Binds each FriendModel to a friend row: avatar, name, formatted register date, a VIP badge and a
 * direct or indirect friend label. Taps on a row go to the listener set through setOnCall.
 */
package app.friend.list.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.DateUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.FriendModel;

import java.util.List;

public class FriendAdapter extends BaseQuickAdapter<FriendModel, BaseViewHolder> {



    /**
     * Null until setOnCall runs; clicks before then do nothing.
     */
    public OnItemListener onItemListener;



    public FriendAdapter(@Nullable List<FriendModel> data) {

        super(R.layout.layout_friend_item, data);



    }



    public void setOnCall(OnItemListener onCall) {

        this.onItemListener = onCall;

    }



    @Override

    public void convert(BaseViewHolder helper, FriendModel item) {

        ImageLoader.setRoundUrl(helper.getView(R.id.tv_avator), item.getPortrait());

        // An authVip of 20 passes true to setGone for img_male_vip; any other value passes false.
        if (item.getAuthVip() == 20) {

            helper.setGone(R.id.img_male_vip, true);

        } else {

            helper.setGone(R.id.img_male_vip, false);

        }

        // A null or empty register time shows an empty date and skips the formatter.
        if (!TextUtils.isEmpty(item.getRegisterTime())) {

            helper.setText(R.id.tv_date, DateUtils.convertBaseToDateString(item.getRegisterTime()));

        } else {

            helper.setText(R.id.tv_date, "");

        }

        helper.setText(R.id.tv_name, item.getNickName());

        // The click listener is set on every bind, so a recycled row reports the item it now
        // shows.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                if (onItemListener != null) {

                    onItemListener.onItem(item);

                }

            }

        });

        // A friendType of 1 is labelled a direct friend; every other value is labelled indirect.
        if (item.getFriendType() == 1) {

            helper.setText(R.id.tv_phone, "直接好友");

        } else {

            helper.setText(R.id.tv_phone, "间接好友");

        }

    }



    public interface OnItemListener {

        void onItem(FriendModel friendModel);

    }

}
