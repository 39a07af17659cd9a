/*
 * Shows five text amounts from EarningsViewModel and links taps on withdrawButton to its
 * withdrawCommand, all under a SmartRefreshLayout root. The five ObservableFields are observed
 * under local ids 0–4. A change sets one bit in mDirtyFlags and requests a rebind; executeBindings
 * takes and clears the bits, rereads only the marked fields and sets the matching TextViews.
 * Replacing the view model or invalidating sets bits that every mask includes, so everything is
 * reread. There are no included layouts, so pending work and invalidation concern this binding
 * alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.earnings.EarningsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Dirty bits are 0x1 unusableText, 0x2 cashBalance, 0x4 frozenText, 0x8 balanceText, 0x10
 * pendingAmount, 0x20 a new view model and 0x40 full invalidation.
 */
public class EarningsBinding extends FragmentEarningBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tv_exchange, which carries no binding tag, to views index 7 so mapBindings still
     * collects it.
     */
    public static final SparseIntArray sViewsWithIds;


    public final TextView balanceText;
    public final TextView frozenMoneyText;
    public final TextView unBalanceText;
    public final TextView redBalanceText;

    public final TextView shareBalanceText;
    public final TextView withdrawButton;
    public long mDirtyFlags = -1L;

    public EarningsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the total view count: indices 0–6 come from binding tags and index 7 from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exchange, 7);
    }

    public EarningsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 5 is the number of observed local field ids; views[0] becomes refreshLayout and views[7]
        // the tv_exchange view.
        super(bindingComponent, root, 5, (SmartRefreshLayout) views[0], (TextView) views[7]);
        this.balanceText = (TextView) views[1];
        // Each setTag(null) removes the tag the layout used for mapping.
        this.balanceText.setTag(null);
        this.frozenMoneyText = (TextView) views[2];
        this.frozenMoneyText.setTag(null);
        this.unBalanceText = (TextView) views[3];
        this.unBalanceText.setTag(null);
        this.redBalanceText = (TextView) views[4];
        this.redBalanceText.setTag(null);
        this.shareBalanceText = (TextView) views[5];
        this.shareBalanceText.setTag(null);
        this.withdrawButton = (TextView) views[6];
        this.withdrawButton.setTag(null);
        this.refreshLayout.setTag(null);

        // Ties the root view to this binding before the first pass.
        setRootTag(root);
        // Sets 0x40 so the first bind fills every text and attaches the click command.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so it alone forces a full pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow updateRegistration in executeBindings: 0 unusableText, 1 cashBalance, 2
        // frozenText, 3 balanceText, 4 pendingAmount. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUnBalance((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelRedbalance((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelFrozenMoney((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelBalance((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelSharebalance((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object notice ObservableField.set sends, marks the bit; other ids
     * return false and cause no rebind. The four handlers below follow the same rule with their
     * own bits.
     */
    private boolean onChangeViewModelUnBalance(ObservableField<java.lang.String> viewModelUnBalance, int fieldId) {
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

    private boolean onChangeViewModelRedbalance(ObservableField<java.lang.String> viewModelRedbalance, int fieldId) {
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

    private boolean onChangeViewModelFrozenMoney(ObservableField<java.lang.String> viewModelFrozenMoney, int fieldId) {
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

    private boolean onChangeViewModelBalance(ObservableField<java.lang.String> viewModelBalance, int fieldId) {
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

    private boolean onChangeViewModelSharebalance(ObservableField<java.lang.String> viewModelSharebalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the viewModel variable id; other ids return false so the caller knows nothing was
        // set.
        if (2 == variableId) {
            setViewModel((EarningsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EarningsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // On the next pass, bit 0x20 rereads and reregisters every field and rereads
            // withdrawCommand.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; changes arriving during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelSharebalance = null;
        ObservableField<java.lang.String> viewModelBalance = null;
        java.lang.String viewModelUnBalanceGet = null;
        java.lang.String viewModelSharebalanceGet = null;
        ObservableField<java.lang.String> viewModelRedbalance = null;
        BindingCommand viewModelWithdrawCommand = null;
        EarningsViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelUnBalance = null;
        ObservableField<java.lang.String> viewModelFrozenMoney = null;
        java.lang.String viewModelRedbalanceGet = null;
        java.lang.String viewModelFrozenMoneyGet = null;
        java.lang.String viewModelBalanceGet = null;

        // 0x7f covers every bit, so this read phase runs whenever any flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // withdrawCommand is not observable, so it is reread only for a new view model or full
            // invalidation.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.withdrawCommand
                    viewModelWithdrawCommand = viewModel.withdrawCommand;
                }
            }
            // Example: unusableText.set("0.00") makes onChangeViewModelUnBalance set 0x1, so
            // dirtyFlags is 0x1. Of the masks only 0x61 matches, so just unBalanceText is read and
            // updated.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unusableText
                    viewModelUnBalance = viewModel.unusableText;
                }
                // Moves the observer under id 0 to the current unusableText object, or removes it
                // when that is null.
                updateRegistration(0, viewModelUnBalance);


                if (viewModelUnBalance != null) {
                    // read viewModel.unusableText.get()
                    viewModelUnBalanceGet = viewModelUnBalance.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cashBalance
                    viewModelRedbalance = viewModel.cashBalance;
                }
                updateRegistration(1, viewModelRedbalance);


                // A null field leaves the text null, which clears the view when applied.
                if (viewModelRedbalance != null) {
                    // read viewModel.cashBalance.get()
                    viewModelRedbalanceGet = viewModelRedbalance.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frozenText
                    viewModelFrozenMoney = viewModel.frozenText;
                }
                updateRegistration(2, viewModelFrozenMoney);


                if (viewModelFrozenMoney != null) {
                    // read viewModel.frozenText.get()
                    viewModelFrozenMoneyGet = viewModelFrozenMoney.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalance = viewModel.balanceText;
                }
                updateRegistration(3, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balanceText.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingAmount
                    viewModelSharebalance = viewModel.pendingAmount;
                }
                updateRegistration(4, viewModelSharebalance);


                if (viewModelSharebalance != null) {
                    // read viewModel.pendingAmount.get()
                    viewModelSharebalanceGet = viewModelSharebalance.get();
                }
            }
        }
        // In the apply phase each view is set only when its field or the view model changed, using
        // the same masks as the reads.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.frozenMoneyText, viewModelFrozenMoneyGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.unBalanceText, viewModelUnBalanceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // redBalanceText shows cashBalance.
            TextViewBindingAdapter.setText(this.redBalanceText, viewModelRedbalanceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // shareBalanceText shows pendingAmount.
            TextViewBindingAdapter.setText(this.shareBalanceText, viewModelSharebalanceGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Taps on withdrawButton run withdrawCommand, which is null when no view model is set.
            ViewAdapter.onClickCommand(this.withdrawButton, viewModelWithdrawCommand, false);
        }
    }
}
