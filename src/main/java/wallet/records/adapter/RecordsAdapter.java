/*
 * Binds each `WalletModel` into a record row, showing its origin, creation time and a signed
 * amount. `type`, fixed at construction, decides whether the amount carries a coin-unit suffix.
 */
package wallet.records.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.WalletModel;

import java.util.List;

public class RecordsAdapter extends BaseQuickAdapter<WalletModel, BaseViewHolder> {

    public int type = 0;

    public RecordsAdapter(List<WalletModel> data, int type) {
        super(R.layout.layout_records_item, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, WalletModel item) {

        helper.setText(R.id.tv_name,item.getOrigin());
        helper.setText(R.id.tv_date,item.getCreateTime());

        // `direction` 1 prefixes a minus sign, 0 a plus sign, and any other value shows the bare
        // amount. For example, amount 5 with direction 1 shows "-5 嘟嘟币" when `type` is 0 and "-5"
        // otherwise.
        if (item.getDirection() == 1) {
            if (type == 0)
                helper.setText(R.id.tv_count, String.format("-%s 嘟嘟币", item.getAmount()));
            else
                helper.setText(R.id.tv_count, String.format("-%s", item.getAmount()));
        }else if (item.getDirection() == 0) {
            if (type == 0)
                helper.setText(R.id.tv_count, String.format("+%s 嘟嘟币", item.getAmount()));
            else
                helper.setText(R.id.tv_count, String.format("+%s", item.getAmount()));
        }else {
            if (type == 0)
                helper.setText(R.id.tv_count, String.format("%s 嘟嘟币", item.getAmount()));
            else
                helper.setText(R.id.tv_count, String.format("%s", item.getAmount()));
        }

    }
}
