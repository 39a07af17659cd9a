/*
 * Shows a two-page ViewPager with a top-up page and an earnings page, and keeps it in step with
 * the view model's tab LiveData and two booleans. initData styles the status bar and builds the
 * pager. A page swipe writes its index into tab, and the observer set up in initViewObservable
 * moves the pager. That observer sets balanceTabSelected for index 0 or recordTabSelected for any
 * other index. Code that sets tab therefore switches pages the same way a swipe does.
 */
package app.ui.wallet2;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import app.adapter.TabPagerAdapter;
import app.databinding.FragmentWalletBinding;
import wallet.earnings.EarningsFragment;
import wallet.topup.TopUpFragment;
import com.jaeger.library.StatusBarUtil;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.wallet.WalletViewModel;
import me.goldze.mvvmhabit.base.BaseFragment;

public class WalletFragment extends BaseFragment<FragmentWalletBinding, WalletViewModel> {

    /**
     * Paired by index with tabTitles: page 0 is the top-up fragment and page 1 the earnings
     * fragment.
     */
    public List<Fragment> fragments;
    public List<String> tabTitles;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),Color.WHITE);
        initAdapter();
    }

    private void initAdapter() {
        fragments = pagerFragment();
        tabTitles = getTabTitles();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Setting tab also triggers the observer below, which repeats these updates.
                // setCurrentItem on the page that is already current fires no new selection, so
                // this does not loop.
                viewModel.tabState.tab.setValue(i);
                binding.viewPager.setCurrentItem(i);
                // Every index other than 0 selects the second flag, so exactly one of the two
                // booleans is true after each change.
                if (i == 0) {
                    viewModel.balanceTabSelected.set(true);
                    viewModel.recordTabSelected.set(false);
                } else {
                    viewModel.balanceTabSelected.set(false);
                    viewModel.recordTabSelected.set(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Lets any writer of tab switch pages, with the pager and both booleans following the new
        // value.
        viewModel.tabState.tab.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.viewPager.setCurrentItem(integer);
                if (integer == 0) {
                    viewModel.balanceTabSelected.set(true);
                    viewModel.recordTabSelected.set(false);
                } else {
                    viewModel.balanceTabSelected.set(false);
                    viewModel.recordTabSelected.set(true);
                }
            }
        });
    }

    /**
     * Order must match pagerFragment, since the adapter pairs titles and pages by index.
     */
    public List<String> getTabTitles() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("充值");
        tabTitles.add("收益");
        return tabTitles;
    }

    /**
     * These pages take no arguments. Their order here fixes which page the index-0 checks above
     * refer to.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        TopUpFragment topUpFragment = new TopUpFragment();
        EarningsFragment earningsFragment = new EarningsFragment();
        fragments.add(topUpFragment);
        fragments.add(earningsFragment);
        return fragments;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_wallet;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Scoped to this fragment, so each fragment instance gets its own WalletViewModel from the
     * factory.
     */
    @Override
    public WalletViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(WalletViewModel.class);
    }

}
