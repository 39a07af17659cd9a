/*
 * Declares the typed handle for the fragment_privacy layout. It holds two check boxes, the
 * included toolbar's binding and a PrivacyViewModel slot. The static inflate and bind methods pass
 * the layout id to the data binding base class and cast the result. A subclass implements
 * setViewModel and pushes model data into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.privacy.PrivacyViewModel;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Holds what setViewModel last stored; getViewModel returns it unchanged, null included.
   */
  public PrivacyViewModel mViewModel;

  public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CheckBox checkBoxSecond, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBoxSecond = checkBoxSecond;
    this.toolbar = toolbar;
    // Registers the toolbar as a nested binding after it is assigned, so this binding also drives
    // the toolbar's bindings.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);

  @Nullable
  public PrivacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated four-argument overload called with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached for the caller
    // to add.
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_privacy.
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
