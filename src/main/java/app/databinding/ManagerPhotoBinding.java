/*
 * Typed binding for the fragment_manager_phone layout, exposing its RecyclerView, the included
 * toolbar's binding and a ManagerPhotoViewModel slot. Each inflate and bind overload ends in the
 * runtime's inflateInternal or bind with that one layout ID. The subclass stores the model and
 * rebinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.managerphone.ManagerPhotoViewModel;

public abstract class ManagerPhotoBinding extends ViewDataBinding {
    /**
     * Nullable, so code outside the subclass should check it before use.
     */
    @Nullable
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until set.
     */
    public ManagerPhotoViewModel mViewModel;

    public ManagerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding toolbarInclude, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Makes this binding the toolbar binding's container, so the child's rebinds go through
        // this parent.
        setContainedBinding(toolbarInclude);
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations must accept null and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ManagerPhotoViewModel viewModel);

    @Nullable
    public ManagerPhotoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ManagerPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ManagerPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, Object component) {
        // The layout is fragment_manager_phone; a binding built from any other layout will not
        // cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manager_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ManagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ManagerPhotoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With a null parent and false, the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manager_phone, null, false, component);
    }

    public static ManagerPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static ManagerPhotoBinding bind(@NonNull View view, Object component) {
        // The cast relies on the view having been inflated from fragment_manager_phone.
        return (ManagerPhotoBinding)bind(component, view, R.layout.fragment_manager_phone);
    }
}
