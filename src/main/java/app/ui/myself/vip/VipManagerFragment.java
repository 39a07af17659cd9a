/*
 * Lists paid VIP plans in a horizontal list and starts payment for the chosen plan. initData
 * requests plan data, builds the adapter over plansList and subscribes to string messages on
 * RxBus. Each vipPlans update adds its plans to the list and refreshes it, and tapping a plan
 * stores it as selectedPlan. When payEnabled turns true, a payment dialog shows the selected plan
 * and passes the chosen option to one of three view-model pay methods. A "微信支付" bus message closes
 * the screen, posts two refresh messages and stores 20 under "Vip".
 */
package app.ui.myself.vip;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentVipManageBinding;
import app.ui.vip.adapter.VipPlansAdapter;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BasePaidPlansList;
import com.jalsatra.rallatia.entity.VipPlansModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.PaySelectDialog;
import com.jalsatra.rallatia.ui.myself.vip.VipManagerViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class VipManagerFragment extends BaseFragment<FragmentVipManageBinding, VipManagerViewModel> {
    public VipPlansAdapter adapter;
    /**
     * Passed to the adapter in initAdapter and added to on each plans update, followed by
     * notifyDataSetChanged.
     */
    public List<VipPlansModel> plansList = new ArrayList<>();
    /**
     * Kept so onDestroy can remove this subscription from RxSubscriptions.
     */
    public Disposable rxBusSubscription;

    private void registerRxBus() {
        //    RXBus的接收
        rxBusSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Only this exact string triggers a reaction; every other bus message is
                        // ignored.
                        if (s.equals("微信支付")) {
                            // The activity is finished first, then the two refresh messages go out
                            // to other subscribers on the same bus.
                            getActivity().finish();
                            RxBus.getDefault().post("刷新");
                            RxBus.getDefault().post("刷新相册");
                            SPUtils.getInstance().put("Vip", 20);
                        }
                    }
                });
        RxSubscriptions.add(rxBusSubscription);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.getVipData();
        // The vipPlans observer calls adapter.notifyDataSetChanged, so the adapter must exist
        // before plan data arrives.
        initAdapter();
        registerRxBus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiState.vipPlans.observe(this, new Observer<BasePaidPlansList<VipPlansModel>>() {
            @Override
            public void onChanged(BasePaidPlansList<VipPlansModel> vipPlansModelBasePaidPlansList) {
                // Adds to plansList without clearing it, so each delivery puts its plans after
                // those already shown.
                plansList.addAll(vipPlansModelBasePaidPlansList.getBasePaidPlansList());
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.uiState.payEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens the payment dialog; false does nothing.
                if (aBoolean) {
                    showPaySelect();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed after super.onDestroy, so the subscription is dropped when the screen goes away.
        RxSubscriptions.remove(rxBusSubscription);
    }

    public void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new VipPlansAdapter(plansList);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnCall(new VipPlansAdapter.OnCallListener() {
            @Override
            public void onCall(VipPlansModel model) {
                // This only records the choice. showPaySelect later reads it to fill the dialog's
                // price texts.
                viewModel.selectedPlan.set(model);
            }
        });
    }

    private void showPaySelect() {
        PaySelectDialog dialog = new PaySelectDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new PaySelectDialog.OnCall() {
            @Override
            public void onCall(int index) {
                // Any index other than 0 or 1 falls through to wallet payment.
                if (index == 0) {
                    viewModel.onPay();
                } else if (index == 1) {
                    viewModel.onAliPay();
                } else {
                    viewModel.onWalletPay();
                }
            }
        });
        dialog.setHiddenCm(false);
        dialog.setHiddenAli(true);
        // Precondition: selectedPlan must already hold a plan when payEnabled turns true, because
        // get() is dereferenced directly here.
        dialog.setTvCm(viewModel.selectedPlan.get().getPlansVal());
        // Joining the amount to an empty string turns it into text, whatever its numeric type.
        dialog.setTvCny("" + viewModel.selectedPlan.get().getAmount());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }


    @Override
    public VipManagerViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(VipManagerViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_vip_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
