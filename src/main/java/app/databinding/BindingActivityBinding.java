/*
 * Typed access to the views of the activity_binding layout: an open/close image, title and
 * subtitle text, three EditTexts, an included toolbar, and the BindingViewModel they show. The
 * static bind and inflate overloads route through ViewDataBinding with that layout id and cast the
 * result. The short overloads fill in the default binding component. A concrete subclass
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.binding.BindingViewModel;

public abstract class BindingActivityBinding extends ViewDataBinding {
    public final ImageView btnOpenOrClose;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final ToolbarBinding includedBinding;
    public BindingViewModel viewModel;

    /**
     * Views arrive in the order the concrete subclass passes them. Swapping two EditText arguments
     * would still compile, but would silently swap inputOne and inputTwo.
     */
    public BindingActivityBinding(Object component, View view, int localFieldCount,
                                  ImageView btnOpenOrClose,
                                  TextView titleView,
                                  TextView subtitleView,
                                  EditText inputOne,
                                  EditText inputTwo,
                                  EditText inputThree,
                                  ToolbarBinding includedBinding) {
        super(component, view, localFieldCount);
        this.btnOpenOrClose = btnOpenOrClose;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.includedBinding = includedBinding;
        // Registers the toolbar binding after it is stored, so this binding's pending updates and
        // lifecycle owner also reach the included toolbar.
        setContainedBinding(includedBinding);
    }

    public static BindingActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BindingActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public BindingViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static BindingActivityBinding bind(View view, Object component) {
        // Valid only for a view inflated from activity_binding, since the cast assumes the mapper
        // built this binding class for that layout id.
        return (BindingActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_binding);
    }

    @Deprecated
    public static BindingActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // With attachToParent true the inflated root is added to viewGroup. With false, viewGroup
        // only supplies layout params and the root stays detached.
        return (BindingActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_binding, viewGroup, attachToParent, component);
    }

    public static BindingActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindingActivityBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Passes a null parent with no attach, so the caller must place the root view in a
        // container.
        return (BindingActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_binding, null, false, component);
    }

    /**
     * Implemented by the concrete subclass. getViewModel only returns the viewModel field, so it
     * reflects whatever this setter stores there.
     */
    public abstract void setViewModel(BindingViewModel bindingViewModel);
}
