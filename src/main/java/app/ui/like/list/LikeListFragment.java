package app.ui.like.list;

import a.q.p;
import a.q.w;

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

import b.q.a.b.c.l;
import b.q.a.b.g.c_2;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.FollowModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.like.list.LikeListViewModel;

import java.util.ArrayList;
import java.util.List;

import f.a.a.j.d_2;

/**
 * Paged list of liked members or fans, chosen by listType. page is the next page number to request
 * and starts at 1.
 */
public class LikeListFragment extends d_2<FragmentLikeListBinding, LikeListViewModel> {

    public List<FollowModel> follows = new ArrayList<>();
    public FollowAdapter adapter;
    //0  我喜欢的 1 喜欢我的
    public int listType = 0;

    public int page = 1;

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments listType stays 0, so the liked list is shown.
        if (getArguments() != null) {
            listType = getArguments().getInt(Constants.EXTRA_DATA);
        }

    }


    @Override
    public void initData() {
        super.initData();
        b.n.a.a_2.setDarkMode(getActivity());
        b.n.a.a_2.setColor(getActivity(), Color.WHITE);
        initAdapter();
        getData();
        a_5.refreshLayout.setOnRefreshListener_2(new c_2() {
            @Override
            public void onRefresh(l refreshLayout) {
                // Clearing the rows and resetting page to 1 makes the next batch replace the list
                // instead of being appended to it.
                if (follows.size() > 0) {
                    follows.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                getData();
            }
        });

        a_5.refreshLayout.setOnLoadMoreListener_2(new b.q.a.b.g.a_2() {
            @Override
            public void onLoadMore(l refreshLayout) {
                // Requests the current page value, which the observer advanced after the last
                // non-empty batch. For example, after pages 1 and 2 have loaded, this asks for
                // page 3.
                getData();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        b_4.events.followList.observe(this, new p<List<FollowModel>>() {
            @Override
            public void onChanged(List<FollowModel> followModels) {
                // Both indicators are stopped on any result because either a refresh or a
                // load-more may have made the request.
                if (a_5.refreshLayout.isRefreshing()) {
                    a_5.refreshLayout.finishRefresh_2();
                }
                if (a_5.refreshLayout.isLoading()) {
                    a_5.refreshLayout.finishLoadMore_2();
                }
                if (followModels.size() > 0) {
                    follows.addAll(followModels);
                    adapter.notifyDataSetChanged();
                    // page only advances when a batch has rows, so an empty batch never skips a
                    // page number.
                    page++;
                } else {
                    a_5.refreshLayout.finishLoadMoreWithNoMoreData_2();
                    // The empty view is shown only when the very first page is empty. An empty
                    // later page just marks that there is no more data.
                    if (page == 1) {
                        View empty = View.inflate(getActivity(), R.layout.layout_no_empty_like_see_me, null);
                        adapter.setEmptyView(empty);
                    }


                }
            }
        });


        // This stops the indicators without touching the list or page, so the next pull asks for
        // the same page again.
        b_4.events.finishEvent.observe(this, new p<Long>() {

            @Override
            public void onChanged(Long aLong) {
                if (a_5.refreshLayout.isRefreshing()) {
                    a_5.refreshLayout.finishRefresh_2();
                }
                if (a_5.refreshLayout.isLoading()) {
                    a_5.refreshLayout.finishLoadMore_2();
                }
            }
        });
    }


    private void getData() {
        if (listType == 0) {
            b_4.getfollows(page);
        } else {
            b_4.getFans(page);
        }
    }

    private void initAdapter() {
        // The adapter holds the same follows list, so changes to it show up after
        // notifyDataSetChanged().
        adapter = new FollowAdapter(follows, listType);
        a_5.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        a_5.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new b.e.a.c.a.a_2.j() {
            @Override
            public void onItemClick(b.e.a.c.a.a_2 adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The liked list opens the followed member (getFollowId) and the fans list opens
                // the follower (getMemberId). The id is passed as a string.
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
        return w.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(LikeListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_list_like;
    }

    @Override
    public int initVariableId() {
        // id of the view model variable in the layout's data binding
        return 2;
    }
}
