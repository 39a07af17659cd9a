/*
 * Shows one paged, two-column staggered feed of DynamicBean posts plus a banner carousel, with the
 * feed kind chosen by the integer argument read in initParam. initData asks the view model for
 * banners and the first page, and wires pull-down refresh, load-more, a gender-filter message and
 * an RxBus string event so that each leads to getData. Results come back through the view model's
 * LiveData events observed in initViewObservable, which append to the shared dynamicList, advance
 * page and close the refresh header or footer. Clicking a post opens its detail screen with a
 * shared-element transition from the post's cover image, and onDestroy drops the bus subscription
 * and messenger registration.
 */
package app.dynamic.list;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.FragmentDynamicListBinding;
import app.main.Constants;
import app.dynamic.list.adapter.DynamicListAdapter;
import app.invitation.ui.InvitationFriendFragment;
import app.ui.setting.about.web.WebFragment;
import app.ui.myself.vip.VipManagerFragment;
import app.util.UserStatus;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BannerModel;
import com.jalsatra.rallatia.entity.DynamicBean;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.dynamic.list.DynamicListViewModel;
import com.jalsatra.rallatia.ui.message.system.BannerImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import java.util.ArrayList;
import java.util.List;

public class DynamicListFragment extends BaseFragment<FragmentDynamicListBinding, DynamicListViewModel> {

    /**
     * Feed kind from the arguments, defaulting to 0; getData maps 0, 1 and 2 to three view model
     * queries and does nothing for any other value.
     */
    private int type;
    /**
     * Next page to request, starting at 1; it rises by one only when a non-empty page arrives, so
     * a load-more after an empty page asks for the same page again.
     */
    private int page = 1;
    private DynamicListAdapter adapter;
    /**
     * The adapter is built on this very list, so clearing or adding here and then notifying the
     * adapter is how the grid changes.
     */
    private List<DynamicBean> dynamicList = new ArrayList<>();
    /**
     * Filled once from the first non-empty banner emission; while it holds entries, later
     * emissions are ignored.
     */
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Kept so onDestroy can remove this exact subscription from RxSubscriptions.
     */
    private Disposable busSubscription;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            type = getArguments().getInt(Constants.EXTRA_DATA, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The banner kind is offset by one from the feed type, so type 0 asks for banner kind 1.
        viewModel.getBanner(type + 1);

        setEvent();
        registerRxBus();
        initAdapter();
        // Loads page 1 for the current type; the result arrives later through dynamicListEvent
        // rather than as a return value.
        getData();
    }

    // 注册 RxBus
    private void registerRxBus() {
        busSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Only this one fixed string reacts; other String posts on the bus are ignored.
                // autoRefresh runs the same onRefresh listener as a pull-down, so the list is
                // reset to page 1.
                if (s.equals("刷新动态")) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
        RxSubscriptions.add(busSubscription);
    }

