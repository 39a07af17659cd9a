/*
 * Declares the handles for the layout fragment_list_like: a RecyclerView inside a
 * SmartRefreshLayout and a LikeListViewModel slot. Unlike its sibling bindings, it has no toolbar
 * child binding. The inflate overloads build the views from that layout, and bind wraps existing
 * ones. The overloads without a component pass the default one, and each result is cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.like.list.LikeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLikeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled by a subclass's setViewModel; getViewModel only reads it back.
   */
  public LikeListViewModel viewModel;

  public FragmentLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // With no included layout there is no setContainedBinding call here.
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable LikeListViewModel viewModel);

  @Nullable
  public LikeListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLikeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the root to its hierarchy.
    return (FragmentLikeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_like, null, false, component);
  }

  public static FragmentLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from fragment_list_like, not fragment_like_list.
    return (FragmentLikeListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_list_like);
  }
}
