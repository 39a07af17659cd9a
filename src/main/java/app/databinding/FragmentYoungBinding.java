package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.home.young.YoungViewModel;

/**
 * Abstract binding for R.layout.fragment_young. It holds only the toolbar include. getViewModel
 * returns mViewModel unchanged, null before setViewModel.
 */
public abstract class FragmentYoungBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public YoungViewModel mViewModel;

    public FragmentYoungBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // The call reads this.toolbar, so the assignment above must come first.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(YoungViewModel viewModel);

    public YoungViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentYoungBinding inflate(LayoutInflater inflater) {
        // Default component from DataBindingUtil, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static FragmentYoungBinding inflate(LayoutInflater inflater,
                                               Object unused) {
        // The argument named unused is still forwarded as the component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_young,
            null, false, unused);
    }

    public static FragmentYoungBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static FragmentYoungBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot,
                                               Object unused) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_young, root, attachToRoot,
            unused);
    }

    public static FragmentYoungBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentYoungBinding bind(View view, Object unused) {
        // The cast throws ClassCastException if a binding of another type comes back.
        return (FragmentYoungBinding) ViewDataBinding.bind(unused, view, R.layout.fragment_young);
    }
}
