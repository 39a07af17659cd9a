package app.ui.message;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.databinding.MessageBinding;
import app.message.system.SystemMessageFragment;
import app.ui.message.chatlist.ChatListFragment;
import ui.message.setting.SettingFragment;

import com.common.widget.CommentMorePopup;
import com.common.widget.DensityUtils;
import com.jaeger.library.StatusBarUtil;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonCloseMessageDialog;
import com.jalsatra.rallatia.ui.message.MessageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<MessageBinding, MessageViewModel> {

    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTransparentForWindow(getActivity());
        StatusBarUtil.setDarkMode(getActivity());

        viewModel.initViewModelData();

        viewModel.getMessageNotCount();

        initViewPager();
    }

    private void initViewPager() {

        fragments = pagerFragment();
        titles = getTitles();
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewModel.setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMore();
            }
        });
    }


    private List<Fragment> pagerFragment() {
        List<Fragment> pagerList = new ArrayList<>();
        ChatListFragment chatListFragment = new ChatListFragment();
        SystemMessageFragment systemMessageFragment = new SystemMessageFragment();
        pagerList.add(chatListFragment);
        pagerList.add(systemMessageFragment);
        return pagerList;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.counts.currentTab.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (binding.viewPager != null) {
                    binding.viewPager.setCurrentItem(viewModel.counts.currentTab.get());
                }
            }
        });


        viewModel.counts.unreadCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer > 0) {
                    binding.timeView.setText(integer + "");
                    binding.timeView.setVisibility(View.VISIBLE);
                } else {
                    binding.timeView.setVisibility(View.GONE);
                }
            }
        });
    }


    public List<String> getTitles() {
        List<String> titleList = new ArrayList<>();
        titleList.add("聊天");
        titleList.add("系统消息");
        return titleList;
    }

    private void showMore() {
        new CommentMorePopup(getActivity(), R.layout.layout_mesagee_more,
                DensityUtils.dip2px(getActivity(), 100.0F), DensityUtils.dip2px(getActivity(), 100.0F),
                binding.tvMore, Gravity.BOTTOM, -200, 0,
                new CommentMorePopup.PopupListener() {
                    @Override
                    public void setUplistener(CommentMorePopup.PopupHolder holder) {

                        holder.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startContainerActivity(SettingFragment.class.getCanonicalName());
                                holder.dismiss();
                            }
                        });

                        holder.getView(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonCloseMessageDialog dialog = new CommonCloseMessageDialog(getActivity());
                                dialog.show();
                                holder.dismiss();
                                dialog.setOnCall(new CommonCloseMessageDialog.OnCall() {
                                    @Override
                                    public void onSubmit() {
                                        dialog.dismiss();
                                        viewModel.clearPointMessage();
                                    }
                                });
                            }
                        });
                    }
                });


    }

    @Override
    public MessageViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return BR.viewModel;
    }
}
