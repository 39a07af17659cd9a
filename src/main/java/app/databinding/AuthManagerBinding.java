/*
 * Holds the views of the fragment_auth_manager layout together with an AuthManagerViewModel slot,
 * and offers static entry points that either inflate that layout or wrap a view already built from
 * it. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which do the work through ViewDataBinding. The included toolbar's
 * binding is kept as a field and attached as a contained binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.authentication.male.manager.AuthManagerViewModel;

public abstract class AuthManagerBinding extends ViewDataBinding {
  public AuthManagerViewModel viewModel;

  public final ToolbarBinding toolbarBinding;

  public AuthManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Registers the included toolbar binding as contained in this one, so the toolbar's rebind
    // requests are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.toolbarBinding);
  }

  public abstract void setViewModel(AuthManagerViewModel viewModel);

  public AuthManagerViewModel getViewModel() {
    return viewModel;
  }

  public static AuthManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AuthManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthManagerBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_manager, null, false, component);
  }

  @Deprecated
  public static AuthManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_manager, root, attachToRoot, component);
  }

  public static AuthManagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthManagerBinding bind(View view, Object component) {
    // The result is cast to AuthManagerBinding, so the view must come from fragment_auth_manager;
    // a binding of any other type makes the cast throw ClassCastException.
    return (AuthManagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_auth_manager);
  }
}