    private void setEvent() {
        // 界面监听: 刷新列表
        Messenger.getDefault().register(this, DynamicListViewModel.SEX_REFRESH_KEY, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                // The filter is stored on the view model before the refresh so that the page-1
                // request made by onRefresh uses the new gender value.
                viewModel.genderFilter.set(integer);
                binding.refreshLayout.autoRefresh();
            }
        });

        // 界面监听: 下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before resetting page keeps the old posts from being mixed with the new
                // page 1 when it is appended in the dynamicListEvent observer.
                if (dynamicList.size() > 0) {
                    dynamicList.clear();
                    adapter.notifyDataSetChanged();
                }

                page = 1;
                getData();
            }
        });

        // 界面监听: 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses the current page, which the data observer already advanced after the last
                // non-empty result.
                getData();
            }
        });
    }

    private void initAdapter() {
        // Reuses an existing adapter so it keeps pointing at dynamicList if the views are set up
        // again.
        if (adapter == null) {
            adapter = new DynamicListAdapter(dynamicList);
        }
        // Two columns; each item sets its own height from its cover image's ratio in the adapter,
        // which a staggered layout allows.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.list.setLayoutManager(gridLayoutManager);
        binding.list.setAdapter(adapter);

        adapter.setOnCall(new DynamicListAdapter.OnCallListener() {
            @Override
            public void onClick(DynamicBean bean, View view) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constants.DATA_ID, bean.getId());
                Intent intent = new Intent(getActivity(), DynamicInfoActivity.class);
                intent.putExtras(bundle);
                // The shared view is the cover image passed by the adapter, under the transition
                // name dynamic; the detail activity receives only the post id.
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, "dynamic").toBundle());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 监听Banner 数据
        viewModel.listState.bannerEvent.observe(this, new Observer<List<BannerModel>>() {
            @Override
            public void onChanged(List<BannerModel> banners) {
                Banner bannerView = binding.banner;
                // This guard makes banner setup one-time: after the first emission fills
                // bannerUrls, later lists are dropped. An empty emission leaves bannerUrls empty,
                // so the next emission is still taken.
                if (bannerUrls.size() == 0) {
                    if (banners.size() > 0) {
                        for (BannerModel bannerModel : banners) {
                            bannerUrls.add(bannerModel.getBannerUrl());
                        }
                    }
                    // 设置图片加载器
                    bannerView.setImages(bannerUrls)
                            .setOffscreenPageLimit(3)
                            .isAutoPlay(true)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // The click handler keeps this emission's list, whose order
                                    // matches bannerUrls, so position indexes the same banner that
                                    // was shown.
                                    BannerModel model = banners.get(position);
                                    if (TextUtils.isEmpty(model.getLocationUrl())) return;
                                    // Any location containing http opens the web page screen with
                                    // the banner title and link; otherwise only the two fixed app
                                    // targets are recognised and other values do nothing.
                                    if (model.getLocationUrl().indexOf("http") != -1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", model.getTitle());
                                        bundle.putString("url", model.getLocationUrl());
                                        startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
                                    } else {
                                        if (model.getLocationUrl().equals("app:vip")) {
                                            // The VIP target is skipped when the user status sex
                                            // value is 2.
                                            if (UserStatus.getUserStatusSex() != 2) {
                                                startContainerActivity(VipManagerFragment.class.getCanonicalName());
                                            }
                                        }

                                        if (model.getLocationUrl().equals("app:invite")) {
                                            startContainerActivity(InvitationFriendFragment.class.getCanonicalName());
                                        }
                                    }
                                }
                            })
                            .setDelayTime(2 * 1000)
                            .setImageLoader(new BannerImageLoader())
                            .start();
                }
            }
        });

        viewModel.listState.dynamicListEvent.observe(this, new Observer<List<DynamicBean>>() {
            @Override
            public void onChanged(List<DynamicBean> list) {
                // Both the header and the footer are checked because this event may answer either
                // a refresh or a load-more.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }

                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (list.size() > 0) {
                    dynamicList.addAll(list);
                    adapter.notifyDataSetChanged();
                    page += 1;
                } else {
                    // An empty first page shows the empty layout; an empty later page leaves the
                    // list as it is and page unchanged.
                    if (page == 1) {
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_like, null);
                        adapter.setEmptyView(view);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewModel.listState.finishLoadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean finish) {
                // Closes a pending refresh or load-more when the view model signals the end of
                // loading, which also covers requests that produce no dynamicListEvent.
                if (finish) {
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
    public void onDestroy() {
        super.onDestroy();
        // Both registrations refer to this fragment, so they are released here to stop events
        // reaching it after destruction.
        RxSubscriptions.remove(busSubscription);
        Messenger.getDefault().unregister(this);
    }

    private void getData() {
        switch (type) {
            case 0:
                viewModel.getListByLikeMemberIds(page);
                break;
            case 1:
                viewModel.getRecommend(page);
                break;
            case 2:
                viewModel.getNearby(page);
                break;
        }
    }

    @Override
    public DynamicListViewModel initViewModel() {
        // Scoped to this fragment through the app factory, so each fragment instance has its own
        // view model and listState.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(DynamicListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
