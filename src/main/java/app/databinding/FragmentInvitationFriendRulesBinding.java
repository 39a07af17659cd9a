/*
 * Declares the binding for the invitation rules fragment, whose only typed member is an included
 * toolbar binding, along with static factories that inflate that layout or bind an existing view
 * of it. The short factory overloads supply the default binding component and delegate to the
 * deprecated ones, which call the data binding library with this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.invitation.rules.InvitationFriendRulesModel;

public abstract class FragmentInvitationFriendRulesBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; null until something assigns it.
     */
    public InvitationFriendRulesModel viewModel;
    public final ToolbarBinding toolbarBinding;

    public FragmentInvitationFriendRulesBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers this binding as the toolbar binding's container, so rebinds the toolbar
        // requests pass through here.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setViewModel(InvitationFriendRulesModel viewModel);
    public InvitationFriendRulesModel getViewModel() {
        return viewModel;
    }
    public static FragmentInvitationFriendRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInvitationFriendRulesBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInvitationFriendRulesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInvitationFriendRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentInvitationFriendRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitarion_friend_rules, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentInvitationFriendRulesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent with attachToRoot false means the view's layout params are not
        // resolved against any parent.
        return (FragmentInvitationFriendRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitarion_friend_rules, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentInvitationFriendRulesBinding bind(View view, Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (FragmentInvitationFriendRulesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_invitarion_friend_rules);
    }
}
