/*
 * Keeps a billing-records screen in step with a BillingRecordsViewModel. Two radio buttons mirror
 * the view model's firstTabVisible and secondTabVisible flags, two text views show yearMonth and
 * title, and three views forward clicks to the view model's commands. Changes reach the binding in
 * two ways: observed field changes come through onFieldChange and a new view model comes through
 * setViewModel. Both only OR a bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected fields and moves
 * each field's change listener with updateRegistration. Only after that does it write to the
 * views, so a field is read and watched again before its view is updated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.billingrecords.BillingRecordsViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class BillingRecordsBindingImpl extends FragmentBillingRecordBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions go here. They land at indexes 6 and 7 of the
     * bindings array, after the six tagged views at indexes 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    // One bit per observed view model field, then one for the view model itself
    public long mDirtyFlags;
    /**
     * These bound views are not handed to the superclass constructor, so this class keeps them in
     * its own fields, assigned from the bindings array below.
     */
    public final RadioButton cmCoinButton;
    public final LinearLayout rootLayout;
    public final RadioButton balanceButton;

    public BillingRecordsBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // The array size 8 covers indexes 0 to 7: six tagged views plus the two id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public BillingRecordsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 matches the local field ids 0-3 dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (Toolbar) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ViewPager) bindings[7]
        );
        // invalidateAll below replaces this with 0x20. Every mask tested in executeBindings() includes 0x20, so
        // the first pass still binds every view.
        this.mDirtyFlags = -1L;
        // Bound views carry layout tags that exist only so mapBindings can locate them. Each tag
        // is cleared once its view is in the array.
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cmCoinButton = (RadioButton) bindings[4];
        this.cmCoinButton.setTag(null);
        this.balanceButton = (RadioButton) bindings[5];
        this.balanceButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the view-model bit 0x10 or the invalidate bit 0x20, means
            // executeBindings still has work to do.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending field bits are dropped. Nothing is lost,
            // because 0x20 is part of every mask checked in executeBindings().
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelIsBalance((ObservableField<Boolean>) object, fieldId);
            case 2:
                return this.onChangeViewModelIsCmCoin((ObservableField<Boolean>) object, fieldId);
            case 3:
                return this.onChangeViewModelRightText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitleText(final ObservableField<String> viewModelTitleText, final int fieldId) {
        // ObservableField reports a change to its value with field id 0, so only that id sets bit
        // 0x1. Any other id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the checked state of balanceButton in executeBindings.
     */
    private boolean onChangeViewModelIsBalance(final ObservableField<Boolean> viewModelIsBalance, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives the checked state of cmCoinButton.
     */
    private boolean onChangeViewModelIsCmCoin(final ObservableField<Boolean> viewModelIsCmCoin, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives the text of titleText.
     */
    private boolean onChangeViewModelRightText(final ObservableField<String> viewModelRightText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet;
        // 2 is the id of the viewModel variable, and any other id is rejected with false. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            this.setViewModel((BillingRecordsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final BillingRecordsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every mask in executeBindings() includes 0x10, so a new view model makes all four fields and the
            // three commands be read again.
            this.mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding that variable 2 changed, before the rebind is
        // requested.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        String viewModelTitleTextGet = null;
        BindingCommand viewModelSecondTabCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelFirstTabCommand = null;
        boolean viewModelIsBalanceGet = false;
        boolean viewModelIsCmCoinGet = false;
        String viewModelRightTextGet = null;

        synchronized (this) {
            // The bits are taken and zeroed under the lock. A field change that lands while the
            // views are being written then sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, so every branch below works on the same instance even if
        // setViewModel runs during this pass.
        final BillingRecordsViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((0x3f & dirtyFlags) != 0) {

            // 0x31 is the title bit plus the view-model and invalidate bits. title is therefore
            // re-read when it changes, when the view model is replaced, or on invalidateAll.
            if ((dirtyFlags & 0x31) != 0) {

                final ObservableField<String> viewModelTitleText = (viewModel != null) ? viewModel.title : null;
                // Moves listener 0 onto the current title field. With a null view model this
                // passes null, which drops the old registration.
                this.updateRegistration(0, viewModelTitleText);


                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // The commands are plain fields, so they are read only for a new view model or a full
            // invalidate. Replacing them later on the same view model does not reach the views.
            if (((dirtyFlags & 0x30) != 0) && (viewModel != null)) {
                viewModelSecondTabCommand = viewModel.secondTabCommand;
                viewModelBackCommand = viewModel.backCommand;
                viewModelFirstTabCommand = viewModel.firstTabCommand;
            }
            if ((dirtyFlags & 0x32) != 0) {

                final ObservableField<Boolean> viewModelIsBalance = (viewModel != null) ? viewModel.secondTabVisible : null;
                this.updateRegistration(1, viewModelIsBalance);

                // safeUnbox turns a missing field or a null value into false, so balanceButton
                // ends up unchecked in that case.
                viewModelIsBalanceGet = ViewDataBinding.safeUnbox((viewModelIsBalance != null) ? viewModelIsBalance.get() : null);
            }
            if ((dirtyFlags & 0x34) != 0) {

                final ObservableField<Boolean> viewModelIsCmCoin = (viewModel != null) ? viewModel.firstTabVisible : null;
                this.updateRegistration(2, viewModelIsCmCoin);

                viewModelIsCmCoinGet = ViewDataBinding.safeUnbox((viewModelIsCmCoin != null) ? viewModelIsCmCoin.get() : null);
            }
            if ((dirtyFlags & 0x38) != 0) {

                final ObservableField<String> viewModelRightText = (viewModel != null) ? viewModel.yearMonth : null;
                this.updateRegistration(3, viewModelRightText);



                if (viewModelRightText != null) {
                    viewModelRightTextGet = viewModelRightText.get();
                }
            }
        }

        // Example: after setViewModel, dirtyFlags is 0x10. That passes 0x30 and every other mask
        // below, so all click handlers, both checked states and both texts are rewritten.
        if ((dirtyFlags & 0x30) != 0) {
            ViewAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.cmCoinButton, viewModelFirstTabCommand, false);
            ViewAdapter.onClickCommand(this.balanceButton, viewModelSecondTabCommand, false);
        }
        // If only firstTabVisible changed, dirtyFlags is 0x4. 0x4 & 0x34 is nonzero, so
        // cmCoinButton is rechecked, while 0x4 & 0x32 is zero, so balanceButton keeps its state.
        if ((dirtyFlags & 0x34) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cmCoinButton, viewModelIsCmCoinGet);
        }
        if ((dirtyFlags & 0x32) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.balanceButton, viewModelIsBalanceGet);
        }
        if ((dirtyFlags & 0x38) != 0) {

            // yearMonth is shown in titleText, and the view model's title is shown in
            // subtitleText.
            TextViewBindingAdapter.setText(this.titleText, viewModelRightTextGet);
        }
        // title is written to subtitleText only when bit 0x1, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x31) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleTextGet);
        }
    }
}
