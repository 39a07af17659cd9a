/*
 * Shows a paged list of visit records, either who viewed the current user (type 0) or whom the
 * user viewed (type 1), with pull-to-refresh and load-more. initParam must set type before
 * initData runs initAdapter, because the adapter keeps its own copy of type. Each load asks the
 * ViewModel for the current page, and the rows come back through the listState.records LiveData
 * rather than as a return value. The visitors list is shared with the adapter: refresh clears it
 * and the records observer appends to it, each time followed by notifyDataSetChanged. page moves
 * forward only when a non-empty page arrives.
 */
package app.seelist;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.SeeListBinding;
import app.home.info.HomeInfoFragment;
import app.main.Constants;
import app.seelist.adapter.SeeListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.VisitorsModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.see.list.SeeListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 谁看过我
 */

public class SeeListFragment extends BaseFragment<SeeListBinding, SeeListViewModel> {

    /**
     * The adapter holds this same list object, so every change here must be followed by a notify
     * call on the adapter.
     */
    public List<VisitorsModel> visitors = new ArrayList<>();
    public SeeListAdapter adapter;

    /**
     * The next page to request, starting at 1. It is incremented only after a non-empty page
     * arrives, so a load that returns nothing asks for the same page again on the next load-more.
     */
    public int page = 1;
    public int type = 0;  // 0 -谁看过我    1- 我看过谁

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);

        // The adapter must exist before the first load, because the records observer calls
        // adapter.notifyDataSetChanged when results arrive.
        initAdapter();

        getDataUser();

        binding.seeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 and emptying the list makes the first page replace the old
                // rows instead of being appended to them. The size check only avoids a notify when
                // there is nothing to clear.
                page = 1;
                if( visitors.size()> 0){
                    visitors.clear();
                    adapter.notifyDataSetChanged();
                }
                getDataUser();
            }
        });

        binding.seeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No increment here, because the records observer has already advanced page after
                // the previous successful load.
                getDataUser();
            }
        });
    }

    /**
     * Picks one of two ViewModel loads from type and returns nothing; the rows arrive later
     * through the records observer.
     */
    public void getDataUser() {
        //谁看过我
        if (type == 0) {
            viewModel.seeMyData(page);
        } else {//我看过谁
            viewModel.mySeeData(page);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a missing extra falls back to the "who
            // viewed me" mode.
            type = bundle.getInt(Constants.EXTRA_DATA);
        }
    }

    private void initAdapter() {
        adapter = new SeeListAdapter(visitors, type);
        binding.seeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.seeRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // In type 1 the row's target is the viewed user; otherwise the visitor is
                // memberId. The chosen id goes to the profile screen as a string.
                if (type == 1) {
                    bundle.putString(Constants.EXTRA_DATA, "" + visitors.get(position).getTargetId());
                } else {
                    bundle.putString(Constants.EXTRA_DATA, "" + visitors.get(position).getMemberId());
                }

                startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        // 结束刷新或加载
        viewModel.listState.refreshTime.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long aLong) {

                // Stops whichever indicator is running whenever the ViewModel reports that a
                // request finished, including requests that publish no records.
                if (binding.seeRefreshLayout.isRefreshing()) {
                    binding.seeRefreshLayout.finishRefresh();
                }
                if (binding.seeRefreshLayout.isLoading()) {
                    binding.seeRefreshLayout.finishLoadMore();
                }
            }
        });

        viewModel.listState.records.observe(this, new Observer<List<VisitorsModel>>() {
            @Override
            public void onChanged(@Nullable List<VisitorsModel> models) {

                if (binding.seeRefreshLayout.isRefreshing()) {
                    binding.seeRefreshLayout.finishRefresh();
                }
                if (binding.seeRefreshLayout.isLoading()) {
                    binding.seeRefreshLayout.finishLoadMore();
                }

                // Example: page 1 returns 10 rows, so the list holds 10 and page becomes 2. If the
                // next load returns 0 rows, page stays 2 and no empty view is set, because the
                // empty view is used only when the very first page is empty.
                if(  models.size()>0){
                    visitors.addAll(models);
                    adapter.notifyDataSetChanged();
                    page ++;
                }else{
                    if(page == 1){
                        View emptyView = View.inflate(getActivity(),
                                R.layout.layout_no_empty_like_see_me,
                                null);
                        adapter.setEmptyView(emptyView);
                    }
                }
            }
        });

    }

    @Override
    public SeeListViewModel initViewModel() {
        // Uses the shared app factory and scopes the ViewModel to this fragment, so it survives
        // configuration changes of this fragment only.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SeeListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_list_see;
    }

}
