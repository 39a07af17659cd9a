/*
 * Runs the main screen's four tabs. initData fills the fragments list, then initView wires each
 * tab's frame and button. A tap calls setSelect, which checks that button and shows its indicator,
 * and selectFragment, which hides every tagged fragment and then shows or adds the chosen one. A
 * fragment enters the fragment manager only on its first visit, and its tag finds it again after
 * that. initViewObservable forwards the view model's home refresh event to the home fragment.
 */
package com.jalsatra.rallatia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.ActivityMainBinding;
import app.main.dynamic.DynamicFragment;
import ui.home.HomeFragment;
import app.ui.message.MessageFragment;
import app.ui.myself.MySelfFragment;
import app.util.AnimUtils;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen (the activity the manifest, the start and login screens and the crash restart
 * name), with MainViewModel. It hosts four tab fragments. A tab's index is its position in the
 * fragments list, in radioButtons and in indicatorViews, and also its fragment tag as a string.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * initFragment builds this list in tab order: Home, Dynamic, Message, MySelf. An entry is
     * added to the fragment manager only when its tab is first shown, and is looked up by tag
     * after that.
     */
    public List<Fragment> fragments;

    @Override
    public void initData() {
        // Must run before initView, which commits tab 0 and so reads fragments.get(0).
        initFragment();
        initView();
        viewModel.getInfo();
        viewModel.getImInfo();//获取IM 相关信息
        viewModel.initThirdPushToken(); // 注册第三推送
        viewModel.getVersion();
        viewModel.getSettingImgFire();
    }

    private void initFragment(){
        this.fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new DynamicFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MySelfFragment());
    }

    private void initView() {
        radioButtons = new ArrayList<>();
        indicatorViews = new ArrayList<>();
        // Index 0 is tvHome, 1 tvDynamic, 2 tvMessage and 3 tvMyself. indicatorViews and the click
        // handlers below use the same order.
        radioButtons.add(binding.tvHome);
        radioButtons.add(binding.tvDynamic);
        radioButtons.add(binding.tvMessage);
        radioButtons.add(binding.tvMyself);
        //小线条
        indicatorViews.add(binding.imgHome);
        indicatorViews.add(binding.imgDynamic);
        indicatorViews.add(binding.imgMessage);
        indicatorViews.add(binding.imgMyself);

        // The frame and the button of a tab get the same handler, so a tap on either changes both
        // the highlight and the shown fragment.
        binding.flHome.setOnClickListener(view -> {setSelect(0);selectFragment(MainActivity.this,0);});
        binding.flDynamic.setOnClickListener(view -> {setSelect(1);selectFragment(MainActivity.this,1);});
        binding.flMessage.setOnClickListener(view -> {setSelect(2);selectFragment(MainActivity.this,2);});
        binding.flMyself.setOnClickListener(view -> {setSelect(3);selectFragment(MainActivity.this,3);});
        binding.tvHome.setOnClickListener(view -> {setSelect(0);selectFragment(MainActivity.this,0);});
        binding.tvDynamic.setOnClickListener(view -> {setSelect(1);selectFragment(MainActivity.this,1);});
        binding.tvMessage.setOnClickListener(view -> {setSelect(2);selectFragment(MainActivity.this,2);});
        binding.tvMyself.setOnClickListener(view -> {setSelect(3);selectFragment(MainActivity.this,3);});

        // Shows Home at start: no fragment carries tag "0" yet, so it is added.
        commitAllowingStateLoss(0);
        setSelect(0);
    }

    /**
     * Only updates the bar; the fragment is switched separately. It walks radioButtons and reads
     * indicatorViews at the same index, so both lists need the same length. A position outside 0
     * to 3 leaves every button unchecked and every indicator hidden. The scale animation plays on
     * each call, even when the tab is already selected.
     */
    public void setSelect(int position) {
        for (int i = 0; i < radioButtons.size(); i++) {
            RadioButton radioButton = radioButtons.get(i);
            ImageView indicatorView = indicatorViews.get(i);
            if (i == position) {
                radioButton.setChecked(true);
                indicatorView.setVisibility(View.VISIBLE);
                AnimUtils.onScaleAnim(radioButton, 0.9f, 1f, 1.1f, 1.2f, 1f);
            } else {
                radioButton.setChecked(false);
                indicatorView.setVisibility(View.GONE);
            }
        }
    }

    public List<RadioButton> radioButtons;
    public List<ImageView> indicatorViews;

    public static void selectFragment(MainActivity activity, int position) {
        activity.commitAllowingStateLoss(position);
    }

    /**
     * Hides in its own transaction first, then shows or adds in a second one. Example: the first
     * tap on Message hides "0", finds no tag "2" and adds fragments.get(2) as "2"; a later tap
     * finds "2" and just shows it.
     */
    private void commitAllowingStateLoss(int position) {
        hideAllFragment();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(position + "");
        if (fragment != null) {
            //Fragment已有缓存，显示
            ft.show(fragment);
        } else {
            ft.add(R.id.frameLayout, fragments.get(position), position + "");
        }
        // Unlike commit(), this does not throw if the activity state is already saved; the change
        // can then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Tabs never visited have no tagged fragment yet and are skipped.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private void initBottomTab() {
        binding.pageTabStrip.material()
                .addItem(R.drawable.ic_menu_home_sel, "首页")
                .addItem(R.drawable.ic_menu_msg_sel, "消息")
                .addItem(R.drawable.ic_menu_myself_sel, "我的")
                .setDefaultColor(ContextCompat.getColor(this, R.color.color67708E))
                .build()
                .addTabItemSelectedListener(new OnTabItemSelectedListener(){

            @Override
            public void onSelected(int index, int old) {
                selectFragment(MainActivity.this,index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        commitAllowingStateLoss(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // -- 首页 刷新数据
       viewModel.observables.homeRefreshEvent.observe(this,success->{
           // Before Home is ever added, the tag lookup is null and the list entry is used instead;
           // the cast relies on index 0 holding a HomeFragment.
           Fragment home = getSupportFragmentManager().findFragmentByTag("0");
           if (home == null) {
               home = fragments.get(0);
           }
           if (home !=null){
               ((HomeFragment)home).reStatus();
           }

        });

    }


     @Override
    public MainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Built through AppViewModelFactory, and the provider returns the same MainViewModel while
        // this activity's store lives.
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);

    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_main;
    }


}
