/*
 * Shows coin purchase plans in a three-column grid and runs the payment choice. `initData` loads
 * plans and account info, builds the adapter, and subscribes to String events on the RxBus.
 * Selecting a grid item stores it in `viewModel.selectedPlan`. A true `payTrigger` opens a payment
 * dialog that reads that plan and routes the picked option to `onPay` or `onAliPay`. A matching
 * String posted on the bus shows a success toast and reloads the info. The subscription is removed
 * in `onDestroy`.
 */
package wallet.topup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.TopUpBinding;
import app.topup.adapter.TopUpAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CoinPlansModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.PaySelectDialog;
import com.jalsatra.rallatia.ui.myself.wallet.topup.TopUpViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TopUpFragment extends BaseFragment<TopUpBinding, TopUpViewModel> {

    public TopUpAdapter adapter;
    /**
     * This is the list the adapter is built with; observed plan batches are appended to it in
     * place.
     */
    public List<CoinPlansModel> plansList = new ArrayList<>();

    /**
     * Kept as a field so `onDestroy` can remove the same subscription that `registerRxBus` added.
     */
    public Disposable subscription;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_top_up;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TopUpViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(TopUpViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.events.coinPlans.observe(this, new Observer<List<CoinPlansModel>>() {
            @Override
            public void onChanged(List<CoinPlansModel> list) {
                // A non-empty batch is appended to the existing plans; an empty batch leaves the
                // grid unchanged.
                if (list.size() > 0) {
                    plansList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.events.payTrigger.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value opens the dialog, so posting false has no visible effect.
                if (aBoolean) {
                    showPaySelect();
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        viewModel.getData();
        viewModel.getInfo();
        initAdapter();
        registerRxBus();

    }

    private void initAdapter(){
        adapter = new TopUpAdapter(plansList);
        // The span count of 3 lays the plans out as rows of three cells.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),3);

        binding.topUpRecyclerView.setLayoutManager(manager);
        binding.topUpRecyclerView.setAdapter(adapter);

        adapter.setOnCall(new TopUpAdapter.SelectListener() {
            @Override
            public void onCall(CoinPlansModel item) {
                // The selection is kept only in the view model; `showPaySelect` later reads it
                // from there to fill the dialog.
                viewModel.selectedPlan.set(item);
            }
        });

        binding.topUpRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads account info but not the plan list. The indicator stops right
                // after the call returns.
                viewModel.getInfo();
                binding.topUpRefreshLayout.finishRefresh();
            }
        });

    }

    private void registerRxBus(){

        // The subscription receives every String posted on the default bus, not only payment
        // results, so the handler filters by exact text.
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        // Only an exact match with this fixed label shows the long toast and
                        // re-fetches info; any other String is ignored.
                        if (s.equals("微信支付")) {
                            ToastUtils.showLong("购买成功");
                            viewModel.getInfo();
                        }

                    }
                });

        // Registering with `RxSubscriptions` pairs with the `remove` call in `onDestroy`, which
        // ties the listener to this fragment's lifetime.
        RxSubscriptions.add(subscription);
    }

    //弹出支付方式
    private void showPaySelect() {
        PaySelectDialog dialog = new PaySelectDialog(getActivity());
        dialog.show();

        dialog.setOnCall(new PaySelectDialog.OnCall() {
            @Override
            public void onCall(int index) {
                // Index 0 calls `onPay` and 1 calls `onAliPay`; any other index does nothing.
                if (index == 0) {
                    viewModel.onPay();
                } else if (index == 1) {
                    viewModel.onAliPay();
                }
            }
        });

        dialog.setHiddenCm(true);
        dialog.setHiddenAli(true);
        // `selectedPlan.get()` is dereferenced directly, so this relies on a plan having been
        // chosen in the grid before `payTrigger` fires true.
        dialog.setTvCm(viewModel.selectedPlan.get().getPlansVal());
        // Appending an empty string turns the amount into the String that `setTvCny` takes.
        dialog.setTvCny(viewModel.selectedPlan.get().getAmount()+"");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is removed after the superclass teardown, so bus posts stop reaching
        // this fragment once it is destroyed.
        RxSubscriptions.remove(subscription);
    }
}
