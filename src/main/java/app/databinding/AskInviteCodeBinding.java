/*
 * Holds typed references to the views of the fragment_ask_invite_code layout and to its view
 * model. Setting the view model is left to a concrete subclass. Every static inflate and bind
 * factory resolves to that single layout id, so each instance they return belongs to it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.invitecode.ask.AskInviteCodeViewModel;

public abstract class AskInviteCodeBinding extends ViewDataBinding {

    public final TextView inviteCodeTitle;

    /**
     * Not final, and null until something assigns it; getViewModel returns it unchanged, so
     * callers must allow for null.
     */
    public AskInviteCodeViewModel inviteCodeViewModel;

    public final ToolbarBinding toolbarInclude;

    public final TextView inviteCodeHint;

    public final EditText inviteCodeInput;

    public final EditText inviteCodeConfirmInput;

    public AskInviteCodeBinding(Object bindingComponent, View root, int localFieldCount,
            TextView inviteCodeTitle, ToolbarBinding toolbarInclude, TextView inviteCodeHint,
            EditText inviteCodeInput, EditText inviteCodeConfirmInput) {
        super(bindingComponent, root, localFieldCount);
        this.inviteCodeTitle = inviteCodeTitle;
        this.toolbarInclude = toolbarInclude;
        // Runs after the toolbar field is set; it registers the included toolbar as contained in
        // this binding, so the toolbar's rebind requests are routed through this one.
        setContainedBinding(this.toolbarInclude);
        this.inviteCodeHint = inviteCodeHint;
        this.inviteCodeInput = inviteCodeInput;
        this.inviteCodeConfirmInput = inviteCodeConfirmInput;
    }
    public abstract void setViewModel(AskInviteCodeViewModel viewModel);

    public AskInviteCodeViewModel getViewModel() {
        return inviteCodeViewModel;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the new root view is
     * not added to it.
     */
    public static AskInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AskInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AskInviteCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_invite_code, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is used and nothing is attached, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    public static AskInviteCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AskInviteCodeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AskInviteCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_invite_code, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a fragment_ask_invite_code layout, because the result is cast
     * to this type.
     */
    public static AskInviteCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AskInviteCodeBinding bind(View view, Object bindingComponent) {
        return (AskInviteCodeBinding)bind(bindingComponent, view, R.layout.fragment_ask_invite_code);
    }
}
