/*
 * Binds a toolbar layout to ToolbarViewModel. Four observables on the model are watched through
 * local ids 0 to 3, each setting one dirty bit, while bit 0x10 marks a new model and 0x20 a full
 * invalidation. executeBindings clears the bits and re-reads and re-registers the observables they
 * name. It then sets the visibility of the right icon and of the titleText view, the text of both
 * text views, and three click commands. The titleText view shows the model's rightText and runs
 * rightTextOnClick, while subtitleText shows the model's titleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ToolbarBindingImpl extends ToolbarBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views; mapBindings
     * fills its 5 slots from the bound views alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 4 matches ids 0 to 3 in onFieldChange. Slot 0 holds the toolbar,
        // 1 and 4 the two images, and 2 and 3 the subtitle and title text views.
        super(bindingComponent, view, 4, (ImageView) bindings[1], (ImageView) bindings[4], (Toolbar) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        // -1 keeps hasPendingBindings true until invalidateAll narrows the flags to 32, the
        // full-invalidation bit, which alone matches every mask in executeBindings.
        this.dirtyFlags = -1;
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the toolbar view model; other ids return false.
        if (1 == variableId) {
            this.setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(ToolbarViewModel toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            // 0x10 appears in every mask in executeBindings, so a new model re-reads all four
            // observables and all three commands.
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no included bindings to consult, so only its own flags count.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must use the id of the matching updateRegistration call, and its handler sets
        // that field's bit: 1 titleText, 2 right icon visibility, 4 right text visibility, 8
        // rightText.
        switch (localFieldId) {
            case 0:
                return this.onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 3:
                return this.onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        // Only fieldId 0, the whole-object change reported by set(), marks the field dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a change that lands mid-pass schedules a fresh
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ToolbarViewModelRightTextVisibleObservableGetValue = 0;
        ToolbarViewModel viewModel = this.mToolbarViewModel;
        String viewModelRightTextGetValue = null;
        int ToolbarViewModelRightIconVisibleObservableGetValue = 0;
        String toolbarViewModelTitleTextGet = null;
        BindingCommand viewModelBackOnClick = null;
        BindingCommand viewModelRightTextOnClick = null;
        BindingCommand viewModelRightIconOnClick = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = 0x20 | 0x10 | 0x1: full invalidation, a new model, or a titleText change.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<String> titleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    titleText = viewModel.titleText;
                }
                // Passing null unregisters the old observable for id 0, so a replaced model no
                // longer triggers this binding.
                updateRegistration(0, titleText);

                if (titleText != null) {
                    // read viewModel.titleText.get()
                    toolbarViewModelTitleTextGet = titleText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableInt rightIconVisibleObservable = null;
                if (viewModel != null) {
                    // read viewModel.rightIconVisibleObservable
                    rightIconVisibleObservable = viewModel.rightIconVisibleObservable;
                }
                updateRegistration(1, rightIconVisibleObservable);

                // With no observable the value stays 0, which setVisibility treats as VISIBLE.
                if (rightIconVisibleObservable != null) {
                    // read viewModel.rightIconVisibleObservable.get()
                    ToolbarViewModelRightIconVisibleObservableGetValue = rightIconVisibleObservable.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableInt rightTextVisibleObservable = null;
                if (viewModel != null) {
                    // read viewModel.rightTextVisibleObservable
                    rightTextVisibleObservable = viewModel.rightTextVisibleObservable;
                }
                updateRegistration(2, rightTextVisibleObservable);

                if (rightTextVisibleObservable != null) {
                    // read viewModel.rightTextVisibleObservable.get()
                    ToolbarViewModelRightTextVisibleObservableGetValue = rightTextVisibleObservable.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<String> rightText = null;
                if (viewModel != null) {
                    // read viewModel.rightText
                    rightText = viewModel.rightText;
                }
                updateRegistration(3, rightText);

                if (rightText != null) {
                    // read viewModel.rightText.get()
                    viewModelRightTextGetValue = rightText.get();
                }
            }

            // The three commands are plain fields, read only when the model changes or everything
            // is invalidated; a null model leaves them null, and they are passed to onClickCommand
            // as they are.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backOnClick
                    BindingCommand backOnClick = viewModel.backOnClick;
                    viewModelBackOnClick = backOnClick;

                    // read viewModel.rightTextOnClick
                    BindingCommand rightTextOnClick = viewModel.rightTextOnClick;
                    viewModelRightTextOnClick = rightTextOnClick;

                    // read viewModel.rightIconOnClick
                    BindingCommand rightIconOnClick = viewModel.rightIconOnClick;
                    viewModelRightIconOnClick = rightIconOnClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // The left image runs backOnClick, the right image runs rightIconOnClick, and the
            // titleText view runs rightTextOnClick.
            ViewAdapter.onClickCommand(this.imageLeft, viewModelBackOnClick, false);

            ViewAdapter.onClickCommand(this.imageRight, viewModelRightIconOnClick, false);

            ViewAdapter.onClickCommand(this.titleText, viewModelRightTextOnClick, false);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.imageRight.setVisibility(ToolbarViewModelRightIconVisibleObservableGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.titleText.setVisibility(ToolbarViewModelRightTextVisibleObservableGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // titleText shows the model's rightText; the model's titleText observable goes to
            // subtitleText.
            TextViewBindingAdapter.setText(this.titleText, viewModelRightTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, toolbarViewModelTitleTextGet);
        }
    }
}
