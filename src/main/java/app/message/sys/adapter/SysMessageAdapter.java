/*
 * Binds each system notice to a row with its date, text and an optional action label. Event type 2
 * with status 0 offers re-authentication, and type 3 with status 0 offers renewal. Taps on those
 * labels go to an ActionListener set by the hosting fragment; every other combination shows a
 * blank, inert label.
 */
package app.message.sys.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.SystemModel;

import java.util.List;

public class SysMessageAdapter extends BaseQuickAdapter<SystemModel, BaseViewHolder> {

    /**
     * May be null; the click handlers check it when clicked, so setOnCall can run before or after
     * rows are bound.
     */
    private ActionListener listener;

    public SysMessageAdapter(@Nullable List<SystemModel> data) {
        super(R.layout.layout_message_sys_item, data);
    }

    public void setOnCall(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemModel item) {
        helper.setText(R.id.tv_date, DateUtils.convertBaseToDateString(item.getCreateTime()));
        helper.setText(R.id.tv_content, item.getContent());
        // Reset first because rows are recycled; without it a reused row from a type 2 or 3 notice
        // would keep its old label and click handler.
        helper.setText(R.id.tv_status, "");
        helper.getView(R.id.tv_status).setOnClickListener(null);

        if (item.getEventType() == 2) {
            if (item.getEventStatus() == 0) {
                helper.setText(R.id.tv_status, "重新认证");
                helper.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onAuth();
                    }
                });
            } else {
                // Non-zero status: the label stays blank and a no-op listener replaces the null
                // one set above.
                helper.setText(R.id.tv_status, "");
                helper.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }

        if (item.getEventType() == 3) {
            if (item.getEventStatus() == 0) {
                helper.setText(R.id.tv_status, "马上续费");
                helper.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onVip();
                    }
                });
            } else {
                helper.setText(R.id.tv_status, "");
                helper.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }

    /**
     * Callbacks for the two action labels, implemented by the fragment to open the matching
     * screen.
     */
    public interface ActionListener {
        void onAuth();

        void onVip();
    }
}
