/*
 * Typed access to the views of the fragment_report layout: a submit label, four FrameLayouts, four
 * RadioButtons, a RecyclerView, an included toolbar, and the ReportViewModel they show. Each
 * static bind and inflate overload hands fragment_report to ViewDataBinding and casts the result.
 * Calls without a component fall back to the default one. The concrete subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.home.info.report.ReportViewModel;

public abstract class ReportBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    /**
     * Nothing here pairs frameOne with optionOne. Each frame and option is set independently from
     * its own constructor argument, so any grouping must be kept by the code that uses them.
     */
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final ToolbarBinding includedBinding;
    public final RecyclerView recyclerView;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;
    public final RadioButton optionFour;
    public ReportViewModel viewModel;

    /**
     * Twelve view arguments follow the three base arguments, including four FrameLayouts and four
     * RadioButtons in a row. A misordered call compiles and silently swaps same-typed views.
     */
    public ReportBinding(Object component, View view, int localFieldCount,
                         TextView btnSubmit,
                         FrameLayout frameOne,
                         FrameLayout frameTwo,
                         FrameLayout frameThree,
                         FrameLayout frameFour,
                         ToolbarBinding includedBinding,
                         RecyclerView recyclerView,
                         RadioButton optionOne,
                         RadioButton optionTwo,
                         RadioButton optionThree,
                         RadioButton optionFour) {
        super(component, view, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.includedBinding = includedBinding;
        // Registers the toolbar binding once it is stored, so running or lifecycle-attaching this
        // binding also updates the included toolbar. The remaining assignments do not depend on
        // it.
        setContainedBinding(includedBinding);
        this.recyclerView = recyclerView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
    }

    public static ReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public ReportViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static ReportBinding bind(View view, Object component) {
        // The cast holds only when the mapper builds this class for fragment_report, so the view
        // must come from that layout.
        return (ReportBinding) ViewDataBinding.bind(component, view, R.layout.fragment_report);
    }

    @Deprecated
    public static ReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // With attachToParent false, viewGroup only supplies layout params and the root stays
        // detached. With true, the root is added to it.
        return (ReportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_report, viewGroup, attachToParent, component);
    }

    public static ReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and no attach, leaving placement of the root to the caller.
        return (ReportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_report, null, false, component);
    }

    /**
     * Implemented by the generated subclass. getViewModel returns the field this setter fills.
     */
    public abstract void setViewModel(ReportViewModel reportViewModel);
}
