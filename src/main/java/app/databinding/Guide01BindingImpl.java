/*
 * Binds a layout with only a root LinearLayout and no bound expressions. The binding only holds a
 * BaseViewModel reference and runs the dirty-flag cycle without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class Guide01BindingImpl extends Guide01Binding {

    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public Guide01BindingImpl(DataBindingComponent bindingComponent, View view) {
        // One slot: only the root is mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public Guide01BindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Zero observable slots, so nothing is registered and onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.mboundView0 = (LinearLayout) views[0];
        this.mboundView0.setTag(null);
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
            // 0x2 is the only flag used, and executeBindings clears it without reading anything.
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        // Only stores the reference. It sets no flag and requests no rebind, since no view reads
        // it.
        this.guideViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
