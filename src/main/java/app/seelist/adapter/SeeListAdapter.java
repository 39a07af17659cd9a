/*
 * Binds each VisitorsModel to one row showing last-visit date, name, visit count and a circular
 * avatar. type is fixed when the adapter is built: 0 takes the member (visitor) name and portrait,
 * and any other value takes the target's. The data list is handed to the base adapter, so changes
 * the caller makes appear after a notify call.
 */
package app.seelist.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.DateUtils;
import app.util.ImageLoader;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.VisitorsModel;

import java.util.List;

/**
 * 谁看过我
 *
 */
public class SeeListAdapter extends BaseQuickAdapter<VisitorsModel, BaseViewHolder> {

    public int type = 0;

    public SeeListAdapter(List<VisitorsModel> data,int type) {
        super(R.layout.layout_see_list_item, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, VisitorsModel item) {
        // The date line is the same in both modes and is formatted from the last visit time, not
        // from the creation time.
        helper.setText(R.id.tv_date, String.format("最近访问:%s", DateUtils.convertBaseToDateString(item.getLastVisitTime())));

        // Only the name and avatar fields differ between the modes; the visit count comes from the
        // same field in both.
        if (type == 0) {
            helper.setText(R.id.tv_name, item.getMemberName());
            TextUtils.isEmpty(item.getCreateTime());
            // 看过
            helper.setText(R.id.tv_count, String.format("%d次",item.getVisitCount()));

            ImageLoader.showCircleImage((ImageView) helper.getView(R.id.tv_avator), item.getMemberPortrait());
        } else {

            helper.setText(R.id.tv_name, item.getTargetName());

            TextUtils.isEmpty(item.getCreateTime());
            // 看过
            helper.setText(R.id.tv_count, String.format("%d次",item.getVisitCount()));

            ImageLoader.showCircleImage((ImageView) helper.getView(R.id.tv_avator), item.getTargetPortrait());
        }
    }
}
