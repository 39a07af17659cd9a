/*
 * Keeps four privacy checkboxes in two-way sync with boolean ObservableFields of a
 * PrivacyViewModel, and passes the view model's toolbar model to the included toolbar binding.
 * Field changes reported through onFieldChange, and a new view model from setViewModel, set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set and updates only the matching checkboxes. In
 * the other direction, each checkbox has an InverseBindingListener that writes its checked state
 * back into its field. The toolbar include is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.setting.privacy.PrivacyViewModel;

public class PrivacyBindingImpl extends FragmentPrivacyBinding {

    /**
     * Six binding slots: the root is slot 0 and the layout_toolbar include is slot 5 inside it; no
     * view is located by id alone, so sViewsWithIds is null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    /**
     * mboundView1 is bound both ways to cardListHideFlag, and mboundView4 to weixinNoHideFlag.
     */
    public final CheckBox mboundView1;
    public final CheckBox mboundView4;
    /**
     * Runs when the user toggles checkBox: it copies isChecked into distanceHideFlag, and does
     * nothing if the view model or that field is null. The write reaches onFieldChange slot 3 and
     * sets bit 0x8, and executeBindings then calls setChecked with the same value.
     * CompoundButtonBindingAdapter.setChecked skips a box that already matches, so the round trip
     * ends there.
     */
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.distanceHide
            //         is viewModelDistanceHideFlag
            boolean viewModelDistanceHideFlag = checkBox.isChecked();
            PrivacyViewModel viewModel = mViewModel;
            // viewModel != null
            // viewModel.distanceHide != null
            boolean viewModelDistanceHideFlagJavaLangObjectNull = false;
            ObservableField<Boolean> viewModelDistanceHideFlag_1 = null;

            viewModelDistanceHideFlagJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDistanceHideFlagJavaLangObjectNull) {

                viewModelDistanceHideFlag_1 = viewModel.distanceHideFlag;

                viewModelDistanceHideFlagJavaLangObjectNull = (viewModelDistanceHideFlag_1) != (null);
                if (viewModelDistanceHideFlagJavaLangObjectNull) {

                    viewModelDistanceHideFlag_1.set(((boolean) (viewModelDistanceHideFlag)));
                }
            }
        }
    };
    /**
     * Same write-back for checkBoxSecond into invisibleFlag, slot 4 and bit 0x10; a null view
     * model or field drops the change.
     */
    public InverseBindingListener checkBoxSecondandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isInvisible
            //         is viewModelInvisibleFlag
            boolean viewModelInvisibleFlag = checkBoxSecond.isChecked();
            PrivacyViewModel viewModel = mViewModel;
            // viewModel != null
            // viewModel.isInvisible != null
            boolean viewModelInvisibleFlagJavaLangObjectNull = false;
            ObservableField<Boolean> viewModelInvisibleFlag_1 = null;

            viewModelInvisibleFlagJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInvisibleFlagJavaLangObjectNull) {

                viewModelInvisibleFlag_1 = viewModel.invisibleFlag;

                viewModelInvisibleFlagJavaLangObjectNull = (viewModelInvisibleFlag_1) != (null);
                if (viewModelInvisibleFlagJavaLangObjectNull) {

                    viewModelInvisibleFlag_1.set(((boolean) (viewModelInvisibleFlag)));
                }
            }
        }
    };
    /**
     * Write-back from mboundView1 into cardListHideFlag, which comes back as slot 2 and bit 0x4.
     */
    public InverseBindingListener cbCardListHideandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardListHide
            //         is viewModelCardListHideFlag
            boolean viewModelCardListHideFlag = mboundView1.isChecked();
            PrivacyViewModel viewModel = mViewModel;
            // viewModel != null
            // viewModel.cardListHide != null
            boolean viewModelCardListHideFlagJavaLangObjectNull = false;
            ObservableField<Boolean> viewModelCardListHideFlag_1 = null;

            viewModelCardListHideFlagJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCardListHideFlagJavaLangObjectNull) {

                viewModelCardListHideFlag_1 = viewModel.cardListHideFlag;

                viewModelCardListHideFlagJavaLangObjectNull = (viewModelCardListHideFlag_1) != (null);
                if (viewModelCardListHideFlagJavaLangObjectNull) {

                    viewModelCardListHideFlag_1.set(((boolean) (viewModelCardListHideFlag)));
                }
            }
        }
    };
    /**
     * Write-back from mboundView4 into weixinNoHideFlag, which comes back as slot 1 and bit 0x2.
     */
    public InverseBindingListener cbWeixinNoHideandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weixinNoHide
            //         is viewModelWeixinNoHideFlag
            boolean viewModelWeixinNoHideFlag = mboundView4.isChecked();
            PrivacyViewModel viewModel = mViewModel;
            // viewModel != null
            // viewModel.weixinNoHide != null
            boolean viewModelWeixinNoHideFlagJavaLangObjectNull = false;
            ObservableField<Boolean> viewModelWeixinNoHideFlag_1 = null;

            viewModelWeixinNoHideFlagJavaLangObjectNull = (viewModel) != (null);
            if (viewModelWeixinNoHideFlagJavaLangObjectNull) {

                viewModelWeixinNoHideFlag_1 = viewModel.weixinNoHideFlag;

                viewModelWeixinNoHideFlagJavaLangObjectNull = (viewModelWeixinNoHideFlag_1) != (null);
                if (viewModelWeixinNoHideFlagJavaLangObjectNull) {

                    viewModelWeixinNoHideFlag_1.set(((boolean) (viewModelWeixinNoHideFlag)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 toolbar include, 0x2 weixinNoHideFlag, 0x4 cardListHideFlag, 0x8
     * distanceHideFlag, 0x10 invisibleFlag, 0x20 new view model and 0x40 full invalidate. Every
     * method that touches them does so inside synchronized(this). The -1L start value is replaced
     * by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public PrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree and fills a six-slot array from the binding tags and
        // the include table; the second constructor then picks views out of it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching cases 0 to 4 in onFieldChange; array slots 2, 3
        // and 5 become checkBox, checkBoxSecond and the toolbar in the superclass.
        super(bindingComponent, root, 5
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (app.databinding.ToolbarBinding) bindings[5]
        );
        // Each bound view's binding tag is cleared once mapBindings has used it to find the view.
        this.checkBox.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidate bit makes the first executeBindings attach all four
        // listeners and read every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set, or if the toolbar include has work of its
        // own, because executeBindings runs it too.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x40 is part of every mask tested in
            // executeBindings, so every branch runs anyway.
            mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so all its bindings are redone when
        // executeBindingsOn runs.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot the changed observable was registered under. Each handler reacts
     * only to fieldId 0, the id an ObservableField reports for a whole-value change. Returning
     * true makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWeixinNoHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCardListHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDistanceHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsInvisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 counts in hasPendingBindings, but no mask in executeBindings tests it; the include's
     * own work runs through executeBindingsOn.
     */
    private boolean onChangeInclude(app.databinding.ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: weixinNoHideFlag changing from false to true sets 0x2. In executeBindings only the
     * 0x62 read and the mboundView4 update pass their masks, so the other three checkboxes are
     * left alone.
     */
    private boolean onChangeViewModelWeixinNoHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWeixinNoHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardListHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCardListHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDistanceHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInvisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarding the owner lets observers inside the toolbar include follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any other id, so callers can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the layout's viewModel
        if (2 == variableId) {
            setViewModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which every read mask includes, so all four fields are re-read and their
     * registrations move from the old model's fields to the new one's. notifyPropertyChanged(2)
     * tells observers of this binding that the viewModel variable changed.
     */
    @Override
    public void setViewModel(PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving while the views are
        // updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PrivacyViewModel viewModel = mViewModel;
        boolean viewModelWeixinNoHide = false;
        boolean viewModelCardListHide = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelDistanceHide = false;
        boolean viewModelIsInvisible = false;
        // 0x7e is every bit except the include bit 0x1, so a pass caused only by the toolbar skips
        // all view-model reads.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelWeixinNoHideField = null;
                if (viewModel != null) {
                    // read viewModel.weixinNoHide
                    viewModelWeixinNoHideField = viewModel.weixinNoHideFlag;
                }
                // updateRegistration starts observing this field under slot 1 and drops whatever
                // slot 1 observed before; a null field, as with no view model, just unregisters
                // it.
                updateRegistration(1, viewModelWeixinNoHideField);
                // safeUnbox maps a null field or null value to false, so a missing view model
                // leaves the box unchecked.
                viewModelWeixinNoHide = ViewDataBinding.safeUnbox(viewModelWeixinNoHideField != null ? viewModelWeixinNoHideField.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelCardListHideField = null;
                if (viewModel != null) {
                    // read viewModel.cardListHide
                    viewModelCardListHideField = viewModel.cardListHideFlag;
                }
                updateRegistration(2, viewModelCardListHideField);
                viewModelCardListHide = ViewDataBinding.safeUnbox(viewModelCardListHideField != null ? viewModelCardListHideField.get() : null);
            }
            // toolbarViewModel is a plain field, not an observable, so it is read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelDistanceHideField = null;
                if (viewModel != null) {
                    // read viewModel.distanceHide
                    viewModelDistanceHideField = viewModel.distanceHideFlag;
                }
                updateRegistration(3, viewModelDistanceHideField);
                viewModelDistanceHide = ViewDataBinding.safeUnbox(viewModelDistanceHideField != null ? viewModelDistanceHideField.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> viewModelIsInvisibleField = null;
                if (viewModel != null) {
                    // read viewModel.isInvisible
                    viewModelIsInvisibleField = viewModel.invisibleFlag;
                }
                updateRegistration(4, viewModelIsInvisibleField);
                viewModelIsInvisible = ViewDataBinding.safeUnbox(viewModelIsInvisibleField != null ? viewModelIsInvisibleField.get() : null);
            }
        }
        // Example: a new view model (0x20) passes every setChecked mask and the toolbar's 0x60,
        // but not the 0x40 listener block.
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelDistanceHide);
        }
        // Listeners are attached only on a full invalidate. They read mViewModel when they fire,
        // so a later setViewModel needs no new listeners. The null first argument installs no
        // separate OnCheckedChangeListener.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxSecond, null, checkBoxSecondandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, cbCardListHideandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, cbWeixinNoHideandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, viewModelIsInvisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelCardListHide);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelWeixinNoHide);
        }
        // Runs the toolbar include's pending bindings in the same pass, after it was handed its
        // view model above.
        executeBindingsOn(toolbar);
    }
}
