/*
 * Shows a paged list of wallet messages. page starts at 1, and initData requests it. Load-more
 * requests whatever page currently holds. The records observer appends each non-empty result,
 * advances page and ends the load-more spinner. An empty result shows an empty view on page 1 and
 * marks the end of data on later pages. Each timestamp emission during a load is reported to the
 * adapter as a failed load.
 */
package app.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentWalletMessageBinding;
import app.ui.wallet.adapter.WalletMessageAdapter;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.WalletMessageModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.message.wallet.WalletMessageViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import me.goldze.mvvmhabit.base.BaseFragment;

public class WalletMessageFragment extends BaseFragment<FragmentWalletMessageBinding, WalletMessageViewModel> {

    /**
     * The adapter is built over this list, so records are added here directly and then followed by
     * notifyDataSetChanged.
     */
    public List<WalletMessageModel> messages = new ArrayList<>();

    public WalletMessageAdapter adapter;

    /**
     * 第一页
     */
    public int page = 1;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_wallet;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WalletMessageViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WalletMessageViewModel.class);
    }


    private void initAdapter() {
        adapter = new WalletMessageAdapter(messages);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page was already advanced by the last successful result, so this asks for the
                // following page.
                viewModel.getData(page);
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

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.records.observe(this, new Observer<List<WalletMessageModel>>() {
            @Override
            public void onChanged(List<WalletMessageModel> responses) {
                if (responses.size() > 0) {
                    // Clearing only when page is 1 and items exist drops stale rows on a
                    // first-page load without touching later pages.
                    if (messages.size() > 0) {
                        if (page == 1) {
                            messages.clear();
                        }
                    }

                    messages.addAll(responses);
                    adapter.notifyDataSetChanged();
                    // Example: the first result of 10 rows moves page to 2, and the next load-more
                    // requests page 2 and appends.
                    page++;
                    adapter.loadMoreComplete();
                } else {
                    // An empty first page shows the empty layout. An empty later page tells the
                    // adapter no more pages exist.
                    if (page == 1) {
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_wallet, null);
                        adapter.setEmptyView(view);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
        });

        viewModel.uiEvents.timestamp.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // The check limits the failure state to an active load-more.
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }
        });

    }


}
