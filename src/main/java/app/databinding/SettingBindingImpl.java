/*
 * Implements the settings fragment binding: the constructor maps ten views plus an included
 * toolbar. executeBindings wires eight clickable rows to commands read from the view model, shows
 * the observable cacheSize string in countKgText and passes toolbarViewModel to the toolbar. Bits
 * in mDirtyFlags record what changed; executeBindings snapshots them, reads only the values whose
 * bits are set, then applies them. cacheSize is observed through slot 0, so its changes update the
 * text alone, while a new view model or a full rebind refreshes everything. The included toolbar
 * runs its own bindings at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SettingBindingImpl extends FragmentSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: 0 is the root layout, 1 to 9 are the rows and texts, and 10 is the
        // layout_toolbar include; no view is looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 cacheSize, 0x2 include, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView countKgText;
    public final android.widget.TextView eighthItemLayout;
    public final android.widget.FrameLayout fifthItemLayout;
    public final android.widget.FrameLayout firstItemLayout;
    public final android.widget.FrameLayout fourthItemLayout;
    public final android.widget.FrameLayout secondItemLayout;
    public final android.widget.FrameLayout seventhItemLayout;
    public final android.widget.FrameLayout sixthItemLayout;
    public final android.widget.FrameLayout thirdItemLayout;

    public SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for cacheSize and slot 1 for the include.
        super(bindingComponent, root, 2
            , (app.databinding.ToolbarBinding) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 9 hold the row views; countKgText takes slot 5 and eighthItemLayout is a
        // TextView, so each cast must match the view the layout puts in that slot.
        this.firstItemLayout = (android.widget.FrameLayout) bindings[1];
        this.firstItemLayout.setTag(null);
        this.secondItemLayout = (android.widget.FrameLayout) bindings[2];
        this.secondItemLayout.setTag(null);
        this.thirdItemLayout = (android.widget.FrameLayout) bindings[3];
        this.thirdItemLayout.setTag(null);
        this.fourthItemLayout = (android.widget.FrameLayout) bindings[4];
        this.fourthItemLayout.setTag(null);
        this.countKgText = (android.widget.TextView) bindings[5];
        this.countKgText.setTag(null);
        this.fifthItemLayout = (android.widget.FrameLayout) bindings[6];
        this.fifthItemLayout.setTag(null);
        this.sixthItemLayout = (android.widget.FrameLayout) bindings[7];
        this.sixthItemLayout.setTag(null);
        this.seventhItemLayout = (android.widget.FrameLayout) bindings[8];
        this.seventhItemLayout.setTag(null);
        this.eighthItemLayout = (android.widget.TextView) bindings[9];
        this.eighthItemLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later, then forces
        // a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which is part of both masks in executeBindings, so
                // the next pass rereads and reapplies everything.
                mDirtyFlags = 0x8L;
        }
        // The include keeps separate flags and is invalidated on its own.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, because executeBindings finishes
        // by running it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is viewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.myself.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalsatra.rallatia.ui.myself.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the cacheSize field registered in executeBindings and slot 1 is the toolbar
        // include; returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountKg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountKg(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // ObservableField.set reports field id 0, so every new cache size string marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(app.databinding.ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock so changes arriving mid-pass set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        com.jalsatra.rallatia.ui.myself.setting.SettingViewModel viewModel = mViewModel;
        java.lang.String viewModelCacheSizeGet = null;

        BindingCommand viewModelPlaceholderCommand = null;
        BindingCommand viewModelOpenFeedbackCommand = null;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelOpenMessageSettingCommand = null;
        BindingCommand viewModelOpenAboutCommand = null;
        BindingCommand viewModelOpenAccountCommand = null;
        BindingCommand viewModelClearCacheCommand = null;
        BindingCommand viewModelOpenPrivacyCommand = null;
        BindingCommand viewModelLogoutCommand = null;

        // 0xd is cacheSize, viewModel or full rebind. Example: only the cache size changes, so
        // flags are 0x1; 0x1 & 0xd is nonzero and the text is reread, while 0x1 & 0xc is zero, so
        // commands and the toolbar keep their current values.
        if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.cacheSize;
                    }
                    // Registering on each pass moves the observer to the current cacheSize field;
                    // with a null view model, null is registered and the text is set to null.
                    updateRegistration(0, viewModelCacheSize);


                    if (viewModelCacheSize != null) {
                        // read viewModel.cacheSize.get()
                        viewModelCacheSizeGet = viewModelCacheSize.get();
                    }
            // Nested inside the 0xd check, this runs only for a new view model or a full rebind,
            // because the commands and toolbarViewModel are plain fields with no observer.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholderCommand
                        viewModelPlaceholderCommand = viewModel.placeholderCommand;
                        // read viewModel.openFeedbackCommand
                        viewModelOpenFeedbackCommand = viewModel.openFeedbackCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.openMessageSettingCommand
                        viewModelOpenMessageSettingCommand = viewModel.openMessageSettingCommand;
                        // read viewModel.openAboutCommand
                        viewModelOpenAboutCommand = viewModel.openAboutCommand;
                        // read viewModel.openAccountCommand
                        viewModelOpenAccountCommand = viewModel.openAccountCommand;
                        // read viewModel.clearCacheCommand
                        viewModelClearCacheCommand = viewModel.clearCacheCommand;
                        // read viewModel.openPrivacyCommand
                        viewModelOpenPrivacyCommand = viewModel.openPrivacyCommand;
                        // read viewModel.logoutCommand
                        viewModelLogoutCommand = viewModel.logoutCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            // Each row receives its command, or null when the view model is null; eighthItemLayout
            // is a TextView but takes its click command the same way.
            ViewAdapter.onClickCommand(this.firstItemLayout, viewModelOpenAccountCommand, false);
            ViewAdapter.onClickCommand(this.secondItemLayout, viewModelOpenMessageSettingCommand, false);
            ViewAdapter.onClickCommand(this.thirdItemLayout, viewModelOpenPrivacyCommand, false);
            ViewAdapter.onClickCommand(this.fourthItemLayout, viewModelPlaceholderCommand, false);
            ViewAdapter.onClickCommand(this.fifthItemLayout, viewModelOpenAboutCommand, false);
            ViewAdapter.onClickCommand(this.sixthItemLayout, viewModelOpenFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.seventhItemLayout, viewModelClearCacheCommand, false);
            ViewAdapter.onClickCommand(this.eighthItemLayout, viewModelLogoutCommand, false);
        }
        // Applied for the cacheSize, view model or full-rebind bits, so a toolbar-only change
        // (0x2) leaves the text alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countKgText, viewModelCacheSizeGet);
        }
        // Runs after the toolbar view model was set above, so the include binds with the new value
        // in this same pass.
        executeBindingsOn(includedToolbar);
    }
}
