/*
 * Shows a paged list of system notices. initData styles the status bar and toolbar, builds the
 * adapter, then asks the view model for page 1. Each reply arrives through the records LiveData,
 * where the observer appends it, advances the page counter and tells the adapter whether more rows
 * can load. The page field is shared between the load-more callback, which requests it, and the
 * observer, which advances it. A timestamp event marks a failed load-more, and taps on a notice's
 * action label open authentication or VIP screens.
 */
package app.message.sys;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentMessageSysBinding;
import app.message.sys.adapter.SysMessageAdapter;
import app.ui.auth.female.AuthFemaleFragment;
import app.ui.auth.male.AuthMaleFragment;
import app.ui.myself.vip.VipManagerFragment;
import app.util.UserStatus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.SystemModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.message.sys.SysMessageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SysMessageFragment extends BaseFragment<FragmentMessageSysBinding, SysMessageViewModel> {

    /**
     * Backing list handed to the adapter by reference; it is changed in place and then
     * notifyDataSetChanged is called, so it must not be reassigned.
     */
    private List<SystemModel> models = new ArrayList<>();
    private SysMessageAdapter adapter;
    /**
     * Next page to request; it starts at 1 and is only incremented after a non-empty page arrives,
     * so an empty or failed request leaves the same page to be asked for again.
     */
    private int page = 1;

    private void initAdapter() {
        adapter = new SysMessageAdapter(models);
        binding.messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.messageList.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reads page at scroll time, so after pages 1 and 2 have loaded this asks for page
                // 3.
                viewModel.getData(page);
            }
        });

        adapter.setOnCall(new SysMessageAdapter.ActionListener() {
            @Override
            public void onAuth() {
                // Sex code 2 opens the female authentication screen; every other value opens the
                // male one.
                if (UserStatus.getUserStatusSex() == 2) {
                    startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
                } else {
                    startContainerActivity(AuthMaleFragment.class.getCanonicalName());
                }
            }

            @Override
            public void onVip() {
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }
        });
    }

    private void initBarStyle() {
        binding.toolbarLayout.toolbar.setBackgroundColor(Color.TRANSPARENT);
        binding.toolbarLayout.subtitleText.setTextColor(Color.WHITE);
        binding.toolbarLayout.imageLeft.setImageResource(R.drawable.ic_back_w);
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        //标题
        viewModel.initBar();
        //适配器
        initAdapter();
        //加载样式
        initBarStyle();
        //获取数据
        viewModel.getData(page);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiEvents.records.observe(this, new Observer<List<SystemModel>>() {
            @Override
            public void onChanged(List<SystemModel> list) {
                if (list.size() > 0) {
                    // Old rows are dropped only when a page-1 result arrives; later pages are
                    // appended.
                    if (models.size() > 0 && page == 1) {
                        models.clear();
                    }

                    models.addAll(list);
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                    // Example: page 1 returns 20 items, models grows to 20, page becomes 2 and the
                    // next load-more asks for page 2.
                    page++;
                } else {
                    // Empty result: on page 1 the empty-state view is shown and the load-more
                    // spinner is closed; on later pages loadMoreEnd marks the list as fully
                    // loaded.
                    if (page == 1) {
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_ask, null);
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
                // A timestamp change signals a failed request; it is turned into a load-more
                // failure only while a load-more is running, so other failures leave the footer
                // alone.
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public SysMessageViewModel initViewModel() {
        // The factory is built from the Application and the view model is scoped to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SysMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_sys;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
