/*
 * Shows one photo under a cover and reveals the full image only while the viewer holds it, for a
 * countdown that lasts longer for VIP users. toFragment packs the URLs, view id and status into
 * arguments, initParam reads them back, and initData sets the cover according to status. A long
 * press calls openPhoto, which starts both the Timer task and the one-second countdownTask.
 * Viewing ends when the timer fires or the finger lifts; either way a message reaches
 * messageHandler, which restores the thumbnail and shows a hint that depends on sex and
 * membership.
 */
package ui.message.ask.photos;

import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import app.databinding.AskViewPhotosBinding;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.message.ask.view.AskViewPhotosViewModel;
import app.ui.auth.female.AuthFemaleFragment;
import app.ui.myself.vip.VipManagerFragment;
import app.util.ImageLoader;
import app.util.UserStatus;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 请求查看详情页照片
 */
public class AskViewPhotosFragment extends BaseFragment<AskViewPhotosBinding, AskViewPhotosViewModel> {
    /**
     * photoUrl is the full image shown while viewing; thumbUrl is shown before and after.
     */
    public String photoUrl, thumbUrl;
    /**
     * status 1 means already viewed and 0 means not yet viewed; countdown is in seconds and is
     * reset by openPhoto.
     */
    public int countdown = 2, viewId, status = 0;
    /**
     * Created with the fragment, so it posts to that thread's looper; countdownTask runs on it.
     */
    public Handler handler = new Handler();

