/*
 * Binds the withdraw-manager screen. Three frames (wechatFrame, aliFrame, bankFrame) run the view
 * model's matching commands on click, and three TextViews show wechatLabel, alipayLabel and
 * bankCardLabel. An included toolbar receives toolbarViewModel. Each label field is watched in its
 * own observer slot, and a change sets one bit in mDirtyFlags. executeBindings then tests masks so
 * that only the text views tied to the set bits are rewritten. The nested toolbar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 *    Desc : 提现管理布局文件绑定类
 */
public class WithdrawManagerBinding extends FragmentWithdrawManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The root container at index 0 includes layout_toolbar, whose
        // binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // No views are known only by id, so every captured view comes from a binding tag or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout wechatFrame;
    @NonNull
    public final TextView wechatText;
    @NonNull
    public final FrameLayout aliFrame;
    @NonNull
    public final TextView aliText;
    @NonNull
    public final FrameLayout bankFrame;
    @NonNull
    public final TextView bankText;

    public WithdrawManagerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Slots 0 to 6 hold container followed by the three frame and text pairs; slot 7 holds the
        // toolbar binding.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WithdrawManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives observer slots 0 to 3: toolbar, bankCardLabel,
        // wechatLabel and alipayLabel.
        super(bindingComponent, root, 4
            , (ToolbarBinding) bindings[7]
            );
        this.container = (LinearLayout) bindings[0];
        // The binding tag used by mapBindings is cleared from each view after capture.
        this.container.setTag(null);
        this.wechatFrame = (FrameLayout) bindings[1];
        this.wechatFrame.setTag(null);
        this.wechatText = (TextView) bindings[2];
        this.wechatText.setTag(null);
        this.aliFrame = (FrameLayout) bindings[3];
        this.aliFrame.setTag(null);
        this.aliText = (TextView) bindings[4];
        this.aliText.setTag(null);
        this.bankFrame = (FrameLayout) bindings[5];
        this.bankFrame.setTag(null);
        this.bankText = (TextView) bindings[6];
        this.bankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is included in every mask of executeBindings.
                // The toolbar is invalidated too, so its own bindings are redone in full.
                mDirtyFlags = 0x20L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar binding makes this binding report pending as well.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 2 is the view model
            if (2 == variableId) {
                setViewModel((com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model and is part of masks 0x30, 0x32, 0x34 and 0x38, so all
            // views and registrations are refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 1 is bankCardLabel, 2 is wechatLabel and 3 is
        // alipayLabel, while slot 0 goes to the toolbar handler.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBankStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWechatStr((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAliStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Sets 0x1, which no mask in executeBindings tests, so on its own it only leads to the
        // final executeBindingsOn call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankStr(ObservableField<String> ViewModelBankStr, int fieldId) {
        // Like the other label handlers, it accepts only fieldId 0, which ObservableField.set
        // reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatStr(ObservableField<String> ViewModelWechatStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAliStr(ObservableField<String> ViewModelAliStr, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change raised mid-pass sets new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankStrGet = null;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelAliStrGet = null;
        com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel viewModel = this.mViewModel;
        BindingCommand viewModelWechatCommand = null;
        java.lang.String viewModelWechatStrGet = null;
        BindingCommand viewModelAlipayCommand = null;
        BindingCommand viewModelBankCardCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAliStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWechatStr = null;

        // The commands and toolbar view model are plain fields, so they are reread only when the
        // view model changes or on a full refresh (mask 0x30).
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.bankCardCommand
                    viewModelBankCardCommand = viewModel.bankCardCommand;
                    // read viewModel.alipayCommand
                    viewModelAlipayCommand = viewModel.alipayCommand;
                    // read viewModel.wechatCommand
                    viewModelWechatCommand = viewModel.wechatCommand;
                }
        }
        // Example: bankCardLabel.set(...) arrives as slot 1 and sets 0x2. Among the masks only
        // 0x32 matches, so just this block and the bankText update run.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bankStr
                    viewModelBankStr = viewModel.bankCardLabel;
                }

            // Moves slot 1's listener to the current bankCardLabel field, or drops it when that is
            // null.
            updateRegistration(1, viewModelBankStr);


                if (viewModelBankStr != null) {
                    // read viewModel.bankStr.get()
                    viewModelBankStrGet = viewModelBankStr.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.wechatStr
                    viewModelWechatStr = viewModel.wechatLabel;
                }

            // Slot 2 follows wechatLabel in the same way, under mask 0x34.
            updateRegistration(2, viewModelWechatStr);


                if (viewModelWechatStr != null) {
                    // read viewModel.wechatStr.get()
                    viewModelWechatStrGet = viewModelWechatStr.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.aliStr
                    viewModelAliStr = viewModel.alipayLabel;
                }

            // Slot 3 follows alipayLabel, under mask 0x38.
            updateRegistration(3, viewModelAliStr);


                if (viewModelAliStr != null) {
                    // read viewModel.aliStr.get()
                    viewModelAliStrGet = viewModelAliStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Sets the toolbar's view model before executeBindingsOn below, so the toolbar applies
            // it in the same pass.
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.wechatFrame, viewModelWechatCommand, false);
            ViewAdapter.onClickCommand(this.aliFrame, viewModelAlipayCommand, false);
            // The bankCardCommand read into viewModelBankCardCommand is attached to bankFrame.
            ViewAdapter.onClickCommand(this.bankFrame, viewModelBankCardCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.wechatText, viewModelWechatStrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.aliText, viewModelAliStrGet);
        }
        // The order in which the three text views are written has no effect, because each uses
        // only its own label value.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.bankText, viewModelBankStrGet);
        }
        // Executes the included toolbar's pending bindings after this binding has set its inputs.
        executeBindingsOn(this.toolbarInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.bankStr
        flag 2 (0x4L): viewModel.wechatStr
        flag 3 (0x8L): viewModel.aliStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
