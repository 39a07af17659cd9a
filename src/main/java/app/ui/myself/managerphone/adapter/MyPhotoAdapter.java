/*
 * Binds each MyPhotoModel into a grid cell with a rounded image. The model's permission code
 * decides which image URL to load and whether the img_del badge shows, and an app-wide flag can
 * then override that choice.
 */
package app.ui.myself.managerphone.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.ImageLoader;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.MyPhotoModel;

import java.util.List;

public class MyPhotoAdapter extends BaseQuickAdapter<MyPhotoModel, BaseViewHolder> {
    public MyPhotoAdapter(List<MyPhotoModel> data) {
        super(R.layout.adapter_my_manager_photo_item,data);
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, MyPhotoModel item) {

        ImageView imageView = baseViewHolder.getView(R.id.imager);
        ImageView imgV = baseViewHolder.getView(R.id.img_del);

        // Codes 0 and 2 load the thumbnail, 1 loads the blurred thumbnail, and 3 loads the blur
        // URL if present and the thumbnail otherwise. Only code 3 shows img_del. Any other code
        // sets nothing, so a recycled cell keeps the image and badge state it already has.
        switch (item.getPermission()){
            case 0:
                ImageLoader.showRoundedImage(imageView,item.getThumUrl(), 12);
                imgV.setVisibility(View.GONE);
                break;
            case 1:
                ImageLoader.showRoundedImage(imageView, item.getThumBlurUrl(), 12);
                imgV.setVisibility(View.GONE);
                break;

            case 2:
                ImageLoader.showRoundedImage(imageView,item.getThumUrl(), 12);
                imgV.setVisibility(View.GONE);
                break;
            case 3:
                if (TextUtils.isEmpty(item.getBlurUrl())){
                    ImageLoader.showRoundedImage(imageView, item.getThumUrl(), 12);
                }else {
                    ImageLoader.showRoundedImage(imageView, item.getBlurUrl(), 12);
                }
                imgV.setVisibility(View.VISIBLE);

                // A nonzero viewId selects the alternate badge drawable; 0 selects the default
                // one.
                if (item.getViewId()!=0){
                    imgV.setImageResource(R.drawable.ic_photo_manager_del_over);
                }else {
                    imgV.setImageResource(R.drawable.ic_photo_manager_del);
                }
                break;

        }
        // This runs after the switch, so it wins over any permission code: the thumbnail is shown
        // and the badge hidden.
        if (App.getInstance().skipForeground){
            ImageLoader.showRoundedImage(imageView,item.getThumUrl(), 12);
            imgV.setVisibility(View.GONE);
        }
    }
}
