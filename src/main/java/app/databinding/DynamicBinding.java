/*
 * Typed access to the views of the fragment_dynamic layout: a toolbar with back and right icons, a
 * message count label, three radio buttons, a send image and a ViewPager, plus the
 * DynamicViewModel they display. The static bind and inflate overloads funnel into ViewDataBinding
 * with that layout id and cast the result. Calls without a component use the default one.
 * setViewModel is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.dynamic.DynamicViewModel;

public abstract class DynamicBinding extends ViewDataBinding {
    public final ImageView fabSend;
    public final ImageView ivRightIcon;
    public final Toolbar toolbar;
    public final RadioButton tvLike;
    public final TextView tvMsgCount;
    public final ImageView ivBack;
    public final RadioButton tvNear;
    public final RadioButton tvSpread;
    public final ViewPager viewPager;
    public DynamicViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order (ivBack comes second here).
     * Callers must match this signature, not the field list, or two same-typed views get swapped
     * without a compile error.
     */
    public DynamicBinding(Object component, View view, int localFieldCount,
                          ImageView fabSend,
                          ImageView ivBack,
                          ImageView ivRightIcon,
                          Toolbar toolbar,
                          RadioButton tvLike,
                          TextView tvMsgCount,
                          RadioButton tvNear,
                          RadioButton tvSpread,
                          ViewPager viewPager) {
        // No included layout here, so unlike the toolbar-wrapping bindings nothing is registered
        // with setContainedBinding.
        super(component, view, localFieldCount);
        this.fabSend = fabSend;
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.toolbar = toolbar;
        this.tvLike = tvLike;
        this.tvMsgCount = tvMsgCount;
        this.tvNear = tvNear;
        this.tvSpread = tvSpread;
        this.viewPager = viewPager;
    }

    public static DynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the default component and forwards to the four-argument overload, which inflates
     * fragment_dynamic into viewGroup.
     */
    public static DynamicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public DynamicViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static DynamicBinding bind(View view, Object component) {
        // The cast succeeds only when the mapper returns the binding generated for
        // fragment_dynamic, so the view must come from that layout.
        return (DynamicBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dynamic);
    }

    @Deprecated
    public static DynamicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (DynamicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dynamic, viewGroup, attachToParent, component);
    }

    public static DynamicBinding inflate(LayoutInflater layoutInflater) {
        // Ends in a null-parent, non-attaching inflate, so the returned root has no layout params
        // until it is added somewhere.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (DynamicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dynamic, null, false, component);
    }

    public abstract void setViewModel(DynamicViewModel dynamicViewModel);
}
