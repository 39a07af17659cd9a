/*
 * Holds typed references to the list and refresh layout of the fragment_top_up layout, plus a slot
 * for its view model. Setting that slot is left to a concrete subclass. All inflate and bind
 * factories resolve to that single layout id, and the short overloads default the binding
 * component through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.topup.TopUpViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TopUpBinding extends ViewDataBinding {

    /**
     * Null until assigned; getViewModel returns it unchanged.
     */
    public TopUpViewModel topUpViewModel;

    public final RecyclerView topUpRecyclerView;

    public final SmartRefreshLayout topUpRefreshLayout;

    public TopUpBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView topUpRecyclerView, SmartRefreshLayout topUpRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topUpRecyclerView = topUpRecyclerView;
        this.topUpRefreshLayout = topUpRefreshLayout;
    }
    public abstract void setViewModel(TopUpViewModel viewModel);

    public TopUpViewModel getViewModel() {
        return topUpViewModel;
    }

    /**
     * With attachToRoot false, the parent only lends layout parameters to the new root.
     */
    public static TopUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_up, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    public static TopUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopUpBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (TopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_up, null, false, bindingComponent);
    }

    /**
     * The view must be the root of fragment_top_up, since the result is cast to this type.
     */
    public static TopUpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopUpBinding bind(View view, Object bindingComponent) {
        return (TopUpBinding)bind(bindingComponent, view, R.layout.fragment_top_up);
    }
}
