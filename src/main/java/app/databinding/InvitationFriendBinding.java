/*
 * Binds the invitation screen: it shows the view model's promotion code in a TextView and passes
 * the view model's toolbar model to an included toolbar binding. Changes arrive as bits in
 * dirtyFlags: 0x1 when the toolbar binding reports a change, 0x2 when the observed code field
 * changes, 0x4 when setViewModel runs and 0x8 from invalidateAll. executeBindings takes and clears
 * the bits, re-reads only what the set bits require, and then runs the toolbar's own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.invitation.InvitationFriendViewModel;

public class InvitationFriendBinding extends FragmentInvitationFriendBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, code text 1, included toolbar 2 and three id-tagged views 3 to 5. The
        // include entry places the layout_toolbar binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.btn_share, 4);
        sViewsWithIds.put(R.id.btn_reules, 5);
    }
    public final LinearLayout rootLayout;
    public final TextView codeText;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 8.
     */
    public long dirtyFlags = -1;

    public InvitationFriendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InvitationFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: field 0 is the toolbar binding and field 1 is the promotion
        // code ObservableField, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ToolbarBinding) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText = (TextView) bindings[1];
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x8. It lies inside both masks in executeBindings (0xe
                // and 0xc), so the next pass refreshes both the code text and the toolbar model.
                dirtyFlags = 8;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass also counts, because executeBindings ends by running it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((InvitationFriendViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(InvitationFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of property id 2, the same id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the included toolbar binding the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCodeStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(ObservableField<String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCodeStrGet = null;
        com.jalsatra.rallatia.ui.myself.invitation.InvitationFriendViewModel viewModel = this.mViewModel;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;

        // Example: a code-field change leaves flags at 0x2. Since 0x2 & 0xe is nonzero, the text
        // is re-read, but 0x2 & 0xc is zero, so the toolbar model is not set again.
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel1 = viewModel.toolbarViewModel;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.codeStr
                    viewModelCodeStr = viewModel.promotionCode;
                }
                // Moves the field-1 listener to the current ObservableField, or to none when it is
                // null, so later changes to that field reach onChangeViewModelCodeStr.
                updateRegistration(1, viewModelCodeStr);

                if (viewModelCodeStr != null) {
                    // read viewModel.codeStr.get()
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When either the view model or its field is null, the text is set to null.
            TextViewBindingAdapter.setText(this.codeText, viewModelCodeStrGet);
        }
        // Runs the toolbar's pending bindings after its model may have been set above.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
