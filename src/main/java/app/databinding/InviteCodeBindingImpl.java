/*
 * Concrete binding for the invite-code fragment. It wires the InviteCodeViewModel's commands to
 * click handlers, keeps codeInput's text and viewModel.code in step in both directions, and passes
 * the view model's toolbarViewModel to the included toolbar binding. Setters and field-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The inverse
 * listener carries user edits back to the ObservableField, and updateRegistration keeps this
 * binding observing the field that the current view model holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.invitecode.InviteCodeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class InviteCodeBindingImpl extends FragmentInviteCodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eight bound views in total; the layout_toolbar include sits inside the root
        // view at index 0 and is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The view with id btn_members_ask is mapped to index 7, which the constructor passes to
        // the superclass as one of its TextViews.
        sViewsWithIds.put(R.id.btn_members_ask, 7);
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView4;
    public final LinearLayout mboundView5;
    // listeners
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code: copies the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            ObservableField<String> viewModelCode = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCodeJavaLangObjectNull = false;
            // Either the view model or its code field may be null; in both cases the edit is
            // dropped without effect.
            InviteCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag bits: 0x1 toolbar include, 0x2 viewModel.code, 0x4 viewModel, 0x8 initial binding
    public long mDirtyFlags = -1L;

    public InviteCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots, using the include
        // table and the ids above; the next constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public InviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: slot 0 for the toolbar include and slot 1 for
        // viewModel.code, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            , (ToolbarBinding) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.submitView.setTag(null);
        this.titleView.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled when the binding next
        // executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with the initial-binding bit 0x8. Both
                // the 0xe and 0xc masks include that bit, so the next pass refreshes every view
                // and also attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well, because its dirty flags are kept apart from
        // this binding's.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending work for this binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the viewModel variable. Any other id is refused with false, telling the
        // caller that the value was not applied.
        if (2 == variableId) {
            setViewModel((InviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(InviteCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every command, the toolbar model and the code
            // field from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested toolbar binding observes with the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeInclude(ToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(ObservableField<String> ViewModelCode, int fieldId) {
        // As with the toolbar, only fieldId 0 dirties viewModel.code by setting bit 0x2; the
        // return value tells the caller whether a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one synchronized step, so a change that arrives
            // during this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCodeGet = null;
        InviteCodeViewModel viewModel = mViewModel;
        BindingCommand clickNextActionsCommand = null;
        BindingCommand viewModelClickPrompt = null;
        ToolbarViewModel toolbarLayoutViewModel = null;
        BindingCommand viewModelClickSubmit = null;
        ObservableField<String> viewModelCode = null;
        BindingCommand viewModelClickGetcode = null;

        // Mask 0xe covers the code, viewModel and initial bits. For example, a change to the code
        // field alone gives 0x2, which enters this block but fails the 0xc test below, so only the
        // text is refreshed and the commands stay as they were bound.
        if ((dirtyFlags & 0xeL) != 0) {
            // Commands and the toolbar model are read only when the view model itself changed or
            // on the first pass; with a null view model they stay null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                clickNextActionsCommand = viewModel.nextCommand;
                toolbarLayoutViewModel = viewModel.toolbarViewModel;
                viewModelClickSubmit = viewModel.submitCommand;
                viewModelClickPrompt = viewModel.promptCommand;
                viewModelClickGetcode = viewModel.getCodeCommand;
            }

            if (viewModel != null) {
                viewModelCode = viewModel.code;
            }
            // Re-registers slot 1 on the current code field, or on null, so a field belonging to a
            // replaced view model no longer dirties this binding.
            updateRegistration(1, viewModelCode);

            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each of the four click views and the toolbar take their inputs from the current view
            // model under the same 0xc mask, so they all change together.
            ViewAdapter.onClickCommand(this.titleView, clickNextActionsCommand, false);
            ViewAdapter.onClickCommand(this.submitView, viewModelClickSubmit, false);
            this.toolbarLayout.setToolbarViewModel(toolbarLayoutViewModel);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelClickGetcode, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelClickPrompt, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The text is set under the same mask that re-registers the field, which keeps the
            // view in step even when only the view model was swapped.
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is attached only when bit 0x8 is set, so it is installed once
            // per invalidateAll and not on every text update.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
        }
        // Runs the nested toolbar's pending bindings after its toolbarViewModel may have been set
        // above.
        executeBindingsOn(toolbarLayout);
    }
}
