/*
 * Exposes the invite-code fragment layout's views as typed fields: the title, hint and submit
 * texts, the code input and the included toolbar. It also provides the inflate and bind entry
 * points for R.layout.fragment_invite_code. Overloads without a component fetch the library's
 * default component and delegate; the overloads that take a component inflate or bind through
 * ViewDataBinding. Concrete subclasses implement setViewModel, and getViewModel returns the stored
 * mViewModel.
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
import com.jalsatra.rallatia.ui.start.invitecode.InviteCodeViewModel;

public abstract class FragmentInviteCodeBinding extends ViewDataBinding {
    public InviteCodeViewModel mViewModel;
    public final TextView titleView;

    public final TextView hintView;

    public final TextView submitView;

    public final EditText codeInput;

    public final ToolbarBinding toolbarLayout;

    /**
     * _localFieldCount tells the base class how many observed fields a subclass tracks; the
     * subclass passes in the view arguments already located.
     */
    public FragmentInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , TextView hintView
            , TextView submitView
            , EditText codeInput
            , ToolbarBinding toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView ;
        this.hintView = hintView ;
        this.submitView = submitView ;
        this.codeInput = codeInput ;
        this.toolbarLayout = toolbarLayout ;
        // After the toolbar binding is stored, setContainedBinding registers it as a child of this
        // binding.
        setContainedBinding(toolbarLayout);
    }

    public static FragmentInviteCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteCodeBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        // A null parent with attachToRoot false inflates the layout without attaching it anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_code, null, false, component);
    }

    public static FragmentInviteCodeBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteCodeBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        // When a parent is given, attachToRoot decides whether the inflated root is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_code, root, attachToRoot, component);
    }

    public static FragmentInviteCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInviteCodeBinding bind(View view, Object component) {
        // Returns the binding for a view already inflated from fragment_invite_code, cast to this
        // type.
        return (FragmentInviteCodeBinding)bind(component, view, R.layout.fragment_invite_code);
    }

    public abstract void setViewModel(InviteCodeViewModel viewModel);

    public InviteCodeViewModel getViewModel() {
        return mViewModel;
    }
}
