/*
 * Declares the binding type for the account fragment layout. It holds the included toolbar binding
 * and the account view model. Its static factories inflate or bind the layout, passing the default
 * binding component when the caller supplies none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.account.AccountViewModel;

public abstract class FragmentAccountBinding extends ViewDataBinding {

    public AccountViewModel viewModel;
    public final ToolbarBinding toolbar;

    /**
     * The toolbar binding is registered as contained, so its rebind requests are forwarded to this
     * binding instead of being scheduled separately.
     */
    public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(AccountViewModel viewModel);

    /**
     * Only reads the public field, and nothing in this class assigns it, so it stays null until a
     * subclass or caller sets it.
     */
    public AccountViewModel getViewModel() {
        return this.viewModel;
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentAccountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false leaves the inflated view without a parent and
        // without parent layout params.
        return (FragmentAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentAccountBinding bind(View view, Object bindingComponent) {
        return (FragmentAccountBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_account);
    }
}
