/*
 * Binds InvitationFriendRulesModel only to the included toolbar: its toolbarViewModel is handed to
 * the toolbar binding. Invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to that included binding as well. Dirty bits are 0x1 toolbar change, 0x2 a new view
 * model and 0x4 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.myself.invitation.rules.InvitationFriendRulesModel;

public class InvitationRulesBinding extends FragmentInvitationFriendRulesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public InvitationRulesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        // Root index 0 includes layout_toolbar at views index 1; size 2 matches the two mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"} // included layout
                , new int[]{1} // index of the included view
                , new int[]{R.layout.layout_toolbar} // included layout id
        );
        sViewsWithIds = null;
    }

    public InvitationRulesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // There is one observed local id, the toolbar include handled in onFieldChange.
        super(bindingComponent, root, 1, (ToolbarBinding) views[1]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x6 mask, so the toolbar model is reread on the next pass.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks 0x1, which the 0x6 mask ignores; the toolbar's own pass still runs at
     * the end of executeBindings.
     */
    private boolean onChangeInclude(ToolbarBinding toolBarBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the viewModel variable id; other ids return false.
        if (2 == variableId) {
            setViewModel((InvitationFriendRulesModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InvitationFriendRulesModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        InvitationFriendRulesModel viewModel = this.viewModel;
        // toolbarViewModel is a plain field, read only after a new view model (0x2) or full
        // invalidation (0x4). A null view model passes null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings on every pass, even with no local bits set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
