/*
 * Backs a wallet screen with two tabs. Each tab command pushes its index, 0 or 1, into
 * tabState.tab for the view to switch pages, and sets the two selection flags the layout binds to
 * so that exactly one is true. The other commands close the screen or open billing records in a
 * container activity.
 */
package com.jalsatra.rallatia.ui.myself.wallet;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.SessionApi;

import app.ui.billingrecords.BillingRecordsFragment;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WalletViewModel extends BaseViewModel<SessionApi> {

    public WalletTabState tabState = new WalletTabState();

    // tab选中状态
    public ObservableField<Boolean> balanceTabSelected = new ObservableField<>(true);
    public ObservableField<Boolean> recordTabSelected = new ObservableField<>(false);
    
    // 返回按钮命令
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    // 打开账单记录页面命令
    public BindingCommand rechargeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the billing records fragment by its canonical class name inside the
            // framework's generic container activity.
            startContainerActivity(BillingRecordsFragment.class.getCanonicalName());
        }
    });

    // 第一个tab命令
    public BindingCommand balanceTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tabState.tab.setValue(0);
            balanceTabSelected.set(true);
            recordTabSelected.set(false);
        }
    });

    // 第二个tab命令
    public BindingCommand recordTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tabState.tab.setValue(1);
            balanceTabSelected.set(false);
            recordTabSelected.set(true);
        }
    });

    /**
     * Each tab change is a one-time event, so an index is not delivered again when the view
     * observes anew.
     */
    public class WalletTabState {
        public SingleLiveEvent<Integer> tab = new SingleLiveEvent<>();
    }

    public WalletViewModel(Application application, SessionApi model) {
        super(application, model);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }
}
