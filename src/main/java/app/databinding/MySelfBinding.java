/*
 * Holds typed references to thirteen views of the fragment_myself layout, among them text fields,
 * icons, an avatar image, a scroll view, a photo manager layout and a refresh layout. It also
 * holds a slot for the view model, whose setter a concrete subclass supplies. There is no included
 * binding, so nothing is registered with setContainedBinding. All static inflate and bind
 * factories resolve to that one layout id. The short overloads obtain the binding component from
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.weight.photomanager.PhotoManagerLayout;
import com.jalsatra.rallatia.ui.myself.MySelfViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shehuan.niv.NiceImageView;

public abstract class MySelfBinding extends ViewDataBinding {

    /**
     * Null until assigned; getViewModel returns it unchanged.
     */
    public MySelfViewModel mySelfViewModel;

    public final TextView nicknameText;

    public final ImageView genderIcon;

    public final NiceImageView avatarImage;

    public final ImageView vipIcon;

    public final FrameLayout headerFrame;

    public final LinearLayout llIsViewImgClear;

    public final LinearLayout llMangerDynamic;

    public final LinearLayout settingLayout;

    public final NestedScrollView contentScrollView;

    public final PhotoManagerLayout photoManagerLayout;

    public final SmartRefreshLayout refreshLayout;

    public final TextView balanceText;

    public final TextView followText;

    public MySelfBinding(Object bindingComponent, View root, int localFieldCount,
            TextView nicknameText, ImageView genderIcon, NiceImageView avatarImage,
            ImageView vipIcon, FrameLayout headerFrame, LinearLayout llIsViewImgClear,
            LinearLayout llMangerDynamic, LinearLayout settingLayout,
            NestedScrollView contentScrollView, PhotoManagerLayout photoManagerLayout,
            SmartRefreshLayout refreshLayout, TextView balanceText, TextView followText) {
        // Each view argument is stored as passed, in the order of the parameter list; no argument
        // is checked for null here.
        super(bindingComponent, root, localFieldCount);
        this.nicknameText = nicknameText;
        this.genderIcon = genderIcon;
        this.avatarImage = avatarImage;
        this.vipIcon = vipIcon;
        this.headerFrame = headerFrame;
        this.llIsViewImgClear = llIsViewImgClear;
        this.llMangerDynamic = llMangerDynamic;
        this.settingLayout = settingLayout;
        this.contentScrollView = contentScrollView;
        this.photoManagerLayout = photoManagerLayout;
        this.refreshLayout = refreshLayout;
        this.balanceText = balanceText;
        this.followText = followText;
    }
    public abstract void setViewModel(MySelfViewModel viewModel);

    public MySelfViewModel getViewModel() {
        return mySelfViewModel;
    }

    /**
     * attachToRoot chooses between adding the new root to the parent and only taking layout
     * parameters from it.
     */
    public static MySelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MySelfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MySelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myself, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is passed, so the root comes back detached and the caller must add it to a
     * hierarchy.
     */
    public static MySelfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MySelfBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (MySelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myself, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a fragment_myself layout, since the result is cast to this
     * type.
     */
    public static MySelfBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MySelfBinding bind(View view, Object bindingComponent) {
        return (MySelfBinding)bind(bindingComponent, view, R.layout.fragment_myself);
    }
}
