/*
 * Gives typed access to a view pager under an included toolbar and holds a SeeViewModel. inflate
 * builds the tree from R.layout.fragment_see_manager, and bind wraps an existing one. The forms
 * without a component pass DataBindingUtil's default component on. The constructor links the
 * toolbar binding as a child, and setViewModel comes from a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.see.SeeViewModel;

public abstract class FragmentSeeManagerBinding extends ViewDataBinding {
  public final ToolbarBinding toolbarInclude;

  public final ViewPager viewPager;

  /**
   * Null until the subclass's setViewModel sets it; getViewModel returns it unchanged.
   */
  public SeeViewModel mViewModel;

  public FragmentSeeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarInclude, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
    // through it; it needs the include stored on the line above.
    setContainedBinding(this.toolbarInclude);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(SeeViewModel viewModel);

  public SeeViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSeeManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeeManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast assumes the binding for R.layout.fragment_see_manager extends this type.
    return (FragmentSeeManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_see_manager, root, attachToRoot, bindingComponent);
  }

  public static FragmentSeeManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeeManagerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated without a parent, so the root is not attached.
    return (FragmentSeeManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_see_manager, null, false, bindingComponent);
  }

  public static FragmentSeeManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeeManagerBinding bind(View view, Object bindingComponent) {
    return (FragmentSeeManagerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_see_manager);
  }
}
