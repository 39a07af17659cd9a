/*
 * Binds a bank-details form to a BindBankViewModel in both directions. executeBindings() copies
 * four observable strings into four edit texts and an observable Boolean into a checkbox, and five
 * InverseBindingListeners write user edits back into those same fields. Each observed field has a
 * local id whose change callback sets one bit in mDirtyFlags, and setViewModel sets 0x40.
 * executeBindings() snapshots and clears the bits under the lock, re-reads only the marked fields
 * and updates the matching views, then runs the nested toolbar binding. The constructor must end
 * with invalidateAll() so that the first pass attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.bank.BindBankViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete bank form binding with 8 view slots. Slot 0 is the root layout, 1 to 4 are edits, 5 the
 * checkbox, 6 the submit text and 7 the toolbar include. Six observed local fields, ids 0 to 5,
 * are handled in onFieldChange(int, Object, int).
 */
public class FragmentBindBankBinding extends BindBankBinding {

    /**
     * Describes one included layout, layout_toolbar, placed in slot 7 under the root at slot 0;
     * the size 8 must equal the count passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // Null means no extra views are looked up by resource id, so the eight slots come only
        // from the tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Slot 5 of the bindings array; its isChecked() state is what isDefListener writes back to the
     * model.
     */
    public final CheckBox isDefCheckBox;
    // listeners
    public InverseBindingListener bankBranchWatcher;
    public InverseBindingListener bankNameWatcher;
    public InverseBindingListener bankNoWatcher;
    public InverseBindingListener nameWatcher;
    public InverseBindingListener isDefListener;

