/*
 * Binds a four-part verification layout to an AuthenticationMaleViewModel and an included toolbar
 * layout. Three events set a bit in dirtyFlags and request a rebind: setting the view model, a
 * change on one of its four Integer ObservableFields, or a full invalidation. executeBindings
 * later takes and clears those bits, re-reads only the affected fields and re-registers listeners
 * on them. It then writes the values into view visibilities and click commands. The included
 * ToolbarBinding is invalidated, given the lifecycle owner and executed along with this binding,
 * so its pending work counts as pending here too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.authentication.male.AuthenticationMaleViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AuthenticationMaleBindingImpl extends AuthenticationMaleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout2;
    public final TextView tvSubmit;
    public final TextView tvStepOne;
    public final TextView tvStepTwo;
    public final LinearLayout layoutStatus;
    public final TextView tvStatusA;
    public final TextView tvStatusB;
    public final TextView tvStatusC;
    /**
     * Bits: 0x1 included toolbar, 0x2 firstStepVisibility, 0x4 secondStepVisibility, 0x8
     * fourthStepVisibility, 0x10 thirdStepVisibility, 0x20 view model replaced, 0x40 full
     * invalidation. Guarded by this; it holds -1 only until the constructor calls invalidateAll.
     */
    public long dirtyFlags;

    static {
        // Registers layout_toolbar as included in the root layout (index 0) and places it in
        // bindings slot 11 of the 12 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {11},
                new int[] {com.jalsatra.rallatia.R.layout.layout_toolbar});
        // No view is located by id, so mapBindings fills every slot from layout tags and the
        // include entry.
        sViewsWithIds = null;
    }

    public AuthenticationMaleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public AuthenticationMaleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observable slots, matching local ids 0 to 4 in onFieldChange.
        super(bindingComponent, view, 5
                , (ToolbarBinding) bindings[11]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[3]
                );
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.tvSubmit = (TextView) bindings[10];
        this.tvSubmit.setTag(null);
        this.tvStepOne = (TextView) bindings[2];
        this.tvStepOne.setTag(null);
        this.tvStepTwo = (TextView) bindings[4];
        this.tvStepTwo.setTag(null);
        this.layoutStatus = (LinearLayout) bindings[5];
        this.layoutStatus.setTag(null);
        this.tvStatusA = (TextView) bindings[6];
        this.tvStatusA.setTag(null);
        this.tvStatusB = (TextView) bindings[7];
        this.tvStatusB.setTag(null);
        this.tvStatusC = (TextView) bindings[9];
        this.tvStatusC.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 lies inside every mask
                // tested in executeBindings and alone forces every value to be re-read; the
                // toolbar bit 0x1 is covered by invalidating the included binding just below.
                dirtyFlags = 0x40L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts, since executeBindings runs it
        // at the end.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((AuthenticationMaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AuthenticationMaleViewModel ViewModel) {
        // A null view model is accepted; the next pass then clears every command and unboxes every
        // visibility to 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Bit 0x20 is inside every view-model mask in executeBindings, so the next pass re-reads
        // all four fields and all commands; notifyPropertyChanged(2) reports the variable change
        // to this binding's listeners.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 4 match the updateRegistration calls in executeBindings; id 0 is the included
        // toolbar binding. Returning true marks the binding for a rebind, and false ignores the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsDef((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAuthSuccess((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAuthOverdue((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAuthFail((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding InclViewModel, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole observable
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is outside every mask in executeBindings, so a change here alone
                    // leads only to executeBindingsOn for the included binding at the end.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsDef(ObservableField<Integer> ViewModelIsDef, int fieldId) {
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
    private boolean onChangeViewModelIsAuthSuccess(ObservableField<Integer> ViewModelIsAuthSuccess, int fieldId) {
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
    private boolean onChangeViewModelIsAuthOverdue(ObservableField<Integer> ViewModelIsAuthOverdue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x8 belongs to fourthStepVisibility (slot 3), while 0x10 below belongs
                    // to thirdStepVisibility (slot 4).
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthFail(ObservableField<Integer> ViewModelIsAuthFail, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthenticationMaleViewModel viewModel = this.viewModel;
        int viewModelIsDefGet = 0;
        int viewModelIsAuthSuccessGet = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelIsAuthOverdueGet = 0;
        BindingCommand viewModelAuthInfoCommand = null;
        BindingCommand viewModelPhotoCommand = null;
        BindingCommand viewModelFaceDetectCommand = null;
        int viewModelIsAuthFailGet = 0;

        // 0x7e is every bit except 0x1; when only the toolbar bit is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Commands and the toolbar view model are plain fields with no observable slot, so
            // they are re-read only on a view model swap or a full invalidation (0x20 or 0x40).
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.changedCommand
                        viewModelAuthInfoCommand = viewModel.authInfoCommand;
                        // read viewModel.completeCommand
                        viewModelPhotoCommand = viewModel.photoCommand;
                        // read viewModel.onAuthInfoClickCommand
                        viewModelFaceDetectCommand = viewModel.faceDetectCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // Example: after setViewModel the bits are 0x20, and 0x20 & 0x62 is non-zero, so this
            // block and the next three all run. A change of only thirdStepVisibility gives 0x10,
            // which passes only the 0x70 test.
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<Integer> viewModelIsDef = null;

                    if (viewModel != null) {
                        // read viewModel.isDef
                        viewModelIsDef = viewModel.firstStepVisibility;
                    }
                    // Moves listener slot 1 to the current field, or drops it when the field or
                    // view model is null, so later set() calls arrive as local id 1 in
                    // onFieldChange.
                    updateRegistration(1, viewModelIsDef);

                    // read viewModel.isDef.get()
                    viewModelIsDefGet = safeUnbox(viewModelIsDef != null ? viewModelIsDef.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<Integer> viewModelIsAuthSuccess = null;

                    if (viewModel != null) {
                        // read viewModel.isAuthSuccess
                        viewModelIsAuthSuccess = viewModel.secondStepVisibility;
                    }
                    updateRegistration(2, viewModelIsAuthSuccess);

                    // read viewModel.isAuthSuccess.get()
                    viewModelIsAuthSuccessGet = safeUnbox(viewModelIsAuthSuccess != null ? viewModelIsAuthSuccess.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<Integer> viewModelIsAuthOverdue = null;

                    if (viewModel != null) {
                        // read viewModel.isAuthOverdue
                        viewModelIsAuthOverdue = viewModel.fourthStepVisibility;
                    }
                    updateRegistration(3, viewModelIsAuthOverdue);

                    // read viewModel.isAuthOverdue.get()
                    viewModelIsAuthOverdueGet = safeUnbox(viewModelIsAuthOverdue != null ? viewModelIsAuthOverdue.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<Integer> viewModelIsAuthFail = null;

                    if (viewModel != null) {
                        // read viewModel.isAuthFail
                        viewModelIsAuthFail = viewModel.thirdStepVisibility;
                    }
                    updateRegistration(4, viewModelIsAuthFail);

                    // read viewModel.isAuthFail.get()
                    viewModelIsAuthFailGet = safeUnbox(viewModelIsAuthFail != null ? viewModelIsAuthFail.get() : null);
            }
        }
        // tvSubmit gets photoCommand and tvStatusA gets faceDetectCommand; tvStepOne, tvStepTwo,
        // tvStatusB and tvStatusC share authInfoCommand.
        if ((dirtyFlags & 0x60L) != 0) {

                this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);

            ViewAdapter.onClickCommand(this.tvSubmit, viewModelPhotoCommand, false);

            ViewAdapter.onClickCommand(this.tvStepOne, viewModelAuthInfoCommand, false);
            ViewAdapter.onClickCommand(this.tvStepTwo, viewModelAuthInfoCommand, false);

            ViewAdapter.onClickCommand(this.tvStatusA, viewModelFaceDetectCommand, false);
            ViewAdapter.onClickCommand(this.tvStatusB, viewModelAuthInfoCommand, false);
            ViewAdapter.onClickCommand(this.tvStatusC, viewModelAuthInfoCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // rootLayout follows firstStepVisibility, bottomLayout follows secondStepVisibility,
            // layoutStatus follows thirdStepVisibility and contentFrame follows
            // fourthStepVisibility; each integer goes straight to setVisibility.
            this.rootLayout.setVisibility(viewModelIsDefGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.contentFrame.setVisibility(viewModelIsAuthOverdueGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.bottomLayout.setVisibility(viewModelIsAuthSuccessGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.layoutStatus.setVisibility(viewModelIsAuthFailGet);
        }

        // Runs the toolbar's own pending bindings after this binding's, which is why its 0x1 bit
        // needs no other handling.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

}
