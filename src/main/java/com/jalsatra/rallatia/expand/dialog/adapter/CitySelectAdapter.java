/*
 * Lists chosen CityModel entries in the city select layout, each showing getAreaName(), and drops
 * an entry from the backing list when its text is tapped.
 */
package com.jalsatra.rallatia.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CityModel;

import java.util.List;

public class CitySelectAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    public OnCall onCall;

    public CitySelectAdapter(List<CityModel> data) {
        super(R.layout.layout_city_select_item, data);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    @Override
    public void convert(BaseViewHolder helper, CityModel item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getAreaName());
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative position means the holder is not bound to a row, and remove(-1) would
                // throw, so the tap is ignored.
                int position = helper.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // Later rows shift up by one: with entries A, B, C and B tapped, the list becomes
                // A, C, and the full list is redrawn.
                getData().remove(position);
                notifyDataSetChanged();
            }
        });
    }

    public interface OnCall {
        void onCall(CityModel item);
    }
}
