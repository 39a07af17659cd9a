/*
 * Abstract binding for the fragment_about layout that holds the included toolbar's binding and an
 * AboutViewModel variable. Its static inflate and bind methods create the concrete binding through
 * ViewDataBinding for that layout id. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, so every path ends in the same inflateInternal or bind
 * call. A subclass supplies setViewModel and must store into mViewModel, because getViewModel only
 * returns that field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.about.AboutViewModel;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    public final ToolbarBinding includedToolbar;

    public AboutViewModel mViewModel;

    public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Marks the toolbar binding as nested in this one, so the toolbar's rebind requests are
        // handled through this parent binding.
        setContainedBinding(this.includedToolbar);
    }
    public abstract void setViewModel(AboutViewModel viewModel);
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }
    public static FragmentAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so container layout params are not applied
        // and the caller must add the returned root view itself.
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }
    public static FragmentAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding bind(View view, Object component) {
        // The view must have been inflated from fragment_about, since the binding is looked up by
        // that layout id.
        return (FragmentAboutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_about);
    }
}
