/*
 * Binds two EditTexts, two TextViews and an included toolbar to a ForGetPwdViewModel in both
 * directions. The phone and code ObservableFields are written into editText2 and editText1, and
 * text typed there is written back through phoneTextWatcher and codeTextWatcher. textView1 shows
 * buttonText and fires getSmsCommand, and textView2 fires nextCommand. Each observed field, the
 * view model and a full invalidation own one bit of mDirtyFlags. Setters and field listeners set
 * bits and request a rebind, and executeBindings then reads and clears the bits, updates only the
 * blocks whose bits are set, and finally lets the toolbar binding run its own pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ForGetPwdBinding extends app.databinding.ActivityForGetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is editText2, 2 is editText1, 3 is textView1, 4 is
        // textView2 and 5 is the included toolbar. Because sViewsWithIds is null, no view is
        // looked up by id and every slot comes from a binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Called after the user edits editText1, once executeBindings has attached the watcher.
        // The current text is stored in viewModel.code, and if the view model or that field is
        // null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText1);
            // viewModel.codeStr
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.rallatia.ui.start.forgetpwd.ForGetPwdViewModel viewModel = ForGetPwdBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeStr = viewModel.code;

                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {




                    // Setting the field notifies this binding through local field 2, which writes
                    // the same text back into editText1. TextViewBindingAdapter.setText skips
                    // unchanged text, so this echo does not loop.
                    viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Makes the same round trip for editText2 and viewModel.phone, which is observed as local
        // field 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.rallatia.ui.start.forgetpwd.ForGetPwdViewModel viewModel = ForGetPwdBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneStr = viewModel.phone;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ForGetPwdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ForGetPwdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields: 0 is the toolbar, 1 is phone, 2 is code and 3 is
        // buttonText, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (app.databinding.ToolbarBinding) bindings[5]
            );
        // mapBindings found these views by their tags, and clearing the tags here leaves getTag on
        // each view returning null.
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a full invalidation sets 0x20, and that bit is what makes executeBindings
                // attach the two text watchers.
                mDirtyFlags = 0x20L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.start.forgetpwd.ForGetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.rallatia.ui.start.forgetpwd.ForGetPwdViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask executeBindings checks except 0x20. So a new view model
            // re-reads phone, code, buttonText, both commands and the toolbar model, but leaves
            // the watchers as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                // Local ids 1 to 3 are the ObservableFields registered by updateRegistration in
                // executeBindings. Each handler marks its own bit, and only for fieldId 0.
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeSendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(app.databinding.ToolbarBinding InclLayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeSendStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeSendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The bits are taken and cleared together under the lock, so a change posted during
            // the pass schedules a new pass rather than being erased.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelGetSmsCommand = null;
        java.lang.String viewModelPhoneStrGet = null;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelCodeSendStrGet = null;
        com.jalsatra.rallatia.ui.start.forgetpwd.ForGetPwdViewModel viewModel = this.viewModel;
        java.lang.String viewModelCodeStrGet = null;
        BindingCommand viewModelNextCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeSendStr = null;

        // 0x3e is every bit except the toolbar's 0x1, so a pass caused only by the toolbar skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 is phone's own bit plus the view model and full-invalidation bits. For example,
            // with only 0x4 set because code changed, 0x4 & 0x32 is 0, so phone is neither re-read
            // nor written.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneStr
                        viewModelPhoneStr = viewModel.phone;
                    }
                    // Registering again moves the listener to the current phone field. If the view
                    // model is null, null is registered and the previous field stops reporting to
                    // local id 1.
                    updateRegistration(1, viewModelPhoneStr);


                    if (viewModelPhoneStr != null) {
                        // read viewModel.phoneStr.get()
                        viewModelPhoneStrGet = viewModelPhoneStr.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.code;
                    }
                    updateRegistration(2, viewModelCodeStr);


                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        viewModelCodeStrGet = viewModelCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeSendStr
                        viewModelCodeSendStr = viewModel.buttonText;
                    }
                    updateRegistration(3, viewModelCodeSendStr);


                    if (viewModelCodeSendStr != null) {
                        // read viewModel.codeSendStr.get()
                        viewModelCodeSendStrGet = viewModelCodeSendStr.get();
                    }
            }
            // The commands and the toolbar model are plain fields, not observables, so they are
            // re-read only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.sendCodeCommand
                    viewModelGetSmsCommand = viewModel.getSmsCommand;
                    // read viewModel.nextCommand
                    viewModelNextCommand = viewModel.nextCommand;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // textView1 shows buttonText, and it also gets getSmsCommand as its click handler
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, viewModelCodeSendStrGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.textView1, viewModelGetSmsCommand, false);
            ViewAdapter.onClickCommand(this.textView2, viewModelNextCommand, false);
            this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, viewModelCodeStrGet);
        }
        // 0x20 is set only by invalidateAll, so the watchers are attached once per invalidation
        // rather than on every field change. With the three other callbacks null, text changes
        // reach only the inverse listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelPhoneStrGet);
        }
        // This always runs the toolbar binding's pending work, including the toolbarViewModel set
        // above.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel.phoneStr
        flag 2 (0x4L): viewModel.codeStr
        flag 3 (0x8L): viewModel.codeSendStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
