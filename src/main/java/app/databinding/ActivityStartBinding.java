/*
 * Declares the typed binding for the start activity layout: static bind and inflate factories turn
 * a view or an inflater into this type, and a concrete subclass implements setViewModel. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads call the base class with the activity_start layout id
 * and cast what it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
    public static ActivityStartBinding bind(android.view.View view) {
        // Delegates to the component-taking overload, so the layout id is named in one place for
        // bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStartBinding bind(android.view.View view,
        Object component) {
        return (ActivityStartBinding)bind(component, view, com.jalsatra.rallatia.R.layout.activity_start);
    }
    // getters
    public com.jalsatra.rallatia.ui.start.StartViewModel getViewModel() {
        return viewModel;
    }

    // setters
    abstract public void setViewModel(com.jalsatra.rallatia.ui.start.StartViewModel ViewModel);
    // variables
    public com.jalsatra.rallatia.ui.start.StartViewModel viewModel;

    /**
     * Passes straight to ViewDataBinding; localFieldCount is the number of observable slots the
     * concrete subclass registers.
     */
    public ActivityStartBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    public static ActivityStartBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStartBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityStartBinding)inflateInternal(inflater, com.jalsatra.rallatia.R.layout.activity_start, null, false, component);
    }
    @Deprecated
    public static ActivityStartBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityStartBinding)inflateInternal(inflater, com.jalsatra.rallatia.R.layout.activity_start, root, attachToRoot, component);
    }
}
