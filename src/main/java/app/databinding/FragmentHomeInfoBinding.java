/*
 * Holds the views of the fragment_home_info layout and a HomeInfoViewModel slot for a subclass to
 * bind. The views are a refresh layout around a nested scroll view, a toolbar, a circular avatar,
 * a photo layout, three linear layouts and several image and text views. Static inflate and bind
 * methods create or look up the binding by R.layout.fragment_home_info, filling in the default
 * binding component when none is given. No included binding is registered.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.weight.CircleImageView;
import com.jalsatra.rallatia.expand.weight.photomanager.PhotoManagerLayout;
import com.jalsatra.rallatia.ui.home.info.HomeInfoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because setViewModel is left to a subclass.
 */
public abstract class FragmentHomeInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  /**
   * Uses CircleImageView from the project's own widget package, unlike the plain ImageView fields.
   */
  @NonNull
  public final CircleImageView circleAvatarImage;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * Uses PhotoManagerLayout, a layout class from the project's own widget package.
   */
  @NonNull
  public final PhotoManagerLayout photoManagerLayout;

  /**
   * Comes from the com.scwang.smartrefresh library, which provides pull-to-refresh behaviour
   * around its content.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @Bindable
  public HomeInfoViewModel viewModel;

  /**
   * Views are stored in parameter order, so a subclass must pass them in this sequence.
   * _localFieldCount, the number of observable registration slots, goes to the base class.
   */
  public FragmentHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView1, CircleImageView circleAvatarImage,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      PhotoManagerLayout photoManagerLayout, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, Toolbar toolbar, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.circleAvatarImage = circleAvatarImage;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.photoManagerLayout = photoManagerLayout;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setViewModel(@Nullable HomeInfoViewModel viewModel);

  @Nullable
  public HomeInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass a component themselves; the non-deprecated overloads reach this
    // with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_home_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeInfoBinding>inflateInternal(inflater, R.layout.fragment_home_info, null, false, component);
  }

  public static FragmentHomeInfoBinding bind(@NonNull View view) {
    // Expects view to be the root of a view inflated from fragment_home_info, since the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeInfoBinding)bind(component, view, R.layout.fragment_home_info);
  }
}
