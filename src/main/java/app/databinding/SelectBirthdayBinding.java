/*
 * Binds the selection screen. On a pass triggered by a new view model or by invalidation, it
 * attaches the view model's submit, male and female commands as click handlers and passes its
 * toolbar model to the included toolbar. The wheel views and sex images are mapped into fields but
 * get no bindings here. Flag bits are 0x1 when the toolbar binding changes, 0x2 from setViewModel
 * and 0x4 from invalidateAll; only bits in 0x6 cause the view model to be re-read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.weight.wheelview.WheelItemView;
import com.jalsatra.rallatia.ui.start.select.SelectViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SelectBirthdayBinding extends FragmentSelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: root 0, the two button groups 1 and 2, the submit text 3, the included toolbar
        // 4 and seven id-tagged views 5 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sex_male, 5);
        sViewsWithIds.put(R.id.v_sex_male, 6);
        sViewsWithIds.put(R.id.img_sex_famale, 7);
        sViewsWithIds.put(R.id.v_sex_famale, 8);
        sViewsWithIds.put(R.id.list_years, 9);
        sViewsWithIds.put(R.id.list_month, 10);
        sViewsWithIds.put(R.id.list_day, 11);
    }
    public final LinearLayout rootLayout;
    public final LinearLayout btnGroupLeft;
    public final LinearLayout btnGroupRight;

    /**
     * Starts with all bits set, so the binding is pending until invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1;

    public SelectBirthdayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SelectBirthdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. Slot 3 becomes the
        // superclass's textView field, which is untagged just below.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ToolbarBinding) bindings[4]
            , (WheelItemView) bindings[11]
            , (WheelItemView) bindings[10]
            , (WheelItemView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            );
        // textView, the root and both button groups are the views that have tags to clear here;
        // the others are reached only through id lookups.
        this.textView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnGroupLeft = (LinearLayout) bindings[1];
        this.btnGroupLeft.setTag(null);
        this.btnGroupRight = (LinearLayout) bindings[2];
        this.btnGroupRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the invalidate bit, and it lies inside the 0x6 mask that executeBindings
                // checks.
                dirtyFlags = 4;
        }
        // The toolbar binding has its own flags, so it is invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar pass that is still pending keeps this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((SelectViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(SelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 2 matches the id setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included toolbar binding gets the same lifecycle owner.
        this.toolbar.setLifecycleOwner(owner);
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
        // Only field id 0 sets the toolbar bit; other ids are reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during the pass set new bits
            // for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalsatra.rallatia.ui.start.select.SelectViewModel viewModel = this.mViewModel;
        BindingCommand viewModelSubmitCommand = null;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelFemaleCommand = null;
        BindingCommand viewModelMaleCommand = null;

        // Example: flags 0x1 & 0x6 is zero, so the commands and toolbar model are left alone and
        // only the toolbar's own pass runs. Flags 0x2 re-read all four values.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitOnClickCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                    // read viewModel.decrementOnClickCommand
                    viewModelFemaleCommand = viewModel.femaleCommand;
                    // read viewModel.incrementOnClickCommand
                    viewModelMaleCommand = viewModel.maleCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, every command is null, and each click binding receives null.
            ViewAdapter.onClickCommand(this.textView, viewModelSubmitCommand, false);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            // btnGroupLeft takes maleCommand and btnGroupRight takes femaleCommand.
            ViewAdapter.onClickCommand(this.btnGroupLeft, viewModelMaleCommand, false);
            ViewAdapter.onClickCommand(this.btnGroupRight, viewModelFemaleCommand, false);
        }
        // Runs the toolbar's pending bindings after its model may have been set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
