/*
 * Declares the register screen's binding: its input fields, buttons, agreement checkbox, two text
 * views, an included toolbar binding and the RegisterViewModel variable. The constructor takes
 * every view already resolved, so a concrete subclass has to supply both the views and
 * setViewModel. The short inflate and bind calls add DataBindingUtil's default component and pass
 * to the @Deprecated overloads, which do the work through ViewDataBinding against
 * R.layout.activity_register.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivClearPhone;

  public final TextView tvSendCode;

  public final TextView tvSubmit;

  public final ImageView ivPasswordToggle;

  public final ImageView ivClearPassword;

  public final CheckBox cbAgreement;

  public final EditText etCode;

  public final EditText etPhone;

  public final EditText etPassword;

  public final ToolbarBinding toolbar;

  public final TextView tvMore;

  public final TextView tvMoreUser;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  public RegisterViewModel mViewModel;

  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClearPhone, TextView tvSendCode, TextView tvSubmit,
      ImageView ivPasswordToggle, ImageView ivClearPassword, CheckBox cbAgreement, EditText etCode,
      EditText etPhone, EditText etPassword, ToolbarBinding toolbar, TextView tvMore,
      TextView tvMoreUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClearPhone = ivClearPhone;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivClearPassword = ivClearPassword;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding lets a rebind it requests be routed through
    // this binding.
    setContainedBinding(this.toolbar);
    this.tvMore = tvMore;
    this.tvMoreUser = tvMoreUser;
  }

  public abstract void setViewModel(RegisterViewModel viewModel);

  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from R.layout.activity_register; the layout id is checked by
   * the ViewDataBinding.bind call below.
   */
  public static ActivityRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached to any view
    // group.
    return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @Deprecated
  public static ActivityRegisterBinding bind(View view, Object component) {
    return (ActivityRegisterBinding) ViewDataBinding.bind(component, view, R.layout.activity_register);
  }
}
