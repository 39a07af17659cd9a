/*
 * Connects a profile screen layout to a MySelfViewModel through Android data binding. The
 * constructor collects the views found by mapBindings, clears their layout tags and marks
 * everything dirty. setViewModel and the seventeen ObservableField listeners routed through
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, re-reads just the dirty fields, moves its listeners onto them, and
 * pushes text, visibility, the avatar image and click commands into the views. Each method here
 * that touches mDirtyFlags does so inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MySelfBindingImpl extends MySelfBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Views that have an id but no binding expression get a slot in the bindings array here.
        // For example, R.id.refresh goes to slot 34, which is why the constructor casts
        // bindings[34] to SmartRefreshLayout. Slots 34 to 39 come after slots 0 to 33, which the
        // tagged views take, so the array size passed to mapBindings is 40.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 34);
        sViewsWithIds.put(R.id.nested_scroll, 35);
        sViewsWithIds.put(R.id.ll_manger_dynamic, 36);
        sViewsWithIds.put(R.id.photoManagerLayout, 37);
        sViewsWithIds.put(R.id.ll_isViewImgClear, 38);
        sViewsWithIds.put(R.id.ll_bar, 39);
    }
    // views
    @NonNull
    public final FrameLayout flRoot;

    /**
     * Inflation entry point: mapBindings walks the root's view tree and fills a 40-slot array,
     * using the tags of bound views and sViewsWithIds for the rest, then hands that array to the
     * constructor below.
     */
    public MySelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view out of a fixed slot. A slot holding a view of another type fails here with
     * ClassCastException. The 17 passed to super is the number of observable fields this binding
     * listens to, which matches the localFieldId cases 0 to 16 in onFieldChange and the ids given
     * to updateRegistration.
     */
    public MySelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.shehuan.niv.NiceImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (com.jalsatra.rallatia.expand.weight.photomanager.PhotoManagerLayout) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so app code
        // that reads View tags does not see them. nicknameText and the other fields cleared here
        // without an assignment come from the arguments passed to super.
        this.nicknameText.setTag(null);
        this.genderIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.vipIcon.setTag(null);
        this.settingLayout.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.llNickNameRow = (android.widget.LinearLayout) bindings[11];
        this.llNickNameRow.setTag(null);
        this.tvProfession = (android.widget.TextView) bindings[12];
        this.tvProfession.setTag(null);
        this.llAgeRow = (android.widget.LinearLayout) bindings[13];
        this.llAgeRow.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[14];
        this.tvAge.setTag(null);
        this.flConstellation = (android.widget.FrameLayout) bindings[15];
        this.flConstellation.setTag(null);
        this.tvAuthStatus = (android.widget.TextView) bindings[16];
        this.tvAuthStatus.setTag(null);
        this.ivVipBadge = (android.widget.ImageView) bindings[17];
        this.ivVipBadge.setTag(null);
        this.vVipDivider = (android.view.View) bindings[18];
        this.vVipDivider.setTag(null);
        this.flVipContainer = (android.widget.FrameLayout) bindings[19];
        this.flVipContainer.setTag(null);
        this.tvVipExpiration = (android.widget.TextView) bindings[20];
        this.tvVipExpiration.setTag(null);
        this.flBlacklist = (android.widget.FrameLayout) bindings[21];
        this.flBlacklist.setTag(null);
        this.flLike = (android.widget.FrameLayout) bindings[24];
        this.flLike.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[25];
        this.tvLikeCount.setTag(null);
        this.vSeeDivider = (android.view.View) bindings[26];
        this.vSeeDivider.setTag(null);
        this.tvSeeCount = (android.widget.TextView) bindings[27];
        this.tvSeeCount.setTag(null);
        this.tvBlacklistCount = (android.widget.TextView) bindings[28];
        this.tvBlacklistCount.setTag(null);
        this.flPhotos = (android.widget.FrameLayout) bindings[29];
        this.flPhotos.setTag(null);
        this.flPhotoStatus = (android.widget.FrameLayout) bindings[30];
        this.flPhotoStatus.setTag(null);
        this.ivAuthBadge = (android.widget.ImageView) bindings[32];
        this.ivAuthBadge.setTag(null);
        this.ivMaleBadge = (android.widget.ImageView) bindings[33];
        this.ivMaleBadge.setTag(null);
        this.tvCertification = (android.widget.TextView) bindings[4];
        this.tvCertification.setTag(null);
        this.ivFireIcon = (android.widget.ImageView) bindings[5];
        this.ivFireIcon.setTag(null);
        this.tvConstellation = (android.widget.TextView) bindings[7];
        this.tvConstellation.setTag(null);
        this.tvImgFireCount = (android.widget.TextView) bindings[8];
        this.tvImgFireCount.setTag(null);
        this.llManagerDynamic = (android.widget.LinearLayout) bindings[9];
        this.llManagerDynamic.setTag(null);
        this.balanceText.setTag(null);
        this.followText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll has to come last
        // because it schedules the first executeBindings, which reads every view field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * These views are assigned once in the constructor from fixed slots of the bindings array.
     * executeBindings writes text, visibility or click commands into most of them.
     */
    public final android.widget.TextView tvTitle;
    public final android.widget.LinearLayout llNickNameRow;
    public final android.widget.TextView tvProfession;
    public final android.widget.LinearLayout llAgeRow;
    public final android.widget.TextView tvAge;
    public final android.widget.FrameLayout flConstellation;
    public final android.widget.TextView tvAuthStatus;
    public final android.widget.ImageView ivVipBadge;
    public final android.view.View vVipDivider;
    public final android.widget.FrameLayout flVipContainer;
    public final android.widget.TextView tvVipExpiration;
    public final android.widget.FrameLayout flBlacklist;
    public final android.widget.FrameLayout flLike;
    public final android.widget.TextView tvLikeCount;
    public final android.view.View vSeeDivider;
    public final android.widget.TextView tvSeeCount;
    public final android.widget.TextView tvBlacklistCount;
    public final android.widget.FrameLayout flPhotos;
    public final android.widget.FrameLayout flPhotoStatus;
    public final android.widget.ImageView ivAuthBadge;
    public final android.widget.ImageView ivMaleBadge;
    public final android.widget.TextView tvCertification;
    public final android.widget.ImageView ivFireIcon;
    public final android.widget.TextView tvConstellation;
    public final android.widget.TextView tvImgFireCount;
    public final android.widget.LinearLayout llManagerDynamic;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.myself.MySelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalsatra.rallatia.ui.myself.MySelfViewModel ViewModel) {
        this.mySelfViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhotos((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAgeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCertificationStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAuth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBlacklistCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMale((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsViewImgClear((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPhotoStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVipExpirationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelImgFireCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelProfessionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelConstellationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSeeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, reported as BR._all, marks bit 0 (0x1); a notification with any
     * other property id is ignored and returns false. The sixteen handlers below follow the same
     * pattern, each with its own bit from 0x2 up to 0x10000.
     */
    private boolean onChangeViewModelIsPhotos(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsPhotos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeName(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCertificationStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelCertificationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) belongs to vipVisibility, which executeBindings applies only to ivFireIcon.
     */
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) belongs to authVisibility, which sets both vipIcon and ivVipBadge.
     */
    private boolean onChangeViewModelIsAuth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlacklistCount(androidx.databinding.ObservableField<java.lang.String> ViewModelBlacklistCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) belongs to maleVisibility, which shows or hides vVipDivider and flVipContainer
     * together.
     */
    private boolean onChangeViewModelIsMale(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsViewImgClear(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsViewImgClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipExpirationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelVipExpirationTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgFireCount(androidx.databinding.ObservableField<java.lang.String> ViewModelImgFireCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) is the only field bit that reloads the avatar image, so changes to other
     * fields never restart that load.
     */
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfessionName(androidx.databinding.ObservableField<java.lang.String> ViewModelProfessionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConstellationName(androidx.databinding.ObservableField<java.lang.String> ViewModelConstellationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked trace: nickname.set fires this handler with localFieldId 15. Bit 0x8000 is set, and
     * executeBindings then sees 0x8000. The click-command block is skipped because 0x8000 &
     * 0x60000 is 0, and only the 0x68000 blocks run, rewriting tvCertification and balanceText.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) is the highest per-field bit. Bit 17 is the view model and bit 18 is the
     * full refresh, so 0x70000 covers visitorCount plus both.
     */
    private boolean onChangeViewModelSeeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSeeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change that arrives while this pass
        // runs sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. With no model, the writes below therefore bind null
        // text, null click commands and visibility 0, which is View.VISIBLE.
        java.lang.String viewModelNickName = null;
        // The model is read once into a local, so every block in this pass works on the same
        // instance even if setViewModel runs meanwhile.
        com.jalsatra.rallatia.ui.myself.MySelfViewModel viewModel = mySelfViewModel;
        java.lang.String viewModelCertificationStatus = null;
        int viewModelIsVipInt = 0;
        java.lang.String viewModelImgUrl = null;
        java.lang.String viewModelSeeCount = null;
        BindingCommand viewModelOpenFriendListCommand = null;
        int viewModelIsPhotosInt = 0;
        java.lang.String viewModelProfessionName = null;
        java.lang.String viewModelImgFireCount = null;
        BindingCommand viewModelOpenAuthCommand = null;
        BindingCommand viewModelOpenLikeManagerCommand = null;
        BindingCommand viewModelPickPhotoCommand = null;
        java.lang.String viewModelConstellationName = null;
        java.lang.String viewModelAgeName = null;
        BindingCommand viewModelAlbumPrivacyCommand = null;
        BindingCommand viewModelOpenWalletCommand = null;
        BindingCommand viewModelOpenVipCommand = null;
        int viewModelIsAuthInt = 0;
        BindingCommand viewModelOpenBlackListCommand = null;
        int viewModelIsViewImgClearInt = 0;
        java.lang.String viewModelBlacklistCount = null;
        int viewModelIsMaleInt = 0;
        java.lang.String viewModelVipExpirationTime = null;
        java.lang.String viewModelPhotoStatus = null;
        BindingCommand viewModelRestoreBurnedPhotosCommand = null;
        BindingCommand viewModelOpenDynamicManagerCommand = null;
        java.lang.String viewModelLikeCount = null;
        BindingCommand viewModelOpenUserInfoCommand = null;
        BindingCommand viewModelOpenInvitationCommand = null;
        BindingCommand viewModelOpenSettingCommand = null;
        BindingCommand viewModelOpenVisitorsCommand = null;

        // 0x7ffff covers bits 0 to 18. Every write mask below falls inside it, so when no bit is
        // set, no field is read and no view is touched.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // click commands are only re-read when the view model itself changes
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                // Commands are also re-read on a full refresh (bit 18), since 0x60000 holds both
                // bits. With a null model they all stay null.
                viewModelOpenVisitorsCommand = viewModel.openVisitorsCommand;
                viewModelOpenLikeManagerCommand = viewModel.openLikeManagerCommand;
                viewModelOpenAuthCommand = viewModel.openAuthCommand;
                viewModelOpenVipCommand = viewModel.openVipCommand;
                viewModelOpenFriendListCommand = viewModel.openFriendListCommand;
                viewModelRestoreBurnedPhotosCommand = viewModel.restoreBurnedPhotosCommand;
                viewModelPickPhotoCommand = viewModel.pickPhotoCommand;
                viewModelAlbumPrivacyCommand = viewModel.albumPrivacyCommand;
                viewModelOpenBlackListCommand = viewModel.openBlackListCommand;
                viewModelOpenDynamicManagerCommand = viewModel.openDynamicManagerCommand;
                viewModelOpenUserInfoCommand = viewModel.openUserInfoCommand;
                viewModelOpenSettingCommand = viewModel.openSettingCommand;
                viewModelOpenInvitationCommand = viewModel.openInvitationCommand;
                viewModelOpenWalletCommand = viewModel.openWalletCommand;
            }
            // Each block fires when its own bit or bit 17 or 18 is set; for example, 0x60001 is
            // 0x40000 | 0x20000 | 0x1. It fetches the current field object from the model, and
            // updateRegistration moves listener slot 0 onto it, dropping the listener on any
            // earlier object. With a null model it passes null, and the slot is left with no
            // listener.
            if ((dirtyFlags & 0x60001L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelIsPhotosField = null;
                if (viewModel != null) {
                    viewModelIsPhotosField = viewModel.photoListVisibility;
                }
                updateRegistration(0, viewModelIsPhotosField);
                // safeUnbox turns a null Integer into 0 instead of throwing, so a missing field or
                // an unset value yields 0.
                viewModelIsPhotosInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhotosField != null ? viewModelIsPhotosField.get() : null);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAgeNameField = null;
                if (viewModel != null) {
                    viewModelAgeNameField = viewModel.age;
                }
                updateRegistration(1, viewModelAgeNameField);
                // String values are read only when the field exists; otherwise the local stays
                // null.
                if (viewModelAgeNameField != null) {
                    viewModelAgeName = viewModelAgeNameField.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCertificationStatusField = null;
                if (viewModel != null) {
                    viewModelCertificationStatusField = viewModel.authStatus;
                }
                updateRegistration(2, viewModelCertificationStatusField);
                if (viewModelCertificationStatusField != null) {
                    viewModelCertificationStatus = viewModelCertificationStatusField.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelIsVipField = null;
                if (viewModel != null) {
                    viewModelIsVipField = viewModel.vipVisibility;
                }
                updateRegistration(3, viewModelIsVipField);
                viewModelIsVipInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVipField != null ? viewModelIsVipField.get() : null);
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelIsAuthField = null;
                if (viewModel != null) {
                    viewModelIsAuthField = viewModel.authVisibility;
                }
                updateRegistration(4, viewModelIsAuthField);
                viewModelIsAuthInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthField != null ? viewModelIsAuthField.get() : null);
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBlacklistCountField = null;
                if (viewModel != null) {
                    viewModelBlacklistCountField = viewModel.backCount;
                }
                updateRegistration(5, viewModelBlacklistCountField);
                if (viewModelBlacklistCountField != null) {
                    viewModelBlacklistCount = viewModelBlacklistCountField.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelIsMaleField = null;
                if (viewModel != null) {
                    viewModelIsMaleField = viewModel.maleVisibility;
                }
                updateRegistration(6, viewModelIsMaleField);
                viewModelIsMaleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaleField != null ? viewModelIsMaleField.get() : null);
            }
            // Bit 7 (0x80): imgFireVisibility later drives both vSeeDivider and tvBlacklistCount.
            if ((dirtyFlags & 0x60080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelIsViewImgClearField = null;
                if (viewModel != null) {
                    viewModelIsViewImgClearField = viewModel.imgFireVisibility;
                }
                updateRegistration(7, viewModelIsViewImgClearField);
                viewModelIsViewImgClearInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsViewImgClearField != null ? viewModelIsViewImgClearField.get() : null);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhotoStatusField = null;
                if (viewModel != null) {
                    viewModelPhotoStatusField = viewModel.albumPrivacyText;
                }
                updateRegistration(8, viewModelPhotoStatusField);
                if (viewModelPhotoStatusField != null) {
                    viewModelPhotoStatus = viewModelPhotoStatusField.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVipExpirationTimeField = null;
                if (viewModel != null) {
                    viewModelVipExpirationTimeField = viewModel.vipExpireText;
                }
                updateRegistration(9, viewModelVipExpirationTimeField);
                if (viewModelVipExpirationTimeField != null) {
                    viewModelVipExpirationTime = viewModelVipExpirationTimeField.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelImgFireCountField = null;
                if (viewModel != null) {
                    viewModelImgFireCountField = viewModel.imgFireText;
                }
                updateRegistration(10, viewModelImgFireCountField);
                if (viewModelImgFireCountField != null) {
                    viewModelImgFireCount = viewModelImgFireCountField.get();
                }
            }
            // portrait is read as a String and passed on to the app's image binding adapter
            // further down.
            if ((dirtyFlags & 0x60800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelImgUrlField = null;
                if (viewModel != null) {
                    viewModelImgUrlField = viewModel.portrait;
                }
                updateRegistration(11, viewModelImgUrlField);
                if (viewModelImgUrlField != null) {
                    viewModelImgUrl = viewModelImgUrlField.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProfessionNameField = null;
                if (viewModel != null) {
                    viewModelProfessionNameField = viewModel.profession;
                }
                updateRegistration(12, viewModelProfessionNameField);
                if (viewModelProfessionNameField != null) {
                    viewModelProfessionName = viewModelProfessionNameField.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLikeCountField = null;
                if (viewModel != null) {
                    viewModelLikeCountField = viewModel.followCount;
                }
                updateRegistration(13, viewModelLikeCountField);
                if (viewModelLikeCountField != null) {
                    viewModelLikeCount = viewModelLikeCountField.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelConstellationNameField = null;
                if (viewModel != null) {
                    viewModelConstellationNameField = viewModel.constellation;
                }
                updateRegistration(14, viewModelConstellationNameField);
                if (viewModelConstellationNameField != null) {
                    viewModelConstellationName = viewModelConstellationNameField.get();
                }
            }
            // One nickname value is written to two views, tvCertification and balanceText.
            if ((dirtyFlags & 0x68000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNickNameField = null;
                if (viewModel != null) {
                    viewModelNickNameField = viewModel.nickname;
                }
                updateRegistration(15, viewModelNickNameField);
                if (viewModelNickNameField != null) {
                    viewModelNickName = viewModelNickNameField.get();
                }
            }
            // 0x70000 is bit 16 plus bits 17 and 18, so visitorCount is re-read on its own change,
            // on a model change or on a full refresh.
            if ((dirtyFlags & 0x70000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSeeCountField = null;
                if (viewModel != null) {
                    viewModelSeeCountField = viewModel.visitorCount;
                }
                updateRegistration(16, viewModelSeeCountField);
                if (viewModelSeeCountField != null) {
                    viewModelSeeCount = viewModelSeeCountField.get();
                }
            }
        }
        // Click commands are rebound only with bit 17 or 18, matching the block where they were
        // read, so individual field changes leave the listeners alone. nicknameText and genderIcon
        // share pickPhotoCommand; every other view gets its own command.
        if ((dirtyFlags & 0x60000L) != 0) {
            ViewAdapter.onClickCommand(this.nicknameText, viewModelPickPhotoCommand, false);
            ViewAdapter.onClickCommand(this.genderIcon, viewModelPickPhotoCommand, false);
            ViewAdapter.onClickCommand(this.settingLayout, viewModelOpenUserInfoCommand, false);
            ViewAdapter.onClickCommand(this.llNickNameRow, viewModelOpenLikeManagerCommand, false);
            ViewAdapter.onClickCommand(this.llAgeRow, viewModelOpenBlackListCommand, false);
            ViewAdapter.onClickCommand(this.flConstellation, viewModelOpenAuthCommand, false);
            ViewAdapter.onClickCommand(this.flVipContainer, viewModelOpenVipCommand, false);
            ViewAdapter.onClickCommand(this.flBlacklist, viewModelOpenDynamicManagerCommand, false);
            ViewAdapter.onClickCommand(this.flLike, viewModelAlbumPrivacyCommand, false);
            ViewAdapter.onClickCommand(this.tvBlacklistCount, viewModelRestoreBurnedPhotosCommand, false);
            ViewAdapter.onClickCommand(this.flPhotos, viewModelOpenWalletCommand, false);
            ViewAdapter.onClickCommand(this.flPhotoStatus, viewModelOpenInvitationCommand, false);
            ViewAdapter.onClickCommand(this.ivAuthBadge, viewModelOpenFriendListCommand, false);
            ViewAdapter.onClickCommand(this.ivMaleBadge, viewModelOpenSettingCommand, false);
            ViewAdapter.onClickCommand(this.llManagerDynamic, viewModelOpenVisitorsCommand, false);
        }
        // Visibility integers go straight to setVisibility, so the model's Integer fields are
        // expected to hold View visibility constants.
        if ((dirtyFlags & 0x60001L) != 0) {
            this.genderIcon.setVisibility(viewModelIsPhotosInt);
        }
        // The avatar is loaded through the app's own binding adapter, only when bit 11, 17 or 18
        // is dirty.
        if ((dirtyFlags & 0x60800L) != 0) {
            com.jalsatra.rallatia.expand.binding.ViewAdapter.setImageUri(this.avatarImage, viewModelImgUrl, 0, true);
        }
        // vipIcon and ivVipBadge share one authVisibility value.
        if ((dirtyFlags & 0x60010L) != 0) {
            this.vipIcon.setVisibility(viewModelIsAuthInt);
            this.ivVipBadge.setVisibility(viewModelIsAuthInt);
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text, so an unchanged value causes no relayout.
        if ((dirtyFlags & 0x70000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSeeCount);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfession, viewModelLikeCount);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, viewModelBlacklistCount);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthStatus, viewModelCertificationStatus);
        }
        // vVipDivider and flVipContainer are hidden or shown together from one maleVisibility
        // value.
        if ((dirtyFlags & 0x60040L) != 0) {
            this.vVipDivider.setVisibility(viewModelIsMaleInt);
            this.flVipContainer.setVisibility(viewModelIsMaleInt);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipExpiration, viewModelVipExpirationTime);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, viewModelPhotoStatus);
        }
        // vSeeDivider and tvBlacklistCount follow one imgFireVisibility value together.
        if ((dirtyFlags & 0x60080L) != 0) {
            this.vSeeDivider.setVisibility(viewModelIsViewImgClearInt);
            this.tvBlacklistCount.setVisibility(viewModelIsViewImgClearInt);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeeCount, viewModelImgFireCount);
        }
        // Both views are rewritten whenever nickname, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x68000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertification, viewModelNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelNickName);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            this.ivFireIcon.setVisibility(viewModelIsVipInt);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, viewModelConstellationName);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgFireCount, viewModelProfessionName);
        }
        // Each view property is set by at most one block, so the order of these blocks does not
        // change the result.
        if ((dirtyFlags & 0x60002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, viewModelAgeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhotos
        flag 1 (0x2L): viewModel.ageName
        flag 2 (0x4L): viewModel.certificationStatus
        flag 3 (0x8L): viewModel.isVip
        flag 4 (0x10L): viewModel.isAuth
        flag 5 (0x20L): viewModel.blacklistCount
        flag 6 (0x40L): viewModel.isMale
        flag 7 (0x80L): viewModel.isViewImgClear
        flag 8 (0x100L): viewModel.photoStatus
        flag 9 (0x200L): viewModel.vipExpirationTime
        flag 10 (0x400L): viewModel.imgFireCount
        flag 11 (0x800L): viewModel.imgUrl
        flag 12 (0x1000L): viewModel.professionName
        flag 13 (0x2000L): viewModel.likeCount
        flag 14 (0x4000L): viewModel.constellationName
        flag 15 (0x8000L): viewModel.nickName
        flag 16 (0x10000L): viewModel.seeCount
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
