/*
 * Holds the settings layout's included toolbar binding and a SettingViewModel variable, built from
 * R.layout.fragment_setting. The short inflate and bind calls add DataBindingUtil's default
 * component and pass to the @Deprecated overloads, which take it as an Object and do the inflation
 * or binding through ViewDataBinding. A concrete subclass supplies setViewModel; getViewModel
 * returns what it stored in mViewModel, or null before then.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  public final ToolbarBinding includedToolbar;

  public SettingViewModel mViewModel;

  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Registering the toolbar as a contained binding lets a rebind it requests be routed through
    // this binding.
    setContainedBinding(this.includedToolbar);
  }

  public abstract void setViewModel(SettingViewModel viewModel);

  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null with attachToRoot false, as in the overload below, which inflates a tree
    // attached to no parent.
    return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @Deprecated
  public static FragmentSettingBinding bind(View view, Object component) {
    // Expects a view inflated from R.layout.fragment_setting; that layout id is what
    // ViewDataBinding.bind matches against.
    return (FragmentSettingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_setting);
  }
}
