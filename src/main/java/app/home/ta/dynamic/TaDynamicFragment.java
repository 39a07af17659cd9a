/*
 * Shows one user's dynamic posts in a two-column staggered grid that can be pulled to refresh and
 * paged with load-more. The fragment arguments pick the owner and are copied into
 * TaDynamicViewModel, and the first page is requested during initData. Results arrive through the
 * view model's dynamicList LiveData, whose observer appends them to the shared dynamics list and
 * advances the page counter. A loadFailEvent only stops the refresh or load-more spinner. Tapping
 * a post opens DynamicInfoActivity with a shared-element transition.
 */
package app.home.ta.dynamic;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.FragmentTaDynamicBinding;
import app.dynamic.list.adapter.DynamicListAdapter;
import app.main.Constants;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.DynamicBean;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.home.dynamic.TaDynamicViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TaDynamicFragment extends BaseFragment<FragmentTaDynamicBinding, TaDynamicViewModel> {

    /**
     * Read from the EXTRA_DATA argument and written into the view model's ownerGender field; it
     * stays 0 when no arguments are supplied.
     */
    public int dynamicType = 0;
    public int userId = 0;
    /**
     * Backing list handed to the adapter by reference, so every clear or append must be followed
     * by a notify call before the grid shows it.
     */
    public List<DynamicBean> dynamics = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, refresh resets it to 1, and only the list observer
     * advances it after a non-empty result.
     */
    public int page = 1;
    public DynamicListAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_ta_dynamic;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            dynamicType = getArguments().getInt(Constants.EXTRA_DATA);
            userId = getArguments().getInt(Constants.DATA_ID);
        }

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // Copies the arguments into the view model before initBar and the first request for page
        // 1.
        viewModel.ownerGender.set(dynamicType);
        viewModel.ownerId.set(userId);
        viewModel.initBar();
        viewModel.getData(page);
        initAdapter();
        setEvent();
    }

    private void initAdapter() {
        adapter = new DynamicListAdapter(dynamics);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//2列
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // With gap handling off, items keep the column they were first placed in instead of being
        // re-balanced when gaps appear after loading.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //设置刷新不闪烁
        binding.recyclerView.setItemAnimator(null);

        adapter.setOnCall(new DynamicListAdapter.OnCallListener() {
            @Override
            public void onClick(DynamicBean bean, View view) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constants.DATA_ID, bean.getId());
                Intent intent = new Intent(getActivity(), DynamicInfoActivity.class);
                intent.putExtras(bundle);

                // The "dynamic" transition name must match the name set on the shared view in the
                // detail screen, or the scene animation has nothing to morph into.
                startActivity(intent,
                        ActivityOptions
                                .makeSceneTransitionAnimation(getActivity(),
                                        view, "dynamic")
                                .toBundle());
            }
        });
    }

    private void setEvent() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the grid at once so stale posts are not shown while page 1 reloads; the
                // observer appends the fresh results.
                if (dynamics.size() > 0) {
                    dynamics.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                viewModel.getData(page);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests whatever page the observer last advanced to, so after an empty result
                // the same page is asked for again.
                viewModel.getData(page);
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.dynamicList.observe(this, new Observer<List<DynamicBean>>() {
            @Override
            public void onChanged(List<DynamicBean> list) {
                Log.e("tt", list.size() + "");

                // Each result stops whichever spinner is running, whether or not it holds any
                // items.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }

                // For example, if page 1 returns 10 posts, the list holds 10 and page becomes 2;
                // if page 2 then returns nothing, page stays 2 and no empty view appears.
                if (list.size() > 0) {
                    dynamics.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                } else if (page == 1) {
                    View view = View.inflate(getActivity(), R.layout.layout_no_empty_dynamic, null);
                    adapter.setEmptyView(view);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.uiEvents.loadFailEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A failure stops the spinners but leaves the list and page alone, so the next
                // pull or load-more retries the same page.
                if (aBoolean){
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
    public TaDynamicViewModel initViewModel() {
        // The factory is built from the Application, and scoping to this fragment gives each
        // fragment instance its own view model.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(TaDynamicViewModel.class);
    }


}
