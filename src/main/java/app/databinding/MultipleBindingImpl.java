/*
 * Implements the multiple-photos fragment binding: the constructor maps the inflated views, keeps
 * the root LinearLayout and passes the included toolbar binding and the list RecyclerView to the
 * superclass. Setting the view model or invalidating marks bits in mDirtyFlags and requests a
 * rebind. executeBindings then reads toolbarViewModel from the view model, pushes it into the
 * included toolbar binding and finally runs the toolbar's own pending bindings. A change reported
 * by the include marks only its own bit, so that pass does not reread the view model but still
 * runs the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;

public class MultipleBindingImpl extends FragmentMultiplePhotosBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 is the layout_toolbar include declared inside it,
        // and 2 is the view with id list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // dirty bits: 0x1 include, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public MultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Indices match the tables above: bindings[1] is the toolbar binding and bindings[2] the
     * RecyclerView. The 1 is the single observable slot, which the include uses.
     */
    public MultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the full-rebind bit already satisfies the
                // only mask executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this layout uses for viewModel; any other id returns false to
        // signal it was not handled.
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.home.photomanager.multiple.MultipleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalsatra.rallatia.ui.home.photomanager.multiple.MultipleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(app.databinding.ToolbarBinding Include, int fieldId) {
        // Only field id 0 marks the include bit and returns true; any other id returns false and
        // schedules nothing.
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
            // Copying and clearing under the lock means bits set while this pass runs wait for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsatra.rallatia.ui.home.photomanager.multiple.MultipleViewModel viewModel = mViewModel;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x6 means a new view model or a full rebind. For example, flags of 0x1 (include only)
        // give 0x1 & 0x6 = 0, so this read and the toolbar assignment are skipped; a null view
        // model passes null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs unconditionally, after the toolbar view model was assigned, so the include binds
        // with the new value in the same pass.
        executeBindingsOn(toolbar);
    }
}
