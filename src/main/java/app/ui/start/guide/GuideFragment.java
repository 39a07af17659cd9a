package app.ui.start.guide;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter.TabPagerAdapter;
import app.databinding.GuideBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.start.guide.GuideViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-launch guide: a pager of the guide pages with a dots indicator. Pages 1 to 3 are
 * pictures only; the last page is app.ui.guide.GuideFragment, whose button ends the guide.
 */
public class GuideFragment extends BaseFragment<GuideBinding, GuideViewModel> {

    private static final int[] PAGES = {
            R.layout.fragment_guide_01, R.layout.fragment_guide_02, R.layout.fragment_guide_03};

    @Override
    public void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < PAGES.length; i++) {
            fragments.add(Page.of(i));
            titles.add("");
        }
        fragments.add(new app.ui.guide.GuideFragment());
        titles.add("");
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        binding.dotsIndicator.setViewPager(binding.viewPager);
    }

    @Override
    public GuideViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(GuideViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guide;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * One picture-only guide page; the argument "page" is its index in PAGES.
     */
    public static class Page extends BaseFragment<ViewDataBinding, BaseViewModel> {

        static Page of(int index) {
            Bundle bundle = new Bundle();
            bundle.putInt("page", index);
            Page page = new Page();
            page.setArguments(bundle);
            return page;
        }

        @Override
        public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return PAGES[getArguments().getInt("page")];
        }

        @Override
        public int initVariableId() {
            return BR.viewModel;
        }
    }
}
