/*
 * Typed binding for fragment_guide_02 that has no view fields, only a BaseViewModel slot, plus
 * static factories that inflate the layout or attach to an inflated view through the data binding
 * runtime. Callers get back the concrete subclass the runtime creates for this layout.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class Guide02Binding extends ViewDataBinding {
    /**
     * Stays null until the subclass's setViewModel stores a model.
     */
    public BaseViewModel mViewModel;

    /**
     * No views are passed in, so the binding exposes none of the layout's views, only the root
     * kept by the base class.
     */
    public Guide02Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model in mViewModel; null is accepted.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static Guide02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default component, the same path the other non-deprecated overload takes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static Guide02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_02, root, attachToRoot, component);
    }

    @NonNull
    public static Guide02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static Guide02Binding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent and false: the root view comes back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_02, null, false, component);
    }

    public static Guide02Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static Guide02Binding bind(@NonNull View view, Object component) {
        // The cast holds only for views inflated from fragment_guide_02.
        return (Guide02Binding)bind(component, view, R.layout.fragment_guide_02);
    }
}
