package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.home.photomanager.viewphotos.ViewPhotosViewModel;

/**
 * Binding for fragment_view_photos. Six views are fixed at construction: the type label, the
 * delete icon, the end-over icon and its layout, the photo view and the seconds text.
 */
public abstract class FragmentViewPhotosBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; null until that is called.
     */
    public ViewPhotosViewModel viewModel;
    public final TextView typeText;
    public final ImageView delImage;
    public final ImageView endOverImage;
    public final LinearLayout endOverLayout;
    public final PhotoView photoView;
    public final TextView secondsText;

    /**
     * The argument order must match the order the subclass passes its binding slots; swapping two
     * views of the same type would still compile.
     */
    public FragmentViewPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView typeText,
                                     ImageView delImage, ImageView endOverImage, LinearLayout endOverLayout,
                                     PhotoView photoView, TextView secondsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeText = typeText;
        this.delImage = delImage;
        this.endOverImage = endOverImage;
        this.endOverLayout = endOverLayout;
        this.photoView = photoView;
        this.secondsText = secondsText;
    }

    public static FragmentViewPhotosBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentViewPhotosBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ViewPhotosViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ViewPhotosViewModel viewModel);

    /**
     * @param view The root view from which to find views.
     * @param bindingComponent The binding components used for this view.
     * @return The corresponding binding for the view.
     */
    @Deprecated
    public static FragmentViewPhotosBinding bind(View view, Object bindingComponent) {
        // The result is cast to this type, so the view must come from fragment_view_photos.
        return (FragmentViewPhotosBinding)bind(bindingComponent, view, R.layout.fragment_view_photos);
    }

    /**
     * @param inflater The inflater used to inflate the layout.
     * @param root The viewgroup to which to attach the result.
     * @param attachToRoot Whether the inflated result should attach to the viewgroup.
     * @param bindingComponent The binding components used for this view.
     * @return The corresponding binding for the view.
     */
    @Deprecated
    public static FragmentViewPhotosBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root,
                                                    boolean attachToRoot,
                                                    Object bindingComponent) {
        return (FragmentViewPhotosBinding)inflateInternal(inflater, R.layout.fragment_view_photos, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater The inflater used to inflate the layout.
     * @return The corresponding binding for the view.
     */
    public static FragmentViewPhotosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The inflater used to inflate the layout.
     * @param bindingComponent The binding components used for this view.
     * @return The corresponding binding for the view.
     */
    @Deprecated
    public static FragmentViewPhotosBinding inflate(LayoutInflater inflater,
                                                    Object bindingComponent) {
        // The root is inflated with no parent and is not attached, so its layout params are not
        // resolved against a container.
        return (FragmentViewPhotosBinding)inflateInternal(inflater, R.layout.fragment_view_photos, null, false, bindingComponent);
    }
}
