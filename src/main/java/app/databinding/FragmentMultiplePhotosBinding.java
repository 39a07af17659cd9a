/*
 * Holds the multiple-photos layout's toolbar binding and RecyclerView plus a MultipleViewModel
 * variable, built from R.layout.fragmnet_multiple_photos. The short inflate and bind calls fill in
 * DataBindingUtil's default component and pass it to the @Deprecated overloads, which take it as
 * an Object and do the inflation or binding through ViewDataBinding. Setting the model is left to
 * a concrete subclass; getViewModel returns whatever that subclass stored in mViewModel, or null
 * before it is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.home.photomanager.multiple.MultipleViewModel;

public abstract class FragmentMultiplePhotosBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  public MultipleViewModel mViewModel;

  public FragmentMultiplePhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding lets a rebind it requests be routed through
    // this binding.
    setContainedBinding(this.toolbar);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(MultipleViewModel viewModel);

  public MultipleViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMultiplePhotosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMultiplePhotosBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMultiplePhotosBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiplePhotosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null with attachToRoot false, as in the two-argument overload below, which
    // inflates a tree attached to no parent.
    return (FragmentMultiplePhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmnet_multiple_photos, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMultiplePhotosBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentMultiplePhotosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmnet_multiple_photos, null, false, component);
  }

  @Deprecated
  public static FragmentMultiplePhotosBinding bind(View view, Object component) {
    // Expects a view inflated from R.layout.fragmnet_multiple_photos; the layout id passed here is
    // what ViewDataBinding.bind matches against.
    return (FragmentMultiplePhotosBinding) ViewDataBinding.bind(component, view, R.layout.fragmnet_multiple_photos);
  }
}
