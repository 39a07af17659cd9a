/*
 * Declares the typed handle for the fragment_city layout. It holds the included toolbar's binding,
 * three recycler views and the CityViewModel slot that a subclass fills. The static inflate and
 * bind methods pass the fragment_city layout id to the data binding base class and cast the
 * result. The subclass implements setViewModel and writes model data to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.information.city.CityViewModel;

public abstract class FragmentCityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listCity;

  @NonNull
  public final RecyclerView listProvince;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it unchanged, null included.
   */
  public CityViewModel mViewModel;

  public FragmentCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, RecyclerView list, RecyclerView listCity, RecyclerView listProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as a nested binding right after it is assigned, so its bindings run
    // together with this one.
    setContainedBinding(this.toolbar);
    this.list = list;
    this.listCity = listCity;
    this.listProvince = listProvince;
  }

  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component, so both forms produce
    // the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root view comes back detached for the caller
    // to place.
    return ViewDataBinding.<FragmentCityBinding>inflateInternal(inflater, R.layout.fragment_city, null, false, component);
  }

  public static FragmentCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_city.
    return (FragmentCityBinding)bind(component, view, R.layout.fragment_city);
  }
}
