/*
 * Declares the handles for fragment_friend: a toolbar child binding, a RecyclerView and a
 * SmartRefreshLayout, plus a FriendViewModel slot written by a subclass's setViewModel. The static
 * inflate methods create the views from the layout, and bind wraps views already inflated. Each
 * result is cast to this type, and the non-deprecated overloads fill in the default component.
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
import com.jalsatra.rallatia.ui.myself.friend.FriendViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until a subclass's setViewModel stores a model here; getViewModel returns whatever
   * is stored.
   */
  public FriendViewModel viewModel;

  public FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registered as a child binding so toolbar rebinds go through this binding.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FriendViewModel viewModel);

  @Nullable
  public FriendViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the caller places the root view.
    return (FragmentFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }

  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_friend; the library builds the binding from that
    // layout id.
    return (FragmentFriendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_friend);
  }
}
