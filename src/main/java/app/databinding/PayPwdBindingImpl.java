/*
 * Connects a PayPwdViewModel in both directions to five text views, binds two click commands and
 * hands toolbarViewModel to an included toolbar binding. Going to the views, each ObservableField
 * set and each setViewModel marks a bit in dirtyFlags; executeBindings then takes and clears the
 * bits, rereads only the fields whose masks match, re-registers them for observation and writes
 * their text. Coming back, five InverseBindingListeners, attached on a full invalidation, copy
 * each view's text into its field, which marks that field dirty again. The include is invalidated,
 * checked for pending work and given the lifecycle owner along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.setting.account.pay.PayPwdViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PayPwdBindingImpl extends PayPwdBinding {

    // includes
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;


    // two-way binding listeners: copy the view's text back into the view model
    public InverseBindingListener pwdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PayPwdBindingImpl.this.titleText);
            PayPwdViewModel viewModel = PayPwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCodeSendStr = viewModel.sendCodeText;
                if (viewModelCodeSendStr != null) {
                    viewModelCodeSendStr.set(textString);
                }
            }
        }
    };
    /**
     * Copies newPwdEdit's text into code, whose change marks bit 0x8.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PayPwdBindingImpl.this.newPwdEdit);
            PayPwdViewModel viewModel = PayPwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCodeStr = viewModel.code;
                if (viewModelCodeStr != null) {
                    viewModelCodeStr.set(textString);
                }
            }
        }
    };
    /**
     * Copies confirmPwdEdit's text into confirmPassword, whose change marks bit 0x20.
     */
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PayPwdBindingImpl.this.confirmPwdEdit);
            PayPwdViewModel viewModel = PayPwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNewPwdStr = viewModel.confirmPassword;
                if (viewModelNewPwdStr != null) {
                    viewModelNewPwdStr.set(textString);
                }
            }
        }
    };
    /**
     * Copies oldPwdEdit's text into phone, whose change marks bit 0x4.
     */
    public InverseBindingListener newPwdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PayPwdBindingImpl.this.oldPwdEdit);
            PayPwdViewModel viewModel = PayPwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneStr = viewModel.phone;
                if (viewModelPhoneStr != null) {
                    viewModelPhoneStr.set(textString);
                }
            }
        }
    };
    /**
     * Copies pwdEdit's text into payPassword, whose change marks bit 0x1.
     */
    public InverseBindingListener codeSendWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PayPwdBindingImpl.this.pwdEdit);
            PayPwdViewModel viewModel = PayPwdBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPwdStr = viewModel.payPassword;
                if (viewModelPwdStr != null) {
                    viewModelPwdStr.set(textString);
                }
            }
        }
    };

    /**
     * The bits are 0x1 payPassword, 0x2 include, 0x4 phone, 0x8 code, 0x10 sendCodeText, 0x20
     * confirmPassword, 0x40 view model replaced and 0x80 full invalidation. The initial -1 keeps
     * everything pending until the constructor sets 0x80.
     */
    public long dirtyFlags = -1;

    // views
    public final LinearLayout rootLayout;

    static {
        // There are eight slots: 0 is the root LinearLayout, 1 to 6 are the tagged text views, and
        // 7 is the layout_toolbar include under the root. viewsWithIds is null because no view is
        // mapped by id alone.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{7}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = null;
    }

    public PayPwdBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public PayPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the table of observed local fields, matching ids 0 to 5 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (ToolbarBinding) bindings[7]
        );
        // Clears the tags mapBindings used to find each view.
        this.titleText.setTag(null);
        this.tipText.setTag(null);
        this.newPwdEdit.setTag(null);
        this.confirmPwdEdit.setTag(null);
        this.oldPwdEdit.setTag(null);
        this.pwdEdit.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag lets the binding be found from its root view, and invalidateAll then queues
        // the first full pass with bit 0x80.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is set only here and is in every read mask, so a full invalidation rereads all
            // fields. It is also the only trigger that attaches the text watchers.
            dirtyFlags = 0x80L;
        }
        // Invalidating the include as well makes the next pass rebind the toolbar completely.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own bits are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((PayPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayPwdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 shares the 0xc0 part of every read mask, so a new model causes all fields to be
            // reread and re-registered, which moves observation off the old model's fields.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one bit. A true return asks for a rebind, and any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPwdStr((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelPhoneStr((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCodeStr((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCodeSendStr((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelNewPwdStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPwdStr(ObservableField<String> ViewModelPwdStr, int fieldId) {
        // ObservableField.set reports fieldId 0, so every set of payPassword marks 0x1; other
        // fieldIds are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneStr(ObservableField<String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPwdStr(ObservableField<String> ViewModelNewPwdStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeSendStr(ObservableField<String> ViewModelCodeSendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeStr(ObservableField<String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelPwdStr = null;
        java.lang.String viewModelPwdStrGet = null;
        java.lang.String viewModelNewPwdStrGet = null;
        ObservableField<String> viewModelCodeSendStr = null;
        PayPwdViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelPhoneStr = null;
        BindingCommand viewModelSendCodeCommand = null;
        java.lang.String viewModelCodeStrGet = null;
        BindingCommand viewModelSubmitCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelCodeSendStrGet = null;
        java.lang.String viewModelPhoneStrGet = null;
        ObservableField<String> viewModelNewPwdStr = null;
        ObservableField<String> viewModelCodeStr = null;

        // 0xfd is every bit except 0x2, so a change reported only by the include skips all field
        // reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each block's mask is 0xc0 plus its own field bit. For example, typing in pwdEdit
            // runs codeSendWatcher, which sets payPassword and marks 0x1. On the next pass 0x1 &
            // 0xfd and 0x1 & 0xc1 are nonzero while the other masks give 0, so only payPassword is
            // reread and only pwdEdit's setText runs below.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdStr
                    viewModelPwdStr = viewModel.payPassword;
                }
                // Points local field 0 at the current payPassword and drops the previously watched
                // object if it differs; with null, nothing is watched.
                updateRegistration(0, viewModelPwdStr);


                if (viewModelPwdStr != null) {
                    // read viewModel.pwdStr.get()
                    viewModelPwdStrGet = viewModelPwdStr.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneStr
                    viewModelPhoneStr = viewModel.phone;
                }
                updateRegistration(2, viewModelPhoneStr);


                if (viewModelPhoneStr != null) {
                    // read viewModel.phoneStr.get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeStr
                    viewModelCodeStr = viewModel.code;
                }
                updateRegistration(3, viewModelCodeStr);


                if (viewModelCodeStr != null) {
                    // read viewModel.codeStr.get()
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeSendStr
                    viewModelCodeSendStr = viewModel.sendCodeText;
                }
                updateRegistration(4, viewModelCodeSendStr);


                if (viewModelCodeSendStr != null) {
                    // read viewModel.codeSendStr.get()
                    viewModelCodeSendStrGet = viewModelCodeSendStr.get();
                }
            }
            // The toolbar model and both commands have no observable wrapper, so they are reread
            // only when the model is replaced or on a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onGetCodeCommand
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    // read viewModel.onSubmitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPwdStr
                    viewModelNewPwdStr = viewModel.confirmPassword;
                }
                updateRegistration(5, viewModelNewPwdStr);


                if (viewModelNewPwdStr != null) {
                    // read viewModel.newPwdStr.get()
                    viewModelNewPwdStrGet = viewModelNewPwdStr.get();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops the watcher-to-field-to-view loop after one round.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCodeSendStrGet);
        }
        // Watchers read mViewModel when they fire, so attaching them once under 0x80 is enough; a
        // later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            // The three nulls leave the before, on and after callbacks unset. Only the inverse
            // listener is given, and the adapter calls it on each text change.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, pwdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, null, null, null, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, null, null, null, newPwdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.pwdEdit, null, null, null, codeSendWatcher);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // titleText both shows sendCodeText and sends sendCodeCommand on click, while tipText
            // sends submitCommand.
            ViewAdapter.onClickCommand(this.titleText, viewModelSendCodeCommand, false);
            ViewAdapter.onClickCommand(this.tipText, viewModelSubmitCommand, false);
            // A null model passes null here.
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.newPwdEdit, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPwdEdit, viewModelNewPwdStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.pwdEdit, viewModelPwdStrGet);
        }
        // Runs on every pass, so the include's own pending work is flushed here even when no bit
        // of this binding matched.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
