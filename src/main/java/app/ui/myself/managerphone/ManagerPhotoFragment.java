/*
 * Shows the user's photos in a three-column grid that can be reordered by dragging, and opens a
 * detail screen for a tapped photo. It also uploads a photo picked with Matisse. The first list
 * comes from the MyUserPhotoEvent in the fragment arguments, and later lists from the view model's
 * photos LiveData replace its contents. Drag swaps and refreshes edit the photos list the adapter
 * was built from, then call the adapter's notify methods. Uploading runs from the uploadClick
 * event to openPhoto, and onActivityResult hands the chosen paths to pushPhotoImage.
 */
package app.ui.myself.managerphone;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ManagerPhotoBinding;
import app.main.Constants;
import app.ui.myself.managerphone.adapter.MyPhotoAdapter;
import ui.myself.photo.destroy.DestroyPhotoFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.entity.MyUserPhotoEvent;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.managerphone.ManagerPhotoViewModel;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManagerPhotoFragment extends BaseFragment<ManagerPhotoBinding, ManagerPhotoViewModel> {

    /**
     * Filled from the arguments in initParam before initAdapter builds the adapter from it. The
     * drag and refresh handlers edit it in place and never reassign it.
     */
    public List<MyPhotoModel> photos = new ArrayList<>();

    public MyPhotoAdapter adapter;

    public ItemTouchHelper itemTouchHelper;

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments the grid starts empty and is filled only by the view model's photos
        // event.
        if (getArguments()!=null){
            MyUserPhotoEvent dataEvent = (MyUserPhotoEvent) getArguments().getSerializable(Constants.EXTRA_DATA);
            photos.addAll(dataEvent.getData());
            dataEvent.getPos();
        }

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MyPhotoAdapter(photos);
        // The callback only supports dragging: swipe flags are 0 in getMovementFlags, so onSwiped
        // is not reached. A selected item is tinted light gray, and clearView resets its
        // background to 0 (transparent) when the drag ends.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0);
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The layout manager set below is a GridLayoutManager, so items can move in all
                // four directions; the vertical-only branch covers other layout managers.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                } else {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = viewHolder1.getAdapterPosition();
                // Moves the item one slot at a time with adjacent swaps, so the items in between
                // shift by one instead of trading places with the dragged item. Example: from 1 to
                // 4 swaps (1,2), (2,3), (3,4), turning A B C D E into A C D E B.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(photos, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(photos, i, i - 1);
                    }
                }
                // notifyItemMoved animates the single move produced by the swap loop, and
                // returning true tells ItemTouchHelper the move was accepted.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Only drag or swipe states tint the row; ItemTouchHelper can pass a null holder
                // with ACTION_STATE_IDLE, and this check keeps that holder from being touched.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }

        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the photos list in its current drag order plus the tapped
                // position, wrapped in the same event type that initParam reads.
                MyUserPhotoEvent dataEvent = new MyUserPhotoEvent(photos,position);
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.EXTRA_DATA,dataEvent);
                startContainerActivity(DestroyPhotoFragment.class.getCanonicalName(),bundle);
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ManagerPhotoViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ManagerPhotoViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_manager_phone;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.uploadClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean open) {
                // Only true opens the picker; a successful pick in onActivityResult sets the value
                // back to false.
                if (open) {
                    openPhoto();
                }
            }
        });
        viewModel.events.photos.observe(this, new Observer<List<MyPhotoModel>>() {
            @Override
            public void onChanged(List<MyPhotoModel> dataBean) {
                Log.e("tt", "size = " + dataBean.size());
                // Replaces the contents in place, so the fragment's list stays the same object,
                // and notifyDataSetChanged then rebinds every cell.
                photos.clear();
                photos.addAll(dataBean);
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Only RESULT_OK with the picker's request code is handled; a cancelled pick leaves
        // uploadClick unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // request code used by openPhoto()
                    case 10011:
                        viewModel.events.uploadClick.setValue(false);
                        // With maxSelectable(1) in openPhoto, the path list holds at most one
                        // entry, and it is handed to pushPhotoImage.
                        List<String> photoList = Matisse.obtainPathResult(data);
                        viewModel.pushPhotoImage(photoList);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void openPhoto() {
        // Opens the Matisse picker for images only, one at a time and in portrait, with thumbnails
        // loaded through Glide. The result comes back to onActivityResult with request code 10011.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(10011);
    }
}
