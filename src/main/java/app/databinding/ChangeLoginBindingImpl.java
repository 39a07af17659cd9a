/*
 * Binds a three-field text form to a ChangeLoginViewModel in both directions. executeBindings
 * copies the model's three ObservableField<String> values into three EditTexts and hooks four
 * click commands and the toolbar model. Three InverseBindingListener fields copy each EditText's
 * text back into its field when it changes. An edit therefore loops: a watcher sets a field, that
 * field's callback sets a dirty bit, and the next pass writes the text back to the same view.
 * Bits: 0x1 newPassword, 0x2 toolbar, 0x4 oldPassword, 0x8 confirmPassword, 0x10 new view model,
 * 0x20 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.account.changelogin.ChangeLoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ChangeLoginBindingImpl extends FragmentChangeLoginBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Nine slots: slot 0 is the root, slots 1 to 7 hold the form views, and slot 8 holds the
		// binding of the included layout_toolbar.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {8}, new int[] {R.layout.layout_toolbar});
		sViewsWithIds = null;
	}

	public final LinearLayout rootLayout;

	/**
	 * All bits set until the constructor's invalidateAll replaces them with 0x20.
	 */
	public long mDirtyFlags = -1L;

	public ChangeLoginBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	public ChangeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order does not follow field order: etOldPwd is 1, ivSecond 2, etPwd 3, ivThird 4,
		// etNewPwd 5, ivFirst 6, tvTitle 7 and toolbar 8. The 4 is the number of observed local
		// fields handled in onFieldChange.
		super(bindingComponent, root, 4
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[7]
			, (android.widget.EditText) bindings[5]
			, (android.widget.EditText) bindings[1]
			, (android.widget.EditText) bindings[3]
			, (ToolbarBinding) bindings[8]
			);
		this.ivFirst.setTag(null);
		this.ivSecond.setTag(null);
		this.ivThird.setTag(null);
		this.tvTitle.setTag(null);
		this.etNewPwd.setTag(null);
		this.etOldPwd.setTag(null);
		this.etPwd.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// The watcher fields below are initialised before this constructor body runs, so they
		// already exist when the first pass attaches them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 satisfies every mask in executeBindings, including the 0x20-only check that
				// attaches the text watchers.
				mDirtyFlags = 0x20L;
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
		// Only id 2 sets the view model; any other id returns false and leaves the binding
		// untouched.
		if (2 == variableId) {
			setViewModel((ChangeLoginViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ChangeLoginViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x10 makes the next pass re-read every field, command and the toolbar model from
			// the new object.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids: 0 is newPassword, 1 the toolbar, 2 oldPassword and 3 confirmPassword.
		// Each handler below sets its own bit only for field id 0, which ObservableField.set
		// reports.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelPwdStr((ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeInclude((ToolbarBinding) object, fieldId);
			case 2 :
				return onChangeViewModelOldpwdStr((ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeViewModelNewpwdStr((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelPwdStr(ObservableField<String> ViewModelPwdStr, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelOldpwdStr(ObservableField<String> ViewModelOldpwdStr, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelNewpwdStr(ObservableField<String> ViewModelNewpwdStr, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Read and clear under the lock, so a watcher firing during this pass leaves its bit
			// set for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelPwdStrGet = null;
		BindingCommand viewModelToggleNewPasswordVisibility = null;
		BindingCommand viewModelToggleOldPasswordVisibility = null;
		com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
		BindingCommand viewModelToggleConfirmPasswordVisibility = null;
		java.lang.String viewModelOldpwdStrGet = null;
		BindingCommand viewModelSubmitCommand = null;
		java.lang.String viewModelNewpwdStrGet = null;
		com.jalsatra.rallatia.ui.myself.setting.account.changelogin.ChangeLoginViewModel viewModel = this.viewModel;
		androidx.databinding.ObservableField<java.lang.String> viewModelPwdStr = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelOldpwdStr = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelNewpwdStr = null;

		// 0x3d covers every bit except the toolbar's 0x2, so a toolbar-only change skips all
		// view-model reads and goes straight to executeBindingsOn(toolbar).
		if ((dirtyFlags & 0x3dL) != 0) {


			// 0x31 = 0x20 | 0x10 | 0x1. For example, an edit in etPwd makes pwdWatcher set
			// newPassword, and onChangeViewModelPwdStr marks 0x1. The next pass, with dirty 0x1,
			// enters only this branch and then only the etPwd setText below.
			if ((dirtyFlags & 0x31L) != 0) {

						if (viewModel != null) {
							// read viewModel.newPassword
							viewModelPwdStr = viewModel.newPassword;
						}
						// Registers newPassword as local field 0; with a null view model this
						// passes null and stops observing the old field.
						updateRegistration(0, viewModelPwdStr);



						if (viewModelPwdStr != null) {
							// read viewModel.newPassword.get()
							viewModelPwdStrGet = viewModelPwdStr.get();
						}
			}
			// Commands and the toolbar model are read only for a new view model or a full refresh,
			// never for a text change.
			if ((dirtyFlags & 0x30L) != 0) {

						if (viewModel != null) {
							// read viewModel.toggleNewPasswordVisibility
							viewModelToggleNewPasswordVisibility = viewModel.toggleNewPasswordVisibility;
							// read viewModel.toggleOldPasswordVisibility
							viewModelToggleOldPasswordVisibility = viewModel.toggleOldPasswordVisibility;
							// read viewModel.toolbarViewModel
							viewModelToolbarViewModel = viewModel.toolbarViewModel;
							// read viewModel.toggleConfirmPasswordVisibility
							viewModelToggleConfirmPasswordVisibility = viewModel.toggleConfirmPasswordVisibility;
							// read viewModel.submitCommand
							viewModelSubmitCommand = viewModel.submitCommand;
						}
			}
			// 0x34 = 0x20 | 0x10 | 0x4; oldPassword is observed as local field 2.
			if ((dirtyFlags & 0x34L) != 0) {

						if (viewModel != null) {
							// read viewModel.oldPassword
							viewModelOldpwdStr = viewModel.oldPassword;
						}
						updateRegistration(2, viewModelOldpwdStr);



						if (viewModelOldpwdStr != null) {
							// read viewModel.oldPassword.get()
							viewModelOldpwdStrGet = viewModelOldpwdStr.get();
						}
			}
			// 0x38 = 0x20 | 0x10 | 0x8; confirmPassword is observed as local field 3.
			if ((dirtyFlags & 0x38L) != 0) {

						if (viewModel != null) {
							// read viewModel.confirmPassword
							viewModelNewpwdStr = viewModel.confirmPassword;
						}
						updateRegistration(3, viewModelNewpwdStr);



						if (viewModelNewpwdStr != null) {
							// read viewModel.confirmPassword.get()
							viewModelNewpwdStrGet = viewModelNewpwdStr.get();
						}
			}
		}
		if ((dirtyFlags & 0x30L) != 0) {

			// ivFirst runs toggleConfirmPasswordVisibility, ivSecond the old and ivThird the new
			// toggle, and tvTitle runs submitCommand. The three icons pass true as the third
			// argument where tvTitle passes false.
			ViewAdapter.onClickCommand(this.ivFirst, viewModelToggleConfirmPasswordVisibility, ViewDataBinding.safeUnbox(Boolean.TRUE));
			ViewAdapter.onClickCommand(this.ivSecond, viewModelToggleOldPasswordVisibility, ViewDataBinding.safeUnbox(Boolean.TRUE));
			ViewAdapter.onClickCommand(this.ivThird, viewModelToggleNewPasswordVisibility, ViewDataBinding.safeUnbox(Boolean.TRUE));
			ViewAdapter.onClickCommand(this.tvTitle, viewModelSubmitCommand, false);
			this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			// etNewPwd shows confirmPassword; etPwd shows newPassword.
			TextViewBindingAdapter.setText(this.etNewPwd, viewModelNewpwdStrGet);
		}
		// The listener objects never change, so they are attached only on a 0x20 pass. The three
		// null callbacks leave the inverse listener as the only hook called when the text changes.
		if ((dirtyFlags & 0x20L) != 0) {

			TextViewBindingAdapter.setTextWatcher(this.etNewPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdWatcher);
			TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPwdWatcher);
			TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdWatcher);
		}
		if ((dirtyFlags & 0x34L) != 0) {

			// Runs on an oldPassword change as well, which is how a value set in code reaches
			// etOldPwd.
			TextViewBindingAdapter.setText(this.etOldPwd, viewModelOldpwdStrGet);
		}
		if ((dirtyFlags & 0x31L) != 0) {

			// TextViewBindingAdapter.setText leaves the view alone when the text matches what is
			// shown, which ends the loop a watcher's set call starts.
			TextViewBindingAdapter.setText(this.etPwd, viewModelPwdStrGet);
		}
		// Toolbar bindings run after its view model was handed over in this pass.
		executeBindingsOn(toolbar);
	}
    /**
     * Copies etNewPwd's text into viewModel.confirmPassword. It does nothing while the view model
     * or that field is null, so text typed before setViewModel stays only in the view.
     */
    public InverseBindingListener newPwdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelConfirmPassword.confirmPassword.get()
            //         is viewModelConfirmPassword.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String newPwdStr = TextViewBindingAdapter.getTextString(etNewPwd);
            // viewModelConfirmPassword != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelConfirmPassword
            com.jalsatra.rallatia.ui.myself.setting.account.changelogin.ChangeLoginViewModel viewModelConfirmPassword = viewModel;
            // viewModelConfirmPassword.confirmPassword != null
            boolean viewModelConfirmPasswordConfirmPasswordJavaLangObjectNull = false;
            // viewModelConfirmPassword.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPasswordConfirmPassword = null;

            viewModelJavaLangObjectNull = (viewModelConfirmPassword) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPasswordConfirmPassword = viewModelConfirmPassword.confirmPassword;

                viewModelConfirmPasswordConfirmPasswordJavaLangObjectNull = (viewModelConfirmPasswordConfirmPassword) != (null);
                if (viewModelConfirmPasswordConfirmPasswordJavaLangObjectNull) {




                    // The set fires onChangeViewModelNewpwdStr, which marks 0x8, and the resulting
                    // pass writes the same text back to etNewPwd.
                    viewModelConfirmPasswordConfirmPassword.set(newPwdStr);
                }
            }
        }
    };
    /**
     * Copies etOldPwd's text into viewModel.oldPassword, under the same two null guards.
     */
    public InverseBindingListener oldPwdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelOldPassword.oldPassword.get()
            //         is viewModelOldPassword.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String oldPwdStr = TextViewBindingAdapter.getTextString(etOldPwd);
            // viewModelOldPassword != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelOldPassword
            com.jalsatra.rallatia.ui.myself.setting.account.changelogin.ChangeLoginViewModel viewModelOldPassword = viewModel;
            // viewModelOldPassword.oldPassword != null
            boolean viewModelOldPasswordOldPasswordJavaLangObjectNull = false;
            // viewModelOldPassword.oldPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPasswordOldPassword = null;

            viewModelJavaLangObjectNull = (viewModelOldPassword) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPasswordOldPassword = viewModelOldPassword.oldPassword;

                viewModelOldPasswordOldPasswordJavaLangObjectNull = (viewModelOldPasswordOldPassword) != (null);
                if (viewModelOldPasswordOldPasswordJavaLangObjectNull) {




                    viewModelOldPasswordOldPassword.set(oldPwdStr);
                }
            }
        }
    };
    /**
     * Copies etPwd's text into viewModel.newPassword; setting it marks bit 0x1 for the next pass.
     */
    public InverseBindingListener pwdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelNewPassword.newPassword.get()
            //         is viewModelNewPassword.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String pwdStr = TextViewBindingAdapter.getTextString(etPwd);
            // viewModelNewPassword != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelNewPassword
            com.jalsatra.rallatia.ui.myself.setting.account.changelogin.ChangeLoginViewModel viewModelNewPassword = viewModel;
            // viewModelNewPassword.newPassword != null
            boolean viewModelNewPasswordNewPasswordJavaLangObjectNull = false;
            // viewModelNewPassword.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordNewPassword = null;

            viewModelJavaLangObjectNull = (viewModelNewPassword) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordNewPassword = viewModelNewPassword.newPassword;

                viewModelNewPasswordNewPasswordJavaLangObjectNull = (viewModelNewPasswordNewPassword) != (null);
                if (viewModelNewPasswordNewPasswordJavaLangObjectNull) {




                    viewModelNewPasswordNewPassword.set(pwdStr);
                }
            }
        }
    };

}
