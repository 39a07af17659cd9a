/*
 * Gives typed access to the worm-style dots indicator and the ViewPager of the fragment_guide
 * layout, plus the GuideViewModel bound to it. The inflate overloads build that layout, and the
 * bind overloads wrap an existing view. The short forms supply DataBindingUtil's default component
 * before delegating to the long ones. There is no included toolbar, so the constructor only stores
 * the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.guide.GuideViewModel;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class GuideBinding extends ViewDataBinding {

    public final WormDotsIndicator dotsIndicator;
    public final ViewPager viewPager;


    /**
     * Not final and not assigned in this class; getViewModel returns it directly.
     */
    public GuideViewModel viewModel;

    public GuideBinding(Object bindingComponent, View root, int localFieldCount
        , WormDotsIndicator dotsIndicator
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(GuideViewModel viewModel);

    public GuideViewModel getViewModel() {
        return viewModel;
    }

    public static GuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The long overloads hand the inflater, layout resource, optional parent and component to
        // ViewDataBinding, which creates the binding for the inflated tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
    }

    public static GuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent the new tree is neither attached nor given container layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
    }

    public static GuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideBinding bind(View view, Object component) {
        return (GuideBinding)ViewDataBinding.bind(component, view, R.layout.fragment_guide);
    }
}
