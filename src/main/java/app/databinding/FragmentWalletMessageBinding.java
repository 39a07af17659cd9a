/*
 * Declares the handles for fragment_message_wallet: a toolbar child binding and a RecyclerView,
 * with no refresh layout, plus a WalletMessageViewModel slot written by a subclass's setViewModel.
 * The inflate overloads build the views from that layout, and bind wraps an existing view. Each
 * result is cast to this type, and the simpler overloads default the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.wallet.WalletMessageViewModel;

public abstract class FragmentWalletMessageBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Empty until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  public WalletMessageViewModel viewModel;

  public FragmentWalletMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Ties the toolbar to this binding as a child, so its rebinds run through this one.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable WalletMessageViewModel viewModel);

  @Nullable
  public WalletMessageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWalletMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWalletMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the root view is returned unattached.
    return (FragmentWalletMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_wallet, null, false, component);
  }

  public static FragmentWalletMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_message_wallet.
    return (FragmentWalletMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message_wallet);
  }
}
