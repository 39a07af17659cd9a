/*
 * Gives typed access to a profile form and an included toolbar, and holds an InformationViewModel.
 * The form has a nickname field, two gender checkboxes, birthday, height and weight texts, a title
 * and a save text. The static methods inflate R.layout.fragment_information or bind an existing
 * tree, with the no-component forms passing DataBindingUtil's default component on. The
 * constructor registers the toolbar include as a child of this binding, and setViewModel comes
 * from a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.information.InformationViewModel;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  public final TextView birthdayText;

  public final CheckBox femaleCheckBox;

  public final TextView heightText;

  public final CheckBox maleCheckBox;

  public final EditText nicknameEdit;

  public final TextView saveText;

  public final ToolbarBinding toolbarInclude;

  public final TextView titleView;

  public final TextView weightText;

  /**
   * Null until the subclass's setViewModel stores a view model.
   */
  public InformationViewModel mViewModel;

  /**
   * The parameters follow a different order from the fields, and toolbarInclude is a binding
   * rather than a view, so subclasses must keep this order.
   */
  public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayText, CheckBox femaleCheckBox, CheckBox maleCheckBox,
      ToolbarBinding toolbarInclude, TextView heightText, EditText nicknameEdit,
      TextView saveText, TextView titleView, TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayText = birthdayText;
    this.femaleCheckBox = femaleCheckBox;
    this.maleCheckBox = maleCheckBox;
    this.toolbarInclude = toolbarInclude;
    // Makes this binding the container of the toolbar binding, so rebinds the toolbar asks for are
    // routed through this binding. It must follow the assignment above so that it receives the
    // stored include.
    setContainedBinding(this.toolbarInclude);
    this.heightText = heightText;
    this.nicknameEdit = nicknameEdit;
    this.saveText = saveText;
    this.titleView = titleView;
    this.weightText = weightText;
  }

  public abstract void setViewModel(InformationViewModel viewModel);

  public InformationViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only while this layout's binding extends this type.
    return (FragmentInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, bindingComponent);
  }

  public static FragmentInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated with no parent, so the root comes back unattached.
    return (FragmentInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, null, false, bindingComponent);
  }

  public static FragmentInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(View view, Object bindingComponent) {
    return (FragmentInformationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_information);
  }
}
