/*
 * Binds a like-management screen to a LikeViewModel. Two observable booleans set the checked state
 * of two radio buttons, two commands handle their clicks, and the toolbar view model goes to an
 * included toolbar binding. A ViewPager, found by resource id, is passed to the superclass without
 * bound data. The observable callbacks, setViewModel and invalidateAll record bits in dirtyFlags.
 * Those bits decide which values executeBindings re-reads and which buttons it updates before it
 * executes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.like.LikeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LikeBinding extends FragmentLikeManagerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ViewPager, which has no binding expression, to slot 4 by resource id.
     */
    public static final SparseIntArray VIEWS_ID;
    /**
     * Bits: 0x1 fansSelected, 0x2 include, 0x4 likeSelected, 0x8 view model replaced, 0x10 full
     * invalidation. It is guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final RadioButton likeButton;
    public final RadioButton unLikeButton;

    public LikeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 likeButton, 2 unLikeButton, 3 the toolbar include, 4 the
        // ViewPager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_ID));
    }

    public LikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: id 0 is registered on fansSelected, 1 is the include, 2 is
        // likeSelected.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[3], (ViewPager) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.likeButton = (RadioButton) bindings[1];
        likeButton.setTag(null);
        this.unLikeButton = (RadioButton) bindings[2];
        unLikeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        VIEWS_ID = new SparseIntArray();
        VIEWS_ID.put(R.id.viewPager, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding has bits set or the include has pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone passes every mask in executeBindings, forcing a full update.
            dirtyFlags = 16L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsUnLike((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsLike((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsUnLike(ObservableField<Boolean> viewModelIsUnLike, int fieldId) {
        // fieldId 0 is the catch-all change id; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLike(ObservableField<Boolean> viewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this lifecycle owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        boolean viewModelIsLikeGetValue = false;
        boolean viewModelIsUnLikeGetValue = false;
        ObservableField<Boolean> viewModelIsUnLike = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<Boolean> viewModelIsLike = null;
        BindingCommand viewModelLikeClick = null;
        BindingCommand viewModelFansClick = null;

        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock so a change made during the pass triggers another
            // one.
            dirtyFlags = ((long) (this.dirtyFlags));
            (this.dirtyFlags) = 0L;
        }
        LikeViewModel viewModel = this.mViewModel;

        // Mask 29 = 0x10 | 0x8 | 0x4 | 0x1, the bits for which some value must be read.
        if ((dirtyFlags & 29L) != 0) {
            // Mask 25 = 0x10 | 0x8 | 0x1 covers fansSelected. Setting fansSelected to true gives a
            // snapshot of 1, which passes 29 and 25 but not 24 or 28, so only unLikeButton's
            // checked state is set.
            if ((dirtyFlags & 25L) != 0) {
                viewModelIsUnLike = viewModel != null ?
                        viewModel.fansSelected : null;
                // Registers on fansSelected as local id 0. Without a view model null is passed,
                // which drops the listener.
                updateRegistration(0, viewModelIsUnLike);

                if (viewModelIsUnLike != null) {
                    // safeUnbox turns a null Boolean into false, so an unset field leaves the
                    // button unchecked.
                    viewModelIsUnLikeGetValue = ViewDataBinding.safeUnbox(viewModelIsUnLike.get());
                }
            }

            // Mask 24 = 0x10 | 0x8. The toolbar view model and both commands are plain fields,
            // re-read only for a new view model or a full invalidation.
            if ((dirtyFlags & 24L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelLikeClick = viewModel.likeClick;
                    viewModelFansClick = viewModel.fansClick;
                }
            }

            // Mask 28 = 0x10 | 0x8 | 0x4 covers likeSelected, registered as local id 2.
            if ((dirtyFlags & 28L) != 0) {
                viewModelIsLike = viewModel != null ?
                        viewModel.likeSelected : null;
                updateRegistration(2, viewModelIsLike);

                if (viewModelIsLike != null) {
                    viewModelIsLikeGetValue = ViewDataBinding.safeUnbox(viewModelIsLike.get());
                }
            }
        }


        if ((dirtyFlags & 24L) != 0) {
            includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);

            // likeButton runs likeClick and unLikeButton runs fansClick.
            ViewAdapter.onClickCommand(likeButton, viewModelLikeClick,false);
            ViewAdapter.onClickCommand(unLikeButton, viewModelFansClick,false);
        }

        if ((dirtyFlags & 28L) != 0L) {
            // Stays false, and so unchecked, when there is no view model.
            CompoundButtonBindingAdapter.setChecked(likeButton, viewModelIsLikeGetValue);
        }

        if ((dirtyFlags & 25L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(unLikeButton, viewModelIsUnLikeGetValue);
        }
        // Runs after the buttons so the toolbar view model set above applies in this same pass.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 is accepted; others return false.
            case 2:
                this.setViewModel((LikeViewModel) variable);

                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LikeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 passes masks 29, 25, 24 and 28, so every value is reloaded and both fields are
            // re-registered.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
