/*
 * Typed binding for fragment_user_info, holding the layout's text views, edit fields, a CheckBox,
 * the included toolbar's binding and a UserInfoViewModel slot. Every static factory resolves to
 * inflateInternal or bind with that one layout ID. The runtime returns the concrete subclass,
 * which sets the view model and fills the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.info.UserInfoViewModel;

public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CheckBox sexCheck;
    @NonNull
    public final EditText nickEdit;
    @NonNull
    public final EditText phoneEdit;
    /**
     * Nullable, unlike the other views, so check it before use outside the subclass.
     */
    @Nullable
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final TextView birthText;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView jobText;
    @NonNull
    public final TextView genderText;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    public UserInfoViewModel mViewModel;

    /**
     * The subclass passes the views positionally, so adding or reordering a parameter means
     * updating its super call to match.
     */
    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText,
        CheckBox sexCheck, EditText nickEdit, EditText phoneEdit, ToolbarBinding toolbarInclude, TextView birthText,
        EditText emailEdit, TextView addressText, TextView jobText, TextView genderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.sexCheck = sexCheck;
        this.nickEdit = nickEdit;
        this.phoneEdit = phoneEdit;
        this.toolbarInclude = toolbarInclude;
        // Registers the toolbar binding as a contained child right after storing it, so its
        // rebinds go through this parent.
        setContainedBinding(toolbarInclude);
        this.birthText = birthText;
        this.emailEdit = emailEdit;
        this.addressText = addressText;
        this.jobText = jobText;
        this.genderText = genderText;
    }

    /**
     * Implementations must accept null and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, Object component) {
        // The runtime picks the concrete binding by the fragment_user_info layout ID.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent and false give an unattached root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
    }

    public static UserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static UserInfoBinding bind(@NonNull View view, Object component) {
        // The cast holds only for views inflated from fragment_user_info.
        return (UserInfoBinding)bind(component, view, R.layout.fragment_user_info);
    }
}
