/*
 * Abstract binding for the fragment_like_manager layout, holding the included toolbar's binding, a
 * ViewPager and a LikeViewModel variable. The static inflate and bind methods build the concrete
 * binding through ViewDataBinding for that layout id. The overloads that lack a component pass
 * DataBindingUtil's default one. A subclass implements setViewModel and must write mViewModel,
 * which getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.like.LikeViewModel;

public abstract class FragmentLikeManagerBinding extends ViewDataBinding {
    public final ToolbarBinding includedToolbar;
    public final ViewPager viewPager;

    public LikeViewModel mViewModel;

    public FragmentLikeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedToolbar
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // The toolbar binding is nested in this one so its rebind requests go through this parent;
        // the ViewPager is a plain view and is stored without this step.
        setContainedBinding(this.includedToolbar);
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(LikeViewModel viewModel);
    public LikeViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentLikeManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLikeManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentLikeManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like_manager, root, attachToRoot, component);
    }
    public static FragmentLikeManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLikeManagerBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent and attachToRoot is false, so the root is returned detached and the
        // caller attaches it.
        return (FragmentLikeManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like_manager, null, false, component);
    }
    public static FragmentLikeManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLikeManagerBinding bind(View view, Object component) {
        // The view must belong to fragment_like_manager for the lookup by layout id to yield this
        // type.
        return (FragmentLikeManagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_like_manager);
    }
}
