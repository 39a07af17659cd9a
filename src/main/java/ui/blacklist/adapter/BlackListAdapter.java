/*
 * Binds each blocked-user entry to a list row and forwards taps to one callback set through
 * setOnCall. The row shows the name, a rounded portrait, and a badge that is visible only when the
 * auth level equals 2. A tap on the delete view calls onDel, and a tap on the whole row calls
 * onToUserInfo, so the host decides what removal and profile navigation do.
 */
package ui.blacklist.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.ImageLoader;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BlackListModel;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListModel, BaseViewHolder> {

    /**
     * Null until setOnCall runs, and both click handlers do nothing while it is null.
     */
    public BlackListCallback listener;

    public BlackListAdapter(List<BlackListModel> data) {
        super(R.layout.layout_black_list_item, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final BlackListModel item) {
        helper.setText(R.id.tv_name, item.getTargetName());
        if (item.getTargetAuthLevel() != 2) {
            helper.setVisible(R.id.tv_vip,false);
        } else {
            helper.setVisible(R.id.tv_vip,true);
        }
        helper.getView(R.id.tv_usb_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A holder position of -1 means the row is no longer bound to an adapter position,
                // for example while it is being removed, so a late tap is ignored instead of
                // deleting through a detached row.
                if (listener != null && item != null && helper.getPosition() != -1) {
                    listener.onDel(item);
                }
            }
        });
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onToUserInfo(item);
                }
            }
        });

        ImageLoader.setRoundUrl((ImageView) helper.getView(R.id.img_avator), item.getTargetPortrait());
    }

    /**
     * Replaces any earlier callback, so only the last one set receives clicks.
     */
    public void setOnCall(BlackListCallback cb) {
        listener = cb;
    }

    public static interface BlackListCallback {

        void onDel(BlackListModel item);

        void onToUserInfo(BlackListModel item);

    }

}
