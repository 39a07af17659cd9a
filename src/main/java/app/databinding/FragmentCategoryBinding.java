/*
 * Abstract binding for the fragment_category layout, exposing the included toolbar's binding, two
 * RecyclerViews and a CategoryViewModel variable. The static inflate and bind methods create the
 * concrete binding through ViewDataBinding for that layout id. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads. A subclass implements
 * setViewModel and must store into mViewModel for getViewModel to return it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.information.category.CategoryViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    public final ToolbarBinding includedToolbar;
    public final RecyclerView listPrimary;
    public final RecyclerView listSecondary;

    public CategoryViewModel mViewModel;

    public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedToolbar
        , RecyclerView listPrimary
        , RecyclerView listSecondary
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registered as a nested binding so the toolbar's rebind requests go through this parent;
        // the two RecyclerViews are plain views and need no such step.
        setContainedBinding(this.includedToolbar);
        this.listPrimary = listPrimary;
        this.listSecondary = listSecondary;
    }
    public abstract void setViewModel(CategoryViewModel viewModel);
    public CategoryViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root; with
        // false, root only supplies layout params.
        return (FragmentCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }
    public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, component);
    }
    public static FragmentCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding bind(View view, Object component) {
        // The view must come from fragment_category so that the binding found for that layout id
        // is of this type.
        return (FragmentCategoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_category);
    }
}
