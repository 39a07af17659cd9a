/*
 * Holds the toolbar and tab state for a two-tab screen, with tab 0 driven by likeClick and tab 1
 * by fansClick. Each click command emits the tab index for the view to switch pages, then flips
 * the two selection flags so that exactly one is true.
 */
package com.jalsatra.rallatia.ui.myself.like;

import android.app.Application;

import androidx.databinding.ObservableField;

import app.api.SessionApi;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LikeViewModel extends ToolbarViewModel<SessionApi> {

    public class TabEvents {
        public SingleLiveEvent<Integer> tabChange = new SingleLiveEvent<>();
    }

    public TabEvents tabEvents = new TabEvents();
    /**
     * The two flags start with tab 0 selected and are only ever set together, so one is always
     * true and the other false.
     */
    public ObservableField<Boolean> likeSelected = new ObservableField<>(true);
    public ObservableField<Boolean> fansSelected = new ObservableField<>(false);

    public BindingCommand likeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tabEvents.tabChange.setValue(0);
            likeSelected.set(true);
            fansSelected.set(false);
        }
    });
    public BindingCommand fansClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tabEvents.tabChange.setValue(1);
            likeSelected.set(false);
            fansSelected.set(true);
        }
    });

    public LikeViewModel(Application application, SessionApi model) {
        super(application, model);
    }

    public void initBar() {
        setTitleText(getApplication().getString(R.string.喜欢));
    }


}
