/*
 * Concrete binding for a layout whose root LinearLayout holds an included toolbar and a list, and
 * it supplies the view model's toolbarViewModel to the toolbar. mDirtyFlags records changes under
 * the object lock. invalidateAll sets it to 4, setViewModel ORs in 2, and a change reported by the
 * toolbar ORs in 1. executeBindings takes and clears the flags and sets the toolbar model only
 * when bit 2 or 4 is present. It then always executes the toolbar's own bindings.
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
import com.jalsatra.rallatia.ui.message.wallet.WalletMessageViewModel;

public class WalletMessageBinding extends FragmentWalletMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Three slots match mapBindings: index 0 is the root layout, 1 the toolbar include and 2
        // the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }

    public WalletMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public WalletMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar include, which onFieldChange sees as local
        // field id 0.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1],
                (RecyclerView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tags the root with this binding so it can be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the toolbar too makes its bindings rerun on the same pass.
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

        // The toolbar's pending work is reported as pending here, even when this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; others return false.
        if (2 == variableId) {
            setViewModel((WalletMessageViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(WalletMessageViewModel viewModel) {

        // The model is stored before bit 2 is raised, so the requested rebind reads it; a null
        // model clears the toolbar's view model.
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
                    // Only toolbar field id 0 raises bit 1; any other id returns false with the
                    // flags unchanged.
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
        // Passes the same owner to the toolbar so its bindings follow this lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset atomically, so anything set during the pass waits for the
        // next run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ToolbarViewModel toolbarViewModel = null;
        WalletMessageViewModel viewModel = this.viewModel;

        // Masking with 0x6: flags 4 gives 4 and flags 2 gives 2, so the model is read, while flags
        // 1 gives 0 and leaves the toolbar model untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Called on every pass so the toolbar's own pending changes are applied.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
