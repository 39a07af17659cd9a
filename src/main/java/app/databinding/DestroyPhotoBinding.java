/*
 * Gives typed access to the radio button, content layout, ViewPager and included toolbar of the
 * fragment_destoy_photo layout, together with the DestroyPhotoViewModel bound to it. The static
 * inflate overloads create a fresh tree from that layout, optionally attached to a parent, while
 * the bind overloads wrap a view inflated earlier. The short forms fill in DataBindingUtil's
 * default component and delegate to the deprecated long forms. The constructor stores the views
 * handed in by the concrete subclass and ties the toolbar binding to this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.managerphone.destroy.DestroyPhotoViewModel;

public abstract class DestroyPhotoBinding extends ViewDataBinding {

    public final RadioButton radioButton;

    public final ToolbarBinding toolbarInclude;
    public DestroyPhotoViewModel viewModel;


    public final LinearLayout contentLayout;
    public final ViewPager viewPager;

    public DestroyPhotoBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton radioButton
        , ToolbarBinding toolbarInclude
        , LinearLayout contentLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.toolbarInclude = toolbarInclude;
        // As a contained binding, the toolbar forwards its rebind requests to this binding instead
        // of scheduling its own.
        setContainedBinding(this.toolbarInclude);

        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(DestroyPhotoViewModel viewModel);

    public DestroyPhotoViewModel getViewModel() {
        return viewModel;
    }

    public static DestroyPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DestroyPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_destoy_photo, root, attachToRoot, component);
    }

    public static DestroyPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DestroyPhotoBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false leaves the root view detached and without layout parameters from
        // any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_destoy_photo, null, false, component);
    }

    public static DestroyPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DestroyPhotoBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from fragment_destoy_photo.
        return (DestroyPhotoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_destoy_photo);
    }
}
