/*
 * A three-page ViewPager where each page is a DynamicListFragment told apart only by its index
 * argument. Three tab views and the pager are kept in step both ways: tab clicks move the pager
 * and page changes check the matching tab. initData styles the status bar, asks the view model for
 * the unread count, wires the click handlers, then builds the pager, which opens on page 1. ivBack
 * opens a gender filter dialog whose choice is stored in the view model and broadcast through
 * Messenger, and the unread count drives a capped badge.
 */
package app.main.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.databinding.DynamicBinding;
import app.main.Constants;
import app.dynamic.list.DynamicListFragment;
import app.message.dynamic.MessageDynamicFragment;

import com.jaeger.library.StatusBarUtil;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.SexSelectDialog;
import com.jalsatra.rallatia.ui.dynamic.DynamicViewModel;
import com.jalsatra.rallatia.ui.dynamic.list.DynamicListViewModel;
import com.jalsatra.rallatia.ui.dynamic.submit.SubmitDynamicActivity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends BaseFragment<DynamicBinding, DynamicViewModel> {



    /**
     * Both lists are filled by initAdapter and share indexes: fragment i is shown under title i.
     */
    public List<Fragment> pagerFragments;
    public List<String> pagerTitles;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTransparentForWindow(getActivity());
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.getMessageCount();
        setEvent();
        initAdapter();

    }

    private void initAdapter() {
        pagerFragments = pagerFragment();
        pagerTitles = getPagerTitles();
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), pagerFragments, pagerTitles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.viewPager.setCurrentItem(position);
                // Page 1 checks tvSpread and page 2 checks tvNear. The click handlers in
                // setEvent use the same mapping and must stay in step with it.
                switch (position) {
                    case 0:
                        binding.tvLike.setChecked(true);
                        break;
                    case 1:
                        binding.tvSpread.setChecked(true);
                        break;
                    case 2:
                        binding.tvNear.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is added before this call, so selecting page 1 fires onPageSelected
        // and tvSpread is checked on first display.
        binding.viewPager.setCurrentItem(1);

    }

    /**
     * Each page gets the int stored under EXTRA_DATA, 0, 1 or 2 in list order; that order must
     * match getPagerTitles and the tab mapping.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        DynamicListFragment fragment1 = new DynamicListFragment();
        DynamicListFragment fragment2 = new DynamicListFragment();
        DynamicListFragment fragment3 = new DynamicListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt(Constants.EXTRA_DATA, 0);
        Bundle bundle2 = new Bundle();
        bundle2.putInt(Constants.EXTRA_DATA, 1);
        Bundle bundle3 = new Bundle();
        bundle3.putInt(Constants.EXTRA_DATA, 2);
        fragment1.setArguments(bundle1);
        fragment2.setArguments(bundle2);
        fragment3.setArguments(bundle3);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        return fragments;
    }

    private void setEvent() {
        binding.ivBack.setOnClickListener(v -> {
            showSexSelect();
        });

        binding.ivRightIcon.setOnClickListener(v -> {
            startContainerActivity(MessageDynamicFragment.class.getCanonicalName());
        });

        binding.tvLike.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(0);
        });

        binding.tvSpread.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(1);
        });
        binding.tvNear.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(2);
        });

        binding.fabSend.setOnClickListener(v -> {
            startActivity(SubmitDynamicActivity.class);
        });
         //设置预加载页面
        binding.viewPager.setOffscreenPageLimit(3);
    }


    private void showSexSelect() {
        SexSelectDialog selectDialog = new SexSelectDialog(getActivity());
        selectDialog.show();
        selectDialog.setStatus(viewModel.genderFilter.get());
        // The choice is stored in genderFilter, so the next dialog opens with it; 0, 1 and 2 also
        // swap the ivBack icon, while any other value is still stored and broadcast but leaves the
        // icon unchanged.
        selectDialog.setOnCall(type -> {
            viewModel.genderFilter.set(type);
            switch (type) {
                case 0:
                    binding.ivBack.setImageResource(R.drawable.ic_dynamic_sex_all);
                    break;
                case 1:
                    binding.ivBack.setImageResource(R.drawable.ic_dynamic_sex_male);
                    break;
                case 2:
                    binding.ivBack.setImageResource(R.drawable.ic_dynamic_sex_famale);
                    break;
            }
            // Sends the chosen type under SEX_REFRESH_KEY, which DynamicListViewModel defines, so
            // receivers registered for that token get the new filter.
            Messenger.getDefault().send(type, DynamicListViewModel.SEX_REFRESH_KEY);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.unreadState.unreadCount.observe(this, num -> {
            // Counts over 99 are capped: 150 shows "99+", 7 shows "7", and 0 or below hides the
            // badge.
            if (num > 0) {
                if (num > 99) {
                    binding.tvMsgCount.setText("99+");
                } else {
                    binding.tvMsgCount.setText(num + "");
                }
                binding.tvMsgCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvMsgCount.setVisibility(View.GONE);
            }
        });

    }

    public List<String> getPagerTitles() {
        List<String> stringList = new ArrayList<>();
        // Given in page order, so these are the pager's labels for pages 0, 1 and 2.
        stringList.add("喜欢");
        stringList.add("推荐");
        stringList.add("附近");
        return stringList;
    }


    @Override
    public DynamicViewModel initViewModel() {
        // The factory is built from the application, and the provider scopes the view model to
        // this fragment, so it outlives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(DynamicViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //绑定到Fragment
        return R.layout.fragment_dynamic;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel names the layout variable that the base class fills with the view model.
        return BR.viewModel;
    }
}
