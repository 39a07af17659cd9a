/*
 * Hosts two list tabs in a ViewPager, both SeeListFragment instances told apart by an EXTRA_DATA
 * argument of 0 or 1, with titles in the same order. Page swipes and the view model's selectedTab
 * value are kept in step: a swipe writes selectedTab and loads that tab's data, and a selectedTab
 * change moves the pager and sets the two selected flags. initData loads tab 0's data once,
 * because the pager opens on that page without a selection event.
 */
package ui.myself.see;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.databinding.FragmentSeeManagerBinding;
import app.main.Constants;
import app.seelist.SeeListFragment;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.see.SeeViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import com.jaeger.library.StatusBarUtil;

public class SeeTabFragment extends BaseFragment<FragmentSeeManagerBinding, SeeViewModel> {

    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_see_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SeeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(SeeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),Color.WHITE);
        viewModel.initBar();

        initAdapter();
        viewModel.getMeView();
    }

    private void initAdapter(){
        fragments = pagerFragment();
        titles =getTitles();
        // The child fragment manager ties the two tab fragments to this fragment's lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(),fragments,titles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Writing selectedTab triggers the observer, whose setCurrentItem to the page
                // already shown reports no new selection, so the two callbacks don't loop.
                viewModel.tabState.selectedTab.setValue(position);
                binding.viewPager.setCurrentItem(position);

                if (position == 0){
                    viewModel.firstTabSelected.set(true);
                    viewModel.secondTabSelected.set(false);
                    // Each selection reloads data: page 0 calls getMeView and page 1 calls
                    // getViewMe.
                    viewModel.getMeView();

                }else{
                    viewModel.firstTabSelected.set(false);
                    viewModel.secondTabSelected.set(true);
                    viewModel.getViewMe();
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private List<Fragment> pagerFragment(){
        List<Fragment> list =  new ArrayList<>();
        Fragment fragment1 = new SeeListFragment();
        Fragment fragment2 = new SeeListFragment();
        Bundle bundle = new Bundle();
        // The only difference between the two pages is this EXTRA_DATA value, 0 for page 0 and 1
        // for page 1.
        bundle.putInt(Constants.EXTRA_DATA,0);
        Bundle bundle1 = new Bundle();
        bundle1.putInt(Constants.EXTRA_DATA,1);
        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle1);
        list.add(fragment1);
        list.add(fragment2);


        return  list;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A selectedTab value set elsewhere moves the pager; if that changes the page,
        // onPageSelected then loads the data, since this observer does not.
        viewModel.tabState.selectedTab.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.viewPager.setCurrentItem(integer);
                if (integer ==0){
                    viewModel.firstTabSelected.set(true);
                    viewModel.secondTabSelected.set(false);
                }else{
                    viewModel.firstTabSelected.set(false);
                    viewModel.secondTabSelected.set(true);
                }
            }
        });

    }

    /**
     * The titles follow the fragment order from pagerFragment, so index 0 names the first page.
     */
    public List<String> getTitles(){
        List<String> list = new ArrayList<>();
        list.add("谁看过我");
        list.add("我看过谁");
        return  list;
    }
}
