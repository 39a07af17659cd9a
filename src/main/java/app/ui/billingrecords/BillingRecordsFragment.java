/*
 * Hosts two record lists in a ViewPager and keeps the pager, the view model's selectedTab LiveData
 * and its two visibility flags in step. initData builds the pager and seeds the month label with
 * the current year and month. Tapping the title opens a month picker; its choice updates the label
 * and is broadcast over Messenger as a year-month key. Both pages are the same RecordsFragment
 * class, told apart only by an integer argument of 0 or 1. A page swipe writes the index into
 * selectedTab, and the observer registered in initViewObservable mirrors that value back onto the
 * pager and the flags.
 */
package app.ui.billingrecords;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import app.adapter.TabPagerAdapter;
import app.databinding.FragmentBillingRecordBinding;
import app.main.Constants;
import wallet.records.RecordsFragment;
import app.util.DateUtils;
import com.jaeger.library.StatusBarUtil;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.BillTimeDialog;
import com.jalsatra.rallatia.ui.myself.wallet.billingrecords.BillingRecordsViewModel;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;

public class BillingRecordsFragment extends BaseFragment<FragmentBillingRecordBinding, BillingRecordsViewModel> {

    /**
     * Paired by index with tabTitles: entry 0 of each list belongs to the first page, entry 1 to
     * the second.
     */
    public List<Fragment> fragments;
    public List<String> tabTitles;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),Color.WHITE);
        initAdapter();
        // The month is not zero-padded here: year 7 and month 3 would read "7年3月". The key built
        // in showDate pads the month instead.
        viewModel.yearMonth.set( String.format("%d年%d月", DateUtils.getNowYear(),
                DateUtils.getNowMonth()));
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
                // Writing selectedTab also triggers the observer from initViewObservable, which
                // repeats the setCurrentItem and flag updates below. setCurrentItem on the page
                // that is already current does not fire selection again, so the two paths do not
                // loop.
                viewModel.tabState.selectedTab.setValue(i);
                binding.viewPager.setCurrentItem(i);
                // Any index other than 0 counts as the second tab, so the two flags always end up
                // opposite.
                if (i == 0) {
                    viewModel.firstTabVisible.set(true);
                    viewModel.secondTabVisible.set(false);
                } else {
                    viewModel.firstTabVisible.set(false);
                    viewModel.secondTabVisible.set(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any writer of selectedTab can switch pages this way, not only a swipe; the pager and
        // both flags then follow the new value.
        viewModel.tabState.selectedTab.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.viewPager.setCurrentItem(integer);
                if (integer == 0) {
                    viewModel.firstTabVisible.set(true);
                    viewModel.secondTabVisible.set(false);
                } else {
                    viewModel.firstTabVisible.set(false);
                    viewModel.secondTabVisible.set(true);
                }
            }
        });
    }

    /**
     * Order must match pagerFragment: title 0 labels the page built with argument 0.
     */
    public List<String> getTabTitles() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("嘟嘟币");
        tabTitles.add("余额");
        return tabTitles;
    }

    /**
     * The int stored under Constants.EXTRA_DATA (0 for the first page, 1 for the second) is the
     * only thing that makes the two RecordsFragment pages differ.
     */
    private List<Fragment> pagerFragment() {
        List<Fragment> fragments = new ArrayList<>();
        RecordsFragment recordsFragment = new RecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.EXTRA_DATA, 0);
        recordsFragment.setArguments(bundle);
        RecordsFragment recordsFragment2 = new RecordsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt(Constants.EXTRA_DATA, 1);
        recordsFragment2.setArguments(bundle2);

        fragments.add(recordsFragment);
        fragments.add(recordsFragment2);
        return fragments;
    }


    private void showDate() {
        BillTimeDialog dialog2 = new BillTimeDialog(getActivity());
        dialog2.show();
        dialog2.setOnCall(new BillTimeDialog.OnCall() {
            @Override
            public void onCall(String year, String month) {
                // The label gets the dialog's two strings joined exactly as given, while the
                // Messenger payload below gets a normalised key.
                viewModel.yearMonth.set(year + month);
                // The unit suffixes are stripped and single-digit months are left-padded. For
                // example, year "12年" and month "5月" give "12" and "5", then "05", and the payload
                // becomes "12-05".
                year = year.replace("年", "");
                month = month.replace("月", "");
                if (month.length() == 1) {
                    month = "0" + month;
                }
                month = year + "-" + month;
                // Only receivers registered under this exact token string get the key.
                Messenger.getDefault().send(month, "TOKEN_RecordsViewModel_REFRESH");
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_billing_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Scoped to this fragment, so each fragment instance gets its own BillingRecordsViewModel from
     * the factory.
     */
    @Override
    public BillingRecordsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(BillingRecordsViewModel.class);
    }

}
