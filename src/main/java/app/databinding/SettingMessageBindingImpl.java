/*
 * Implements the message-settings fragment binding, keeping six checkboxes two-way bound to
 * Boolean observable fields of the view model and forwarding toolbarViewModel to an included
 * toolbar. In the view-to-model direction each inverse listener reads its checkbox and sets the
 * matching field. In the model-to-view direction each field sits in its own observable slot, and
 * its change marks one dirty bit so that executeBindings rereads only that field and sets the
 * checkbox. A new view model or a full rebind sets bits that every group's mask contains, so
 * everything is reread. Listeners are attached only on a full rebind, and the toolbar's own
 * bindings run last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.setting.SettingMessageViewModel;

public class SettingMessageBindingImpl extends FragmentMessageSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 6 are the checkboxes and 7 is the layout_toolbar
        // include; sViewsWithIds is null, so no view is looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.CheckBox receiveApplyCheckBox;
    public final android.widget.CheckBox receiveCommentCheckBox;
    public final android.widget.CheckBox receiveLikeCheckBox;
    public final android.widget.CheckBox soundSwitchCheckBox;
    public final android.widget.CheckBox vibrationSwitchCheckBox;
    // dirty bits: one per observed field, 0x80 for viewModel, 0x100 for a full rebind
    public long mDirtyFlags = -1L;
    // listeners: each copies its checkbox's state back into the view model
    public androidx.databinding.InverseBindingListener privateChatNotifyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The checkbox is read first; if the view model or its field is null, the value is
            // dropped and the view model keeps its old state.
            boolean checked = cbSetting.isChecked();
            // viewModel
            SettingMessageViewModel viewModel = SettingMessageBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.privateChatSwitch
            ObservableField<Boolean> viewModelPrivateChatSwitch = null;
            // viewModel.privateChatSwitch != null
            boolean viewModelPrivateChatSwitchJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrivateChatSwitch = viewModel.privateChatSwitch;

                viewModelPrivateChatSwitchJavaLangObjectNull = (viewModelPrivateChatSwitch) != (null);
                if (viewModelPrivateChatSwitchJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks 0x20 and schedules
                    // a rebind; that pass then sets cbSetting to the state it already shows.
                    viewModelPrivateChatSwitch.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Created by a field initializer, which runs before the constructor assigns
     * receiveLikeCheckBox; this works because the checkbox field is read only when onChange fires.
     */
    public androidx.databinding.InverseBindingListener receiveLikeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the other listeners: read the box, then set likeNotify only when
            // both the view model and the field exist.
            boolean checked = receiveLikeCheckBox.isChecked();
            // viewModel
            SettingMessageViewModel viewModel = SettingMessageBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.likeNotify
            ObservableField<Boolean> viewModelLikeNotify = null;
            // viewModel.likeNotify != null
            boolean viewModelLikeNotifyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLikeNotify = viewModel.likeNotify;

                viewModelLikeNotifyJavaLangObjectNull = (viewModelLikeNotify) != (null);
                if (viewModelLikeNotifyJavaLangObjectNull) {




                    viewModelLikeNotify.set(((boolean) (checked)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener receiveCommentListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies receiveCommentCheckBox into commentNotify; a null view model or field makes
            // this a no-op.
            boolean checked = receiveCommentCheckBox.isChecked();
            // viewModel
            SettingMessageViewModel viewModel = SettingMessageBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentNotify
            ObservableField<Boolean> viewModelCommentNotify = null;
            // viewModel.commentNotify != null
            boolean viewModelCommentNotifyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentNotify = viewModel.commentNotify;

                viewModelCommentNotifyJavaLangObjectNull = (viewModelCommentNotify) != (null);
                if (viewModelCommentNotifyJavaLangObjectNull) {




                    // Comes back as a change in slot 3, bit 0x8, so the next executeBindings
                    // rereads commentNotify.
                    viewModelCommentNotify.set(((boolean) (checked)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener receiveApplyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies receiveApplyCheckBox into applyNotify, which is observed in slot 6.
            boolean checked = receiveApplyCheckBox.isChecked();
            // viewModel
            SettingMessageViewModel viewModel = SettingMessageBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.applyNotify
            ObservableField<Boolean> viewModelApplyNotify = null;
            // viewModel.applyNotify != null
            boolean viewModelApplyNotifyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApplyNotify = viewModel.applyNotify;

                viewModelApplyNotifyJavaLangObjectNull = (viewModelApplyNotify) != (null);
                if (viewModelApplyNotifyJavaLangObjectNull) {




                    viewModelApplyNotify.set(((boolean) (checked)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener soundSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies soundSwitchCheckBox into soundSwitch, observed in slot 0.
            boolean checked = soundSwitchCheckBox.isChecked();
            // viewModel
            SettingMessageViewModel viewModel = SettingMessageBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.soundSwitch
            ObservableField<Boolean> viewModelSoundSwitch = null;
            // viewModel.soundSwitch != null
            boolean viewModelSoundSwitchJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSoundSwitch = viewModel.soundSwitch;

                viewModelSoundSwitchJavaLangObjectNull = (viewModelSoundSwitch) != (null);
                if (viewModelSoundSwitchJavaLangObjectNull) {




                    viewModelSoundSwitch.set(((boolean) (checked)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener vibrationSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies vibrationSwitchCheckBox into vibrationSwitch, observed in slot 1.
            boolean checked = vibrationSwitchCheckBox.isChecked();
            // viewModel
            SettingMessageViewModel viewModel = SettingMessageBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vibrationSwitch
            ObservableField<Boolean> viewModelVibrationSwitch = null;
            // viewModel.vibrationSwitch != null
            boolean viewModelVibrationSwitchJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVibrationSwitch = viewModel.vibrationSwitch;

                viewModelVibrationSwitchJavaLangObjectNull = (viewModelVibrationSwitch) != (null);
                if (viewModelVibrationSwitchJavaLangObjectNull) {




                    viewModelVibrationSwitch.set(((boolean) (checked)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills the eight-entry array that the next
     * constructor reads by index.
     */
    public SettingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SettingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, 0 to 6; the checkbox in bindings[1] and the toolbar
        // binding in bindings[7] go to the superclass constructor.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[1]
            , (app.databinding.ToolbarBinding) bindings[7]
            );
        // mapBindings needed the tags only to find each view, so every captured view has its tag
        // cleared.
        this.cbSetting.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveLikeCheckBox = (android.widget.CheckBox) bindings[2];
        this.receiveLikeCheckBox.setTag(null);
        this.receiveCommentCheckBox = (android.widget.CheckBox) bindings[3];
        this.receiveCommentCheckBox.setTag(null);
        this.receiveApplyCheckBox = (android.widget.CheckBox) bindings[4];
        this.receiveApplyCheckBox.setTag(null);
        this.soundSwitchCheckBox = (android.widget.CheckBox) bindings[5];
        this.soundSwitchCheckBox.setTag(null);
        this.vibrationSwitchCheckBox = (android.widget.CheckBox) bindings[6];
        this.vibrationSwitchCheckBox.setTag(null);
        // Stores this binding on the root view, then forces a full first pass that attaches the
        // listeners and loads every field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x100, which is in every mask of executeBindings,
                // including the block that attaches listeners.
                mDirtyFlags = 0x100L;
        }
        // The include keeps separate flags and is invalidated on its own.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counted here because executeBindings ends by running the toolbar's bindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.message.setting.SettingMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalsatra.rallatia.ui.message.setting.SettingMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask but not the listener block, so a new view model rereads
            // all fields and re-registers their observers while the attached listeners stay; they
            // look up the current view model each time they fire.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both bindings observe with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and slot 2 is the
        // include. Returning true asks the base class to schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSoundSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVibrationSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInclude((app.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelReceiveCommentNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReceiveLikeNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPrivateChatNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiveApplyNotify((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSoundSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSoundSwitch, int fieldId) {
        // ObservableField.set reports field id 0; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVibrationSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVibrationSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(app.databinding.ToolbarBinding Include, int fieldId) {
        // A change inside the include marks 0x4, which no read mask contains, so it leads only to
        // the toolbar's own pass at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveCommentNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCommentNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveLikeNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLikeNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivateChatNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrivateChatSwitch, int fieldId) {
        // Watches privateChatSwitch, the field in slot 5, and sets 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveApplyNotify(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelApplyNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Snapshot and clear under the lock; a field change during the pass sets bits for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSoundSwitch = null;
        boolean viewModelSoundSwitchGet = false;
        // Read once into a local so the whole pass uses one view model even if setViewModel
        // replaces it meanwhile.
        com.jalsatra.rallatia.ui.message.setting.SettingMessageViewModel viewModel = this.viewModel;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVibrationSwitch = null;
        boolean viewModelVibrationSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCommentNotify = null;
        boolean viewModelCommentNotifyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLikeNotify = null;
        boolean viewModelLikeNotifyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrivateChatSwitch = null;
        boolean viewModelPrivateChatSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelApplyNotify = null;
        boolean viewModelApplyNotifyGet = false;

        // 0x1fb is every bit except the include's 0x4, so a toolbar-only change skips all reads.
        if ((dirtyFlags & 0x1fbL) != 0) {


            // Each group's mask is its field bit plus 0x80 and 0x100. Example: the sound box is
            // ticked and flags become 0x1; 0x1 & 0x181 is nonzero, so soundSwitch is reread, while
            // 0x1 & 0x182 is zero, so vibration and the others keep their views.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundSwitch
                        viewModelSoundSwitch = viewModel.soundSwitch;
                    }
                    // Registering again moves the observer to the current field object, so
                    // replacing the view model drops the old field's observer; a null field
                    // registers nothing and the box is set to false.
                    updateRegistration(0, viewModelSoundSwitch);


                    // safeUnbox turns a null Boolean into false, so an unset field shows an
                    // unchecked box.
                    if (viewModelSoundSwitch != null) {
                        // read viewModel.soundSwitch.get()
                        viewModelSoundSwitchGet = safeUnbox(viewModelSoundSwitch.get());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vibrationSwitch
                        viewModelVibrationSwitch = viewModel.vibrationSwitch;
                    }
                    updateRegistration(1, viewModelVibrationSwitch);


                    if (viewModelVibrationSwitch != null) {
                        // read viewModel.vibrationSwitch.get()
                        viewModelVibrationSwitchGet = safeUnbox(viewModelVibrationSwitch.get());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentNotify
                        viewModelCommentNotify = viewModel.commentNotify;
                    }
                    updateRegistration(3, viewModelCommentNotify);


                    if (viewModelCommentNotify != null) {
                        // read viewModel.commentNotify.get()
                        viewModelCommentNotifyGet = safeUnbox(viewModelCommentNotify.get());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeNotify
                        viewModelLikeNotify = viewModel.likeNotify;
                    }
                    updateRegistration(4, viewModelLikeNotify);


                    if (viewModelLikeNotify != null) {
                        // read viewModel.likeNotify.get()
                        viewModelLikeNotifyGet = safeUnbox(viewModelLikeNotify.get());
                    }
            }
            // The toolbar view model is a plain field with no observer, so only a new view model
            // or a full rebind rereads it.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privateChatSwitch
                        viewModelPrivateChatSwitch = viewModel.privateChatSwitch;
                    }
                    updateRegistration(5, viewModelPrivateChatSwitch);


                    if (viewModelPrivateChatSwitch != null) {
                        // read viewModel.privateChatSwitch.get()
                        viewModelPrivateChatSwitchGet = safeUnbox(viewModelPrivateChatSwitch.get());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyNotify
                        viewModelApplyNotify = viewModel.applyNotify;
                    }
                    updateRegistration(6, viewModelApplyNotify);


                    if (viewModelApplyNotify != null) {
                        // read viewModel.applyNotify.get()
                        viewModelApplyNotifyGet = safeUnbox(viewModelApplyNotify.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // cbSetting shows privateChatSwitch, and privateChatNotifyListener writes it back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSetting, viewModelPrivateChatSwitchGet);
        }
        // The listeners are fixed fields, so they are attached only on a full rebind; the null
        // argument means no plain checked-change listener is attached alongside each inverse
        // listener.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSetting, (android.widget.CompoundButton.OnCheckedChangeListener)null, privateChatNotifyListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.receiveLikeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, receiveLikeListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.receiveCommentCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, receiveCommentListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.receiveApplyCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, receiveApplyListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.soundSwitchCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, soundSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vibrationSwitchCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, vibrationSwitchListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Set before executeBindingsOn so the toolbar binds with the new value in this pass.
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.receiveLikeCheckBox, viewModelLikeNotifyGet);
        }
        // Each setChecked uses the same mask as its read above, so a group whose read was skipped
        // never applies its default false to the box.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.receiveCommentCheckBox, viewModelCommentNotifyGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.receiveApplyCheckBox, viewModelApplyNotifyGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundSwitchCheckBox, viewModelSoundSwitchGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vibrationSwitchCheckBox, viewModelVibrationSwitchGet);
        }
        // Runs any pending toolbar bindings, including those marked only by bit 0x4.
        executeBindingsOn(toolbarBinding);
    }
}
