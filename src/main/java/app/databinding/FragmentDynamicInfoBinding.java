/*
 * Holds references to the fragment_dynamic_info views so callers reach them without lookups, along
 * with a DynamicInfoViewModel slot for a subclass to bind. These include an app bar with a
 * collapsing toolbar and banner, a nested scroll view, a recycler view, several image and text
 * views and a bottom input row. Static inflate and bind methods create or look up the binding by
 * R.layout.fragment_dynamic_info, filling in the default binding component when none is given. No
 * included binding is registered in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoViewModel;
import com.shehuan.niv.NiceImageView;
import com.youth.banner.Banner;

/**
 * Abstract because setViewModel is left to a subclass, which applies the view model to the views.
 */
public abstract class FragmentDynamicInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnScreen;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llBottomInput;

  @NonNull
  public final LinearLayout llMangerUser;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Comes from the com.shehuan.niv library and is separate from avatarImage, which is a plain
   * ImageView.
   */
  @NonNull
  public final NiceImageView niceAvatarImage;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @Bindable
  public DynamicInfoViewModel viewModel;

  /**
   * Every view is stored in parameter order, so a subclass must pass them in exactly this
   * sequence. _localFieldCount, the number of observable registration slots, goes to the base
   * class.
   */
  public FragmentDynamicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, TextView btnScreen, ImageView avatarImage,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView ivBack,
      ImageView ivRightIcon, RecyclerView recyclerView, LinearLayout llBottomInput, LinearLayout llMangerUser,
      CollapsingToolbarLayout collapsingToolbar, NestedScrollView scrollView, Toolbar toolbar,
      NiceImageView niceAvatarImage, TextView tvCommentContent, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnScreen = btnScreen;
    this.avatarImage = avatarImage;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.recyclerView = recyclerView;
    this.llBottomInput = llBottomInput;
    this.llMangerUser = llMangerUser;
    this.collapsingToolbar = collapsingToolbar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.niceAvatarImage = niceAvatarImage;
    this.tvCommentContent = tvCommentContent;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * A subclass stores the view model and applies it to the views.
   */
  public abstract void setViewModel(@Nullable DynamicInfoViewModel viewModel);

  /**
   * Returns the view model last stored in the field, or null before one is set.
   */
  @Nullable
  public DynamicInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass a component themselves; the non-deprecated overloads reach this
    // with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentDynamicInfoBinding>inflateInternal(inflater, R.layout.fragment_dynamic_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicInfoBinding>inflateInternal(inflater, R.layout.fragment_dynamic_info, null, false, component);
  }

  public static FragmentDynamicInfoBinding bind(@NonNull View view) {
    // Expects view to be the root of a view inflated from fragment_dynamic_info, since the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicInfoBinding)bind(component, view, R.layout.fragment_dynamic_info);
  }
}
