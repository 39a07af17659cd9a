/*
 * Binds a form layout to SubmitDynamicViewModel. Ten observable fields on the model, plus the
 * included toolbar binding, are watched through local field ids 0 to 10; each change sets one bit
 * in dirtyFlags and schedules a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads and re-registers only the fields whose bits are set, then pushes values into the check
 * boxes, text views, visibilities and a click command. Seven inverse listeners carry user edits
 * the other way, into the same fields. Bit 2048 marks a new view model and bit 4096 a full
 * invalidation, and the included toolbar binding is executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.dynamic.submit.SubmitDynamicViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SubmitDynamicBinding extends FragmentSubmitDynamicBinding  {

    /**
     * Tells mapBindings where views land in the 16-slot bindings array: the root in slot 0
     * includes layout_toolbar, whose binding goes to slot 11, and four views found only by id go
     * to slots 12 to 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Two-way binding: writes the checked state of cbFirst back to viewModel.allowAnonymousChatHide
    public InverseBindingListener cbFirstCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs whenever the box is toggled; with no view model, or a null field on it, the new
            // state is dropped rather than stored.
            boolean checked = cbFirst.isChecked();
            SubmitDynamicViewModel model = mViewModel;
            if (model != null) {
                ObservableField<Boolean> allowAnonymousChatHide = model.hideAllowAnonymousChat;
                if (allowAnonymousChatHide != null) {
                    allowAnonymousChatHide.set(checked);
                }
            }
        }
    };
    // Two-way binding: writes the checked state of cbSecond back to viewModel.commentHide
    public InverseBindingListener cbSecondCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = cbSecond.isChecked();
            SubmitDynamicViewModel model = mViewModel;
            if (model != null) {
                ObservableField<Boolean> commentHide = model.hideComment;
                if (commentHide != null) {
                    commentHide.set(checked);
                }
            }
        }
    };
    // Two-way binding: writes the checked state of cbThird back to viewModel.nmHide
    public InverseBindingListener cbThirdCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = cbThird.isChecked();
            SubmitDynamicViewModel model = mViewModel;
            if (model != null) {
                ObservableField<Boolean> nmHide = model.hideNickname;
                if (nmHide != null) {
                    nmHide.set(checked);
                }
            }
        }
    };
    // Two-way binding: writes the checked state of cbFourth back to viewModel.sexHide
    public InverseBindingListener cbFourthCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = cbFourth.isChecked();
            SubmitDynamicViewModel model = mViewModel;
            if (model != null) {
                ObservableField<Boolean> sexHide = model.hideSex;
                if (sexHide != null) {
                    sexHide.set(checked);
                }
            }
        }
    };
    // Two-way binding: writes the text of etContent back to viewModel.contextStr
    public InverseBindingListener etContentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before the model is resolved, and the same null checks as the check
            // box listeners decide whether it is stored.
            String textString = TextViewBindingAdapter.getTextString(etContent);
            SubmitDynamicViewModel model = mViewModel;
            if (model != null) {
                ObservableField<String> contextStr = model.content;
                if (contextStr != null) {
                    contextStr.set(textString);
                }
            }
        }
    };
    // Two-way binding: writes the text of tvLabelTwo back to viewModel.locationStr
    public InverseBindingListener tvLabelTwoTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvLabelTwo);
            SubmitDynamicViewModel model = mViewModel;
            if (model != null) {
                ObservableField<String> locationStr = model.location;
                if (locationStr != null) {
                    locationStr.set(textString);
                }
            }
        }
    };
    // Two-way binding: writes the text of etExtra back to viewModel.titileStr
    public InverseBindingListener etExtraTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etExtra);
            SubmitDynamicViewModel model = mViewModel;
            if (model != null) {
                ObservableField<String> titileStr = model.title;
                if (titileStr != null) {
                    titileStr.set(textString);
                }
            }
        }
    };
    /**
     * One bit per pending change. Bits 1 to 1024 follow local field ids 0 to 10, 2048 marks a new
     * view model and 4096 a full invalidation; the -1 here is replaced by 4096 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Views held only by this class, taken from slots 0, 4 and 7 of the bindings array.
     */
    public final LinearLayout rootLayout;
    public final FrameLayout headerFrame;
    public final FrameLayout listFrame;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_count, 12);
        sViewsWithIds.put(R.id.tv_content_count, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
    }

    /**
     * Maps the inflated tree into a 16-slot array using sIncludes and sViewsWithIds, then hands it
     * to the array constructor.
     */
    public SubmitDynamicBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    public SubmitDynamicBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass gets 11 as its local field count, matching ids 0 to 10 in onFieldChange;
        // each slot is cast to the view type the layout must provide, and a mismatched view fails
        // here with ClassCastException.
        super(bindingComponent, view, 11, (TextView) bindings[15], (CheckBox) bindings[8], (CheckBox) bindings[9], (CheckBox) bindings[6], (CheckBox) bindings[10], (ToolbarBinding) bindings[11], (RecyclerView) bindings[14], (EditText) bindings[3], (TextView) bindings[13], (TextView) bindings[5], (EditText) bindings[2], (TextView) bindings[12], (TextView) bindings[1]);
        // Clears the tags that marked bound views in the layout, now that they have been mapped.
        this.cbFirst.setTag(null);
        this.cbSecond.setTag(null);
        this.cbThird.setTag(null);
        this.cbFourth.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerFrame = (FrameLayout) bindings[4];
        this.headerFrame.setTag(null);
        this.listFrame = (FrameLayout) bindings[7];
        this.listFrame.setTag(null);
        this.etContent.setTag(null);
        this.tvLabelTwo.setTag(null);
        this.etExtra.setTag(null);
        this.tvLabelFour.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view and attaches the listeners.
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; any other id returns false so the
        // caller knows it was not handled here.
        if (2 == variableId) {
            this.setViewModel((SubmitDynamicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SubmitDynamicViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every read block in executeBindings includes 0x800 in its mask, so a new model
            // re-reads and re-registers all fields against it.
            this.dirtyFlags |= 2048;
        }
        // notifyPropertyChanged(2) tells observers of this binding that the view model variable
        // changed; requestRebind schedules executeBindings instead of running it now.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle as this binding.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included toolbar counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 4096 alone matches every mask in executeBindings, so no
            // other bit is needed. The toolbar is invalidated too.
            this.dirtyFlags = 4096;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the id passed to
        // updateRegistration in executeBindings, so each case must stay in step with those calls
        // and with the bit its handler sets. Returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelLocationStr((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelAllowAnonymousChatHide((ObservableField<Boolean>) object, fieldId);
            case 2:
                return this.onChangeViewModelNmHide((ObservableField<Boolean>) object, fieldId);
            case 3:
                return this.onChangeViewModelCommentHide((ObservableField<Boolean>) object, fieldId);
            case 4:
                return this.onChangeViewModelNmHideView((ObservableField<Integer>) object, fieldId);
            case 5:
                return this.onChangeViewModelSexHide((ObservableField<Boolean>) object, fieldId);
            case 6:
                return this.onChangeViewModelTitileStr((ObservableField<String>) object, fieldId);
            case 7:
                return this.onChangeInclude((ToolbarBinding) object, fieldId);
            case 8:
                return this.onChangeViewModelWarningStr((ObservableField<String>) object, fieldId);
            case 9:
                return this.onChangeViewModelContextStr((ObservableField<String>) object, fieldId);
            case 10:
                return this.onChangeViewModelWarning((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLocationStr(ObservableField<String> ViewModelLocationStr, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAllowAnonymousChatHide(ObservableField<Boolean> ViewModelAllowAnonymousChatHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNmHide(ObservableField<Boolean> ViewModelNmHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCommentHide(ObservableField<Boolean> ViewModelCommentHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelNmHideView(ObservableField<Integer> ViewModelNmHideView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSexHide(ObservableField<Boolean> ViewModelSexHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitileStr(ObservableField<String> ViewModelTitileStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 128 is the one bit the outer mask 0x1f7f leaves out, so on its own it refreshes nothing
     * here; the toolbar's own bindings, run at the end of executeBindings, handle its views.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWarningStr(ObservableField<String> ViewModelWarningStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelContextStr(ObservableField<String> ViewModelContextStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1024 pairs with local field 10 and the 0x1c00 mask that drives the visibility of
     * tvLabelFour.
     */
    private boolean onChangeViewModelWarning(ObservableField<Integer> ViewModelWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once for the whole pass; a null model leaves every value below at its default: null
        // text, false checks, and visibility 0, which View treats as VISIBLE.
        SubmitDynamicViewModel model = this.mViewModel;
        String locationStrGetValue = null;
        boolean allowAnonymousChatHideGetValue = false;
        boolean nmHideGetValue = false;
        ToolbarViewModel includedToolbarToolbarViewModel = null;
        BindingCommand viewModelSubmitCommand = null;
        boolean commentHideGetValue = false;
        int viewModelNmHideViewGetValue = 0;
        boolean viewModelSexHideGetValue = false;
        String viewModelTitileStrGetValue = null;
        String contextStrGetValue = null;
        int viewModelWarningGetValue = 0;
        String warningStrGetValue = null;

        // every bit except the one of the included toolbar binding
        if ((dirtyFlags & 0x1f7fL) != 0) {

            // Each block tests its own bit plus 0x1800, for example 0x1801 = 4096 | 2048 | 1 for
            // location, so it runs on full invalidation, a new model, or a change to that one
            // field.
            if ((dirtyFlags & 0x1801L) != 0x0L) {
                ObservableField<String> locationStr = null;
                if (model != null) {
                    // read viewModel.locationStr
                    locationStr = model.location;
                }
                // updateRegistration moves the listener for local id 0 to the current field, or
                // drops it when the field is null, so a replaced model stops driving this binding.
                updateRegistration(0, locationStr);
                if (locationStr != null) {
                    // read viewModel.locationStr.get()
                    locationStrGetValue = locationStr.get();
                }
            }

            if ((dirtyFlags & 0x1802L) != 0x0L) {
                ObservableField<Boolean> allowAnonymousChatHide = null;
                if (model != null) {
                    // read viewModel.allowAnonymousChatHide
                    allowAnonymousChatHide = model.hideAllowAnonymousChat;
                }
                updateRegistration(1, allowAnonymousChatHide);
                // safeUnbox turns a null Boolean into false, so a field holding null unchecks the
                // box.
                allowAnonymousChatHideGetValue = safeUnbox(allowAnonymousChatHide != null ? allowAnonymousChatHide.get() : null);
            }

            if ((dirtyFlags & 0x1804L) != 0x0L) {
                ObservableField<Boolean> nmHide = null;
                if (model != null) {
                    // read viewModel.nmHide
                    nmHide = model.hideNickname;
                }
                updateRegistration(2, nmHide);
                nmHideGetValue = safeUnbox(nmHide != null ? nmHide.get() : null);
            }

            // toolbarViewModel and pickLocationCommand are plain references, not observables. They
            // are re-read only when the model is replaced or everything is invalidated, and
            // reassigning them on the same model has no effect until then.
            if ((dirtyFlags & 0x1800L) != 0x0L && model != null) {
                // read viewModel.toolbarViewModel
                includedToolbarToolbarViewModel = model.toolbarViewModel;
                // read viewModel.submitCommand
                viewModelSubmitCommand = model.pickLocationCommand;
            }

            if ((dirtyFlags & 0x1808L) != 0x0L) {
                ObservableField<Boolean> commentHide = null;
                if (model != null) {
                    // read viewModel.commentHide
                    commentHide = model.hideComment;
                }
                updateRegistration(3, commentHide);
                commentHideGetValue = safeUnbox(commentHide != null ? commentHide.get() : null);
            }

            if ((dirtyFlags & 0x1810L) != 0x0L) {
                ObservableField<Integer> nmHideView = null;
                if (model != null) {
                    // read viewModel.nmHideView
                    nmHideView = model.bottomVisibility;
                }
                updateRegistration(4, nmHideView);
                // A null Integer becomes 0, the value View uses for VISIBLE.
                viewModelNmHideViewGetValue = safeUnbox(nmHideView != null ? nmHideView.get() : null);
            }

            if ((dirtyFlags & 0x1820L) != 0x0L) {
                ObservableField<Boolean> sexHide = null;
                if (model != null) {
                    // read viewModel.sexHide
                    sexHide = model.hideSex;
                }
                updateRegistration(5, sexHide);
                viewModelSexHideGetValue = safeUnbox(sexHide != null ? sexHide.get() : null);
            }

            if ((dirtyFlags & 0x1840L) != 0x0L) {
                ObservableField<String> titileStr = null;
                if (model != null) {
                    // read viewModel.titileStr
                    titileStr = model.title;
                }
                updateRegistration(6, titileStr);
                if (titileStr != null) {
                    // read viewModel.titileStr.get()
                    viewModelTitileStrGetValue = titileStr.get();
                }
            }

            if ((dirtyFlags & 0x1900L) != 0x0L) {
                ObservableField<String> warningStr = null;
                if (model != null) {
                    // read viewModel.warningStr
                    warningStr = model.priceHint;
                }
                updateRegistration(8, warningStr);
                if (warningStr != null) {
                    // read viewModel.warningStr.get()
                    warningStrGetValue = warningStr.get();
                }
            }

            if ((dirtyFlags & 0x1a00L) != 0x0L) {
                ObservableField<String> contextStr = null;
                if (model != null) {
                    // read viewModel.contextStr
                    contextStr = model.content;
                }
                updateRegistration(9, contextStr);
                if (contextStr != null) {
                    // read viewModel.contextStr.get()
                    contextStrGetValue = contextStr.get();
                }
            }

            if ((dirtyFlags & 0x1c00L) != 0x0L) {
                ObservableField<Integer> warning = null;
                if (model != null) {
                    // read viewModel.warning
                    warning = model.visibility;
                }
                updateRegistration(10, warning);
                viewModelWarningGetValue = safeUnbox(warning != null ? warning.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so pushing the model value does not re-fire the inverse listener in a loop.
            CompoundButtonBindingAdapter.setChecked(this.cbFirst, allowAnonymousChatHideGetValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners are attached only on full invalidation (bit 4096). A new view model keeps
            // the existing ones, which read mViewModel at change time. The null arguments leave
            // only the inverse listener attached.
            CompoundButtonBindingAdapter.setListeners(this.cbFirst, null, cbFirstCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.cbSecond, null, cbSecondCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.cbThird, null, cbThirdCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.cbFourth, null, cbFourthCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentTextListener);
            TextViewBindingAdapter.setTextWatcher(this.tvLabelTwo, null, null, null, tvLabelTwoTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etExtra, null, null, null, etExtraTextListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSecond, commentHideGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbThird, nmHideGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbFourth, viewModelSexHideGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The toolbar gets the model's toolbar view model, or null when there is no model, and
            // a click on headerFrame runs pickLocationCommand.
            this.includedToolbar.setToolbarViewModel(includedToolbarToolbarViewModel);
            ViewAdapter.onClickCommand(this.headerFrame, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The integer goes straight to setVisibility, so the field is expected to hold one of
            // View's visibility constants.
            this.listFrame.setVisibility(viewModelNmHideViewGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // matches, which stops the text watcher from echoing the same value back to the model
            // without end.
            TextViewBindingAdapter.setText(this.etContent, contextStrGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelTwo, locationStrGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.etExtra, viewModelTitileStrGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // tvLabelFour takes its visibility from the visibility field and its text from
            // priceHint, under separate masks so each updates on its own.
            this.tvLabelFour.setVisibility(viewModelWarningGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelFour, warningStrGetValue);
        }
        // Runs the included toolbar's pending bindings now, in this same pass, instead of waiting
        // for a separately scheduled rebind.
        executeBindingsOn(this.includedToolbar);
    }
}
