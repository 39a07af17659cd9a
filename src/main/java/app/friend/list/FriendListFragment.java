/*
 * Shows the user's friends as a paged list with pull-to-refresh and load-more, and opens a
 * friend's profile when a row is tapped. initData requests page 1 and sets up the adapter and
 * refresh listeners. The view model's friendList and loadError live data feed results back through
 * initViewObservable. The page field is shared by all of these: refresh resets it to 1, and each
 * non-empty result appends rows and advances it, so the next load-more asks for the following
 * page.
 */
package app.friend.list;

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

import app.databinding.FragmentFriendBinding;
import app.main.Constants;
import app.home.info.HomeInfoFragment;
import app.friend.list.adapter.FriendAdapter;
import app.util.UserStatus;
import com.jaeger.library.StatusBarUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.FriendModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.friend.FriendViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendListFragment extends BaseFragment<FragmentFriendBinding, FriendViewModel> {



    /**
     * Built in initAdapter over friends; the observer edits that list in place and then calls
     * notifyDataSetChanged.
     */
    public FriendAdapter adapter;



    /**
     * Rows on screen, accumulated across pages; cleared only when a first-page result arrives.
     */
    public List<FriendModel> friends = new ArrayList<FriendModel>();



    /**
     * Next page to request. For example, once pages 1 and 2 have loaded it is 3, so load-more asks
     * for page 3; pull-to-refresh sets it back to 1.
     */
    public int page = 1;



    @Override

    public void initData() {

        super.initData();

        StatusBarUtil.setDarkMode(getActivity());

        StatusBarUtil.setColor(getActivity(), Color.WHITE);

        viewModel.initBar();

        // The first page is requested here; its rows arrive through the friendList observer.
        viewModel.getData(page);

        initAdapter();

    }



    private void initAdapter() {

        adapter = new FriendAdapter(friends);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.recyclerView.setAdapter(adapter);

        adapter.setOnCall(new FriendAdapter.OnItemListener() {

            @Override

            public void onItem(FriendModel friendModel) {

                Bundle bundle = new Bundle();

                // The id goes into the bundle before the checks, but the bundle is used only if
                // both checks pass.
                bundle.putString(Constants.EXTRA_DATA, friendModel.getId() + "");

                // A gender of 0 blocks the profile, with a toast saying the other user's profile
                // is incomplete.
                if (friendModel.getGender() == 0) {

                    ToastUtils.showLong("对方未完善资料，无法查看");

                    return;

                }

                // Same-gender profiles are blocked; the current user's value picks the toast, 2
                // giving the message for women and any other value the one for men.
                if (friendModel.getGender() == UserStatus.getUserStatusSex()) {

                    ToastUtils.showLong(UserStatus.getUserStatusSex() == 2 ? "女士无法查看其他女士详情～" : "男士无法查看其他男士详情～");

                    return;

                }

                startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);

            }

        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override

            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Restarting from page 1 makes the observer replace the rows rather than append to
                // them.
                page = 1;

                viewModel.getData(page);

            }

        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override

            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more reuses page, which already points past the last page loaded because
                // the observer advanced it.
                viewModel.getData(page);



            }

        });

    }



    @Override

    public void initViewObservable() {

        super.initViewObservable();

        // A failed load stops both indicators and says why.
        viewModel.uiState.loadError.observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only a ResponseThrowable's message is shown; other errors just stop the
                // indicators.
                if (throwable instanceof ResponseThrowable) {
                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });




        viewModel.uiState.friendList.observe(this, new Observer<List<FriendModel>>() {

            @Override

            public void onChanged(List<FriendModel> friendModels) {

                if (binding.refreshLayout.isRefreshing()) {

                    binding.refreshLayout.finishRefresh();

                }

                if (binding.refreshLayout.isLoading()) {

                    binding.refreshLayout.finishLoadMore();

                }

                // On a non-empty result, page 1 first drops the old rows so a refresh replaces the
                // list; later pages append.
                if (friendModels.size() > 0) {

                    if (friends.size() > 0 && page == 1) {

                        friends.clear();

                        adapter.notifyDataSetChanged();

                    }

                    friends.addAll(friendModels);

                    adapter.notifyDataSetChanged();



                    // The page advances only when data came back, so after an empty page the next
                    // load-more asks for the same page again.
                    page += 1;

                } else {

                    // An empty first page clears the list and shows the no-friends layout; an
                    // empty later page leaves the list unchanged.
                    if (page == 1) {

                        friends.clear();

                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_friend, null);

                        adapter.setEmptyView(view);

                        adapter.notifyDataSetChanged();

                    }



                }

            }

        });

    }



    @Override

    public FriendViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(FriendViewModel.class);

    }



    @Override

    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.fragment_friend;

    }



    @Override

    public int initVariableId() {

        // binding variable id of the view model
        return BR.viewModel;

    }

}
