/*
 * Binds the main activity layout by mapping sixteen id-tagged views and the root LinearLayout into
 * a 17-slot array and passing them to the ActivityMainBinding superclass. A view model can be
 * stored, but executeBindings writes nothing to the views and only clears dirtyFlags. So
 * invalidateAll, hasPendingBindings and executeBindings just track whether a binding pass is
 * outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Stays null because this layout declares no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 16 must match the casts in the three-argument constructor, so both places change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.pager_bottom_tab, 2);
        sViewsWithIds.put(R.id.fl_home, 3);
        sViewsWithIds.put(R.id.img_home, 4);
        sViewsWithIds.put(R.id.fl_dynamic, 5);
        sViewsWithIds.put(R.id.img_dynamic, 6);
        sViewsWithIds.put(R.id.fl_message, 7);
        sViewsWithIds.put(R.id.img_message, 8);
        sViewsWithIds.put(R.id.fl_myself, 9);
        sViewsWithIds.put(R.id.img_myself, 10);
        sViewsWithIds.put(R.id.tv_home, 11);
        sViewsWithIds.put(R.id.tv_dynamic, 12);
        sViewsWithIds.put(R.id.tv_dynamic_count, 13);
        sViewsWithIds.put(R.id.tv_message, 14);
        sViewsWithIds.put(R.id.tv_msg_count, 15);
        sViewsWithIds.put(R.id.tv_myself, 16);
    }
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array: the root at index 0 plus the sixteen ids
        // registered above at indices 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange has nothing to report. The views follow
        // the superclass's parameter order, not slot order; for example, slot 5 (fl_dynamic) is
        // the first view argument.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (PageBottomTabLayout) bindings[2]
            , (RadioButton) bindings[12]
            , (TextView) bindings[13]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[14]
            , (TextView) bindings[15]
            , (RadioButton) bindings[16]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 2 is the only variable id accepted here. Any other id returns false, so the caller
            // knows the variable does not belong to this layout.
            if (2 == variableId) {
                setViewModel((MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound to an expression, so a pass only resets the flags,
            // and hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
}
