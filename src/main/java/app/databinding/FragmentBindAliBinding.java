/*
 * Holds the views and the view model slot for bindings of the fragment_bind_ali layout, and offers
 * static helpers to inflate that layout or bind an existing view to it. A subclass supplies
 * setViewModel and the dirty-bit logic. This class only stores the views passed to its constructor
 * and exposes viewModel through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel;

public abstract class FragmentBindAliBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    // variables
    public BindAliViewModel viewModel;
    @NonNull
    public final TextView submitText;

    public FragmentBindAliBinding(Object bindingComponent, View root, int localFieldCount
        , TextView submitText
        , EditText accountEdit
        , EditText nameEdit
        , ImageView avatarImage
        , ToolbarBinding toolbarBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.submitText = submitText;
        this.accountEdit = accountEdit;
        this.nameEdit = nameEdit;
        this.avatarImage = avatarImage;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar as a child binding, so rebind requests raised inside it are routed
        // through this binding.
        setContainedBinding(this.toolbarBinding);
    }
    /**
     * Left to the subclass, which stores the value and marks its own dirty bit.
     */
    public abstract void setViewModel(@Nullable BindAliViewModel viewModel);
    @Nullable
    public BindAliViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static FragmentBindAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated helpers pass DataBindingUtil's default component, which stays null
        // unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindAliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindAliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBindAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_bind_ali, optionally attaching it to root, and returns
        // the binding created for it, typed here as FragmentBindAliBinding.
        return ViewDataBinding.inflateInternal(inflater, com.jalsatra.rallatia.R.layout.fragment_bind_ali, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentBindAliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBindAliBinding>inflateInternal(inflater, com.jalsatra.rallatia.R.layout.fragment_bind_ali, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentBindAliBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view tree that was already inflated from fragment_bind_ali,
        // tied to the given component.
        return (FragmentBindAliBinding)bind(bindingComponent, view, com.jalsatra.rallatia.R.layout.fragment_bind_ali);
    }
}
