/*
 * Screen for filing a report: the user picks one of four report types and attaches up to five
 * photos, then submits through ReportViewModel. Photos are chosen one at a time with the Matisse
 * picker, which is opened from a footer tile in a four-column grid. The photos list is shared by
 * the adapter, the delete callback, the picker result handler and submit. The footer is removed
 * once five photos are held and added back after a deletion. Storage permissions are requested
 * when the screen starts, and a denial only shows a toast.
 */
package app.report.photos;

import androidx.lifecycle.ViewModelProviders;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ReportBinding;
import app.photos.report.adapter.PhotosReportAdapter;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.PhotosReportModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.home.info.report.ReportViewModel;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotosReportFragment extends BaseFragment<ReportBinding, ReportViewModel> {

    public PhotosReportAdapter adapter;
    /**
     * Holds the attached photos and is passed straight to the adapter and to the view model on
     * submit; the footer logic keeps it at five entries or fewer.
     */
    public List<PhotosReportModel> photos = new ArrayList<>();
    /**
     * The "add photo" tile; clicking it opens the picker, and it is kept in the grid only while
     * fewer than five photos are attached.
     */
    public View footerView;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_report;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.initBar();
        initAdapter();
        setEvent();
        requestPermissions();
    }

    private void initAdapter() {
        adapter = new PhotosReportAdapter(photos);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        footerView = View.inflate(getContext(), R.layout.layout_photos_report_item_footview, null);
        adapter.addFooterView(footerView);
        // Lays the footer out as one grid cell next to the photos instead of a full-width row.
        adapter.setFooterViewAsFlow(true);
        footerView.setOnClickListener(v -> {
            openPhoto();
        });

        binding.recyclerView.setAdapter(adapter);

        adapter.setOnCall(new PhotosReportAdapter.PhotosReportListener() {
            @Override
            public void onSelect(PhotosReportModel model, int Position) {

            }

            @Override
            public void onDel(PhotosReportModel model, int position) {
                // Skips the removal when the list is already empty, so a stale callback cannot
                // notify a removal that did not happen.
                if (photos.size() > 0) {
                    photos.remove(model);
                    adapter.notifyItemRemoved(position);
                    // Deleting from a full set of five brings the tile back, because the footer
                    // was removed when the fifth photo arrived.
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(footerView);
                    }
                }
            }
        });
    }


    private void setEvent() {
        // The frame and option views for the same index act alike: each sets its own type flag
        // true and the other three false, so exactly one report type is selected.
        binding.frameOne.setOnClickListener(v -> {
            viewModel.typeOne.set(true);
            viewModel.typeTwo.set(false);
            viewModel.typeThree.set(false);
            viewModel.typeFour.set(false);
            setSubmitStatus();
        });

        binding.frameTwo.setOnClickListener(v -> {
            viewModel.typeOne.set(false);
            viewModel.typeTwo.set(true);
            viewModel.typeThree.set(false);
            viewModel.typeFour.set(false);
            setSubmitStatus();
        });

        binding.frameThree.setOnClickListener(v -> {
            viewModel.typeOne.set(false);
            viewModel.typeTwo.set(false);
            viewModel.typeThree.set(true);
            viewModel.typeFour.set(false);
            setSubmitStatus();
        });

        binding.frameFour.setOnClickListener(v -> {
            viewModel.typeOne.set(false);
            viewModel.typeTwo.set(false);
            viewModel.typeThree.set(false);
            viewModel.typeFour.set(true);
            setSubmitStatus();
        });


        binding.optionOne.setOnClickListener(v -> {
            viewModel.typeOne.set(true);
            viewModel.typeTwo.set(false);
            viewModel.typeThree.set(false);
            viewModel.typeFour.set(false);
            setSubmitStatus();
        });

        binding.optionTwo.setOnClickListener(v -> {
            viewModel.typeOne.set(false);
            viewModel.typeTwo.set(true);
            viewModel.typeThree.set(false);
            viewModel.typeFour.set(false);
            setSubmitStatus();
        });

        binding.optionThree.setOnClickListener(v -> {
            viewModel.typeOne.set(false);
            viewModel.typeTwo.set(false);
            viewModel.typeThree.set(true);
            viewModel.typeFour.set(false);
            setSubmitStatus();
        });

        binding.optionFour.setOnClickListener(v -> {
            viewModel.typeOne.set(false);
            viewModel.typeTwo.set(false);
            viewModel.typeThree.set(false);
            viewModel.typeFour.set(true);
            setSubmitStatus();
        });

        // Hands the current photo list to the view model just before submitting, so photos added
        // or removed since the last submit are included.
        binding.btnSubmit.setOnClickListener(v -> {
            viewModel.photos.set(photos);
            viewModel.submit();
        });
    }

    /**
     * Only changes the button's look to the selected style after a type is chosen; it does not
     * change whether the button can be clicked.
     */
    private void setSubmitStatus() {
        binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
        binding.btnSubmit.setTextColor(Color.WHITE);
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the CheckResult lint warning
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)

                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // A denial only shows a "permission denied" toast; the form stays usable
                        // and the picker can still be opened.
                        if (!granted) {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    /**
     * Opens an image-only picker limited to one selection. The request code 10011 must match the
     * check in onActivityResult, or picked images are ignored.
     */
    public void openPhoto() {
        Matisse.from(PhotosReportFragment.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)//最大
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(10011);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10011) {
                List<String> pathLists = Matisse.obtainPathResult(data);
                PhotosReportModel adapterModel = new PhotosReportModel();
                // maxSelectable(1) means the result holds one path, so only the first entry is
                // read.
                adapterModel.setPath(pathLists.get(0));
                adapterModel.setDel(false);
                photos.add(adapterModel);
                adapter.notifyDataSetChanged();
                // For example, the fifth photo makes the size 5 and removes the tile, leaving five
                // photo cells; deleting one brings the size to 4 and onDel re-adds the tile.
                if (photos.size() >= 5) {
                    adapter.removeFooterView(footerView);
                }

            }
        }
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReportViewModel initViewModel() {
        // The factory comes from the Application, and the view model is scoped to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ReportViewModel.class);
    }


}
