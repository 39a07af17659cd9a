/*
 * Binds a form to a BindAliViewModel in both directions: an account field, a name field, a default
 * checkbox, an image and a submit text. Changes to the view model's observable fields arrive
 * through onFieldChange, which sets one bit in mDirtyFlags per source. setViewModel and
 * invalidateAll set their own bits, and each then asks for a rebind. executeBindings takes and
 * clears those bits under the lock, reads only the fields whose bits are set, and writes them into
 * the views. It then runs the included toolbar's bindings. In the other direction, the three
 * InverseBindingListener fields copy text and checked state from the views back into the view
 * model's observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.expand.binding.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BindAliBindingImpl extends FragmentBindAliBinding  {

    /**
     * Describes the one include in this layout: the root in slot 0 contains layout_toolbar, whose
     * binding lands in slot 6 of the seven-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.jalsatra.rallatia.R.layout.layout_toolbar});
        // No view is looked up by id, so mapBindings finds the bound views only through their
        // binding tags and the include table.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    /**
     * Two-way bound to viewModel.isDefault: executeBindings sets its checked state, and
     * isDefaultandroidCheckedAttrChanged writes user toggles back.
     */
    public final CheckBox mboundView4;
    /**
     * Copies accountEdit's text into viewModel.accountNo after an edit. It does nothing if either
     * the view model or that field is null, so text typed before a view model is set is not kept
     * in the model.
     */
    public InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String phoneJavaLangStringGet = TextViewBindingAdapter.getTextString(accountEdit);
            // viewModel
            com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel viewModel = BindAliBindingImpl.this.viewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneJavaLangObjectNull = (((viewModel).accountNo) != (null));
                if (viewModelPhoneJavaLangObjectNull) {




                    ((viewModel).accountNo).set(((java.lang.String) (phoneJavaLangStringGet)));
                }
            }
        }
    };
    /**
     * Same pattern for nameEdit, writing its text into viewModel.accountName only when both the
     * view model and that field exist.
     */
    public InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            String nameJavaLangStringGet = TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel
            com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel viewModel = BindAliBindingImpl.this.viewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameJavaLangObjectNull = (((viewModel).accountName) != (null));
                if (viewModelNameJavaLangObjectNull) {




                    ((viewModel).accountName).set(((java.lang.String) (nameJavaLangStringGet)));
                }
            }
        }
    };
    /**
     * Same pattern for the checkbox, writing its checked state into viewModel.isDefault.
     */
    public InverseBindingListener isDefaultandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isDefault.get()
            boolean isDefaultJavaLangBooleanGet = mboundView4.isChecked();
            // viewModel
            com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel viewModel = BindAliBindingImpl.this.viewModel;
            // viewModel.isDefault != null
            boolean viewModelIsDefaultJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsDefaultJavaLangObjectNull = (((viewModel).isDefault) != (null));
                if (viewModelIsDefaultJavaLangObjectNull) {




                    ((viewModel).isDefault).set(((boolean) (isDefaultJavaLangBooleanGet)));
                }
            }
        }
    };

    // Dirty flag
    public long mDirtyFlags = -1L;

    public BindAliBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 5 matches the five observable slots handled by onFieldChange: slot 0
     * is the toolbar include, and slots 1 to 4 are the view model's isDefault, qrCodeUrl,
     * accountNo and accountName.
     */
    public BindAliBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (ToolbarBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, leaving their tag slots free;
        // the root instead gets this binding as its tag through setRootTag.
        this.submitText.setTag(null);
        this.accountEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, which also installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than ORing into them, with bit 0x40 alone. Every
                // branch mask in executeBindings includes that bit, so the next pass reads every
                // value and also installs the three inverse listeners, which only this bit
                // triggers.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts whether it is in this binding's flags or in the toolbar include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; any other id returns false so the caller knows it was
        // not taken.
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass reread every view model field, move the observer
            // registrations onto the new fields, and reset the toolbar view model and submit
            // command.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners on this binding using the same id 2 that setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsDef((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // fieldId 0 marks a change to the whole observed object, which is what an ObservableField
        // reports when set; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDef(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlJavaLangObjectNullViewModelUrlGet = null;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDefault = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        boolean viewModelIsDefaultJavaLangObjectNullViewModelIsDefaultGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        BindingCommand viewModelSubmitCommand = null;
        java.lang.String viewModelPhoneJavaLangObjectNullViewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameJavaLangObjectNullViewModelNameGet = null;

        // The mask 0x7e covers bits 1 to 6. The toolbar bit 0x1 needs no read here because the
        // toolbar is rebound by executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {


                // Each mask joins one field's own bit with 0x20 (new view model) and 0x40 (full
                // rebind). For example, typing into accountEdit sets accountNo, its callback sets
                // 0x8, and only the 0x68 branches run, rereading accountNo and rewriting
                // accountEdit.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isDefault
                            viewModelIsDefault = viewModel.isDefault;
                        }
                        // Registration runs even when the field is null, so an observer left on a
                        // field from a previous view model stops being used once that view model
                        // or field is gone.
                        updateRegistration(1, viewModelIsDefault);


                        // safeUnbox turns a null Boolean into false, so an unset isDefault leaves
                        // the checkbox unchecked.
                        if (viewModelIsDefault != null) {
                            // read viewModel.isDefault.get()
                            viewModelIsDefaultJavaLangObjectNullViewModelIsDefaultGet = ViewDataBinding.safeUnbox(viewModelIsDefault.get());
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.url
                            viewModelUrl = viewModel.qrCodeUrl;
                        }
                        updateRegistration(2, viewModelUrl);


                        if (viewModelUrl != null) {
                            // read viewModel.url.get()
                            viewModelUrlJavaLangObjectNullViewModelUrlGet = viewModelUrl.get();
                        }
                }
                // toolbarViewModel and submitCommand are plain fields, not observables, so they
                // are reread only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.submitCommand
                            viewModelSubmitCommand = viewModel.submitCommand;
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.accountNo;
                        }
                        updateRegistration(3, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneJavaLangObjectNullViewModelPhoneGet = viewModelPhone.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.accountName;
                        }
                        updateRegistration(4, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameJavaLangObjectNullViewModelNameGet = viewModelName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Binds the submit text's click to submitCommand; with no view model, the command
            // passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, viewModelSubmitCommand, false);
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The text adapter leaves the view untouched when the text is unchanged, so the echo
            // of a user's own edit coming back through accountNo does not rewrite the field.
            TextViewBindingAdapter.setText(this.accountEdit, viewModelPhoneJavaLangObjectNullViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners are attached only on a full rebind (bit 0x40), so they are set up once
            // per invalidateAll rather than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, isDefaultandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameJavaLangObjectNullViewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The image is loaded from viewModel.qrCodeUrl; it is reloaded only when that field or
            // the view model changes.
            ViewAdapter.setImageUri(this.avatarImage, viewModelUrlJavaLangObjectNullViewModelUrlGet, 0, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsDefaultJavaLangObjectNullViewModelIsDefaultGet);
        }
        // Runs the included toolbar's pending bindings last, after this binding's own views are
        // written.
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isDefault
        flag 2 (0x4L): viewModel.url
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
