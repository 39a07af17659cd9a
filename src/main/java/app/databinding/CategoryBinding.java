/*
 * Binds a category screen's view model to an included toolbar binding. Two RecyclerViews, found by
 * resource id, are passed on to the superclass without any data bound to them. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings clears the bits and
 * hands the view model's toolbar view model to the include when the view model changed or
 * everything was invalidated, then runs the include's own bindings.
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
import com.jalsatra.rallatia.ui.start.information.category.CategoryViewModel;

public class CategoryBinding extends FragmentCategoryBinding{
    /**
     * One include on the root view: layout_toolbar, whose binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the two lists, which carry no binding expression, to slots 2 and 3 by resource id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 include changed, 0x2 view model replaced, 0x4 full invalidation. It is read and
     * written only under synchronized(this).
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root layout, 1 the toolbar include, 2 and 3 the two lists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,4,INCLUDES,sViewsWithIds));
    }

    public CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the include, which is local id 0.
        super(bindingComponent, root , 1, (ToolbarBinding) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        this.dirtyFlags=-1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(4)).setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_category, 2);
        sViewsWithIds.put(R.id.list_category_item, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding has bits set or the include has its own pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone passes the mask 6 used in executeBindings.
            dirtyFlags = 4;
        }
        includedToolbar.invalidateAll();
        requestRebind();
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
        // fieldId 0 is the catch-all change id; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made during the pass schedule a new
            // one.
            dirtyFlags = ((long)(this.dirtyFlags));
            (this.dirtyFlags) = 0L;
        }

        CategoryViewModel viewModel = this.mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 6 = 0x2 | 0x4. After setViewModel the snapshot is 2, and 2 & 6 = 2, so the toolbar
        // view model is re-read. After only an include change it is 1, which fails the mask and
        // just lets the include execute.
        if ((dirtyFlags & 6L) != 0){
            if (viewModel != null){
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }

            if ((dirtyFlags&6L)!= 0){
                // Null reaches the toolbar when there is no view model.
                includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            }
        }

        // Runs on every pass so the toolbar's own pending changes are applied even when none of
        // this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId){
            // Only variable id 2 is accepted; others return false.
            case 2:
                this.setViewModel((CategoryViewModel) variable);
                variableSet=true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 passes mask 6, so the next pass pushes the new toolbar view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
