/*
 * Concrete binding for a layout with a root LinearLayout, an included toolbar, a refresh view and
 * a list, and it passes the view model's toolbarViewModel on to the toolbar. Changes are tracked
 * in mDirtyFlags under the object lock. invalidateAll sets it to 4, setViewModel ORs in 2, and a
 * change reported by the toolbar ORs in 1. executeBindings reads and clears the flags and
 * reassigns the toolbar model only for bits 2 or 4. It then always flushes the toolbar's own
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.home.dynamic.TaDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaDynamicBinding extends FragmentTaDynamicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    /**
     * Begins with all bits set until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size 4 matches mapBindings: slot 0 is the root, 1 the toolbar include, 2 the refresh
        // view and 3 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public TaDynamicBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public TaDynamicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the toolbar include, handled as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1],
                (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding as the root's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The toolbar is invalidated together with this binding so both rebind on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending toolbar bindings keep this binding reported as pending even after its own flags
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((TaDynamicViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(TaDynamicViewModel viewModel) {

        // Assigned before bit 2 is set, so the rebind requested below sees the new model; null
        // yields a null toolbar view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only toolbar field id 0 marks bit 1; other ids return false.
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its bindings observe under that lifecycle
        // too.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock keeps flags raised during the pass for the
        // next run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ToolbarViewModel toolbarViewModel = null;
        TaDynamicViewModel viewModel = this.viewModel;

        // With flags 2 or 4, masking by 0x6 is nonzero and the model is read; flags 1 gives 1 & 6
        // = 0, and the toolbar keeps its current model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Always runs, so the toolbar's own pending changes are applied even when this binding
        // changed nothing.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
