/*
 * Binds a layout with an included toolbar to an AuthenticationFemaleViewModel. Four
 * ObservableField<Integer> values drive the visibility of four layouts, three BindingCommand
 * fields become click handlers on six TextViews, and the toolbar view model goes to the include.
 * Each observable sits in its own local field slot (1 to 4) with a matching dirty bit (0x2 to
 * 0x10); 0x20 marks a new view model and 0x40 a full rebind. Change callbacks and setters set bits
 * under the lock. executeBindings snapshots them, then re-reads and re-registers only the
 * observables whose own bit or a view-model bit is set, and writes only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public  class AuthenticationFemaleBindingImpl extends AuthenticationFemaleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots. The root at 0 includes layout_toolbar, whose binding fills 11;
        // img_status is found by id at 12; indices 1 to 10 are the other views the layout marks
        // for binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_status, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;

    public AuthenticationFemaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AuthenticationFemaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: slot 0 is the toolbar include and slots 1 to 4 are the four
        // visibility observables registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (app.databinding.ToolbarBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.container.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40, which every mask in executeBindings (0x60, 0x62,
                // 0x64, 0x68, 0x70) contains. The next pass therefore rewrites every visibility,
                // every click command and the toolbar view model.
                mDirtyFlags = 0x40L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, since executeBindings runs the
        // include as well.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observables inside the toolbar layout follow the same lifecycle as
        // this layout.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setViewModel. Other ids return false
        // without touching any state.
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.myself.authentication.female.AuthenticationFemaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.rallatia.ui.myself.authentication.female.AuthenticationFemaleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every mask. A new view model therefore makes the next pass
            // re-read all four observables, move their registrations to the new instances and
            // rebind the commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 is firstStepVisibility, 2 is
        // secondStepVisibility, 3 is fourthStepVisibility and 4 is thirdStepVisibility. In that
        // slot order, the handlers set bits 0x2, 0x4, 0x8 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsDef((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAuthSuccess((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAuthOverdue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAuthFail((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the all-properties id that an ObservableField reports on set, marks
            // bit 0x1. Other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsDef(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsDef, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthSuccess(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuthSuccess, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthOverdue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuthOverdue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthFail(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuthFail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change raised while views are
        // written sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The visibility ints default to 0. When the view model, a field or its value is null, the
        // matching view gets 0, which is View.VISIBLE.
        int viewModelIsDefGetValue = 0;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAuthSuccess = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsDef = null;
        int viewModelIsAuthSuccessGetValue = 0;
        BindingCommand viewModelFaceDetectCommand = null;
        java.lang.Integer viewModelIsAuthOverdueGet = null;
        int viewModelIsAuthFailGetValue = 0;
        int viewModelIsAuthOverdueGetValue = 0;
        java.lang.Integer viewModelIsDefGet1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAuthFail = null;
        java.lang.Integer viewModelIsAuthFailGet1 = null;
        java.lang.Integer viewModelIsAuthSuccessGet1 = null;
        BindingCommand viewModelAuthInfoCommand = null;
        BindingCommand viewModelPhotoCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAuthOverdue = null;
        com.jalsatra.rallatia.ui.myself.authentication.female.AuthenticationFemaleViewModel viewModel = this.viewModel;

        // 0x60 covers a new view model or a full rebind. Only then are the commands and the
        // toolbar view model read; with a null view model they all stay null.
        if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.authInfoCommand
                    viewModelAuthInfoCommand = viewModel.authInfoCommand;
                    // read viewModel.photoCommand
                    viewModelPhotoCommand = viewModel.photoCommand;
                    // read viewModel.faceDetectCommand
                    viewModelFaceDetectCommand = viewModel.faceDetectCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // 0x62 adds the firstStepVisibility bit. For example, if only secondStepVisibility
        // changes, dirtyFlags is 0x4: this block and the 0x68 and 0x70 blocks are skipped, the
        // 0x64 block runs, and only footerLayout gets a new visibility.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isDef
                    viewModelIsDef = viewModel.firstStepVisibility;
                }
                // Registers this binding as a listener on the field in slot 1 and drops any
                // observable held there before. A later set on that field then routes to
                // onChangeViewModelIsDef; a null field only clears the slot.
                updateRegistration(1, viewModelIsDef);


                if (viewModelIsDef != null) {
                    // read viewModel.isDef.get()
                    viewModelIsDefGet1 = viewModelIsDef.get();
                }
                if(viewModelIsDefGet1!=null) {
                    // the field holds the visibility value itself
                    viewModelIsDefGetValue = viewModelIsDefGet1.intValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAuthSuccess
                    viewModelIsAuthSuccess = viewModel.secondStepVisibility;
                }
                // Slot 2 and bit 0x4 belong to secondStepVisibility, whose value later drives
                // footerLayout.
                updateRegistration(2, viewModelIsAuthSuccess);


                if (viewModelIsAuthSuccess != null) {
                    // read viewModel.isAuthSuccess.get()
                    viewModelIsAuthSuccessGet1 = viewModelIsAuthSuccess.get();
                }
                if(viewModelIsAuthSuccessGet1!=null) {
                    viewModelIsAuthSuccessGetValue = viewModelIsAuthSuccessGet1.intValue();
                }
        }
        // Slot 3 and bit 0x8 hold fourthStepVisibility, whose value later drives container.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAuthOverdue
                    viewModelIsAuthOverdue = viewModel.fourthStepVisibility;
                }
                updateRegistration(3, viewModelIsAuthOverdue);


                if (viewModelIsAuthOverdue != null) {
                    // read viewModel.isAuthOverdue.get()
                    viewModelIsAuthOverdueGet = viewModelIsAuthOverdue.get();
                }
                if(viewModelIsAuthOverdueGet!=null) {
                    viewModelIsAuthOverdueGetValue = viewModelIsAuthOverdueGet.intValue();
                }
        }
        // Slot 4 and bit 0x10 hold thirdStepVisibility, whose value later drives mboundView5.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAuthFail
                    viewModelIsAuthFail = viewModel.thirdStepVisibility;
                }
                updateRegistration(4, viewModelIsAuthFail);


                if (viewModelIsAuthFail != null) {
                    // read viewModel.isAuthFail.get()
                    viewModelIsAuthFailGet1 = viewModelIsAuthFail.get();
                }
                if(viewModelIsAuthFailGet1!=null) {
                    viewModelIsAuthFailGetValue = viewModelIsAuthFailGet1.intValue();
                }
        }
        // All reads above come before any view write. Each write below reuses its read block's
        // mask, so a view is touched only when its own value or the view model may have changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.contentLayout.setVisibility(viewModelIsDefGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.container.setVisibility(viewModelIsAuthOverdueGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.footerLayout.setVisibility(viewModelIsAuthSuccessGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setVisibility(viewModelIsAuthFailGetValue);
        }
        // authInfoCommand handles clicks on four TextViews (indices 2, 4, 7 and 9), photoCommand
        // on index 10 and faceDetectCommand on index 6. These and the toolbar view model are
        // rebound only on a new view model or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelPhotoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelAuthInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelAuthInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelFaceDetectCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelAuthInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelAuthInfoCommand, false);
        }
        // This runs the include's pending bindings on every pass, including a pass caused only by
        // the toolbar bit 0x1, which no mask above contains.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isDef
        flag 2 (0x4L): viewModel.isAuthSuccess
        flag 3 (0x8L): viewModel.isAuthOverdue
        flag 4 (0x10L): viewModel.isAuthFail
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
