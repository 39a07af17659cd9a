/*
 * Gives typed access to the RecyclerView and included toolbar of the fragment_message_ask layout,
 * and holds the AskMessageViewModel shown there. The static inflate methods create the layout,
 * attached to a parent or not, and the bind methods wrap one already inflated. In each pair the
 * shorter form forwards DataBindingUtil's default component to the deprecated longer form.
 * Subclasses must implement setViewModel to push data into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.ask.AskMessageViewModel;

public abstract class MessageAskBinding extends ViewDataBinding {

    public AskMessageViewModel viewModel;

    public final ToolbarBinding toolbarInclude;
    public final RecyclerView recyclerView;


    public MessageAskBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding toolbarInclude
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Making the toolbar a contained binding forwards its rebind requests to this binding,
        // keeping the two updated together.
        setContainedBinding(this.toolbarInclude);

        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AskMessageViewModel viewModel);

    public AskMessageViewModel getViewModel() {
        return viewModel;
    }

    public static MessageAskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageAskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_ask, root, attachToRoot, component);
    }

    public static MessageAskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageAskBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false leaves the new root unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_ask, null, false, component);
    }

    public static MessageAskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageAskBinding bind(View view, Object component) {
        return (MessageAskBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message_ask);
    }
}
