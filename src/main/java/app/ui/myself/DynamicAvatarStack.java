/*
 * Builds a row of overlapping round avatars, one per DynamicBean cover image, inside a given
 * LinearLayout. The constructor stores its arguments and rebuilds the row at once, so each new
 * instance replaces whatever the container held before. Each avatar is 30dp square with a light
 * grey border and an elevation that grows with its index, so later beans draw on top.
 */
package app.ui.myself;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import app.util.ImageLoader;
import com.common.widget.DensityUtils;

import com.jalsatra.rallatia.entity.DynamicBean;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class DynamicAvatarStack {

    public LinearLayout container;

    public List<DynamicBean> beans;

    public Context context;


    public DynamicAvatarStack(List<DynamicBean> beans, LinearLayout container, Context context) {
        this.beans = beans;
        this.container = container;
        this.context = context;
        init();
    }


    /**
     * Clears the container first, so repeated stacks over the same layout never pile up. An empty
     * list leaves the container empty.
     */
    private void init() {
        int len = beans.size();

        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        if (len > 0) {

            for (int i = 0; i < len; i++) {
                NiceImageView imageView = createView(beans.get(i), i);
                // Inserting at index 0 reverses the order: beans A, B, C are laid out as C, B, A
                // from the start of the row.
                container.addView(imageView, 0);
            }

        }
    }

    public NiceImageView createView(final DynamicBean dynamicBean, final int position) {
        NiceImageView imageView = new NiceImageView(context);
        imageView.setBorderColor(Color.parseColor("#FFE4E4E4"));
        imageView.setBorderWidth(1);
        imageView.isCircle(true);
        ImageLoader.showCircleImage(imageView, dynamicBean.getCoverImageUrl());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtils.dip2px(context, 30.0f), DensityUtils.dip2px(context, 30.0f));


        // later avatars overlap the previous one by half their width
        if (position == 0) {
            params.rightMargin = 0;
        } else {
            // Because views are inserted at the front, the view at position i sits just before
            // position i-1. Its negative 15dp right margin, half the 30dp width, pulls that
            // neighbour underneath it.
            params.rightMargin = -DensityUtils.dip2px(context, 15);
        }
        params.width = DensityUtils.dip2px(context, 30.0f);
        params.height = DensityUtils.dip2px(context, 30.0f);
        // Elevation is 0, 5, 10 and so on, so each view casts over the lower-index neighbour it
        // overlaps.
        imageView.setElevation(position * 5);
        imageView.setLayoutParams(params);

        return imageView;
    }


}
