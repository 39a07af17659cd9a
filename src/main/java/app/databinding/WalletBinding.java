/*
 * Connects a WalletViewModel to the wallet screen's views: a back image, a text view, two radio
 * buttons and a ViewPager. A long bitmask of dirty flags records what changed. onFieldChange sets
 * a bit when either observed ObservableField<Boolean> changes, setViewModel sets another, and
 * invalidateAll sets the bit that forces a full refresh. executeBindings then takes and clears the
 * mask under the lock, reads only the view model parts that the set bits call for, and pushes
 * click commands and checked states to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.WalletViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WalletBinding extends FragmentWalletBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final RadioButton topupRadio;
    public final RadioButton earningsRadio;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Only the ViewPager is looked up by id, into slot 5; the other views are found by their
        // layout tags and fill slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public WalletBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // Collects the six views into an array indexed by slot, then hands that array to the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WalletBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, local ids 0 and 1, as
        // used by updateRegistration and onFieldChange; slots 1, 4 and 5 go to the parent's view
        // fields.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // Clearing each tag drops the marker the layout used to locate the view.
        this.mineImageView.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.topupRadio = (RadioButton)bindings[2];
        this.topupRadio.setTag(null);
        this.earningsRadio = (RadioButton)bindings[3];
        this.earningsRadio.setTag(null);
        this.mineTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even before a view model is set,
        // when every command reads as null and both radios as unchecked.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough because it falls inside every mask tested in
                // executeBindings (0xd, 0xc and 0xe), so one pass refreshes every view;
                // overwriting the other bits loses nothing.
                this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeViewModelIsEarnings((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return this.onChangeViewModelIsTopup((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEarnings(final ObservableField<Boolean> ViewModelIsEarnings, final int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change to the whole field, which is what ObservableField.set
            // reports; bit 1 then refreshes only the earnings radio.
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsTopup(final ObservableField<Boolean> ViewModelIsTopup, final int fieldId) {
        switch (fieldId) {
            // Same as the earnings handler, but bit 2 refreshes only the top-up radio.
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(final WalletViewModel ViewModel) {
        // Bit 4 falls inside all three masks in executeBindings, so a new view model re-reads both
        // fields and all four commands; a null view model binds null commands and unchecked
        // radios.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Boolean> isEarningsBoolean = null;
        Boolean isEarningsViewModelBoolean = null;
        boolean isEarningsViewModelGet = false;
        ObservableField<Boolean> isTopupBoolean = null;
        BindingCommand rechargeClickCommand = null;
        Boolean isTopupViewModelBoolean = null;
        BindingCommand backOnClickCommand = null;
        BindingCommand balanceTabOnClickBindingCommand = null;
        boolean isTopupViewModelGet = false;
        final WalletViewModel ViewModel = this.mViewModel;
        BindingCommand earningsTabOnClickBindingCommand = null;

        // 0xf covers every bit, so with no flags set nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is bits 1, 4 and 8: an earnings field change, a new view model or a full
                // invalidate. Example: only the earnings field changed, so flags is 1; 1 & 0xd is
                // nonzero while 1 & 0xc and 1 & 0xe are zero, so only the earnings radio is reset.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (ViewModel != null) {
                            // read isEarnings
                            isEarningsBoolean = ViewModel.recordTabSelected;
                        }
                        // Registering a null field drops any earlier listener in slot 0, so a
                        // replaced view model's field stops triggering rebinds.
                        updateRegistration(0, isEarningsBoolean);


                        if (isEarningsBoolean != null) {
                            // read isEarnings.get()
                            isEarningsViewModelBoolean = isEarningsBoolean.get();
                        }


                        // read ViewModel.isEarnings.get()
                        isEarningsViewModelGet = ViewDataBinding.safeUnbox(isEarningsViewModelBoolean);
                }
                // The commands are plain fields, not observables, so they are re-read only when
                // the view model is replaced or everything is invalidated.
                if((dirtyFlags & 0xcL) != 0) {
                    if(ViewModel != null) {
                        // read ViewModel.rechargeClick
                        rechargeClickCommand = ViewModel.rechargeCommand;
                        // read ViewModel.backOnClick
                        backOnClickCommand = ViewModel.backCommand;
                        // read ViewModel.balanceTabOnClick
                        balanceTabOnClickBindingCommand = ViewModel.balanceTabCommand;
                        // read ViewModel.earningsTabOnClick
                        earningsTabOnClickBindingCommand = ViewModel.recordTabCommand;
                    }
                }
                // 0xe is bits 2, 4 and 8, the top-up counterpart of the earnings block above.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (ViewModel != null) {
                            // read isTopup
                            isTopupBoolean = ViewModel.balanceTabSelected;
                        }
                        updateRegistration(1, isTopupBoolean);


                        if (isTopupBoolean != null) {
                            // read isTopup.get()
                            isTopupViewModelBoolean = isTopupBoolean.get();
                        }


                        // read ViewModel.isTopup.get()
                        isTopupViewModelGet = ViewDataBinding.safeUnbox(isTopupViewModelBoolean);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A click on each view runs its matching command: the back image runs backCommand and
            // the text view runs rechargeCommand.
            ViewAdapter.onClickCommand(this.mineImageView, backOnClickCommand, false);
            ViewAdapter.onClickCommand(this.topupRadio, balanceTabOnClickBindingCommand, false);
            ViewAdapter.onClickCommand(this.earningsRadio, earningsTabOnClickBindingCommand, false);
            ViewAdapter.onClickCommand(this.mineTextView, rechargeClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turned a null field value into false, so the radio stays unchecked until
            // the field holds true.
            CompoundButtonBindingAdapter.setChecked(this.topupRadio, isTopupViewModelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.earningsRadio, isEarningsViewModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEarnings
        flag 1 (0x2L): viewModel.isTopup
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
