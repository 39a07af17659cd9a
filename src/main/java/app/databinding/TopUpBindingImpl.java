/*
 * Shows the view model's goldCoinText in balanceText and wires topUpText's click to payCommand.
 * setViewModel and changes to goldCoinText only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, then updates just the parts the bits cover. The
 * superclass receives the refresh layout root and the RecyclerView, and keeps the view model in
 * its topUpViewModel field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.topup.TopUpViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class TopUpBindingImpl extends TopUpBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // The list is found by ID at slot 3; slots 0 to 2 are the refresh layout and the two text
        // views.
        sViewsWithIds.put(R.id.list, 3);
    }
    // bit 0: balance field, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final TextView balanceText;
    public final TextView topUpText;


    public TopUpBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for goldCoinText at registration 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[0]
            );
        this.balanceText = (TextView) bindings[1];
        // Clearing the mapping tags frees the views' tags for other uses.
        this.balanceText.setTag(null);
        this.topUpText = (TextView) bindings[2];
        this.topUpText.setTag(null);
        this.topUpRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone; both masks 0x7 and 0x6 include it, so the next pass updates the
                // text and the click handler.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ID 2 is the view model, matching notifyPropertyChanged in setViewModel; any
        // other ID returns false.
        if (2 == variableId) {
            setViewModel((TopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopUpViewModel ViewModel) {
        this.topUpViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 lies in both masks, so a new view model refreshes the balance and rebinds the
            // click command.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(ObservableField<String> ViewModelBalance, int fieldId) {
        // Field ID 0 is the whole-value notice that ObservableField.set sends.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> ViewModelBalance = null;
        String viewModelBalanceGet = null;
        TopUpViewModel viewModel = topUpViewModel;
        BindingCommand payCommand = null;

        // Mask 0x7 covers all three bits. Example: a balance change leaves flags at 1, so 1 & 7
        // runs this block while 1 & 6 = 0 skips the command step.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    ViewModelBalance = viewModel.goldCoinText;
                }
                // Moves the slot 0 listener to the current field, or clears it when there is none,
                // so only the live field marks this binding dirty.
                updateRegistration(0, ViewModelBalance);


                if (ViewModelBalance != null) {
                    viewModelBalanceGet = ViewModelBalance.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    payCommand = viewModel.payCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, the command passed is null.
            ViewAdapter.onClickCommand(this.topUpText, payCommand, false);
        }
    }
}
