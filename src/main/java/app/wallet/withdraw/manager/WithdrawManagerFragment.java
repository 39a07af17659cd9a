/*
 * Runs the screen for managing withdrawal accounts. initData sets the status bar style, then has
 * the view model set up its toolbar and load its data. initViewObservable watches the view model's
 * right-icon event and opens a popup menu only when the event carries true. The menu entries
 * tv_bank, tv_ali and tv_wechat each open the matching bind screen with no arguments. toWx, toAli
 * and toBank open the same screens but first pack a PayAccountModel under Constants.EXTRA_DATA,
 * the key that the shown bind screens read back in initParam.
 */
package app.wallet.withdraw.manager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentWithdrawManagerBinding;
import app.main.Constants;
import app.ui.wallet.bindwechat.BindWechatFragment;
import app.wallet.withdraw.manager.ali.BindAliFragment;
import app.wallet.withdraw.manager.bank.BindBankFragment;

import com.common.widget.CommentMorePopup;
import com.common.widget.DensityUtils;
import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WithdrawManagerFragment extends BaseFragment<FragmentWithdrawManagerBinding, WithdrawManagerViewModel> {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor( getActivity(), 0xffffffff);

        // The toolbar is set up before getData starts loading, and both run each time initData
        // runs.
        viewModel.initBar();

        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is tied to this fragment's lifecycle and acts only on true, so the false
        // written back in setUplistener never reopens the popup.
        viewModel.uiEvents.rightIconClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    showMore();
                }
            }
        });
    }
    @Override
    public WithdrawManagerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Passing this fragment as the owner scopes the view model to the fragment, and the
        // factory decides how the instance is built.
        return ViewModelProviders.of(this, factory).get( WithdrawManagerViewModel.class);
    }


    @Override
    public int initVariableId() {
        // The id under which the view model is bound into fragment_withdraw_manager, which is how
        // the layout refers to it as viewModel.
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_withdraw_manager;
    }


    /**
     * The account is put in as a Serializable under EXTRA_DATA. A bind screen that reads that key
     * gets a non-null payAccount and calls setInfo to prefill its form.
     */
    private void toWx(PayAccountModel dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.EXTRA_DATA, dataBean);
        startContainerActivity(BindWechatFragment.class.getCanonicalName(), bundle);
    }

    private void toAli(PayAccountModel dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.EXTRA_DATA, dataBean);
        startContainerActivity(BindAliFragment.class.getCanonicalName(), bundle);
    }

    private void toBank(PayAccountModel dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.EXTRA_DATA, dataBean);
        startContainerActivity(BindBankFragment.class.getCanonicalName(), bundle);
    }

    /**
     * Hight (100) and Width (120) go through DensityUtils.dip2px before reaching the popup, in
     * that order. The popup is anchored to the toolbar's right image, and 5, -20 and 0 are passed
     * in unchanged.
     */
    private void showMore() {
        int Hight = 100;
        int Width = 120;
        CommentMorePopup commentMorePopup = new CommentMorePopup(this.getActivity(), R.layout.layout_pay_more, (DensityUtils.dip2px(getActivity(),Hight)), DensityUtils.dip2px(getActivity(),Width), binding.toolbarInclude.imageRight, 5, -20, 0, new CommentMorePopup.PopupListener() {
            @Override
            public void setUplistener(final CommentMorePopup.PopupHolder holder) {
                // Resets the event to false once the popup sets up its views. The observer
                // receives it and ignores it, because it only reacts to true.
                WithdrawManagerFragment.this.viewModel.uiEvents.rightIconClickEvent.setValue(Boolean.valueOf(false));
                holder.getView(R.id.tv_bank).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Opened without a bundle, so BindBankFragment's payAccount stays null,
                        // setInfo is skipped and the form starts empty.
                        startContainerActivity(BindBankFragment.class.getCanonicalName());
                        // Dismissed after starting the new screen, so the popup is not still open
                        // over this fragment when the user comes back.
                        holder.dismiss();
                    }
                });
                holder.getView(R.id.tv_ali).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        startContainerActivity(BindAliFragment.class.getCanonicalName());
                        holder.dismiss();
                    }
                });
                holder.getView(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        startContainerActivity(BindWechatFragment.class.getCanonicalName());
                        holder.dismiss();
                    }
                });
            }
        });
    }
}
