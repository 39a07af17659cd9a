/*
 * Keeps the edit-password screen and an EditPwdViewModel in two-way sync. executeBindings reads
 * the model's confirmPassword and newPassword observable fields into the two EditTexts, wires
 * submitCommand to clicks on the send-code view and passes toolbarViewModel to the included
 * toolbar. Text watchers, installed on a full invalidation, run the two InverseBindingListeners,
 * which write typed text back into those same fields. The observed fields and the toolbar report
 * changes through onFieldChange, which sets dirty bits under a lock on this binding; those bits
 * choose what the next pass recomputes.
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
import com.jalsatra.rallatia.ui.start.forgetpwd.EditPwdViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentEditPwdBindingImpl extends FragmentEditPwdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: root 0, old-password input 1, new-password input 2, send-code view
        // 3, and the included toolbar 4 inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // No views are looked up by id; each bound view is found through its binding tag, and the
        // constructor then clears those tags.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout mRootView;

    public FragmentEditPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentEditPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 for confirmPassword, 1 for the toolbar binding and 2
        // for newPassword.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ToolbarBinding) bindings[4]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.sendCodeView.setTag(null);
        this.newPwdInput.setTag(null);
        this.oldPwdInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 (0x10) marks a full invalidation. It is part of every mask tested in
            // executeBindings, and on its own it triggers the text-watcher setup.
            mDirtyFlags = 16;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((EditPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EditPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 records a new model. Every model read in executeBindings tests it (0x19, 0x18,
            // 0x1c), so all model-derived values are refreshed.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts rely on updateRegistration in executeBindings using the same ids for
                // the same kinds of object.
                return onChangeViewModelPwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNewpwdStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(ObservableField<String> ViewModelPwdStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 marks a toolbar change. At its end, executeBindings runs the toolbar's
                    // own pending bindings whether or not this bit is set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewpwdStr(ObservableField<String> ViewModelNewpwdStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        BindingCommand androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitCommand = null;
        String ViewModelPwdStrGet = null;
        String ViewModelNewpwdStrGet = null;
        ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = null;
        ObservableField<String> ViewModelPwdStr = null;
        ObservableField<String> ViewModelNewpwdStr = null;

        synchronized(this) {
            // The mask is copied and cleared under the lock, so a field change that arrives
            // mid-pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPwdViewModel ViewModel = mViewModel;
        // 0x1d covers every bit except the toolbar's 0x2, so the model is read only when something
        // model-related is dirty.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 means a full invalidation, a new model, or a change in confirmPassword's value
            // (bit 1).
            if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.confirmPassword
                    ViewModelPwdStr = ViewModel.confirmPassword;
                }
                // Moves the id-0 listener onto the current confirmPassword field, so a field from
                // a replaced model no longer marks this binding dirty.
                updateRegistration(0, ViewModelPwdStr);

                if (ViewModelPwdStr != null) {
                    // read ViewModel.confirmPassword.get()
                    ViewModelPwdStrGet = ViewModelPwdStr.get();
                }
            }
            // 0x18 means only a new model or a full invalidation; submitCommand and
            // toolbarViewModel are plain fields that nothing observes.
            if ((dirtyFlags & 0x18L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.toolbarViewModel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = ViewModel.toolbarViewModel;
                    // read ViewModel.submitCommand
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitCommand = ViewModel.submitCommand;
                }
            }
            // 0x1c means a full invalidation, a new model, or a change in newPassword's value (bit
            // 4).
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.newPassword
                    ViewModelNewpwdStr = ViewModel.newPassword;
                }
                updateRegistration(2, ViewModelNewpwdStr);

                if (ViewModelNewpwdStr != null) {
                    // read ViewModel.newPassword.get()
                    ViewModelNewpwdStrGet = ViewModelNewpwdStr.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Clicks on the send-code view are routed to the model's submitCommand, which is null
            // when there is no model.
            ViewAdapter.onClickCommand(this.sendCodeView, androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitCommand, false);
            this.toolbarLayout.setToolbarViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: typing fires the watcher, the inverse listener sets newPassword, bit 4 is
            // set, and this line writes the same text back; the adapter compares it with the
            // current text first, so the echo does not loop.
            TextViewBindingAdapter.setText(this.newPwdInput, ViewModelNewpwdStrGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on a full invalidation, because the listeners read
            // mViewModel on every change and stay valid when the model is swapped.
            TextViewBindingAdapter.setTextWatcher(this.newPwdInput, null, null, null, newPwdInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdInput, null, null, null, oldPwdInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // oldPwdInput shows confirmPassword, which matches the inverse listener below that
            // writes that input back into the same field.
            TextViewBindingAdapter.setText(this.oldPwdInput, ViewModelPwdStrGet);
        }
        // The toolbar binding's pending work runs within this pass, so a toolbar model set above
        // takes effect at once.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    /**
     * Inverse of the newPassword binding. The watcher set up in executeBindings calls it, and it
     * copies the input's current text into the model field.
     */
    public InverseBindingListener newPwdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.newPassword
            String androidOrgIntelijavaLangStringObjectNewpwdInputGetTextString = TextViewBindingAdapter.getTextString(newPwdInput);
            // localize variables for thread safety
            // ViewModel.newPassword
            ObservableField<String> ViewModelNewpwdStr = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.newPassword != null
            boolean ViewModelNewpwdStrJavaLangObjectNull = false;
            // ViewModel
            EditPwdViewModel ViewModel = mViewModel;



            // If the model or its field is null, the typed text stays in the view but the model is
            // not updated.
            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelNewpwdStr = ViewModel.newPassword;

                ViewModelNewpwdStrJavaLangObjectNull = (ViewModelNewpwdStr) != (null);
                if (ViewModelNewpwdStrJavaLangObjectNull) {

                    ViewModelNewpwdStr.set(androidOrgIntelijavaLangStringObjectNewpwdInputGetTextString);
                }
            }
        }
    };
    /**
     * Does the same for oldPwdInput, writing into confirmPassword.
     */
    public InverseBindingListener oldPwdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.confirmPassword
            String androidOrgIntelijavaLangStringObjectOldPwdInputGetTextString = TextViewBindingAdapter.getTextString(oldPwdInput);
            // localize variables for thread safety
            // ViewModel.confirmPassword
            ObservableField<String> ViewModelPwdStr = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel
            EditPwdViewModel ViewModel = mViewModel;
            // ViewModel.confirmPassword != null
            boolean ViewModelPwdStrJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                ViewModelPwdStr = ViewModel.confirmPassword;

                ViewModelPwdStrJavaLangObjectNull = (ViewModelPwdStr) != (null);
                if (ViewModelPwdStrJavaLangObjectNull) {

                    // Setting the field notifies its registered observer, which sets dirty bit 1
                    // and schedules a pass that gives the same text back to setText.
                    ViewModelPwdStr.set(androidOrgIntelijavaLangStringObjectOldPwdInputGetTextString);
                }
            }
        }
    };
}
