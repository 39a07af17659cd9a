/*
 * Shows one list of FollowModel rows, with its type (0 or 1) read from the arguments, and supports
 * pull-to-refresh and load-more. getData asks the view model for page number page of either
 * follows or fans. Results arrive through events.records, are appended to the follows list that
 * backs the adapter, and then advance page. An empty result ends load-more, and if nothing has
 * loaded since the last reset, it installs an empty view. Tapping a row opens HomeInfoFragment
 * with an id chosen by the list type.
 */
package app.ui.like.list;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentLikeListBinding;
import app.main.Constants;
import app.home.info.HomeInfoFragment;
import app.ui.follow.adapter.FollowAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.FollowModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.like.list.LikeListViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LikeListFragment extends BaseFragment<FragmentLikeListBinding, LikeListViewModel> {

    /**
     * This same list object is handed to the adapter, so appending to it and notifying the adapter
     * updates the rows. Reassigning it would detach the adapter.
     */
    public List<FollowModel> follows = new ArrayList<>();
    public FollowAdapter adapter;
    //0  我喜欢的 1 喜欢我的
    public int listType = 0;

    /**
     * The next page to request. It starts at 1, goes back to 1 on refresh, and grows only when a
     * non-empty page arrives.
     */
    public int page = 1;

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, listType stays 0.
        if (getArguments() != null) {
            listType = getArguments().getInt(Constants.EXTRA_DATA);
        }

    }


    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // The adapter must exist before any records arrive, because the records observer calls it.
        initAdapter();
        getData();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the rows and resetting page makes the refreshed first page replace the
                // old rows instead of being appended after them.
                if (follows.size() > 0) {
                    follows.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                getData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points past the last loaded page, so this requests the next one.
                // For example, after pages 1 and 2 have loaded, it asks for 3.
                getData();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.records.observe(this, new Observer<List<FollowModel>>() {
            @Override
            public void onChanged(List<FollowModel> followModels) {
                // Whichever indicator started the request, refresh or load-more, is stopped here
                // before the data is handled.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (followModels.size() > 0) {
                    follows.addAll(followModels);
                    adapter.notifyDataSetChanged();
                    // Advances only on data. For example, a non-empty page 1 moves page to 2.
                    page++;
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    // page is still 1 only when no page has loaded since the last reset, so the
                    // empty view appears just for an empty first page.
                    if (page == 1) {
                        View empty = View.inflate(getActivity(), R.layout.layout_no_empty_like_see_me, null);
                        adapter.setEmptyView(empty);
                    }


                }
            }
        });


        // This event only stops the indicators and leaves follows and page unchanged, so the next
        // load-more requests the same page again.
        viewModel.events.refreshTime.observe(this, new Observer<Long>() {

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
    }


    private void getData() {
        // Type 0 loads follows. Any other value loads fans.
        if (listType == 0) {
            viewModel.getfollows(page);
        } else {
            viewModel.getFans(page);
        }
    }

    private void initAdapter() {
        adapter = new FollowAdapter(follows, listType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Type-0 rows pass getFollowId, and the others pass getMemberId, converted to a
                // string by concatenation. position indexes follows directly because the adapter
                // shares that list.
                if (listType == 0) {
                    bundle.putString(Constants.EXTRA_DATA, follows.get(position).getFollowId() + "");
                } else {
                    bundle.putString(Constants.EXTRA_DATA, follows.get(position).getMemberId() + "");
                }
                startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
            }
        });
    }


    @Override
    public LikeListViewModel initViewModel() {
        // Like the other fragments, the model comes from the app factory and is scoped to this
        // fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(LikeListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_list_like;
    }

    @Override
    public int initVariableId() {
        // id of the view model variable in the layout's data binding
        return BR.viewModel;
    }
}
