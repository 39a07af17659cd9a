/*
 * Holds typed references to the views of the fragment_bind_bank layout: four EditText fields, a
 * submit TextView and a nested toolbar binding. It also provides the static inflate and bind entry
 * points that produce an instance. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. A
 * BindBankViewModel is handed over through setViewModel, which a concrete subclass implements.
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

public abstract class BindBankBinding extends ViewDataBinding {
    @NonNull
    public final TextView submitText;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText cardNumberEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final app.databinding.ToolbarBinding toolbarBinding;
    public com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.bank.BindBankViewModel viewModel;
    public BindBankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView submitText
        , EditText nameEdit
        , EditText cardNumberEdit
        , EditText phoneEdit
        , EditText codeEdit
        , ToolbarBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitText = submitText;
        this.nameEdit = nameEdit;
        this.cardNumberEdit = cardNumberEdit;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.toolbarBinding = toolbarBinding;
        // Marks the toolbar binding as contained in this one, so the toolbar's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setViewModel(@Nullable com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.bank.BindBankViewModel viewModel);
    @Nullable
    public com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.bank.BindBankViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static BindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot false, root only supplies
        // layout parameters, and the caller must add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BindBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout parameters and is
        // attached nowhere.
        return (BindBankBinding)ViewDataBinding.<BindBankBinding>inflateInternal(inflater, com.jalsatra.rallatia.R.layout.fragment_bind_bank,
            null, false, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static BindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return (BindBankBinding)ViewDataBinding.<BindBankBinding>inflateInternal(inflater, com.jalsatra.rallatia.R.layout.fragment_bind_bank, root, attachToRoot, dataBindingComponent);
    }
    public static BindBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BindBankBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the data binding library
        // which binding to build for it.
        return (BindBankBinding)bind(component, view, com.jalsatra.rallatia.R.layout.fragment_bind_bank);
    }
}
