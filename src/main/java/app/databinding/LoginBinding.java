/*
 * Binds the login screen. It keeps the view model's phone and password ObservableFields in two-way
 * sync with phoneEdit and passwordEdit, and it attaches six click commands to text and icon views.
 * setViewModel, invalidateAll and the onChange helpers record what changed as bits in mDirtyFlags
 * and then request a rebind. executeBindings later takes those bits and redoes only the work they
 * call for. Typing flows back the other way through the two InverseBindingListener fields, which
 * write the edit text into the matching ObservableField.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 *    Desc : 登录布局文件绑定类
 */
public class LoginBinding extends ActivityLoginBinding  {

    /**
     * Both tables are null: there are no included layouts and no views known only by id, so
     * mapBindings finds each view through its binding tag alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public LoginBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Allocates nine binding slots. Slot 0 is rootLayout, and slots 1 to 8 feed the superclass
        // constructor below.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observer slots: 0 for the password field and 1 for
        // the phone field. Any id passed to updateRegistration must stay below this count. The
        // casts must follow the parameter order of the ActivityLoginBinding constructor.
        super(bindingComponent, root, 2
            , (TextView) bindings[4], (ImageView) bindings[7], (TextView) bindings[3]
            , (ImageView) bindings[6], (ImageView) bindings[8], (EditText) bindings[1], (EditText) bindings[2]
            , (TextView) bindings[5]
            );
        // Each view's tag is cleared once it has been captured, because mapBindings used that tag
        // only to locate the view.
        this.registerText.setTag(null);
        this.qqIcon.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.wechatIcon.setTag(null);
        this.clearPhoneIcon.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.loginText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so a later binding lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show no view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. The next pass therefore reads all values, and it also installs the text
                // watchers, which only this bit does.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 2 is the view model
            if (2 == variableId) {
                setViewModel((com.jalsatra.rallatia.ui.start.login.LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.rallatia.ui.start.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself and appears in masks 0xc, 0xd and 0xe. The next pass
            // rereads the commands, phone and password and moves both registrations to the new
            // model's fields. It skips the watcher setup that only 0x8 triggers.
            mDirtyFlags |= 0x4L;
        }
        // Property id 2 is the same id setVariable accepts, so observers of this binding are told
        // the variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
        // password field and 1 the phone field. Returning true makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdStr(ObservableField<String> ViewModelPwdStr, int fieldId) {
        // ObservableField.set reports fieldId 0, the whole-object change. Any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(ObservableField<String> ViewModelPhoneStr, int fieldId) {
        // Same rule as the password handler, but it sets the phone bit 0x2.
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
        // The bits are read and cleared under the lock. A change raised while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneStrGet = null;
        BindingCommand viewModelWeChatCommand = null;
        BindingCommand viewModelQQCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelRegisterCommand = null;
        java.lang.String viewModelPwdStrGet = null;
        BindingCommand viewModelClearPhoneCommand = null;
        BindingCommand viewModelForgetPwdCommand = null;
        com.jalsatra.rallatia.ui.start.login.LoginViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;

        // 0xc means the view model (0x4) or a full refresh (0x8) is dirty. With a null view model
        // every command stays null, and null is what reaches the click adapters.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.forgetPasswordCommand
                    viewModelForgetPwdCommand = viewModel.forgetPwdCommand;
                    // read viewModel.weChatCommand
                    viewModelWeChatCommand = viewModel.weChatCommand;
                    // read viewModel.qqCommand
                    viewModelQQCommand = viewModel.qqCommand;
                    // read viewModel.registerCommand
                    viewModelRegisterCommand = viewModel.registerCommand;
                    // read viewModel.clearPhoneCommand
                    viewModelClearPhoneCommand = viewModel.clearPhoneCommand;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                }
        }
        // 0xd adds the password bit 0x1. Example: password.set("abc") leaves flags at 0x1, which
        // passes 0xd but neither 0xc nor 0xe, so only passwordEdit is updated.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.pwdStr
                    viewModelPwdStr = viewModel.password;
                }

            // Points slot 0's listener at the current password field, or drops it when the field
            // or view model is null, so a replaced field no longer triggers rebinds.
            updateRegistration(0, viewModelPwdStr);


                if (viewModelPwdStr != null) {
                    // read viewModel.pwdStr.get()
                    viewModelPwdStrGet = viewModelPwdStr.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.phoneStr
                    viewModelPhoneStr = viewModel.phone;
                }

            // Does the same for slot 1 and the phone field, which passes mask 0xe through its bit
            // 0x2.
            updateRegistration(1, viewModelPhoneStr);


                if (viewModelPhoneStr != null) {
                    // read viewModel.phoneStr.get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // registerText and forgetPasswordText pass true as the last argument; the other four
            // views pass false.
            ViewAdapter.onClickCommand(this.registerText, viewModelRegisterCommand, true);
            ViewAdapter.onClickCommand(this.qqIcon, viewModelQQCommand, false);
            ViewAdapter.onClickCommand(this.forgetPasswordText, viewModelForgetPwdCommand, true);
            ViewAdapter.onClickCommand(this.wechatIcon, viewModelWeChatCommand, false);
            ViewAdapter.onClickCommand(this.clearPhoneIcon, viewModelClearPhoneCommand, false);
            ViewAdapter.onClickCommand(this.loginText, viewModelLoginCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. The
            // value that the inverse listener just wrote therefore comes back without resetting
            // the edit field.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are installed only on a full refresh (0x8), because the listener objects
            // are fields that never change.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, pwdEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPwdStrGet);
        }
    }
    // callback impls
    public InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;
            // viewModel
            com.jalsatra.rallatia.ui.start.login.LoginViewModel viewModel = LoginBinding.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneStr = viewModel.phone;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    viewModelPhoneStr.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener pwdEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdStr.get()
            //         is viewModel.pwdStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            com.jalsatra.rallatia.ui.start.login.LoginViewModel viewModel = LoginBinding.this.mViewModel;
            // viewModel.pwdStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwdStr != null
            boolean viewModelPwdStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwdStr = viewModel.password;

                viewModelPwdStrJavaLangObjectNull = (viewModelPwdStr) != (null);
                if (viewModelPwdStrJavaLangObjectNull) {




                    viewModelPwdStr.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdStr
        flag 1 (0x2L): viewModel.phoneStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
