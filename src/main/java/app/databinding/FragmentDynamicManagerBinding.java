/*
 * Binds the dynamic-manager layout to a DynamicManagerViewModel, and its only model value is the
 * toolbar model it hands to the included toolbar binding. Four more views are captured by resource
 * id and an outer LinearLayout fills slot 0. mDirtyFlags uses three bits: 0x1 for a change in the
 * include, 0x2 for a new model and 0x4 for a full invalidation. executeBindings() re-reads the
 * model only for 0x2 or 0x4 and always ends by running the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.dynamic.DynamicManagerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDynamicManagerBinding extends DynamicManagerBinding  {

    /**
     * One include, layout_toolbar, in slot 1 under the root; the size 6 matches the count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // These four views have no binding tags and are found by id into slots 2 to 5, which the
        // constructor casts in its super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_year_month, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.fab_send, 5);
    }
    // views
    public final LinearLayout rootLayout;

    public FragmentDynamicManagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDynamicManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the toolbar include is observed, under local id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // Slot 0 is the outer layout; its layout tag is cleared once it is held in this field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass passes the 0x6 mask and gives the toolbar its model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full invalidation flag. It is assigned rather than ORed, and it
                // passes the 0x6 mask in executeBindings().
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well so its views refresh in the same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is this layout's variable id for viewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((DynamicManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DynamicManagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes the 0x6 mask, so a new model re-reads toolbarViewModel on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar include, is observed here; its property id 0 sets 0x1.
        switch(localFieldId) {
            case 0: {
                return onChangeInclude((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalsatra.rallatia.ui.myself.dynamic.DynamicManagerViewModel viewModel = this.viewModel;

        // Example: a change only inside the include gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so
        // the model is not read and only executeBindingsOn runs. A new model gives 0x2, and 0x2 &
        // 0x6 is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no model, null is still passed to the toolbar below, clearing its earlier
                // model.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs on every pass so the include's own pending changes are applied.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
