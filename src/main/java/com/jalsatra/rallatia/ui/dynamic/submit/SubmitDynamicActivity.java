/*
 * An Android screen for composing a post with a title, body text, up to nine photos and an
 * optional map location, and then submitting it. initData loads saved and price data through the
 * view model, asks for storage permissions, builds the photo grid and attaches the listeners.
 * Photos reach the shared photos list from two sources: the picker result in onActivityResult
 * (request 10011) and the view model's urlsEvent. maxPhotos tracks the free slots, and the
 * add-photo footer is removed once nine photos are present. Members with a VIP status submit
 * directly; everyone else must pass verifyFrom and then sees a pay-or-upgrade dialog. The back key
 * and finishEvent both go through showSaveInfo, which either finishes at once or asks whether to
 * keep the draft.
 */
package com.jalsatra.rallatia.ui.dynamic.submit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.FragmentSubmitDynamicBinding;
import app.util.GlideImageEngine;
import app.util.UserStatus;

import com.jaeger.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;

import app.photos.report.adapter.PhotosReportAdapter;
import app.main.Constants;
import app.ui.auth.female.AuthFemaleFragment;
import app.ui.myself.vip.VipManagerFragment;

import io.reactivex.functions.Consumer;

import com.amap.api.services.core.PoiItem;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.PhotosReportModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonAndCancelEventDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态
 */

