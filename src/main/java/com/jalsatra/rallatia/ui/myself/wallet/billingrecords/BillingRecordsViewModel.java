/*
 * Holds the state for the billing records screen: a title and a year-month label, two
 * tab-visibility flags, and commands bound to the back button and the two tab buttons. Tapping a
 * tab does not change the visibility flags here. Instead it posts the tab index, 0 or 1, to
 * tabState.selectedTab for the view to observe.
 */
package com.jalsatra.rallatia.ui.myself.wallet.billingrecords;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.SessionApi;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BillingRecordsViewModel
        extends BaseViewModel<SessionApi> {
    public ObservableField<String> title = new ObservableField<>("账单记录");
    public ObservableField<String> yearMonth = new ObservableField<>("2020年7月");

    public ObservableField<Boolean> firstTabVisible = new ObservableField<>(true);
    public ObservableField<Boolean> secondTabVisible = new ObservableField<>(false);

    /**
     * A SingleLiveEvent delivers each posted index once, so a view that subscribes again does not
     * replay an old tab switch.
     */
    public TabState tabState = new TabState();

    public class TabState {
        public SingleLiveEvent<Integer> selectedTab = new SingleLiveEvent<>();
    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand firstTabCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tabState.selectedTab.setValue(0);
        }
    });

    public BindingCommand secondTabCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            tabState.selectedTab.setValue(1);
        }
    });

    public BillingRecordsViewModel(Application application, SessionApi model) {
        super(application, model);
    }
}
