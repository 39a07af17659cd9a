/*
 * Binds an about screen to an AboutViewModel. The view model's observable version text fills
 * titleText, its two commands handle clicks on the left and right containers, and its toolbar view
 * model is handed to an included toolbar binding. setViewModel, invalidateAll and the field-change
 * callbacks record bits in dirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose bits are set. The included toolbar shares
 * this binding's lifecycle owner, invalidation and pending state, and it is executed after this
 * binding's own views are updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.setting.about.AboutViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AboutBinding extends FragmentAboutBinding {
    /**
     * Declares one include on the root view (index 0): the layout_toolbar layout, whose binding
     * lands in slot 4 of the mapped bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Null, so mapBindings looks up no view of this layout by resource id alone.
     */
    public static final SparseIntArray VIEWS_ID;
    /**
     * Bits: 0x1 include changed, 0x2 versionText changed, 0x4 view model replaced, 0x8 full
     * invalidation. Every read and write of it is made under synchronized(this).
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slots 0 to 3 are the tagged views and slot 4 is the
        // included toolbar binding.
        this(bindingComponent, root,  ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_ID));
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the local ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (ToolbarBinding) bindings[4]);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-invalidation
        // bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each mapped view below.
        rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        titleText.setTag(null);
        this.leftContainer = (FrameLayout) bindings[2];
        leftContainer.setTag(null);
        this.rightContainer = (FrameLayout) bindings[3];
        rightContainer.setTag(null);
        // invalidateAll runs last so every view field is assigned before the first rebind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        VIEWS_ID = null;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has unapplied bits, or while the included toolbar has pending
        // work, so callers flush both.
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
            // Replaces rather than ORs. 8 alone passes both masks used in executeBindings_1 (14
            // and 12), so the next pass updates every view.
            dirtyFlags = 8;
        }
        // Invalidates the include too, so both refresh in the next pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration(id, field) registrations: 0 is the include and 1 is
        // versionText. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelVersion((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        // fieldId 0 is the catch-all change id; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x1 so hasPendingBindings reports a change.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVersion(ObservableField<String> viewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is inside mask 14 but outside mask 12, so a version change only re-reads
                // versionText and resets the title text.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Own views first, then the include, so a toolbar view model set in this pass is applied
        // in the same pass.
        executeBindings_1();

        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    private void executeBindings_1() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives during the pass sets fresh
            // bits and requests another rebind rather than being lost.
            dirtyFlags = ((long)(this.dirtyFlags));
            (this.dirtyFlags) = 0L;
        }

        AboutViewModel viewModel = this.mViewModel;
        String viewModelVersionGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        BindingCommand viewModelUserAgreementCommand = null;
        BindingCommand viewModelPrivacyPolicyCommand = null;
        // Mask 14 = 0x2 | 0x4 | 0x8: the version text, a new view model or a full invalidation.
        // After setViewModel alone the snapshot is 4, which passes both 14 and 12, so every value
        // is read. After only versionText changes it is 2, which passes 14 but not 12.
        if((dirtyFlags & 14L) != 0){
            // Mask 12 = 0x4 | 0x8. The toolbar view model and the commands are plain fields, so
            // they are only re-read when the view model itself changes or everything is
            // invalidated.
            if ((dirtyFlags&12L)!=0){
            if (viewModel != null){
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
            }
            }

            ObservableField<String> fieldViewModelVersion = viewModel != null ?
                    viewModel.versionText : null;
            // Registers this binding as a listener on versionText under local id 1, replacing any
            // earlier field. With no view model null is passed, which drops the listener.
            updateRegistration(1, fieldViewModelVersion);

            if (fieldViewModelVersion != null){
                viewModelVersionGet = fieldViewModelVersion.get();
            }
        }

        if((dirtyFlags & 12L) != 0L){
            // With a null view model the toolbar receives null.
            includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);

            ViewAdapter.onClickCommand(leftContainer, viewModelUserAgreementCommand,false);
            ViewAdapter.onClickCommand(rightContainer, viewModelPrivacyPolicyCommand,false);
        }

        if((dirtyFlags & 14L) != 0L){
            // Null text when there is no view model or versionText holds null.
            TextViewBindingAdapter.setText(titleText, viewModelVersionGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the only one this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                this.setViewModel((AboutViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AboutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 passes both masks, so the next pass reloads every view-model value and
            // re-registers versionText.
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
