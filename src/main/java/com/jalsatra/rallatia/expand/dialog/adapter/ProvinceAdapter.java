/*
 * Binds ProvinceModel rows by getAreaName() as a single-choice picker in the shared item layout.
 * The chosen row gets white text on button_next, and the rest get title_color text with no
 * background. A tap walks the whole list, keeps sel true only on the tapped index, reports that
 * province through the optional OnCall, then redraws every row.
 */
package com.jalsatra.rallatia.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.ProvinceModel;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceModel, BaseViewHolder> {

    /**
     * Optional; without it, a tap still moves the selection silently.
     */
    public OnCall onCall;

    public ProvinceAdapter(List<ProvinceModel> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    @Override
    public void convert(BaseViewHolder helper, ProvinceModel item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getAreaName());
        if (item.isSel()) {
            tvText.setTextColor(mContext.getResources().getColor(R.color.white));
            tvText.setBackgroundColor(mContext.getResources().getColor(R.color.button_next));
        } else {
            tvText.setTextColor(mContext.getResources().getColor(R.color.title_color));
            tvText.setBackground(null);
        }
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example with four rows and row 2 tapped: rows 0, 1 and 3 are cleared and row 2
                // is set and reported once. A holder position of -1 matches no index, so every row
                // is cleared and nothing is reported.
                int size = getData().size();
                for (int i = 0; i < size; i++) {
                    if (i == helper.getAdapterPosition()) {
                        item.setSel(true);
                        getData().set(i, item);
                        if (onCall != null) {
                            onCall.onCall(item);
                        }
                    } else {
                        ProvinceModel dataModel = getData().get(i);
                        dataModel.setSel(false);
                        getData().set(i, dataModel);
                    }
                }
                // Redraws all rows so the previously chosen province loses its highlight.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnCall {
        void onCall(ProvinceModel item);
    }
}
