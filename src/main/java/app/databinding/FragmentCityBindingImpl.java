/*
 * Binds a CityViewModel to the city layout. The model's toolbarViewModel goes to the included
 * toolbar binding, and its dismissCommand goes to the text view in binding slot 1 through
 * ViewAdapter.onClickCommand. The three recycler views are only exposed through the parent class
 * and get no data here. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, applies only what they cover, then
 * runs the nested toolbar binding.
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentCityBindingImpl extends FragmentCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root layout, 1 the text view, 2 the included toolbar, 3
        // list_province, 4 list_city and 5 list. The constructor below casts by these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_province, 3);
        sViewsWithIds.put(R.id.list_city, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 becomes list, slot 4 listCity and slot 3
        // listProvince. Changing sViewsWithIds therefore means changing these casts too.
        super(bindingComponent, root, 1
            , (app.databinding.ToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It falls inside the 0x6 mask in
                // executeBindings, so a full invalidation rewrites the toolbar model and the
                // dismiss command.
                mDirtyFlags = 0x4L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is taken and sent to setViewModel; any other id returns false. A
        // value of another type fails the cast.
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.start.information.city.CityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.rallatia.ui.start.information.city.CityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0, a change of the toolbar binding as a whole, sets bit 0x1; other ids
        // return false.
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
            // Reading and zeroing the flags in one locked step means changes that arrive mid-pass
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel toolbarViewModel = null;
        com.jalsatra.rallatia.ui.start.information.city.CityViewModel viewModel = mViewModel;
        BindingCommand dismissCommand = null;

        // After setViewModel the flags are 0x2, and 0x2 & 0x6 is 2, so both fields are read. A
        // toolbar-only change leaves 0x1, which masks to 0 and skips to the nested execution. A
        // null view model leaves both values null, and null is then passed to the toolbar and to
        // the click handler.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.dismissCommand
                    dismissCommand = viewModel.dismissCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, dismissCommand, false);
        }
        // Runs after the toolbar model was set above, so the nested binding applies the new value
        // in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
