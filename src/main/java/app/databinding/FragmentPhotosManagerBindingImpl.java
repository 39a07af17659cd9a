/*
 * Binds a PhotosManagerViewModel to a layout holding an included toolbar and a view pager found by
 * id. The only bound value is the view model's toolbarViewModel, which is pushed into the included
 * toolbar binding. Setters and the toolbar change callback set bits in mDirtyFlags under this
 * object's lock. executeBindings clears the bits atomically and then runs the toolbar's own
 * pending bindings. Lifecycle owner, invalidation and pending checks are all forwarded to the
 * toolbar so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.home.photomanager.PhotosManagerViewModel;

public class FragmentPhotosManagerBindingImpl extends FragmentPhotosManagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the toolbar included in the root in slot 1, and the view
        // pager found by id in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // dirty bits: 0x1 toolbar, 0x2 viewModel, 0x4 rebind all
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentPhotosManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPhotosManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only slot 0, the toolbar binding watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x4 alone falls inside the 0x6 mask, so the
                // toolbar model is re-read on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included binding holds its own flags and must be invalidated separately.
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
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Other ids return false without changing anything.
        if (2 == variableId) {
            setViewModel((PhotosManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PhotosManagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting the view model marks bit 0x2, which makes executeBindings() re-read toolbarViewModel.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same lifecycle owner as this layout.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only field id 0 marks the toolbar dirty. Other ids return false.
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
            // Taken and cleared under the lock, so bits set during this pass schedule a new one.
            mDirtyFlags = 0;
        }
        PhotosManagerViewModel viewModel = this.viewModel;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel toolbarViewModel = null;

        // Mask 0x6 is the view model or rebind-all. A toolbar-only change (0x1) skips both blocks
        // and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the toolbar is given a null model.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs last so the toolbar applies the model set just above in this same pass.
        executeBindingsOn(toolbar);
    }
}
