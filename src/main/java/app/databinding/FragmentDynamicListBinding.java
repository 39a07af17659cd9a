/*
 * Gives typed access to a collapsing app bar with a banner and a refreshable list, and holds a
 * DynamicListViewModel for that screen. inflate builds the view tree from
 * R.layout.fragment_dynamic_list, and bind wraps a tree that already exists. The forms without a
 * component pass DataBindingUtil's default component on to the forms that take one. The concrete
 * subclass supplies setViewModel, which fills mViewModel for getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.dynamic.list.DynamicListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentDynamicListBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Banner banner;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  public DynamicListViewModel mViewModel;

  /**
   * The parameter order (appBar, banner, list, collapsingToolbar, refreshLayout) differs from the
   * field order, so subclasses must pass views in this order.
   */
  public FragmentDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, RecyclerView list,
      CollapsingToolbarLayout collapsingToolbar, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.list = list;
    this.collapsingToolbar = collapsingToolbar;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(DynamicListViewModel viewModel);

  public DynamicListViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentDynamicListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only while the binding made for R.layout.fragment_dynamic_list extends this
    // type.
    return (FragmentDynamicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentDynamicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the root is returned unattached.
    return (FragmentDynamicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_list, null, false, bindingComponent);
  }

  public static FragmentDynamicListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListBinding bind(View view, Object bindingComponent) {
    return (FragmentDynamicListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_dynamic_list);
  }
}
