/*
 * Shows coin top-up plans as list rows, each with its plan value and amount, and keeps the
 * selection on the plans' own select flags. Tapping a row either clears its selection or makes it
 * the only selected plan. The registered listener then gets that plan, or null when the selection
 * was cleared. A full refresh redraws every row from the updated flags.
 */
package app.topup.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CoinPlansModel;

import java.util.List;

public class TopUpAdapter extends BaseQuickAdapter<CoinPlansModel, BaseViewHolder> {

    /**
     * May stay null, so every click checks it before calling; it is assigned through setOnCall.
     */
    public SelectListener listener;

    public TopUpAdapter(List<CoinPlansModel> data) {
        // The base adapter inflates this row layout for each item and calls convert to fill it.
        super(R.layout.layout_top_up_item, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final CoinPlansModel item) {
        helper.setText(R.id.tv_cm, item.getPlansVal());
        // Appending an empty string turns the numeric amount into text.
        helper.setText(R.id.tv_cny, item.getAmount() + "");
        // Both branches set a background because row views are reused, so a recycled view must
        // never keep the previous plan's highlight.
        if (item.isSelect()) {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.ic_coin_select_sel);
        } else {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.ic_coin_bg);
        }
        // The position is read from the holder at click time, not captured at bind time.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the selected plan clears the selection; tapping another selects only that one
                if (item.isSelect()) {
                    getData().get(helper.getPosition()).setSelect(false);
                    if (listener != null) {
                        listener.onCall(null);
                    }
                } else {
                    // Selects the tapped plan and clears all others. Example: plans 0, 1 and 2
                    // with plan 0 selected; tapping plan 2 clears plans 0 and 1, sets plan 2 and
                    // passes plan 2 to the listener.
                    int count = getData().size();
                    for (int i = 0; i < count; ++i) {
                        if (i == helper.getPosition()) {
                            getData().get(helper.getPosition()).setSelect(true);
                            if (listener != null) {
                                listener.onCall(item);
                            }
                        } else {
                            getData().get(i).setSelect(false);
                        }
                    }
                }
                // A full refresh is needed because other rows' flags changed as well.
                notifyDataSetChanged();
            }
        });
    }


    public interface SelectListener {
        void onCall(CoinPlansModel value);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnCall(SelectListener listener) {
        this.listener = listener;
    }
}
