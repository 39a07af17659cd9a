/*
 * Binding for a system-message screen that maps a root layout and a RecyclerView, the latter found
 * by resource id, and stores a SystemMessageViewModel without binding any of its values. It has no
 * include and registers no observable fields. onFieldChange therefore always returns false, and
 * executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.system.SystemMessageViewModel;

public class SystemMessageBinding extends FragmentMessageSystemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the list by resource id to slot 1.
     */
    public static final SparseIntArray VIEWS_ID;
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public SystemMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root layout, 1 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_ID));
    }

    public SystemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are registered.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        INCLUDES = null;
        (VIEWS_ID = new SparseIntArray()).put(R.id.list, 1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only marks the binding pending; executeBindings tests no bits.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Clearing the bits lets hasPendingBindings return false after the pass; no view is
            // updated.
            dirtyFlags = ((long)(this.dirtyFlags));
            (this.dirtyFlags) = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 is accepted; others return false.
            case 2:
                this.setViewModel((SystemMessageViewModel) variable);

                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SystemMessageViewModel viewModel) {
        // Stores the view model only. No bit is set and no rebind is requested.
        this.mViewModel = viewModel;

    }
}
