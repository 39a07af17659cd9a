/*
 * Binds a message screen layout to a MessageViewModel. Six observable fields on the model set the
 * text size of titleView and nameView, the text and visibility of timeView, and the visibility of
 * dividerView and emptyView. Two click commands from the model are attached to leftLayout and
 * rightLayout. Each observable has a local id (0 to 5) and a dirty bit (0x1 to 0x20); setting the
 * model raises 0x40 and invalidateAll raises 0x80. onFieldChange marks bits as fields change, and
 * the rebind that requestRebind schedules runs executeBindings, which re-reads and pushes only the
 * values whose masks overlap the captured bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.MessageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MessageBindingImpl extends MessageBinding {

    /**
     * The layout embeds no included layouts, so mapBindings has no nested bindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * slots 8 to 10 are only handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    /**
     * Starts with every bit set, so every mask matches until the first pass clears it. Bits are
     * 0x1 chatCountSize, 0x2 systemCountViewVisibility, 0x4 systemCount, 0x8 chatViewVisibility,
     * 0x10 systemCountSize, 0x20 systemViewVisibility, 0x40 viewModel and 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public MessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an 11-slot array: slot 0 is the root, slots 1 to 7 are
        // views with expressions, and slots 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local ids 0 to 5 used by
        // updateRegistration and onFieldChange. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 6
            , (Toolbar) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[3]
            , (ViewPager) bindings[10]
            , (View) bindings[7]
            );
        // Clears the layout tags on each bound view now that the view is held in a field.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.dividerView.setTag(null);
        this.emptyView.setTag(null);
        // Attaches this binding to root so it can be found again from the view.
        setRootTag(root);
        // Sets bit 0x80 and schedules the first executeBindings, so every value is pushed once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSystemCountGet = null;
        MessageViewModel viewModel = this.viewModel;
        int viewModelSystemViewVisibilityGetVisibility = 0;
        int viewModelSystemCountViewVisibilityGetVisibility = 0;
        BindingCommand viewModelSystemOnClickCommand = null;
        ObservableField<Integer> viewModelSystemViewVisibility = null;
        Integer viewModelSystemViewVisibilityGet = null;
        Integer viewModelSystemCountSizeGet = null;
        BindingCommand viewModelChatOnClickCommand = null;
        ObservableField<Integer> viewModelSystemCountSize = null;
        ObservableField<Integer> viewModelChatViewSize = null;
        Integer viewModelChatViewSizeGet = null;
        ObservableField<String> viewModelSystemCount = null;
        ObservableField<Integer> viewModelSystemCountViewVisibility = null;
        Integer viewModelSystemCountViewVisibilityGet = null;
        ObservableField<Integer> viewModelChatViewVisibility = null;
        Integer viewModelChatViewVisibilityGet = null;
        int viewModelChatViewVisibilityGetVisibility = 0;
        int viewModelSystemCountSizeGetTextSize = 0;
        int viewModelChatViewSizeGetTextSize = 0;

        // 0xff covers every bit, so the reads below run for any pending change.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1. Worked example: if only chatCountSize changed, dirtyFlags
            // is 0x1. This block runs, the other masks give 0, and only titleView's text size is
            // set again.
            if ((dirtyFlags & 0xc1L) != 0) {


                    // With a null view model the field stays null. updateRegistration then gets
                    // null and drops any listener held under id 0.
                    if (viewModel != null) {
                        // read viewModel.chatCountSize
                        viewModelChatViewSize = viewModel.chatCountSize;
                    }
                    // Listens on this exact field instance under id 0, so a later set() on it
                    // reaches onFieldChange case 0. A new view model swaps the listener to the new
                    // field.
                    updateRegistration(0, viewModelChatViewSize);


                    if (viewModelChatViewSize != null) {
                        // read viewModel.chatCountSize.get()
                        viewModelChatViewSizeGet = viewModelChatViewSize.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.chatCountSize.get())
                    viewModelChatViewSizeGetTextSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatViewSizeGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.systemCountViewVisibility
                        viewModelSystemCountViewVisibility = viewModel.systemCountViewVisibility;
                    }
                    updateRegistration(1, viewModelSystemCountViewVisibility);


                    if (viewModelSystemCountViewVisibility != null) {
                        // read viewModel.systemCountViewVisibility.get()
                        viewModelSystemCountViewVisibilityGet = viewModelSystemCountViewVisibility.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.systemCountViewVisibility.get())
                    viewModelSystemCountViewVisibilityGetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSystemCountViewVisibilityGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.systemCount
                        viewModelSystemCount = viewModel.systemCount;
                    }
                    updateRegistration(2, viewModelSystemCount);


                    // If the model or field is null, the text stays null and is passed to setText
                    // as null.
                    if (viewModelSystemCount != null) {
                        // read viewModel.systemCount.get()
                        viewModelSystemCountGet = viewModelSystemCount.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.chatViewVisibility
                        viewModelChatViewVisibility = viewModel.chatViewVisibility;
                    }
                    updateRegistration(3, viewModelChatViewVisibility);


                    if (viewModelChatViewVisibility != null) {
                        // read viewModel.chatViewVisibility.get()
                        viewModelChatViewVisibilityGet = viewModelChatViewVisibility.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.chatViewVisibility.get())
                    viewModelChatViewVisibilityGetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatViewVisibilityGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.systemCountSize
                        viewModelSystemCountSize = viewModel.systemCountSize;
                    }
                    updateRegistration(4, viewModelSystemCountSize);


                    if (viewModelSystemCountSize != null) {
                        // read viewModel.systemCountSize.get()
                        viewModelSystemCountSizeGet = viewModelSystemCountSize.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.systemCountSize.get())
                    viewModelSystemCountSizeGetTextSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSystemCountSizeGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.systemViewVisibility
                        viewModelSystemViewVisibility = viewModel.systemViewVisibility;
                    }
                    updateRegistration(5, viewModelSystemViewVisibility);


                    if (viewModelSystemViewVisibility != null) {
                        // read viewModel.systemViewVisibility.get()
                        viewModelSystemViewVisibilityGet = viewModelSystemViewVisibility.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.systemViewVisibility.get())
                    viewModelSystemViewVisibilityGetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSystemViewVisibilityGet);
            }
            // The click commands are plain fields, not observables. They are only re-read when the
            // model changes or on a full rebind, and nothing is registered for them.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.chatOnClickCommand
                        viewModelChatOnClickCommand = viewModel.chatOnClickCommand;
                        // read viewModel.systemOnClickCommand
                        viewModelSystemOnClickCommand = viewModel.systemOnClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null model both commands are null and are still passed on to leftLayout and
            // rightLayout.
            ViewAdapter.onClickCommand(this.leftLayout, viewModelChatOnClickCommand, false);
            ViewAdapter.onClickCommand(this.rightLayout, viewModelSystemOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each setter runs only when its own bit or a model or full rebind bit is set. This
            // keeps unchanged views untouched.
            TextViewBindingAdapter.setTextSize(this.titleView, viewModelChatViewSizeGetTextSize);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setTextSize(this.nameView, viewModelSystemCountSizeGetTextSize);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // timeView's text (bit 0x4) and its visibility (bit 0x2) have separate bits, so
            // changing one does not reapply the other.
            TextViewBindingAdapter.setText(this.timeView, viewModelSystemCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.timeView.setVisibility(viewModelSystemCountViewVisibilityGetVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.dividerView.setVisibility(viewModelChatViewVisibilityGetVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.emptyView.setVisibility(viewModelSystemViewVisibilityGetVisibility);
        }
    }
    /**
     * Assigns 0x80 instead of OR-ing it in. Every mask above includes 0x80, so all values are
     * re-read and re-registered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.jalsatra.rallatia.ui.message.MessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatCountSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSystemCountViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSystemCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelChatViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSystemCountSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSystemViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks bit 0x1 and returns true. Any other id returns false, so no
     * titleView update is queued.
     */
    private boolean onChangeViewModelChatCountSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChatCountSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which only reapplies timeView's visibility.
     */
    private boolean onChangeViewModelSystemCountViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSystemCountViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which only resets timeView's text.
     */
    private boolean onChangeViewModelSystemCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSystemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which only reapplies dividerView's visibility.
     */
    private boolean onChangeViewModelChatViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChatViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which only resets nameView's text size.
     */
    private boolean onChangeViewModelSystemCountSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSystemCountSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which only reapplies emptyView's visibility.
     */
    private boolean onChangeViewModelSystemViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSystemViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
