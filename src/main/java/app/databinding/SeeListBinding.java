/*
 * Holds typed references to the list and refresh layout of the fragment_list_see layout, plus a
 * slot for its view model. Setting that slot is left to a concrete subclass. Every inflate and
 * bind factory resolves to that single layout id, and those without a component argument default
 * it via DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.see.list.SeeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SeeListBinding extends ViewDataBinding {

    /**
     * Null until assigned; getViewModel returns it unchanged.
     */
    public SeeListViewModel seeListViewModel;

    public final RecyclerView seeRecyclerView;

    public final SmartRefreshLayout seeRefreshLayout;

    public SeeListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView seeRecyclerView, SmartRefreshLayout seeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.seeRecyclerView = seeRecyclerView;
        this.seeRefreshLayout = seeRefreshLayout;
    }
    public abstract void setViewModel(SeeListViewModel viewModel);

    public SeeListViewModel getViewModel() {
        return seeListViewModel;
    }

    /**
     * With attachToRoot false, the parent only provides layout parameters.
     */
    public static SeeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SeeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_see, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root must be attached by the caller.
     */
    public static SeeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeeListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (SeeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_see, null, false, bindingComponent);
    }

    /**
     * The view must be the root of fragment_list_see, because the result is cast to this type.
     */
    public static SeeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeeListBinding bind(View view, Object bindingComponent) {
        return (SeeListBinding)bind(bindingComponent, view, R.layout.fragment_list_see);
    }
}
