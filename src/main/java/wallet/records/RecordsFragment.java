/*
 * Shows a paged list of wallet records with pull-to-refresh, load-more and filtering by month.
 * `type`, read from the fragment arguments, chooses the loading call, either
 * `viewModel.getData(page)` or `viewModel.getWallet(page)`, and is also passed to the adapter for
 * formatting. Several parts share the `page` counter: refresh resets it to 1, load-more reuses it,
 * and the records observer increments it after each non-empty batch. Results are appended to
 * `walletList`, the list handed to the adapter. A month string posted on the Messenger token sets
 * `viewModel.yearMonth`, clears the list and starts an automatic refresh.
 */
package wallet.records;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentRecordsBinding;
import app.main.Constants;
import wallet.records.adapter.RecordsAdapter;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.WalletModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.wallet.billingrecords.records.RecordsViewModel;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

import java.util.ArrayList;
import java.util.List;

public class RecordsFragment extends BaseFragment<FragmentRecordsBinding,RecordsViewModel> {

    public RecordsAdapter adapter;

    /**
     * Holds the rows shown by the adapter; it is mutated in place and followed by
     * `notifyDataSetChanged`.
     */
    public List<WalletModel> walletList = new ArrayList<>();
    /**
     * Holds the next page to request; it starts at 1 and only moves forward when a batch comes
     * back non-empty.
     */
    public int page = 1;
    public int type = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_records;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null){
            // Without arguments, `type` stays 0, which selects the `getData` path and the
            // coin-suffixed amount format.
            type = getArguments().getInt(Constants.EXTRA_DATA);
        }
    }

    @Override
    public RecordsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RecordsViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // This observer only stops whichever indicator is running, so the spinner ends on this
        // signal even when no records list is posted.
        viewModel.events.lastRefreshTime.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {

                if (binding.refreshLayout.isRefreshing())
                    binding.refreshLayout.finishRefresh();
                if (binding.refreshLayout.isLoading())
                    binding.refreshLayout.finishLoadMore();

            }
        });

        viewModel.events.records.observe(this, new Observer<List<WalletModel>>() {
            @Override
            public void onChanged(List<WalletModel> list) {

                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                    // Old rows are cleared only for a first-page refresh. For example, after
                    // pull-to-refresh resets `page` to 1 with 20 rows shown, those 20 are dropped
                    // before the new batch is appended.
                    if (page == 1 && walletList.size() > 0) {
                        walletList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
                // Example: the first batch has 10 rows, so they are appended and `page` becomes 2.
                // A load-more then requests page 2. If that batch is empty, `page` stays 2 and no
                // empty view is set, because the empty view appears only when page 1 itself
                // returns nothing.
                if (list.size() > 0) {
                    walletList.addAll(list);
                    adapter.notifyDataSetChanged();
                    page++;
                } else if (page == 1) {
                    View view = View.inflate(getActivity(), R.layout.layout_no_empty_records, null);
                    adapter.setEmptyView(view);
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);

        initAdapter();
        getData();

        // The listener is registered against the host activity under a fixed token, so any sender
        // posting a String on that token changes the month filter shown here.
        Messenger.getDefault().register(getActivity(), "TOKEN_RecordsViewModel_REFRESH", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                viewModel.yearMonth.set(s);
                // The list is cleared before `autoRefresh` so rows from the previous month are not
                // shown during the reload. `autoRefresh` goes through the refresh listener, which
                // resets `page` to 1.
                if (walletList.size() > 0) {
                    walletList.clear();
                    adapter.notifyDataSetChanged();
                }

                binding.refreshLayout.autoRefresh();

            }
        });

    }

    private void initAdapter(){
        adapter = new RecordsAdapter(walletList,type);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before loading makes the observer treat the result as a first
                // page, clearing existing rows and allowing the empty view.
                page = 1;
                getData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does not change `page` here; the observer has already advanced it
                // after the previous non-empty batch.
                getData();
            }
        });

    }

    private void getData(){
        // Only `type` 0 uses `getData`; any other value goes to `getWallet`.
        if (type == 0)
            viewModel.getData(page);
        else
            viewModel.getWallet(page);
    }
}
