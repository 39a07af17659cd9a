/*
 * Declares typed fields for the earnings fragment layout, which holds a refresh layout and an
 * earnings TextView, and static factories that inflate or bind that layout. The short overloads
 * add the default binding component and forward to the deprecated ones, which call the data
 * binding library with this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.earnings.EarningsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEarningBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; null until something assigns it.
     */
    public EarningsViewModel viewModel;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvEarnings;

    /**
     * Keeps the views the concrete subclass resolved from the layout, so callers reach them
     * without looking them up by id.
     */
    public FragmentEarningBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, TextView tvEarnings) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.tvEarnings = tvEarnings;
    }
    public abstract void setViewModel(EarningsViewModel viewModel);
    public EarningsViewModel getViewModel() {
        return viewModel;
    }
    public static FragmentEarningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the app's default binding component; attachToRoot decides whether the view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEarningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEarningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, so the layout resource must map to this binding.
        return (FragmentEarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_earning, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentEarningBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentEarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_earning, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentEarningBinding bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated rather than creating a new one.
        return (FragmentEarningBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_earning);
    }
}
