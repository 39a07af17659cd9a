/*
 * Binds a withdrawal form to a WithdrawViewModel. Five ObservableFields feed the account, balance
 * and fee texts, the amount EditText and its hint, and what is typed in the EditText is written
 * back into amountInput. Click commands go to the account container, tvMoney and tvSubmit, and the
 * toolbar gets the view model's toolbarViewModel. Each field, the view model and a full
 * invalidation own one bit of mDirtyFlags. Setters and field listeners set bits and request a
 * rebind, and executeBindings clears them under the lock and updates only the views whose bits are
 * set before flushing the toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WithdrawBinding extends app.databinding.FragmentWithdrawBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: 0 is the root, 1 is selectAccountContainer, 2 is tvAccount, 3 is
        // editText, 4 is tvBalance, 5 is tvFee, 6 is tvMoney, 7 is tvSubmit, 8 is the included
        // toolbar and 9 is btn_all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_all has no binding tag, so it is found by id into slot 9 and passed to the parent as
        // its first view. It is never bound here.
        sViewsWithIds.put(R.id.btn_all, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout selectAccountContainer;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvSubmit;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener moneyStrWatcher = new androidx.databinding.InverseBindingListener() {
        // Called once the watcher attached in executeBindings sees an edit of editText. The text
        // is stored in viewModel.amountInput, and if the view model or that field is null the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.moneyStr.get()
            //         is viewModel.moneyStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel
            com.jalsatra.rallatia.ui.myself.wallet.withdraw.WithdrawViewModel viewModel = WithdrawBinding.this.viewModel;
            // viewModel.moneyStr
            androidx.databinding.ObservableField<java.lang.String> viewModelMoneyStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.moneyStr != null
            boolean viewModelMoneyStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMoneyStr = viewModel.amountInput;

                viewModelMoneyStrJavaLangObjectNull = (viewModelMoneyStr) != (null);
                if (viewModelMoneyStrJavaLangObjectNull) {




                    // This set notifies local field 5 and writes the same text back into editText.
                    // TextViewBindingAdapter.setText ignores unchanged text, so the round trip
                    // ends there.
                    viewModelMoneyStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public WithdrawBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six observed local fields: 0 is the toolbar, 1 is accountHint, 2 is
        // minWithdrawText, 3 is balanceText, 4 is feeText and 5 is amountInput.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (app.databinding.ToolbarBinding) bindings[8]
            );
        // The views were found through their binding tags, and clearing the tags leaves getTag
        // returning null on each of them.
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectAccountContainer = (android.widget.FrameLayout) bindings[1];
        this.selectAccountContainer.setTag(null);
        this.tvAccount = (android.widget.TextView) bindings[2];
        this.tvAccount.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[4];
        this.tvBalance.setTag(null);
        this.tvFee = (android.widget.TextView) bindings[5];
        this.tvFee.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[6];
        this.tvMoney.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[7];
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x80, and that bit alone triggers attaching
                // moneyStrWatcher.
                mDirtyFlags = 0x80L;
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
            setViewModel((com.jalsatra.rallatia.ui.myself.wallet.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.rallatia.ui.myself.wallet.withdraw.WithdrawViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask executeBindings checks except 0x80. So a new view model
            // re-reads all five fields, the commands and the toolbar model, but does not attach
            // the watcher again.
            mDirtyFlags |= 0x40L;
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
        // Ids 1 to 5 follow the order of the updateRegistration calls in executeBindings. Each
        // handler sets its own bit, 0x2 through 0x20, and only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMinMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMoneyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMinMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyStr, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared in one locked step, so a change posted during the view
            // updates sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMinMoneyGet = null;
        java.lang.String viewModelBalanceGet = null;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSubmitCommand = null;
        com.jalsatra.rallatia.ui.myself.wallet.withdraw.WithdrawViewModel viewModel = this.viewModel;
        java.lang.String viewModelFeeGet = null;
        BindingCommand viewModelAllMoneyCommment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyStr = null;
        java.lang.String viewModelAccountGet = null;
        java.lang.String viewModelMoneyStrGet = null;
        BindingCommand viewModelChooseAccountCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMinMoney = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFee = null;

        // 0xfe is every bit except the toolbar's 0x1, so a toolbar-only change reads nothing from
        // the view model.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Each field block tests its own bit together with 0x40 and 0x80. For example, when
            // only feeText changes, the bits are 0x10: 0x10 & 0xc2 is 0, so this block is skipped,
            // while 0x10 & 0xd0 is nonzero, so only the fee is re-read and tvFee updated.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.accountHint;
                    }
                    // Registering again moves the listener to the current accountHint field. A
                    // null view model registers null and detaches the previous field from local id
                    // 1.
                    updateRegistration(1, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minMoney
                        viewModelMinMoney = viewModel.minWithdrawText;
                    }
                    updateRegistration(2, viewModelMinMoney);


                    if (viewModelMinMoney != null) {
                        // read viewModel.minMoney.get()
                        viewModelMinMoneyGet = viewModelMinMoney.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balanceText;
                    }
                    updateRegistration(3, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fee
                        viewModelFee = viewModel.feeText;
                    }
                    updateRegistration(4, viewModelFee);


                    if (viewModelFee != null) {
                        // read viewModel.fee.get()
                        viewModelFeeGet = viewModelFee.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moneyStr
                        viewModelMoneyStr = viewModel.amountInput;
                    }
                    updateRegistration(5, viewModelMoneyStr);


                    if (viewModelMoneyStr != null) {
                        // read viewModel.moneyStr.get()
                        viewModelMoneyStrGet = viewModelMoneyStr.get();
                    }
            }
            // The commands and the toolbar model are plain fields, so they are read only when the
            // view model is replaced or everything is invalidated. A field change such as 0x20
            // leaves the click handlers as they are.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.withdrawNotesCommand
                    viewModelAllMoneyCommment = viewModel.withdrawNotesCommand;
                    // read viewModel.chooseAccountCommand
                    viewModelChooseAccountCommand = viewModel.chooseAccountCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The EditText's hint, not its text, comes from minWithdrawText and is refreshed when
            // that field or the view model changes.
            this.editText.setHint(viewModelMinMoneyGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelMoneyStrGet);
        }
        // Runs only after invalidateAll, so the watcher is attached once per invalidation. With
        // the other three callbacks null, only the inverse listener reacts to typing.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moneyStrWatcher);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            // selectAccountContainer receives chooseAccountCommand, tvMoney receives
            // withdrawNotesCommand, and tvSubmit receives submitCommand.
            ViewAdapter.onClickCommand(this.selectAccountContainer, viewModelChooseAccountCommand, false);
            ViewAdapter.onClickCommand(this.tvMoney, viewModelAllMoneyCommment, false);
            ViewAdapter.onClickCommand(this.tvSubmit, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, viewModelFeeGet);
        }
        // This always runs, so the toolbar binding flushes its own pending work after receiving
        // toolbarViewModel.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.minMoney
        flag 3 (0x8L): viewModel.balance
        flag 4 (0x10L): viewModel.fee
        flag 5 (0x20L): viewModel.moneyStr
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
