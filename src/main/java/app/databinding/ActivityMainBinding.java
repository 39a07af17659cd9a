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
    public final FrameLayout flDynamic;
    public final FrameLayout flHome;
    public final FrameLayout flMessage;
    public final FrameLayout flMyself;
    public final FrameLayout frameTab5;
    public final ImageView imgDynamic;
    public final ImageView imgHome;
    public final ImageView imgMessage;
    public final ImageView imgMyself;
    public final PageBottomTabLayout pageTabStrip;
    public final RadioButton tvDynamic;
    public final TextView tvDynamicCount;
    public final RadioButton tvHome;
    public final RadioButton tvMessage;
    public final TextView tvMsgCount;
    public final RadioButton tvMyself;
    public MainViewModel mViewModel;

    /**
     * All sixteen views are positional and their types repeat, so a caller that swaps two
     * FrameLayouts or RadioButtons still compiles but binds the wrong view. The order interleaves
     * labels with radios (tvDynamic, tvDynamicCount, tvHome, tvMessage, tvMsgCount, tvMyself), and
     * callers must follow it exactly.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout flDynamic, FrameLayout flHome, FrameLayout flMessage,
                                  FrameLayout flMyself, FrameLayout frameTab5, ImageView imgDynamic,
                                  ImageView imgHome, ImageView imgMessage, ImageView imgMyself,
                                  PageBottomTabLayout pageTabStrip, RadioButton tvDynamic,
                                  TextView tvDynamicCount, RadioButton tvHome, RadioButton tvMessage,
                                  TextView tvMsgCount, RadioButton tvMyself) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDynamic = flDynamic;
        this.flHome = flHome;
        this.flMessage = flMessage;
        this.flMyself = flMyself;
        this.frameTab5 = frameTab5;
        this.imgDynamic = imgDynamic;
        this.imgHome = imgHome;
        this.imgMessage = imgMessage;
        this.imgMyself = imgMyself;
        this.pageTabStrip = pageTabStrip;
        this.tvDynamic = tvDynamic;
        this.tvDynamicCount = tvDynamicCount;
        this.tvHome = tvHome;
        this.tvMessage = tvMessage;
        this.tvMsgCount = tvMsgCount;
        this.tvMyself = tvMyself;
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
