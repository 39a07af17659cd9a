/*
 * Holds the map info layout's root LinearLayout plus a map view and an address text view found by
 * id, and keeps a BaseViewModel reference that no view reads. setViewModel only stores it, so no
 * dirty bit is set and no rebind is requested. executeBindings just clears mDirtyFlags. Pending
 * state is true only between construction or invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentMapInfoBindingImpl extends FragmentMapInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are filled by id and cast by the constructor to the map view and the
        // address text view.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.tv_address, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentMapInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMapInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag. executeBindings() clears it and touches no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Other ids return false.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        // No dirty bit is set, since executeBindings reads nothing from the view model.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass ends after clearing the flags and writes no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
