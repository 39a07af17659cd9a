/*
 * Abstract binding for the fragment_message_system layout, exposing one RecyclerView and a
 * SystemMessageViewModel variable. The layout includes no nested binding, so the constructor only
 * stores the list. Static inflate and bind create the concrete binding through ViewDataBinding for
 * that layout id, and the overloads without a component pass DataBindingUtil's default component.
 * A subclass implements setViewModel and writes mViewModel for getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.system.SystemMessageViewModel;

public abstract class FragmentMessageSystemBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public SystemMessageViewModel mViewModel;

    public FragmentMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // No setContainedBinding call is made here because this layout has no included binding.
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(SystemMessageViewModel viewModel);
    public SystemMessageViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMessageSystemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_system, root, attachToRoot, component);
    }
    public static FragmentMessageSystemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageSystemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent, so the caller must attach the returned root.
        return (FragmentMessageSystemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_system, null, false, component);
    }
    public static FragmentMessageSystemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageSystemBinding bind(View view, Object component) {
        // The view must come from fragment_message_system, because the binding is found by that
        // layout id.
        return (FragmentMessageSystemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_message_system);
    }
}
