/*
 * Binds an AuthManagerViewModel to a layout that holds an included toolbar, an image view and a
 * text view. Setters and observable-field callbacks set bits in mDirtyFlags while holding this
 * object's lock and then ask for a rebind. executeBindings later takes and clears those bits in
 * one locked step and refreshes only the views whose bits were set. The image follows the view
 * model's imagePath field through a registration in local slot 1. The toolbar binding receives its
 * view model, lifecycle owner, invalidation and pending-binding checks from here, so both update
 * in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.authentication.male.manager.AuthManagerViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentAuthManagerBindingImpl extends AuthManagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the count passed to mapBindings. The toolbar layout included inside the
        // root (index 0) lands in slot 3, which the second constructor casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // With no id map, the image and text views in slots 1 and 2 are reached only through their
        // binding tags.
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 toolbar, 0x2 viewModel.urlStr, 0x4 viewModel, 0x8 rebind all
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;

    public FragmentAuthManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAuthManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the toolbar and slot 1 for the url field,
        // the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        // Storing this binding on the root view is what lets later lookups of the root find this
        // binding.
        setRootTag(root);
        // Runs in the constructor so the first executeBindings fills every view, not only those
        // whose fields change later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The rebind-all bit alone makes every masked block in
                // executeBindings() run.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately or its views
        // would keep stale values.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while this binding or the included toolbar still has bits to apply.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((AuthManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AuthManagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xc and 0xe masks in executeBindings. A new view model
            // therefore re-reads the commands, the toolbar model and the image path, and
            // re-registers the field.
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle as this layout.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 1 is re-registered on each
        // pass that reads the url field.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUrlStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only field id 0 counts as a change. Other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlStr(ObservableField<String> ViewModelUrlStr, int fieldId) {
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
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets its bit again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthManagerViewModel viewModel = this.viewModel;
        com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel toolbarViewModel = null;
        BindingCommand textClickCommand = null;
        BindingCommand imageClickCommand = null;
        java.lang.String imageViewAndroidStringViewModelUrlStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrlStr = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            toolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.textClickCommand
                            textClickCommand = viewModel.submitCommand;
                            // read viewModel.imageClickCommand
                            imageClickCommand = viewModel.showDialogCommand;
                        }
                }
                // Mask 0xe covers the url field, the view model and rebind-all. For example, if
                // only the field fires (0x2), this block runs but the 0xc block does not, so only
                // the image reloads.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.urlStr
                            viewModelUrlStr = viewModel.imagePath;
                        }
                        // Called even when the field is null, so a listener on a previous view
                        // model's field is replaced or dropped.
                        updateRegistration(1, viewModelUrlStr);


                        if (viewModelUrlStr != null) {
                            // read viewModel.urlStr.get()
                            imageViewAndroidStringViewModelUrlStr = viewModelUrlStr.get();
                        }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
            // When the view model is null, both commands stay null here and are passed on as null.
            ViewAdapter.onClickCommand(this.imageView, imageClickCommand, false);
            ViewAdapter.onClickCommand(this.textView, textClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or a null field value still reaches the adapter as a null url.
            com.jalsatra.rallatia.expand.binding.ViewAdapter.setImageUri(this.imageView, imageViewAndroidStringViewModelUrlStr, 0, false);
        }
        // Runs after setToolbarViewModel so the toolbar applies the new model in this same pass.
        executeBindingsOn(toolbarBinding);
    }
}
