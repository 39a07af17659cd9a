/*
 * Binds the fragment_guide_01 layout, which exposes no view fields, to a generic BaseViewModel
 * slot. Setting that slot is left to a concrete subclass. All inflate and bind factories resolve
 * to that one layout id and default the binding component through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class Guide01Binding extends ViewDataBinding {

    /**
     * Null until assigned; getViewModel returns it unchanged.
     */
    public BaseViewModel guideViewModel;

    public Guide01Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(BaseViewModel viewModel);

    public BaseViewModel getViewModel() {
        return guideViewModel;
    }

    /**
     * With attachToRoot false, the parent only lends layout parameters to the new root.
     */
    public static Guide01Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Guide01Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (Guide01Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_01, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    public static Guide01Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Guide01Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (Guide01Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_01, null, false, bindingComponent);
    }

    /**
     * The view must be the root of fragment_guide_01, since the result is cast to this type.
     */
    public static Guide01Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Guide01Binding bind(View view, Object bindingComponent) {
        return (Guide01Binding)bind(bindingComponent, view, R.layout.fragment_guide_01);
    }
}
