/*
 * Builds one zoomable PhotoView page per photo for a ViewPager, loading each image from its source
 * URL. The list is the caller's own, so changes to it, including remove(), appear after
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the pager rebuilds every
 * page instead of keeping stale ones.
 */
package ui.myself.photo.destroy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.util.ImageLoader;

import com.bm.library.PhotoView;
import com.jalsatra.rallatia.entity.MyPhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    /**
     * The initializer's empty list is replaced by the constructor's list.
     */
    public List<MyPhotoModel> photos = new ArrayList<>();
    public Context context;
    public PhotoPagerAdapter(List<MyPhotoModel> photos, Context context){
        this.photos = photos;
        this.context = context;
    }


    @Override
    public int getCount() {
        return photos.size();
    }

    /**
     *判断由instantiateItem(ViewGroup, int)创建的、与给定的视图相关联的对象。
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the PhotoView that instantiateItem returned.
        return view == object;
    }

    /**
     * 从容器中删除position给定的页面。
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 创建一个在position给定的页面以供使用的视图。
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MyPhotoModel model = photos.get(position);
        PhotoView photoView = new PhotoView(context);
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.setPhotoUrl(photoView,model.getSourceUrl());
        container.addView(photoView);
        return photoView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every PhotoView makes notifyDataSetChanged destroy and
        // recreate all pages, so the pages after a deletion show the right images.
        if(object instanceof PhotoView) {
            return POSITION_NONE;
        }else {
            return super.getItemPosition(object);
        }

    }

    public void remove(int position){
        if (photos!=null){
            photos.remove(position);
        }
    }

    public List<MyPhotoModel> getData(){
        return  photos;
    }
}
