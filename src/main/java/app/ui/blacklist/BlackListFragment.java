/*
 * Shows a paged blacklist in a refreshable RecyclerView. Pages are requested from the view model
 * with the page counter; the list observer appends each non-empty page to the shared blackList,
 * which the adapter displays, and advances the counter. A refresh resets the counter and clears
 * the list, load-more asks for the current counter, and the failure observer only stops the
 * refresh and load-more indicators. Tapping a row opens the user info screen, and delete asks the
 * view model to remove that target id; resumeTime events trigger an automatic refresh.
 */
package app.ui.blacklist;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentBlackListBinding;
import app.main.Constants;
import app.home.info.HomeInfoFragment;
import ui.blacklist.adapter.BlackListAdapter;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BlackListModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.blacklist.BlackListViewModel;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BlackListFragment extends BaseFragment<FragmentBlackListBinding, BlackListViewModel> {
    /**
     * Number of the next page to request, starting at 1; it only advances when a page brings
     * items.
     */
    public int page = 1;

    /**
     * The same list instance is handed to the adapter, so changes here must be followed by
     * notifyDataSetChanged.
     */
    public List<BlackListModel> blackList = new ArrayList<>();

    public BlackListAdapter adapter;

    private void initAdapter() {
        adapter = new BlackListAdapter(blackList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the request keeps a refresh from appending the first page onto
                // the old rows.
                page = 1;
                blackList.clear();
                adapter.notifyDataSetChanged();
                viewModel.getData(page);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page after the last non-empty one; for example after one loaded
                // page page is 2.
                viewModel.getData(page);
            }
        });
        adapter.setOnCall(new BlackListAdapter.BlackListCallback() {
            @Override
            public void onToUserInfo(BlackListModel model) {
                Bundle bundle = new Bundle();
                // The target id is sent as a string, which the info screen reads from EXTRA_DATA.
                bundle.putString(Constants.EXTRA_DATA,""+model.getTargetId());
                startContainerActivity(HomeInfoFragment.class.getCanonicalName(),bundle);
            }

            @Override
            public void onDel(BlackListModel model) {
                // Only asks the view model to delete; no row is removed from the list in this
                // screen.
                viewModel.delBlack(""+model.getTargetId());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        initAdapter();
        viewModel.getData(page);
    }

    /**
     * 注入绑定
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_black_list;
    }

    @Override
    public BlackListViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BlackListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On failure only the indicators stop; page and list stay as they were, so the next
        // load-more repeats the same page.
        viewModel.uiState.failureTime.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

        viewModel.uiState.blackListItems.observe(this, new Observer<List<BlackListModel>>() {
            @Override
            public void onChanged(List<BlackListModel> list) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // Trace: page 1 returns 10 rows, they are appended and page becomes 2; if
                // load-more then returns none, page stays 2 and no empty view is set.
                if (list.size() > 0) {
                    blackList.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                }else{
                    // The empty view is only set when the first page itself is empty.
                    if (page == 1){
                        View view = View.inflate(getActivity(),R.layout.layout_no_empty_black_list,null);
                        adapter.setEmptyView(view);
                    }
                }
            }
        });

        //触发自动刷新
        viewModel.uiState.resumeTime.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long o) {
                // autoRefresh runs the refresh listener, which resets page to 1 and reloads the
                // whole list.
                binding.refreshLayout.autoRefresh();
            }
        });
    }
}
