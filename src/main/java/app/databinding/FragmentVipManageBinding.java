/*
 * Declares the typed handle for the fragment_vip_manage layout. It holds a text view, the included
 * toolbar's binding, a recycler view and a VipManagerViewModel slot. The static inflate and bind
 * methods pass the layout id to the data binding base class and cast the result. A subclass
 * implements setViewModel and writes model data to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.vip.VipManagerViewModel;

public abstract class FragmentVipManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds what setViewModel last stored; getViewModel returns it as is.
   */
  public VipManagerViewModel mViewModel;

  public FragmentVipManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ToolbarBinding toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.toolbar = toolbar;
    // Registers the toolbar as a nested binding so its bindings run with this one; it reads the
    // field assigned just above.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable VipManagerViewModel viewModel);

  @Nullable
  public VipManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentVipManageBinding>inflateInternal(inflater, R.layout.fragment_vip_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentVipManageBinding>inflateInternal(inflater, R.layout.fragment_vip_manage, null, false, component);
  }

  public static FragmentVipManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_vip_manage.
    return (FragmentVipManageBinding)bind(component, view, R.layout.fragment_vip_manage);
  }
}
