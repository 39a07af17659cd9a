/*
 * Shows a paged list of like notifications and keeps it in step with LikeMessageViewModel.
 * initData builds the adapter and requests page 1. The likes observer appends each returned page
 * to likeList, moves page forward and tells the adapter whether more can load, while scrolling to
 * the end asks the view model for the current page. A successful delete resets page to 1 and
 * reloads, and the observer replaces the old rows when page 1 returns. likeList, page and adapter
 * are shared by these callbacks, which LiveData delivers on the main thread.
 */
package ui.message.like;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentMessageLikeBinding;
import app.main.Constants;
import ui.message.like.adapter.LikeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.LikeMessageModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.message.like.LikeMessageViewModel;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LikeFragment extends BaseFragment<FragmentMessageLikeBinding, LikeMessageViewModel> {
    /**
     * Backing list given to LikeAdapter; it changes only here, and each change is followed by
     * notifyDataSetChanged.
     */
    public List<LikeMessageModel> likeList = new ArrayList<>();
    public LikeAdapter adapter;
    /**
     * Next page to request. It starts at 1 and grows by one after each non-empty page.
     */
    public int page = 1;

    private void initAdapter() {
        adapter = new LikeAdapter(likeList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for page, which already points past the last page received, because the
                // likes observer increments it after appending.
                viewModel.getData(page);
            }
        });

        adapter.setOnCall(new LikeAdapter.LikeItemListener() {
            @Override
            public void onDel(LikeMessageModel model) {
                // Only the id is sent. The row stays until deleteResult triggers a reload from
                // page 1.
                viewModel.del(model.getId());
            }

            @Override
            public void onToDynamic(LikeMessageModel model) {
                //to detail
                Bundle bundle = new Bundle();
                bundle.putInt(Constants.DATA_ID, model.getMomentsId());
                startActivity(DynamicInfoActivity.class, bundle);
            }

            @Override
            public void onToUserInfo(LikeMessageModel model) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constants.DATA_ID, model.getMomentsId());
                startActivity(DynamicInfoActivity.class, bundle);
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_like;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // adapter must exist before getData runs, because the observers use it as soon as a result
        // or error arrives.
        initAdapter();
        viewModel.getData(page);
    }


    @Override
    public LikeMessageViewModel initViewModel() {
        // init viewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment, and the factory needs the fragment attached
        // to an activity.
        return ViewModelProviders.of(this, factory).get(LikeMessageViewModel.class);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.likes.observe(this, new Observer<List<LikeMessageModel>>() {
            @Override
            public void onChanged(List<LikeMessageModel> commentModels) {
                // Worked trace: page 1 returns 10 items, so likeList holds 10 and page becomes 2.
                // A load-more for page 2 that returns nothing calls loadMoreEnd and leaves page at
                // 2.
                if (commentModels.size() > 0) {
                    // A non-empty page 1 replaces the list. This matters after a reload triggered
                    // by a delete, when the old rows are still on screen.
                    if (likeList.size() > 0 && page == 1) {
                        likeList.clear();
                    }
                    likeList.addAll(commentModels);
                    adapter.notifyDataSetChanged();
                    page++;
                    adapter.loadMoreComplete();
                } else {
                    // An empty first page clears any stale rows and shows the empty layout. An
                    // empty later page only ends paging.
                    if (page == 1) {
                        if (likeList.size() > 0) {
                            likeList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        View emptyView = View.inflate(getActivity(), R.layout.layout_no_empty_like, null);
                        adapter.setEmptyView(emptyView);
                    }
                    adapter.loadMoreEnd();
                }
            }
        });

        viewModel.events.errorTime.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Only a pending load-more is marked failed, so the footer can retry. page was not
                // advanced, so the retry asks for the same page. An error on the first load
                // changes nothing here.
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }
        });

        viewModel.events.deleteResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // A false result leaves the list as it is.
                if (isRefresh) {
                    page = 1;
                    viewModel.getData(page);
                }
            }
        });
    }
}
