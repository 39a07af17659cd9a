/*
 * Binds BindWechatViewModel to a form in both directions: two text inputs, a check box, a QR
 * image, a clickable title and an included toolbar. View-model fields are observed under local ids
 * 0–4. Each change sets one bit in mDirtyFlags and asks for a rebind; executeBindings then takes
 * and clears those bits, reads only the marked fields and pushes them into the views. The three
 * inverse listeners work the other way, copying typed text and the check state back into the view
 * model. The toolbar binding is kept in step for invalidation, lifecycle and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.jalsatra.rallatia.expand.binding.ViewAdapter;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Dirty bits are 0x1 toolbar include, 0x2 isDefault, 0x4 qrCodeUrl, 0x8 accountNo, 0x10
 * accountName, 0x20 a new view model and 0x40 full invalidation. Every mask in executeBindings
 * combines one field bit with 0x20 and 0x40, so replacing the view model or invalidating rereads
 * everything.
 */
public class BindWechatBinding extends FragmentBindWechatBinding {

    /**
     * Tells mapBindings that the root (index 0) includes layout_toolbar, whose binding lands at
     * views index 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No extra views are looked up by id alone; all seven come through binding tags and the
     * include.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reads etAccount's text into viewModel.accountName and does nothing while the view model or
     * that field is null. Setting the field marks bit 0x10, which rebinds etAccount with the same
     * text.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //将控件中值赋值给datasoruce 中对应的值,有了此代码,就可以实现数据双向绑定
            String accountName = TextViewBindingAdapter.getTextString(etAccount);
            BindWechatViewModel viewModel = BindWechatBinding.this.viewModel;
            if ((viewModel != null)) {
                if ((viewModel.accountName != null)) {
                    viewModel.accountName.set(accountName);
                }
            }
        }
    };
    /**
     * Same pattern for etCode into viewModel.accountNo; the set marks bit 0x8.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountNo = TextViewBindingAdapter.getTextString(etCode);
            BindWechatViewModel viewModel = BindWechatBinding.this.viewModel;
            if ((viewModel != null)) {
                if ((viewModel.accountNo != null)) {
                    viewModel.accountNo.set(accountNo);
                }
            }
        }
    };
    /**
     * Copies agreeCheckBox's checked state into viewModel.isDefault, which marks bit 0x2.
     */
    public InverseBindingListener agreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agree = agreeCheckBox.isChecked();
            BindWechatViewModel viewModel = BindWechatBinding.this.viewModel;
            if ((viewModel != null)) {
                if ((viewModel.isDefault != null)) {
                    viewModel.isDefault.set(agree);
                }
            }
        }
    };
    // views
    public final CheckBox agreeCheckBox;
    public final LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // Size 7 matches the view count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public BindWechatBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the seven views from the inflated root and hands them to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                7 // number of views
                , sIncludes, sViewsWithIds));
    }

    public BindWechatBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 5 is the number of observed local field ids, matching cases 0–4 in onFieldChange; view
        // indices follow the include table and the layout tags.
        super(bindingComponent, root,
                5 // number of observed fields
                , (TextView) views[5], //tvBindTitle
                (EditText) views[2],// etAccount
                (EditText) views[1],//etCode
                (ImageView) views[3],//ivWechat
                (ToolbarBinding) views[6]//toolbarBinding
        );
        // Clears the tags the layout placed on views for mapping; setRootTag then ties the root
        // view to this binding.
        tvBindTitle.setTag(null);
        etAccount.setTag(null);
        etCode.setTag(null);
        ivWechat.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.agreeCheckBox = (CheckBox) views[4];
        this.agreeCheckBox.setTag(null);

        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which change handlers and executeBindings share.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        // Invalidates the toolbar too, so its views are refilled in the same pass.
        toolbarBinding.invalidateAll();
        //使生成的绑定类variable有变化时变化生效
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Returning true makes the library
        // schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsDef((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object notice that ObservableField.set sends, marks a bit; other
     * ids return false. Bit 0x1 is tested by no mask in executeBindings, so only the toolbar's own
     * pass reacts.
     */
    private boolean onChangeInclude(ToolbarBinding toolBarBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * isDefault marks 0x2, which is read and applied to agreeCheckBox under mask 0x62.
     */
    private boolean onChangeViewModelIsDef(ObservableField<Boolean> isDefault, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * qrCodeUrl marks 0x4, which refreshes ivWechat.
     */
    private boolean onChangeViewModelUrl(ObservableField<String> url, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * accountNo marks 0x8, which refreshes etCode.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * accountName marks 0x10, which refreshes etAccount.
     */
    private boolean onChangeViewModelName(ObservableField<String> name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;//16
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the viewModel variable; any other id is rejected with false.
        if (2 == variableId) {
            setViewModel((BindWechatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BindWechatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every mask except the listener-only 0x40 branch. A new view model
            // therefore rereads all fields and reregisters observers without reinstalling
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDefault = false;
        java.lang.String viewModelQrCodeUrl = null;
        java.lang.String viewModelAccountName = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<java.lang.Boolean> viewModelIsDefault1 = null;
        BindingCommand viewModelSubmitCommand = null;
        ObservableField<java.lang.String> viewModelQrCodeUrl1 = null;
        java.lang.String viewModelAccountNo = null;
        ObservableField<java.lang.String> viewModelAccountNo1 = null;
        ObservableField<java.lang.String> viewModelAccountName1 = null;
        // A local copy keeps one model for the whole pass even if setViewModel runs meanwhile.
        BindWechatViewModel viewModel = this.viewModel;

        // 0x7e skips every read when only bit 0x1 is set.
        if (((dirtyFlags & 0x7eL) != 0)) {

            // Example: after invalidateAll, 0x40 & 0x62 != 0, so isDefault is read. With a null
            // view model the field stays null, updateRegistration drops the observer under id 1,
            // and safeUnbox turns null into false.
            if (((dirtyFlags & 0x62L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.isDefault
                    viewModelIsDefault1 = viewModel.isDefault;
                }
                //ObservableField数据跟新观察者
                updateRegistration(1, viewModelIsDefault1);

                // read viewModel.isDefault.get()
                viewModelIsDefault = ViewDataBinding.safeUnbox(viewModelIsDefault1 != null ? viewModelIsDefault1.get() : null);
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.qrCodeUrl
                    viewModelQrCodeUrl1 = viewModel.qrCodeUrl;
                }
                // Re-registering on each pass follows the current qrCodeUrl object under id 2, or
                // removes the observer when it is null.
                updateRegistration(2, viewModelQrCodeUrl1);


                if (viewModelQrCodeUrl1 != null) {
                    // read viewModel.qrCodeUrl.get()
                    viewModelQrCodeUrl = viewModelQrCodeUrl1.get();
                }
            }
            // toolbarViewModel and submitCommand are plain fields, not observed, so they are
            // reread only for a new view model or full invalidation.
            if (((dirtyFlags & 0x60L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            // For example, accountNo.set("123") alone gives dirtyFlags 0x8, so only this block and
            // the etCode update run.
            if (((dirtyFlags & 0x68L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.accountNo
                    viewModelAccountNo1 = viewModel.accountNo;
                }
                updateRegistration(3, viewModelAccountNo1);


                if (viewModelAccountNo1 != null) {
                    // read viewModel.accountNo.get()
                    viewModelAccountNo = viewModelAccountNo1.get();
                }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName1 = viewModel.accountName;
                }
                updateRegistration(4, viewModelAccountName1);


                if (viewModelAccountName1 != null) {
                    // read viewModel.accountName.get()
                    viewModelAccountName = viewModelAccountName1.get();
                }
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {

            // etAccount shows accountName, or null when the view model or field is missing.
            TextViewBindingAdapter.setText(this.etAccount, viewModelAccountName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Clicks on tvBindTitle run submitCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBindTitle, viewModelSubmitCommand, false);
            // Hands the toolbar model to the included binding, or null when no view model is set.
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs only when 0x40 is set, as on the first bind, so the watchers are not reattached on
        // ordinary field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, nameWatcher);
            //nameWatcher  监听输入框文字变化
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, phoneWatcher);
            //phoneWatcher 监听输入框文字变化

            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeListener);
            //agreeListener 监听复选框勾选状态变化
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelAccountNo);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Loads the qrCodeUrl value into ivWechat through the project's image adapter.
            ViewAdapter.setImageUri(this.ivWechat, viewModelQrCodeUrl, 0, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null isDefault shows as unchecked because of safeUnbox.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelIsDefault);
        }
        // Runs the toolbar's own pending bindings in this pass, even when none of this class's
        // bits were set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
