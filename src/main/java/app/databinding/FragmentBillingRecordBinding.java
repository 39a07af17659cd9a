/*
 * Holds the views of the fragment_billing_record layout (an image, a toolbar, title and subtitle
 * texts and a view pager) and a BillingRecordsViewModel slot for a subclass to bind. Static
 * inflate and bind methods create or look up the binding by R.layout.fragment_billing_record,
 * using the default binding component unless one is passed. No included binding is registered, so
 * rebinds concern this layout alone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.billingrecords.BillingRecordsViewModel;

public abstract class FragmentBillingRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public BillingRecordsViewModel viewModel;

  /**
   * Stores the views in parameter order; _localFieldCount, the number of observable registration
   * slots, goes to the base class.
   */
  public FragmentBillingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Toolbar toolbar, TextView titleText, TextView subtitleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BillingRecordsViewModel viewModel);

  /**
   * Returns the view model last stored in the field, or null before one is set.
   */
  @Nullable
  public BillingRecordsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass a component themselves; the non-deprecated overloads reach this
    // with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentBillingRecordBinding>inflateInternal(inflater, R.layout.fragment_billing_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBillingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingRecordBinding>inflateInternal(inflater, R.layout.fragment_billing_record, null, false, component);
  }

  public static FragmentBillingRecordBinding bind(@NonNull View view) {
    // Expects view to be the root of a view inflated from fragment_billing_record, since the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillingRecordBinding)bind(component, view, R.layout.fragment_billing_record);
  }
}
