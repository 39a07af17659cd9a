/*
 * Keeps the register screen's views and a RegisterViewModel in step in both directions. Observable
 * model fields sit in numbered slots: a change in slot N sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings later takes and clears those bits and pushes only the affected
 * values into the views. The opposite direction runs through the five InverseBindingListener
 * fields, which copy text or checked state from a view back into the matching ObservableField.
 * Watchers are attached only on a full invalidation, while setViewModel marks bit 0x40 so every
 * model-dependent block reruns against the new object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.register.RegisterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    /**
     * Together with sViewsWithIds, tells mapBindings which slot of the bindings array each view of
     * the inflated tree lands in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has 14 slots; the include tagged layout_toolbar inside slot 0 (the root) is
        // bound into slot 11 using R.layout.layout_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{11},
                new int[]{R.layout.layout_toolbar});
        // tv_more_user and tv_more carry ids but no expressions; they get slots 12 and 13 only so
        // the base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more_user, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
    }

    // views
    public final LinearLayout rootLayout;
    // listeners
    public InverseBindingListener sendCodeWatcher = new InverseBindingListener() {
        // Copies tvSendCode's current text into viewModel.smsButtonText; set() then fires slot 1,
        // which marks bit 0x2 and rebinds tvSendCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeSendStr
            java.lang.String viewModelCodeSendStr = TextViewBindingAdapter.getTextString(tvSendCode);
            // viewModel.codeSendStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr1 = null;
            // viewModel
            final RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Both checks are needed: mViewModel is null until setViewModel runs, and the field
            // itself may be null; in either case the view's value is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeSendStr1 = viewModel.smsButtonText;

                boolean viewModelCodeSendStr1JavaLangObjectNull = false;
                viewModelCodeSendStr1JavaLangObjectNull = (viewModelCodeSendStr1) != (null);
                if (viewModelCodeSendStr1JavaLangObjectNull) {


                    viewModelCodeSendStr1.set(((java.lang.String) (viewModelCodeSendStr)));
                }
            }
        }
    };
    /**
     * Writes cbAgreement's checked state into viewModel.agreeProtocol as a Boolean, under the same
     * two null checks; the set() fires slot 5 and marks bit 0x20.
     */
    public InverseBindingListener agreementListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isUserAgreement
            boolean agreementListenerisCheckedAndroidWidgetCompoundButtonBoolean = cbAgreement.isChecked();
            // viewModel.isUserAgreement
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUserAgreement = null;
            // viewModel
            final RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsUserAgreement = viewModel.agreeProtocol;

                boolean viewModelIsUserAgreementJavaLangObjectNull = false;
                viewModelIsUserAgreementJavaLangObjectNull = (viewModelIsUserAgreement) != (null);
                if (viewModelIsUserAgreementJavaLangObjectNull) {


                    viewModelIsUserAgreement.set(((java.lang.Boolean) (agreementListenerisCheckedAndroidWidgetCompoundButtonBoolean)));
                }
            }
        }
    };
    /**
     * Mirrors etCode's text into viewModel.smsCode, which is observed in slot 4 and marks bit 0x10
     * on change.
     */
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr
            java.lang.String viewModelCodeStr = TextViewBindingAdapter.getTextString(etCode);
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr1 = null;
            // viewModel
            final RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeStr1 = viewModel.smsCode;

                boolean viewModelCodeStr1JavaLangObjectNull = false;
                viewModelCodeStr1JavaLangObjectNull = (viewModelCodeStr1) != (null);
                if (viewModelCodeStr1JavaLangObjectNull) {


                    viewModelCodeStr1.set(((java.lang.String) (viewModelCodeStr)));
                }
            }
        }
    };
    /**
     * Mirrors etPhone's text into viewModel.phone, observed in slot 3 with bit 0x8.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr
            java.lang.String viewModelPhoneStr = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr1 = null;
            // viewModel
            final RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneStr1 = viewModel.phone;

                boolean viewModelPhoneStr1JavaLangObjectNull = false;
                viewModelPhoneStr1JavaLangObjectNull = (viewModelPhoneStr1) != (null);
                if (viewModelPhoneStr1JavaLangObjectNull) {


                    viewModelPhoneStr1.set(((java.lang.String) (viewModelPhoneStr)));
                }
            }
        }
    };
    /**
     * Mirrors etPassword's text into viewModel.password, observed in slot 0 with bit 0x1.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdStr
            java.lang.String viewModelPwdStr = TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.pwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr1 = null;
            // viewModel
            final RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwdStr1 = viewModel.password;

                boolean viewModelPwdStr1JavaLangObjectNull = false;
                viewModelPwdStr1JavaLangObjectNull = (viewModelPwdStr1) != (null);
                if (viewModelPwdStr1JavaLangObjectNull) {


                    viewModelPwdStr1.set(((java.lang.String) (viewModelPwdStr)));
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 14-element array by slot, guided by the views'
        // binding tags and the two static tables; the constructor below takes each view from that
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the number of observed local fields, matching slots 0 to 5 in onFieldChange,
        // then hands views over by slot: 1 phone, 2 code, 3 send-code text, 4 password, 5 back, 6
        // submit, 7 agreement, 8 password toggle, 9 clear-phone, 10 clear-password, 11 toolbar, 13
        // tvMore, 12 tvMoreUser.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (app.databinding.ToolbarBinding) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags mapBindings read to place each view into its slot.
        this.ivBack.setTag(null);
        this.ivClearPhone.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvSubmit.setTag(null);
        this.ivPasswordToggle.setTag(null);
        this.ivClearPassword.setTag(null);
        this.cbAgreement.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links root to this binding so it can be looked up from the view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80, but every mask tested in executeBindings contains 0x80, so
                // the next pass reruns every block, including the one-time watcher setup.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, so its own bindings also refresh on the next
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included toolbar counts, since
            // executeBindings runs both.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is taken, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller knows the variable was not
        // applied.
        if (2 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every model mask (0xc1, 0xc0, 0xc2, 0xc8, 0xd0, 0xe0) but
            // differs from 0x80, so swapping the model rereads all its fields and commands and
            // re-registers the five observed fields while the attached watchers stay.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar binding so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 password, 1
        // smsButtonText, 3 phone, 4 smsCode, 5 agreeProtocol, with 2 for the toolbar; true means a
        // bit was set and a rebind is wanted, an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeSendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((app.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUserAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdStr, int fieldId) {
        // ObservableField.set reports a whole-value change with field id 0, and only that id marks
        // the bit; for example phone.set(x) arrives as slot 3 with id 0 and sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeSendStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeSendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(app.databinding.ToolbarBinding Include, int fieldId) {
        // Bit 0x4 is outside the 0xfb gate in executeBindings and no block tests it; the toolbar's
        // own values are applied through executeBindingsOn(toolbar) at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUserAgreement, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during the
            // pass sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null and is filled only in the block whose mask matches; it is read
        // later only under that same mask, so a skipped block never pushes a null into a view.
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        BindingCommand viewModelTogglePasswordCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelPwdStrGet = null;
        BindingCommand viewModelSendSmsCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelAgreementCommand = null;
        java.lang.String viewModelCodeSendStrGet = null;
        java.lang.String viewModelPhoneStrGet = null;
        java.lang.String viewModelCodeStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = null;
        RegisterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUserAgreement = null;
        java.lang.Boolean viewModelIsUserAgreementGet = null;
        BindingCommand viewModelClearPwdCommand = null;
        BindingCommand viewModelClearPasswordCommand = null;
        BindingCommand viewModelPasswordCommand = null;
        boolean agreementListenerisCheck = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;

        // 0xfb is every bit except 0x4, so a change reported only for the toolbar skips all model
        // reads.
        if ((dirtyFlags & 0xfbL) != 0) {


                // 0xc1 covers invalidate-all, a new model or a password change. Worked case: after
                // password.set("abc") the flags are 0x1; 0x1 & 0xc1 is non-zero, so only this
                // block and the etPassword setText further down run.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pwdStr
                            viewModelPwdStr = viewModel.password;
                        }
                        // Runs even when the model is null: registering null for slot 0 releases
                        // the previous field, so an old model's password no longer triggers
                        // rebinds.
                        updateRegistration(0, viewModelPwdStr);


                        if (viewModelPwdStr != null) {
                            // read viewModel.pwdStr.get()
                            viewModelPwdStrGet = viewModelPwdStr.get();
                        }
                }
                // Commands and the toolbar view model are plain fields rather than observables, so
                // they are reread only when the model is replaced or everything is invalidated
                // (mask 0xc0).
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.togglePasswordCommand
                            viewModelTogglePasswordCommand = viewModel.togglePasswordCommand;
                            // read viewModel.passwordCommand
                            viewModelPasswordCommand = viewModel.passwordCommand;
                            // read viewModel.clearPwdCommand
                            viewModelClearPwdCommand = viewModel.clearPwdCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.sendSmsCommand
                            viewModelSendSmsCommand = viewModel.sendSmsCommand;
                            // read viewModel.submitCommand
                            viewModelSubmitCommand = viewModel.submitCommand;
                            // read viewModel.agreementCommand
                            viewModelAgreementCommand = viewModel.agreementCommand;
                            // read viewModel.clearPasswordCommand
                            viewModelClearPasswordCommand = viewModel.clearPasswordCommand;
                        }
                }
                // 0xc2 rereads smsButtonText on a model change, a full invalidation or a slot 1
                // change.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.codeSendStr
                            viewModelCodeSendStr = viewModel.smsButtonText;
                        }
                        updateRegistration(1, viewModelCodeSendStr);


                        if (viewModelCodeSendStr != null) {
                            // read viewModel.codeSendStr.get()
                            viewModelCodeSendStrGet = viewModelCodeSendStr.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneStr
                            viewModelPhoneStr = viewModel.phone;
                        }
                        updateRegistration(3, viewModelPhoneStr);


                        if (viewModelPhoneStr != null) {
                            // read viewModel.phoneStr.get()
                            viewModelPhoneStrGet = viewModelPhoneStr.get();
                        }
                }
                // 0xd0 covers smsCode (bit 0x10), and 0xc8 above covers phone (bit 0x8), each with
                // the two model bits.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.codeStr
                            viewModelCodeStr = viewModel.smsCode;
                        }
                        updateRegistration(4, viewModelCodeStr);


                        if (viewModelCodeStr != null) {
                            // read viewModel.codeStr.get()
                            viewModelCodeStrGet = viewModelCodeStr.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isUserAgreement
                            viewModelIsUserAgreement = viewModel.agreeProtocol;
                        }
                        updateRegistration(5, viewModelIsUserAgreement);


                        if (viewModelIsUserAgreement != null) {
                            // read viewModel.isUserAgreement.get()
                            viewModelIsUserAgreementGet = viewModelIsUserAgreement.get();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing model or a null
                        // agreeProtocol value leaves the box unchecked.
                        agreementListenerisCheck = ViewDataBinding.safeUnbox(viewModelIsUserAgreementGet);
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The third argument is true only for ivBack and cbAgreement; with no model set, every
            // command passed in this block is null.
            ViewAdapter.onClickCommand(this.ivBack, viewModelTogglePasswordCommand, true);
            ViewAdapter.onClickCommand(this.ivClearPhone, viewModelClearPwdCommand, false);
            ViewAdapter.onClickCommand(this.tvSendCode, viewModelSendSmsCommand, false);
            ViewAdapter.onClickCommand(this.tvSubmit, viewModelSubmitCommand, false);
            ViewAdapter.onClickCommand(this.ivPasswordToggle, viewModelPasswordCommand, false);
            ViewAdapter.onClickCommand(this.ivClearPassword, viewModelClearPasswordCommand, false);
            ViewAdapter.onClickCommand(this.cbAgreement, viewModelAgreementCommand, true);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvSendCode, viewModelCodeSendStrGet);
        }
        // Runs only on a full invalidation: the listeners are attached once and kept across model
        // swaps because each reads mViewModel afresh when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvSendCode, null, null
            , null
            , sendCodeWatcher);
            CompoundButtonBindingAdapter.setListeners(this.cbAgreement, null, agreementListener);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null
            , null
            , codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null
            , null
            , phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null
            , null
            , passwordWatcher);
        }
        // Model values reach the views after the listeners are in place, each gated by the same
        // mask that read it.
        if ((dirtyFlags & 0xe0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, agreementListenerisCheck);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPwdStrGet);
        }
        // Runs the toolbar's pending bindings in this same pass, after setToolbarViewModel above
        // may have given it a new model.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): viewModel.codeSendStr
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): viewModel.phoneStr
        flag 4 (0x10L): viewModel.codeStr
        flag 5 (0x20L): viewModel.isUserAgreement
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
