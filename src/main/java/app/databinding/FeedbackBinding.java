/*
 * Two-way binds a feedback form to a FeedbackViewModel. The content field and the problem type
 * field each fill a text view, and edits to those views are written back into the same observable
 * fields through two inverse listeners. The view model's toolbar view model goes to an included
 * toolbar binding. Its close command handles clicks on the type layout, and its submit command
 * handles clicks on the submit text. Observable callbacks, setViewModel and invalidateAll record
 * bits in dirtyFlags. executeBindings snapshots and clears them, re-reads only the flagged values,
 * updates the matching views and then executes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.jalsatra.rallatia.ui.myself.setting.feedback.FeedbackViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FeedbackBinding extends FragmentFeedBackBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_ID;
    /**
     * Fired by the text watcher on contentEdit, which is attached in a pass with the
     * full-invalidation bit set.
     */
    public InverseBindingListener contentEditAttrChanged;
    /**
     * Fired by the text watcher on typeText, attached in the same pass.
     */
    public InverseBindingListener typeTextAttrChanged;
    /**
     * Bits: 0x1 content, 0x2 include, 0x4 problemType, 0x8 view model replaced, 0x10 full
     * invalidation. It is read and written under synchronized(this).
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final EditText contentEdit;
    public final FrameLayout typeLayout;
    public final TextView typeText;
    public final TextView submitText;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 contentEdit, 2 typeLayout, 3 typeText, 4 submitText, 5 the toolbar
        // include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_ID));
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: id 0 is content, 1 the include, 2 problemType.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[5]);
        this.dirtyFlags = -1L;
        // writes the edited content back into the view model
        contentEditAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current text. If there is no view model, or its content field is null,
                // the edit is dropped.
                final String vieweditText = TextViewBindingAdapter.getTextString(contentEdit);
                FeedbackViewModel viewModel = FeedbackBinding.this.mViewModel;

                ObservableField<String> viewModelContentGet;

                if ((viewModel != null) ? true : false) {
                    if ((viewModelContentGet = viewModel.content) != null) {
                        // Setting the field reaches onFieldChange for local id 0, which schedules
                        // a rebind that writes the text back to contentEdit. There, the adapter's
                        // setText finds the contents unchanged and leaves the view alone.
                        viewModelContentGet.set(vieweditText);
                    }
                }
            }
        };
        // writes the problem type text back into the view model
        typeTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same path for typeText: the text is copied into problemType only when both the
                // view model and the field exist.
                final String viewtextViewText = TextViewBindingAdapter.getTextString(typeText);
                FeedbackViewModel viewModel = FeedbackBinding.this.mViewModel;

                ObservableField<String> viewModelProblemTypeGet;

                if ((viewModel != null) ? true : false) {
                    if ((viewModelProblemTypeGet = viewModel.problemType) != null) {
                        viewModelProblemTypeGet.set(viewtextViewText);
                    }
                }
            }
        };

        this.contentEdit = (EditText) bindings[1];
        contentEdit.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.typeLayout = (FrameLayout) bindings[2];
        typeLayout.setTag(null);
        this.typeText = (TextView) bindings[3];
        typeText.setTag(null);
        this.submitText = (TextView) bindings[4];
        submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        // Null, so no view of this layout is mapped by resource id alone.
        VIEWS_ID = null;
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
            // 16 alone passes every mask in executeBindings, and it is the only bit that attaches
            // the text watchers.
            dirtyFlags = 16L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContentStr((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelTypeStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContentStr(ObservableField<String> viewModelContentStr, int fieldId) {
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

    private boolean onChangeViewModelTypeStr(ObservableField<String> viewModelTypeStr, int fieldId) {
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
        String viewModelContentStrGet = null;
        String viewModelProblemTypeGet = null;

        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelSubmitCommand = null;

        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock so a change made during the pass triggers another
            // one.
            dirtyFlags = ((long) (this.dirtyFlags));
            (this.dirtyFlags) = 0L;
        }

        FeedbackViewModel viewModel = this.mViewModel;
        // Mask 29 = 0x10 | 0x8 | 0x4 | 0x1, the bits for which some value must be read; the
        // include bit 0x2 is not part of it.
        if ((dirtyFlags & 29L) != 0) {
            // Mask 25 = 0x10 | 0x8 | 0x1. After typing, content fires and the snapshot is 1. 1 &
            // 25 passes while 1 & 24 and 1 & 28 fail, so only content is re-read and only
            // contentEdit is set.
            if ((dirtyFlags & 25L) != 0) {
                ObservableField<String> fieldViewModelContentStr = viewModel != null ?
                        viewModel.content : null;
                // Registers on content as local id 0, replacing any earlier field. Without a view
                // model null is passed, which drops the listener.
                updateRegistration(0, fieldViewModelContentStr);

                if (fieldViewModelContentStr != null) {
                    viewModelContentStrGet = fieldViewModelContentStr.get();
                }
            }

            // Mask 24 = 0x10 | 0x8. The toolbar view model and both commands are plain fields,
            // re-read only when the view model changes or on full invalidation.
            if ((dirtyFlags & 24L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelCloseCommand = viewModel.closeCommand;
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }

            // Mask 28 = 0x10 | 0x8 | 0x4 for problemType, registered as local id 2.
            if ((dirtyFlags & 28L) != 0) {
                ObservableField<String> fieldViewModelProblemType = viewModel != null ?
                        viewModel.problemType : null;
                updateRegistration(2, fieldViewModelProblemType);

                if (fieldViewModelProblemType != null) {
                    viewModelProblemTypeGet = fieldViewModelProblemType.get();
                }
            }
        }


        if ((dirtyFlags & 24L) != 0L) {
            includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            // typeLayout clicks go to closeCommand and submitText clicks to submitCommand.
            ViewAdapter.onClickCommand(typeLayout, viewModelCloseCommand, false);
            ViewAdapter.onClickCommand(submitText, viewModelSubmitCommand, false);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // On the first pass this runs before the watchers are attached, so filling the initial
            // text does not echo back into the view model.
            TextViewBindingAdapter.setText(contentEdit, viewModelContentStrGet);
        }

        // Only the full-invalidation bit attaches the watchers, so they are set at construction
        // and after a later invalidateAll, not on every change.
        if ((dirtyFlags & 16L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(contentEdit, null, null, null, contentEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(typeText, null, null, null, typeTextAttrChanged);
        }

        if ((dirtyFlags & 28L) != 0L) {
            // Null when there is no view model or problemType is null.
            TextViewBindingAdapter.setText(typeText, viewModelProblemTypeGet);
        }

        // Runs after this binding's views, so the toolbar view model set above is applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 is accepted; others return false.
            case 2:
                this.setViewModel((FeedbackViewModel) variable);

                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in masks 29, 25, 24 and 28, so every view-model value is reloaded and both
            // fields are re-registered.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