    //查看结束：恢复遮挡，并按用户状态显示提示
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Guards against the message arriving when the binding's views are gone.
            if (binding.photoView == null || binding.deleteImage == null) return;
            ImageLoader.setPhotoUrl(binding.photoView, thumbUrl);
            binding.deleteImage.setVisibility(View.GONE);
            // Removing the listeners prevents a second viewing; timerTask is cancelled by now and
            // Timer.schedule throws IllegalStateException for a cancelled task.
            binding.deleteImage.setOnLongClickListener(null);
            binding.deleteImage.setOnTouchListener(null);
            // A value of 2 takes the female branch, where the prompt leads to AuthFemaleFragment;
            // the other branch leads to VipManagerFragment. VIP users of either sex get only the
            // "over" tip.
            if (UserStatus.getUserStatusSex() == 2) {
                if (UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {
                    binding.endOverLayout.setVisibility(View.GONE);
                    binding.deleteImage.setVisibility(View.VISIBLE);
                    binding.deleteImage.setImageResource(R.drawable.ic_see_del_over_tips);
                    binding.typeText.setVisibility(View.GONE);
                } else {
                    binding.typeText.setVisibility(View.VISIBLE);
                    binding.deleteImage.setVisibility(View.GONE);
                    binding.endOverLayout.setVisibility(View.VISIBLE);
                    binding.endOverImage.setImageResource(R.drawable.ic_see_del_auth_over_tips);
                    viewModel.memberStatus.set("马上认证");
                    binding.typeText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
                        }
                    });
                }
            } else {
                if (UserStatus.getUserStatus() == UserStatus.VIP_MALE) {
                    binding.endOverLayout.setVisibility(View.GONE);
                    binding.deleteImage.setVisibility(View.VISIBLE);
                    binding.deleteImage.setImageResource(R.drawable.ic_see_del_over_tips);
                    binding.typeText.setVisibility(View.GONE);
                } else {
                    binding.typeText.setVisibility(View.VISIBLE);
                    binding.deleteImage.setVisibility(View.GONE);
                    binding.endOverLayout.setVisibility(View.VISIBLE);
                    binding.endOverImage.setImageResource(R.drawable.ic_see_del_vip_over_tips);
                    viewModel.memberStatus.set("马上开通会员");
                    binding.typeText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startContainerActivity(VipManagerFragment.class.getCanonicalName());
                        }
                    });
                }
            }
            // The empty listener makes the overlay clickable, so it takes taps instead of letting
            // them reach views beneath it.
            binding.endOverLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Posts a plain string event on the default RxBus for any subscriber waiting for it.
            RxBus.getDefault().post("ASK刷新");
        }
    };

    /**
     * Owns one background thread, which onDestroy ends.
     */
    public Timer timer = new Timer();
    /**
     * Single shot: it posts the end message once and then cancels itself; handleMessage does not
     * check what.
     */
    public TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            messageHandler.sendMessage(message);
            timerTask.cancel();
        }
    };

    /**
     * These keys must match those read back in initParam.
     */
    public static void toFragment(BaseFragment fragment, String photourl, String thumbUrl, int viewId, int status) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", photourl);
        bundle.putString("URL2", thumbUrl);
        bundle.putInt("viewID", viewId);
        bundle.putInt("status", status);
        fragment.startContainerActivity(AskViewPhotosFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ask_view_photos;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // If either URL is empty, no photo setup happens and only the back button is wired.
        if (!TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(thumbUrl)) {
            binding.photoView.enable();
            binding.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A photo already viewed gets the thumbnail and a hint but no touch listeners, so it
            // cannot be opened again.
            if (status == 1) {//已经看了
                viewModel.photoUrl.set(thumbUrl);
                binding.deleteImage.setVisibility(View.VISIBLE);
                binding.deleteImage.setImageResource(R.drawable.ic_see_del_over_tips);
                if (UserStatus.getUserStatusSex() == 2) {
                    if (UserStatus.getUserStatus() == UserStatus.VIP_FEMALE) {
                        binding.endOverLayout.setVisibility(View.GONE);
                        binding.deleteImage.setVisibility(View.VISIBLE);
                        binding.deleteImage.setImageResource(R.drawable.ic_see_del_over_tips);
                        // Clears the prompt text for VIP users; the end-of-viewing handler does
                        // not clear it.
                        viewModel.memberStatus.set("");
                        binding.typeText.setVisibility(View.GONE);
                    } else {
                        binding.typeText.setVisibility(View.VISIBLE);
                        binding.deleteImage.setVisibility(View.GONE);
                        binding.endOverLayout.setVisibility(View.VISIBLE);
                        binding.endOverImage.setImageResource(R.drawable.ic_see_del_auth_over_tips);
                        viewModel.memberStatus.set("马上认证");
                        binding.typeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
                            }
                        });
                    }
                } else {
                    if (UserStatus.getUserStatus() == UserStatus.VIP_MALE) {
                        binding.endOverLayout.setVisibility(View.GONE);
                        binding.deleteImage.setVisibility(View.VISIBLE);
                        binding.deleteImage.setImageResource(R.drawable.ic_see_del_over_tips);
                        viewModel.memberStatus.set("");
                        binding.typeText.setVisibility(View.GONE);
                    } else {
                        binding.typeText.setVisibility(View.VISIBLE);
                        binding.deleteImage.setVisibility(View.GONE);
                        binding.endOverLayout.setVisibility(View.VISIBLE);
                        binding.endOverImage.setImageResource(R.drawable.ic_see_del_vip_over_tips);
                        viewModel.memberStatus.set("马上开通会员");
                        binding.typeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startContainerActivity(VipManagerFragment.class.getCanonicalName());
                            }
                        });
                    }
                }
            } else if (status == 0) {//没有观看
                viewModel.photoUrl.set(thumbUrl);
                binding.deleteImage.setVisibility(View.VISIBLE);
                binding.deleteImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        openPhoto();
                        return false;
                    }
                });
                binding.deleteImage.setOnTouchListener(new PhotoTouchListener());
            }
            // Runs after the status branches, so skipForeground always wins: the full photo is
            // shown with no cover or hint.
            if (App.getInstance().skipForeground) {
                binding.deleteImage.setVisibility(View.GONE);
                binding.endOverLayout.setVisibility(View.GONE);
                viewModel.photoUrl.set(photoUrl);
            }
        }

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) getActivity().finish();
            }
        });
    }


    /**
     * VIP users of either sex get 6 seconds and everyone else gets 2; the timer fires after
     * countdown * 1000 ms, for example 6000 ms for a VIP.
     */
    private void openPhoto() {
        if (UserStatus.VIP_MALE == UserStatus.getUserStatus() || UserStatus.VIP_FEMALE == UserStatus.getUserStatus()) {
            countdown = 6;
        } else {
            countdown = 2;
        }
        viewModel.extraText.set("" + countdown);
        viewModel.photoUrl.set(photoUrl);
        if (timer != null && handler != null) {
            // Hiding the cover is what lets PhotoTouchListener recognise the later finger lift as
            // the end of a viewing.
            binding.deleteImage.setVisibility(View.GONE);
            timer.schedule(timerTask, countdown * 1000);//倒计时结束后收起照片
            // Reports this viewing to the view model using the id passed in the arguments.
            viewModel.viewFireImg(viewId);
            // post runs the first tick at once, so the label is refreshed without a one-second
            // gap.
            handler.post(countdownTask);
        }
    }

    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // With countdown 2, ticks show "2" and then "1" a second apart; the third tick, about
            // 2 s in, finds 0 and hides the label, close to when the 2000 ms timer fires.
            if (countdown <= 0) {
                viewModel.extraText.set("");
                binding.secondsText.setVisibility(View.GONE);
                handler.removeCallbacks(this);
                return;
            }
            viewModel.extraText.set("" + countdown);
            if (countdown > 0) handler.postDelayed(this, 1000);
            countdown--;
        }
    };


    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            photoUrl = getArguments().getString("URL");
            thumbUrl = getArguments().getString("URL2");
            viewId = getArguments().getInt("viewID");
            status = getArguments().getInt("status");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks and the timer would otherwise touch the views after the fragment is destroyed.
        handler.removeCallbacks(countdownTask);
        // A cancelled Timer discards its scheduled task and cannot be reused.
        timer.cancel();
        messageHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public AskViewPhotosViewModel initViewModel() {
        // Uses the activity's application, so the fragment must already be attached when this
        // runs.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AskViewPhotosViewModel.class);
    }

    /**
     * Ends a viewing early when the finger lifts, sending the same message as the timer.
     */
    public class PhotoTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //松开手指时结束查看
            if (event.getAction() == MotionEvent.ACTION_UP && binding.deleteImage.getVisibility() == View.GONE) {
                Message message = new Message();
                message.what = 1;
                messageHandler.sendMessage(message);
                viewModel.extraText.set("");
                binding.secondsText.setVisibility(View.GONE);
                // Cancelling the task and the ticks stops the timer and the countdown from acting
                // a second time after the early end.
                timerTask.cancel();
                handler.removeCallbacks(countdownTask);
            }
            // Returning false leaves the event to the view itself, so its long-press detection
            // still works.
            return false;
        }
    }
}
