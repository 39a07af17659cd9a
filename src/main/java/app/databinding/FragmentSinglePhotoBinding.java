/*
 * Binds the single-photo fragment layout, which exposes one PhotoView, and supplies inflate and
 * bind helpers for R.layout.fragment_single_photo. Helpers without a component pass
 * DataBindingUtil's default component to the helpers that take one. The view model is typed only
 * as BaseViewModel, is kept in mViewModel and is set by a subclass through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentSinglePhotoBinding extends ViewDataBinding {
    public BaseViewModel mViewModel;
    public final PhotoView photoView;

    public FragmentSinglePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PhotoView photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The layout has no included binding, so unlike the toolbar-bearing bindings no contained
        // binding is registered.
        this.photoView = photoView ;
    }

    public static FragmentSinglePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSinglePhotoBinding inflate(LayoutInflater inflater,
                                                     Object component) {
        // A null parent with attachToRoot false inflates the photo layout detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_photo, null, false, component);
    }

    public static FragmentSinglePhotoBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSinglePhotoBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        // When a parent is given, attachToRoot decides whether the inflated root is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_single_photo, root, attachToRoot, component);
    }

    public static FragmentSinglePhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSinglePhotoBinding bind(View view, Object component) {
        // Returns the binding for a view already inflated from fragment_single_photo, cast to this
        // type.
        return (FragmentSinglePhotoBinding)bind(component, view, R.layout.fragment_single_photo);
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
