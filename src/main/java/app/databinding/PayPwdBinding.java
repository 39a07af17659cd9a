/*
 * Typed binding for fragment_pay_pwd, holding two text views, four edit fields, the included
 * toolbar's binding and a PayPwdViewModel slot. Its static factories all route to inflateInternal
 * or bind with that layout ID. The concrete subclass supplied by the runtime sets the view model
 * and updates the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.account.pay.PayPwdViewModel;

public abstract class PayPwdBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final EditText newPwdEdit;
    @NonNull
    public final EditText confirmPwdEdit;
    @NonNull
    public final EditText oldPwdEdit;
    @NonNull
    public final EditText pwdEdit;
    @Nullable
    public final ToolbarBinding toolbarInclude;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    public PayPwdViewModel mViewModel;

    /**
     * The subclass resolves each view from the inflated layout and passes it in; the fields are
     * final, so they cannot be swapped later.
     */
    public PayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
        TextView tipText, EditText newPwdEdit, EditText confirmPwdEdit, EditText oldPwdEdit, EditText pwdEdit,
        ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tipText = tipText;
        this.newPwdEdit = newPwdEdit;
        this.confirmPwdEdit = confirmPwdEdit;
        this.oldPwdEdit = oldPwdEdit;
        this.pwdEdit = pwdEdit;
        this.toolbarInclude = toolbarInclude;
        // Called after the field is set; it links the toolbar binding as a child so its rebinds
        // run with this one.
        setContainedBinding(toolbarInclude);
    }

    /**
     * Implementations must accept null and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PayPwdViewModel viewModel);

    @Nullable
    public PayPwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, Object component) {
        // The runtime picks the concrete binding by the fragment_pay_pwd layout ID.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static PayPwdBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent and false give an unattached root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_pwd, null, false, component);
    }

    public static PayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static PayPwdBinding bind(@NonNull View view, Object component) {
        // Only views inflated from fragment_pay_pwd cast to this type.
        return (PayPwdBinding)bind(component, view, R.layout.fragment_pay_pwd);
    }
}
