package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for the fragment_map_info layout. It exposes the map view and the address text view,
 * both fixed at construction.
 */
public abstract class FragmentMapInfoBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; null until that is called.
     */
    public BaseViewModel viewModel;
    public final MapView mapView;
    public final TextView address;

    public FragmentMapInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView, TextView address) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.address = address;
    }

    /**
     * Binds an already inflated fragment_map_info view, using the default binding component.
     */
    public static FragmentMapInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMapInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BaseViewModel viewModel);

    /**
     * @param view The root view from which to find views.
     * @param bindingComponent The binding components used for this view.
     * @return The corresponding binding for the view.
     */
    @Deprecated
    public static FragmentMapInfoBinding bind(View view, Object bindingComponent) {
        // The result is cast to this type, so the view must come from fragment_map_info.
        return (FragmentMapInfoBinding)bind(bindingComponent, view, R.layout.fragment_map_info);
    }

    /**
     * @param inflater The inflater used to inflate the layout.
     * @param root The viewgroup to which to attach the result.
     * @param attachToRoot Whether the inflated result should attach to the viewgroup.
     * @param bindingComponent The binding components used for this view.
     * @return The corresponding binding for the view.
     */
    @Deprecated
    public static FragmentMapInfoBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root,
                                                 boolean attachToRoot,
                                                 Object bindingComponent) {
        return (FragmentMapInfoBinding)inflateInternal(inflater, R.layout.fragment_map_info, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater The inflater used to inflate the layout.
     * @return The corresponding binding for the view.
     */
    public static FragmentMapInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The inflater used to inflate the layout.
     * @param bindingComponent The binding components used for this view.
     * @return The corresponding binding for the view.
     */
    @Deprecated
    public static FragmentMapInfoBinding inflate(LayoutInflater inflater,
                                                 Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not attached, and its
        // layout params are not resolved against any container.
        return (FragmentMapInfoBinding)inflateInternal(inflater, R.layout.fragment_map_info, null, false, bindingComponent);
    }
}
