/*
 * Binds three radio buttons, a check box and a text view of a screen layout to a HomeViewModel.
 * Four Boolean and two String ObservableFields drive checked states and texts, and five
 * BindingCommands supply click handlers. An observable change sets one dirtyFlags bit through
 * onFieldChange, a view model swap sets one through setViewModel, and both request a rebind.
 * executeBindings then takes the bits, re-reads and re-registers only the affected fields, and
 * writes only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class HomeBindingImpl extends HomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    /**
     * Bits: 0x1 isOnline, 0x2 userLabel, 0x4 isNewUser, 0x8 isNearby, 0x10 isAuthenticated, 0x20
     * city, 0x40 view model replaced, 0x80 full invalidation.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        // Views in slots 6 to 11 receive no values here and are found by id; slots 0 to 5 are
        // found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_bar, 6);
        sViewsWithIds.put(R.id.tv_filtrate, 7);
        sViewsWithIds.put(R.id.rg_tab, 8);
        sViewsWithIds.put(R.id.tv_location_status, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.list, 11);
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 6 is the number of observable slots, local ids 0 to 5 in onFieldChange.
        super(bindingComponent, view, 6
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[11]
                , (SmartRefreshLayout) bindings[10]
                , (RadioGroup) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
                );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbOne = (RadioButton) bindings[3];
        this.rbOne.setTag(null);
        this.rbTwo = (RadioButton) bindings[4];
        this.rbTwo.setTag(null);
        this.rbThree = (RadioButton) bindings[5];
        this.rbThree.setTag(null);
        // checkBox and footerView come from the superclass, and their tags are cleared like those
        // of the views above.
        this.checkBox.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        // Replaces the -1 with the full-invalidation bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 is part of every mask tested
                // in executeBindings (0xff, 0xc0 and each 0xc1 to 0xe0 test), so one pass rewrites
                // every view.
                dirtyFlags = 0x80L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // A null model is stored as is; the next pass then reads null commands, false for every
        // Boolean and null for both strings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // 0x40 is in every mask of executeBindings, so the next pass re-reads all six fields and
        // all five commands; notifyPropertyChanged(2) reports the variable change to this
        // binding's listeners.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration in executeBindings: 0 isOnline, 1 userLabel, 2
        // isNewUser, 3 isNearby, 4 isAuthenticated, 5 city.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnline((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRealityStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegistration((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNear((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReality((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLocation((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnline(ObservableField<Boolean> ViewModelOnline, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole observable
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // Returning true tells the binding that a rebind is needed; any other field id is
                // ignored.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRealityStr(ObservableField<String> ViewModelRealityStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRegistration(ObservableField<Boolean> ViewModelRegistration, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNear(ObservableField<Boolean> ViewModelNear, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReality(ObservableField<Boolean> ViewModelReality, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLocation(ObservableField<String> ViewModelLocation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a change during this pass stay for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        boolean viewModelNearGet = false;
        boolean viewModelOnlineGet = false;
        BindingCommand viewModelNewUserCommand = null;
        boolean viewModelRealityGet = false;
        BindingCommand viewModelRealPersonCommand = null;
        BindingCommand viewModelCityFilterCommand = null;
        java.lang.String viewModelLocationGet = null;
        boolean viewModelRegistrationGet = false;
        BindingCommand viewModelOnlineCommand = null;
        BindingCommand viewModelNearbyCommand = null;
        java.lang.String viewModelRealityStrGet = null;

        // 0xff covers all eight bits, so any pending bit gets in; each inner test pairs one field
        // bit with 0xc0, the view-model and full-invalidation bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: isNearby fires and onChangeViewModelNear sets 0x8. 0x8 passes 0xc8 but
            // fails 0xc1, 0xc2, 0xc4, 0xc0, 0xd0 and 0xe0, so only isNearby is re-read and only
            // rbOne's checked state is written.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<Boolean> viewModelOnline = null;

                    if (viewModel != null) {
                        viewModelOnline = viewModel.isOnline;
                    }
                    // Points listener slot 0 at the current field, or drops it when null, so a
                    // later set() on the field arrives as local id 0.
                    updateRegistration(0, viewModelOnline);

                    // safeUnbox maps a null Boolean, or a missing field, to false.
                    viewModelOnlineGet = safeUnbox(viewModelOnline != null ? viewModelOnline.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelRealityStr = null;

                    if (viewModel != null) {
                        viewModelRealityStr = viewModel.userLabel;
                    }
                    updateRegistration(1, viewModelRealityStr);

                    // Strings are not unboxed: a missing field or value leaves null, and setText
                    // below receives that null.
                    if (viewModelRealityStr != null) {
                        viewModelRealityStrGet = viewModelRealityStr.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<Boolean> viewModelRegistration = null;

                    if (viewModel != null) {
                        viewModelRegistration = viewModel.isNewUser;
                    }
                    updateRegistration(2, viewModelRegistration);

                    viewModelRegistrationGet = safeUnbox(viewModelRegistration != null ? viewModelRegistration.get() : null);
            }
            // Commands are plain fields with no observable slot, so they are fetched only on a
            // view model swap or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        viewModelNewUserCommand = viewModel.newUserCommand;
                        viewModelRealPersonCommand = viewModel.realPersonCommand;
                        viewModelCityFilterCommand = viewModel.cityFilterCommand;
                        viewModelOnlineCommand = viewModel.onlineCommand;
                        viewModelNearbyCommand = viewModel.nearbyCommand;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<Boolean> viewModelNear = null;

                    if (viewModel != null) {
                        viewModelNear = viewModel.isNearby;
                    }
                    updateRegistration(3, viewModelNear);

                    viewModelNearGet = safeUnbox(viewModelNear != null ? viewModelNear.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<Boolean> viewModelReality = null;

                    if (viewModel != null) {
                        viewModelReality = viewModel.isAuthenticated;
                    }
                    updateRegistration(4, viewModelReality);

                    viewModelRealityGet = safeUnbox(viewModelReality != null ? viewModelReality.get() : null);
            }
            // city uses slot 5 and bit 0x20; its string is copied only when the field exists.
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelLocation = null;

                    if (viewModel != null) {
                        viewModelLocation = viewModel.city;
                    }
                    updateRegistration(5, viewModelLocation);

                    if (viewModelLocation != null) {
                        viewModelLocationGet = viewModelLocation.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // rbOne's checked state follows isNearby.
            CompoundButtonBindingAdapter.setChecked(this.rbOne, viewModelNearGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // rbOne gets nearbyCommand, rbTwo newUserCommand, rbThree realPersonCommand, checkBox
            // onlineCommand and footerView cityFilterCommand. With no view model, all of them are null.
            ViewAdapter.onClickCommand(this.rbOne, viewModelNearbyCommand, false);
            ViewAdapter.onClickCommand(this.rbTwo, viewModelNewUserCommand, false);
            ViewAdapter.onClickCommand(this.rbThree, viewModelRealPersonCommand, false);
            ViewAdapter.onClickCommand(this.checkBox, viewModelOnlineCommand, false);
            ViewAdapter.onClickCommand(this.footerView, viewModelCityFilterCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // rbTwo's checked state follows isNewUser, and rbThree's below follows
            // isAuthenticated.
            CompoundButtonBindingAdapter.setChecked(this.rbTwo, viewModelRegistrationGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbThree, viewModelRealityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // rbThree takes its text from userLabel and its checked state from isAuthenticated, so
            // the two update independently under bits 0x2 and 0x10.
            TextViewBindingAdapter.setText(this.rbThree, viewModelRealityStrGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // checkBox is checked from isOnline.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelOnlineGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // footerView shows city, and a null value is passed to setText as is.
            TextViewBindingAdapter.setText(this.footerView, viewModelLocationGet);
        }
    }

}
