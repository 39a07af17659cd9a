/*
 * Connects a user-profile form to UserInfoViewModel in both directions. executeBindings copies the
 * view model's observable fields into text views, edit fields, an image, a checkbox and a
 * container's visibility, and it wires click commands; five inverse listeners copy user edits back
 * into the matching fields. Changes are tracked in the long dirtyFlags mask, with one bit per
 * observed field plus 0x2000 for the view model and 0x4000 for a full refresh. onFieldChange and
 * setViewModel set bits, and executeBindings takes and clears the mask and redoes only the
 * affected work. The included toolbar binding is invalidated, bound and given the lifecycle owner
 * alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.rallatia.expand.binding.ViewAdapter;
import com.jalsatra.rallatia.ui.myself.info.UserInfoViewModel;
import com.shehuan.niv.NiceImageView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class UserInfoBindingImpl extends UserInfoBinding {
  /**
   * Filled in the static block below; tells mapBindings which included layout sits under which
   * view and which binding slot receives its binding.
   */
  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps the ids of views found by id rather than by binding tag to their slots 16 to 20 in the
   * bindings array.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Slot 0 of the bindings array, the layout's root view.
   */
  public final LinearLayout rootLayout;

  public final FrameLayout avatarContainer;

  /**
   * Slot 10; it shows viewModel.promotionCode, and codeWatcher writes edits back to that field.
   */
  public final EditText codeInput;

  public final TextView heightText;

  public final TextView weightText;

  public final NiceImageView avatarImage;

  public final TextView cityText;

  public final TextView professionalText;

  public final TextView objectText;

  /**
   * Slot 8; its checked state mirrors viewModel.weixinNoHide, and agreementListener writes user
   * toggles back.
   */
  public final CheckBox agreementCheckBox;

  /**
   * Slot 9; its visibility is set straight from viewModel.visibility in executeBindings.
   */
  public final FrameLayout codeContainer;

  /**
   * Runs when nickEdit's text changes and writes the text into viewModel.nickName; with no view
   * model or a null field, the edit is dropped and the view model keeps its old value.
   */
  public InverseBindingListener nicknameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String tmpValue = TextViewBindingAdapter.getTextString(nickEdit);
      // setValueOf viewModel
      UserInfoViewModel value = mViewModel;
      // Both null checks matter because the user can type before setViewModel is called or after
      // it has been given null.
      boolean viewModelJavaLangObjectNull = (value) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> setValue = value.nickName;
        boolean setValueJavaLangObjectNull = (setValue) != (null);
        if (setValueJavaLangObjectNull) {
          // The rebind this set triggers finds nickEdit already holding the same text, and
          // TextViewBindingAdapter.setText skips unchanged text, so the echo stops there.
          setValue.set(tmpValue);
        }
      }
    }
  };

  /**
   * Same pattern as nicknameWatcher, but it copies phoneEdit's text into viewModel.weixinNo.
   */
  public InverseBindingListener wechatWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String tmpValue = TextViewBindingAdapter.getTextString(phoneEdit);
      // setValueOf viewModel
      UserInfoViewModel value = mViewModel;
      boolean viewModelJavaLangObjectNull = (value) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> setValue = value.weixinNo;
        boolean setValueJavaLangObjectNull = (setValue) != (null);
        if (setValueJavaLangObjectNull) {
          setValue.set(tmpValue);
        }
      }
    }
  };

  /**
   * Same pattern for codeInput into viewModel.promotionCode; the view is reached through the
   * static getCodeInput accessor on the enclosing instance.
   */
  public InverseBindingListener codeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String tmpValue = TextViewBindingAdapter.getTextString(getCodeInput(UserInfoBindingImpl.this));
      // setValueOf viewModel
      UserInfoViewModel value = mViewModel;
      boolean viewModelJavaLangObjectNull = (value) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> setValue = value.promotionCode;
        boolean setValueJavaLangObjectNull = (setValue) != (null);
        if (setValueJavaLangObjectNull) {
          setValue.set(tmpValue);
        }
      }
    }
  };

  /**
   * Runs when agreementCheckBox is toggled and stores its checked state in viewModel.weixinNoHide,
   * which executeBindings reads back to set the box.
   */
  public InverseBindingListener agreementListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // isChecked yields a primitive that is autoboxed into the Boolean field, so the stored value
      // is never null from this path.
      boolean tmpValue = getAgreementCheckBox(UserInfoBindingImpl.this).isChecked();
      // setValueOf viewModel
      UserInfoViewModel value = mViewModel;
      boolean viewModelJavaLangObjectNull = (value) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<Boolean> setValue = value.weixinNoHide;
        boolean setValueJavaLangObjectNull = (setValue) != (null);
        if (setValueJavaLangObjectNull) {
          setValue.set(tmpValue);
        }
      }
    }
  };

  /**
   * Same pattern as nicknameWatcher, but it copies emailEdit's text into viewModel.signature.
   */
  public InverseBindingListener aboutWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String tmpValue = TextViewBindingAdapter.getTextString(emailEdit);
      // setValueOf viewModel
      UserInfoViewModel value = mViewModel;
      boolean viewModelJavaLangObjectNull = (value) != (null);
      if (viewModelJavaLangObjectNull) {
        ObservableField<String> setValue = value.signature;
        boolean setValueJavaLangObjectNull = (setValue) != (null);
        if (setValueJavaLangObjectNull) {
          setValue.set(tmpValue);
        }
      }
    }
  };

  static {
    // There are 21 slots: 0 to 14 for tagged views, 15 for the toolbar include and 16 to 20 for
    // views looked up by id.
    includes = new ViewDataBinding.IncludedLayouts(21);
    // The view at index 0, the root, contains layout_toolbar, and its binding is stored in slot
    // 15.
    includes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {15},
        new int[] {com.jalsatra.rallatia.R.layout.layout_toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.jalsatra.rallatia.R.id.tv_count, 16);
    viewsWithIds.put(com.jalsatra.rallatia.R.id.tv_user_agreement, 17);
    viewsWithIds.put(com.jalsatra.rallatia.R.id.cb_user_agreement, 18);
    viewsWithIds.put(com.jalsatra.rallatia.R.id.tv_more_user, 19);
    viewsWithIds.put(com.jalsatra.rallatia.R.id.tv_more, 20);
  }

  public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and fills the 21-slot array from binding tags, the
    // include table and viewsWithIds, before the main constructor casts its entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
  }

  public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 13 is the number of observed local fields, matching onFieldChange's ids 0 to 12; the views
    // declared at the parent level are passed in by slot.
    super(bindingComponent, root, 13
        , (TextView) bindings[14]
        , (CheckBox) bindings[18]
        , (EditText) bindings[3]
        , (EditText) bindings[7]
        , (ToolbarBinding) bindings[15]
        , (TextView) bindings[16]
        , (EditText) bindings[13]
        , (TextView) bindings[20]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        );
    // Each bound view's marker tag, read by mapBindings, is cleared so the view carries no
    // leftover tag.
    this.nameText.setTag(null);
    this.nickEdit.setTag(null);
    this.phoneEdit.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarContainer = (FrameLayout) bindings[1];
    this.avatarContainer.setTag(null);
    this.codeInput = (EditText) bindings[10];
    this.codeInput.setTag(null);
    this.heightText = (TextView) bindings[11];
    this.heightText.setTag(null);
    this.weightText = (TextView) bindings[12];
    this.weightText.setTag(null);
    this.avatarImage = (NiceImageView) bindings[2];
    this.avatarImage.setTag(null);
    this.cityText = (TextView) bindings[4];
    this.cityText.setTag(null);
    this.professionalText = (TextView) bindings[5];
    this.professionalText.setTag(null);
    this.objectText = (TextView) bindings[6];
    this.objectText.setTag(null);
    this.agreementCheckBox = (CheckBox) bindings[8];
    this.agreementCheckBox.setTag(null);
    this.codeContainer = (FrameLayout) bindings[9];
    this.codeContainer.setTag(null);
    this.emailEdit.setTag(null);
    // Stores this binding on the root view so that a later lookup or bind call on that view finds
    // it without mapping again.
    setRootTag(root);
    // Schedules the first full pass with bit 0x4000, which also attaches the inverse listeners.
    invalidateAll();
  }

  /**
   * Static accessors the anonymous listeners use to reach views of the enclosing instance.
   */
  public static EditText getCodeInput (UserInfoBindingImpl binding){
    return binding.codeInput;
  }

  public static CheckBox getAgreementCheckBox (UserInfoBindingImpl binding){
    return binding.agreementCheckBox;
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag read takes the same lock that every bit setter uses; pending work in the included
    // toolbar counts as well.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so any set bits are replaced by the full-refresh bit
      // alone; every update mask in executeBindings contains 0x4000, so the next pass redoes all
      // bindings and the listener wiring.
      dirtyFlags = 0x4000L;
    }
    // The toolbar is invalidated too, so a full refresh reaches the included layout.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included toolbar observe LiveData with the same lifecycle as
    // this binding.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 2 is the variable id this layout uses for viewModel; any other id is ignored and reported
    // with false.
    if (2 == variableId) {
      // The cast accepts a UserInfoViewModel or null; any other type throws ClassCastException.
      setViewModel((UserInfoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(UserInfoViewModel viewModel) {
    // Assigned before the flag is set, so the next executeBindings, which reads mViewModel afresh,
    // sees the new instance.
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2000 is in every update mask except the bare 0x4000, so a new view model causes every
      // field to be re-read and every observer to be re-registered, but the inverse listeners are
      // not attached again.
      dirtyFlags |= 0x2000L;
    }
    // Tells observers of this binding that property 2 changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // localFieldId is the id given to updateRegistration, and each case routes to the handler that
    // owns that field's dirty bit; for example, a set on viewModel.city arrives as id 4 and sets
    // 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAboutStr((ObservableField<String>) observable, fieldId);
      case 1 :
        return onChangeViewModelNicknameStr((ObservableField<String>) observable, fieldId);
      case 2 :
        return onChangeViewModelIsCode((ObservableField<Integer>) observable, fieldId);
      case 3 :
        return onChangeViewModelProfessionalStr((ObservableField<String>) observable, fieldId);
      case 4 :
        return onChangeViewModelCityStr((ObservableField<String>) observable, fieldId);
      case 5 :
        return onChangeInclude((ToolbarBinding) observable, fieldId);
      case 6 :
        return onChangeViewModelWechatStr((ObservableField<String>) observable, fieldId);
      case 7 :
        return onChangeViewModelAvatarUrl((ObservableField<String>) observable, fieldId);
      case 8 :
        return onChangeViewModelCodeStr((ObservableField<String>) observable, fieldId);
      case 9 :
        return onChangeViewModelHeightStr((ObservableField<String>) observable, fieldId);
      case 10 :
        return onChangeViewModelObjectStr((ObservableField<String>) observable, fieldId);
      case 11 :
        return onChangeViewModelIsChatStr((ObservableField<Boolean>) observable, fieldId);
      case 12 :
        return onChangeViewModelWeightStr((ObservableField<String>) observable, fieldId);
    }
    // Unknown ids report no change, so no rebind is requested for them.
    return false;
  }

  private boolean onChangeViewModelAboutStr(ObservableField<String> ViewModelAboutStr, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField.set reports; other property ids
    // are ignored, and only a true return makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 is flag 0; the next pass re-reads signature and resets emailEdit through the
        // 0x6001 mask.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNicknameStr(ObservableField<String> ViewModelNicknameStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsCode(ObservableField<Integer> ViewModelIsCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelProfessionalStr(ObservableField<String> ViewModelProfessionalStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCityStr(ObservableField<String> ViewModelCityStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x20 lies outside 0x7fdf and outside every update mask, so it causes a rebind pass without
   * re-reading any view model value.
   */
  private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWechatStr(ObservableField<String> ViewModelWechatStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x80 is flag 7; with it set, the next pass reloads avatarImage through the 0x6080
        // mask.
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCodeStr(ObservableField<String> ViewModelCodeStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHeightStr(ObservableField<String> ViewModelHeightStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelObjectStr(ObservableField<String> ViewModelObjectStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsChatStr(ObservableField<Boolean> ViewModelIsChatStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWeightStr(ObservableField<String> ViewModelWeightStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1000 is flag 12; together with the two shared bits it forms the 0x7000 mask used
        // for weightText.
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is read and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and is handled by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults stand for values that were not read; each setter block below uses the same
    // mask as the block that reads its value, so a view is written only in a pass that also read
    // that value, and the two masks must stay equal.
    java.lang.String viewModelCityStrGet = null;
    java.lang.String viewModelAvatarUrlGet = null;
    java.lang.String viewModelNicknameStrGet = null;
    java.lang.String viewModelProfessionalStrGet = null;
    com.jalsatra.rallatia.ui.myself.info.UserInfoViewModel viewModel = this.mViewModel;
    java.lang.String viewModelObjectStrGet = null;
    int viewModelIsCodeVISIBLEViewVISIBLEGONE = 0;
    java.lang.String viewModelAboutStrGet = null;
    java.lang.String viewModelWechatStrGet = null;
    java.lang.String viewModelWeightStrGet = null;
    com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
    BindingCommand viewModelNicknameCommand = null;
    BindingCommand viewModelProfessionCommand = null;
    BindingCommand viewModelPortraitCommand = null;
    BindingCommand viewModelExpectCommand = null;
    BindingCommand viewModelOpenCityCommand = null;
    BindingCommand viewModelStatureCommand = null;
    BindingCommand viewModelWeightCommand = null;
    java.lang.String viewModelCodeStrGet = null;
    boolean viewModelIsChatStrGet = false;
    java.lang.String viewModelHeightStrGet = null;

    // 0x7fdf covers bits 0 to 14 except 0x20, so a pass caused only by the toolbar bit skips all
    // view model reads.
    if ((dirtyFlags & 0x7fdfL) != 0) {


      // Each mask is the field's own bit plus 0x2000 and 0x4000; for example, 0x6001 runs when
      // signature changed, the view model was replaced or everything was invalidated.
      if ((dirtyFlags & 0x6001L) != 0) {

        // viewModel.signature
        androidx.databinding.ObservableField<java.lang.String> viewModelSignatureGetViewModelAboutStr = null;

        if (viewModel != null) {
          viewModelSignatureGetViewModelAboutStr = viewModel.signature;
        }
        // Registering under id 0 moves the listener to the current signature field, or removes it
        // when the field is null, so later sets arrive in onFieldChange as case 0.
        updateRegistration(0, viewModelSignatureGetViewModelAboutStr);

        if (viewModelSignatureGetViewModelAboutStr != null) {
          // read viewModel.signature.get()
          viewModelAboutStrGet = viewModelSignatureGetViewModelAboutStr.get();
        }
      }
      if ((dirtyFlags & 0x6000L) != 0) {

        // Commands and the toolbar view model are plain fields with no observer, so they are
        // re-read only when the view model is replaced or everything is invalidated.
        if (viewModel != null) {
          // read viewModel.professionCommand
          viewModelProfessionCommand = viewModel.professionCommand;
          // read viewModel.toolbarViewModel
          viewModelToolbarViewModel = viewModel.toolbarViewModel;
          // read viewModel.statureCommand
          viewModelStatureCommand = viewModel.statureCommand;
          // read viewModel.weightCommand
          viewModelWeightCommand = viewModel.weightCommand;
          // read viewModel.nicknameCommand
          viewModelNicknameCommand = viewModel.nicknameCommand;
          // read viewModel.expectCommand
          viewModelExpectCommand = viewModel.expectCommand;
          // read viewModel.portraitCommand
          viewModelPortraitCommand = viewModel.portraitCommand;
          // read viewModel.openCityCommand, the command that opens the city picker
          viewModelOpenCityCommand = viewModel.openCityCommand;
        }
      }
      if ((dirtyFlags & 0x6002L) != 0) {

        // viewModel.nickName
        androidx.databinding.ObservableField<java.lang.String> viewModelNickNameGetViewModelNicknameStr = null;

        if (viewModel != null) {
          viewModelNickNameGetViewModelNicknameStr = viewModel.nickName;
        }
        updateRegistration(1, viewModelNickNameGetViewModelNicknameStr);

        if (viewModelNickNameGetViewModelNicknameStr != null) {
          // read viewModel.nickName.get()
          viewModelNicknameStrGet = viewModelNickNameGetViewModelNicknameStr.get();
        }
      }
      if ((dirtyFlags & 0x6004L) != 0) {

        // read viewModel.visibility.get()
        java.lang.Integer viewModelVisibilityGet = null;
        // viewModel.visibility
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVisibilityGetViewModelIsCode = null;

        viewModelVisibilityGetViewModelIsCode = viewModel != null ? viewModel.visibility : null;

        updateRegistration(2, viewModelVisibilityGetViewModelIsCode);



        viewModelVisibilityGet = (viewModelVisibilityGetViewModelIsCode != null) ? (viewModelVisibilityGetViewModelIsCode.get()) : (null);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.get())
        viewModelIsCodeVISIBLEViewVISIBLEGONE = ViewDataBinding.safeUnbox(viewModelVisibilityGet);
      }
      if ((dirtyFlags & 0x6008L) != 0) {

        // viewModel.profession
        androidx.databinding.ObservableField<java.lang.String> viewModelProfessionGetViewModelProfessionalStr = null;

        if (viewModel != null) {
          viewModelProfessionGetViewModelProfessionalStr = viewModel.profession;
        }
        updateRegistration(3, viewModelProfessionGetViewModelProfessionalStr);

        if (viewModelProfessionGetViewModelProfessionalStr != null) {
          // read viewModel.profession.get()
          viewModelProfessionalStrGet = viewModelProfessionGetViewModelProfessionalStr.get();
        }
      }
      if ((dirtyFlags & 0x6010L) != 0) {

        // viewModel.city
        androidx.databinding.ObservableField<java.lang.String> viewModelCityGetViewModelCityStr = null;

        if (viewModel != null) {
          viewModelCityGetViewModelCityStr = viewModel.city;
        }
        updateRegistration(4, viewModelCityGetViewModelCityStr);

        if (viewModelCityGetViewModelCityStr != null) {
          // read viewModel.city.get()
          viewModelCityStrGet = viewModelCityGetViewModelCityStr.get();
        }
      }
      if ((dirtyFlags & 0x6040L) != 0) {

        // viewModel.weixinNo
        androidx.databinding.ObservableField<java.lang.String> viewModelWeixinNo = null;

        if (viewModel != null) {
          viewModelWeixinNo = viewModel.weixinNo;
        }
        updateRegistration(6, viewModelWeixinNo);

        if (viewModelWeixinNo != null) {
          // read viewModel.weixinNo.get()
          viewModelWechatStrGet = viewModelWeixinNo.get();
        }
      }
      if ((dirtyFlags & 0x6080L) != 0) {

        // viewModel.portrait
        androidx.databinding.ObservableField<java.lang.String> viewModelPortraitGetViewModelAvatarUrl = null;

        if (viewModel != null) {
          viewModelPortraitGetViewModelAvatarUrl = viewModel.portrait;
        }
        updateRegistration(7, viewModelPortraitGetViewModelAvatarUrl);

        if (viewModelPortraitGetViewModelAvatarUrl != null) {
          // read viewModel.portrait.get()
          viewModelAvatarUrlGet = viewModelPortraitGetViewModelAvatarUrl.get();
        }
      }
      if ((dirtyFlags & 0x6100L) != 0) {

        // viewModel.promotionCode
        androidx.databinding.ObservableField<java.lang.String> viewModelPromotionCodeGetViewModelCodeStr = null;

        if (viewModel != null) {
          viewModelPromotionCodeGetViewModelCodeStr = viewModel.promotionCode;
        }
        updateRegistration(8, viewModelPromotionCodeGetViewModelCodeStr);

        if (viewModelPromotionCodeGetViewModelCodeStr != null) {
          // read viewModel.promotionCode.get()
          viewModelCodeStrGet = viewModelPromotionCodeGetViewModelCodeStr.get();
        }
      }
      if ((dirtyFlags & 0x6200L) != 0) {

        // viewModel.stature
        androidx.databinding.ObservableField<java.lang.String> viewModelStatureGetViewModelHeightStr = null;

        if (viewModel != null) {
          viewModelStatureGetViewModelHeightStr = viewModel.stature;
        }
        updateRegistration(9, viewModelStatureGetViewModelHeightStr);

        if (viewModelStatureGetViewModelHeightStr != null) {
          // read viewModel.stature.get()
          viewModelHeightStrGet = viewModelStatureGetViewModelHeightStr.get();
        }
      }
      if ((dirtyFlags & 0x6400L) != 0) {

        // viewModel.expectPartner
        androidx.databinding.ObservableField<java.lang.String> viewModelExpectPartnerGetViewModelObjectStr = null;

        if (viewModel != null) {
          viewModelExpectPartnerGetViewModelObjectStr = viewModel.expectPartner;
        }
        updateRegistration(10, viewModelExpectPartnerGetViewModelObjectStr);

        if (viewModelExpectPartnerGetViewModelObjectStr != null) {
          // read viewModel.expectPartner.get()
          viewModelObjectStrGet = viewModelExpectPartnerGetViewModelObjectStr.get();
        }
      }
      if ((dirtyFlags & 0x6800L) != 0) {

        // read viewModel.weixinNoHide.get()
        java.lang.Boolean viewModelWeixinNoHideGet = null;
        // viewModel.weixinNoHide
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWeixinNoHideGetViewModelIsChatStr = null;

        if (viewModel != null) {
          viewModelWeixinNoHideGetViewModelIsChatStr = viewModel.weixinNoHide;
        }
        updateRegistration(11, viewModelWeixinNoHideGetViewModelIsChatStr);

        viewModelWeixinNoHideGet = (viewModelWeixinNoHideGetViewModelIsChatStr != null) ? (viewModelWeixinNoHideGetViewModelIsChatStr.get()) : (null);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.weixinNoHide.get())
        viewModelIsChatStrGet = ViewDataBinding.safeUnbox(viewModelWeixinNoHideGet);
      }
      if ((dirtyFlags & 0x7000L) != 0) {

        // viewModel.weight
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightGetViewModelWeightStr = null;

        if (viewModel != null) {
          viewModelWeightGetViewModelWeightStr = viewModel.weight;
        }
        updateRegistration(12, viewModelWeightGetViewModelWeightStr);

        if (viewModelWeightGetViewModelWeightStr != null) {
          // read viewModel.weight.get()
          viewModelWeightStrGet = viewModelWeightGetViewModelWeightStr.get();
        }
      }
    }
    // Click commands and the toolbar view model are applied under the same 0x6000 mask they were
    // read under.
    if ((dirtyFlags & 0x6000L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, viewModelNicknameCommand, false);
      this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarContainer, viewModelPortraitCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.heightText, viewModelStatureCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.weightText, viewModelWeightCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cityText, viewModelOpenCityCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.professionalText, viewModelProfessionCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.objectText, viewModelExpectCommand, false);
    }
    if ((dirtyFlags & 0x6002L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
      // echoing a user edit does not move the cursor or fire the watcher again.
      TextViewBindingAdapter.setText(this.nickEdit, viewModelNicknameStrGet);
    }
    // Only the full-refresh bit reattaches the listeners, so replacing the view model keeps the
    // existing ones; they read mViewModel at the moment of each edit, so they still reach the new
    // instance.
    if ((dirtyFlags & 0x4000L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.nickEdit, null, null, null, nicknameWatcher);
      TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, wechatWatcher);
      TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeWatcher);
      // The checkbox gets only the inverse listener, because the first argument, a plain change
      // listener, is null.
      CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, agreementListener);
      TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, aboutWatcher);
    }
    if ((dirtyFlags & 0x6040L) != 0) {

      TextViewBindingAdapter.setText(this.phoneEdit, viewModelWechatStrGet);
    }
    if ((dirtyFlags & 0x6100L) != 0) {

      TextViewBindingAdapter.setText(this.codeInput, viewModelCodeStrGet);
    }
    if ((dirtyFlags & 0x6200L) != 0) {

      TextViewBindingAdapter.setText(this.heightText, viewModelHeightStrGet);
    }
    if ((dirtyFlags & 0x7000L) != 0) {

      TextViewBindingAdapter.setText(this.weightText, viewModelWeightStrGet);
    }
    if ((dirtyFlags & 0x6080L) != 0) {

      // A null URL is passed on as is when portrait or the view model is null.
      ViewAdapter.setImageUri(this.avatarImage, viewModelAvatarUrlGet, 0, true);
    }
    if ((dirtyFlags & 0x6010L) != 0) {

      TextViewBindingAdapter.setText(this.cityText, viewModelCityStrGet);
    }
    if ((dirtyFlags & 0x6008L) != 0) {

      TextViewBindingAdapter.setText(this.professionalText, viewModelProfessionalStrGet);
    }
    if ((dirtyFlags & 0x6400L) != 0) {

      TextViewBindingAdapter.setText(this.objectText, viewModelObjectStrGet);
    }
    if ((dirtyFlags & 0x6800L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelIsChatStrGet);
    }
    if ((dirtyFlags & 0x6004L) != 0) {

      // The raw Integer from viewModel.visibility is applied directly, so the view model must hold
      // a View visibility constant such as View.GONE.
      this.codeContainer.setVisibility(viewModelIsCodeVISIBLEViewVISIBLEGONE);
    }
    if ((dirtyFlags & 0x6001L) != 0) {

      TextViewBindingAdapter.setText(this.emailEdit, viewModelAboutStrGet);
    }
    // Brings the included toolbar up to date in this same pass, after its view model may have been
    // replaced above.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.signature
      flag 1 (0x2L): viewModel.nickName
      flag 2 (0x4L): viewModel.visibility
      flag 3 (0x8L): viewModel.profession
      flag 4 (0x10L): viewModel.city
      flag 5 (0x20L): toolbarInclude
      flag 6 (0x40L): viewModel.weixinNo
      flag 7 (0x80L): viewModel.portrait
      flag 8 (0x100L): viewModel.promotionCode
      flag 9 (0x200L): viewModel.stature
      flag 10 (0x400L): viewModel.expectPartner
      flag 11 (0x800L): viewModel.weixinNoHide
      flag 12 (0x1000L): viewModel.weight
      flag 13 (0x2000L): viewModel
      flag 14 (0x4000L): null
    flag mapping end*/
}
