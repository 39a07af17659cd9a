/*
 * Binds a layout of a root LinearLayout, an included toolbar, a ViewPager, the LinearLayout with
 * id ll_manager and a RadioButton to a DestroyPhotoViewModel. It pushes only the view model's
 * toolbarViewModel into the toolbar include. Setters and callbacks set bits in mDirtyFlags under
 * the lock and request a rebind; executeBindings snapshots and clears those bits before writing.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;

public  class DestroyPhotoBindingImpl extends DestroyPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root is 0, the toolbar include is 1, and the views with ids
        // view_pager, ll_manager and cb_photo are 2, 3 and 4. The super call passes them in the
        // order RadioButton, toolbar, LinearLayout, ViewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ll_manager, 3);
        sViewsWithIds.put(R.id.cb_photo, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DestroyPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DestroyPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (app.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with a full-rebind request, so the first pass pushes a toolbar view
        // model even if setViewModel is never called; in that case the value pushed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, since executeBindings also runs the
        // include.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.myself.managerphone.destroy.DestroyPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.rallatia.ui.myself.managerphone.destroy.DestroyPhotoViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x2 alone marks the new view model. notifyPropertyChanged(2) informs listeners of
        // this binding, and requestRebind schedules the pass that reads the view model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the all-properties id, marks bit 0x1. Other ids are ignored and
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.jalsatra.rallatia.ui.myself.managerphone.destroy.DestroyPhotoViewModel viewModel = this.viewModel;

        // The mask matches 0x2 or 0x4. Bit 0x1 from onChangeToolbar lies outside it, so a toolbar
        // change alone does not resend the toolbar view model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The include's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
