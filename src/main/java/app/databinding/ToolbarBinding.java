/*
 * Abstract base binding for the layout_toolbar layout. It holds the toolbar's five views and the
 * current ToolbarViewModel, and leaves applying a new view model to a subclass through
 * setToolbarViewModel. Its static bind and inflate helpers create a binding for that layout: the
 * shorter forms use the default binding component and the deprecated forms take one explicitly.
 * The screen bindings above hold it as their included toolbar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * No method here writes it; getToolbarViewModel returns whatever a subclass last stored.
     */
    public ToolbarViewModel mToolbarViewModel;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageLeft, ImageView imageRight, Toolbar toolbar, TextView titleText,
        TextView subtitleText) {
        // _localFieldCount sizes the observable registrations a subclass may use.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);

    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    public static ToolbarBinding bind(View view){
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent){
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(LayoutInflater inflater){
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(View view, Object bindingComponent){
        // Binds an existing view inflated from layout_toolbar and casts the result.
        return (ToolbarBinding)bind(bindingComponent, view, R.layout.layout_toolbar);
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
        boolean attachToParent, Object bindingComponent) {
        // Inflates layout_toolbar into viewGroup, attaching only when attachToParent is true.
        return (ToolbarBinding)inflateInternal(inflater, R.layout.layout_toolbar,
            viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater inflater, Object bindingComponent){
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar, null, false, bindingComponent);
    }
}
