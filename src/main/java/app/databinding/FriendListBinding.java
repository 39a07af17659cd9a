/*
 * Concrete binding for a layout whose root LinearLayout holds an included toolbar, a refresh
 * layout and a list, and it feeds the view model's toolbarViewModel into that toolbar. State lives
 * in the mDirtyFlags bit set, changed only under the object lock. invalidateAll sets it to 4,
 * setViewModel ORs in 2, and a reported toolbar change ORs in 1. executeBindings takes and clears
 * the flags. It reassigns the toolbar's view model only when bit 2 or 4 is set, and always then
 * runs the toolbar's own pending bindings.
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
import com.jalsatra.rallatia.ui.myself.friend.FriendViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendListBinding extends FragmentFriendBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Four slots match the count given to mapBindings: index 0 is the root layout, 1 the
        // included toolbar, 2 the refresh view and 3 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public FriendListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public FriendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar include alone, which is why onFieldChange
        // only handles local field id 0.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1],
                (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The included toolbar is invalidated as well, so its own bindings rerun on the next pass.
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

        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller learns nothing
        // was set.
        if (2 == variableId) {
            setViewModel((FriendViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(FriendViewModel viewModel) {

        // The model is stored before bit 2 is set, so the rebind requested below reads the new
        // value; a null model gives the toolbar a null view model.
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
                    // Only toolbar field id 0 sets bit 1; other ids return false and leave the
                    // flags alone.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock keeps any flags set during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ToolbarViewModel toolbarViewModel = null;
        FriendViewModel viewModel = this.viewModel;

        // 0x6 tests bits 2 and 4. For flags 4 or 2, the mask gives 4 or 2 and the toolbar model is
        // read; for flags 1 alone, 1 & 6 = 0 and the toolbar keeps its model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs whatever the flags are, so changes pending inside the toolbar are applied.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
