/*
 * Holds typed references to the views of the fragment_dynamic_manager layout: a send ImageView, a
 * RecyclerView list inside a SmartRefreshLayout, a year-month TextView and a nested toolbar
 * binding. It also provides the static inflate and bind entry points. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. A DynamicManagerViewModel is passed in through setViewModel, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.ui.myself.dynamic.DynamicManagerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DynamicManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fabSend;
    @NonNull
    public final app.databinding.ToolbarBinding toolbarBinding;
    @NonNull
    public final RecyclerView dynamicList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvYearMonth;
    public DynamicManagerViewModel viewModel;
    public DynamicManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fabSend
        , ToolbarBinding toolbarBinding
        , RecyclerView dynamicList
        , SmartRefreshLayout refreshLayout
        , TextView tvYearMonth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabSend = fabSend;
        this.toolbarBinding = toolbarBinding;
        // Runs right after the toolbar field is assigned, so the toolbar's rebind requests go
        // through this binding from the start.
        setContainedBinding(this.toolbarBinding);
        this.dynamicList = dynamicList;
        this.refreshLayout = refreshLayout;
        this.tvYearMonth = tvYearMonth;
    }
    public abstract void setViewModel(@Nullable DynamicManagerViewModel viewModel);
    @Nullable
    public DynamicManagerViewModel getViewModel() {
        // Returns the viewModel field unchanged. Nothing in this class assigns it, so it reads
        // null until something else sets it.
        return viewModel;
    }
    @NonNull
    public static DynamicManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component. When attachToRoot is false, root only lends layout
        // parameters and the caller attaches the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DynamicManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DynamicManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated root has no parent layout
        // parameters.
        return (DynamicManagerBinding)ViewDataBinding.<DynamicManagerBinding>inflateInternal(inflater, com.jalsatra.rallatia.R.layout.fragment_dynamic_manager,
            null, false, dataBindingComponent);
    }
    @NonNull
    @Deprecated
    public static DynamicManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return (DynamicManagerBinding)ViewDataBinding.<DynamicManagerBinding>inflateInternal(inflater, com.jalsatra.rallatia.R.layout.fragment_dynamic_manager, root, attachToRoot, dataBindingComponent);
    }
    public static DynamicManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DynamicManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated; the layout id picks which binding
        // the data binding library creates.
        return (DynamicManagerBinding)bind(component, view, com.jalsatra.rallatia.R.layout.fragment_dynamic_manager);
    }
}
