/*
 * Binds the user's posts to grid cards and handles likes on those cards. Each card shows the
 * title, content and view count, plus the author's name and avatar, or a fixed alias label and a
 * gender-based avatar when the post is anonymous. A badge appears for auth level 2, and a like
 * counter toggles through the repository. Covers are loaded with Glide as bitmaps and sized to
 * half the screen width, with the height taken from the aspect ratio and capped at 1.3 times the
 * width. Because holders are recycled, the bound item is stored as a tag on the cover view, and
 * the image callback and both like responses check that tag before touching the row.
 */
package ui.dynamic.manager.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.RepositoryProvider;
import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.util.ImageLoader;

import io.reactivex.functions.Consumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.DynamicBean;

import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicListAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    /**
     * Null until setOnCall runs, and card taps are ignored while it is null.
     */
    public ItemClickListener clickListener;

    public DynamicListAdapter(List<DynamicBean> data) {
        super(R.layout.layout_dynamic_list_my_item, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final DynamicBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        final ImageView coverView = helper.getView(R.id.img_url);
        // In BaseViewHolder the setGone flag means visible, so an empty or null title collapses
        // the title view and a present one shows it.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setGone(R.id.tv_title, false);
        } else {
            helper.setGone(R.id.tv_title, true);
        }
        helper.setText(R.id.tv_view_count, String.format("%d人浏览", item.getBrowseCount()));
        // For anonymous posts the real name and portrait are replaced: the name by a fixed label,
        // and the avatar by a drawable chosen by gender, where 2 selects the female icon and any
        // other value the male one.
        if (item.getUseAnonymous() == 1) {
            helper.setText(R.id.tv_name, "马甲用户");
            if (item.getMemberGender() == 2) {
                ImageLoader.showCircleImage((ImageView) helper.getView(R.id.img_avator), R.drawable.ic_dynamic_female_avator);
            } else {
                ImageLoader.showCircleImage((ImageView) helper.getView(R.id.img_avator), R.drawable.ic_dynamic_male_avator);
            }
        } else {
            helper.setText(R.id.tv_name, item.getMemberName());
            ImageLoader.showCircleImage((ImageView) helper.getView(R.id.img_avator), item.getMemberPortrait());
        }
        if (item.getMemberAuthLevel() == 2) {
            helper.setGone(R.id.img_vip, true);
        } else {
            helper.setGone(R.id.img_vip, false);
        }
        helper.setText(R.id.tv_like_or_count, item.getLikeCount() + "");
        final TextView likeView = helper.getView(R.id.tv_like_or_count);
        // The icon reflects the item's like flag. The click below reads that flag at tap time, so
        // after a successful like the next tap sends an unlike.
        if (item.getMarkLike() == 1) {
            likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_like_sel, 0, 0, 0);
        } else {
            likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_like_bg, 0, 0, 0);
        }
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getMarkLike() == 1) {
                    unlikeAction(likeView, helper, item);
                } else {
                    likeAction(likeView, helper, item);
                }
            }
        });
        // Marks which item this cover currently shows. Recycling rebinds the holder and overwrites
        // the tag, which is how late callbacks spot a stale row.
        coverView.setTag(R.id.img_url, item);
        Glide.with(mContext).asBitmap().load(item.getCoverImageUrl()).centerCrop().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The holder has been rebound to another post since the load started, so this
                // bitmap is dropped.
                if (coverView.getTag(R.id.img_url) != item) {
                    return;
                }

                int width = resource.getWidth();
                int height = resource.getHeight();

                // The cast requires the cover's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.img_url).getLayoutParams();

                int w = mContext.getResources().getDisplayMetrics().widthPixels / 2;

                // The two 0.1f factors cancel, so this is w divided by the width/height ratio. For
                // example, a 1080-pixel screen gives w 540; an 800x1200 image gives 810, and that
                // is capped to 702 because maxHeight is 540 × 1.3. A 1200x600 image gives 270.
                int h = (int) (w / (width * 0.1f / (height * 0.1f)));
                float maxHeight = w * 1.3f;
                if (h * 1.0f > maxHeight) {
                    h = (int) maxHeight;
                }
                //固定ImageView的宽度
                params.width = w;
                params.height = h;
                coverView.setLayoutParams(params);
                coverView.setImageBitmap(resource);
            }
        });
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(item, coverView);
                }
            }
        });
    }

    /**
     * Sends the like request on the schedulers set by the first transformer, after errors have
     * been converted by the second. On success it raises the local count by one and sets the flag
     * to 1. A failed response shows its message as a long toast.
     */
    public void likeAction(final TextView likeView, final BaseViewHolder helper, final DynamicBean item) {
        RepositoryProvider.provideDemoRepository()
                .markLike(RequestHeaders.getHeaders(), item.getId())
                .compose(RxTransformers.schedulersTransformer())                                       //线程调度

                .compose(RxTransformers.exceptionTransformer())                //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            // The captured item is updated, and the row only while it still
                            // shows that item.
                            int i = item.getLikeCount();
                            item.setMarkLike(1);
                            item.setLikeCount(i + 1);
                            if (helper.getView(R.id.img_url).getTag(R.id.img_url) == item) {
                                helper.setText(R.id.tv_like_or_count, "" + (i + 1));
                                likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dynamic_like_sel, 0, 0, 0);
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //网络错误
                        if (throwable instanceof ResponseThrowable) {
                            // Only ResponseThrowable errors show a toast; any other failure passes
                            // without a message.
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }

                    }
                });
    }

    /**
     * Mirrors likeAction with cancelMarkLike. On success the flag becomes 0 and the local count
     * drops by one, for example from 5 to 4.
     */
    public void unlikeAction(final TextView likeView, final BaseViewHolder helper, final DynamicBean item) {
        RepositoryProvider.provideDemoRepository()
                .cancelMarkLike(RequestHeaders.getHeaders(), item.getId())
                .compose(RxTransformers.schedulersTransformer())                                       //线程调度

                .compose(RxTransformers.exceptionTransformer())                //网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            int i = item.getLikeCount();
                            item.setMarkLike(0);
                            item.setLikeCount(i - 1);
                            // Same tag check as likeAction, so a recycled row never shows another
                            // post's count or icon.
                            if (helper.getView(R.id.img_url).getTag(R.id.img_url) == item) {
                                helper.setText(R.id.tv_like_or_count, "" + (i - 1));
                                likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dynamic_like_bg, 0, 0, 0);
                            }

                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //网络错误
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                        }

                    }
                });
    }

    /**
     * Replaces any earlier listener, so only the last one set receives card taps.
     */
    public void setOnCall(ItemClickListener c) {
        clickListener = c;
    }

    public interface ItemClickListener {

        void onClick(DynamicBean item, View view);

    }

}
