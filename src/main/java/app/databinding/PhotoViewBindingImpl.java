/*
 * Concrete binding for the single-photo fragment layout. It maps the view with id photo_view into
 * the superclass's PhotoView field and keeps a BaseViewModel reference. No expressions or
 * observables are bound: invalidateAll sets the single initial bit and executeBindings only clears
 * it, so a pass never touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PhotoViewBindingImpl extends FragmentSinglePhotoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_view, 1);
    }
    // views
    public final FrameLayout mboundView0;
    // dirty flag bit 0x2 requests the initial binding
    public long mDirtyFlags = -1L;

    public PhotoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at index 0 and photo_view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable ever reaches onFieldChange with work to do.
        super(bindingComponent, root, 0
            , (PhotoView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 is the view model variable; other ids return false.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModel ViewModel) {
        // Only stores the reference; no dirty bit or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pass and makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
