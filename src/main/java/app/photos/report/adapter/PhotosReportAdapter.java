/*
 * Binds report photo items into a list, each with a rounded thumbnail and a delete badge. Taps on
 * the thumbnail and on the badge go to one PhotosReportListener, which is set through setOnCall.
 * The badge shows only when an item has a path, so an item with no path has no delete control.
 */
package app.photos.report.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.PhotosReportModel;

import java.util.List;

public class PhotosReportAdapter extends BaseQuickAdapter<PhotosReportModel, BaseViewHolder> {


    public PhotosReportAdapter(List<PhotosReportModel> data) {
        super(R.layout.layout_photos_report_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PhotosReportModel model) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the delete badge.
        if(TextUtils.isEmpty(model.getPath())){
            helper.setVisible(R.id.img_del,false);
        }else{
            helper.setVisible(R.id.img_del,true);
        }
        ((ImageLoader) null).showRoundedImage((ImageView) helper.getView(R.id.img_photo), model.getPath(), 6);
        helper.getView(R.id.img_photo).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Clicks that arrive before setOnCall has been called are dropped without effect.
                if(listener!=null){
                    // The position is read from the holder when the click happens, not captured at
                    // bind time.
                    listener.onSelect(model,helper.getPosition());
                }
            }

        });

        helper.getView(R.id.img_del).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onDel(model,helper.getPosition());
                }
            }

        });
    }



  public   interface PhotosReportListener{
         void onDel(PhotosReportModel model,int pos);
         void onSelect(PhotosReportModel model, int pos);
    }


    /**
     * Holds a single listener: a later setOnCall replaces it, and passing null turns off both
     * callbacks.
     */
    public PhotosReportListener listener;
    public void setOnCall(PhotosReportListener listener){
        this.listener=listener;
    }

}
