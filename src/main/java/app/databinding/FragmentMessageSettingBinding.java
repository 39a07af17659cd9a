/*
 * Declares the binding for the message-settings fragment layout, holding a settings CheckBox and
 * an included toolbar binding, plus static factories that inflate or bind that layout. The short
 * overloads pass the default binding component to the deprecated variants, which call the data
 * binding library with this layout's resource id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.setting.SettingMessageViewModel;

public abstract class FragmentMessageSettingBinding extends ViewDataBinding {
    public SettingMessageViewModel viewModel;
    /**
     * The settings CheckBox resolved by the concrete subclass from the layout.
     */
    public final CheckBox cbSetting;
    public final ToolbarBinding toolbarBinding;

    public FragmentMessageSettingBinding(Object bindingComponent, View root, int localFieldCount, CheckBox cbSetting, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.cbSetting = cbSetting;
        this.toolbarBinding = toolbarBinding;
        // Makes this binding the toolbar binding's container, so toolbar rebind requests go
        // through this binding.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setViewModel(SettingMessageViewModel viewModel);
    public SettingMessageViewModel getViewModel() {
        return viewModel;
    }
    public static FragmentMessageSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMessageSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_setting, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentMessageSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root view.
        return (FragmentMessageSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_setting, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentMessageSettingBinding bind(View view, Object bindingComponent) {
        // Wraps a view of this layout that already exists.
        return (FragmentMessageSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_message_setting);
    }
}
