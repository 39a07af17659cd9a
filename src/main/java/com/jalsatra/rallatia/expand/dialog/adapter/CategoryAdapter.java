/*
 * Binds CategoryModel rows to a shared item layout as a single-choice picker, with each row
 * showing getProfessionName(). The selected row gets white text on the button_next colour, and
 * every other row gets title_color text with no background. A tap walks the whole list so that
 * only the tapped row keeps sel true, reports that row through the optional OnCall, then redraws
 * all rows.
 */
package com.jalsatra.rallatia.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CategoryModel;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {
    /**
     * Optional; when null, a tap still moves the selection but reports nothing.
     */
    public OnCall            onCall;

    public CategoryAdapter(List<CategoryModel> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    @Override
    public void convert(BaseViewHolder helper, CategoryModel item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getProfessionName());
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
                // Example with three rows and row 1 tapped: rows 0 and 2 get sel false, row 1 gets
                // true, and the listener fires once. If the holder has no adapter position (-1),
                // no index matches, so every row is cleared and no listener is called.
                int size = getData().size();
                for (int i = 0; i < size; i++) {
                    if (i == helper.getAdapterPosition()) {
                        item.setSel(true);
                        getData().set(i, item);
                        if (onCall != null) {
                            onCall.onCall(item);
                        }
                    } else {
                        CategoryModel dataModel = getData().get(i);
                        dataModel.setSel(false);
                        getData().set(i, dataModel);
                    }
                }
                // Rebinds every row so convert repaints colours from the new flags.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnCall {
        void onCall(CategoryModel item);
    }
}
