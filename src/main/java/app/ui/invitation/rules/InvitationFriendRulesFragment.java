/*
 * Shows the invitation rules screen by binding its layout to an InvitationFriendRulesModel and
 * asking that model to set up its bar once the base data setup has run. It adds no observers
 * beyond those of the base class.
 */
package app.ui.invitation.rules;

import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentInvitationFriendRulesBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.invitation.rules.InvitationFriendRulesModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class InvitationFriendRulesFragment extends BaseFragment<FragmentInvitationFriendRulesBinding, InvitationFriendRulesModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    public InvitationFriendRulesModel initViewModel() {
        // The model comes from the app's view-model factory and is scoped to this fragment, so the
        // same instance is returned while the fragment's owner lives.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(InvitationFriendRulesModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned layout id is what initVariableId's viewModel variable is bound into.
        return R.layout.fragment_invitarion_friend_rules;
    }

    @Override
    public int initVariableId() {
        // id of the view model variable in the layout's data binding
        return BR.viewModel;
    }
}
