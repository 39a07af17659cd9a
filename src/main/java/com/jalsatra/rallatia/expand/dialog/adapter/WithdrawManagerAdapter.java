/*
 * Renders saved payout accounts in the withdraw pay-type item layout, each row with an icon and a
 * label built from the account's type and account number. Taps are passed to OnCall in two ways:
 * the whole row frame reports onSelect and the edit text reports onEdit, each with that row's
 * model. Both are skipped when no listener is set, and neither changes the list.
 */
package com.jalsatra.rallatia.expand.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.PayAccountModel;

import java.util.List;

public class WithdrawManagerAdapter extends BaseQuickAdapter<PayAccountModel, BaseViewHolder> {

    public OnCall onCall;

    public WithdrawManagerAdapter(List<PayAccountModel> data) {
        super(R.layout.dialog_withdraw_pay_type_item, data);
    }

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    @Override
    public void convert(BaseViewHolder helper, PayAccountModel item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_pay_type);
        // Types 1, 2 and 3 each choose their own start icon and a label prefix, formatted as that
        // prefix followed by the account number in parentheses; any other type sets neither icon
        // nor text in this bind.
        switch (item.getType()) {
            case 1:
                // The relative variant places the icon at the start edge, so it follows
                // right-to-left layouts; the zeros leave the top, end and bottom empty.
                tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manager_bank, 0, 0, 0);
                tvText.setText(String.format("银联支付(%s)", item.getAccountNo()));
                break;
            case 2:
                tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manager_wechat, 0, 0, 0);
                tvText.setText(String.format("微信(%s)", item.getAccountNo()));
                break;
            case 3:
                tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manager_ali, 0, 0, 0);
                tvText.setText(String.format("支付宝(%s)", item.getAccountNo()));
                break;
        }
        // Each bind replaces the listener, so a recycled row always reports the item it currently
        // shows.
        helper.getView(R.id.fl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onSelect(item);
                }
            }
        });
        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onEdit(item);
                }
            }
        });
    }

    /**
     * Implementers receive the tapped row's model; the adapter's data is left as it was.
     */
    public interface OnCall {
        void onSelect(PayAccountModel item);

        void onEdit(PayAccountModel item);
    }
}
