/*
 * Declares the typed handle for the fragment_guide_04 layout, exposing one text view and a
 * BaseViewModel slot. The static inflate and bind methods hand the layout id to the data binding
 * base class and cast the result. A subclass implements setViewModel.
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

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentGuide04Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Holds what setViewModel last stored; getViewModel returns it unchanged, null included.
   */
  public BaseViewModel mViewModel;

  public FragmentGuide04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // This layout has no included layouts, so unlike the bindings with a toolbar, nothing is
    // registered as a nested binding.
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuide04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated four-argument overload called with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuide04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuide04Binding>inflateInternal(inflater, R.layout.fragment_guide_04, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuide04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuide04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentGuide04Binding>inflateInternal(inflater, R.layout.fragment_guide_04, null, false, component);
  }

  public static FragmentGuide04Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuide04Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guide_04.
    return (FragmentGuide04Binding)bind(component, view, R.layout.fragment_guide_04);
  }
}
