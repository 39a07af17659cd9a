/*
 * Typed binding for the fragment_chat layout, holding the ChatLayout view, the included toolbar's
 * own binding and a ChatViewModel slot. Its static inflate and bind overloads all resolve to the
 * same layout resource, and the non-deprecated ones supply the default binding component. The
 * runtime returns the concrete subclass, which does the actual binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.chat.ChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class ChatFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ChatLayout chatLayout;
    /**
     * Marked nullable, so code outside the subclass should check it before use.
     */
    @Nullable
    public final ToolbarBinding toolbarInclude;
    /**
     * Set only through the subclass's setViewModel; null until then.
     */
    public ChatViewModel mViewModel;

    public ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ChatLayout chatLayout, ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLayout = chatLayout;
        this.toolbarInclude = toolbarInclude;
        // Links the toolbar binding to this one, so the child's rebind requests are handled as
        // part of this binding's pass.
        setContainedBinding(toolbarInclude);
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent with false yields a root view that is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }

    public static ChatFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static ChatFragmentBinding bind(@NonNull View view, Object component) {
        // Only views inflated from fragment_chat yield this type; the cast relies on bind matching
        // that layout ID.
        return (ChatFragmentBinding)bind(component, view, R.layout.fragment_chat);
    }
}
