/*
 * Keeps a form layout in step with a BindingViewModel; the layout has three text inputs, two text
 * views, a toggle button and an included toolbar. Changes to the view model's observable strings
 * set bits in mDirtyFlags through onFieldChange. Later, executeBindings takes and clears those
 * bits and re-applies only the sections whose mask they hit. mDirtyFlags is always read and
 * written under the instance lock. Views change only when the rebind requested by invalidateAll,
 * setViewModel or onFieldChange actually runs executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.binding.BindingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the login layout to a BindingViewModel. inputOne, inputTwo and inputThree are two-way
 * bound to codeStr, phoneStr and pwdStr. The title and subtitle run onBackOnClickCommand, the eye
 * button runs togglePasswordCommand, and the included toolbar gets toolbarViewModel. Dirty bits
 * follow the flag mapping at the end of the class.
 */
public class BindingActivityBindingImpl extends BindingActivityBinding  {

    /**
     * Describes the 8-slot bindings array that mapBindings fills: the view at index 0 contains the
     * layout_toolbar include, and that include's binding is stored in slot 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by id, so the base constructor receives it as bindings[7]. It takes
        // togglePasswordCommand.
        sViewsWithIds.put(R.id.btn_open_or_close, 7);
    }
    /**
     * Comes from slot 0 of bindings, the outer view; it is kept so its binding tag can be cleared
     * in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputOne);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null ? viewModel.codeStr : null
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
            // viewModel.codeStr != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel
            BindingViewModel viewModel = BindingActivityBindingImpl.this.viewModel;


            // this.viewModel was read once into a local, so a setViewModel on another thread
            // cannot swap it between this null test and the write below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeStr = viewModel.codeStr;



                viewModelJavaLangObjectNull_1 = (viewModelCodeStr) != (null);
                if (viewModelJavaLangObjectNull_1) {





                    viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like codeWatcher for inputTwo and viewModel.phoneStr; the return trip arrives as bit
     * 0x4 and re-sets inputTwo.
     */
    public androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTwo);
            // localize variables for thread safety
            // viewModel != null ? viewModel.phoneStr : null
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel.phoneStr != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BindingViewModel viewModel = BindingActivityBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull_1) {


                viewModelPhoneStr = viewModel.phoneStr;



                viewModelJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies inputThree's text into viewModel.password. executeBindings reads that same field to
     * fill inputThree, so both directions share the ObservableField registered in slot 0.
     */
    public androidx.databinding.InverseBindingListener pwdWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdStr.get()
            //         is viewModel.pwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputThree);
            // localize variables for thread safety
            // viewModel != null ? viewModel.pwdStr : null
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel.pwdStr != null
            boolean viewModelPwdStrJavaLangObjectNull = false;
            // viewModel
            BindingViewModel viewModel = BindingActivityBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull_1) {


                viewModelPwdStr = viewModel.password;



                viewModelPwdStrJavaLangObjectNull = (viewModelPwdStr) != (null);
                if (viewModelPwdStrJavaLangObjectNull) {





                    viewModelPwdStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per source, as listed in the flag mapping at the end. It starts with every bit
     * set, but the constructor's invalidateAll replaces that with 0x20. Bit 0x20 is in every mask
     * of executeBindings, so it forces a full pass that also attaches the text watchers.
     */
    public long mDirtyFlags = -1L;

    // Field Setters
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered in a slot reports a change;
        // localFieldId is that slot: 0 password, 1 the toolbar include, 2 phoneStr, 3 codeStr.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Any other fieldId is ignored. ObservableField.set notifies with fieldId 0, so every password
     * change lands here and sets bit 0x1.
     */
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> androidDatabindingObservableFieldJavaLangString, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            // This lock pairs with the one in executeBindings, so a bit set here cannot be lost
            // between that method's read and its reset.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which selects the 0x34 block and re-sets inputTwo.
     */
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> androidDatabindingObservableFieldJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which selects the 0x38 block and re-sets inputOne.
     */
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> androidDatabindingObservableFieldJavaLangString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not tested by any mask in executeBindings. Every pass refreshes the include
     * through executeBindingsOn, so the bit only makes hasPendingBindings report true until that
     * pass runs.
     */
    private boolean onChangeInclude(ToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks root and fills an 8-slot array, using sIncludes for the toolbar include
     * and sViewsWithIds for the view found by id.
     */
    public BindingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BindingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, matching cases 0 to 3 of
        // onFieldChange. Each view argument is read from a fixed slot of bindings, so changing the
        // slots would hand the base class the wrong views.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (ToolbarBinding) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass. Watchers are attached only when bit 0x20 is set, so
        // without this the inputs would never report edits back.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step; a change that arrives while views
        // are being updated sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelPwdStrGet = null;
        BindingCommand viewModelClickCommand = null;
        BindingCommand viewModelTogglePasswordCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        java.lang.String viewModelPhoneStrGet = null;
        java.lang.String viewModelCodeStrGet = null;
        BindingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;

        // 0x3d is every bit except 0x2, the include bit. For example, a password change alone
        // leaves 0x1: only the 0x31 block runs here and only inputThree is set below, while
        // commands and the other inputs are left untouched.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Re-reads viewModel.password. updateRegistration moves slot 0's listener to the
            // current field, or drops it when the view model or field is null, so a replaced field
            // stops triggering rebinds.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdStr
                        viewModelPwdStr = viewModel.password;
                    }
                    updateRegistration(0, viewModelPwdStr);


                    if (viewModelPwdStr != null) {
                        // read viewModel.pwdStr.get()
                        viewModelPwdStrGet = viewModelPwdStr.get();
                    }
            }
            // Commands and the toolbar view model are read as plain fields, not observables. They
            // are refreshed only when the view model is replaced (0x10) or on a full pass (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackOnClickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // read viewModel.togglePasswordCommand
                        viewModelTogglePasswordCommand = viewModel.togglePasswordCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // Follows the same pattern for phoneStr in slot 2, which feeds inputTwo.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneStr
                        viewModelPhoneStr = viewModel.phoneStr;
                    }
                    updateRegistration(2, viewModelPhoneStr);


                    if (viewModelPhoneStr != null) {
                        // read viewModel.phoneStr.get()
                        viewModelPhoneStrGet = viewModelPhoneStr.get();
                    }
            }
            // Follows the same pattern for codeStr in slot 3, which feeds inputOne.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.codeStr;
                    }
                    updateRegistration(3, viewModelCodeStr);


                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        viewModelCodeStrGet = viewModelCodeStr.get();
                    }
            }
        }
        // With a null view model these calls receive null commands and a null toolbar view model.
        // The title and subtitle share one command.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.titleView, viewModelClickCommand, false);
            ViewAdapter.onClickCommand(this.subtitleView, viewModelClickCommand, false);
            ViewAdapter.onClickCommand(this.btnOpenOrClose, viewModelTogglePasswordCommand, false);
            this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null view model or field gives null text here, which TextViewBindingAdapter shows
            // as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputOne, viewModelCodeStrGet);
        }
        // Runs only on a full pass. The watchers read this.viewModel when they fire, so a new view
        // model needs no new watcher. setTextWatcher replaces the watcher it tracked on each view,
        // so repeated full passes do not stack them.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTwo, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputThree, viewModelPwdStrGet);
        }
        // Runs on every pass whatever the bits, so the toolbar binding applies its own pending
        // changes, including a toolbar view model just set above.
        executeBindingsOn(includedBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((BindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.phoneStr
        flag 3 (0x8L): viewModel.codeStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
