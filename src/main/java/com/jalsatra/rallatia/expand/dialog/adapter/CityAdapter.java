/*
 * Shows CityModel rows by getAreaName() as a multi-choice list in the shared item layout. Selected
 * rows get white text on button_next, and others get title_color text with no background. Each tap
 * flips only the tapped row's sel flag and then redraws the list.
 */
package com.jalsatra.rallatia.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CityModel;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {

    /**
     * Optional listener, set through setOnCall and checked for null before each use.
     */
    public OnCall onCall;

    public CityAdapter(List<CityModel> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    @Override
    public void convert(BaseViewHolder helper, CityModel item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getAreaName());
        if (item.getSel()) {
            tvText.setTextColor(mContext.getResources().getColor(R.color.white));
            tvText.setBackgroundColor(mContext.getResources().getColor(R.color.button_next));
        } else {
            tvText.setTextColor(mContext.getResources().getColor(R.color.title_color));
            tvText.setBackground(null);
        }
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: tapping an unselected city sets it true and reports it, and tapping it
                // again sets it false with no callback.
                if (item.getSel()) {
                    item.setSel(false);
                    getData().set(helper.getPosition(), item);
                } else {
                    item.setSel(true);
                    getData().set(helper.getPosition(), item);
                    if (onCall != null) {
                        onCall.onCall(item);
                    }
                }
                // Full rebind so every row repaints from its current flag.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnCall {
        void onCall(CityModel item);
    }
}
