/*
 * Holds the views of the activity_for_get layout, its included toolbar binding and a
 * ForGetPwdViewModel slot. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_for_get, filling in the default binding component
 * when none is given. Because the class is abstract, a subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.forgetpwd.ForGetPwdViewModel;

public abstract class ActivityForGetBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  @Bindable
  public ForGetPwdViewModel viewModel;

  /**
   * Views arrive in the order of the parameter list, and _localFieldCount, the number of
   * observable registration slots, goes to the base class.
   */
  public ActivityForGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, EditText editText1, EditText editText2,
      ToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the container of the toolbar binding, so a rebind requested on the
    // toolbar is routed through this binding.
    setContainedBinding(this.layoutToolbar);
  }

  public abstract void setViewModel(@Nullable ForGetPwdViewModel viewModel);

  @Nullable
  public ForGetPwdViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityForGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForGetBinding>inflateInternal(inflater, R.layout.activity_for_get, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForGetBinding>inflateInternal(inflater, R.layout.activity_for_get, null, false, component);
  }

  /**
   * Expects view to be the root of a view inflated from activity_for_get, since the result is cast
   * to this type.
   */
  public static ActivityForGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForGetBinding)bind(component, view, R.layout.activity_for_get);
  }
}
