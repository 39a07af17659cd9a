/*
 * Keeps three views in step with three ObservableField<String> values on AskViewPhotosViewModel,
 * and writes edits in secondsText back to one of them. Change notices and setViewModel only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * and refreshes just the views whose bits were set. Each field is re-registered by slot (0
 * extraText, 1 memberStatus, 2 photoUrl) inside executeBindings, which is why onFieldChange
 * switches on those same slot numbers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bm.library.PhotoView;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.binding.ViewAdapter;
import com.jalsatra.rallatia.ui.message.ask.view.AskViewPhotosViewModel;

public class AskViewPhotosBindingImpl extends AskViewPhotosBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {

        // Maps view IDs to their slots in the bindings array that mapBindings fills; the
        // constructor reads slots 4 to 7 as deleteImage, endOverLayout, endOverImage and
        // backImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.img_see_del, 4);
        sViewsWithIds.put(R.id.ll_see_end_over, 5);
        sViewsWithIds.put(R.id.img_see_end_over, 6);
    }
    // bit 0: seconds field, bit 1: type field, bit 2: url field, bit 3: view model, bit 4: full rebind
    public long mDirtyFlags = -1L;


    @NonNull
    public final FrameLayout rootLayout;

    public AskViewPhotosBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot used, index 7 for the back view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AskViewPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three registration slots that updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (PhotoView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clearing the tags the layout carried for mapping leaves the views' tags free for other
        // code.
        this.typeText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        this.secondsText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 16 is bit 4 alone; every mask in executeBindings includes 0x10, so
                // every branch runs on the next pass.
                mDirtyFlags = 16;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 2, the one setViewModel announces, is accepted; any other ID returns
        // false so the caller can try elsewhere.
        if (2 == variableId) {
            setViewModel((AskViewPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AskViewPhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in the masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three fields.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the slots passed to updateRegistration, so each one knows which field
        // fired; unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeconds((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeconds(ObservableField<String> ViewModelSeconds, int fieldId) {
        // ObservableField.set notifies with field ID 0, meaning the whole value changed; any other
        // ID leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeStr(ObservableField<String> ViewModelTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(ObservableField<String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means changes that arrive while
            // the views are updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> ViewModelSeconds = null;
        ObservableField<String> ViewModelTypeStr = null;
        String viewModelTypeStrGet = null;
        String viewModelUrlGet = null;
        AskViewPhotosViewModel viewModel = mViewModel;
        ObservableField<String> ViewModelUrl = null;
        String viewModelSecondsGet = null;

        // Mask 0x19 is bits 0, 3 and 4. Example: if only memberStatus changed, flags are 2; 2 &
        // 0x19 and 2 & 0x1c are both 0, so only typeText is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    ViewModelSeconds = viewModel.extraText;
                }
                // Moves the slot 0 listener to the current field, and clears it when there is
                // none, so a later set on an old field no longer marks this binding dirty.
                updateRegistration(0, ViewModelSeconds);


                if (ViewModelSeconds != null) {
                    viewModelSecondsGet = ViewModelSeconds.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    ViewModelTypeStr = viewModel.memberStatus;
                }
                updateRegistration(1, ViewModelTypeStr);


                if (ViewModelTypeStr != null) {
                    viewModelTypeStrGet = ViewModelTypeStr.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    ViewModelUrl = viewModel.photoUrl;
                }
                updateRegistration(2, ViewModelUrl);


                if (ViewModelUrl != null) {
                    viewModelUrlGet = ViewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.typeText, viewModelTypeStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When there is no view model or no photoUrl field, the URL passed is null.
            ViewAdapter.setImageUri(this.photoView, viewModelUrlGet, 0, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.secondsText, viewModelSecondsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Guarded by bit 4 alone, so the watcher is attached on the first pass and after
            // invalidateAll, not after each value change.
            TextViewBindingAdapter.setTextWatcher(this.secondsText, null, null, null, secondsWatcher);
        }
    }
    // Writes the edited text back into the view model's seconds field
    public InverseBindingListener secondsWatcher
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the text in secondsText changes, and reads its current text as a String.
            String viewModelSecondsGet = TextViewBindingAdapter.getTextString(secondsText);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSecondsJavaLangObjectNull = false;
            AskViewPhotosViewModel viewModel = mViewModel;
            ObservableField<String> viewModelSeconds = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSeconds = viewModel.extraText;

                viewModelSecondsJavaLangObjectNull = (viewModelSeconds) != (null);
                if (viewModelSecondsJavaLangObjectNull) {




                    // The set fires onChangeViewModelSeconds, which marks bit 0 and queues a pass
                    // that writes the same text back into secondsText.
                    viewModelSeconds.set(((String) (viewModelSecondsGet)));
                }
            }
        }
    };
}
