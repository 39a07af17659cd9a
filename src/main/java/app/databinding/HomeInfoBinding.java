/*
 * Binds a profile-detail screen's views to a HomeInfoViewModel through the Android data binding
 * library. The constructors pull the inflated views out of the layout into fields and then request
 * a full bind, and setViewModel or setVariable stores the model and marks it dirty. Twenty-six
 * ObservableFields on the model are each registered under a local id from 0 to 25. Their change
 * callbacks reach onFieldChange, which sets the matching bit in mDirtyFlags. executeBindings later
 * takes and clears those bits, reads only the dirty fields from the model, and pushes text,
 * visibility, the avatar image and click commands onto the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsatra.rallatia.expand.binding.ViewAdapter;
import com.jalsatra.rallatia.expand.weight.CircleImageView;
import com.jalsatra.rallatia.expand.weight.photomanager.PhotoManagerLayout;
import com.jalsatra.rallatia.ui.home.info.HomeInfoViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Adds the runtime behaviour to FragmentHomeInfoBinding. The parent holds viewModel and the views
 * passed to its constructor; this class adds the other view fields, the dirty-bit bookkeeping and
 * the code that copies model values into views. The state shared between binding and the observer
 * callbacks is mDirtyFlags, and every access to it here happens inside synchronized(this).
 */
