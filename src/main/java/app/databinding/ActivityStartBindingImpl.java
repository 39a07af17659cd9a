/*
 * Binds the start screen layout, whose root is a LinearLayout, to a StartViewModel through the
 * data binding library. The constructor maps the root view, clears its tag and marks everything
 * dirty. invalidateAll and executeBindings then only switch the dirty mask between a full value
 * and zero, and no view property is written from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.ui.start.StartViewModel;

public class ActivityStartBindingImpl extends ActivityStartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final LinearLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks the library to collect one bound view under root; with no includes and no id table,
        // slot 0 of the result is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first rebind pass is scheduled
        // straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // In this class the mask only ever holds 2, 0 or its starting -1, and 2 stands for a
            // full invalidation.
            mDirtyFlags = 2;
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
            // Variable id 2 is the view model slot; any other id returns false so the caller
            // learns the value was not applied.
            if (2 == variableId) {
                setViewModel((StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(StartViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, because no view here depends on the model.
            mDirtyFlags = 0;
        }
    }
}
