/*
 * Holds the views of the fragment_search_location_info layout (a search text field, an included
 * toolbar binding and a recycler view) and a SearchLocationInfoViewModel slot. Static inflate and
 * bind methods create or look up the binding by R.layout.fragment_search_location_info, filling in
 * the default binding component when none is passed. The toolbar binding is registered as
 * contained, so its rebind requests go through this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.dynamic.submit.search.SearchLocationInfoViewModel;

public abstract class FragmentSearchLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public SearchLocationInfoViewModel viewModel;

  /**
   * Stores the views in parameter order after passing _localFieldCount, the number of observable
   * registration slots, to the base class.
   */
  public FragmentSearchLocationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEditText, ToolbarBinding layoutToolbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.layoutToolbar = layoutToolbar;
    // Registers this binding as the toolbar binding's container, so rebinds the toolbar requests
    // are routed through this one.
    setContainedBinding(this.layoutToolbar);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SearchLocationInfoViewModel viewModel);

  @Nullable
  public SearchLocationInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSearchLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLocationInfoBinding>inflateInternal(inflater, R.layout.fragment_search_location_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLocationInfoBinding>inflateInternal(inflater, R.layout.fragment_search_location_info, null, false, component);
  }

  public static FragmentSearchLocationInfoBinding bind(@NonNull View view) {
    // Expects view to be the root of a view inflated from fragment_search_location_info, since the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLocationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchLocationInfoBinding)bind(component, view, R.layout.fragment_search_location_info);
  }
}
