package app.ui.like;

import a.q.p;
import a.q.w;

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

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.like.LikeViewModel;

import java.util.ArrayList;
import java.util.List;

import f.a.a.j.d_2;

public class LikeManagerFragment extends d_2<FragmentLikeManagerBinding, LikeViewModel> {

    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public void initData() {
        super.initData();
        b.n.a.a_2.setDarkMode(getActivity());
        b.n.a.a_2.setColor(getActivity(), Color.WHITE);
        b_4.initBar();
        initAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any index other than 0 counts as the fans tab, so adding a third page means widening
        // this branch and the one in onPageSelected.
        b_4.tabEvents.pageSelected.observe(this, new p<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                a_5.viewPager.setCurrentItem(integer);
                if (integer == 0) {
                    b_4.likeSelected.set(true);
                    b_4.fansSelected.set(false);
                } else {
                    b_4.likeSelected.set(false);
                    b_4.fansSelected.set(true);
                }
            }
        });
    }


    private void initAdapter() {
        fragments = pagerFragment();
        titles = pageTitles();
        // The child fragment manager keeps the two list pages nested under this fragment's
        // lifecycle.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        a_5.viewPager.setAdapter(pagerAdapter);
        a_5.viewPager.addOnPageChangeListener(new ViewPager.j() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes are pushed into pageSelected so tab state follows them. The observer
                // above then repeats the flag update and asks for the page that is already shown.
                b_4.tabEvents.pageSelected.setValue(i);
                a_5.viewPager.setCurrentItem(i);
                if (i == 0) {
                    b_4.likeSelected.set(true);
                    b_4.fansSelected.set(false);

                } else {
                    b_4.likeSelected.set(false);
                    b_4.fansSelected.set(true);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * The order must match pagerFragment(): index 0 is the liked list and index 1 is the fans
     * list.
     */
    public List<String> pageTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("我喜欢的");
        titles.add("喜欢我的");
        return titles;
    }

    /**
     * Each page learns its list type through EXTRA_DATA (0 liked, 1 fans), which LikeListFragment
     * reads in initParam().
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        Fragment mLike = new LikeListFragment();
        Fragment mFans = new LikeListFragment();
        Bundle mLikeData = new Bundle();
        mLikeData.putInt(Constants.EXTRA_DATA, 0);

        Bundle mFasnData = new Bundle();
        mFasnData.putInt(Constants.EXTRA_DATA, 1);

        mLike.setArguments(mLikeData);
        mFans.setArguments(mFasnData);

        fragments.add(mLike);
        fragments.add(mFans);
        return fragments;
    }

    @Override
    public LikeViewModel initViewModel() {
        return w.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(LikeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_like_manager;
    }

    @Override
    public int initVariableId() {
        // id of the view model variable in the layout's data binding
        return 2;
    }
}
