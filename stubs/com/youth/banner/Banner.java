// Stand-in for Banner 1.4 (com.youth.banner), which is not served here: a ViewPager with one page
// per image of setImages, each page's view made and filled by the ImageLoaderInterface. start()
// builds the pages; with isAutoPlay(true) (the default) it moves to the next page every delay
// (2 s by default, wrapping round) except while touched. A tap on a page calls
// OnBannerListener.OnBannerClick(position). Dots at the bottom show the current page.
package com.youth.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final List<View> pages = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private List<?> images = new ArrayList<>();
    private ImageLoaderInterface loader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageListener;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // The wrap from the last page to page 0 jumps without animation (smooth scroll is
                // off when item is 0), whereas Banner 1.4 pads the pager with a copy of each end
                // page so that the wrap also slides.
                int item = (pager.getCurrentItem() + 1) % pages.size();
                pager.setCurrentItem(item, item != 0);
            }
            play();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        this.images = imageUrls != null ? imageUrls : new ArrayList<>();
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.loader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pageListener = listener;
        if (listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    /** Builds one page per image, shows the first and starts playing if asked to. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        pages.clear();
        Context context = getContext();
        for (int i = 0; i < images.size(); i++) {
            View page = loader != null ? loader.createImageView(context) : null;
            if (page == null) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = image;
            }
            if (loader != null) {
                loader.displayImage(context, images.get(i), page);
            }
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        bannerListener.OnBannerClick(position);
                    }
                }
            });
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(0, false);
        started = true;
        play();
        invalidate();
        return this;
    }

    private void play() {
        removeCallbacks(next);
        if (started && autoPlay && pages.size() > 1 && isAttachedToWindow()) {
            postDelayed(next, delayTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            play();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pages.size();
        if (count < 2) {
            return;
        }
        float radius = 3 * density;
        float gap = 10 * density;
        float x = getWidth() / 2f - gap * (count - 1) / 2f;
        float y = getHeight() - 10 * density;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }
}
