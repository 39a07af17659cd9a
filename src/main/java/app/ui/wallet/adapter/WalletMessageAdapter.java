/*
 * Binds WalletMessageModel items to layout_message_wallet_item rows for the wallet message list.
 */
package app.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.DateUtils;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.WalletMessageModel;

import java.util.List;

public class WalletMessageAdapter extends BaseQuickAdapter<WalletMessageModel, BaseViewHolder> {
    public WalletMessageAdapter(List<WalletMessageModel> data) {
        super(R.layout.layout_message_wallet_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletMessageModel item) {
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_date, DateUtils.convertBaseToDateString(item.getCreateTime()));
    }
}
