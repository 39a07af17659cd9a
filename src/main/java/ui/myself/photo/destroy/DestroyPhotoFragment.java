/*
 * Shows the user's own photos full-screen in a swipeable pager, starting at a passed-in index, and
 * lets the user toggle a per-photo permission flag or delete the current photo. initParam fills
 * the photos list and the start position from the arguments, then initData builds the pager over
 * that same list and pushes the page counter, photo id and realPerson value into the view model.
 * View-model events feed back in: a deleted id removes the photo and refreshes the pager and
 * counter, a position event flips that photo's permission between 0 and 3, and a rightClick event
 * opens the delete confirmation. The position field tracks the page on screen and is read by the
 * toggle click and the deletion handler.
 */
package ui.myself.photo.destroy;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.databinding.DestroyPhotoBinding;
import app.main.Constants;
import ui.myself.photo.destroy.adapter.PhotoPagerAdapter;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.entity.MyUserPhotoEvent;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.ui.myself.MySelfViewModel;
import com.jalsatra.rallatia.ui.myself.managerphone.destroy.DestroyPhotoViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import com.jaeger.library.StatusBarUtil;

public class DestroyPhotoFragment extends BaseFragment<DestroyPhotoBinding, DestroyPhotoViewModel> {

    public PhotoPagerAdapter adapter;
    public List<MyPhotoModel> photos = new ArrayList<>();
    /**
     * Index of the page on screen; it is set from the arguments, then kept in step by page
     * selection and deletion.
     */
    public int position = 0;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();

        initAdapter();
        // Tapping the toggle passes the current photo's id, as a string, and its index to the view
        // model; the toggle's checked state is otherwise set only through setStatus.
        binding.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyPhotoModel photoModel = photos.get(position);
                viewModel.setImgFire(photoModel.getId()+"",position);
            }
        });
        // When the app-level skipForeground flag is set, the content layout is hidden.
        if(App.getInstance().skipForeground){
            binding.contentLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments photos stays empty, yet initAdapter then reads photos.get(position),
        // so the event must carry at least one photo and a pos inside that list's range.
        if (getArguments() != null){
            MyUserPhotoEvent data = (MyUserPhotoEvent) getArguments().getSerializable(Constants.EXTRA_DATA);
            photos.addAll(data.getData());
            position = data.getPos();
        }
    }

    /**
     * The adapter gets the fragment's own list, so removals made here show up in the pager after
     * notifyDataSetChanged.
     */
    private void initAdapter(){
        adapter = new PhotoPagerAdapter(photos,getActivity());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter shadows the field, hence the qualified assignment below; for
                // example, selecting the third of five photos sets the title to "3/5" and position
                // to 2.
                if (photos.size() > 0){
                    int size = photos.size();
                    String text = String.format("%d/%d",position+1,size);
                    viewModel.setBarTitle(text);
                    viewModel.photoId.set(photos.get(position).getId());
                    viewModel.selectedPosition.set(photos.get(position).getRealPerson());
                    DestroyPhotoFragment.this.position = position;
                    MyPhotoModel model = photos.get(position);
                    setStatus(model.getPermission());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Repeats the selection updates for the starting page, because ViewPager reports no
        // selection when the start index is already the current item, as with 0.
        int size = photos.size();
        String text = String.format("%d/%d",position+1,size);
        viewModel.setBarTitle(text);
        viewModel.photoId.set(photos.get(position).getId());
        viewModel.selectedPosition.set(photos.get(position).getRealPerson());
        binding.viewPager.setCurrentItem(position);
        setStatus(photos.get(position).getPermission());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_destoy_photo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DestroyPhotoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(DestroyPhotoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.events.deletedId.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer photoId) {

                // Finds the deleted id in the list, handles only the first match, then stops.
                for (int i = 0; i < photos.size(); i++) {

                    if (photos.get(i).getId() == photoId){
                        photos.remove(i);
                        adapter.notifyDataSetChanged();
                        int size = photos.size();
                        // After the removal, position is reassigned only when i is the new last
                        // index; for example, with 3 photos, deleting index 1 leaves size 2, so
                        // position becomes 1 and the title reads "2/2".
                        if (i == size - 1){
                            position = i;
                        }
                        String text = String.format("%d/%d",position + 1,size);
                        viewModel.setBarTitle(text);
                        // Tells the profile screen to refresh through the Messenger bus, keyed by
                        // MYSELF_REFRESH_ACTION.
                        Messenger.getDefault().send("send",MySelfViewModel.MYSELF_REFRESH_ACTION);
                        // Removing the last photo closes the hosting activity instead of pointing
                        // photoId at a page.
                        if (photos.size() == 0){
                            getActivity().finish();
                        }else {
                            viewModel.photoId.set(photos.get(position).getId());
                        }
                        break;
                    }
                }
            }
        });

        viewModel.events.positionChanged.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Only 0 and 3 swap: 0 becomes 3 and the toggle checks, and 3 becomes 0 and it
                // clears, while 1 and 2 stay as they are.
                if (photos.get(position).getPermission() == 0){
                    photos.get(position).setPermission(3);
                }else{
                    if (photos.get(position).getPermission() == 3){
                        photos.get(position).setPermission(0);
                    }
                }

                setStatus(photos.get(position).getPermission());
            }
        });

        viewModel.events.rightClick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens the dialog; the dialog sets the value back to false when it
                // closes, so later false values do nothing here.
                if (aBoolean){
                    showDel();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Values other than 0 to 3 match no case and leave the toggle as it was.
     */
    public void setStatus(int status){
        // Only permission 3 checks the toggle
        switch (status){
            case 0:
                binding.radioButton.setChecked(false);
                break;
            case 3:
                binding.radioButton.setChecked(true);
                break;
            case 1:
                binding.radioButton.setChecked(false);
                break;
            case 2:
                binding.radioButton.setChecked(false);
                break;
        }
    }
    /**
     * Counts the photos whose realPerson is 1; an empty list returns 0.
     */
    private int getAuthImgs(){
        int count = 0;
        if(photos.size()>0){
           for (int i = 0; i < photos.size(); i++) {
               if(photos.get(i).getRealPerson()==1)
                   count ++;
           }
        }
        return  count;
    }

    public void showDel(){
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("提示");
        dialog.setContent("确定删除这张照片吗？");
        dialog.setBottomText("确定");
        // selectedPosition holds the current photo's realPerson value, so this branch applies when
        // the photo has realPerson 1 and is the only such photo; it swaps in a longer warning and
        // clears the title.
        if(viewModel.selectedPosition.get()==1&& getAuthImgs()==1){
            dialog.setTitle("");
            dialog.setContent("删除这张照片后，你会被撤销认证状态（相册中至少需要有一张通过人脸识别的照片），重新上传本人人脸照片后恢复认证，确定删除吗？");
        }
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.delImg();
                // Resetting rightClick here and in the dismiss listener keeps the event at false
                // once the dialog is gone.
                viewModel.events.rightClick.setValue(false);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.events.rightClick.setValue(false);
            }
        });
    }

}
