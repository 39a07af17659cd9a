/*
 * Binds the blacklist fragment layout to a BlackListViewModel: a LinearLayout root holding an
 * included toolbar, a SmartRefreshLayout and a RecyclerView. Setting the model sets a dirty bit
 * and requests a rebind. executeBindings later reads the model's toolbarViewModel and hands it to
 * the included toolbar binding. Invalidation, the pending check and the lifecycle owner are all
 * forwarded to that toolbar binding so the two stay in step.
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
import com.jalsatra.rallatia.ui.myself.blacklist.BlackListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBlackListBindingImpl extends FragmentBlackListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are four bound slots in total; the root in slot 0 includes layout_toolbar, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 2 and 3, which the constructor casts to the refresh layout
        // and the list.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mRootView;

    public FragmentBlackListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the toolbar binding, which is handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks a full invalidation; together with the view model bit 2 it makes up the
            // 0x6 mask tested in executeBindings.
            mDirtyFlags = 4;
        }
        // The toolbar is invalidated as well, since its bindings are run from this binding's
        // executeBindings.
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
        // Pending work in the included toolbar counts as pending work here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((BlackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BlackListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 records the new model, so the next pass reads its toolbarViewModel again.
            mDirtyFlags |= 2;
        }
        // Property id 2 is the same id that setVariable accepts, so listeners on this binding hear
        // of the new model.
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar. Only its field id 0 sets dirty bit 1, and
                // returning true tells the library a rebind is needed.
                return onChangeInclude((ToolbarBinding) object, fieldId);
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
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = null;

        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsatra.rallatia.ui.myself.blacklist.BlackListViewModel ViewModel = this.viewModel;
        // This runs when the model was replaced (bit 2) or everything was invalidated (bit 4). A
        // null model leaves the toolbar model null, and null is what gets passed on.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.toolbarViewModel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = ViewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setToolbarViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel);
        }
        // The toolbar's pending bindings run now, after its model has been set, instead of waiting
        // for a separate rebind of the toolbar.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
