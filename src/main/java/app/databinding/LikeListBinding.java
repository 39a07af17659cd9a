/*
 * Concrete binding for a layout whose root is a SmartRefreshLayout holding a list. It records the
 * view model it is given but pushes no values into views. The dirty flags are set by invalidateAll
 * and cleared by executeBindings, and nothing else in this class reads them beyond
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.like.list.LikeListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LikeListBinding extends FragmentLikeListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
    }

    public LikeListBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: index 0 is the root refresh layout and index 1 the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public LikeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (SmartRefreshLayout) bindings[0]);

        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((LikeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LikeListViewModel viewModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.viewModel = viewModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock, which makes hasPendingBindings return false
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }

}
