/*
 * Declares the typed handle for the fragment_map_select layout. It holds an edit text, a recycler
 * view list, a MapView and a BaseViewModel slot. The static inflate and bind methods pass the
 * layout id to the data binding base class and cast the result, while a subclass supplies
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.jalsatra.rallatia.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MapView mapView;

  /**
   * Holds what setViewModel last stored; getViewModel returns it as is, including null.
   */
  public BaseViewModel mViewModel;

  public FragmentMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView list, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.list = list;
    // This layout has no included layouts, so no nested binding is registered.
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, giving the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentMapSelectBinding>inflateInternal(inflater, R.layout.fragment_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentMapSelectBinding>inflateInternal(inflater, R.layout.fragment_map_select, null, false, component);
  }

  public static FragmentMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_map_select.
    return (FragmentMapSelectBinding)bind(component, view, R.layout.fragment_map_select);
  }
}
