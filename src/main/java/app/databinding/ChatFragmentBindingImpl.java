/*
 * Forwards one value, the view model's toolbarViewModel, into the included toolbar binding and
 * runs that child's bindings inside its own pass. mDirtyFlags records what changed. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the toolbar binding, so parent and
 * child are refreshed, queried and given a lifecycle together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.message.chat.ChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class ChatFragmentBindingImpl extends ChatFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the binding for the included layout_toolbar,
        // and 2 the ChatLayout found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_layout, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: included toolbar, bit 1: view model, bit 2: full rebind
    public  long mDirtyFlags = -1L;


    public ChatFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 matches the slots above, and the constructor reads exactly these indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange uses for the included toolbar binding.
        super(bindingComponent, root, 1
            , (ChatLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit; the child is invalidated as well so its views are
                // redrawn too.
                mDirtyFlags = 4;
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
        // Pending work in the toolbar counts, so a caller waiting for bindings to settle also
        // waits for the child.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 lies in mask 0x6, so the next pass re-reads toolbarViewModel.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Field ID 0 means the whole included binding changed; bit 0 marks it but lies outside
        // mask 0x6, so only the child's own pass at the end of executeBindings acts on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ToolbarViewModel includeToolbarViewModel = null;
        ChatViewModel viewModel = mViewModel;

        // Mask 0x6 covers the view model and full-rebind bits. Example: flags 1 (toolbar only)
        // gives 1 & 6 = 0, so the toolbar's variable is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    includeToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, null is passed and the toolbar's variable is cleared.
            this.toolbarInclude.setToolbarViewModel(includeToolbarViewModel);
        }
        // Runs after the variable is set, so the child binds the new toolbar view model in this
        // same pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
