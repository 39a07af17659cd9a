/*
 * Typed access to the views of the fragment_message layout: a toolbar with left and right layouts,
 * title, name and time labels, a more icon, a divider, a ViewPager, an empty-state view, and the
 * MessageViewModel they show. The static bind and inflate overloads pass fragment_message to
 * ViewDataBinding and cast the result. The short forms use the default binding component. Setting
 * the model is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.MessageViewModel;

public abstract class MessageBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView titleView;
    public final ImageView tvMore;
    public final TextView nameView;
    public final TextView timeView;
    /**
     * dividerView and emptyView are typed as plain View, so callers can change visibility or
     * layout but need a cast for anything widget-specific.
     */
    public final View dividerView;
    public final ViewPager viewPager;
    public final View emptyView;
    public MessageViewModel viewModel;

    /**
     * Three TextView parameters sit among the views (titleView, nameView, timeView). Their order
     * must match the subclass's call, or the labels swap without a compile error.
     */
    public MessageBinding(
            Object component,
            View view,
            int localFieldCount,
            Toolbar toolbar,
            LinearLayout leftLayout,
            LinearLayout rightLayout,
            TextView titleView,
            ImageView tvMore,
            TextView nameView,
            TextView timeView,
            View dividerView,
            ViewPager viewPager,
            View emptyView) {
        // No included binding is registered, so pending updates on this binding affect only the
        // views declared here.
        super(component, view, localFieldCount);
        this.toolbar = toolbar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.tvMore = tvMore;
        this.nameView = nameView;
        this.timeView = timeView;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
        this.emptyView = emptyView;
    }

    public static MessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Adds the default component and delegates. attachToParent chooses between adding the root
        // to viewGroup and only borrowing its layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public MessageViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static MessageBinding bind(View view, Object component) {
        // Valid only for a view inflated from fragment_message, since the mapper keys the binding
        // class on that layout id.
        return (MessageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_message);
    }

    @Deprecated
    public static MessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (MessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message, viewGroup, attachToParent, component);
    }

    public static MessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent and no attach, so the root view has no layout params until a container
        // receives it.
        return (MessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_message, null, false, component);
    }

    public abstract void setViewModel(MessageViewModel messageViewModel);
}
