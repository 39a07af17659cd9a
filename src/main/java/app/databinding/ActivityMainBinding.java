package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

/**
 * Abstract binding for R.layout.activity_main: five tab frames, four icons, four radio buttons,
 * two labels and the bottom strip. It has no toolbar include, so unlike the fragment bindings its
 * constructor only assigns fields. getViewModel returns mViewModel unchanged, null until set.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout frameTab1;
    public final FrameLayout frameTab2;
    public final FrameLayout frameTab3;
    public final FrameLayout frameTab4;
    public final FrameLayout frameTab5;
    public final ImageView tabIcon1;
    public final ImageView tabIcon2;
    public final ImageView tabIcon3;
    public final ImageView tabIcon4;
    public final PageBottomTabLayout pageTabStrip;
    public final RadioButton tabRadio1;
    public final TextView tabLabel1;
    public final RadioButton tabRadio2;
    public final RadioButton tabRadio3;
    public final TextView tabLabel2;
    public final RadioButton tabRadio4;
    public MainViewModel mViewModel;

    /**
     * All sixteen views are positional and their types repeat, so a caller that swaps two
     * FrameLayouts or RadioButtons still compiles but binds the wrong view. The order interleaves
     * labels with radios (tabRadio1, tabLabel1, tabRadio2, tabRadio3, tabLabel2, tabRadio4), and
     * callers must follow it exactly.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frameTab1, FrameLayout frameTab2, FrameLayout frameTab3,
                                  FrameLayout frameTab4, FrameLayout frameTab5, ImageView tabIcon1,
                                  ImageView tabIcon2, ImageView tabIcon3, ImageView tabIcon4,
                                  PageBottomTabLayout pageTabStrip, RadioButton tabRadio1,
                                  TextView tabLabel1, RadioButton tabRadio2, RadioButton tabRadio3,
                                  TextView tabLabel2, RadioButton tabRadio4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTab1 = frameTab1;
        this.frameTab2 = frameTab2;
        this.frameTab3 = frameTab3;
        this.frameTab4 = frameTab4;
        this.frameTab5 = frameTab5;
        this.tabIcon1 = tabIcon1;
        this.tabIcon2 = tabIcon2;
        this.tabIcon3 = tabIcon3;
        this.tabIcon4 = tabIcon4;
        this.pageTabStrip = pageTabStrip;
        this.tabRadio1 = tabRadio1;
        this.tabLabel1 = tabLabel1;
        this.tabRadio2 = tabRadio2;
        this.tabRadio3 = tabRadio3;
        this.tabLabel2 = tabLabel2;
        this.tabRadio4 = tabRadio4;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Default component from DataBindingUtil, no parent, so the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater,
                                              Object unused) {
        // The argument named unused is forwarded as the component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main,
            null, false, unused);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot,
                                              Object unused) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
            unused);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityMainBinding bind(View view, Object unused) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (ActivityMainBinding) ViewDataBinding.bind(unused, view, R.layout.activity_main);
    }
}
