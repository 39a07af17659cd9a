/*
 * Locates ten views by id for the superclass and stores a DynamicViewModel, but sets no view
 * property from it. There are no observable slots, setViewModel requests no rebind, and
 * executeBindings only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.dynamic.DynamicViewModel;

public class DynamicBindingImpl extends DynamicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the 10-slot bindings array; slot 0 is the root, which
        // is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_like, 3);
        sViewsWithIds.put(R.id.tv_spread, 4);
        sViewsWithIds.put(R.id.tv_near, 5);
        sViewsWithIds.put(R.id.iv_right_icon, 6);
        sViewsWithIds.put(R.id.tv_msg_count, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.fab_send, 9);
    }

    public DynamicBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public DynamicBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (Toolbar) bindings[1]
                , (RadioButton) bindings[3]
                , (TextView) bindings[7]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (ViewPager) bindings[8]
                );
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set and no code reads it, so it only makes
                // hasPendingBindings return true until the next pass.
                dirtyFlags = 0x2L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((DynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DynamicViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, since no binding here reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, and it stops hasPendingBindings
            // from returning true.
            this.dirtyFlags = 0;
        }
    }
}
