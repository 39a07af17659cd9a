/*
 * Gives typed access to the views of the fragment_authentication_fa_male layout and to the
 * AuthenticationFemaleViewModel shown in it. Those views are the avatar image, the content,
 * container and footer layouts, and the included toolbar. The static inflate overloads build a new
 * view tree from that layout, and the bind overloads wrap a tree that is already inflated. Every
 * overload ends in a ViewDataBinding call keyed to the same resource. The short forms pass
 * DataBindingUtil's default component. Pushing data into the views is left to the subclass that
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.authentication.female.AuthenticationFemaleViewModel;

public abstract class AuthenticationFemaleBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ImageView avatarImage;

    public final ToolbarBinding toolbarInclude;
    public AuthenticationFemaleViewModel viewModel;

    public AuthenticationFemaleBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView avatarImage
        , ToolbarBinding toolbarInclude
        , LinearLayout contentLayout
        , FrameLayout container
        , LinearLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.toolbarInclude = toolbarInclude;
        // Linking the toolbar include as a contained binding forwards its rebind requests to this
        // binding, so the two are updated in one pass.
        setContainedBinding(this.toolbarInclude);

        this.contentLayout = contentLayout;
        this.container = container;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(AuthenticationFemaleViewModel viewModel);

    /**
     * Returns the viewModel field as it stands; nothing in this class assigns it.
     */
    public AuthenticationFemaleViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false, root only lends layout parameters to the new tree and the tree is
     * not added to it.
     */
    public static AuthenticationFemaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticationFemaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authentication_fa_male, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the new root view gets no container layout parameters and stays
     * detached.
     */
    public static AuthenticationFemaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticationFemaleBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_authentication_fa_male, null, false, component);
    }

    public static AuthenticationFemaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthenticationFemaleBinding bind(View view, Object component) {
        return (AuthenticationFemaleBinding)ViewDataBinding.bind(component, view, R.layout.fragment_authentication_fa_male);
    }
}
