/*
 * Shows each PoiItem as a layout_poi_item row with its title and snippet, and passes a tap on the
 * row to one optional OnPoiClickListener. The data list is handed to BaseQuickAdapter as given, so
 * whoever changes that list must notify the adapter.
 */
package ui.dynamic.submit.search.poi;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.rallatia.R;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public OnPoiClickListener listener;

    public interface OnPoiClickListener {
        void onPoi(PoiItem poiItem);
    }

    public PoiAdapter(List<PoiItem> data) {
        super(R.layout.layout_poi_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final PoiItem item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_info, item.getSnippet());
        // A new click listener is attached on every bind so that it captures the item for that
        // row. While no listener is set, taps do nothing.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPoi(item);
                }
            }
        });
    }


    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setOnCall(OnPoiClickListener listener) {
        this.listener = listener;
    }
}
