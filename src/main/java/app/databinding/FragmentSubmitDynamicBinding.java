/*
 * Abstract binding for the fragment_submit_dynamic layout. It exposes a submit TextView, four
 * CheckBoxes, two EditTexts, four more TextViews, a RecyclerView, the included toolbar's binding
 * and a SubmitDynamicViewModel variable. The constructor receives each view in a fixed parameter
 * order and stores it in the matching field, nesting only the toolbar binding. Static inflate and
 * bind create the concrete binding through ViewDataBinding for that layout id, and the overloads
 * without a component pass DataBindingUtil's default component. A subclass implements setViewModel
 * and must write mViewModel, which getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.dynamic.submit.SubmitDynamicViewModel;

public abstract class FragmentSubmitDynamicBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    public final CheckBox cbFirst;
    public final CheckBox cbSecond;
    public final CheckBox cbThird;
    public final CheckBox cbFourth;
    public final ToolbarBinding includedToolbar;
    public final RecyclerView recyclerView;
    public final EditText etContent;
    public final TextView tvContentCount;
    public final TextView tvLabelTwo;
    public final EditText etExtra;
    public final TextView tvTitleCount;
    public final TextView tvLabelFour;

    public SubmitDynamicViewModel mViewModel;

    /**
     * The parameter order must match the order in which the concrete subclass passes its mapped
     * views. Swapping two views of the same type would still compile but would bind the wrong
     * widget to a field.
     */
    public FragmentSubmitDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit
        , CheckBox cbFirst
        , CheckBox cbSecond
        , CheckBox cbThird
        , CheckBox cbFourth
        , ToolbarBinding includedToolbar
        , RecyclerView recyclerView
        , EditText etContent
        , TextView tvContentCount
        , TextView tvLabelTwo
        , EditText etExtra
        , TextView tvTitleCount
        , TextView tvLabelFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbFirst = cbFirst;
        this.cbSecond = cbSecond;
        this.cbThird = cbThird;
        this.cbFourth = cbFourth;
        this.includedToolbar = includedToolbar;
        // Only the toolbar is a nested binding, so only it is registered with setContainedBinding;
        // every other field is a plain view.
        setContainedBinding(this.includedToolbar);
        this.recyclerView = recyclerView;
        this.etContent = etContent;
        this.tvContentCount = tvContentCount;
        this.tvLabelTwo = tvLabelTwo;
        this.etExtra = etExtra;
        this.tvTitleCount = tvTitleCount;
        this.tvLabelFour = tvLabelFour;
    }
    public abstract void setViewModel(SubmitDynamicViewModel viewModel);
    public SubmitDynamicViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentSubmitDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubmitDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated root is added to the given parent; with false the
        // parent only supplies layout params.
        return (FragmentSubmitDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_dynamic, root, attachToRoot, component);
    }
    public static FragmentSubmitDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubmitDynamicBinding inflate(LayoutInflater inflater, Object component) {
        // Passing no parent and false returns the root detached, for the caller to add.
        return (FragmentSubmitDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_submit_dynamic, null, false, component);
    }
    public static FragmentSubmitDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSubmitDynamicBinding bind(View view, Object component) {
        // Expects a view from fragment_submit_dynamic, as the binding is looked up by that layout
        // id.
        return (FragmentSubmitDynamicBinding) ViewDataBinding.bind(component, view, R.layout.fragment_submit_dynamic);
    }
}
