/*
 * Declares the typed view fields of the edit-password fragment layout and the static entry points
 * that inflate or bind that layout. The inflate and bind overloads without a component pass the
 * library's default component to the overloads that take one. Those call inflateInternal or bind
 * with R.layout.fragment_edit_pwd. Subclasses implement setViewModel and the actual binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.start.forgetpwd.EditPwdViewModel;

public abstract class FragmentEditPwdBinding extends ViewDataBinding {
    /**
     * Subclasses assign this field in setViewModel, and getViewModel returns it.
     */
    public EditPwdViewModel mViewModel;
    public final TextView sendCodeView;

    public final EditText newPwdInput;

    public final EditText oldPwdInput;

    /**
     * Binding of the included toolbar layout; the constructor registers it as a contained binding.
     */
    public final ToolbarBinding toolbarLayout;

    public FragmentEditPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView sendCodeView
            , EditText newPwdInput
            , EditText oldPwdInput
            , ToolbarBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeView = sendCodeView ;
        this.newPwdInput = newPwdInput ;
        this.oldPwdInput = oldPwdInput ;
        this.toolbarLayout = toolbarLayout ;
        // setContainedBinding registers the toolbar as a child of this binding.
        setContainedBinding(toolbarLayout);
    }

    public static FragmentEditPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditPwdBinding inflate(LayoutInflater inflater,
                                                 Object component) {
        // A null parent with attachToRoot false inflates the layout detached from any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_pwd, null, false, component);
    }

    public static FragmentEditPwdBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditPwdBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
        // When a parent is given, attachToRoot decides whether the inflated root is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_pwd, root, attachToRoot, component);
    }

    public static FragmentEditPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditPwdBinding bind(View view, Object component) {
        // Binds a view already inflated from fragment_edit_pwd; the library returns the binding
        // for that layout id, and it is cast to this type here.
        return (FragmentEditPwdBinding)bind(component, view, R.layout.fragment_edit_pwd);
    }

    public abstract void setViewModel(EditPwdViewModel viewModel);

    public EditPwdViewModel getViewModel() {
        return mViewModel;
    }
}
