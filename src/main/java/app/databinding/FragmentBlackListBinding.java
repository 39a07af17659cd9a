/*
 * Declares the typed binding for the black-list fragment layout, exposing its refresh layout,
 * recycler view and included toolbar binding as final fields set once in the constructor. Static
 * bind and inflate overloads without a component use DataBindingUtil's default component. They
 * forward to overloads that name the fragment_black_list layout and cast what the base class
 * returns. setViewModel is abstract, and getViewModel returns the public field as it was last
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBlackListBinding extends ViewDataBinding {
    public static FragmentBlackListBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlackListBinding bind(android.view.View view,
        Object component) {
        return (FragmentBlackListBinding)bind(component, view, com.jalsatra.rallatia.R.layout.fragment_black_list);
    }
    // getters
    public com.jalsatra.rallatia.ui.myself.blacklist.BlackListViewModel getViewModel() {
        return viewModel;
    }

    // setters
    abstract public void setViewModel(com.jalsatra.rallatia.ui.myself.blacklist.BlackListViewModel ViewModel);
    // variables
    public final app.databinding.ToolbarBinding toolbarBinding;
    /**
     * Public and non-final, and this class never assigns it, so getViewModel returns null until a
     * subclass or caller stores a value.
     */
    public com.jalsatra.rallatia.ui.myself.blacklist.BlackListViewModel viewModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public FragmentBlackListBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding.ToolbarBinding toolbarBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Registers the included toolbar binding as contained in this one, so a rebind the toolbar
        // requests is routed through this parent binding.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    public static FragmentBlackListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBlackListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlackListBinding inflate(LayoutInflater inflater,
        Object component) {
        // Uses the same layout id as the other factories; a null root with attachToRoot false
        // returns a view tree that is not attached to anything.
        return (FragmentBlackListBinding)inflateInternal(inflater, com.jalsatra.rallatia.R.layout.fragment_black_list, null, false, component);
    }
    @Deprecated
    public static FragmentBlackListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentBlackListBinding)inflateInternal(inflater, com.jalsatra.rallatia.R.layout.fragment_black_list, root, attachToRoot, component);
    }
}
