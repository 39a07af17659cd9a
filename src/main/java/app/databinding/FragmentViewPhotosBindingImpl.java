/*
 * Binds a ViewPhotosViewModel to a photo viewer layout: a type label with a click command, a photo
 * view loaded from the url field, and a seconds text view bound in both directions. The seconds,
 * typeStr and url observable fields are registered in local slots 0 to 2. A change to one of them
 * sets its own dirty bit, so executeBindings refreshes only the matching view, while a new view
 * model (0x8) or a full invalidation (0x10) refreshes all of them. Text typed into secondsText
 * flows back into viewModel.seconds through secondsTextandroidTextAttrChanged, and that watcher is
 * attached only on a full rebind. The delete image and the end-over views are held by id but not
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.home.photomanager.viewphotos.ViewPhotosViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentViewPhotosBindingImpl extends FragmentViewPhotosBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id. Slots 1 to 3 come from binding tags, and the constructor
        // casts all six.
        sViewsWithIds.put(R.id.img_see_del, 4);
        sViewsWithIds.put(R.id.ll_see_end_over, 5);
        sViewsWithIds.put(R.id.img_see_end_over, 6);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    // writes the text typed into secondsText back to viewModel.seconds
    public InverseBindingListener secondsTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in secondsText. If the view model or its seconds field is null,
        // the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.seconds
            String seconds = TextViewBindingAdapter.getTextString(secondsText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.seconds
            androidx.databinding.ObservableField<java.lang.String> viewModelSeconds = null;
            // viewModel
            com.jalsatra.rallatia.ui.home.photomanager.viewphotos.ViewPhotosViewModel viewModel = FragmentViewPhotosBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSeconds = viewModel.seconds;
                if (viewModelSeconds != null) {
                    // Setting seconds fires bit 0x1, and executeBindings() writes the same text back.
                    // TextViewBindingAdapter.setText skips unchanged text, which keeps this from
                    // looping.
                    viewModelSeconds.set(((java.lang.String) seconds));
                }
            }
        }
    };
    // dirty bits: 0x1 viewModel.seconds, 0x2 viewModel.typeStr, 0x4 viewModel.url, 0x8 viewModel, 0x10 rebind all
    public long mDirtyFlags = -1L;

    public FragmentViewPhotosBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, three tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentViewPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observable fields handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bm.library.PhotoView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.typeText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        this.secondsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setTextWatcher block checks only 0x10, so the watcher is attached at
                // construction and on each invalidateAll, but not when only the view model
                // changes.
                mDirtyFlags = 0x10L;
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
            // Only variable id 2 is accepted. Other ids return false.
            setViewModel((ViewPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ViewPhotosViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Setting the view model marks 0x8. Every block in executeBindings() checks 0x8 or 0x10, so a new
            // view model re-reads all fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot that executeBindings passes to updateRegistration for that
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeconds((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeconds(ObservableField<String> ViewModelSeconds, int fieldId) {
        // Only field id 0 marks the field dirty, and each handler sets a distinct bit.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a change made during the pass, such as one
            // from the text watcher, schedule another pass.
            mDirtyFlags = 0;
        }
        ViewPhotosViewModel viewModel = this.viewModel;
        java.lang.String viewModelTypeStrGet = null;
        java.lang.String viewModelSecondsGet = null;
        java.lang.String viewModelUrlStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeconds = null;
        BindingCommand typeClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is seconds, the view model or rebind-all. For example, a typeStr-only
            // change (0x2) gives 0x2 & 0x19 = 0, so the seconds text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.seconds
                        viewModelSeconds = viewModel.seconds;
                    }
                    // Re-registers slot 0 on each pass that reads seconds, including when it is
                    // null, so a replaced view model's old field stops notifying.
                    updateRegistration(0, viewModelSeconds);


                    if (viewModelSeconds != null) {
                        // read viewModel.seconds.get()
                        viewModelSecondsGet = viewModelSeconds.get();
                    }
            }
            // Mask 0x18 has no field bit because the command is a plain field. Only a new view
            // model or a full rebind re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeClickCommand
                        typeClickCommand = viewModel.typeClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.typeStr
                        viewModelTypeStr = viewModel.typeStr;
                    }
                    // Slot 1 follows typeStr, and changes to it set bit 0x2 through
                    // onChangeViewModelTypeStr.
                    updateRegistration(1, viewModelTypeStr);


                    if (viewModelTypeStr != null) {
                        // read viewModel.typeStr.get()
                        viewModelTypeStrGet = viewModelTypeStr.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                    }
                    // Slot 2 follows url, and changes to it set bit 0x4 through
                    // onChangeViewModelUrl.
                    updateRegistration(2, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrlStr = viewModelUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.typeText, viewModelTypeStrGet);
        }
        // The click command is rebound only under 0x18, so text changes to the label do not
        // re-install it.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.typeText, typeClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or a null url value still reaches the adapter as a null url.
            com.jalsatra.rallatia.expand.binding.ViewAdapter.setImageUri(this.photoView, viewModelUrlStr, 0, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.secondsText, viewModelSecondsGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaches the inverse listener that feeds typed text back into viewModel.seconds.
            TextViewBindingAdapter.setTextWatcher(this.secondsText, null, null, null, secondsTextandroidTextAttrChanged);
        }
    }
}
