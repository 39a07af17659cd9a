/*
 * Keeps a post-detail layout in step with a DynamicInfoViewModel. Thirteen observable fields fill
 * text views, set view visibilities and load the avatar, and three commands are attached as click
 * handlers on five views. Each field has its own local id and dirty bit: ids 0 to 12 map to bits
 * 0x1 to 0x1000, while the view model has bit 0x2000 and invalidateAll uses 0x4000. onFieldChange
 * and setViewModel only set bits under the object lock and request a rebind. executeBindings takes
 * and clears the bits, reads and re-registers just the dirty fields, and only then applies their
 * values to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.binding.ViewAdapter;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoViewModel;
import com.shehuan.niv.NiceImageView;
import com.youth.banner.Banner;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DynamicInfoBindingImpl extends FragmentDynamicInfoBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen views have ids but no binding expressions. They are placed at indexes 15 to 27 of
     * the bindings array, after the tagged views at indexes 0 to 14.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.maincollapsing, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.iv_right_icon, 21);
        sViewsWithIds.put(R.id.ll_manger_user, 22);
        sViewsWithIds.put(R.id.nested_scroll_view, 23);
        sViewsWithIds.put(R.id.btn_screen, 24);
        sViewsWithIds.put(R.id.list, 25);
        sViewsWithIds.put(R.id.ll_bottom_input, 26);
        sViewsWithIds.put(R.id.tv_comment_content, 27);
    }

    // One bit per observed view model field, then one for the view model itself
    public long mDirtyFlags;
    /**
     * These bound views are not passed to the superclass constructor, so this class holds them
     * itself.
     */
    public final LinearLayout likeLayout;
    public final TextView likeCountText;
    public final FrameLayout rootFrame;
    public final ImageView nmIcon;
    public final TextView commentCountText;

    public DynamicInfoBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // The array has 28 slots, indexes 0 to 27: fifteen tagged views plus the thirteen id-only
        // views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    public DynamicInfoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 13 matches the local field ids 0-12 dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 13
                , (AppBarLayout) bindings[15]
                , (Banner) bindings[17]
                , (TextView) bindings[24]
                , (ImageView) bindings[18]
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (RecyclerView) bindings[25]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[22]
                , (CollapsingToolbarLayout) bindings[16]
                , (NestedScrollView) bindings[23]
                , (Toolbar) bindings[19]
                , (NiceImageView) bindings[1]
                , (TextView) bindings[27]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // invalidateAll below replaces this with 0x4000. That bit is part of every mask in executeBindings(), so
        // the first pass binds every view.
        this.mDirtyFlags = -1L;
        // Bound views carry layout tags used only to locate them in mapBindings. Each tag is
        // cleared once its view is in the array.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.likeLayout = (LinearLayout) bindings[11];
        this.likeLayout.setTag(null);
        this.likeCountText = (TextView) bindings[13];
        this.likeCountText.setTag(null);
        this.commentCountText = (TextView) bindings[14];
        this.commentCountText.setTag(null);
        this.nmIcon = (ImageView) bindings[4];
        this.nmIcon.setTag(null);
        this.niceAvatarImage.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x2000 or 0x4000, means executeBindings still has work to do.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16384, which is 0x4000, drops any pending field bits. Nothing is lost,
            // because the invalidate bit alone makes executeBindings re-read every field.
            this.mDirtyFlags = 16384;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelBottonLikeCount((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelIsAuth((ObservableField<Integer>) object, fieldId);
            case 2:
                return this.onChangeViewModelIsShowUserLike((ObservableField<Integer>) object, fieldId);
            case 3:
                return this.onChangeViewModelCommentCount((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 6:
                return this.onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 7:
                return this.onChangeViewModelIsNm((ObservableField<Integer>) object, fieldId);
            case 8:
                return this.onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 9:
                return this.onChangeViewModelIslocation((ObservableField<Integer>) object, fieldId);
            case 10:
                return this.onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 11:
                return this.onChangeViewModelNickName((ObservableField<String>) object, fieldId);
            case 12:
                return this.onChangeViewModelBottoncommentCount((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableField reports a value change with field id 0, so only that id sets bit 0x1, which
     * rewrites the likeCountText view. Other ids return false.
     */
    private boolean onChangeViewModelBottonLikeCount(final ObservableField<String> viewModelBottonLikeCount, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes executeBindings re-read authLevelVisibility and reset the visibility of
     * imageView3.
     */
    private boolean onChangeViewModelIsAuth(final ObservableField<Integer> viewModelIsAuth, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes executeBindings re-read identityHintVisibility and reset the visibility of
     * imageView2.
     */
    private boolean onChangeViewModelIsShowUserLike(final ObservableField<Integer> viewModelIsShowUserLike, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 re-reads the commentCountText field and rewrites textView2.
     */
    private boolean onChangeViewModelCommentCount(final ObservableField<String> viewModelCommentCount, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads createTimeText and rewrites textView4.
     */
    private boolean onChangeViewModelDate(final ObservableField<String> viewModelDate, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads title and rewrites textView7.
     */
    private boolean onChangeViewModelTitle(final ObservableField<String> viewModelTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads location and rewrites only the text of textView5.
     */
    private boolean onChangeViewModelAddress(final ObservableField<String> viewModelAddress, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-reads anonymousMarkVisibility and resets the visibility of nmIcon.
     */
    private boolean onChangeViewModelIsNm(final ObservableField<Integer> viewModelIsNm, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads content and rewrites textView3.
     */
    private boolean onChangeViewModelContent(final ObservableField<String> viewModelContent, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 re-reads locationVisibility and resets only the visibility of textView5.
     */
    private boolean onChangeViewModelIslocation(final ObservableField<Integer> viewModelIslocation, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 re-reads memberPortrait and reloads niceAvatarImage.
     */
    private boolean onChangeViewModelAvatar(final ObservableField<String> viewModelAvatar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 re-reads memberName and rewrites textView6.
     */
    private boolean onChangeViewModelNickName(final ObservableField<String> viewModelNickName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 re-reads commentCountDisplay and rewrites the commentCountText view.
     */
    private boolean onChangeViewModelBottoncommentCount(final ObservableField<String> viewModelBottoncommentCount, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet;
        // 2 is the id of the viewModel variable, and any other id is rejected with false. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (2 == variableId) {
            this.setViewModel((DynamicInfoViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final DynamicInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every per-field mask in executeBindings() contains 0x2000, so a new view model re-reads all
            // thirteen fields and the three commands.
            this.mDirtyFlags |= 0x2000L;
        }
        // Tells callbacks registered on this binding that variable 2 changed, before the rebind is
        // requested.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        String viewModelBottonLikeCountGet = null;
        BindingCommand viewModelLikeCommand = null;
        String viewModelDateGet = null;
        BindingCommand viewModelAnonymousCommand = null;
        String viewModelCommentCountGet = null;
        String viewModelBottoncommentCountGet = null;
        String viewModelAvatarGet = null;
        Integer viewModelIsAuthGet = null;
        Integer viewModelIsShowUserLikeGet = null;
        Integer viewModelIsNmGet = null;
        BindingCommand viewModelFollowCommand = null;
        Integer viewModelIslocationGet = null;
        String viewModelTitleGet = null;
        String viewModelContentGet = null;
        String viewModelNickNameGet = null;
        String viewModelAddressGet = null;

        synchronized (this) {
            // The bits are taken and zeroed under the lock. A field change that arrives while
            // views are being written then sets a fresh bit and requests another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, so every branch below sees the same instance even if
        // setViewModel runs during this pass.
        final DynamicInfoViewModel viewModel = this.viewModel;

        // 0x7fff covers all fifteen bits, so this block is skipped only when nothing is dirty.
        if ((0x7fffL & dirtyFlags) != 0) {

            // 0x6001 is bit 0x1 plus the view-model and invalidate bits. Every per-field mask has
            // this shape, so a field is re-read when it changes, when the view model is replaced,
            // or on invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {

                final ObservableField<String> viewModelBottonLikeCount = (viewModel != null) ? viewModel.likeCountText : null;
                // Moves listener 0 onto the current field. With a null view model this passes
                // null, which drops the old registration.
                this.updateRegistration(0, viewModelBottonLikeCount);


                if (viewModelBottonLikeCount != null) {
                    viewModelBottonLikeCountGet = viewModelBottonLikeCount.get();
                }
            }
            // The three commands are plain fields, so they are read only for a new view model or a
            // full invalidate. Replacing one later on the same view model does not reach the
            // views.
            if (((dirtyFlags & 0x6000L) != 0) && (viewModel != null)) {
                viewModelLikeCommand = viewModel.likeCommand;
                viewModelFollowCommand = viewModel.followCommand;
                viewModelAnonymousCommand = viewModel.anonymousCommand;
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                final ObservableField<Integer> viewModelIsAuth = (viewModel != null) ? viewModel.authLevelVisibility : null;
                this.updateRegistration(1, viewModelIsAuth);


                // A null Integer is kept here as is and turned into a number only when the
                // visibility is applied below.
                if (viewModelIsAuth != null) {
                    viewModelIsAuthGet = viewModelIsAuth.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                final ObservableField<Integer> viewModelIsShowUserLike = (viewModel != null) ? viewModel.identityHintVisibility : null;
                this.updateRegistration(2, viewModelIsShowUserLike);


                if (viewModelIsShowUserLike != null) {
                    viewModelIsShowUserLikeGet = viewModelIsShowUserLike.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                final ObservableField<String> viewModelCommentCount = (viewModel != null) ? viewModel.commentCountText : null;
                this.updateRegistration(3, viewModelCommentCount);

                if (viewModelCommentCount != null) {
                    viewModelCommentCountGet = viewModelCommentCount.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                final ObservableField<String> viewModelDate = (viewModel != null) ? viewModel.createTimeText : null;
                this.updateRegistration(4, viewModelDate);


                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                final ObservableField<String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
                this.updateRegistration(5, viewModelTitle);


                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                final ObservableField<String> viewModelAddress = (viewModel != null) ? viewModel.location : null;
                this.updateRegistration(6, viewModelAddress);


                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                final ObservableField<Integer> viewModelIsNm = (viewModel != null) ? viewModel.anonymousMarkVisibility : null;
                this.updateRegistration(7, viewModelIsNm);

                if (viewModelIsNm != null) {
                    viewModelIsNmGet = viewModelIsNm.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                final ObservableField<String> viewModelContent = (viewModel != null) ? viewModel.content : null;
                this.updateRegistration(8, viewModelContent);


                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                final ObservableField<Integer> viewModelIslocation = (viewModel != null) ? viewModel.locationVisibility : null;
                this.updateRegistration(9, viewModelIslocation);

                if (viewModelIslocation != null) {
                    viewModelIslocationGet = viewModelIslocation.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                final ObservableField<String> viewModelAvatar = (viewModel != null) ? viewModel.memberPortrait : null;
                this.updateRegistration(10, viewModelAvatar);


                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                final ObservableField<String> viewModelNickName = (viewModel != null) ? viewModel.memberName : null;
                this.updateRegistration(11, viewModelNickName);


                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                final ObservableField<String> viewModelBottoncommentCount = (viewModel != null) ? viewModel.commentCountDisplay : null;
                this.updateRegistration(12, viewModelBottoncommentCount);


                if (viewModelBottoncommentCount != null) {
                    viewModelBottoncommentCountGet = viewModelBottoncommentCount.get();
                }
            }
        }

        // The click adapter is written fully qualified because the imported ViewAdapter is the
        // app's own class with the same simple name. likeCommand is attached to imageView1,
        // likeLayout and likeCountText, so a like can start from any of the three.
        // safeUnbox(Boolean.TRUE) is simply true.
        if ((dirtyFlags & 0x6000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView1, viewModelLikeCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView2, viewModelFollowCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeLayout, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeCountText, viewModelLikeCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.niceAvatarImage, viewModelAnonymousCommand, false);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. imageView2 is
            // therefore made visible when identityHintVisibility or its value is null, and any
            // other value goes straight to setVisibility.
            this.imageView2.setVisibility(ViewDataBinding.safeUnbox(viewModelIsShowUserLikeGet));
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The same null-to-0 rule applies here: a missing authLevelVisibility leaves
            // imageView3 visible.
            this.imageView3.setVisibility(ViewDataBinding.safeUnbox(viewModelIsAuthGet));
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.likeCountText, viewModelBottonLikeCountGet);
        }
        // 0x7000 is 0x1000 plus 0x6000. A change to commentCountDisplay alone gives dirtyFlags
        // 0x1000, which passes this mask and fails every other one, so only this view is
        // rewritten.
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.commentCountText, viewModelBottoncommentCountGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // A null anonymousMarkVisibility becomes 0, View.VISIBLE, so nmIcon is shown.
            this.nmIcon.setVisibility(ViewDataBinding.safeUnbox(viewModelIsNmGet));
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Passes the value of memberPortrait, which is null when the field or view model is
            // absent, to the app's own setImageUri adapter.
            ViewAdapter.setImageUri(this.niceAvatarImage, viewModelAvatarGet, 0, true);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // The view model's commentCountText field is shown in textView2. The commentCountText
            // view shows commentCountDisplay instead.
            TextViewBindingAdapter.setText(this.textView2, viewModelCommentCountGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.textView3, viewModelContentGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            TextViewBindingAdapter.setText(this.textView4, viewModelDateGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.textView5, viewModelAddressGet);
        }
        // textView5 takes its text from location and its visibility from locationVisibility under
        // separate bits, so either one can change without rewriting the other.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.textView5.setVisibility(ViewDataBinding.safeUnbox(viewModelIslocationGet));
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.textView6, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // title is shown in textView7, and only bit 0x20, 0x2000 or 0x4000 rewrites it.
            TextViewBindingAdapter.setText(this.textView7, viewModelTitleGet);
        }
    }
}
