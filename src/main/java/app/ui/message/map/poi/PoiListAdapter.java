/*
 * Binds PoiItem rows to layout_map_poi_item, showing each place's title and snippet, and reports
 * taps on a row's layout view to the one listener set through setOnCall. When no listener is set,
 * taps are ignored.
 */
package app.ui.message.map.poi;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.jalsatra.rallatia.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PoiListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public OnPoiClickListener onPoiClickListener;

    public interface OnPoiClickListener{
        void onPoi(PoiItem poi);
    }
    public void setOnCall(OnPoiClickListener onPoiClickListener){
        this.onPoiClickListener=onPoiClickListener;
    }

    public PoiListAdapter(List<PoiItem> data) {
        super(R.layout.layout_map_poi_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_info,item.getSnippet());
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the rows are bound still
                // receives taps.
                if (onPoiClickListener!=null){
                    onPoiClickListener.onPoi(item);
                }
            }
        });
    } }
