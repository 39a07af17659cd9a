/*
 * Shows a member's photos in a three-column grid and opens the swipeable viewer at the tapped
 * photo. The list first arrives through a MyUserPhotoEvent in the arguments, and later
 * replacements come from the view model's photoList live data. The grid adapter is built over that
 * same list object, so every change is made in place and followed by notifyDataSetChanged. A "刷新"
 * string posted on the RxBus makes the view model reload the photos; ViewPhotosFragment posts it
 * when a photo's timer expires.
 */
package app.photos.manager.multiple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.FragmentMultiplePhotosBinding;
import app.main.Constants;
import app.photos.manager.PhotosManagerFragment;
import app.ui.myself.managerphone.adapter.MyPhotoAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.entity.MyUserPhotoEvent;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.home.photomanager.multiple.MultipleViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import java.util.ArrayList;
import java.util.List;

public class MultiplePhotosFragment extends BaseFragment<FragmentMultiplePhotosBinding, MultipleViewModel> {

    public MyPhotoAdapter adapter;
    /**
     * This list object is shared with the adapter and with the events sent to the viewer. It is
     * cleared and refilled rather than reassigned, so the adapter keeps seeing it.
     */
    public List<MyPhotoModel> photos = new ArrayList<>();
    /**
     * Kept so that onDestroy can remove the bus subscription that registerRxBus adds.
     */
    public Disposable disposable;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragmnet_multiple_photos;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initAdapter() {
        adapter = new MyPhotoAdapter(photos);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands the whole current list plus the tapped index to the viewer, which uses the
                // index as its starting page. Tapping the third cell sends position 2.
                MyUserPhotoEvent user = new MyUserPhotoEvent(photos, position);
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.EXTRA_DATA, user);
                startContainerActivity(PhotosManagerFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    private void registerRxBus() {
        disposable = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Only the exact "刷新" string triggers a reload; any other String on the bus is
                // ignored.
                if (s.equals("刷新")) {
                    viewModel.refreshPhotos();
                }
            }
        });

        RxSubscriptions.add(disposable);
    }


    @Override
    public void initData() {
        super.initData();
        // initAdapter runs after initParam has filled photos, so the grid shows the passed photos
        // at once.
        viewModel.initBar();
        initAdapter();
        // The album id comes from the first photo's member id. It is set only when that photo
        // exists and is non-null; an empty list leaves albumId unchanged.
        if(!photos.isEmpty() && photos.get(0)!=null){
            viewModel.albumId.set(photos.get(0).getMemberId()+"");
        }
        registerRxBus();
    }


    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            MyUserPhotoEvent user = (MyUserPhotoEvent) getArguments().getSerializable(Constants.EXTRA_DATA);
            // Appends rather than reassigning, so the list object the adapter is later built over
            // already holds the passed photos.
            photos.addAll(user.getData());
            user.getPos();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.photoList.liveData.observe(this, new Observer<List<MyPhotoModel>>() {
            @Override
            public void onChanged(List<MyPhotoModel> t) {
                // An empty result is ignored, so the grid keeps the previous photos instead of
                // going blank.
                if (t.size() > 0) {
                    if (photos.size() > 0) {
                        photos.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // After an optional clear, the new items are added to the same list the
                    // adapter holds, and the adapter is then told to redraw.
                    photos.addAll(t);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public MultipleViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MultipleViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription, so later refresh strings no longer reach this fragment's
        // view model.
        RxSubscriptions.remove(disposable);
    }
}
