/*
 * Holds the views of the fragment_message_comment layout: an included toolbar binding, a recycler
 * view and a pull-to-refresh layout, plus a CommentMessageViewModel slot. Static inflate and bind
 * methods create or look up the binding by R.layout.fragment_message_comment, using the default
 * binding component unless one is given. The toolbar binding is registered as contained in the
 * constructor, so its rebinds go through this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.comment.CommentMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageCommentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public CommentMessageViewModel viewModel;

  /**
   * _localFieldCount, the number of observable registration slots, goes to the base class before
   * the views are stored.
   */
  public FragmentMessageCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding layoutToolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the container of the toolbar binding, so a rebind requested on the
    // toolbar is routed through this one.
    setContainedBinding(this.layoutToolbar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable CommentMessageViewModel viewModel);

  @Nullable
  public CommentMessageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageCommentBinding>inflateInternal(inflater, R.layout.fragment_message_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageCommentBinding>inflateInternal(inflater, R.layout.fragment_message_comment, null, false, component);
  }

  public static FragmentMessageCommentBinding bind(@NonNull View view) {
    // Expects view to be the root of a view inflated from fragment_message_comment, since the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageCommentBinding)bind(component, view, R.layout.fragment_message_comment);
  }
}
