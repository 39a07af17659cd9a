/*
 * Hosts a two-page pager of LikeListFragment instances: the first page gets list type 0 and the
 * second gets 1, and they are titled in the same order by pageTitles. The selected page is kept in
 * step with the view model in both directions. Swiping posts the page index to tabChange. Any
 * tabChange value moves the pager and sets likeSelected/fansSelected so that exactly one of them
 * is true. Both paths use the same rule: index 0 selects the first flag, and any other index
 * selects the second.
 */
package app.ui.like;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.databinding.FragmentLikeManagerBinding;
import app.main.Constants;
import app.ui.like.list.LikeListFragment;

import com.jaeger.library.StatusBarUtil;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.like.LikeViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LikeManagerFragment extends BaseFragment<FragmentLikeManagerBinding, LikeViewModel> {

    /**
     * Filled by initAdapter and kept parallel with titles, so the same index names the same page
     * in both lists.
     */
    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        initAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Lets code holding the view model switch pages by posting an index, for example 1 to show
        // the second page.
        viewModel.tabEvents.tabChange.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // When the value came from onPageSelected, the pager is already on this page, so
                // this call does not move it again.
                binding.viewPager.setCurrentItem(integer);
                if (integer == 0) {
                    viewModel.likeSelected.set(true);
                    viewModel.fansSelected.set(false);
                } else {
                    viewModel.likeSelected.set(false);
                    viewModel.fansSelected.set(true);
                }
            }
        });
    }


    private void initAdapter() {
        fragments = pagerFragment();
        titles = pageTitles();
        // The child fragment manager is used because the pages are nested inside this fragment.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // setValue delivers the value synchronously to the active observer in
                // initViewObservable, which sets the same page and flags again before the lines
                // below run.
                viewModel.tabEvents.tabChange.setValue(i);
                binding.viewPager.setCurrentItem(i);
                if (i == 0) {
                    viewModel.likeSelected.set(true);
                    viewModel.fansSelected.set(false);

                } else {
                    viewModel.likeSelected.set(false);
                    viewModel.fansSelected.set(true);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * The order must match pagerFragment: title 0 labels the type-0 page and title 1 labels the
     * type-1 page.
     */
    public List<String> pageTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("我喜欢的");
        titles.add("喜欢我的");
        return titles;
    }

    /**
     * Each page receives its list type under EXTRA_DATA, which LikeListFragment.initParam reads.
     * Because the type equals the page index, tab index and list type coincide.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        Fragment mLike = new LikeListFragment();
        Fragment mFans = new LikeListFragment();
        Bundle mLikeData = new Bundle();
        mLikeData.putInt(Constants.EXTRA_DATA, 0);

        Bundle mFansData = new Bundle();
        mFansData.putInt(Constants.EXTRA_DATA, 1);

        mLike.setArguments(mLikeData);
        mFans.setArguments(mFansData);

        fragments.add(mLike);
        fragments.add(mFans);
        return fragments;
    }

    @Override
    public LikeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(LikeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_like_manager;
    }

    @Override
    public int initVariableId() {
        // id of the view model variable in the layout's data binding
        return BR.viewModel;
    }
}
