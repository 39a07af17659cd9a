/*
 * Declares the typed handle for the fragment_auth_manager_face layout. It holds a text view, the
 * included toolbar's own binding, and the view model slot that a subclass fills. Callers get an
 * instance through the static inflate or bind methods, which pass the layout id to the data
 * binding base class and cast the result. The concrete subclass then supplies setViewModel and
 * pushes model data into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.authentication.male.manager.AuthManagerFaceViewModel;

public abstract class FragmentAuthManagerFaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it as is, including null.
   */
  public AuthManagerFaceViewModel mViewModel;

  public FragmentAuthManagerFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.toolbar = toolbar;
    // Registers the toolbar as a nested binding so this binding drives the toolbar's bindings too;
    // it takes the reference assigned just above, so it must come after that assignment.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable AuthManagerFaceViewModel viewModel);

  @Nullable
  public AuthManagerFaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthManagerFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this form gives the same result as the deprecated
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthManagerFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthManagerFaceBinding>inflateInternal(inflater, R.layout.fragment_auth_manager_face, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthManagerFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthManagerFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentAuthManagerFaceBinding>inflateInternal(inflater, R.layout.fragment_auth_manager_face, null, false, component);
  }

  public static FragmentAuthManagerFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthManagerFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthManagerFaceBinding)bind(component, view, R.layout.fragment_auth_manager_face);
  }
}