public class HomeInfoBinding extends FragmentHomeInfoBinding {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to expand beyond this layout's
     * own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to fixed slots in the bindings array, so that mapBindings stores views that
     * have an ID but no binding expression at known indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 33 to 38 come after slots 0 to 32, which hold the views whose tags the constructor
        // clears, so the first constructor asks mapBindings for 39 slots.
        sViewsWithIds.put(com.jalsatra.rallatia.R.id.scrollView, 33);
        sViewsWithIds.put(com.jalsatra.rallatia.R.id.ll_manger_dynamic, 34);
        sViewsWithIds.put(com.jalsatra.rallatia.R.id.photoManagerLayout, 35);
        sViewsWithIds.put(com.jalsatra.rallatia.R.id.tv_wechat, 36);
        sViewsWithIds.put(com.jalsatra.rallatia.R.id.toolbar, 37);
        sViewsWithIds.put(com.jalsatra.rallatia.R.id.iv_right_icon, 38);
    }

    /**
     * Each of these views is read from the bindings array in the second constructor and has its
     * tag cleared there. executeBindings then writes it or gives it a click command.
     */
    public final FrameLayout flCopyLayout;
    public final TextView tvDynamic;
    public final TextView tvLockPhotoCount;
    public final TextView tvLockPhotoBuyAmount;
    public final TextView tvAskAbout;
    public final TextView tvBtnPhotos;
    public final TextView tvNickNameLabel;
    public final LinearLayout llHidden;
    public final TextView tvHeight;
    public final TextView tvWeight;
    public final TextView tvCity;
    public final TextView tvExpectObject;
    public final FrameLayout flAuthInfo;
    public final TextView tvCopyWechat;
    public final TextView tvIntroduce;
    public final ImageView ivVip;
    public final FrameLayout flEmpty;
    public final TextView tvLocation;
    public final TextView tvConstellation;
    public final TextView tvProfession;
    public final TextView tvAuthLevel;
    // One bit per observed view-model field; 0x4000000 marks the view model itself, 0x8000000 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the view tree and fills a 39-slot array, indexed by
     * the layout's binding tags and by sViewsWithIds, and the other constructor unpacks that
     * array.
     */
    public HomeInfoBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Expects the array that mapBindings builds. A slot that holds a different view type than its
     * cast throws ClassCastException here, so the slot indexes must match the layout.
     */
    public HomeInfoBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 26 passed up is the number of observable fields this binding can register, matching
        // local ids 0 to 25 in updateRegistration and onFieldChange. The other arguments are the
        // parent's view fields, including slots 33 to 38 from sViewsWithIds.
        super(component, view, 26, (FrameLayout) bindings[13], (ImageView) bindings[10], (CircleImageView) bindings[1], (ImageView) bindings[30], (ImageView) bindings[31], (ImageView) bindings[28], (ImageView) bindings[38], (LinearLayout) bindings[17], (LinearLayout) bindings[14], (LinearLayout) bindings[34], (PhotoManagerLayout) bindings[35], (SmartRefreshLayout) bindings[0], (NestedScrollView) bindings[33], (Toolbar) bindings[37], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[29], (TextView) bindings[36]);
        // mapBindings finds bound views by the tags the layout puts on them, and each tag is reset
        // to null once its view is stored in a field.
        this.frameLayout.setTag(null);
        this.imageView1.setTag(null);
        this.circleAvatarImage.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        // Each field below is read from a fixed slot of the same array, and the slot must hold the
        // declared view type.
        this.flCopyLayout = (FrameLayout) bindings[11];
        this.flCopyLayout.setTag(null);
        this.tvDynamic = (TextView) bindings[12];
        this.tvDynamic.setTag(null);
        this.tvLockPhotoCount = (TextView) bindings[15];
        this.tvLockPhotoCount.setTag(null);
        this.tvLockPhotoBuyAmount = (TextView) bindings[16];
        this.tvLockPhotoBuyAmount.setTag(null);
        this.tvAskAbout = (TextView) bindings[18];
        this.tvAskAbout.setTag(null);
        this.tvBtnPhotos = (TextView) bindings[19];
        this.tvBtnPhotos.setTag(null);
        this.tvNickNameLabel = (TextView) bindings[2];
        this.tvNickNameLabel.setTag(null);
        this.llHidden = (LinearLayout) bindings[20];
        this.llHidden.setTag(null);
        this.tvHeight = (TextView) bindings[21];
        this.tvHeight.setTag(null);
        this.tvWeight = (TextView) bindings[22];
        this.tvWeight.setTag(null);
        this.tvCity = (TextView) bindings[23];
        this.tvCity.setTag(null);
        this.tvExpectObject = (TextView) bindings[24];
        this.tvExpectObject.setTag(null);
        this.flAuthInfo = (FrameLayout) bindings[25];
        this.flAuthInfo.setTag(null);
        this.tvCopyWechat = (TextView) bindings[26];
        this.tvCopyWechat.setTag(null);
        this.tvIntroduce = (TextView) bindings[27];
        this.tvIntroduce.setTag(null);
        this.ivVip = (ImageView) bindings[3];
        this.ivVip.setTag(null);
        this.flEmpty = (FrameLayout) bindings[32];
        this.flEmpty.setTag(null);
        this.tvLocation = (TextView) bindings[4];
        this.tvLocation.setTag(null);
        this.tvConstellation = (TextView) bindings[7];
        this.tvConstellation.setTag(null);
        this.tvProfession = (TextView) bindings[8];
        this.tvProfession.setTag(null);
        this.tvAuthLevel = (TextView) bindings[9];
        this.tvAuthLevel.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found from that
        // view.
        setRootTag(view);
        // Runs last, after every view field is set, so the first bind has all its targets. It sets
        // only the full-rebind bit and schedules the bind rather than running it here.
        invalidateAll();
    }

    /**
     * Generic setter used by code that does not know the layout. Variable id 2 is the only one
     * handled, and it routes to setViewModel; any other id leaves the binding untouched and
     * returns false, so the caller knows the value was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((HomeInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeInfoViewModel viewModel) {
        // Stores the model first, then marks bit 26, so the next executeBindings re-reads every
        // observable field and rebinds all click commands from the new model.
        this.viewModel = viewModel;
        // The lock keeps this OR from racing with executeBindings, which reads and clears the
        // flags under the same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that property 2, the view model, changed.
        notifyPropertyChanged(2);
        // Schedules a bind instead of applying values now, so several changes made before the pass
        // runs end up in a single executeBindings call.
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id given to
     * updateRegistration inside executeBindings, so the case numbers here must match those
     * registrations one for one. For example, nickName is registered as 22 and lands in
     * onChangeViewModelNickName, which sets bit 22 (0x400000).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeViewModelIsLockPhotos((ObservableField<Integer>) object, fieldId);
        case 1:
            return onChangeViewModelIsVip((ObservableField<Integer>) object, fieldId);
        case 2:
            return onChangeViewModelAge((ObservableField<String>) object, fieldId);
        case 3:
            return onChangeViewModelIsEmpty((ObservableField<Integer>) object, fieldId);
        case 4:
            return onChangeViewModelIsAskPhotos((ObservableField<Integer>) object, fieldId);
        case 5:
            return onChangeViewModelExpectObjectInfo((ObservableField<String>) object, fieldId);
        case 6:
            return onChangeViewModelIsWechatCopy((ObservableField<Integer>) object, fieldId);
        case 7:
            return onChangeViewModelDynamic((ObservableField<String>) object, fieldId);
        case 8:
            return onChangeViewModelProfession((ObservableField<String>) object, fieldId);
        case 9:
            return onChangeViewModelLockPhotoBuyAount((ObservableField<String>) object, fieldId);
        case 10:
            return onChangeViewModelLocationInfo((ObservableField<String>) object, fieldId);
        case 11:
            return onChangeViewModelLockPhotoCount((ObservableField<String>) object, fieldId);
        case 12:
            return onChangeViewModelAskAbout((ObservableField<String>) object, fieldId);
        case 13:
            return onChangeViewModelIsAuth((ObservableField<Integer>) object, fieldId);
        case 14:
            return onChangeViewModelWeightInfo((ObservableField<String>) object, fieldId);
        case 15:
            return onChangeViewModelAuthLevel((ObservableField<String>) object, fieldId);
        case 16:
            return onChangeViewModelIsHidden((ObservableField<Integer>) object, fieldId);
        case 17:
            return onChangeViewModelIsbtnPhotos((ObservableField<Integer>) object, fieldId);
        case 18:
            return onChangeViewModelHeightInfo((ObservableField<String>) object, fieldId);
        case 19:
            return onChangeViewModelIntroduceInfo((ObservableField<String>) object, fieldId);
        case 20:
            return onChangeViewModelConstellation((ObservableField<String>) object, fieldId);
        case 21:
            return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
        case 22:
            return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        case 23:
            return onChangeViewModelIsEmptyPhotos((ObservableField<Integer>) object, fieldId);
        case 24:
            return onChangeViewModelCityInfo((ObservableField<String>) object, fieldId);
        case 25:
            return onChangeViewModelCopyWechatNoStr((ObservableField<String>) object, fieldId);
        }
        // An unknown id means no field of this binding changed, so no rebind is requested.
        return false;
    }

    /**
     * Every handler below follows this shape. fieldId 0 means the whole observable changed, which
     * is how ObservableField.set notifies, so the handler sets its own dirty bit and returns true,
     * which makes the framework schedule a rebind. Other ids are ignored. Here local id 0 maps to
     * bit 0 (0x1).
     */
    private boolean onChangeViewModelIsLockPhotos(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 sets bit 1 (0x2), which the ivVip visibility block later reads.
     */
    private boolean onChangeViewModelIsVip(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 sets bit 2 (0x4), which drives the age text.
     */
    private boolean onChangeViewModelAge(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (0x8) controls flEmpty visibility through the 0xc000008 mask.
     */
    private boolean onChangeViewModelIsEmpty(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAskPhotos(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (0x20) refreshes tvExpectObject.
     */
    private boolean onChangeViewModelExpectObjectInfo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsWechatCopy(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDynamic(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfession(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (0x200) is checked with the mask 0xc000200 before tvLockPhotoBuyAmount is set.
     */
    private boolean onChangeViewModelLockPhotoBuyAount(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocationInfo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLockPhotoCount(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAskAbout(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (0x2000) updates only imageView1's visibility; its click command does not depend on
     * this bit.
     */
    private boolean onChangeViewModelIsAuth(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeightInfo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAuthLevel(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsHidden(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsbtnPhotos(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeightInfo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 (0x80000) refreshes tvIntroduce.
     */
    private boolean onChangeViewModelIntroduceInfo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConstellation(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImgUrl(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 (0x400000) updates two views, tvNickNameLabel and textView3, because both read
     * nickName.
     */
    private boolean onChangeViewModelNickName(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmptyPhotos(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 (0x1000000) combined with bits 26 and 27 gives the 0xd000000 mask used for tvCity.
     */
    private boolean onChangeViewModelCityInfo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 (0x2000000) is the highest field bit. With bits 26 and 27 it forms the 0xe000000 mask
     * for the tvCopyWechat text.
     */
    private boolean onChangeViewModelCopyWechatNoStr(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 27 alone is enough because every block in
            // executeBindings includes bit 27 in its mask, so any pending field bits are covered.
            mDirtyFlags = 0x8000000L;
        }
        // Schedules the full bind; no view is written until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including right after construction when
        // invalidateAll has set bit 27. It returns false once executeBindings has cleared the
        // flags and no change has arrived since.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies dirty model values into views. Each section reads and writes only when its own bit,
     * bit 26 or bit 27 is set, so a field that has not changed is neither read nor written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel is called
        // at the same time.
        HomeInfoViewModel viewModel = this.viewModel;
        // Starts as null because its block below has no else branch. When bits 25, 26 and 27 are
        // all clear the value stays null, and its text write is skipped anyway.
        String copyWechatNoStr = null;
        BindingCommand onTitleLeftClick;
        BindingCommand onMoreIconClick;
        String cityInfo;
        BindingCommand onBtnPhotosClick;
        String age;
        int isEmptyVisibility;
        String expectObjectInfo;
        int isWechatCopyVisibility;
        String dynamic;
        String profession;
        String lockPhotoBuyAount;
        String locationInfo;
        String lockPhotoCount;
        String askAbout;
        int isAuthVisibility;
        String weightInfo;
        String authLevel;
        int isHiddenVisibility;
        String heightInfo;
        String introduceInfo;
        String constellation;
        int isEmptyPhotosVisibility;
        BindingCommand onPhotoClick;
        BindingCommand onImgMoreClick;
        BindingCommand onCopyLayoutClick;
        int isLockPhotosVisibility;
        int isVipVisibility;
        BindingCommand onTitleRightClick;
        int isbtnPhotosVisibility;
        BindingCommand onPhotosButtonClick;
        BindingCommand onInfoActionClick;
        String imgUrl;
        int isAskPhotosVisibility;
        String nickName;
        // 0xfffffff covers bits 0 to 27, every bit that any mask below uses. If none is set, the
        // else branch fills the locals with null or 0, and every later write is skipped because
        // each mask is a subset of this one.
        if ((0xfffffffL & dirtyFlags) != 0L) {
            // Commands are plain fields, not observables, so they are re-read only when the model
            // is replaced (bit 26) or on a full rebind (bit 27). A null model yields null
            // commands, which are handed to the click adapter unchanged.
            if ((dirtyFlags & 0xc000000L) != 0L && viewModel != null) {
                onInfoActionClick = viewModel.followCommand;
                onPhotosButtonClick = viewModel.onPhotosButtonClick;
                onImgMoreClick = viewModel.directChatCommand;
                onTitleRightClick = viewModel.callCommand;
                onBtnPhotosClick = viewModel.weixinCommand;
                onTitleLeftClick = viewModel.closeCommand;
                onCopyLayoutClick = viewModel.dynamicsCommand;
                onMoreIconClick = viewModel.vipLevelCommand;
                onPhotoClick = viewModel.chatCommand;
            } else {
                onInfoActionClick = null;
                onPhotosButtonClick = null;
                onPhotoClick = null;
                onImgMoreClick = null;
                onTitleRightClick = null;
                onCopyLayoutClick = null;
                onMoreIconClick = null;
                onBtnPhotosClick = null;
                onTitleLeftClick = null;
            }
            // Each field section uses the mask 0xc000000 plus its own bit. Example: after only
            // photoHintVisibility changes, dirtyFlags is 0x1, and 0x1 & 0xc000001 is nonzero, so
            // this section runs while sections such as 0xc000002 are skipped.
            if ((dirtyFlags & 0xc000001L) != 0L) {
                ObservableField<Integer> isLockPhotosField;
                if (viewModel != null) {
                    isLockPhotosField = viewModel.photoHintVisibility;
                } else {
                    isLockPhotosField = null;
                }
                // Registers the observable under local id 0, replacing any listener left from an
                // earlier model. A null field removes the registration, so a null model stops
                // notifications for this id.
                updateRegistration(0, isLockPhotosField);
                // safeUnbox turns a null Integer into 0, which setVisibility treats as
                // View.VISIBLE, so a missing field or an unset value shows its view.
                isLockPhotosVisibility = ViewDataBinding.safeUnbox(isLockPhotosField != null ? isLockPhotosField.get() : null);
            } else {
                // This value is never used, because the matching write below uses the same mask
                // and is skipped whenever this branch runs.
                isLockPhotosVisibility = 0;
            }
            if ((dirtyFlags & 0xc000002L) != 0L) {
                ObservableField<Integer> isVipField;
                if (viewModel != null) {
                    isVipField = viewModel.vipIconVisibility;
                } else {
                    isVipField = null;
                }
                updateRegistration(1, isVipField);
                isVipVisibility = ViewDataBinding.safeUnbox(isVipField != null ? isVipField.get() : null);
            } else {
                isVipVisibility = 0;
            }
            if ((dirtyFlags & 0xc000004L) != 0L) {
                ObservableField<String> ageField;
                if (viewModel != null) {
                    ageField = viewModel.age;
                } else {
                    ageField = null;
                }
                updateRegistration(2, ageField);
                // String fields pass a null value through unchanged when the observable is
                // missing, so null reaches the text write below.
                if (ageField != null) {
                    age = ageField.get();
                } else {
                    age = null;
                }
            } else {
                age = null;
            }
            // Reads visitorVisibility; the result goes to flEmpty further down.
            if ((dirtyFlags & 0xc000008L) != 0L) {
                ObservableField<Integer> isEmptyField;
                if (viewModel != null) {
                    isEmptyField = viewModel.visitorVisibility;
                } else {
                    isEmptyField = null;
                }
                updateRegistration(3, isEmptyField);
                isEmptyVisibility = ViewDataBinding.safeUnbox(isEmptyField != null ? isEmptyField.get() : null);
            } else {
                isEmptyVisibility = 0;
            }
            if ((dirtyFlags & 0xc000010L) != 0L) {
                ObservableField<Integer> isAskPhotosField;
                if (viewModel != null) {
                    isAskPhotosField = viewModel.albumLockVisibility;
                } else {
                    isAskPhotosField = null;
                }
                updateRegistration(4, isAskPhotosField);
                isAskPhotosVisibility = ViewDataBinding.safeUnbox(isAskPhotosField != null ? isAskPhotosField.get() : null);
            } else {
                isAskPhotosVisibility = 0;
            }
            if ((dirtyFlags & 0xc000020L) != 0L) {
                ObservableField<String> expectObjectInfoField;
                if (viewModel != null) {
                    expectObjectInfoField = viewModel.expectPartner;
                } else {
                    expectObjectInfoField = null;
                }
                updateRegistration(5, expectObjectInfoField);
                if (expectObjectInfoField != null) {
                    expectObjectInfo = expectObjectInfoField.get();
                } else {
                    expectObjectInfo = null;
                }
            } else {
                expectObjectInfo = null;
            }
            if ((dirtyFlags & 0xc000040L) != 0L) {
                ObservableField<Integer> isWechatCopyField;
                if (viewModel != null) {
                    isWechatCopyField = viewModel.weixinVisibility;
                } else {
                    isWechatCopyField = null;
                }
                updateRegistration(6, isWechatCopyField);
                isWechatCopyVisibility = ViewDataBinding.safeUnbox(isWechatCopyField != null ? isWechatCopyField.get() : null);
            } else {
                isWechatCopyVisibility = 0;
            }
            // Reads dynamicsTitle as the text for tvDynamic.
            if ((dirtyFlags & 0xc000080L) != 0L) {
                ObservableField<String> dynamicField;
                if (viewModel != null) {
                    dynamicField = viewModel.dynamicsTitle;
                } else {
                    dynamicField = null;
                }
                updateRegistration(7, dynamicField);
                if (dynamicField != null) {
                    dynamic = dynamicField.get();
                } else {
                    dynamic = null;
                }
            } else {
                dynamic = null;
            }
            if ((dirtyFlags & 0xc000100L) != 0L) {
                ObservableField<String> professionField;
                if (viewModel != null) {
                    professionField = viewModel.profession;
                } else {
                    professionField = null;
                }
                updateRegistration(8, professionField);
                if (professionField != null) {
                    profession = professionField.get();
                } else {
                    profession = null;
                }
            } else {
                profession = null;
            }
            // unlockHint (bit 9) becomes the tvLockPhotoBuyAmount text.
            if ((dirtyFlags & 0xc000200L) != 0L) {
                ObservableField<String> lockPhotoBuyAountField;
                if (viewModel != null) {
                    lockPhotoBuyAountField = viewModel.unlockHint;
                } else {
                    lockPhotoBuyAountField = null;
                }
                updateRegistration(9, lockPhotoBuyAountField);
                if (lockPhotoBuyAountField != null) {
                    lockPhotoBuyAount = lockPhotoBuyAountField.get();
                } else {
                    lockPhotoBuyAount = null;
                }
            } else {
                lockPhotoBuyAount = null;
            }
            if ((dirtyFlags & 0xc000400L) != 0L) {
                ObservableField<String> locationInfoField;
                if (viewModel != null) {
                    locationInfoField = viewModel.infoLine;
                } else {
                    locationInfoField = null;
                }
                updateRegistration(10, locationInfoField);
                if (locationInfoField != null) {
                    locationInfo = locationInfoField.get();
                } else {
                    locationInfo = null;
                }
            } else {
                locationInfo = null;
            }
            // photoHint (bit 11) becomes the tvLockPhotoCount text.
            if ((dirtyFlags & 0xc000800L) != 0L) {
                ObservableField<String> lockPhotoCountField;
                if (viewModel != null) {
                    lockPhotoCountField = viewModel.photoHint;
                } else {
                    lockPhotoCountField = null;
                }
                updateRegistration(11, lockPhotoCountField);
                if (lockPhotoCountField != null) {
                    lockPhotoCount = lockPhotoCountField.get();
                } else {
                    lockPhotoCount = null;
                }
            } else {
                lockPhotoCount = null;
            }
            // lockMessage (bit 12) is the tvAskAbout text.
            if ((dirtyFlags & 0xc001000L) != 0L) {
                ObservableField<String> askAboutField;
                if (viewModel != null) {
                    askAboutField = viewModel.lockMessage;
                } else {
                    askAboutField = null;
                }
                updateRegistration(12, askAboutField);
                if (askAboutField != null) {
                    askAbout = askAboutField.get();
                } else {
                    askAbout = null;
                }
            } else {
                askAbout = null;
            }
            // authIconVisibility (bit 13) is later applied to imageView1.
            if ((dirtyFlags & 0xc002000L) != 0L) {
                ObservableField<Integer> isAuthField;
                if (viewModel != null) {
                    isAuthField = viewModel.authIconVisibility;
                } else {
                    isAuthField = null;
                }
                updateRegistration(13, isAuthField);
                isAuthVisibility = ViewDataBinding.safeUnbox(isAuthField != null ? isAuthField.get() : null);
            } else {
                isAuthVisibility = 0;
            }
            if ((dirtyFlags & 0xc004000L) != 0L) {
                ObservableField<String> weightInfoField;
                if (viewModel != null) {
                    weightInfoField = viewModel.weight;
                } else {
                    weightInfoField = null;
                }
                updateRegistration(14, weightInfoField);
                if (weightInfoField != null) {
                    weightInfo = weightInfoField.get();
                } else {
                    weightInfo = null;
                }
            } else {
                weightInfo = null;
            }
            if ((dirtyFlags & 0xc008000L) != 0L) {
                ObservableField<String> authLevelField;
                if (viewModel != null) {
                    authLevelField = viewModel.authText;
                } else {
                    authLevelField = null;
                }
                updateRegistration(15, authLevelField);
                if (authLevelField != null) {
                    authLevel = authLevelField.get();
                } else {
                    authLevel = null;
                }
            } else {
                authLevel = null;
            }
            if ((dirtyFlags & 0xc010000L) != 0L) {
                ObservableField<Integer> isHiddenField;
                if (viewModel != null) {
                    isHiddenField = viewModel.albumVisibility;
                } else {
                    isHiddenField = null;
                }
                updateRegistration(16, isHiddenField);
                isHiddenVisibility = ViewDataBinding.safeUnbox(isHiddenField != null ? isHiddenField.get() : null);
            } else {
                isHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0xc020000L) != 0L) {
                ObservableField<Integer> isbtnPhotosField;
                if (viewModel != null) {
                    isbtnPhotosField = viewModel.applyVisibility;
                } else {
                    isbtnPhotosField = null;
                }
                updateRegistration(17, isbtnPhotosField);
                isbtnPhotosVisibility = ViewDataBinding.safeUnbox(isbtnPhotosField != null ? isbtnPhotosField.get() : null);
            } else {
                isbtnPhotosVisibility = 0;
            }
            // stature (bit 18) feeds tvHeight.
            if ((dirtyFlags & 0xc040000L) != 0L) {
                ObservableField<String> heightInfoField;
                if (viewModel != null) {
                    heightInfoField = viewModel.stature;
                } else {
                    heightInfoField = null;
                }
                updateRegistration(18, heightInfoField);
                if (heightInfoField != null) {
                    heightInfo = heightInfoField.get();
                } else {
                    heightInfo = null;
                }
            } else {
                heightInfo = null;
            }
            if ((dirtyFlags & 0xc080000L) != 0L) {
                ObservableField<String> introduceInfoField;
                if (viewModel != null) {
                    introduceInfoField = viewModel.signature;
                } else {
                    introduceInfoField = null;
                }
                updateRegistration(19, introduceInfoField);
                if (introduceInfoField != null) {
                    introduceInfo = introduceInfoField.get();
                } else {
                    introduceInfo = null;
                }
            } else {
                introduceInfo = null;
            }
            if ((dirtyFlags & 0xc100000L) != 0L) {
                ObservableField<String> constellationField;
                if (viewModel != null) {
                    constellationField = viewModel.constellation;
                } else {
                    constellationField = null;
                }
                updateRegistration(20, constellationField);
                if (constellationField != null) {
                    constellation = constellationField.get();
                } else {
                    constellation = null;
                }
            } else {
                constellation = null;
            }
            // avatar (bit 21) supplies the string that is handed to circleAvatarImage's image
            // adapter.
            if ((dirtyFlags & 0xc200000L) != 0L) {
                ObservableField<String> imgUrlField;
                if (viewModel != null) {
                    imgUrlField = viewModel.avatar;
                } else {
                    imgUrlField = null;
                }
                updateRegistration(21, imgUrlField);
                if (imgUrlField != null) {
                    imgUrl = imgUrlField.get();
                } else {
                    imgUrl = null;
                }
            } else {
                imgUrl = null;
            }
            // nickName (bit 22) is read once here and written to two views below.
            if ((dirtyFlags & 0xc400000L) != 0L) {
                ObservableField<String> nickNameField;
                if (viewModel != null) {
                    nickNameField = viewModel.nickName;
                } else {
                    nickNameField = null;
                }
                updateRegistration(22, nickNameField);
                if (nickNameField != null) {
                    nickName = nickNameField.get();
                } else {
                    nickName = null;
                }
            } else {
                nickName = null;
            }
            if ((dirtyFlags & 0xc800000L) != 0L) {
                ObservableField<Integer> isEmptyPhotosField;
                if (viewModel != null) {
                    isEmptyPhotosField = viewModel.photosVisibility;
                } else {
                    isEmptyPhotosField = null;
                }
                updateRegistration(23, isEmptyPhotosField);
                isEmptyPhotosVisibility = ViewDataBinding.safeUnbox(isEmptyPhotosField != null ? isEmptyPhotosField.get() : null);
            } else {
                isEmptyPhotosVisibility = 0;
            }
            // Mask 0xd000000 is bit 24 (0x1000000) plus bits 26 and 27.
            if ((dirtyFlags & 0xd000000L) != 0L) {
                ObservableField<String> cityInfoField;
                if (viewModel != null) {
                    cityInfoField = viewModel.city;
                } else {
                    cityInfoField = null;
                }
                updateRegistration(24, cityInfoField);
                if (cityInfoField != null) {
                    cityInfo = cityInfoField.get();
                } else {
                    cityInfo = null;
                }
            } else {
                cityInfo = null;
            }
            // Mask 0xe000000 is bit 25 (0x2000000) plus bits 26 and 27.
            if ((dirtyFlags & 0xe000000L) != 0L) {
                ObservableField<String> copyWechatNoStrField;
                if (viewModel != null) {
                    copyWechatNoStrField = viewModel.weixinLabel;
                } else {
                    copyWechatNoStrField = null;
                }
                updateRegistration(25, copyWechatNoStrField);
                // No else branch is needed because copyWechatNoStr was set to null at its
                // declaration.
                if (copyWechatNoStrField != null) {
                    copyWechatNoStr = copyWechatNoStrField.get();
                }
            }
        } else {
            // Reached when none of bits 0 to 27 is set. These assignments only give every local a
            // definite value, since no view write below can run in this case.
            imgUrl = null;
            onInfoActionClick = null;
            onImgMoreClick = null;
            onBtnPhotosClick = null;
            onCopyLayoutClick = null;
            onPhotosButtonClick = null;
            onTitleRightClick = null;
            onMoreIconClick = null;
            onPhotoClick = null;
            onTitleLeftClick = null;
            dynamic = null;
            lockPhotoCount = null;
            lockPhotoBuyAount = null;
            askAbout = null;
            nickName = null;
            heightInfo = null;
            weightInfo = null;
            cityInfo = null;
            expectObjectInfo = null;
            copyWechatNoStr = null;
            introduceInfo = null;
            locationInfo = null;
            constellation = null;
            profession = null;
            authLevel = null;
            age = null;
            isAuthVisibility = 0;
            isEmptyPhotosVisibility = 0;
            isAskPhotosVisibility = 0;
            isEmptyVisibility = 0;
            isVipVisibility = 0;
            isWechatCopyVisibility = 0;
            isHiddenVisibility = 0;
            isbtnPhotosVisibility = 0;
            isLockPhotosVisibility = 0;
        }
        // Each write below is guarded by the same mask used to compute its value, so a local is
        // written to a view only in a pass where it was actually read from the model.
        if ((dirtyFlags & 0xc800000L) != 0L) {
            // photosVisibility (bit 23) decides whether frameLayout shows.
            this.frameLayout.setVisibility(isEmptyPhotosVisibility);
        }
        if ((dirtyFlags & 0xc002000L) != 0L) {
            // imageView1's visibility comes from isAuth (bit 13). Its click handler comes from the
            // view model below.
            this.imageView1.setVisibility(isAuthVisibility);
        }
        // Rebinds all nine click commands together whenever the model changes or a full rebind
        // runs. Changes to single fields never touch the listeners.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            // Command per view, by the assignments above: imageView1 runs vipLevelCommand,
            // imageView2 callCommand, imageView3 chatCommand, imageView4 closeCommand,
            // flCopyLayout dynamicsCommand, tvBtnPhotos onPhotosButtonClick, flAuthInfo
            // weixinCommand, tvCopyWechat directChatCommand and textView1 followCommand. Go by
            // those right-hand sides rather than the local names.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView1, onMoreIconClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView2, onTitleRightClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView3, onPhotoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView4, onTitleLeftClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.flCopyLayout, onCopyLayoutClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBtnPhotos, onPhotosButtonClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.flAuthInfo, onBtnPhotosClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCopyWechat, onImgMoreClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView1, onInfoActionClick, false);
        }
        // The avatar changes only with bit 21, a new model or a full rebind.
        if ((dirtyFlags & 0xc200000L) != 0L) {
            // Uses the project's own ViewAdapter, not the library one used for clicks; every call
            // passes the same 0 and true, so only imgUrl varies.
            ViewAdapter.setImageUri(this.circleAvatarImage, imgUrl, 0, true);
        }
        // albumLockVisibility (bit 4) drives layout1, and photoHintVisibility (bit 0) drives
        // layout2 just below.
        if ((dirtyFlags & 0xc000010L) != 0L) {
            this.layout1.setVisibility(isAskPhotosVisibility);
        }
        if ((dirtyFlags & 0xc000001L) != 0L) {
            this.layout2.setVisibility(isLockPhotosVisibility);
        }
        if ((dirtyFlags & 0xc000080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDynamic, dynamic);
        }
        if ((dirtyFlags & 0xc000800L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLockPhotoCount, lockPhotoCount);
        }
        if ((dirtyFlags & 0xc000200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLockPhotoBuyAmount, lockPhotoBuyAount);
        }
        if ((0xc001000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAskAbout, askAbout);
        }
        // applyVisibility (bit 17) decides whether tvBtnPhotos shows; its click command is set in
        // the command block above.
        if ((0xc020000L & dirtyFlags) != 0L) {
            this.tvBtnPhotos.setVisibility(isbtnPhotosVisibility);
        }
        // A single read of nickName feeds two text views.
        if ((0xc400000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvNickNameLabel, nickName);
            TextViewBindingAdapter.setText(this.textView3, nickName);
        }
        // albumVisibility (bit 16) controls llHidden.
        if ((0xc010000L & dirtyFlags) != 0L) {
            this.llHidden.setVisibility(isHiddenVisibility);
        }
        if ((0xc040000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvHeight, heightInfo);
        }
        if ((0xc004000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvWeight, weightInfo);
        }
        // tvCity text is refreshed on bit 24, a new model or a full rebind.
        if ((0xd000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCity, cityInfo);
        }
        if ((dirtyFlags & 0xc000020L) != 0L) {
            TextViewBindingAdapter.setText(this.tvExpectObject, expectObjectInfo);
        }
        // tvCopyWechat takes its text here (bit 25), its visibility just below (bit 6) and its
        // click command above (bits 26 and 27). Each has its own mask, so one can change without
        // the others.
        if ((0xe000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCopyWechat, copyWechatNoStr);
        }
        if ((dirtyFlags & 0xc000040L) != 0L) {
            this.tvCopyWechat.setVisibility(isWechatCopyVisibility);
        }
        if ((0xc080000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvIntroduce, introduceInfo);
        }
        // vipIconVisibility (bit 1) shows or hides ivVip.
        if ((dirtyFlags & 0xc000002L) != 0L) {
            this.ivVip.setVisibility(isVipVisibility);
        }
        // visitorVisibility (bit 3) controls flEmpty.
        if ((dirtyFlags & 0xc000008L) != 0L) {
            this.flEmpty.setVisibility(isEmptyVisibility);
        }
        // infoLine (bit 10) is the text of tvLocation.
        if ((0xc000400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvLocation, locationInfo);
        }
        if ((0xc100000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvConstellation, constellation);
        }
        if ((0xc000100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvProfession, profession);
        }
        // authText (bit 15) goes to tvAuthLevel, while the separate authIconVisibility (bit 13)
        // controls imageView1.
        if ((0xc008000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAuthLevel, authLevel);
        }
        // This last write runs when bit 2 (0x4), bit 26 or bit 27 is set.
        if ((dirtyFlags & 0xc000004L) != 0L) {
            // Age is bit 2. Its text is written to textView2, a view passed to the parent constructor
            // rather than a field of this class.
            TextViewBindingAdapter.setText(this.textView2, age);
        }
    }
}
