/*
 * Binds plain strings straight into the shared item layout's text view, with no selection state
 * and no click handling.
 */
package com.jalsatra.rallatia.expand.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;

import java.util.List;

public class HeightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HeightAdapter(List<String> data) {
        super(R.layout.layout_expect_object_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }

}
