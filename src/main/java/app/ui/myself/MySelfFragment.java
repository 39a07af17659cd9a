/*
 * Drives the user's own profile screen: it binds MySelfViewModel, asks it for user info, and
 * reacts to its uiEvents LiveData by rebuilding photo tiles and the moment avatar stack, switching
 * gender icons and opening dialogs. Reloads come from an RxBus string, a Messenger action and
 * pull-to-refresh, and all of them call getUserInfo. The event flags that open a dialog or the
 * picker are set back to false when the dialog is dismissed or a picker result arrives. The picker
 * request code 10011 links openPhoto to onActivityResult. The RxBus subscription lives from
 * initData until onDestroy.
 */
package app.ui.myself;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import app.databinding.MySelfBinding;
import app.main.Constants;
import app.ui.myself.managerphone.ManagerPhotoFragment;
import ui.myself.photo.destroy.DestroyPhotoFragment;
import app.util.UserStatus;

import com.common.widget.DensityUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.DynamicBean;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.entity.MyUserPhotoEvent;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.expand.dialog.PhotoAlbumDialog;
import com.jalsatra.rallatia.ui.myself.MySelfViewModel;
import com.zhihu.matisse.MimeType;

import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.engine.impl.GlideEngine;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class MySelfFragment extends BaseFragment<MySelfBinding, MySelfViewModel> {
    /**
     * Kept so onDestroy can remove the same subscription from RxSubscriptions.
     */
    public Disposable rxDisposable;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_myself;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MySelfViewModel initViewModel() {
        // The shared factory supplies MySelfViewModel's dependencies, and ViewModelProviders keeps
        // one instance for this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MySelfViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTransparentForWindow(getActivity());
        StatusBarUtil.setDarkMode(getActivity());
        // Listeners are registered before the first getUserInfo call, and the LiveData observers
        // are attached in initViewObservable.
        registerRxBus();
        viewModel.getUserInfo();
        setEvent();

        // A stored sex value of 2 picks the male add-photo icon. Any other value picks the default
        // icon.
        if (UserStatus.getUserStatusSex() == 2) {
            binding.genderIcon.setImageResource(R.drawable.ic_photo_add_male);
        } else {
            binding.genderIcon.setImageResource(R.drawable.ic_photo_add);
        }

        // The same skipForeground flag makes PhotoManager show source images and hide delete
        // buttons.
        if (App.getInstance().skipForeground) {
            binding.llIsViewImgClear.setVisibility(View.GONE);
        }
    }

    /**
     * Listens for every String posted on the default RxBus. Only the exact text 刷新相册 reloads user
     * info, and other strings are ignored.
     */
    private void registerRxBus() {

        //请求刷新
        rxDisposable = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (s.equals("刷新相册")) {
                    // 刷新
                    viewModel.getUserInfo();
                }
            }
        });
        // Registered with RxSubscriptions so onDestroy can remove it.
        RxSubscriptions.add(rxDisposable);

    }


    private void setEvent() {

        // The registration is keyed to the host activity as its token. Any MYSELF_REFRESH_ACTION
        // message reloads user info whatever its payload.
        Messenger.getDefault().register(getActivity(), MySelfViewModel.MYSELF_REFRESH_ACTION, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                viewModel.getUserInfo();
            }
        });

        // The spinner started here is stopped by the refreshTime observer.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getUserInfo();
            }
        });

        binding.nicknameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.contentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                int headerFrameHeight = binding.headerFrame.getHeight();

                // The header stays transparent until the content has scrolled 40dp.
                int statusHeight = DensityUtils.dip2px(getActivity(), 40.0f);

                // fade the header in as the content scrolls past it
                if (scrollY >= statusHeight) {
                    // A float division: integer division would stay 0 until fully scrolled.
                    // Example: 40dp = 120px at density 3, header 240px, scrollY 180 → 0.5 → alpha
                    // 127.
                    float headerFrameHeightFl = (float) scrollY / (statusHeight + headerFrameHeight);

                    // Past statusHeight plus header height the ratio exceeds 1, and clamping keeps
                    // alpha at most 255. Fading starts at a nonzero alpha: with 120px and 240px,
                    // scrollY 120 gives 0.33, so alpha 85.
                    if (headerFrameHeightFl > 1.0f) {
                        headerFrameHeightFl = 1.0f;
                    }

                    int alpha = (int) (headerFrameHeightFl * 255);

                    // Header background and balance text share one alpha, so they fade in
                    // together.
                    binding.headerFrame.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.balanceText.setTextColor(Color.argb(alpha, 51, 51, 51));
                    binding.balanceText.setVisibility(View.VISIBLE);

                } else {
                    // Removing the background, rather than setting alpha 0, returns the header to
                    // fully transparent when scrolled back above 40dp.
                    binding.headerFrame.setBackground(null);
                    binding.balanceText.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Any new refreshTime value stops the pull-to-refresh spinner if it is running. The value
        // itself is not read.
        viewModel.uiEvents.refreshTime.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });

        // Only true opens the album dialog. Its dismiss listener sets the flag back to false.
        viewModel.uiEvents.albumPrivacyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showDialogAlbum();
                }
            }
        });

        // Only true opens the picker. onActivityResult sets the flag to false when a selection
        // comes back.
        viewModel.uiEvents.pickPhotoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    openPhoto();
                }
            }
        });

        viewModel.uiEvents.photoList.observe(this, new Observer<List<MyPhotoModel>>() {
            @Override
            public void onChanged(List<MyPhotoModel> photos) {
                if (photos.size() > 0) {
                    // A fresh PhotoManager is built for each list. setData rebuilds the tiles with
                    // lockPermission true, so each tile also gets its source URL.
                    new PhotoManager(binding.photoManagerLayout, photos).setData(photos, true)
                            .setOnCall(new PhotoManager.PhotoOpenListener() {
                                @Override
                                public void onOpenPhoto(List<MyPhotoModel> list, int position) {
                                    MyUserPhotoEvent photoEvent = new MyUserPhotoEvent(list, position);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(Constants.EXTRA_DATA, photoEvent);

                                    // Tile 5 is the sixth and last tile and carries the +N count.
                                    // Only when more than six photos exist does it open the full
                                    // manager. Example: with 8 photos, tapping tile 5 opens
                                    // ManagerPhotoFragment and tapping tile 2 opens
                                    // DestroyPhotoFragment. With exactly 6 photos, tile 5 opens
                                    // DestroyPhotoFragment.
                                    if (position == 5 && photos.size() > 6) {
                                        startContainerActivity(ManagerPhotoFragment.class.getCanonicalName(), bundle);
                                    } else {
                                        startContainerActivity(DestroyPhotoFragment.class.getCanonicalName(), bundle);
                                    }
                                }
                            });
                } else {
                    // An empty list clears the old tiles and sets photoListVisibility to VISIBLE.
                    binding.photoManagerLayout.removeAllViews();
                    viewModel.photoListVisibility.set(View.VISIBLE);
                }

            }
        });

        viewModel.uiEvents.genderValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only 1 and 2 set a drawable. Any other value leaves whatever icon was there
                // before.
                switch (integer) {

                    case 1:
                        //男性
                        binding.nicknameText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_myself_male_tips, 0, 0, 0);
                        break;
                    case 2:
                        binding.nicknameText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_myself_famale_tips, 0, 0, 0);
                        break;
                }
            }
        });

        viewModel.uiEvents.restoreBurnedPhotosEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showViewImg();
                }
            }
        });

        viewModel.uiEvents.momentsList.observe(this, new Observer<List<DynamicBean>>() {
            @Override
            public void onChanged(List<DynamicBean> dynamicBeans) {
                // An empty list builds no stack, so avatars from an earlier list stay in
                // llMangerDynamic.
                if (dynamicBeans.size() > 0) {
                    new DynamicAvatarStack(dynamicBeans, binding.llMangerDynamic, getActivity());
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity app = getActivity();
        // Only an OK result for the picker's request code 10011 is handled. The flag is cleared
        // before the upload so the picker does not open again.
        if (resultCode == app.RESULT_OK && requestCode == 10011) {
            viewModel.uiEvents.pickPhotoEvent.setValue(false);
            List<String> paths = Matisse.obtainPathResult(data);
            viewModel.pushPhotoImage(paths);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the RxSubscriptions.add in registerRxBus.
        RxSubscriptions.remove(rxDisposable);
    }

    public void openPhoto() {
        // Lets the user pick up to 9 images only, in portrait. The result returns to
        // onActivityResult under request code 10011.
        Matisse.from(MySelfFragment.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(10011);
    }


    /**
     * Shows the album privacy dialog with the current albumHide state. Choice 1 first asks for
     * confirmation in showLockAlbumAbout, and every other choice goes straight to setPhotoStatus.
     */
    private void showDialogAlbum() {
        PhotoAlbumDialog alb = new PhotoAlbumDialog(getActivity());
        alb.show();
        alb.setStatus(viewModel.albumHide.get());

        alb.setOnCall(new PhotoAlbumDialog.OnCall() {
            @Override
            public void onCall(int i) {
                if (i == 1) {
                    //显示锁相册提示信息
                    showLockAlbumAbout();
                } else {
                    viewModel.setPhotoStatus(i);
                }
            }
        });

        // Setting the flag back to false stops the dialog from reopening when LiveData delivers
        // its last value to a new observer.
        alb.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiEvents.albumPrivacyEvent.setValue(false);
            }
        });
    }

    /**
     * The two messages differ only in the gender they name, chosen by the same sex value of 2 used
     * for the icon. Confirming dismisses the dialog and then applies status 1.
     */
    private void showLockAlbumAbout() {
        CommonDialog common = new CommonDialog(getActivity());
        common.show();
        String msg = "";
        if (UserStatus.getUserStatusSex() == 2) {
            msg = "所有男士都必须发照片让你验证身份后才能浏览你的主页，确定吗？";
        } else {
            msg = "所有女士都必须发照片让你验证身份后才能浏览你的主页，确定吗？";
        }

        common.setTitle("");
        common.setContent(msg);
        common.setBottomText("继续");
        common.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                common.dismiss();
                viewModel.setPhotoStatus(1);
            }
        });
    }


    /**
     * Asks whether to restore burned photos, and on confirm calls viewImgClear. The dismiss
     * listener also runs after a confirm, because onSubmit dismisses the dialog itself.
     */
    private void showViewImg() {
        CommonDialog common = new CommonDialog(getActivity());
        common.show();
        common.setImageTitleResource(R.drawable.ic_dialog_photo_repeal);
        common.setTitle("");
        common.setContent("确定恢复已被用户焚毁的照片吗？ （即已经看过的用户可以再看一次）");
        common.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                common.dismiss();
                viewModel.viewImgClear();
            }
        });

        common.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiEvents.restoreBurnedPhotosEvent.setValue(false);
            }
        });
    }
}
