/*
 * Shows a VipManagerViewModel on screen: description, status and nickname texts, an avatar image,
 * the visibility of one row, a click command on textView and the toolbar's own view model.
 * Observable fields report changes through onFieldChange, which marks a bit and asks for a rebind,
 * while setViewModel and invalidateAll mark broader bits. executeBindings takes the bits under the
 * lock and re-registers and reads only the dirty fields. It then pushes each value into its one
 * view and finally runs the toolbar include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.binding.ViewAdapter;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.expand.weight.CircleImageView;
import com.jalsatra.rallatia.ui.myself.vip.VipManagerViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds VipManagerViewModel to the name, description, status text, avatar and VIP row, plus the
 * command on textView and the toolbar. The bits are 0x1 isVip, 0x2 vipAbout, 0x4 include, 0x8
 * vipStr, 0x10 avatar, 0x20 name, 0x40 viewModel and 0x80 full invalidate.
 */
public class VipManagerBindingImpl extends FragmentVipManageBinding {

    /**
     * Nine slots: root 0, tagged views 1 to 6, the layout_toolbar include 7 and the rl_list view
     * 8. The rl_list view is found through sViewsWithIds by its id, and executeBindings never
     * touches it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1L until the constructor's invalidateAll sets the single full-invalidate bit.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;
    /**
     * mboundView1 shows vipDescText, mboundView3 nickname and mboundView4 vipStatusText.
     */
    public final TextView mboundView1;
    /**
     * Avatar view, filled from avatarUrl through the project's ViewAdapter.setImageUri.
     */
    public final CircleImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    /**
     * Row whose visibility comes straight from vipIconVisibility.
     */
    public final LinearLayout mboundView5;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_list, 8);
    }

    public VipManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VipManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching cases 0 to 5 in onFieldChange; array slots 6, 7 and 8
        // become textView, toolbar and the RecyclerView in the superclass.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[6]
                , (app.databinding.ToolbarBinding) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        // setTag(null) on each bound view drops the binding tag once mapBindings has used it.
        this.textView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The full-invalidate bit makes the first pass read every field and set every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar include counts as pending work because executeBindings finishes by running
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies inside every mask in executeBindings (0xfb, 0xc0, 0xc1, 0xc2, 0xc8, 0xd0,
            // 0xe0), so assigning it alone makes all branches run.
            mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number equals the slot an observable was registered under, and each handler
        // sets bit 1 << slot; for example, slot 4, the avatar field, sets 0x10. Only fieldId 0, a
        // whole-value change, marks anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVipAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInclude((app.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelVipStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipAbout(androidx.databinding.ObservableField<java.lang.String> ViewModelVipAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is left out of 0xfb and every other mask, so a toolbar-only change reads nothing from
     * the view model; hasPendingBindings still sees it.
     */
    private boolean onChangeInclude(app.databinding.ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipStr(androidx.databinding.ObservableField<java.lang.String> ViewModelVipStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the layout's viewModel
        if (2 == variableId) {
            setViewModel((VipManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x40, part of every mask, so all fields are re-read and re-registered on the new model
     * and all views are refreshed. notifyPropertyChanged(2) reports the variable change to
     * observers of this binding.
     */
    @Override
    public void setViewModel(VipManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Locals keep null or 0 for any field that is null or whose view model is missing, and the
        // views receive those defaults.
        long dirtyFlags = 0;
        String viewModelVipDescText = null;
        String viewModelVipStatusText = null;
        String viewModelAvatarUrl = null;
        int viewModelVipIconVisibility = 0;
        String viewModelNickname = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelConfirmCommand = null;

        // Copying and clearing under the lock means a change arriving during this pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        VipManagerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfbL) != 0) {
            // Example: vipIconVisibility changes, so slot 0 sets 0x1. That bit passes only 0xfb
            // and 0xc1, so the row's visibility is the sole view updated.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Integer> viewModelIsVip = null;

                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.vipIconVisibility;
                    }
                    // The field observed in slot 0 is replaced by this one; with no view model it
                    // is null and slot 0 stops observing. safeUnbox turns a null into 0, which is
                    // View.VISIBLE, so a missing value shows the row.
                    updateRegistration(0, viewModelIsVip);

                // read viewModel.isVip.get()
                viewModelVipIconVisibility = ViewDataBinding.safeUnbox(viewModelIsVip != null ? viewModelIsVip.get() : null);
            }
            // toolbarViewModel and confirmCommand are plain fields, so they are read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelVipAbout = null;

                    if (viewModel != null) {
                        // read viewModel.vipAbout
                        viewModelVipAbout = viewModel.vipDescText;
                    }
                    updateRegistration(1, viewModelVipAbout);

                // A null field leaves the text null, and a TextView shows null text as empty.
                if (viewModelVipAbout != null) {
                    // read viewModel.vipAbout.get()
                    viewModelVipDescText = viewModelVipAbout.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelVipStr = null;

                    if (viewModel != null) {
                        // read viewModel.vipStr
                        viewModelVipStr = viewModel.vipStatusText;
                    }
                    updateRegistration(3, viewModelVipStr);

                if (viewModelVipStr != null) {
                    // read viewModel.vipStr.get()
                    viewModelVipStatusText = viewModelVipStr.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelAvatar = null;

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatarUrl;
                    }
                    updateRegistration(4, viewModelAvatar);

                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarUrl = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.nickname;
                    }
                    updateRegistration(5, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNickname = viewModelName.get();
                }
            }
        }
        // Example: setViewModel sets 0x40, so this block binds the click command to textView and
        // hands the toolbar its view model, and every block below also runs.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, viewModelConfirmCommand, false);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelVipDescText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Runs when the avatar field or the view model changes, passing the possibly null URL
            // straight to setImageUri.
            ViewAdapter.setImageUri(this.mboundView2, viewModelAvatarUrl, 0, true);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNickname);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelVipStatusText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The Integer from the field is used as a View visibility constant as is; nothing here
            // maps a flag to VISIBLE or GONE.
            this.mboundView5.setVisibility(viewModelVipIconVisibility);
        }
        // Toolbar bindings run last, after setToolbarViewModel above has given them their model in
        // the same pass.
        executeBindingsOn(toolbar);
    }
}
