/*
 * Typed access to the views of the fragment_authentication_male layout: an included toolbar, the
 * root, the content frame, the bottom layout, and the AuthenticationMaleViewModel they show. Every
 * static bind or inflate overload passes that layout id to ViewDataBinding and casts the result.
 * The overloads without a component argument use the default binding component. A concrete
 * subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.authentication.male.AuthenticationMaleViewModel;

public abstract class AuthenticationMaleBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;
    /**
     * Binding for the included toolbar. The constructor registers it as contained, so updates run
     * on this binding also reach it.
     */
    public final ToolbarBinding includedBinding;
    public final LinearLayout bottomLayout;
    public final LinearLayout rootLayout;
    /**
     * Returned by getViewModel. Nothing in this class assigns it, so it holds whatever the
     * concrete setViewModel stores, and stays null until then.
     */
    public AuthenticationMaleViewModel viewModel;

    public AuthenticationMaleBinding(Object component, View view, int localFieldCount,
                                     ToolbarBinding includedBinding,
                                     LinearLayout rootLayout,
                                     FrameLayout contentFrame,
                                     LinearLayout bottomLayout) {
        super(component, view, localFieldCount);
        this.includedBinding = includedBinding;
        // Without this registration, running this binding's pending bindings or giving it a
        // lifecycle owner would not carry over to the toolbar binding.
        setContainedBinding(includedBinding);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.bottomLayout = bottomLayout;
    }

    public static AuthenticationMaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthenticationMaleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public AuthenticationMaleViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static AuthenticationMaleBinding bind(View view, Object component) {
        // The layout id tells the data binding mapper which binding to build, and the cast assumes
        // the view was inflated from this same layout.
        return (AuthenticationMaleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_authentication_male);
    }

    @Deprecated
    public static AuthenticationMaleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (AuthenticationMaleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_authentication_male, viewGroup, attachToParent, component);
    }

    public static AuthenticationMaleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticationMaleBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and no attach, so the root view has no parent layout params
        // until the caller adds it to a container.
        return (AuthenticationMaleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_authentication_male, null, false, component);
    }

    public abstract void setViewModel(AuthenticationMaleViewModel authenticationMaleViewModel);
}
