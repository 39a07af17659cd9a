package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.invitation.InvitationFriendViewModel;

/**
 * Abstract binding for R.layout.fragment_invitarion_friend. Subclasses implement setViewModel;
 * getViewModel returns mViewModel as stored, or null before any model is set.
 */
public abstract class FragmentInvitationFriendBinding extends ViewDataBinding {
    public final ImageView btnReules;
    public final TextView btnShare;
    public final ToolbarBinding toolbar;
    public final TextView tvSave;
    public InvitationFriendViewModel mViewModel;

    public FragmentInvitationFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView btnReules, TextView btnShare, ToolbarBinding toolbar,
                                              TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReules = btnReules;
        this.btnShare = btnShare;
        this.toolbar = toolbar;
        // this.toolbar is assigned first because the next call reads the field, not the parameter.
        setContainedBinding(this.toolbar);
        this.tvSave = tvSave;
    }

    public abstract void setViewModel(InvitationFriendViewModel viewModel);

    public InvitationFriendViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentInvitationFriendBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil and passes no parent and attachToRoot false, so
        // the caller must add the root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static FragmentInvitationFriendBinding inflate(LayoutInflater inflater,
                                                          Object unused) {
        // The layout name keeps the spelling of the resource, "invitarion". Renaming only one side
        // breaks the build. The argument named unused is still passed through.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_invitarion_friend, null, false, unused);
    }

    public static FragmentInvitationFriendBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToRoot) {
        // The three-argument form delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static FragmentInvitationFriendBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot,
                                                          Object unused) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitarion_friend, root, attachToRoot,
            unused);
    }

    public static FragmentInvitationFriendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentInvitationFriendBinding bind(View view, Object unused) {
        // The cast throws ClassCastException if the call returns a binding of another type.
        return (FragmentInvitationFriendBinding) ViewDataBinding.bind(unused, view, R.layout.fragment_invitarion_friend);
    }
}
