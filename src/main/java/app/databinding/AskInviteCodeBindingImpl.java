/*
 * Binds the invite-code request layout, a toolbar include plus five views, to an
 * AskInviteCodeViewModel through the data binding library. The view model's channel, remark,
 * location and referrer ObservableFields are mirrored both ways. Their changes set bits in
 * mDirtyFlags through onFieldChange, and executeBindings later pushes only the affected text into
 * the views. Four InverseBindingListeners copy typed text back. The same pass gives
 * inviteCodeTitle the submit command and inviteCodeHint the address click command, and hands the
 * toolbar view model to the include. The constructor's invalidateAll makes the first pass bind
 * everything.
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
import com.jalsatra.rallatia.ui.start.invitecode.ask.AskInviteCodeViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AskInviteCodeBindingImpl extends AskInviteCodeBinding {

    /**
     * Seven slots are filled by mapBindings: the root at 0, five views at 1 to 5, and the toolbar
     * include at 6, as registered in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Null, so mapBindings locates views through their layout tags rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    // Two-way binding: copies edited text back into the view model fields
    public InverseBindingListener wechatListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in wechatEditText and stores the text in remark. That fires
            // onFieldChange with local id 2 and sets 0x4, so the next pass writes the same text
            // back, which the adapter's setText skips because it is unchanged.
            String textString = TextViewBindingAdapter.getTextString(AskInviteCodeBindingImpl.this.wechatEditText);
            AskInviteCodeViewModel viewModel = AskInviteCodeBindingImpl.this.inviteCodeViewModel;
            // A null view model or null field drops the edit without throwing.
            if (viewModel != null) {
                ObservableField<String> wechat = viewModel.remark;
                if (wechat != null) {
                    wechat.set(textString);
                }
            }
        }
    };
    public InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern: inviteCodeHint text goes to location, which is local id 3 and bit 0x8.
            String textString = TextViewBindingAdapter.getTextString(AskInviteCodeBindingImpl.this.inviteCodeHint);
            AskInviteCodeViewModel viewModel = AskInviteCodeBindingImpl.this.inviteCodeViewModel;
            if (viewModel != null) {
                ObservableField<String> address = viewModel.location;
                if (address != null) {
                    address.set(textString);
                }
            }
        }
    };
    public InverseBindingListener channelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inviteCodeInput text goes to channel, which is local id 1 and bit 0x2.
            String textString = TextViewBindingAdapter.getTextString(AskInviteCodeBindingImpl.this.inviteCodeInput);
            AskInviteCodeViewModel viewModel = AskInviteCodeBindingImpl.this.inviteCodeViewModel;
            if (viewModel != null) {
                ObservableField<String> channel = viewModel.channel;
                if (channel != null) {
                    channel.set(textString);
                }
            }
        }
    };
    public InverseBindingListener refereesListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inviteCodeConfirmInput text goes to referrer, which is local id 4 and bit 0x10.
            String textString = TextViewBindingAdapter.getTextString(AskInviteCodeBindingImpl.this.inviteCodeConfirmInput);
            AskInviteCodeViewModel viewModel = AskInviteCodeBindingImpl.this.inviteCodeViewModel;
            if (viewModel != null) {
                ObservableField<String> referees = viewModel.referrer;
                if (referees != null) {
                    referees.set(textString);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 toolbar include, 0x2 channel, 0x4 remark, 0x8 location, 0x10
     * referrer, 0x20 view model replaced, 0x40 full rebind. It starts at -1 so everything reads as
     * pending until the first pass. Every read and write is done under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final EditText wechatEditText;

    static {
        // Declares that the root at index 0 includes layout_toolbar, whose binding mapBindings
        // stores in slot 6.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public AskInviteCodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the array the next constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public AskInviteCodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // 5 is the number of local observable slots, matching ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, view, 5
                , (TextView) views[5]
                , (ToolbarBinding) views[6]
                , (TextView) views[1]
                , (EditText) views[2]
                , (EditText) views[4]
        );
        // Clears the tags mapBindings used to locate each view.
        this.inviteCodeTitle.setTag(null);
        this.mboundView0 = (LinearLayout) views[0];
        this.mboundView0.setTag(null);
        this.wechatEditText = (android.widget.EditText) views[3];
        this.wechatEditText.setTag(null);
        this.inviteCodeHint.setTag(null);
        this.inviteCodeInput.setTag(null);
        this.inviteCodeConfirmInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Sets 0x40 and schedules the first pass, which binds all values and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this layout.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags. 0x40 is in every mask executeBindings tests,
            // so it alone forces every step.
            mDirtyFlags = 0x40L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the toolbar include, and 1 to
        // 4 are the view model fields. Returning true lets the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInclude(((app.databinding.ToolbarBinding) object), fieldId);
            case 1:
                return onChangeViewModelChannel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelWechat((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelReferees((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannel(ObservableField<String> viewModelChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWechat(ObservableField<String> viewModelWechat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReferees(ObservableField<String> viewModelReferees, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar include so its observers follow the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel announces. Any other id returns
        // false, telling the caller the variable was not consumed.
        if (2 == variableId) {
            setViewModel((AskInviteCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AskInviteCodeViewModel viewModel) {
        this.inviteCodeViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every field mask. So a new view model makes the next pass re-read all
            // four fields and move their listeners off the old model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        // Schedules the pass rather than running it here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelChannelGet = null;
        ObservableField<String> viewModelChannel = null;
        String viewModelWechatGet = null;
        ObservableField<String> viewModelWechat = null;
        com.jalsatra.rallatia.ui.start.invitecode.ask.AskInviteCodeViewModel viewModel = inviteCodeViewModel;
        String viewModelAddressGet = null;
        BindingCommand viewModelSubmitCommand = null;
        ObservableField<String> viewModelAddress = null;
        BindingCommand viewModelAddressClickCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelRefereesGet = null;
        ObservableField<String> viewModelReferees = null;
        // Takes a snapshot and clears the flags under the lock. A change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7e covers every bit except the include's 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Example: an edit to channel sets 0x2, and 0x2 & 0x62 is nonzero. So only this block
            // and the inviteCodeInput text step run; the 0x64, 0x68 and 0x70 blocks are skipped.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelChannel = viewModel.channel;
                }
                // Registering even a null field removes the listener from the previously
                // registered one.
                updateRegistration(1, viewModelChannel);
                if (viewModelChannel != null) {
                    viewModelChannelGet = viewModelChannel.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelWechat = viewModel.remark;
                }
                updateRegistration(2, viewModelWechat);
                if (viewModelWechat != null) {
                    viewModelWechatGet = viewModelWechat.get();
                }
            }
            // The commands and the toolbar view model are plain, unobserved fields, so they
            // refresh only when the view model is replaced or all is invalidated. A null view
            // model leaves them null, which clears the click handlers and the toolbar's model.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelSubmitCommand = viewModel.submitCommand;
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelAddressClickCommand = viewModel.addressClickCommand;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.location;
                }
                updateRegistration(3, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelReferees = viewModel.referrer;
                }
                updateRegistration(4, viewModelReferees);
                if (viewModelReferees != null) {
                    viewModelRefereesGet = viewModelReferees.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(inviteCodeTitle, viewModelSubmitCommand, false);
            toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(inviteCodeHint, viewModelAddressClickCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(wechatEditText, viewModelWechatGet);
        }
        // Text watchers are attached only on a full rebind, so ordinary field changes do not stack
        // extra watchers.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(wechatEditText, null, null, null, wechatListener);
            TextViewBindingAdapter.setTextWatcher(inviteCodeHint, null, null, null, addressListener);
            TextViewBindingAdapter.setTextWatcher(inviteCodeInput, null, null, null, channelListener);
            TextViewBindingAdapter.setTextWatcher(inviteCodeConfirmInput, null, null, null, refereesListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(inviteCodeHint, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(inviteCodeInput, viewModelChannelGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(inviteCodeConfirmInput, viewModelRefereesGet);
        }
        // Runs the toolbar include's own pending bindings after its view model has been handed
        // over above.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
