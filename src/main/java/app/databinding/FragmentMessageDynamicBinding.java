/*
 * Gives typed access to a refreshable message list with empty and loading containers, a title and
 * an included toolbar, and holds a MessageDynamicViewModel. inflate builds the tree from
 * R.layout.fragment_message_dynamic, and bind wraps an existing one. The forms without a component
 * pass DataBindingUtil's default component on. The constructor attaches the toolbar include as a
 * child binding, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.dynamic.message.MessageDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageDynamicBinding extends ViewDataBinding {
  public final FrameLayout emptyContainer;

  public final TextView emptyText;

  public final RecyclerView list;

  public final FrameLayout loadingContainer;

  public final SmartRefreshLayout refreshLayout;

  public final ToolbarBinding toolbarInclude;

  public final TextView titleText;

  /**
   * Null until a subclass's setViewModel stores a value for getViewModel.
   */
  public MessageDynamicViewModel mViewModel;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order: the
   * two containers first, then the toolbar binding, list, refresh layout and texts.
   */
  public FragmentMessageDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyContainer, FrameLayout loadingContainer,
      ToolbarBinding toolbarInclude, RecyclerView list, SmartRefreshLayout refreshLayout,
      TextView emptyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.loadingContainer = loadingContainer;
    this.toolbarInclude = toolbarInclude;
    // Links the toolbar binding to this one so that its rebind requests go through this binding;
    // it comes after the assignment so that the stored include is the one linked.
    setContainedBinding(this.toolbarInclude);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MessageDynamicViewModel viewModel);

  public MessageDynamicViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMessageDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on this layout's binding extending this type.
    return (FragmentMessageDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_dynamic, root, attachToRoot, bindingComponent);
  }

  public static FragmentMessageDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDynamicBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the root is returned unattached.
    return (FragmentMessageDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_dynamic, null, false, bindingComponent);
  }

  public static FragmentMessageDynamicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDynamicBinding bind(View view,
      Object bindingComponent) {
    return (FragmentMessageDynamicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_message_dynamic);
  }
}
