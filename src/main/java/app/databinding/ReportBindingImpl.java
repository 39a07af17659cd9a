/*
 * Binds a report screen to a ReportViewModel. Four Boolean observables set the checked state of
 * four radio buttons, and a String observable fills editText. Text the user types into editText is
 * written back to that String through editTextAttrChanged. The model's toolbarViewModel is handed
 * to an included toolbar layout, whose binding is invalidated, given the lifecycle owner and
 * executed along with this one. Local ids 0 to 5 each own one dirty bit (0x1 to 0x20); the model
 * is bit 0x40 and a full rebind is bit 0x80.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;
import com.jalsatra.rallatia.ui.home.info.report.ReportViewModel;

public class ReportBindingImpl extends ReportBinding {

    /**
     * Records the included toolbar layout at slot 6 of the bindings array, within root slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Slots 7 to 12 hold the id-only views (four frames, the list and the submit view), which
        // are only passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_type_1, 7);
        sViewsWithIds.put(R.id.fl_type_2, 8);
        sViewsWithIds.put(R.id.fl_type_3, 9);
        sViewsWithIds.put(R.id.fl_type_4, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }
    /**
     * Bits are 0x1 typeThree, 0x2 typeTwo, 0x4 typeOne, 0x8 included toolbar, 0x10 about, 0x20
     * typeFour, 0x40 viewModel and 0x80 full rebind. The local ids are not in option order.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final EditText editText;

    public ReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 13 slots are: 0 root, 1 to 4 radio buttons, 5 editText, 6 the toolbar binding, and 7
        // to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the observable slot count: five model fields plus the included binding under id
        // 3.
        super(bindingComponent, root, 6
            , (TextView) bindings[12]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (ToolbarBinding) bindings[6]
            , (RecyclerView) bindings[11]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (EditText) bindings[5];
        this.editText.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionThree.setTag(null);
        this.optionFour.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, because invalidateAll uses includedBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jalsatra.rallatia.ui.home.info.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.jalsatra.rallatia.ui.home.info.report.ReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelType2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelType1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelType4((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks 0x1, which re-checks optionThree.
     */
    private boolean onChangeViewModelType3(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelType3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which re-checks optionTwo.
     */
    private boolean onChangeViewModelType2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelType2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which re-checks optionOne.
     */
    private boolean onChangeViewModelType1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelType1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8. No read mask or setter below tests this bit alone, but executeBindingsOn still
     * runs the toolbar's own pending work.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10. This fires after editTextAttrChanged writes typed text, and it queues setText on
     * editText again.
     */
    private boolean onChangeViewModelAbout(androidx.databinding.ObservableField<java.lang.String> ViewModelAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which re-checks optionFour.
     */
    private boolean onChangeViewModelType4(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelType4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelType3Get = null;
        ObservableField<Boolean> viewModelType4 = null;
        ReportViewModel viewModel = this.viewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelAboutGet = null;
        ObservableField<String> viewModelAbout = null;
        ObservableField<Boolean> viewModelType1 = null;
        Boolean viewModelType2Get = null;
        boolean viewModelType3GetViewModel = false;
        ObservableField<Boolean> viewModelType3 = null;
        boolean viewModelType1GetViewModel = false;
        ObservableField<Boolean> viewModelType2 = null;
        boolean viewModelType2GetViewModel = false;
        boolean viewModelType4GetViewModel = false;
        Boolean viewModelType1Get = null;
        Boolean viewModelType4Get = null;

        // 0xf7 is every bit except 0x8, so a toolbar-only change skips all model reads.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {


                    // typeThree feeds optionThree under id 0. A null model or value unboxes to
                    // false, which leaves the button unchecked.
                    if (viewModel != null) {
                        // read viewModel.type3
                        viewModelType3 = viewModel.typeThree;
                    }
                    updateRegistration(0, viewModelType3);


                    if (viewModelType3 != null) {
                        // read viewModel.type3.get()
                        viewModelType3Get = viewModelType3.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.type3.get())
                    viewModelType3GetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType3Get);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.type2
                        viewModelType2 = viewModel.typeTwo;
                    }
                    updateRegistration(1, viewModelType2);


                    if (viewModelType2 != null) {
                        // read viewModel.type2.get()
                        viewModelType2Get = viewModelType2.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.type2.get())
                    viewModelType2GetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType2Get);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // typeOne is registered under id 2 but sets optionOne.
                    if (viewModel != null) {
                        // read viewModel.type1
                        viewModelType1 = viewModel.typeOne;
                    }
                    updateRegistration(2, viewModelType1);


                    if (viewModelType1 != null) {
                        // read viewModel.type1.get()
                        viewModelType1Get = viewModelType1.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.type1.get())
                    viewModelType1GetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType1Get);
            }
            // toolbarViewModel is a plain field with no registration, so it is only re-read when
            // the model changes or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // about is registered under id 4. While this pass sets editText's text, the
                    // watcher can call editTextAttrChanged, which writes the same text back into
                    // about.
                    if (viewModel != null) {
                        // read viewModel.about
                        viewModelAbout = viewModel.about;
                    }
                    updateRegistration(4, viewModelAbout);


                    if (viewModelAbout != null) {
                        // read viewModel.about.get()
                        viewModelAboutGet = viewModelAbout.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.type4
                        viewModelType4 = viewModel.typeFour;
                    }
                    updateRegistration(5, viewModelType4);


                    if (viewModelType4 != null) {
                        // read viewModel.type4.get()
                        viewModelType4Get = viewModelType4.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.type4.get())
                    viewModelType4GetViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType4Get);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelAboutGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The text watcher is installed only on a full rebind (0x80), so it is added once and
            // not again on every model change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Worked example: if typeOne changes, dirtyFlags is 0x4, so 0x4 & 0xc4 is nonzero and
            // only optionOne is set again.
            CompoundButtonBindingAdapter.setChecked(this.optionOne, viewModelType1GetViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.optionTwo, viewModelType2GetViewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.optionThree, viewModelType3GetViewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.optionFour, viewModelType4GetViewModel);
        }
        // Runs the included toolbar's pending bindings, including a toolbar-only change (bit 0x8)
        // that skipped everything above.
        executeBindingsOn(includedBinding);
    }
    /**
     * Runs when editText's text changes. It reads the current text and, if both the model and its
     * about field are non-null, stores the text with set(). If either is null, the edit is
     * dropped.
     */
    public InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.about.get(): writes the edited text back with viewModel.about.set(text)
            java.lang.String text = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ReportViewModel viewModel = ReportBindingImpl.this.viewModel;
            // viewModel.about
            androidx.databinding.ObservableField<java.lang.String> viewModelAbout = null;
            // viewModel.about != null
            boolean viewModelAboutJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAbout = viewModel.about;
                viewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
                if (viewModelAboutJavaLangObjectNull) {




                    viewModelAbout.set(((java.lang.String) (text)));
                }
            }
        }
    };
}
