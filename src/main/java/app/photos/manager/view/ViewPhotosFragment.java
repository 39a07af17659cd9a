/*
 * Displays one photo in the pager. For photos with permission 3 it runs a view-once flow: the
 * blurred image shows until a long press, then the source image shows for a few seconds with a
 * per-second countdown before the blur returns. Two clocks share the countdown field. A Timer task
 * posts to the handler after the full delay, and the handler restores the blur and the expired
 * overlay; meanwhile countdownRunnable ticks the title down on the main thread. The view model's
 * sex, level and vip values decide which expired overlay and button text appear. Opening passes
 * the photo id to viewFireImg, and expiry posts "刷新" on the RxBus.
 */
package app.photos.manager.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.FragmentViewPhotosBinding;
import app.main.Constants;
import app.util.ImageLoader;
import app.util.UserStatus;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.home.photomanager.viewphotos.ViewPhotosViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ViewPhotosFragment extends BaseFragment<FragmentViewPhotosBinding, ViewPhotosViewModel> {

    public MyPhotoModel photo;

    /**
     * Seconds left in the visible countdown. openPhoto resets it to 6 for VIP users or 2 for
     * everyone else, and countdownRunnable decrements it once per tick.
     */
    public int countdown = 2;

    /**
     * A Handler built with no Looper binds to the looper of the thread that constructs the
     * fragment. The timer's message is therefore handled there rather than on the Timer's own
     * thread.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only view-once photos react; for any other permission the message is ignored.
            if(photo.getPermission()==3){
                //定时器回调隐藏图片
                if (binding.photoView != null && binding.delImage != null) {
                    // Swaps back to the blurred image and hides the press-to-view cover behind the
                    // expired overlay. It also removes the touch and long-press listeners, so the
                    // photo cannot be opened again.
                    ImageLoader.setPhotoUrl(binding.photoView, photo.getBlurUrl());
                    binding.delImage.setVisibility(View.GONE);
                    binding.endOverLayout.setVisibility(View.VISIBLE);
                    binding.delImage.setOnTouchListener(null);
                    binding.delImage.setOnLongClickListener(null);
                    //阅后即焚照片过期时的逻辑判断
                    if (viewModel.sex.get() == 2) {
                        //判断是否为真人认证状态
                        if (viewModel.level.get() == 2) {
                            // When sex is 2 and level is 2, the overlay is hidden again and
                            // delImage shows the expired tip instead. Any other level keeps the
                            // overlay with the verification prompt.
                            binding.endOverLayout.setVisibility(View.GONE);
                            binding.delImage.setVisibility(View.VISIBLE);
                            //真人认证文字提示
                            binding.delImage.setImageResource(R.drawable.ic_see_del_over_tips);
                        } else {
                            //待真人认证文字提示
                            binding.endOverImage.setImageResource(R.drawable.ic_see_del_auth_over_tips);
                            viewModel.vipButtonText.set("马上认证");
                        }
                    } else {
                        //判断当前用户是否是VIP状态
                        if (viewModel.vip.get() == 20) {
                            // Any sex other than 2 takes the vip branch. A vip value of 20 gets
                            // the plain expired tip; any other value keeps the overlay with the
                            // membership prompt.
                            binding.endOverLayout.setVisibility(View.GONE);
                            binding.delImage.setVisibility(View.VISIBLE);
                            //vip状态文字提示
                            binding.delImage.setImageResource(R.drawable.ic_see_del_over_tips);
                        } else {
                            //非vip状态文字提示
                            binding.endOverImage.setImageResource(R.drawable.ic_see_del_vip_over_tips);
                            viewModel.vipButtonText.set("马上开通会员");
                        }
                    }

                    // An empty click listener makes the overlay clickable, so it consumes taps
                    // instead of passing them to the views beneath.
                    binding.endOverLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });


                    // Tells bus listeners such as MultiplePhotosFragment to reload their photo
                    // list.
                    RxBus.getDefault().post("刷新");
                }
            }
        }
    };
    public Timer timer = new Timer();
    /**
     * This task runs at most once per fragment. Timer.schedule throws for a task that was already
     * scheduled or cancelled, and the expiry path removes the long-press listener that calls
     * openPhoto.
     */
    public TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Timer runs tasks on its own background thread, so the view changes are handed to the
            // handler instead of being made here.
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
            timerTask.cancel();    //定时器执行完全结束
        }
    };
    public Handler countdownHandler = new Handler();
    /**
     * Ticks once a second on the main thread. Starting from countdown 2, it shows "2", then "1",
     * then on the third run about two seconds later clears the title and hides secondsText.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown <= 0) {
                viewModel.imgTitle.set("");
                binding.secondsText.setVisibility(View.GONE);
                countdownHandler.removeCallbacks(countdownRunnable);
                return;
            }
            viewModel.imgTitle.set(countdown + "");
            if (countdown > 0) {
                countdownHandler.postDelayed(countdownRunnable, 1000);//每隔1s执行
            }
            countdown--;
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_view_photos;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // photo stays null without arguments, and initData then does nothing.
            photo = (MyPhotoModel) getArguments().getSerializable(Constants.EXTRA_DATA);
        }
    }


    @Override
    public void initData() {
        super.initData();
        if (photo != null) {
            binding.photoView.enable();
            binding.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            //阅后即焚
            //如果当前照片是需要阅后即焚的照片
            if (photo.getPermission() == 3) {
                // A view-once photo starts blurred behind the press-to-view cover. A non-zero
                // viewId takes the expired path below, and zero takes the unviewed one.
                viewModel.imageId.set(photo.getBlurUrl());
                binding.delImage.setVisibility(View.VISIBLE);
                binding.endOverLayout.setVisibility(View.VISIBLE);
                binding.delImage.setOnTouchListener(null);
                binding.delImage.setOnLongClickListener(null);
                // Already-viewed photos get the same sex, level and vip overlay choice as the
                // timer handler. In addition, typeText shows only where the prompt overlay stays.
                if (photo.getViewId() != 0) {
                    if (viewModel.sex.get() == 2) {
                        //判断是否为真人认证状态
                        if (viewModel.level.get() == 2) {
                            binding.endOverLayout.setVisibility(View.GONE);
                            binding.delImage.setVisibility(View.VISIBLE);
                            //真人认证文字提示
                            binding.delImage.setImageResource(R.drawable.ic_see_del_over_tips);
                            viewModel.vipButtonText.set("");
                            binding.typeText.setVisibility(View.GONE);
                        } else {
                            //非真人认证状态
                            binding.typeText.setVisibility(View.VISIBLE);
                            //待真人认证文字提示
                            binding.endOverImage.setImageResource(R.drawable.ic_see_del_auth_over_tips);
                            viewModel.vipButtonText.set("马上认证");
                        }
                    } else {
                        //判断是否是vip状态
                        if (viewModel.vip.get() == 20) {
                            binding.endOverLayout.setVisibility(View.GONE);
                            binding.delImage.setVisibility(View.VISIBLE);
                            //vip状态文字提示
                            binding.delImage.setImageResource(R.drawable.ic_see_del_over_tips);
                            viewModel.vipButtonText.set("");
                            binding.typeText.setVisibility(View.GONE);
                        } else {
                            //非VIP状态
                            binding.typeText.setVisibility(View.VISIBLE);
                            //非vip状态文字提示
                            binding.endOverImage.setImageResource(R.drawable.ic_see_del_vip_over_tips);
                            viewModel.vipButtonText.set("马上开通会员");
                        }
                    }
                } else {
                    //未查看
                    binding.endOverLayout.setVisibility(View.GONE);
                    binding.endOverLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }

                // This runs after the branch above, so for a viewed photo its settings are the
                // final ones: delImage is hidden and the overlay visible, whichever sex, level or
                // vip case applied.
                if (photo.getViewId() != 0) {
                    viewModel.imageId.set(photo.getBlurUrl());
                    binding.delImage.setVisibility(View.GONE);
                    binding.endOverLayout.setVisibility(View.VISIBLE);
                    binding.endOverLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    // An unviewed photo opens on a long press. Returning false leaves the long
                    // click unconsumed.
                    binding.delImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            openPhoto();
                            return false;
                        }
                    });
                    // The touch listener catches the finger lifting after the long press, which
                    // ends the viewing early.
                    binding.delImage.setOnTouchListener(new TouchListener());
                }
            }
            // 普通图片
            else if (photo.getPermission() == 0) {
                // Permission 0 shows the source image directly with no cover. Permissions other
                // than 0 and 3 set no image here.
                binding.delImage.setVisibility(View.GONE);
                viewModel.imageId.set(photo.getSourceUrl());
            }

            // When the app-level skipForeground flag is set, any photo shows its source image with
            // both covers hidden, overriding every choice above.
            if (App.getInstance().skipForeground) {
                binding.delImage.setVisibility(View.GONE);
                binding.endOverLayout.setVisibility(View.GONE);
                viewModel.imageId.set(photo.getSourceUrl());
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Ends viewing when the finger lifts while delImage is GONE, the state openPhoto leaves. It
     * fires the same expiry message the timer would, then cancels the timer task and the countdown
     * so neither runs later. It returns false so the event still reaches the view's other
     * handling.
     */
    public class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && binding.delImage.getVisibility() == View.GONE) {
                //定时器回调隐藏图片
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
                viewModel.imgTitle.set("");
                binding.secondsText.setVisibility(View.GONE);
                timerTask.cancel();    //定时器执行完全结束
                countdownHandler.removeCallbacks(countdownRunnable);//定时器停止计数，结束
            }
            return false;
        }
    }

    //长按显示照片定时消失
    private void openPhoto() {
        countdown = SPUtils.getInstance().getInt("delTime");
        // VIP users, male or female, get 6 seconds and everyone else gets 2. This one value sets
        // both the countdown start and the timer delay.
        if (UserStatus.VIP_MALE == UserStatus.getUserStatus() || UserStatus.VIP_FEMALE == UserStatus.getUserStatus()) {
            countdown = 6;
        } else {
            countdown = 2;
        }
        viewModel.imgTitle.set(countdown + "");
        viewModel.imageId.set(photo.getSourceUrl());
        binding.delImage.setVisibility(View.GONE);
        if (timer != null && countdownHandler != null) {
            // The timer fires after countdown times 1000 ms, so 6000 ms for a VIP, while the
            // runnable starts ticking at once.
            timer.schedule(timerTask, countdown * 1000);
            viewModel.viewFireImg(photo.getId() + "");
            countdownHandler.post(countdownRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both clocks, so neither touches the binding after destruction; Timer.cancel also
        // discards any task still scheduled.
        countdownHandler.removeCallbacks(countdownRunnable);
        timer.cancel();
    }

    @Override
    public ViewPhotosViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ViewPhotosViewModel.class);
    }
}
