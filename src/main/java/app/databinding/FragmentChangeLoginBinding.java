/*
 * Declares the view handles and view-model slot for fragment_change_login, and the static ways to
 * get a binding for it. The inflate variants build the views from that layout, and bind attaches
 * to views already inflated; both cast the library's result to this type. A subclass supplies
 * setViewModel, and getViewModel only reads the field that setViewModel writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.account.changelogin.ChangeLoginViewModel;

public abstract class FragmentChangeLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Null until the subclass assigns it in setViewModel.
   */
  public ChangeLoginViewModel viewModel;

  public FragmentChangeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, TextView tvTitle,
      EditText etNewPwd, EditText etOldPwd, EditText etPwd, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvTitle = tvTitle;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.toolbar = toolbar;
    // Makes the toolbar a child binding, so a rebind it requests is run through this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable ChangeLoginViewModel viewModel);

  @Nullable
  public ChangeLoginViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentChangeLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root view itself.
    return (FragmentChangeLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_login, null, false, component);
  }

  public static FragmentChangeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view already inflated from
    // fragment_change_login.
    return (FragmentChangeLoginBinding)ViewDataBinding.bind(component, view, R.layout.fragment_change_login);
  }
}
