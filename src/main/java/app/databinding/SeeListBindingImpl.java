/*
 * Binds a SmartRefreshLayout root that holds a RecyclerView to a SeeListViewModel. No view reads
 * the view model, so the binding only stores it and runs the dirty-flag cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.see.list.SeeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeeListBindingImpl extends SeeListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, so views are found by resource id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Maps R.id.list to slot 1 so mapBindings finds the RecyclerView by id. The root takes
        // slot 0.
        sViewsWithIds.put(R.id.list, 1);
    }

    public SeeListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the refresh layout root and the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public SeeListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Zero observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, view, 0, 
                (RecyclerView) views[1],
                (SmartRefreshLayout) views[0]
        );
        this.seeRefreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a pending pass that only clears the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((SeeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SeeListViewModel viewModel) {
        // Stores the view model without setting flags or requesting a rebind, since
        // executeBindings does not read it.
        this.seeListViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings reports false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
