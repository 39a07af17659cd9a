/*
 * Shows CategoryModel rows with the same look as the single-choice category list, but a tap
 * toggles only the tapped row, so any number of rows can be selected at once. Selection lives only
 * in each model's sel flag, which convert reads on every bind to choose the colours.
 */
package com.jalsatra.rallatia.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CategoryModel;

import java.util.List;

public class CategoryItemAdapter extends BaseQuickAdapter<CategoryModel, BaseViewHolder> {
    /**
     * Set through setOnCall; while null, selections change but are not reported.
     */
    public OnCall onCall;

    public CategoryItemAdapter(List<CategoryModel> data) {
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
                // Selecting reports the item to OnCall; deselecting only clears the flag and calls
                // no listener.
                if (item.isSel()) {
                    item.setSel(false);
                    getData().set(helper.getPosition(), item);
                } else {
                    item.setSel(true);
                    getData().set(helper.getPosition(), item);
                    if (onCall != null) {
                        onCall.onCall(item);
                    }
                }
                // Rebinds all rows because convert is the only place colours are derived from sel.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnCall {
        void onCall(CategoryModel item);
    }
}