public class SubmitDynamicActivity extends BaseActivity<FragmentSubmitDynamicBinding, SubmitDynamicViewModel> {
    /**
     * The add-photo tile shown as the grid footer. The same instance is removed at nine photos and
     * re-added after a deletion, so it must not be recreated.
     */
    public View footView;
    public PhotosReportAdapter adapter;
    /**
     * The adapter is built on this same list, so every add or remove here must be followed by an
     * adapter notify call for the grid to match.
     */
    public List<PhotosReportModel> photos = new ArrayList<>();
    /**
     * The free photo slots, passed to the picker's maxSelectable. It is kept at 9 minus
     * photos.size(); for example, 4 chosen photos leave 5.
     */
    public int maxPhotos = 9;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_submit_dynamic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SubmitDynamicViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SubmitDynamicViewModel.class);
    }

    /**
     * 页面视图初始化
     */
    @Override
    public void initData() {
        // The view model loads bar state, any saved draft and the post price before the views are
        // wired. showPay later reads that price.
        super.initData();
        viewModel.initBar();
        viewModel.getSaveInfo();
        viewModel.getDynamicPrice();
        //更改状态栏颜色
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);
        //请求读写权限
        requestPermissions();
        //初始化adapter
        initAdapter();
        //设置事件
        setEvent();
    }

    private void setEvent() {
        // Receives the location picked elsewhere, via Messenger under LOCATION_POI_KEY. A null
        // item is ignored. An item without coordinates only clears the location text, leaving any
        // earlier poiItem, latitude and longitude in place.
        Messenger.getDefault().register(this, SubmitDynamicViewModel.LOCATION_POI_KEY, PoiItem.class, new BindingConsumer<PoiItem>() {
            @Override
            public void call(PoiItem poiItem) {
                if (poiItem != null) {
                    if (poiItem.getLatLonPoint() == null) {
                        viewModel.location.set("");
                    } else {
                        viewModel.poiItem.set(poiItem);
                        viewModel.latitude.set(poiItem.getLatLonPoint().getLatitude());
                        viewModel.longitude.set(poiItem.getLatLonPoint().getLongitude());
                        viewModel.location.set(poiItem.getTitle());
                    }
                }
            }
        });

        binding.etExtra.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the title counter against a 20-character limit; for example, 7
                // characters show "7/20". Emptying the field also resets viewModel.title to an
                // empty string.
                String content = binding.etExtra.getText().toString();
                int contentCount = binding.etExtra.getText().length();
                if (TextUtils.isEmpty(content)) {
                    viewModel.title.set("");
                    binding.tvTitleCount.setText("0/20");
                } else {
                    binding.tvTitleCount.setText(String.format("%d/20", contentCount));
                }
                // The submit button's highlight is decided by the body field etContent, not the
                // title. Typing a title only re-applies the same state.
                if (!TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern for the body, against a 2000-character limit; for example, 150
                // characters show "150/2000". Emptying the field resets viewModel.content.
                String content = binding.etContent.getText().toString();
                int contentCount = binding.etContent.getText().length();
                if (TextUtils.isEmpty(content)) {
                    viewModel.content.set("");
                    binding.tvContentCount.setText("0/2000");
                } else {
                    binding.tvContentCount.setText(String.format("%d/2000", contentCount));
                }
                // The button is highlighted (white text, selected background) only while the body
                // text is non-empty.
                if (!TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.cbThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking cbThird forces cbFirst on and shows the bottom section through
                // bottomVisibility; unchecking clears cbFirst and hides that section.
                if (binding.cbThird.isChecked()) {
                    binding.cbFirst.setChecked(true);
                    viewModel.bottomVisibility.set(View.VISIBLE);
                } else {
                    binding.cbFirst.setChecked(false);
                    viewModel.bottomVisibility.set(View.GONE);
                }
            }
        });


    }

    private void requestPermissions() {
        // Requests write and read access to external storage. A denial only shows a toast; the
        // screen stays usable.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });

    }

    private void initAdapter() {
        adapter = new PhotosReportAdapter(photos);
        // A three-column grid. Nested scrolling is turned off so the grid scrolls with its parent
        // instead of on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        footView = View.inflate(this, R.layout.layout_dynamic_photos_report_item_footview, null);
        adapter.addFooterView(footView);
        // Lays the footer tile out as a cell of the grid, so the add button sits after the last
        // photo rather than in a full-width row.
        adapter.setFooterViewAsFlow(true);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoto();

            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnCall(new PhotosReportAdapter.PhotosReportListener() {
            @Override
            public void onSelect(PhotosReportModel photosReportModel, int position) {
            }

            @Override
            public void onDel(PhotosReportModel photosReportModel, int position) {
                // Removes the tapped photo and refreshes the grid. It re-adds the footer if it had
                // been dropped at nine photos, then rebuilds imageUrls from the remaining paths.
                // For example, deleting one of 9 leaves 8: the footer returns and maxPhotos
                // becomes 1.
                if (photos.size() > 0) {
                    photos.remove(photosReportModel);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(footView);
                    }
                    List<String> imgs = new ArrayList<>();
                    if (photos.size() > 0) {
                        for (int i = 0; i < photos.size(); i++) {
                            imgs.add(photos.get(i).getPath());
                        }
                        maxPhotos = 9 - photos.size();
                        viewModel.imageUrls.set(imgs);
                    } else {
                        // With no photos left, imageUrls is set to an empty list and all nine
                        // slots are free again.
                        maxPhotos = 9;
                        viewModel.imageUrls.set(imgs);
                    }
                } else {
                    // A delete callback on an already empty list only resets the slot count.
                    maxPhotos = 9;
                }


            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users with either VIP status call submit directly, skipping verifyFrom and the
                // payment dialog. Everyone else is stopped here if verifyFrom returns false.
                if (UserStatus.getUserStatus()== UserStatus.VIP_FEMALE||UserStatus.getUserStatus()==UserStatus.VIP_MALE){
                    viewModel.submit();
                }else {
                    if (!viewModel.verifyFrom()) return;
                    showPay();
                }

            }
        });
    }

    /**
     * Builds a two-button dialog whose texts depend on getUserStatusSex(). When it is 2, the offer
     * is verification; otherwise it is membership. The cancel-side button always carries the coin
     * price from viewModel.price.
     */
    private void showPay(){
        CommonAndCancelEventDialog commonAndCancelEventDialog=new CommonAndCancelEventDialog(this);
        commonAndCancelEventDialog.show();
        commonAndCancelEventDialog.setTitle("");
        if (UserStatus.getUserStatusSex()==2){
            commonAndCancelEventDialog.setContent("认证你的真实性后，才能发布动态");
            commonAndCancelEventDialog.setBottomText("马上认证，免费发布");
            commonAndCancelEventDialog.setBottomCancelText(String.format("付费发布（%s嘟嘟币）",viewModel.price.get()));
        }else {
            commonAndCancelEventDialog.setContent("是否发布动态");
            commonAndCancelEventDialog.setBottomText("成为会员，免费发布");
            commonAndCancelEventDialog.setBottomCancelText(String.format("付费发布（%s嘟嘟币）",viewModel.price.get()));
        }
        commonAndCancelEventDialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {
                // The cancel-side button is the paid option, so it submits the post directly.
                viewModel.submit();
            }

            @Override
            public void onSubmit() {
                // The main button leaves to the verification screen when getUserStatusSex() is 2,
                // otherwise to the membership screen. Nothing is submitted on this path.
                if (UserStatus.getUserStatusSex()==2){
                    startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
                }else {
                    startContainerActivity(VipManagerFragment.class.getCanonicalName());
                }
            }
        });
    }

    /**
     * Opens the image-only picker, limited to the current free slots. Request code 10011 must
     * match the check in onActivityResult.
     */
    public void openPhoto() {
        Matisse.from(SubmitDynamicActivity.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(maxPhotos)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideImageEngine())
                .forResult(10011);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Appends every path the view model emits and updates maxPhotos after each one. Unlike
        // onActivityResult and onDel, it does not rebuild imageUrls.
        viewModel.uiEvents.urlsEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> images) {
                if (images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        PhotosReportModel photosReportModel = new PhotosReportModel();
                        photosReportModel.setPath(images.get(i));
                        photosReportModel.setDel(false);
                        photos.add(photosReportModel);
                        maxPhotos = 9 - photos.size();
                    }
                    adapter.notifyDataSetChanged();
                    // Drops the add tile once nine or more photos are present, so the picker
                    // cannot be opened with zero slots.
                    if (photos.size() >= 9) {
                        adapter.removeFooterView(footView);
                    }

                }
            }
        });
        viewModel.uiEvents.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true finishEvent goes through the same leave-or-keep-draft check as the back
                // key.
                if (aBoolean) {
                    //保存信息
                    showSaveInfo();
                }
            }
        });
    }

    private void showSaveInfo() {
        // When viewModel.verify() returns true, the screen closes without asking.
        if (viewModel.verify()) {
            finish();
            return;
        }
        CommonAndCancelEventDialog commonAndCancelEventDialog = new CommonAndCancelEventDialog(this);
        commonAndCancelEventDialog.show();
        commonAndCancelEventDialog.setTitle("");
        commonAndCancelEventDialog.setContent("是否保留此次编辑？");
        commonAndCancelEventDialog.setBottomText("保留");
        commonAndCancelEventDialog.setBottomCancelText("不保留");
        commonAndCancelEventDialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {
                // "Do not keep" overwrites the stored draft under LOCAL_SUBMIT_DYNAMIC with an
                // empty string before closing.
                SPUtils.getInstance().put(Constants.LOCAL_SUBMIT_DYNAMIC, "");
                finish();
            }

            @Override
            public void onSubmit() {
                // "Keep" has the view model save the current input before the screen closes.
                viewModel.saveInfo();
                finish();
            }
        });
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that showSaveInfo decides when to finish. Every other key
        // returns false without reaching the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveInfo();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request 10011 is handled; cancelled picks and
        // other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == 10011) {
            List<String> mSelectPath1 = Matisse.obtainPathResult(data);
            if (mSelectPath1.size() > 0) {
                for (int i = 0; i < mSelectPath1.size(); i++) {
                    PhotosReportModel photosReportModel = new PhotosReportModel();
                    photosReportModel.setPath(mSelectPath1.get(i));
                    photosReportModel.setDel(false);
                    photos.add(photosReportModel);
                }
                adapter.notifyDataSetChanged();
                // For example, 6 existing photos plus 3 picked make 9: the footer is removed and
                // maxPhotos becomes 0.
                if (photos.size() >= 9) {
                    adapter.removeFooterView(footView);
                }
                maxPhotos = 9 - photos.size();

            }

            // Rebuilds imageUrls from every current photo path, including earlier ones. When the
            // list is empty, imageUrls is left as it was.
            List<String> imgs = new ArrayList<>();
            if (photos.size() > 0) {
                for (int i = 0; i < photos.size(); i++) {
                    imgs.add(photos.get(i).getPath());
                }
                viewModel.imageUrls.set(imgs);
            }

        }
    }
}
