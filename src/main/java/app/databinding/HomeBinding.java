/*
 * Typed access to the views of the fragment_home layout: a content frame, a RecyclerView inside a
 * SmartRefreshLayout, a filter RadioGroup, status and filter labels, a CheckBox and a footer
 * label, plus the HomeViewModel. Each static bind or inflate overload hands fragment_home to
 * ViewDataBinding and casts the result to this type. Overloads without a component use the default
 * one. A concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final RadioGroup filterGroup;
    public final TextView tvFiltrate;
    public final TextView tvLocationStatus;
    public final CheckBox checkBox;
    public final TextView footerView;
    public HomeViewModel viewModel;

    /**
     * localFieldCount sizes the base class's table of observed local fields. It comes from the
     * concrete subclass and is passed on unchanged.
     */
    public HomeBinding(
            Object component,
            View view,
            int localFieldCount,
            FrameLayout contentFrame,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            RadioGroup filterGroup,
            TextView tvFiltrate,
            TextView tvLocationStatus,
            CheckBox checkBox,
            TextView footerView) {
        // Must run before any field is set, because Java requires the superclass constructor call
        // first.
        super(component, view, localFieldCount);
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.filterGroup = filterGroup;
        this.tvFiltrate = tvFiltrate;
        this.tvLocationStatus = tvLocationStatus;
        this.checkBox = checkBox;
        this.footerView = footerView;
    }

    public static HomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with the default component. The attachToParent flag decides whether the root
        // joins viewGroup or only takes its layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public HomeViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static HomeBinding bind(View view, Object component) {
        // The layout id picks the binding class through the mapper, and the cast fails if the view
        // came from another layout.
        return (HomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }

    @Deprecated
    public static HomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (HomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home, viewGroup, attachToParent, component);
    }

    public static HomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with a null parent and no attach, so the caller places the returned root
        // itself.
        return (HomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * The only way this class exposes to set the model. getViewModel just reads back the field
     * this implementation fills.
     */
    public abstract void setViewModel(HomeViewModel homeViewModel);
}
