/*
 * Gives typed access to the views of the login layout and holds the login view model for it. The
 * static inflate overloads build the view tree from R.layout.activity_login and return it as this
 * type, while bind wraps a view tree that already exists. The forms without a component argument
 * pass DataBindingUtil's default component on to the forms that take one. A concrete subclass
 * supplies setViewModel, which is where mViewModel gets its value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final EditText passwordEdit;

  public final EditText phoneEdit;

  public final TextView forgetPasswordText;

  public final ImageView clearPhoneIcon;

  public final TextView loginText;

  public final ImageView qqIcon;

  public final TextView registerText;

  public final ImageView wechatIcon;

  /**
   * Read by getViewModel; stays null until a subclass's setViewModel stores a value.
   */
  public LoginViewModel mViewModel;

  /**
   * Several parameter names differ from the fields they fill (forgetPassword fills
   * forgetPasswordText, clearPhoneImage fills clearPhoneIcon, qqImage and wechatImage fill the
   * icon fields), and the order differs from the field order, so callers must pass views in
   * exactly this parameter order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPassword, ImageView clearPhoneImage, TextView loginText, ImageView qqImage,
      ImageView wechatImage, EditText passwordEdit, EditText phoneEdit, TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordText = forgetPassword;
    this.clearPhoneIcon = clearPhoneImage;
    this.loginText = loginText;
    this.qqIcon = qqImage;
    this.wechatIcon = wechatImage;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.registerText = registerText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only while the binding created for R.layout.activity_login is a subclass of
    // this type.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root comes back unattached.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(View view, Object bindingComponent) {
    return (ActivityLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
  }
}
