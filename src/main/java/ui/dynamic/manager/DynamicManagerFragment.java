/*
 * Shows the user's own posts in a two-column staggered grid with pull-to-refresh and paging.
 * initData asks the view model for page 1, builds the adapter over the shared dynamicList, wires
 * the listeners and subscribes to a string event on RxBus that triggers an automatic refresh.
 * Results come back through the view model's dynamicList LiveData. Each non-empty batch is
 * appended to the list and advances page, so page names the next page to request. Refresh clears
 * the list and resets page to 1, load-more requests the current page, and onDestroy removes the
 * bus subscription.
 */
package ui.dynamic.manager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.DynamicManagerBinding;
import app.main.Constants;
import app.util.DateUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.DynamicBean;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.BillTimeDialog;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.dynamic.submit.SubmitDynamicActivity;
import com.jalsatra.rallatia.ui.myself.dynamic.DynamicManagerViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import java.util.ArrayList;
import java.util.List;

import ui.dynamic.manager.adapter.DynamicListAdapter;

public class DynamicManagerFragment extends BaseFragment<DynamicManagerBinding, DynamicManagerViewModel> {

    /**
     * Backing list shared by reference with the adapter, so every change here needs a notify call
     * on the adapter before the grid reflects it.
     */
    public List<DynamicBean> dynamicList = new ArrayList<>();
    public DynamicListAdapter adapter;
    /**
     * Next page to request: it starts at 1, is raised only after a non-empty batch arrives, and is
     * reset to 1 on refresh.
     */
    public int page = 1;
    /**
     * Kept so onDestroy can remove this subscription from RxSubscriptions.
     */
    public Disposable disposable;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dynamic_manager;
    }

    @Override
    public int initVariableId() {
        // id of the binding's view model variable
        return BR.viewModel;
    }

    @Override
    public DynamicManagerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(DynamicManagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();

        // The request returns nothing here; its result reaches the fragment through
        // uiState.dynamicList, observed in initViewObservable.
        viewModel.getData(page);
        initAdapter();
        setEvent();
        registerRxBus();
    }

    /**
     * 订阅者
     */
    private void registerRxBus() {
        disposable = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String eventCode) throws Exception {
                // Only this exact event string refreshes. autoRefresh runs the refresh listener
                // set in setEvent, which clears the list and reloads from page 1.
                if (eventCode.equals("我的动态")) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
        RxSubscriptions.add(disposable);
    }

    private void initAdapter() {
        adapter = new DynamicListAdapter(dynamicList);
        // Two columns with GAP_HANDLING_NONE and no item animator mean items are not moved between
        // columns to fill gaps when cover heights change after their images load.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.dynamicList.setLayoutManager(layoutManager);
        binding.dynamicList.setAdapter(adapter);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.dynamicList.setItemAnimator(null);
        adapter.setOnCall(new DynamicListAdapter.ItemClickListener() {
            @Override
            public void onClick(DynamicBean b, View view) {
                Bundle bundle = new Bundle();
                // The post id goes to the detail screen, and the tapped cover view is the shared
                // element named "dynamic" for the transition.
                bundle.putInt(Constants.DATA_ID, b.getId());
                Intent intent = new Intent(getActivity(), DynamicInfoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "dynamic").toBundle());
            }
        });
    }

    private void setEvent() {
        // The label gets the current year and month before it is hidden. onChanged also keeps it
        // hidden.
        binding.tvYearMonth.setText(String.format("%d年%d月", DateUtils.getNowYear(), DateUtils.getNowMonth()));
        binding.tvYearMonth.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stale rows are cleared first so that the reloaded page 1 is not appended after
                // them.
                if (dynamicList.size() > 0) {
                    dynamicList.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                viewModel.getData(page);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here, because page already points past the last loaded batch after
                // onChanged advanced it.
                viewModel.getData(page);
            }
        });
        binding.tvYearMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });
        binding.fabSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SubmitDynamicActivity.class);
            }
        });
    }

    private void showDate() {
        BillTimeDialog dialog = new BillTimeDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new BillTimeDialog.OnCall() {
            @Override
            public void onCall(String billYear, String billMonth) {
                // The year and month suffix characters are stripped, and a one-digit month gets a
                // leading zero, which yields a year-dash-two-digit-month string.
                String yearStr = billYear.replace("年", "");
                String monthStr = billMonth.replace("月", "");
                String finalStr = yearStr + "-" + (monthStr.length() == 1 ? "0" + monthStr : monthStr);
                // Delivered through Messenger to whichever receivers are registered under this
                // token string.
                Messenger.getDefault().send(finalStr, "TOKEN_RecordsViewModel_REFRESH");
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听动态列表数据
        viewModel.uiState.dynamicList.observe(this, new Observer<List<DynamicBean>>() {
            @Override
            public void onChanged(List<DynamicBean> list) {
                // Any running refresh or load-more indicator is stopped as soon as a result
                // arrives, whether the result is empty or not.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // A non-empty batch is appended and page advances, so the next load-more asks for
                // the following page.
                if (list.size() > 0) {
                    binding.tvYearMonth.setVisibility(View.GONE);
                    binding.fabSend.setVisibility(View.VISIBLE);
                    dynamicList.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                } else {
                    // An empty first page means there are no posts: the fab is hidden and an empty
                    // layout replaces the grid, with a button that opens the submit screen. An
                    // empty later page only stops the load-more indicator.
                    if (page == 1) {
                        View empty_view = View.inflate(getActivity(), R.layout.layout_no_empty_my_dynamic, null);
                        binding.tvYearMonth.setVisibility(View.GONE);
                        binding.fabSend.setVisibility(View.GONE);
                        adapter.setEmptyView(empty_view);
                        adapter.notifyDataSetChanged();
                        empty_view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(SubmitDynamicActivity.class);
                            }
                        });
                    }
                }
            }
        });
        //监听下拉刷新完成
        viewModel.uiState.refreshDone.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finished) {
                // Lets the view model stop the indicators even when it posts no list.
                if (finished) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription so that a later event cannot call autoRefresh on a
        // destroyed binding.
        RxSubscriptions.remove(disposable);
    }

}
