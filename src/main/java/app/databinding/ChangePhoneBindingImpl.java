/*
 * Binds the change-phone layout, a toolbar include plus five views, to a ChangePhoneViewModel
 * through the data binding library. The view model's oldPhone, code, codeButtonText and newPhone
 * ObservableFields are mirrored both ways. Their changes set bits in mDirtyFlags via
 * onFieldChange, and executeBindings later copies only the dirty values into the views. Four
 * InverseBindingListeners copy text from the views back. oldPhoneText shows codeButtonText and
 * runs sendCodeCommand when clicked, and newPhoneText runs submitCommand. The included toolbar
 * receives the toolbar view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.setting.account.changephone.ChangePhoneViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ChangePhoneBindingImpl extends ChangePhoneBinding {

    /**
     * Seven slots: the root at 0, five views at 1 to 5, and the toolbar include at 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Null, so views are found through their layout tags during mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    // Two-way binding: copies edited text back into the view model fields
    public InverseBindingListener codeSendStrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of oldPhoneText is stored in codeButtonText, local id 3. That sets 0x8, and the
            // next pass writes the same text back, which the adapter skips because it is
            // unchanged.
            String textString = TextViewBindingAdapter.getTextString(ChangePhoneBindingImpl.this.oldPhoneText);
            ChangePhoneViewModel viewModel = ChangePhoneBindingImpl.this.changePhoneViewModel;
            // Without a view model or field the edit is dropped without an exception.
            if (viewModel != null) {
                ObservableField<String> codeSendStr = viewModel.codeButtonText;
                if (codeSendStr != null) {
                    codeSendStr.set(textString);
                }
            }
        }
    };
    public InverseBindingListener codeStrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // verifyCodeInput text goes to code, which is local id 2 and bit 0x4.
            String textString = TextViewBindingAdapter.getTextString(ChangePhoneBindingImpl.this.verifyCodeInput);
            ChangePhoneViewModel viewModel = ChangePhoneBindingImpl.this.changePhoneViewModel;
            if (viewModel != null) {
                ObservableField<String> codeStr = viewModel.code;
                if (codeStr != null) {
                    codeStr.set(textString);
                }
            }
        }
    };
    public InverseBindingListener phoneStrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // newPhoneInput text goes to oldPhone, which is local id 1 and bit 0x2.
            String textString = TextViewBindingAdapter.getTextString(ChangePhoneBindingImpl.this.newPhoneInput);
            ChangePhoneViewModel viewModel = ChangePhoneBindingImpl.this.changePhoneViewModel;
            if (viewModel != null) {
                ObservableField<String> phoneStr = viewModel.oldPhone;
                if (phoneStr != null) {
                    phoneStr.set(textString);
                }
            }
        }
    };
    public InverseBindingListener newPhoneStrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // confirmPhoneInput text goes to newPhone, which is local id 4 and bit 0x10.
            String textString = TextViewBindingAdapter.getTextString(ChangePhoneBindingImpl.this.confirmPhoneInput);
            ChangePhoneViewModel viewModel = ChangePhoneBindingImpl.this.changePhoneViewModel;
            if (viewModel != null) {
                ObservableField<String> newPhoneStr = viewModel.newPhone;
                if (newPhoneStr != null) {
                    newPhoneStr.set(textString);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 include, 0x2 oldPhone, 0x4 code, 0x8 codeButtonText, 0x10 newPhone,
     * 0x20 view model replaced, 0x40 full rebind. -1 marks everything pending until the first
     * pass. All access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        // The include's binding is placed in slot 6, inside the root at index 0.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public ChangePhoneBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ChangePhoneBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // 5 local observable slots, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5
                , (TextView) views[4]
                , (TextView) views[5]
                , (EditText) views[3]
                , (EditText) views[1]
                , (EditText) views[2]
                , (ToolbarBinding) views[6]
        );
        // Clears the tags used to locate each view during mapping.
        this.oldPhoneText.setTag(null);
        this.newPhoneText.setTag(null);
        this.verifyCodeInput.setTag(null);
        this.newPhoneInput.setTag(null);
        this.confirmPhoneInput.setTag(null);
        this.mboundView0 = (LinearLayout) views[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view for later lookup from that view.
        setRootTag(view);
        // Sets 0x40 and schedules the first pass so all values and text watchers get bound.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar include also makes this binding report pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x40, which every mask in executeBindings contains.
            mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well so its values are rebound too.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar include, and 1 to 4 are the view model's four fields. A true
        // result schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInclude(((app.databinding.ToolbarBinding) object), fieldId);
            case 1:
                return onChangeViewModelPhoneStr((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCodeStr((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCodeSendStr((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelNewPhoneStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        // Only fieldId 0 sets a bit. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneStr(ObservableField<String> viewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeStr(ObservableField<String> viewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeSendStr(ObservableField<String> viewModelCodeSendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewPhoneStr(ObservableField<String> viewModelNewPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar include the same lifecycle owner.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 2, the id announced by setViewModel. Any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((ChangePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChangePhoneViewModel viewModel) {
        this.changePhoneViewModel = viewModel;
        synchronized (this) {
            // 0x20 appears in each field mask, so the next pass re-reads all four fields and
            // re-registers their listeners on the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        // Only schedules the pass; the views update later.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelPhoneStrGet = null;
        ObservableField<String> viewModelPhoneStr = null;
        String viewModelNewPhoneStrGet = null;
        ObservableField<String> viewModelNewPhoneStr = null;
        com.jalsatra.rallatia.ui.myself.setting.account.changephone.ChangePhoneViewModel viewModel = changePhoneViewModel;
        String viewModelCodeStrGet = null;
        BindingCommand viewModelSubmitCommand = null;
        ObservableField<String> viewModelCodeStr = null;
        BindingCommand viewModelSendCodeCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelCodeSendStrGet = null;
        ObservableField<String> viewModelCodeSendStr = null;
        // The snapshot and reset happen under one lock. Bits set by a change during this pass
        // survive for a following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7e is every bit except 0x1, the include.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneStr = viewModel.oldPhone;
                }
                updateRegistration(1, viewModelPhoneStr);
                if (viewModelPhoneStr != null) {
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelCodeStr = viewModel.code;
                }
                updateRegistration(2, viewModelCodeStr);
                if (viewModelCodeStr != null) {
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
            }
            // Example: setting codeButtonText fires local id 3 and sets 0x8. 0x8 & 0x68 is
            // nonzero, so only this block and the oldPhoneText text step run.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelCodeSendStr = viewModel.codeButtonText;
                }
                // A null field still gets registered, which detaches the listener from the field
                // tracked before.
                updateRegistration(3, viewModelCodeSendStr);
                if (viewModelCodeSendStr != null) {
                    viewModelCodeSendStrGet = viewModelCodeSendStr.get();
                }
            }
            // These three are read only on a new view model or full rebind, since they are not
            // observed. With no view model they stay null, which clears both click handlers and
            // the toolbar's model.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelSendCodeCommand = viewModel.sendCodeCommand;
                viewModelSubmitCommand = viewModel.submitCommand;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelNewPhoneStr = viewModel.newPhone;
                }
                updateRegistration(4, viewModelNewPhoneStr);
                if (viewModelNewPhoneStr != null) {
                    viewModelNewPhoneStrGet = viewModelNewPhoneStr.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(oldPhoneText, viewModelCodeSendStrGet);
        }
        // Watchers are added only on full rebind, so ordinary field changes do not attach
        // duplicates.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(oldPhoneText, null, null, null, codeSendStrListener);
            TextViewBindingAdapter.setTextWatcher(verifyCodeInput, null, null, null, codeStrListener);
            TextViewBindingAdapter.setTextWatcher(newPhoneInput, null, null, null, phoneStrListener);
            TextViewBindingAdapter.setTextWatcher(confirmPhoneInput, null, null, null, newPhoneStrListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(oldPhoneText, viewModelSendCodeCommand, false);
            ViewAdapter.onClickCommand(newPhoneText, viewModelSubmitCommand, false);
            toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(verifyCodeInput, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(newPhoneInput, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(confirmPhoneInput, viewModelNewPhoneStrGet);
        }
        // Executes the toolbar include's pending bindings once its view model has been handed
        // over.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
