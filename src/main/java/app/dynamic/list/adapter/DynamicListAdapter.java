/*
 * Binds each DynamicBean into a feed card: title, text, author name and avatar, VIP mark, like
 * count with a toggle, and a cover image whose height follows its aspect ratio. Tapping the like
 * count calls likeAction or unlikeAction according to the bean's current mark; these send the
 * request and on success update the bean and, if the holder still shows it, the row's views.
 * Tapping the card passes the bean and cover view to the OnCallListener set by setOnCall.
 */
package app.dynamic.list.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.RepositoryProvider;
import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.util.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.DynamicBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicListAdapter extends BaseQuickAdapter<DynamicBean, BaseViewHolder> {

    /**
     * Null until setOnCall is called; card taps are ignored while it is null.
     */
    private OnCallListener callListener;

    public DynamicListAdapter(@Nullable List<DynamicBean> data) {
        // The given list becomes the adapter's data, so the caller's later changes to it show
        // after a notify call.
        super(R.layout.layout_dynamic_list_item, data);
    }

    public void setOnCall(OnCallListener callListener) {
        this.callListener = callListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean bean) {
        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getContent());
        ImageView imageView = helper.getView(R.id.img_url);
        // A post without a title has its title view removed rather than left blank; both branches
        // run because holders are reused across rows.
        if (TextUtils.isEmpty(bean.getTitle())) {
            helper.setGone(R.id.tv_title, false);
        } else {
            helper.setGone(R.id.tv_title, true);
        }

        // Anonymous posts (useAnonymous 1) show a fixed placeholder name and a bundled avatar
        // chosen by whether gender is 2, instead of the member's name and portrait.
        if (bean.getUseAnonymous() == 1) {
            helper.setText(R.id.tv_name, "马甲用户");
            if (bean.getMemberGender() == 2) {
                ImageLoader.showCircleImage((ImageView) helper.getView(R.id.img_avator), R.drawable.ic_dynamic_female_avator);
            } else {
                ImageLoader.showCircleImage((ImageView) helper.getView(R.id.img_avator), R.drawable.ic_dynamic_male_avator);
            }
        } else {
            helper.setText(R.id.tv_name, bean.getMemberName());
            ImageLoader.showCircleImage((ImageView) helper.getView(R.id.img_avator), bean.getMemberPortrait());
        }

        // Only auth level 2 shows the VIP mark; it is set in both branches because a reused holder
        // may still show the previous row's state.
        if (bean.getMemberAuthLevel() == 2) {
            helper.setGone(R.id.img_vip, true);
        } else {
            helper.setGone(R.id.img_vip, false);
        }

        // The count is turned into a String so setText treats it as text, not as a resource id.
        helper.setText(R.id.tv_like_or_count, bean.getLikeCount() + "");
        TextView likeView = helper.getView(R.id.tv_like_or_count);
        if (bean.getMarkLike() == 1) {
            likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_like_sel, 0, 0, 0);
        } else {
            likeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dynamic_like_bg, 0, 0, 0);
        }
        // The mark is read when tapped, not at bind time, so after a successful like the next tap
        // sends an unlike.
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getMarkLike() == 1) {
                    unlikeAction(likeView, helper, bean);
                } else {
                    likeAction(likeView, helper, bean);
                }
            }
        });

        // Loaded at its original size into a target of its own, so the view's height can be set
        // from the bitmap's ratio first; the view's target drops a load the row no longer shows.
        Glide.with(mContext)
                .asBitmap()
                .load(bean.getCoverImageUrl())
                .centerCrop()
                .override(Target.SIZE_ORIGINAL)
                .into(new BitmapImageViewTarget(imageView) {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Width is fixed at half the screen and height follows the ratio, capped
                        // at 1.3 times that width. On a 1080-pixel screen the width is 540; an
                        // 800x1200 image gives ratio 0.667 and height 810, capped to 702, while a
                        // 1200x800 image gives ratio 1.5 and height 360.
                        int img_width = resource.getWidth();
                        int img_height = resource.getHeight();
                        int ivHeight;
                        // The params are cast to LinearLayout's, so the image's parent in the item
                        // layout has to be a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.img_url).getLayoutParams();
                        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                        int screen_width = dm.widthPixels / 2;

                        // Both sides are multiplied by the same factor, so the ratio is simply
                        // width over height.
                        float img_scale = 0.1f;
                        float scale = (float) (img_width * img_scale) / (float) (img_height * img_scale);
                        ivHeight = (int) (screen_width / scale);
                        float percent = 1.3f;
                        float max_height = screen_width * percent;

                        if (ivHeight * 1.f > max_height) {
                            ivHeight = (int) max_height;
                        }
                        layoutParams.width = screen_width;
                        layoutParams.height = ivHeight;
                        // The params are set before the bitmap so the row is measured at its new
                        // size.
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageBitmap(resource);
                    }
                });


        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callListener != null) {
                    // The cover image, not the whole card, is passed so the caller can use it as
                    // the shared element.
                    callListener.onClick(bean, imageView);
                }
            }
        });
    }

    /**
     * Sends the like request for the bean's id; a non-OK response shows its message and leaves the
     * bean unchanged.
     */
    public void likeAction(TextView likeView, BaseViewHolder helper, DynamicBean bean) {
        RepositoryProvider.provideDemoRepository()
                .markLike(RequestHeaders.getHeaders(), bean.getId())
                .compose(RxTransformers.schedulersTransformer())   //线程调度
                .compose(RxTransformers.exceptionTransformer())    // 网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            // The item is updated through the bound bean; the view only while
                            // the holder still shows that bean.
                            int likeCount = bean.getLikeCount();

                            bean.setMarkLike(1);
                            bean.setLikeCount(likeCount + 1);
                            int position = helper.getAdapterPosition();
                            if (position >= 0 && position < getData().size() && getData().get(position) == bean) {
                                helper.setText(R.id.tv_like_or_count, likeCount + 1 + "");

                                likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dynamic_like_sel, 0, 0, 0);
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors are shown; any other throwable ends the
                        // request with no feedback.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

    /**
     * Mirrors likeAction: on success the mark goes to 0 and the count drops by one, with no floor
     * at zero.
     */
    public void unlikeAction(TextView likeView, BaseViewHolder helper, DynamicBean bean) {
        RepositoryProvider.provideDemoRepository()
                .cancelMarkLike(RequestHeaders.getHeaders(), bean.getId())
                .compose(RxTransformers.schedulersTransformer())   //线程调度
                .compose(RxTransformers.exceptionTransformer())    // 网络错误的异常转换
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.isOk()) {
                            int likeCount = bean.getLikeCount();

                            bean.setMarkLike(0);
                            bean.setLikeCount(likeCount - 1);
                            int position = helper.getAdapterPosition();
                            // Same holder check as likeAction, so a recycled row now showing
                            // another post is left alone.
                            if (position >= 0 && position < getData().size() && getData().get(position) == bean) {
                                helper.setText(R.id.tv_like_or_count, likeCount - 1 + "");
                                likeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dynamic_like_bg, 0, 0, 0);
                            }
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable error = (ResponseThrowable) throwable;
                            ToastUtils.showShort(error.message);
                        }
                    }
                });
    }

    /**
     * Receives the bound bean and its cover ImageView when a card is tapped.
     */
    public interface OnCallListener {
        void onClick(DynamicBean bean, View imageView);
    }
}
