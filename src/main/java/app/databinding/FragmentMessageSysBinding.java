/*
 * Gives typed access to the system-message fragment layout, which holds an included toolbar and a
 * RecyclerView of messages, and supplies the inflate and bind entry points for
 * R.layout.fragment_message_sys. The short overloads add the library's default component and
 * forward to the long ones, which go through ViewDataBinding. The SysMessageViewModel is kept in
 * mViewModel, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.sys.SysMessageViewModel;

public abstract class FragmentMessageSysBinding extends ViewDataBinding {
    public SysMessageViewModel mViewModel;
    public final ToolbarBinding toolbarLayout;

    public final RecyclerView messageList;

    public FragmentMessageSysBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarBinding toolbarLayout
            , RecyclerView messageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout ;
        // Registers the toolbar binding as contained in this one; messageList is a plain view and
        // needs no such step.
        setContainedBinding(toolbarLayout);
        this.messageList = messageList ;
    }

    public static FragmentMessageSysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageSysBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        // A null parent with attachToRoot false inflates the layout detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_sys, null, false, component);
    }

    public static FragmentMessageSysBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageSysBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        // When a parent is given, attachToRoot decides whether the inflated root is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_sys, root, attachToRoot, component);
    }

    public static FragmentMessageSysBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageSysBinding bind(View view, Object component) {
        // Returns the binding for a view already inflated from fragment_message_sys, cast to this
        // type.
        return (FragmentMessageSysBinding)bind(component, view, R.layout.fragment_message_sys);
    }

    public abstract void setViewModel(SysMessageViewModel viewModel);

    public SysMessageViewModel getViewModel() {
        return mViewModel;
    }
}
