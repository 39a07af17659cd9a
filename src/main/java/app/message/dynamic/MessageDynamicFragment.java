/*
 * Loads the identity requests page by page and the unread counts through the view model, then
 * redraws from what it posts back on its events LiveData. initData wires the entry clicks and asks
 * for the first page; later pages are asked for by the adapter's load-more, and pull-to-refresh or
 * a refresh event starts again from page 1. The observers share page and requests with the
 * listeners: page moves on only when a non-empty page arrives, so a failed or empty load asks for
 * the same page next time. requests is the list the adapter was built on and is changed in place.
 */
package app.message.dynamic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentMessageDynamicBinding;
import app.home.info.HomeInfoFragment;
import app.main.Constants;
import app.message.dynamic.adapter.MessageDynamicAdapter;
import app.ui.message.comment.CommentMessageFragment;
import ui.message.like.LikeFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.DynamicAskModel;
import com.jalsatra.rallatia.entity.MessageNoDynamicBean;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.dynamic.message.MessageDynamicViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages about my moments: entries to the likes and comments (with their unread counts) and a
 * paged list, with pull-to-refresh, of the requests to reveal who posted my anonymous moments.
 * page is the next page to request and starts at 1.
 *
 * The binding names the layout's parts by older names: loadingContainer is the likes entry
 * (fl_like) and titleText its count (tv_like_count); emptyContainer is the comments entry
 * (fl_comment) and emptyText its count (tv_comment_count).
 */
public class MessageDynamicFragment extends BaseFragment<FragmentMessageDynamicBinding, MessageDynamicViewModel> {

    /**
     * Backing list of the adapter; it is cleared and refilled, never replaced, so the adapter
     * keeps seeing it.
     */
    public List<DynamicAskModel> requests = new ArrayList<>();
    public MessageDynamicAdapter adapter;
    /**
     * Next page to request; reset to 1 by a refresh and advanced in the identityList observer.
     */
    public int page = 1;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        // The adapter is built before the first page is requested, so the identityList observer
        // has an adapter to notify.
        initAdapter();
        binding.loadingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(LikeFragment.class.getCanonicalName());
            }
        });
        binding.emptyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(CommentMessageFragment.class.getCanonicalName());
            }
        });
        // Requests the first page; rows arrive through events.identityList.
        viewModel.getRemindIdentity(page);
    }

    /** The counts are read again on every return from the likes or comments. */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getMessageCount();
    }

    private void initAdapter() {
        adapter = new MessageDynamicAdapter(requests);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        // Load-more asks for the current page, which already points past the last page shown.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.getRemindIdentity(page);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the next result replaces the rows instead of appending.
                page = 1;
                viewModel.getRemindIdentity(page);
                viewModel.getMessageCount();
            }
        });
        // Each action sends the row's request id to the view model; the list is redrawn only from
        // what the view model posts back.
        adapter.setOnCall(new MessageDynamicAdapter.IdentityActionListener() {
            @Override
            public void onAllow(DynamicAskModel item) {
                // Allowing sends 2, the status the adapter shows as approved.
                viewModel.auditIdentity(item.getId(), 2);
            }

            @Override
            public void onRefuse(DynamicAskModel item) {
                // Refusing sends 1, the status the adapter shows as refused.
                viewModel.auditIdentity(item.getId(), 1);
            }

            @Override
            public void onDel(DynamicAskModel item) {
                viewModel.deleteRemindIdentity(item.getId());
            }

            @Override
            public void onToDynamic(DynamicAskModel item) {
                Bundle bundle = new Bundle();
                // Opens the moment the request is about, by its moments id.
                bundle.putInt(Constants.DATA_ID, item.getMomentsId());
                startActivity(DynamicInfoActivity.class, bundle);
            }

            @Override
            public void onTa(DynamicAskModel item) {
                Bundle bundle = new Bundle();
                // The asker's uid is passed as a String, built by concatenating the int with an
                // empty string.
                bundle.putString(Constants.EXTRA_DATA, item.getFromUid() + "");
                startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.unread.observe(this, new Observer<MessageNoDynamicBean>() {
            @Override
            public void onChanged(MessageNoDynamicBean counts) {
                showCount(binding.titleText, counts.getLikeUnreadCount());
                showCount(binding.emptyText, counts.getCommentUnreadCount());
            }
        });
        viewModel.events.identityList.observe(this, new Observer<List<DynamicAskModel>>() {
            @Override
            public void onChanged(List<DynamicAskModel> list) {
                // Stops the pull-to-refresh spinner whether this result came from a refresh or a
                // load-more.
                binding.refreshLayout.finishRefresh();
                // The first page replaces the rows, later pages append; an empty first page shows
                // the empty view, an empty later page ends the loading.
                if (page == 1 && requests.size() > 0) {
                    // Only a first-page result clears, so a refresh replaces the old rows while
                    // load-more results append.
                    requests.clear();
                }
                if (list.size() > 0) {
                    requests.addAll(list);
                    adapter.notifyDataSetChanged();
                    // Advanced only when rows arrived; for example after page 1 returns rows, page
                    // is 2 and the next load-more asks for page 2.
                    page++;
                    adapter.loadMoreComplete();
                } else {
                    if (page == 1) {
                        // The empty view is set only for an empty first page; an empty later page
                        // keeps the rows already shown.
                        adapter.setEmptyView(View.inflate(getActivity(), R.layout.layout_no_empty_dynamic, null));
                        adapter.notifyDataSetChanged();
                    }
                    adapter.loadMoreEnd();
                }
            }
        });
        viewModel.events.loadFailed.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long time) {
                binding.refreshLayout.finishRefresh();
                // loadMoreFail is only called while a load-more runs; a failed refresh just stops
                // the spinner and keeps page unchanged, so a retry asks again for the same page.
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }
        });
        viewModel.events.refresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // Same reset as pull-to-refresh: page 1 and the unread counts are both reloaded.
                page = 1;
                viewModel.getRemindIdentity(page);
                viewModel.getMessageCount();
            }
        });
    }

    private void showCount(TextView view, int count) {
        // Counts above 99 are capped, e.g. 150 shows "99+" and 7 shows "7"; a count of 0 or less
        // hides the badge.
        view.setText(count > 99 ? "99+" : "" + count);
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public MessageDynamicViewModel initViewModel() {
        // The view model comes from the app factory, scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MessageDynamicViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_dynamic;
    }

    @Override
    public int initVariableId() {
        // The view model is bound to the layout's viewModel variable.
        return BR.viewModel;
    }
}
