/*
 * Binds the fragment_guide_03 layout, which keeps no child views as fields, to a plain
 * BaseViewModel, and supplies the usual inflate and bind factories for it. The convenience
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate or bind through ViewDataBinding with the fragment_guide_03 layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class Guide03Binding extends ViewDataBinding {
  public BaseViewModel viewModel;

  public Guide03Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and count of observed local fields are passed on, since the layout
    // exposes no views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(BaseViewModel viewModel);

  public BaseViewModel getViewModel() {
    return viewModel;
  }

  public static Guide03Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static Guide03Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Guide03Binding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_03, null, false, component);
  }

  @Deprecated
  public static Guide03Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_03, root, attachToRoot, component);
  }

  public static Guide03Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Guide03Binding bind(View view, Object component) {
    // The cast fails with ClassCastException if the view belongs to a layout whose binding is not
    // a Guide03Binding.
    return (Guide03Binding) ViewDataBinding.bind(component, view, R.layout.fragment_guide_03);
  }
}
