/*
 * Shows the wallet earnings screen and triggers the exchange action. `initData` styles the status
 * bar, asks the view model to load data, and wires two controls. Pull-to-refresh reloads through
 * the same `viewModel.getData()` call. Tapping the earnings text opens an `ExchangeDialog` filled
 * with the view model's current balance, and the dialog's callback sends the chosen price back to
 * `viewModel.exchangeCm`.
 */
package wallet.earnings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.FragmentEarningBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.ExchangeDialog;
import com.jalsatra.rallatia.ui.myself.wallet.earnings.EarningsViewModel;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class EarningsFragment extends BaseFragment<FragmentEarningBinding,EarningsViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_earning;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public EarningsViewModel initViewModel() {
        // The view model is obtained through the app-wide factory and scoped to this fragment, so
        // later lookups with the same owner return the same instance while the fragment lives.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(EarningsViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void initData() {
        super.initData();

        // Dark status-bar icons are paired with a white bar colour so the icons stay readable on
        // the light background.
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);

        viewModel.getData();

        binding.tvEarnings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExchange();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getData();
                // The refresh indicator is stopped as soon as `getData` returns, without waiting
                // for any result the view model may deliver later.
                binding.refreshLayout.finishRefresh();
            }
        });

    }

    private void showExchange(){
        ExchangeDialog dialog = new ExchangeDialog(getActivity());
        dialog.show();
        // The balance is read from the view model's observable field at the moment of the tap and
        // is handed to the dialog after it is shown.
        dialog.setBalanceModel(viewModel.balanceModel.get());
        dialog.setOnCall(new ExchangeDialog.OnCall() {
            @Override
            public void onCall(String input,String price) {
                // Only the price value is forwarded to the exchange call; the raw input string
                // from the dialog is not used here.
                viewModel.exchangeCm(price);
            }
        });
    }
}
