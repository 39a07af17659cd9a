/*
 * Shows a swipeable pager of photos, with one ViewPhotosFragment page per photo, and keeps the bar
 * title in the form "position/total". initParam reads a MyUserPhotoEvent from the arguments to
 * fill photos and the starting index. initData then builds the pages and titles from that list, so
 * initParam has to run first. The page-change listener and the initial title both read the shared
 * photos list and currentPos.
 */
package app.photos.manager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.databinding.FragmentPhotosManagerBinding;
import app.main.Constants;
import app.photos.manager.view.ViewPhotosFragment;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.entity.MyUserPhotoEvent;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.home.photomanager.PhotosManagerViewModel;
import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotosManagerFragment extends BaseFragment<FragmentPhotosManagerBinding, PhotosManagerViewModel> {

    /**
     * initParam replaces this list when arguments exist. Without them it stays empty, which gives
     * zero pages and a title of "1/0".
     */
    public List<MyPhotoModel> photos = new ArrayList<>();
    public List<Fragment> fragments;
    public List<String> titles;
    /**
     * Holds the zero-based start page from the arguments until the first page change. After that
     * it holds the one-based number shown in the title.
     */
    public int currentPos = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_photos_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initAdapter() {
        fragments = pagerFragment();
        titles = buildTitles();
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                int count = photos.size();
                // Converts the zero-based pager index to the one-based number shown: index 2 of 5
                // photos gives "3/5".
                currentPos = i + 1;
                String current = String.format("%d/%d", currentPos, count);
                viewModel.setBarTitle(current);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.viewPager.setCurrentItem(currentPos);
        // The limit equals the photo count, so pages beyond the visible one stay alive while the
        // user swipes.
        binding.viewPager.setOffscreenPageLimit(photos.size());
        // Only a start at page 0 sets the title here, as "1/count". Any other start leaves the
        // title to onPageSelected.
        if (currentPos == 0) {
            int count = photos.size();
            String current = String.format("%d/%d", 1, count);
            viewModel.setBarTitle(current);
        }
    }

    /**
     * Builds one ViewPhotosFragment per photo, in list order. Each page gets its MyPhotoModel as a
     * Serializable under EXTRA_DATA, which the page reads back in its own initParam.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            MyPhotoModel model = photos.get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constants.EXTRA_DATA, model);
            Fragment fragment = new ViewPhotosFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Expects the caller, such as MultiplePhotosFragment, to have put a MyUserPhotoEvent
            // under EXTRA_DATA.
            MyUserPhotoEvent user = (MyUserPhotoEvent) getArguments().getSerializable(Constants.EXTRA_DATA);
            currentPos = user.getPos();
            photos = user.getData();
        }
    }


    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        initAdapter();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Produces tab titles "photos0", "photos1" and so on, one per photo, so the adapter gets
     * exactly as many titles as pages.
     */
    public List<String> buildTitles() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            strings.add("photos" + i);
        }
        return strings;
    }

    @Override
    public PhotosManagerViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PhotosManagerViewModel.class);
    }
}
