/*
 * Binds subscription plan rows and runs single-choice selection over them. convert fills in names
 * and prices and strikes through the original prices. It styles each row from the model's check
 * flag and decides whether the original-price views appear, using authVip, string comparisons of
 * the prices and the label. A row tap toggles or moves the check flag across the adapter's data
 * list and reports the chosen plan, or null when the row is deselected, to the listener. It then
 * redraws all rows so their styling follows the new flags.
 */
package app.ui.vip.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.VipPlansModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VipPlansAdapter extends BaseQuickAdapter<VipPlansModel, BaseViewHolder> {
    public VipPlansAdapter(List<VipPlansModel> data) {
        super(R.layout.item_vip, data);
    }

    @Override
    public void convert(BaseViewHolder holder, VipPlansModel item) {

        holder.setText(R.id.tv_plans_name, item.getPlansName());

        TextView tvAmount = holder.getView(R.id.tv_amount);

        tvAmount.setText(item.getRemark());

        // Every styled property is set in both branches because row views are recycled; leaving
        // one branch out would carry over the previous row's look.
        if (item.isCheck()) {
            holder.getView(R.id.layout).setBackgroundResource(R.drawable.shape_box_vip_sel);
            tvAmount.setTextColor(Color.WHITE);
            tvAmount.setBackgroundResource(R.drawable.selector_button_vip);
        } else {
            holder.getView(R.id.layout).setBackgroundResource(R.drawable.shape_box_vip_bg);
            tvAmount.setTextColor(Color.parseColor("#FFBABABA"));
            tvAmount.setBackgroundResource(R.drawable.selector_button_vip_bg);
        }

        holder.setText(R.id.tv_money, "\uffe5" + item.getAmount() );
        holder.setText(R.id.tv_dudu, item.getPlansVal() + "币" );
        TextView tvOldMoney = (TextView) holder.getView(R.id.tv_old_money);
        TextView tvDuduMoney = (TextView) holder.getView(R.id.tv_dudu_money);
        holder.setText(R.id.tv_old_money, "\uffe5" + item.getOriginalAmount());
        holder.setText(R.id.tv_dudu_money, item.getOriginalVal() + "币");
        // OR adds strike-through without clearing the other paint flags. Repeating it on a
        // recycled view only sets the same bit again.
        tvOldMoney.getPaint().setFlags(tvOldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvDuduMoney.getPaint().setFlags(tvDuduMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_vip_label, item.getPlansLabel() );
        // The flag passed to setGone is false exactly when the label is null or empty, and true
        // otherwise.
        if (TextUtils.isEmpty(item.getPlansLabel())) {
            holder.setGone(R.id.tv_vip_label, false);
        } else {
            holder.setGone(R.id.tv_vip_label, true);
        }
        // With authVip 20, each original value gets true only when it is present and differs from
        // the current value. Amount "30" with original "30" gets false; with original "45" it gets
        // true. The comparison is on strings, so "30" and "30.0" count as different.
        if (item.getAuthVip() == 20) {
            if (TextUtils.isEmpty(item.getOriginalAmount())) {
                holder.setGone(R.id.tv_old_money, false);
            } else {
                if (item.getOriginalAmount().equals(item.getAmount())) {
                    holder.setGone(R.id.tv_old_money, false);
                } else {
                    holder.setGone(R.id.tv_old_money, true);
                }
            }
            if (TextUtils.isEmpty(item.getOriginalVal())) {
                holder.setGone(R.id.tv_dudu_money, false);
            } else {
                if (item.getPlansVal().equals(item.getOriginalVal())) {
                    holder.setGone(R.id.tv_dudu_money, false);
                } else {
                    holder.setGone(R.id.tv_dudu_money, true);
                }
            }
        } else {
            // Otherwise the label alone decides, and both original-value views get the same flag.
            // They get false for an empty label or the label compared in the next branch, and true
            // for any other label.
            if (TextUtils.isEmpty(item.getPlansLabel())) {
                //原价和便币 不显示
                holder.setGone(R.id.tv_dudu_money, false);
                holder.setGone(R.id.tv_old_money, false);
            } else {
                if (item.getPlansLabel().equals("推荐")) {
                    //原价和便币 不显示
                    holder.setGone(R.id.tv_dudu_money, false);
                    holder.setGone(R.id.tv_old_money, false);
                } else {
                    //原价和便币 显示
                    holder.setGone(R.id.tv_dudu_money, true);
                    holder.setGone(R.id.tv_old_money, true);
                }
            }
        }
        holder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checked row unchecks it and reports null, so a listener must treat a
                // null model as no selection.
                if (item.isCheck()) {
                    getData().get(holder.getPosition()).setCheck(false);
                    if (callListener != null) {
                        callListener.onCall(null);
                    }
                } else {
                    // Walks the whole list so that at most one row stays checked. The clicked row
                    // is found by its current holder position, not by the index it had at bind
                    // time.
                    for (int i = 0, count = getData().size(); i < count; i++) {
                        if (i == holder.getPosition()) {
                            getData().get(holder.getPosition()).setCheck(true);
                            if (callListener != null) {
                                callListener.onCall(item);
                            }
                        } else {
                            getData().get(i).setCheck(false);
                        }
                    }
                }
                // Rebinds every row, since up to two rows changed their check flag and convert is
                // what applies the styling.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Optional: each callback site checks for null, so leaving it unset just drops selection
     * events.
     */
    public OnCallListener callListener;

    public void setOnCall(OnCallListener listener) {
        this.callListener = listener;
    }

    public interface OnCallListener {
        void onCall(VipPlansModel model);
    }
}
