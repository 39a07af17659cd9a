/*
 * Declares the typed binding for the fragment_ask_view_photos layout: seven view references, a
 * slot for an AskViewPhotosViewModel, and static factories that either inflate the layout or
 * attach to a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with the same layout resource, so callers get back the concrete subclass the data
 * binding runtime creates. The view model is only read here; storing it and pushing its values
 * into the views is left to setViewModel in the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.ask.view.AskViewPhotosViewModel;

public abstract class AskViewPhotosBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final ImageView endOverImage;
    @NonNull
    public final LinearLayout endOverLayout;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final TextView secondsText;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * view model is set.
     */
    public AskViewPhotosViewModel mViewModel;

    /**
     * The subclass resolves each view from the inflated layout before calling this, so every field
     * is final and assigned once; _localFieldCount tells the base class how many observable
     * sources it may register.
     */
    public AskViewPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
        TextView typeText, ImageView deleteImage, ImageView endOverImage, LinearLayout endOverLayout,
        PhotoView photoView, TextView secondsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.typeText = typeText;
        this.deleteImage = deleteImage;
        this.endOverImage = endOverImage;
        this.endOverLayout = endOverLayout;
        this.photoView = photoView;
        this.secondsText = secondsText;
    }

    /**
     * Implementations must store the model and schedule a rebind; null is accepted and clears what
     * the views show.
     */
    public abstract void setViewModel(@Nullable AskViewPhotosViewModel viewModel);

    @Nullable
    public AskViewPhotosViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AskViewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component, so a custom component has to go through the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static AskViewPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_view_photos, root, attachToRoot, component);
    }

    @NonNull
    public static AskViewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static AskViewPhotosBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere and
        // gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ask_view_photos, null, false, component);
    }

    public static AskViewPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static AskViewPhotosBinding bind(@NonNull View view, Object component) {
        // The cast holds only when the view was inflated from fragment_ask_view_photos, because
        // bind looks up the binding by this layout ID.
        return (AskViewPhotosBinding)bind(component, view, R.layout.fragment_ask_view_photos);
    }
}
