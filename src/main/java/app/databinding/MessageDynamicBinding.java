/*
 * Binds a layout of a toolbar include, like and comment counters, and a list inside a refresh
 * layout to a MessageDynamicViewModel. Only the toolbar receives data: the view model's
 * toolbarViewModel is handed to the include. The include itself is the only observed object, in
 * slot 0. The counters, list and refresh layout are located for the superclass, and this binding
 * writes nothing into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.dynamic.message.MessageDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageDynamicBinding extends FragmentMessageDynamicBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Eight slots: the root at 0, the layout_toolbar include at 1, and the id-only views at 2
        // to 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fl_like, 2);
        VIEW_IDS.put(R.id.tv_like_count, 3);
        VIEW_IDS.put(R.id.fl_comment, 4);
        VIEW_IDS.put(R.id.tv_comment_count, 5);
        VIEW_IDS.put(R.id.refresh, 6);
        VIEW_IDS.put(R.id.list, 7);
    }
    // 0x1: included toolbar, 0x2: view model, 0x4: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    // Listeners to ViewModel (ObservableField, Observable)
    private static final int LISTENER_INCLUDE = 0;
    /**
     * Forwards the owner so the include observes under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    public MessageDynamicBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    public MessageDynamicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot is reserved, and it holds the include.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass hands the toolbar view model to the
        // include.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies the 0x6 mask in executeBindings, so it re-reads and
                // re-sends the toolbar view model.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the id setViewModel announces, is accepted; any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((MessageDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MessageDynamicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LISTENER_INCLUDE :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // A whole-object change of the include marks 0x1. executeBindings tests only 0x6, so this
        // bit just leads to the final executeBindingsOn call.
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
        // The flags are copied and cleared under the lock, so changes made during the pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        MessageDynamicViewModel viewModel = this.mViewModel;

        // The mask 0x6 matches a replaced view model (0x2) or a full rebind (0x4). A null view
        // model sends null to the include.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the include's pending bindings, including a toolbar view model set just above, in
        // this same pass.
        executeBindingsOn(toolbarInclude);
    }
}
