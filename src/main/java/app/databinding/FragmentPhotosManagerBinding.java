package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.home.photomanager.PhotosManagerViewModel;

/**
 * Binding for fragment_photos_manager. It holds an included toolbar binding and a ViewPager, both
 * fixed at construction.
 */
public abstract class FragmentPhotosManagerBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; null until that is called.
     */
    public PhotosManagerViewModel viewModel;
    public final ToolbarBinding toolbar;
    public final ViewPager viewPager;

    public FragmentPhotosManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the included toolbar as a contained binding, so it is tied to this binding
        // rather than standing alone.
        setContainedBinding(this.toolbar);
        this.viewPager = viewPager;
    }

    /**
     * Binds an already inflated fragment_photos_manager view, using the default binding component.
     */
    public static FragmentPhotosManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotosManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public PhotosManagerViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PhotosManagerViewModel viewModel);

    /**
     * @param view The root view from which to find views.
     * @param bindingComponent The binding components used for this view.
     * @return The corresponding binding for the view.
     */
    @Deprecated
    public static FragmentPhotosManagerBinding bind(View view, Object bindingComponent) {
        // The result is cast to this type, so the view must come from fragment_photos_manager.
        return (FragmentPhotosManagerBinding)bind(bindingComponent, view, R.layout.fragment_photos_manager);
    }

    /**
     * @param inflater The inflater used to inflate the layout.
     * @param root The viewgroup to which to attach the result.
     * @param attachToRoot Whether the inflated result should attach to the viewgroup.
     * @param bindingComponent The binding components used for this view.
     * @return The corresponding binding for the view.
     */
    @Deprecated
    public static FragmentPhotosManagerBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root,
                                                       boolean attachToRoot,
                                                       Object bindingComponent) {
        return (FragmentPhotosManagerBinding)inflateInternal(inflater, R.layout.fragment_photos_manager, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater The inflater used to inflate the layout.
     * @return The corresponding binding for the view.
     */
    public static FragmentPhotosManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The inflater used to inflate the layout.
     * @param bindingComponent The binding components used for this view.
     * @return The corresponding binding for the view.
     */
    @Deprecated
    public static FragmentPhotosManagerBinding inflate(LayoutInflater inflater,
                                                       Object bindingComponent) {
        // The root is inflated with no parent and is not attached, so its layout params are not
        // resolved against a container.
        return (FragmentPhotosManagerBinding)inflateInternal(inflater, R.layout.fragment_photos_manager, null, false, bindingComponent);
    }
}
