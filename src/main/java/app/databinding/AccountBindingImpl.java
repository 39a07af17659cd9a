/*
 * Keeps an account screen's views in step with an AccountViewModel. The constructor maps the
 * inflated views. setViewModel and the field-change callbacks set bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits to push the phone text, three click commands
 * and the toolbar view model onto the views. The included toolbar is a child binding, so
 * invalidation, pending checks, lifecycle owner and execution are all passed on to it. Bits: 0x1
 * toolbar change, 0x2 phone field change, 0x4 new view model, 0x8 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.account.AccountViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AccountBindingImpl extends FragmentAccountBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Six binding slots: slot 0, the root, includes layout_toolbar, and that include's binding
		// lands in slot 5.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {5}, new int[] {R.layout.layout_toolbar});
		sViewsWithIds = null;
	}

	public final LinearLayout rootLayout;


	public final FrameLayout flItemOne;
	public final TextView tvPhone;
	public final FrameLayout flItemTwo;
	public final FrameLayout flItemThree;
	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll narrows it to 0x8.
	 */
	public long mDirtyFlags = -1L;

	public AccountBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the views under root and returns them in a six-element array indexed by
    // slot, which the other constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 is the number of observed local fields: 0 is the toolbar binding and 1 is the view
		// model's phone field, matching the cases in onFieldChange.
		super(bindingComponent, root, 2
			, (ToolbarBinding) bindings[5]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		// Clearing the tag drops the binding marker that slot lookup relied on, now that the view
		// is held in a field.
		this.rootLayout.setTag(null);
		this.flItemOne = (FrameLayout) bindings[1];
		this.flItemOne.setTag(null);
		this.tvPhone = (TextView) bindings[2];
		this.tvPhone.setTag(null);
		this.flItemTwo = (FrameLayout) bindings[3];
		this.flItemTwo.setTag(null);
		this.flItemThree = (FrameLayout) bindings[4];
		this.flItemThree.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, because 0x8 alone passes every mask in executeBindings.
				mDirtyFlags = 0x8L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 2 is accepted; an object of the wrong type there throws
		// ClassCastException, and any other id returns false.
		if (2 == variableId) {
			setViewModel((AccountViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable AccountViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		// Observers of this binding hear about the new model at once, but the views change only on
		// the rebind requested next.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeInclude((ToolbarBinding) object, fieldId);
			case 1 :
				return onChangeViewModelPhoneStr((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelPhoneStr(ObservableField<String> ViewModelPhoneStr, int fieldId) {
		// ObservableField.set reports field id 0, so a new phone value marks bit 0x2; any other id
		// is ignored and returns false.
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
			// Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
			// for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelPhoneStrGet = null;
		BindingCommand viewModelOpenChangePhoneCommand = null;
		BindingCommand viewModelOpenChangeLoginCommand = null;
		com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
		BindingCommand viewModelOpenPayPwdCommand = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
		com.jalsatra.rallatia.ui.myself.setting.account.AccountViewModel viewModel = this.viewModel;

		// 0xe = 0x2 | 0x4 | 0x8, so the phone text is re-read on a phone change, a new view model
		// or a full refresh.
		if ((dirtyFlags & 0xeL) != 0) {



				// With a null view model every local stays null, so the views get null text and
				// null commands.
				if (viewModel != null) {
					// read viewModel.openChangePhoneCommand
					viewModelOpenChangePhoneCommand = viewModel.openChangePhoneCommand;
					// read viewModel.openChangeLoginCommand
					viewModelOpenChangeLoginCommand = viewModel.openChangeLoginCommand;
					// read viewModel.toolbarViewModel
					viewModelToolbarViewModel = viewModel.toolbarViewModel;
					// read viewModel.openPayPwdCommand
					viewModelOpenPayPwdCommand = viewModel.openPayPwdCommand;
					// read viewModel.phoneStr
					viewModelPhoneStr = viewModel.maskedPhone;
				}
				// Watches the current phone field as local field 1; registering null or a
				// different object drops the watch on the previous one.
				updateRegistration(1, viewModelPhoneStr);



				if (viewModelPhoneStr != null) {
					// read viewModel.phoneStr.get()
					viewModelPhoneStrGet = viewModelPhoneStr.get();
				}
		}
		// 0xc = 0x4 | 0x8. For example, a phone-only change has dirty 0x2: 0x2 & 0xc is 0, so this
		// block is skipped, while 0x2 & 0xe is not, so only tvPhone updates.
		if ((dirtyFlags & 0xcL) != 0) {

			this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
			ViewAdapter.onClickCommand(this.flItemOne, viewModelOpenChangePhoneCommand, false);
			ViewAdapter.onClickCommand(this.flItemTwo, viewModelOpenChangeLoginCommand, false);
			ViewAdapter.onClickCommand(this.flItemThree, viewModelOpenPayPwdCommand, false);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneStrGet);
		}
		// The toolbar's own pending bindings run last, after it has received its view model above.
		executeBindingsOn(toolbar);
	}

}