    /**
     * mapBindings walks the root view and returns an eight-element array indexed by slot, which
     * the next constructor casts into typed views.
     */
    public FragmentBindBankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the local field count and must cover the ids 0 to 5 used by updateRegistration and
     * onFieldChange; the slot casts must match the layout's tag numbers.
     */
    public FragmentBindBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ToolbarBinding) bindings[7]
            );
        // Edit names do not match model fields. nameEdit feeds bankNetName, cardNumberEdit feeds
        // bankName, phoneEdit feeds accountNo and codeEdit feeds accountName. The setText calls in executeBindings() use
        // the same pairing.
        this.bankBranchWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.bankBranch.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
                // localize variables for thread safety
                // viewModel.bankBranch != null
                boolean viewModelBankNetNameJavaLangObjectNull = false;
                // viewModel.bankBranch
                ObservableField<String> viewModelBankNetName = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BindBankViewModel viewModel = FragmentBindBankBinding.this.viewModel;



                // The text is written only when both viewModel and its bankNetName field are
                // non-null. With either one null, the typed text stays in the view and the model
                // is not touched.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelBankNetName = viewModel.bankNetName;

                    viewModelBankNetNameJavaLangObjectNull = (viewModelBankNetName) != (null);
                    if (viewModelBankNetNameJavaLangObjectNull) {




                        // ObservableField.set notifies with property id 0, so
                        // onChangeViewModelBankBranch marks 0x4 and the next pass calls setText on
                        // nameEdit with the same string; the adapter skips text whose contents
                        // already match, which ends the round trip.
                        viewModelBankNetName.set(((String) (callbackArg_0)));
                    }
                }
            }
        };
        this.bankNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.bankName.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNumberEdit);
                // localize variables for thread safety
                // viewModel.bankName != null
                boolean viewModelBankNameJavaLangObjectNull = false;
                // viewModel.bankName
                ObservableField<String> viewModelBankName = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BindBankViewModel viewModel = FragmentBindBankBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelBankName = viewModel.bankName;

                    viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                    if (viewModelBankNameJavaLangObjectNull) {




                        // As with the other watchers, this set marks 0x1 through
                        // onChangeViewModelBankName, and the 0xc1 branch of executeBindings()
                        // sends the same value back to cardNumberEdit.
                        viewModelBankName.set(((String) (callbackArg_0)));
                    }
                }
            }
        };
        this.bankNoWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.bankNo.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
                // localize variables for thread safety
                // viewModel.bankNo != null
                boolean viewModelBankNoJavaLangObjectNull = false;
                // viewModel.bankNo
                ObservableField<String> viewModelBankNo = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BindBankViewModel viewModel = FragmentBindBankBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The value read from phoneEdit goes into accountNo, which executeBindings()
                    // registers under local id 4.
                    viewModelBankNo = viewModel.accountNo;

                    viewModelBankNoJavaLangObjectNull = (viewModelBankNo) != (null);
                    if (viewModelBankNoJavaLangObjectNull) {




                        viewModelBankNo.set(((String) (callbackArg_0)));
                    }
                }
            }
        };
        this.nameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.name.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
                // localize variables for thread safety
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;
                // viewModel.name
                ObservableField<String> viewModelName = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BindBankViewModel viewModel = FragmentBindBankBinding.this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // codeEdit's text goes into accountName, registered under local id 5.
                    viewModelName = viewModel.accountName;

                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                    if (viewModelNameJavaLangObjectNull) {




                        viewModelName.set(((String) (callbackArg_0)));
                    }
                }
            }
        };
        this.isDefListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.isDef.set((Boolean) callbackArg_0)
                boolean callbackArg_0 = isDefCheckBox.isChecked();
                // localize variables for thread safety
                // viewModel.isDef
                ObservableField<Boolean> viewModelIsDef = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BindBankViewModel viewModel = FragmentBindBankBinding.this.viewModel;
                // viewModel.isDef != null
                boolean viewModelIsDefJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsDef = viewModel.isDefault;

                    viewModelIsDefJavaLangObjectNull = (viewModelIsDef) != (null);
                    if (viewModelIsDefJavaLangObjectNull) {




                        // This marks 0x8 through onChangeViewModelIsDef, and the next pass calls
                        // setChecked with the same state.
                        viewModelIsDef.set((boolean) (callbackArg_0));
                    }
                }
            }
        };
        // Each captured view has its layout tag cleared once it is held in a field, so the tag is
        // free and the view is not found again by tag.
        this.submitText.setTag(null);
        this.nameEdit.setTag(null);
        this.cardNumberEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.isDefCheckBox = (CheckBox) bindings[5];
        this.isDefCheckBox.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Sets only 0x80 and schedules a rebind, so the first executeBindings() both attaches the
        // listeners and fills every view from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, because 0x80 alone passes every mask in executeBindings().
                // For example, 0x80 & 0xc1 = 0x80, which is non-zero. Any earlier bits are
                // dropped, and the initial all-ones value is replaced here.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is fully invalidated as well, so its own views are refreshed on the
        // same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported when any local bit is set or when the toolbar include still has
        // its own pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id this layout uses for viewModel; any other id returns false and
        // leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((BindBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BindBankViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask (0xc1, 0xc4, 0xc8, 0xd0, 0xe0, 0xc0), so a new
            // model re-reads all fields and moves every registration to the new observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 2 changed; requestRebind() then schedules
        // executeBindings().
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar include uses the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids must match the ids passed to updateRegistration(id, field) in executeBindings(): 0 bankName, 2
        // bankBranch, 3 isDef, 4 bankNo, 5 name, and 1 is the toolbar include. Only fieldId 0
        // marks a flag; any other property id returns false.
        switch(localFieldId) {
            case 0: {
                return onChangeViewModelBankName((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeInclude((ToolbarBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewModelBankBranch((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsDef((ObservableField<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelBankNo((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each helper maps one local id to one flag bit, and only property id 0, the whole-object
     * change that ObservableField.set reports, counts. Example: a set on bankName arrives as
     * localFieldId 0 with fieldId 0 and ORs in 0x1.
     */
    private boolean onChangeViewModelBankName(ObservableField<String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the include sets 0x2, which no value mask reads; only the
     * executeBindingsOn(toolbarBinding) call at the end of the pass acts on it.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankBranch(ObservableField<String> ViewModelBankBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDef(ObservableField<Boolean> ViewModelIsDef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankNo(ObservableField<String> ViewModelBankNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means any change that arrives
        // during the pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        boolean viewModelIsDefGet = false;
        ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankNetNameGet = null;
        com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.bank.BindBankViewModel viewModel = this.viewModel;
        java.lang.String viewModelBankNameGet = null;
        java.lang.String viewModelBankNoGet = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.Boolean> viewModelIsDef = null;
        ObservableField<java.lang.String> viewModelBankNo = null;
        ObservableField<java.lang.String> viewModelBankNetName = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSubmitCommand = null;

        // 0xfd is every flag except 0x2. A change that only touches the toolbar include skips all
        // model reads, and the executeBindingsOn(toolbarBinding) call at the end still runs.
        if (((dirtyFlags & 0xfdL) != 0)) {



                // 0xc1 is the full pass, a new model or a bankName change. Example: only bankName
                // changed, so dirtyFlags is 0x1. 0x1 & 0xfd is non-zero and 0x1 & 0xc1 is 0x1, so
                // bankName is read, while 0x1 & 0xc4, 0xc8, 0xd0, 0xc0 and 0xe0 are all 0, so only
                // cardNumberEdit's text is set.
                if (((dirtyFlags & 0xc1L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.bankName
                            viewModelBankName = viewModel.bankName;
                        }
                        // The field is registered even when null, under the same local id that
                        // onFieldChange(int, Object, int) maps back to bankName.
                        updateRegistration(0, viewModelBankName);


                        if (viewModelBankName != null) {
                            // read viewModel.bankName.get()
                            viewModelBankNameGet = viewModelBankName.get();
                        }
                }
                if (((dirtyFlags & 0xc4L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.bankBranch
                            viewModelBankNetName = viewModel.bankNetName;
                        }
                        // Registered under local id 2, which onFieldChange routes to
                        // onChangeViewModelBankBranch and flag 0x4, the bit tested by this
                        // branch's mask 0xc4.
                        updateRegistration(2, viewModelBankNetName);


                        if (viewModelBankNetName != null) {
                            // read viewModel.bankBranch.get()
                            viewModelBankNetNameGet = viewModelBankNetName.get();
                        }
                }
                if (((dirtyFlags & 0xc8L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.isDef
                            viewModelIsDef = viewModel.isDefault;
                        }
                        // Local id 3 maps to flag 0x8; a null model or field leaves
                        // viewModelIsDefGet false, so the checkbox is cleared.
                        updateRegistration(3, viewModelIsDef);


                        if (viewModelIsDef != null) {
                            // read viewModel.isDef.get(), a null value counts as false
                            viewModelIsDefGet = ViewDataBinding.safeUnbox(viewModelIsDef.get());
                        }
                }
                if (((dirtyFlags & 0xd0L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.bankNo
                            viewModelBankNo = viewModel.accountNo;
                        }
                        // Local id 4 maps to flag 0x10, which the 0xd0 mask pairs with phoneEdit.
                        updateRegistration(4, viewModelBankNo);


                        if (viewModelBankNo != null) {
                            // read viewModel.bankNo.get()
                            viewModelBankNoGet = viewModelBankNo.get();
                        }
                }
                // toolbarViewModel and submitCommand are plain fields with no registration, so
                // they are re-read only on a full pass or a new model. Replacing them on the same
                // model object does not reach the views until one of those happens.
                if (((dirtyFlags & 0xc0L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.submitCommand
                            viewModelSubmitCommand = viewModel.submitCommand;
                        }
                }
                if (((dirtyFlags & 0xe0L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.accountName;
                        }
                        // Local id 5 maps to flag 0x20, which the 0xe0 mask pairs with codeEdit.
                        updateRegistration(5, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds submitCommand to clicks on submitText; with no model the command passed is
            // null.
            ViewAdapter.onClickCommand(this.submitText, viewModelSubmitCommand, false);
            // This only hands the model to the include; its views change when executeBindingsOn
            // runs at the end of this method.
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelBankNetNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers are attached only when 0x80 is set, so they are added by invalidateAll(),
            // not on every field change.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, bankBranchWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberEdit, null, null, null, bankNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, bankNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, nameWatcher);
            // No checked-change listener is passed, only the inverse listener that copies the
            // checked state into isDefault.
            CompoundButtonBindingAdapter.setListeners(this.isDefCheckBox, null, isDefListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.cardNumberEdit, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelBankNoGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.isDefCheckBox, viewModelIsDefGet);
        }
        // Runs on every pass, even when no local bit was set, so the include's own pending changes
        // are applied too.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bankName
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.bankBranch
        flag 3 (0x8L): viewModel.isDef
        flag 4 (0x10L): viewModel.bankNo
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
