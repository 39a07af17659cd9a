/*
 * Binds a form of four text editors, a check box, an avatar image, several clickable text views
 * and an included toolbar to an InformationViewModel through the data-binding runtime. Twelve
 * observable fields of the view model and the toolbar binding are watched through thirteen
 * numbered listener slots. Each change notification sets one bit in mDirtyFlags, and
 * executeBindings later reads and clears those bits, re-reading only the matching fields and
 * pushing their values into the views. The editors and the check box write back into the view
 * model through inverse listeners, which are attached only by the full-rebind pass that follows
 * construction or invalidateAll. Replacing the view model sets one bit that refreshes every view
 * and click command together, and every pass ends by running the toolbar include's own bindings.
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

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.binding.ViewAdapter;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.start.information.InformationViewModel;
import com.shehuan.niv.NiceImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InformationBinding extends FragmentInformationBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The root view in slot 0 hosts one include, layout_toolbar, and mapBindings stores that
        // include's binding in slot 15 of the 21-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {15},
            new int[] {R.layout.layout_toolbar});
        // Views that have no binding expression but are reached by id go into slots 16 to 20, and
        // the constructor passes them on to the superclass with the other views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_count, 16);
        VIEW_IDS.put(R.id.tv_user_agreement, 17);
        VIEW_IDS.put(R.id.cb_user_agreement, 18);
        VIEW_IDS.put(R.id.tv_more_user, 19);
        VIEW_IDS.put(R.id.tv_more, 20);
    }
    // views
    public final LinearLayout rootLayout;
    public final FrameLayout frameLayout;
    public final EditText codeEditText;
    public final TextView heightTextView;
    public final TextView weightTextView;
    public final NiceImageView avatarImage;
    public final EditText nicknameEditText;
    public final TextView cityTextView;
    public final TextView professionTextView;
    public final TextView objectTextView;
    public final EditText wechatEditText;
    public final FrameLayout codeLayout;
    // one bit per observed field, plus 0x2000 for the view model and 0x4000 for a full rebind
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener agreementListener = new InverseBindingListener() {
        // Copies the check state of femaleCheckBox into viewModel.wechatNoHidden. If the view
        // model or that field is null, the new state is not stored anywhere.
        @Override
        public void onChange() {
            // viewModel.isChatStr.set(femaleCheckBox.isChecked())
            boolean callbackArg0 = femaleCheckBox.isChecked();
            ObservableField<Boolean> isChatStr = null;
            InformationViewModel viewModel = InformationBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIsChatStrJavaLangObjectNull = false;

            // If a view model arrives later, the rebind from setViewModel pushes its values into
            // the views, so anything entered before then is replaced rather than copied.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                isChatStr = viewModel.wechatNoHidden;

                viewModelIsChatStrJavaLangObjectNull = (isChatStr) != (null);
                if (viewModelIsChatStrJavaLangObjectNull) {
                    // ObservableField.set notifies only when the new value is a different
                    // reference, here through slot 11 as bit 0x800, and that schedules a pass.
                    // setChecked then finds the box already in that state, which ends the loop.
                    isChatStr.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        // Runs on each text change of codeEditText once the full-rebind pass has attached it, and
        // writes the text into viewModel.promotionCode.
        @Override
        public void onChange() {
            // viewModel.codeStr.set(text of codeEditText)
            String callbackArg0 = TextViewBindingAdapter.getTextString(codeEditText);
            boolean viewModelCodeStrJavaLangObjectNull = false;
            InformationViewModel viewModel = InformationBinding.this.mViewModel;
            ObservableField<String> codeStr = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                codeStr = viewModel.promotionCode;

                viewModelCodeStrJavaLangObjectNull = (codeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {
                    // Each edit yields a new String, so set always notifies; bit 0x100 then brings
                    // the text back through the 0x6100 block.
                    codeStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    public InverseBindingListener nicknameWatcher = new InverseBindingListener() {
        // Same path from nicknameEditText into viewModel.nickname. The write comes back as bit
        // 0x2.
        @Override
        public void onChange() {
            // viewModel.nicknameStr.set(text of nicknameEditText)
            String callbackArg0 = TextViewBindingAdapter.getTextString(nicknameEditText);
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> nicknameStr = null;
            InformationViewModel viewModel = InformationBinding.this.mViewModel;
            boolean viewModelNicknameStrJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                nicknameStr = viewModel.nickname;

                viewModelNicknameStrJavaLangObjectNull = (nicknameStr) != (null);
                if (viewModelNicknameStrJavaLangObjectNull) {
                    nicknameStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    public InverseBindingListener wechatWatcher = new InverseBindingListener() {
        // Same path from wechatEditText into viewModel.wechatNo. The write comes back as bit 0x40.
        @Override
        public void onChange() {
            // viewModel.wechatStr.set(text of wechatEditText)
            String callbackArg0 = TextViewBindingAdapter.getTextString(wechatEditText);
            ObservableField<String> wechatStr = null;
            boolean viewModelWechatStrJavaLangObjectNull = false;
            InformationViewModel viewModel = InformationBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                wechatStr = viewModel.wechatNo;

                viewModelWechatStrJavaLangObjectNull = (wechatStr) != (null);
                if (viewModelWechatStrJavaLangObjectNull) {
                    wechatStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same two-way path for nicknameEdit into aboutStr; the edit is dropped while the view model
     * or aboutStr is null.
     */
    public InverseBindingListener aboutWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.aboutStr.set(text of nicknameEdit)
            String callbackArg0 = TextViewBindingAdapter.getTextString(nicknameEdit);
            boolean viewModelAboutStrJavaLangObjectNull = false;
            InformationViewModel viewModel = InformationBinding.this.mViewModel;
            ObservableField<String> aboutStr = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // signature is the field watched in slot 0, so this write returns as bit 0x1 and
                // the 0x6001 block re-reads it into nicknameEdit.
                aboutStr = viewModel.signature;

                viewModelAboutStrJavaLangObjectNull = (aboutStr) != (null);
                if (viewModelAboutStrJavaLangObjectNull) {
                    aboutStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // Listeners to ViewModel (ObservableField, Observable)
    private static final int LISTENER_VIEW_MODEL_ABOUT_STR = 0;
    /**
     * Each slot number n is the index passed to updateRegistration and maps to dirty bit 1 << n;
     * for example, slot 9 maps to 0x200. The constructor tells the superclass there are 13 slots.
     */
    private static final int LISTENER_VIEW_MODEL_NICKNAME_STR = 1;
    private static final int LISTENER_VIEW_MODEL_IS_CODE = 2;
    private static final int LISTENER_VIEW_MODEL_PROFESSIONAL_STR = 3;
    private static final int LISTENER_VIEW_MODEL_CITY_STR = 4;
    /**
     * Slot 5 watches the included toolbar binding. Its bit 0x20 is the only field bit outside the
     * 0x7fdf mask in executeBindings, so a toolbar change re-reads no view-model field.
     */
    private static final int LISTENER_INCLUDE = 5;
    private static final int LISTENER_VIEW_MODEL_WECHAT_STR = 6;
    private static final int LISTENER_VIEW_MODEL_AVATAR_URL = 7;
    private static final int LISTENER_VIEW_MODEL_CODE_STR = 8;
    private static final int LISTENER_VIEW_MODEL_HEIGHT_STR = 9;
    private static final int LISTENER_VIEW_MODEL_OBJECT_STR = 10;
    private static final int LISTENER_VIEW_MODEL_IS_CHAT_STR = 11;
    private static final int LISTENER_VIEW_MODEL_WEIGHT_STR = 12;
    /**
     * Forwards the owner to the include, so both bindings observe lifecycle-aware sources under
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    public InformationBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the inflated views into a 21-slot array, using the include and id tables built
        // above, and then delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }
    public InformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 tells the superclass how many listener slots to reserve; it must match the slot
        // constants 0 to 12.
        super(bindingComponent, root, 13
            , (TextView) bindings[14]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[18]
            , (ToolbarBinding) bindings[15]
            , (TextView) bindings[16]
            , (EditText) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            );
        // mapBindings found these views through the binding tags in the layout, and clearing each
        // tag frees it once mapping is done.
        this.birthdayText.setTag(null);
        this.femaleCheckBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.codeEditText = (EditText) bindings[10];
        this.codeEditText.setTag(null);
        this.heightTextView = (TextView) bindings[11];
        this.heightTextView.setTag(null);
        this.weightTextView = (TextView) bindings[12];
        this.weightTextView.setTag(null);
        this.avatarImage = (NiceImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameEditText = (EditText) bindings[3];
        this.nicknameEditText.setTag(null);
        this.cityTextView = (TextView) bindings[4];
        this.cityTextView.setTag(null);
        this.professionTextView = (TextView) bindings[5];
        this.professionTextView.setTag(null);
        this.objectTextView = (TextView) bindings[6];
        this.objectTextView.setTag(null);
        this.wechatEditText = (EditText) bindings[7];
        this.wechatEditText.setTag(null);
        this.codeLayout = (FrameLayout) bindings[9];
        this.codeLayout.setTag(null);
        this.nicknameEdit.setTag(null);
        // Tags the root with this binding, so a later lookup on that view can return it.
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass both fills every view and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, and the include is asked after the
        // lock is released; pending work in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
                // Assigns rather than ORs: bit 0x4000 alone satisfies every mask in
                // executeBindings, so any bits set earlier add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The include is invalidated as well, and requestRebind schedules the pass that runs both.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. A
        // value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(InformationViewModel ViewModel) {
        // The field is stored before bit 0x2000 is set, so the pass triggered here reads the new
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that property 2 has changed, and then schedules the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification from slot localFieldId to its handler; an unknown slot returns
        // false. Each cast relies on the slot holding the type that executeBindings registered
        // there.
        switch (localFieldId) {
            case LISTENER_VIEW_MODEL_ABOUT_STR :
                return onChangeViewModelAboutStr((ObservableField<String>) object, fieldId);
            case LISTENER_VIEW_MODEL_NICKNAME_STR :
                return onChangeViewModelNicknameStr((ObservableField<String>) object, fieldId);
            case LISTENER_VIEW_MODEL_IS_CODE :
                return onChangeViewModelIsCode((ObservableField<Integer>) object, fieldId);
            case LISTENER_VIEW_MODEL_PROFESSIONAL_STR :
                return onChangeViewModelProfessionalStr((ObservableField<String>) object, fieldId);
            case LISTENER_VIEW_MODEL_CITY_STR :
                return onChangeViewModelCityStr((ObservableField<String>) object, fieldId);
            case LISTENER_INCLUDE :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case LISTENER_VIEW_MODEL_WECHAT_STR :
                return onChangeViewModelWechatStr((ObservableField<String>) object, fieldId);
            case LISTENER_VIEW_MODEL_AVATAR_URL :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case LISTENER_VIEW_MODEL_CODE_STR :
                return onChangeViewModelCodeStr((ObservableField<String>) object, fieldId);
            case LISTENER_VIEW_MODEL_HEIGHT_STR :
                return onChangeViewModelHeightStr((ObservableField<String>) object, fieldId);
            case LISTENER_VIEW_MODEL_OBJECT_STR :
                return onChangeViewModelObjectStr((ObservableField<String>) object, fieldId);
            case LISTENER_VIEW_MODEL_IS_CHAT_STR :
                return onChangeViewModelIsChatStr((ObservableField<Boolean>) object, fieldId);
            case LISTENER_VIEW_MODEL_WEIGHT_STR :
                return onChangeViewModelWeightStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAboutStr(ObservableField<String> ViewModelAboutStr, int fieldId) {
        // ObservableField.set reports field id 0, so only whole-value changes mark bit 0x1.
        // Returning true asks the runtime for a rebind, and false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNicknameStr(ObservableField<String> ViewModelNicknameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCode(ObservableField<Integer> ViewModelIsCode, int fieldId) {
        // Bit 0x4 makes the next pass recompute codeLayout's visibility from
        // promotionCodeVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfessionalStr(ObservableField<String> ViewModelProfessionalStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityStr(ObservableField<String> ViewModelCityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // The include's bit 0x20 feeds no view of this layout, so a pass started by it only
        // reaches executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWechatStr(ObservableField<String> ViewModelWechatStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(ObservableField<String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightStr(ObservableField<String> ViewModelHeightStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObjectStr(ObservableField<String> ViewModelObjectStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChatStr(ObservableField<Boolean> ViewModelIsChatStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightStr(ObservableField<String> ViewModelWeightStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a notification that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass sees the same object. When it is
        // null, every local keeps its default of null, 0 or false, and the views reached by a set
        // bit receive those values.
        InformationViewModel viewModel = this.mViewModel;
        boolean viewModelIsChatStrGet = false;
        java.lang.String viewModelAboutStrGet = null;
        BindingCommand viewModelAvatarClick = null;
        BindingCommand viewModelCityClick = null;
        BindingCommand viewModelSubmitClick = null;
        BindingCommand viewModelProfessionalClick = null;
        java.lang.String viewModelHeightStrGet = null;
        java.lang.String viewModelCityStrGet = null;
        java.lang.String viewModelObjectStrGet = null;
        int viewModelIsCodeInt = 0;
        java.lang.String viewModelCodeStrGet = null;
        java.lang.String viewModelNicknameStrGet = null;
        BindingCommand viewModelWeightClick = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelObjectClick = null;
        BindingCommand viewModelHeightClick = null;
        java.lang.String viewModelProfessionalStrGet = null;
        java.lang.String viewModelWechatStrGet = null;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelWeightStrGet = null;

        // The mask 0x7fdf has every bit except 0x20. For example, after only the nickname changes
        // (0x2), the test passes, only the 0x6002 block re-reads a field, and only the
        // nicknameEditText setter below runs.
        if ((dirtyFlags & 0x7fdfL) != 0) {

            // Commands and the toolbar view model are plain fields, not observables, so they are
            // re-read only when the view model is replaced (0x2000) or on a full rebind (0x4000).
            if ((dirtyFlags & 0x6000L) != 0) {
                    if (viewModel != null) {
                        viewModelSubmitClick = viewModel.submitClick;
                        viewModelProfessionalClick = viewModel.professionClick;
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelHeightClick = viewModel.heightClick;
                        viewModelWeightClick = viewModel.weightClick;
                        viewModelObjectClick = viewModel.expectClick;
                        viewModelAvatarClick = viewModel.avatarClick;
                        viewModelCityClick = viewModel.cityClick;
                    }
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<String> viewModelAboutStr = null;
                    if (viewModel != null) {
                        // read viewModel.aboutStr
                        viewModelAboutStr = viewModel.signature;
                    }
                    // updateRegistration moves slot 0's listener onto the current field, or drops
                    // it when the field is null, so the field of a replaced view model stops
                    // marking this binding dirty.
                    updateRegistration(0, viewModelAboutStr);

                    if (viewModelAboutStr != null) {
                        // read viewModel.aboutStr.get()
                        viewModelAboutStrGet = viewModelAboutStr.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<String> viewModelNicknameStr = null;
                    if (viewModel != null) {
                        // read viewModel.nicknameStr
                        viewModelNicknameStr = viewModel.nickname;
                    }
                    updateRegistration(1, viewModelNicknameStr);

                    if (viewModelNicknameStr != null) {
                        // read viewModel.nicknameStr.get()
                        viewModelNicknameStrGet = viewModelNicknameStr.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableField<Integer> viewModelIsCode = null;
                    if (viewModel != null) {
                        // read viewModel.isCode
                        viewModelIsCode = viewModel.promotionCodeVisibility;
                    }
                    // safeUnbox turns a missing field or a null value into 0, which is
                    // View.VISIBLE, so codeLayout is shown by default.
                    updateRegistration(2, viewModelIsCode);

                    // read ViewDataBinding.safeUnbox(viewModel.isCode.get())
                    viewModelIsCodeInt = ViewDataBinding.safeUnbox(viewModelIsCode != null ? viewModelIsCode.get() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableField<String> viewModelProfessionalStr = null;
                    if (viewModel != null) {
                        // read viewModel.professionalStr
                        viewModelProfessionalStr = viewModel.profession;
                    }
                    updateRegistration(3, viewModelProfessionalStr);

                    if (viewModelProfessionalStr != null) {
                        // read viewModel.professionalStr.get()
                        viewModelProfessionalStrGet = viewModelProfessionalStr.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableField<String> viewModelCityStr = null;
                    if (viewModel != null) {
                        // read viewModel.cityStr
                        viewModelCityStr = viewModel.city;
                    }
                    updateRegistration(4, viewModelCityStr);

                    if (viewModelCityStr != null) {
                        // read viewModel.cityStr.get()
                        viewModelCityStrGet = viewModelCityStr.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableField<String> viewModelWechatStr = null;
                    if (viewModel != null) {
                        // read viewModel.wechatStr
                        viewModelWechatStr = viewModel.wechatNo;
                    }
                    updateRegistration(6, viewModelWechatStr);

                    if (viewModelWechatStr != null) {
                        // read viewModel.wechatStr.get()
                        viewModelWechatStrGet = viewModelWechatStr.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<String> viewModelAvatarUrl = null;
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(7, viewModelAvatarUrl);

                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField<String> viewModelCodeStr = null;
                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.promotionCode;
                    }
                    updateRegistration(8, viewModelCodeStr);

                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        viewModelCodeStrGet = viewModelCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableField<String> viewModelHeightStr = null;
                    if (viewModel != null) {
                        // read viewModel.heightStr
                        viewModelHeightStr = viewModel.height;
                    }
                    updateRegistration(9, viewModelHeightStr);

                    if (viewModelHeightStr != null) {
                        // read viewModel.heightStr.get()
                        viewModelHeightStrGet = viewModelHeightStr.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableField<String> viewModelObjectStr = null;
                    if (viewModel != null) {
                        // read viewModel.objectStr
                        viewModelObjectStr = viewModel.expectPartner;
                    }
                    updateRegistration(10, viewModelObjectStr);

                    if (viewModelObjectStr != null) {
                        // read viewModel.objectStr.get()
                        viewModelObjectStrGet = viewModelObjectStr.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableField<Boolean> viewModelIsChatStr = null;
                    if (viewModel != null) {
                        // read viewModel.isChatStr
                        viewModelIsChatStr = viewModel.wechatNoHidden;
                    }
                    // The same unboxing gives false for a missing field or a null value, which
                    // leaves the check box unchecked.
                    updateRegistration(11, viewModelIsChatStr);

                    // read ViewDataBinding.safeUnbox(viewModel.isChatStr.get())
                    viewModelIsChatStrGet = ViewDataBinding.safeUnbox(viewModelIsChatStr != null ? viewModelIsChatStr.get() : null);
            }
            // Weight's bit 0x1000 plus the two shared bits make this mask 0x7000; it follows the
            // same pattern as the 0x6xxx masks.
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableField<String> viewModelWeightStr = null;
                    if (viewModel != null) {
                        // read viewModel.weightStr
                        viewModelWeightStr = viewModel.weight;
                    }
                    updateRegistration(12, viewModelWeightStr);

                    if (viewModelWeightStr != null) {
                        // read viewModel.weightStr.get()
                        viewModelWeightStrGet = viewModelWeightStr.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // birthdayText is bound to submitClick, and each of the other views gets its own
            // command from the view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.birthdayText, viewModelSubmitClick, false);
            // The include receives the toolbar view model here, and the executeBindingsOn call at
            // the end runs its pending bindings in this same pass.
            this.toolbarInclude.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.frameLayout, viewModelAvatarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.heightTextView, viewModelHeightClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.weightTextView, viewModelWeightClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cityTextView, viewModelCityClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.professionTextView, viewModelProfessionalClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.objectTextView, viewModelObjectClick, false);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs,
            // so the write-back from agreementListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.femaleCheckBox, viewModelIsChatStrGet);
        }
        // Listeners are attached only on the full-rebind bit set by the constructor and
        // invalidateAll. setViewModel does not reattach them, because each one looks up mViewModel
        // when it fires.
        if ((dirtyFlags & 0x4000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.femaleCheckBox, null, this.agreementListener);
            // The before, on and after callback slots are null, so the text watcher only forwards
            // each change to the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nicknameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.wechatEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, wechatWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, aboutWatcher);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // TextViewBindingAdapter.setText returns early when the contents already match, so
            // text that a watcher has just written back does not reset the editor's cursor or
            // report another change.
            TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.heightTextView, viewModelHeightStrGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.weightTextView, viewModelWeightStrGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // A missing avatarUrl field passes null to the ViewAdapter image setter.
            ViewAdapter.setImageUri(this.avatarImage, viewModelAvatarUrlGet, 0, true);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameEditText, viewModelNicknameStrGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.cityTextView, viewModelCityStrGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.professionTextView, viewModelProfessionalStrGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.objectTextView, viewModelObjectStrGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.wechatEditText, viewModelWechatStrGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The Integer is used directly as a visibility, so promotionCodeVisibility needs to
            // hold one of View's visibility constants.
            this.codeLayout.setVisibility(viewModelIsCodeInt);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // nicknameEdit shows signature, the same field aboutWatcher writes into.
            TextViewBindingAdapter.setText(this.nicknameEdit, viewModelAboutStrGet);
        }
        // Runs on every pass, even when no bit of this binding applied, so pending toolbar work is
        // executed together with this layout.
        executeBindingsOn(toolbarInclude);
    }
}
