/*
 * Exposes the fragment_chat_list layout's conversation list view and an empty-state view, together
 * with a ChatListViewModel slot. Static factories inflate that layout or bind a view already built
 * from it. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_chat_list layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.chat.ChatListViewModel;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public abstract class ChatListBinding extends ViewDataBinding {
  public ChatListViewModel viewModel;

  public final ConversationLayout conversationLayout;

  public final View emptyView;

  public ChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout, View emptyView) {
    // The local field count passed up sizes the base class's table of observed fields; the two
    // views are plain references assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(ChatListViewModel viewModel);

  public ChatListViewModel getViewModel() {
    return viewModel;
  }

  public static ChatListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
      ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and layout
    // parameters that need a parent are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  @Deprecated
  public static ChatListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  public static ChatListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatListBinding bind(View view, Object component) {
    // The cast requires that the view was inflated from fragment_chat_list; a binding of another
    // type makes it throw ClassCastException.
    return (ChatListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_chat_list);
  }
}
