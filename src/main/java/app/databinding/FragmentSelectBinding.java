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

/**
 * Abstract binding for R.layout.fragment_select: three WheelItemView pickers, four images, a text
 * view and the toolbar include. getViewModel returns mViewModel unchanged, null until a model is
 * set.
 */
public abstract class FragmentSelectBinding extends ViewDataBinding {
    public final TextView textView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ToolbarBinding toolbar;
    public final WheelItemView wheelView1;
    public final WheelItemView wheelView2;
    public final WheelItemView wheelView3;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public SelectViewModel mViewModel;

    /**
     * The parameter order is positional. Callers pass views in this exact order, so adding or
     * swapping a view means changing every caller.
     */
    public FragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView textView, ImageView imageView1, ImageView imageView2,
                                    ToolbarBinding toolbar, WheelItemView wheelView1,
                                    WheelItemView wheelView2, WheelItemView wheelView3,
                                    ImageView imageView3, ImageView imageView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.toolbar = toolbar;
        // The call reads this.toolbar, so the assignment must come before it.
        setContainedBinding(this.toolbar);
        this.wheelView1 = wheelView1;
        this.wheelView2 = wheelView2;
        this.wheelView3 = wheelView3;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
    }

    public abstract void setViewModel(SelectViewModel viewModel);

    public SelectViewModel getViewModel() {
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
        // The argument named unused is forwarded as the component, not ignored.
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
        // The cast throws ClassCastException if the returned binding belongs to another layout
        // type.
        return (FragmentSelectBinding) ViewDataBinding.bind(unused, view, R.layout.fragment_select);
    }
}
