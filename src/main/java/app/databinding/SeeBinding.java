/*
 * Binds the see screen. Two RadioButtons take their checked state from the view model's
 * firstTabSelected and secondTabSelected fields and run firstTabCommand and secondTabCommand on
 * click. Two TextViews show dayCount and totalCount, and an included toolbar receives
 * toolbarViewModel. Each ObservableField that is read gets its own observer slot, and a change
 * sets one bit in mDirtyFlags, so executeBindings can use masks to redo only the views that depend
 * on the set bits. The nested toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 *    Desc : 看布局文件绑定类
 */
public class SeeBinding extends FragmentSeeManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The root container at index 0 includes layout_toolbar, and that
        // include's binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // viewPager has an id but no bound expressions, so it is listed here to receive slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RadioButton likeButton;
    @NonNull
    public final RadioButton unlikeButton;
    @NonNull
    public final TextView dayCountText;
    @NonNull
    public final TextView totalCountText;

    public SeeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold container, the two buttons and the two counters; slot 5 holds the
        // toolbar binding and slot 6 the ViewPager.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the observer slots 0 to 4 that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5
            , (ToolbarBinding) bindings[5], (ViewPager) bindings[6]
            );
        this.container = (LinearLayout) bindings[0];
        // Each captured view has the tag that mapBindings used to find it cleared.
        this.container.setTag(null);
        this.likeButton = (RadioButton) bindings[1];
        this.likeButton.setTag(null);
        this.unlikeButton = (RadioButton) bindings[2];
        this.unlikeButton.setTag(null);
        this.dayCountText = (TextView) bindings[3];
        this.dayCountText.setTag(null);
        this.totalCountText = (TextView) bindings[4];
        this.totalCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings. The
                // toolbar binding is invalidated as well, so it also redoes all of its own
                // bindings.
                mDirtyFlags = 0x40L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 2 is the view model
            if (2 == variableId) {
                setViewModel((com.jalsatra.rallatia.ui.myself.see.SeeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.rallatia.ui.myself.see.SeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks a new view model. It appears in all five masks, so every view and every
            // registration is refreshed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar binding observes the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is secondTabSelected, 2 is dayCount,
        // 3 is firstTabSelected and 4 is totalCount. Slot 1 is dispatched to the toolbar handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUnLike((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDayCount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLike((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUnLike(ObservableField<Boolean> ViewModelIsUnLike, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports, marks the field dirty; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests. A pass caused only by this bit
        // therefore does nothing until the final executeBindingsOn call for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayCount(ObservableField<String> ViewModelDayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(ObservableField<Boolean> ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(ObservableField<String> ViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        boolean viewModelIsUnLikeJavaLangBooleanFalse = false;
        java.lang.String viewModelDayCountGet = null;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelIsLikeJavaLangBooleanFalse = false;
        com.jalsatra.rallatia.ui.myself.see.SeeViewModel viewModel = this.mViewModel;
        BindingCommand viewModelUnLikeClick = null;
        BindingCommand viewModelLikeClick = null;
        java.lang.String viewModelTotalCountGet = null;

        // 0x61 combines secondTabSelected (0x1), the view model (0x20) and full refresh (0x40).
        if ((dirtyFlags & 0x61L) != 0) {

                // viewModel.isUnLike
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUnLike = null;
                // viewModel.isUnLike.get()
                java.lang.Boolean viewModelIsUnLikeGet = null;

                if (viewModel != null) {
                    // read viewModel.isUnLike
                    viewModelIsUnLike = viewModel.secondTabSelected;
                }
                // Points slot 0 at the current secondTabSelected field, or releases it when the
                // view model is null.
                updateRegistration(0, viewModelIsUnLike);


                // A null field or a null value unboxes to false through safeUnbox, which leaves
                // unlikeButton unchecked.
                if (viewModelIsUnLike != null) {
                    // read viewModel.isUnLike.get()
                    viewModelIsUnLikeGet = viewModelIsUnLike.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isUnLike.get())
                viewModelIsUnLikeJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsUnLikeGet);
        }
        // The commands and the toolbar view model are plain fields with no observer, so they are
        // reread only on a new view model or a full refresh (mask 0x60).
        if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.unLikeClick
                    viewModelUnLikeClick = viewModel.secondTabCommand;
                    // read viewModel.likeClick
                    viewModelLikeClick = viewModel.firstTabCommand;
                }
        }
        // 0x64 adds the dayCount bit 0x4; slot 2 is registered on that field.
        if ((dirtyFlags & 0x64L) != 0) {

                // viewModel != null
                boolean viewModelDayCountJavaLangObjectNull = false;
                // viewModel.dayCount
                androidx.databinding.ObservableField<java.lang.String> viewModelDayCount = null;

                viewModelDayCountJavaLangObjectNull = (viewModel) != (null);
                if (viewModelDayCountJavaLangObjectNull) {


                    viewModelDayCount = viewModel.dayCount;
                }

                updateRegistration(2, viewModelDayCount);


                if (viewModelDayCount != null) {
                    // read viewModel.dayCount.get()
                    viewModelDayCountGet = viewModelDayCount.get();
                }
        }
        // Example: firstTabSelected.set(true) reaches onFieldChange with slot 3 and sets 0x8.
        // Since 0x8 passes only mask 0x68, just this block and the likeButton update run.
        if ((dirtyFlags & 0x68L) != 0) {

                // viewModel.isLike
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLike = null;
                // viewModel.isLike.get()
                java.lang.Boolean viewModelIsLikeGet = null;

                if (viewModel != null) {
                    // read viewModel.isLike
                    viewModelIsLike = viewModel.firstTabSelected;
                }
                updateRegistration(3, viewModelIsLike);


                if (viewModelIsLike != null) {
                    // read viewModel.isLike.get()
                    viewModelIsLikeGet = viewModelIsLike.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isLike.get())
                viewModelIsLikeJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsLikeGet);
        }
        // 0x70 adds the totalCount bit 0x10; slot 4 tracks that field.
        if ((dirtyFlags & 0x70L) != 0) {

                // viewModel != null
                boolean viewModelTotalCountJavaLangObjectNull = false;
                // viewModel.totalCount
                androidx.databinding.ObservableField<java.lang.String> viewModelTotalCount = null;

                viewModelTotalCountJavaLangObjectNull = (viewModel) != (null);
                if (viewModelTotalCountJavaLangObjectNull) {


                    viewModelTotalCount = viewModel.totalCount;
                }

                updateRegistration(4, viewModelTotalCount);


                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.get()
                    viewModelTotalCountGet = viewModelTotalCount.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the toolbar its view model before executeBindingsOn runs below, so the toolbar
            // binds the new value in this same pass.
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.likeButton, viewModelLikeClick, false);
            // Each button gets its own command, and null commands are passed through unchanged
            // when the view model is null.
            ViewAdapter.onClickCommand(this.unlikeButton, viewModelUnLikeClick, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.likeButton, viewModelIsLikeJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.unlikeButton, viewModelIsUnLikeJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null field or view model leaves viewModelDayCountGet null, and that null goes to
            // the adapter.
            TextViewBindingAdapter.setText(this.dayCountText, viewModelDayCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.totalCountText, viewModelTotalCountGet);
        }
        // Runs the included toolbar's pending bindings last, after this binding has updated the
        // toolbar's inputs.
        executeBindingsOn(this.toolbarInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUnLike
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.dayCount
        flag 3 (0x8L): viewModel.isLike
        flag 4 (0x10L): viewModel.totalCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
