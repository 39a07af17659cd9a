/*
 * Shows label records as a multi-choice list capped at four selections, colouring a selected
 * label's text with button_next and others with title_color. A tap on a selected label always
 * clears it. A tap on an unselected label first counts the selections across the whole list
 * through getSelDataStatus and selects only when fewer than four are set; otherwise it shows a
 * long toast. The sel flag on each record is the only selection state.
 */
package com.jalsatra.rallatia.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.LabelDataModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.List;

public class ExpectObjectAdapter extends BaseQuickAdapter<LabelDataModel.RecordsBean, BaseViewHolder> {

    public ExpectObjectAdapter(List<LabelDataModel.RecordsBean> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    // true while fewer than four labels are selected
    private boolean getSelDataStatus() {
        // Counts again over the full list on every call; an empty list gives 0, so a tap is never
        // blocked there.
        int size = getData().size();
        int sum = 0;
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (getData().get(i).isSel()) {
                    sum++;
                }
            }
        }
        if (sum < 4) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LabelDataModel.RecordsBean item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_text);
        helper.setText(R.id.tv_text, item.getLabelName());
        if (item.isSel()) {
            tvText.setTextColor(mContext.getResources().getColor(R.color.button_next));
        } else {
            tvText.setTextColor(mContext.getResources().getColor(R.color.title_color));
        }
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSel()) {
                    item.setSel(false);
                    getData().set(helper.getPosition(), item);
                } else {
                    // Example: with three labels selected, sum is 3, so the tapped one becomes the
                    // fourth; with four selected, a fifth tap leaves all flags unchanged and shows
                    // the toast.
                    boolean bool = getSelDataStatus();
                    if (bool) {
                        item.setSel(true);
                        getData().set(helper.getPosition(), item);
                    } else {
                        ToastUtils.showLong("最多只能选择4个哦~");
                    }
                }
                // Runs on every branch, so the list is rebound even when the limit blocked the
                // change.
                notifyDataSetChanged();
            }
        });
    }
}
