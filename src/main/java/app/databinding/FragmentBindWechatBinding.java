/*
 * Declares typed fields for the views of the account-binding fragment layout and static factories
 * that inflate that layout or bind an existing view of it. Each short inflate or bind overload
 * forwards to its deprecated counterpart using the default binding component. That counterpart
 * calls the data binding library with this layout's resource id and casts the result. Subclasses
 * supply setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel;

public abstract class FragmentBindWechatBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; it stays null until something assigns it.
     */
    public BindWechatViewModel viewModel;
    public final TextView tvBindTitle;
    public final EditText etAccount;
    public final EditText etCode;
    public final ImageView ivWechat;
    public final ToolbarBinding toolbarBinding;

    public FragmentBindWechatBinding(Object bindingComponent, View root, int localFieldCount, TextView tvBindTitle, EditText etAccount, EditText etCode, ImageView ivWechat, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.tvBindTitle = tvBindTitle;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.ivWechat = ivWechat;
        this.toolbarBinding = toolbarBinding;
        // Makes this binding the container of the included toolbar binding, so a rebind the
        // toolbar requests is routed through this binding.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setViewModel(BindWechatViewModel viewModel);
    public BindWechatViewModel getViewModel() {
        return viewModel;
    }
    public static FragmentBindWechatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBindWechatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBindWechatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBindWechatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the library returns a binding of this type for this layout resource.
        return (FragmentBindWechatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_wechat, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentBindWechatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentBindWechatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_wechat, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentBindWechatBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one.
        return (FragmentBindWechatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bind_wechat);
    }
}
