/*
 * Holds the included toolbar of the withdraw manager layout and a WithdrawManagerViewModel; the
 * toolbar is the only view exposed. inflate builds the tree from
 * R.layout.fragment_withdraw_manager, and bind wraps an existing tree. The forms without a
 * component pass DataBindingUtil's default component to the forms that take one. setViewModel is
 * left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel;

public abstract class FragmentWithdrawManagerBinding extends ViewDataBinding {
  public final ToolbarBinding toolbarInclude;

  /**
   * Null until the subclass sets it; getViewModel returns it unchanged.
   */
  public WithdrawManagerViewModel mViewModel;

  public FragmentWithdrawManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // Links the toolbar binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.toolbarInclude);
  }

  public abstract void setViewModel(WithdrawManagerViewModel viewModel);

  public WithdrawManagerViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentWithdrawManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only while this layout's binding extends this type.
    return (FragmentWithdrawManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw_manager, root, attachToRoot, bindingComponent);
  }

  public static FragmentWithdrawManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawManagerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated without a parent, so the root is returned unattached.
    return (FragmentWithdrawManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw_manager, null, false, bindingComponent);
  }

  public static FragmentWithdrawManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawManagerBinding bind(View view,
      Object bindingComponent) {
    return (FragmentWithdrawManagerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_withdraw_manager);
  }
}
