/*
 * Shows the home list of users page by page from HomeViewModel. Pull-to-refresh resets pageIndex
 * to 0 and calls getIndex, and load-more calls getIndex with the current pageIndex. The
 * userListEvent observer appends each page to the shared userList, clears the list first when page
 * 0 arrives during a refresh, and moves pageIndex on only when a page had data. Whether a location
 * is cached decides the start: without one a banner asks for location permission, and with one the
 * banner is hidden and a refresh starts. Picking a city or receiving "刷新首页" on RxBus also starts a
 * refresh.
 */
package ui.home;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import app.databinding.HomeBinding;
import com.jalsatra.rallatia.entity.CityModel;
import com.jalsatra.rallatia.entity.HomeUserInfoModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CityDialog;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.expand.dialog.HomeCityDialog;
import com.jalsatra.rallatia.expand.dialog.HomeFilterDialog;
import app.main.Constants;
import com.jalsatra.rallatia.ui.home.HomeViewModel;
import app.home.user.adapter.HomeUserAdapter;
import app.home.info.HomeInfoFragment;
import app.util.LocationServiceManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeBinding, HomeViewModel> {


    /**
     * Created in registerRxBus and released through RxSubscriptions in onDestroy.
     */
    public Disposable busDisposable;
    /**
     * Shared by reference with the adapter and only changed in place, followed by a notify call.
     */
    public List<HomeUserInfoModel> userList = new ArrayList<>();
    public HomeUserAdapter adapter;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        // ViewModel 在布局中的绑定变量 id
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTransparentForWindow(getActivity());
        StatusBarUtil.setDarkMode(getActivity());
        // setEvent creates the adapter before getIndex results reach the observers. If a location
        // is already cached, setLocationStatus starts a refresh of page 0, so page 0 is asked for
        // here only without one; asking twice listed every member twice.
        setEvent();
        if (App.getInstance().getLocation() == null) {
            viewModel.getIndex();
        }
        setLocationStatus();

        registerRxBus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.userListEvent.observe(this, new Observer<List<HomeUserInfoModel>>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable List<HomeUserInfoModel> dataList) {
                // The list is cleared only for a page that arrives during a refresh while
                // pageIndex is still 0. Example: 20 users are shown and pageIndex is 2. A pull
                // sets pageIndex to 0, and page 0 arrives with 10 users, so the list is cleared,
                // the 10 are added, and pageIndex becomes 1.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                    if (userList.size() > 0 && viewModel.pageIndex.get() == 0) {
                        userList.clear();
                    }
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                // dataList is read without a null check.
                if (dataList.size() > 0) {
                    userList.addAll(dataList);
                    adapter.notifyDataSetChanged();
                    // pageIndex advances only on a non-empty page, so after an empty page the next
                    // load-more asks for the same page again.
                    viewModel.pageIndex.set(viewModel.pageIndex.get() + 1);
                } else {
                    // The empty view is set only when the first page is empty; an empty later page
                    // just ends the load-more spinner.
                    if (viewModel.pageIndex.get() == 0) {
                        adapter.notifyDataSetChanged();
                        View notDataView = View.inflate(getActivity(), R.layout.layout_no_empty_chat, null);
                        adapter.setEmptyView(notDataView);
                    }
                }

            }
        });

        viewModel.uiEvents.errorEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // On error, whichever spinner is running is stopped and the adapter is marked as
                // failed to load more; userList and pageIndex are left as they were.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                adapter.loadMoreFail();
            }
        });

        viewModel.uiEvents.refreshEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // pageIndex is reset here before autoRefresh, and onRefresh resets it again.
                viewModel.pageIndex.set(0);
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.uiEvents.cityFilterEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens the city drop-down; false is ignored.
                if (aBoolean) {
                    showLocation();
                }
            }
        });
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Every dismissal through the base class also stops the location service.
        LocationServiceManager.getInstance().stopLocalService();
    }

    private void setEvent() {
        adapter = new HomeUserAdapter(userList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.tvFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFiltrate();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored while a refresh or load is running, because userList may be
                // cleared or still growing then; position is used directly as an index into
                // userList.
                if (!binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
                    if (userList.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.EXTRA_DATA, userList.get(position).getId());
                        startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
                    }
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh is skipped while a load-more is running. After fetching page 0 it
                // checks the location again, so the banner matches the current state.
                if (!binding.refreshLayout.isLoading()) {
                    viewModel.pageIndex.set(0);
                    viewModel.getIndex();
                    setLocationStatus();
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more is skipped during a refresh and asks for the current pageIndex,
                // which is not reset.
                if (!binding.refreshLayout.isRefreshing()) {
                    viewModel.getIndex();
                }
            }
        });

    }

    @Override
    public HomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(busDisposable);
    }

    private void getReData() {
        // Same page-0 fetch as a pull-to-refresh, but with no spinner and no location check.
        if (!binding.refreshLayout.isLoading()) {
            viewModel.pageIndex.set(0);
            viewModel.getIndex();
        }
    }

    public void reStatus(){
        viewModel.setStatus();
    }

    /**
     * 设置定位
     */
    public void setLocationStatus() {
        // Without a location, the banner is shown and tapping it opens the permission prompt. With
        // one, the location service is stopped and autoRefresh starts, which reaches onRefresh and
        // loads page 0.
        if (App.getInstance().getLocation() == null) {
            binding.tvLocationStatus.setVisibility(View.VISIBLE);
            binding.tvLocationStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showRequestLocation();
                }
            });
        } else {
            LocationServiceManager.getInstance().stopLocalService();
            binding.tvLocationStatus.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 筛选
     */
    public void showFiltrate() {
        HomeFilterDialog dialog = new HomeFilterDialog(getActivity());
        dialog.show();
    }

    /**
     * 显示地址POP
     */
    public void showLocation() {
        HomeCityDialog dialog = new HomeCityDialog(getActivity());
        // The city pop-up is shown as a drop-down anchored under filterGroup.
        dialog.showAsDropDown(binding.filterGroup);
        dialog.setOnCall(new CityDialog.OnCall() {
            @Override
            public void onCall(CityModel item) {
                // The chosen area name is stored in viewModel.city, the page is reset, and a
                // refresh reloads from page 0.
                dialog.dismiss();
                viewModel.city.set(item.getAreaName());
                viewModel.pageIndex.set(0);
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 弹出定位权限请求提示框
     */
    public void showRequestLocation() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_location);
        dialog.setTitle("允许获取你的地理位置");
        dialog.setContent("为了更精准地进行智能推荐，请允许我们使用你的地理位置信息");
        dialog.setBottomText("允许");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                requestPermissions();
                // The permission request answers asynchronously, so this check can run before any
                // location exists. The banner then stays until a later refresh checks again.
                setLocationStatus();
            }
        });
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both location permissions are asked for in a single request, and RxPermissions emits
        // true only if all of them are granted.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LocationServiceManager.getInstance().startLocalService();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

    private void registerRxBus() {
        // Receives every String posted on the default RxBus, but only "刷新首页" starts a refresh.
        busDisposable = RxBus
                .getDefault()
                .toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        if (data.equals("刷新首页")) {
                            binding.refreshLayout.autoRefresh();
                        }
                    }
                });

        // Registering with RxSubscriptions ties the subscription to onDestroy, where it is
        // removed.
        RxSubscriptions.add(busDisposable);
    }


}
