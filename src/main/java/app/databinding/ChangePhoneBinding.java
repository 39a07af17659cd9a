/*
 * Holds typed references to the two text views, three input fields and included toolbar binding of
 * the fragment_change_phone layout, plus a slot for its view model. Setting that slot is left to a
 * concrete subclass. Every inflate and bind factory resolves to that single layout id. The
 * overloads without a binding component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms.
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
import com.jalsatra.rallatia.ui.myself.setting.account.changephone.ChangePhoneViewModel;

public abstract class ChangePhoneBinding extends ViewDataBinding {

    /**
     * Public and mutable, and null until assigned; getViewModel returns whatever it currently
     * holds.
     */
    public ChangePhoneViewModel changePhoneViewModel;

    public final TextView oldPhoneText;

    public final TextView newPhoneText;

    public final EditText verifyCodeInput;

    public final EditText newPhoneInput;

    public final EditText confirmPhoneInput;

    public final ToolbarBinding toolbarInclude;

    public ChangePhoneBinding(Object bindingComponent, View root, int localFieldCount,
            TextView oldPhoneText, TextView newPhoneText, EditText verifyCodeInput,
            EditText newPhoneInput, EditText confirmPhoneInput, ToolbarBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.oldPhoneText = oldPhoneText;
        this.newPhoneText = newPhoneText;
        this.verifyCodeInput = verifyCodeInput;
        this.newPhoneInput = newPhoneInput;
        this.confirmPhoneInput = confirmPhoneInput;
        this.toolbarInclude = toolbarInclude;
        // Registered last, after the field is stored, so this binding becomes the container that
        // handles the toolbar's rebind requests.
        setContainedBinding(this.toolbarInclude);
    }
    public abstract void setViewModel(ChangePhoneViewModel viewModel);

    public ChangePhoneViewModel getViewModel() {
        return changePhoneViewModel;
    }

    /**
     * attachToRoot decides whether the new root is added to the given parent or only takes its
     * layout parameters.
     */
    public static ChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is passed, so the returned root is detached and gets no parent layout parameters.
     */
    public static ChangePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a fragment_change_phone layout, since the result is cast to
     * this type.
     */
    public static ChangePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangePhoneBinding bind(View view, Object bindingComponent) {
        return (ChangePhoneBinding)bind(bindingComponent, view, R.layout.fragment_change_phone);
    }
}
