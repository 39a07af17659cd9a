/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to two BindingCommands,
 * so a view model can react to them without touching the layout. Each gesture runs its command
 * with no argument, and a null command leaves that gesture doing nothing here.
 */
package com.jalsatra.rallatia.expand.binding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RefreshAdapter {

    /**
     * Replaces whatever refresh and load-more listeners the layout already had; either command may
     * be null.
     */
    public static void OnRefreshAndLoadMoreCommand(SmartRefreshLayout smartRefreshLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(onRefreshCommand!=null){
                    onRefreshCommand.execute();
                }
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(onLoadMoreCommand!=null){
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
