/*
 * Declares the abstract binding for the fragment_select layout: it holds a text view, four image
 * views, three WheelItemView lists and the included toolbar binding, all set once in the
 * constructor. A subclass supplies setViewModel, and getViewModel returns the public mViewModel
 * field. The static inflate and bind methods resolve the fragment_select layout through
 * ViewDataBinding, and their shorter forms pass the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.weight.wheelview.WheelItemView;
import com.jalsatra.rallatia.ui.start.select.SelectViewModel;

public abstract class FragmentSelectBinding extends ViewDataBinding {
    public final TextView textView;
    public final ImageView imgSexFamale;
    public final ImageView imgSexMale;
    public final ToolbarBinding toolbar;
    public final WheelItemView listDay;
    public final WheelItemView listMonth;
    public final WheelItemView listYears;
    public final ImageView vSexFamale;
    public final ImageView vSexMale;
    public SelectViewModel mViewModel;

    /**
     * Arguments are positional and several share a type: four ImageViews and three WheelItemViews.
     * Swapping two of them still compiles but binds the wrong view, so callers must keep this
     * exact order.
     */
    public FragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView textView, ImageView imgSexFamale, ImageView imgSexMale,
                                    ToolbarBinding toolbar, WheelItemView listDay,
                                    WheelItemView listMonth, WheelItemView listYears,
                                    ImageView vSexFamale, ImageView vSexMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imgSexFamale = imgSexFamale;
        this.imgSexMale = imgSexMale;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        this.listDay = listDay;
        this.listMonth = listMonth;
        this.listYears = listYears;
        this.vSexFamale = vSexFamale;
        this.vSexMale = vSexMale;
    }

    public abstract void setViewModel(SelectViewModel viewModel);

    public SelectViewModel getViewModel() {
        // Returns whatever is in mViewModel; it stays null until something assigns it.
        return mViewModel;
    }

    public static FragmentSelectBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil. There is no parent view, so the root is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static FragmentSelectBinding inflate(LayoutInflater inflater,
                                                Object unused) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select,
            null, false, unused);
    }

    public static FragmentSelectBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static FragmentSelectBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot,
                                                Object unused) {
        // attachToRoot true adds the inflated view to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select, root, attachToRoot,
            unused);
    }

    public static FragmentSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentSelectBinding bind(View view, Object unused) {
        // The cast succeeds only when the view is the root of a fragment_select layout.
        return (FragmentSelectBinding) ViewDataBinding.bind(unused, view, R.layout.fragment_select);
    }
}
