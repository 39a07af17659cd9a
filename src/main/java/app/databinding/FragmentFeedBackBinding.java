/*
 * Abstract binding for the fragment_feed_back layout, holding the included toolbar's binding and a
 * FeedbackViewModel variable. Callers create it with the static inflate or bind methods, which
 * reach ViewDataBinding for that layout id. The overloads without a component supply
 * DataBindingUtil's default component. A subclass implements setViewModel by storing into
 * mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.feedback.FeedbackViewModel;

public abstract class FragmentFeedBackBinding extends ViewDataBinding {
    public final ToolbarBinding includedToolbar;

    public FeedbackViewModel mViewModel;

    public FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Nests the toolbar binding so that its rebind requests are routed through this binding.
        setContainedBinding(this.includedToolbar);
    }
    public abstract void setViewModel(FeedbackViewModel viewModel);
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentFeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeedBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_back, root, attachToRoot, component);
    }
    public static FragmentFeedBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeedBackBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated detached, with no parent and attachToRoot false; the caller adds the returned
        // root view to a container.
        return (FragmentFeedBackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed_back, null, false, component);
    }
    public static FragmentFeedBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFeedBackBinding bind(View view, Object component) {
        // Expects a view inflated from fragment_feed_back, because the lookup is by that layout
        // id.
        return (FragmentFeedBackBinding) ViewDataBinding.bind(component, view, R.layout.fragment_feed_back);
    }
}
