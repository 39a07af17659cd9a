/*
 * Holds the chat list layout's root frame plus an empty-state view and a conversation layout found
 * by id, and stores a ChatListViewModel that no view reads. setViewModel only assigns the field,
 * so it sets no dirty bit and schedules no rebind. executeBindings just clears mDirtyFlags.
 * hasPendingBindings therefore reports true from construction until the first executeBindings and
 * false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.chat.ChatListViewModel;

public class FragmentChatListBindingImpl extends ChatListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 and 2. The constructor passes slot 2 as the conversation layout
        // and slot 1 as the empty view.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.conversation_layout, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootLayout;

    public FragmentChatListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is ever registered, so the empty switch in
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag. executeBindings() clears it without touching any view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((ChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChatListViewModel viewModel) {
        // No dirty bit and no rebind request follow, because executeBindings has nothing that
        // reads the view model.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass. No view is read or written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
