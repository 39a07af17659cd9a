/*
 * Shows another user's profile page and drives the contact, blacklist and photo-request flows from
 * it. The profile id comes from the arguments in initParam and is passed to viewModel.getInfo in
 * initData, after the click, refresh, scroll and bus listeners are in place. Most behaviour is
 * reactive: initViewObservable watches the LiveData flags in viewModel.uiEvents, and a true value
 * opens one of the dialog methods. Most of those dialogs set their flag back to false when used or
 * dismissed, so the same prompt can appear again. Paid choices funnel through showPayConfirm,
 * whose payType picks the view model request, while free choices call askVipChat, askFreeOneChat,
 * askVoiceChat or askVipOrCoinWeChatNo directly. A photo picked through Matisse returns in
 * onActivityResult and goes to askPhotos, and a refresh string on RxBus reloads photos until
 * onDestroy removes the subscription.
 */
package app.home.info;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.FragmentHomeInfoBinding;
import app.main.Constants;
import app.report.photos.PhotosReportFragment;
import app.photos.manager.PhotosManagerFragment;
import app.photos.manager.multiple.MultiplePhotosFragment;
import app.photos.manager.single.SinglePhotoFragment;
import app.ui.myself.DynamicAvatarStack;
import app.ui.myself.PhotoManager;
import app.ui.auth.female.AuthFemaleFragment;
import app.ui.auth.male.AuthMaleFragment;
import app.ui.myself.vip.VipManagerFragment;
import app.ui.wallet2.WalletFragment;
import com.common.widget.DensityUtils;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.entity.MyUserPhotoEvent;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.BlackListDialog;
import com.jalsatra.rallatia.expand.dialog.CommonAndCancelEventDialog;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.jalsatra.rallatia.expand.dialog.NotSufficientDialog;
import com.jalsatra.rallatia.expand.dialog.PayConfirmDialog;
import com.jalsatra.rallatia.expand.dialog.base.OnCall;
import com.jalsatra.rallatia.ui.home.info.HomeInfoViewModel;
import com.jaeger.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.List;

/**
 * BaseFragment supplies the binding and viewModel fields used throughout, typed by the two generic
 * parameters, and uses the layout id and BR id returned below to inflate and bind the page.
 */
public class HomeInfoFragment extends BaseFragment<FragmentHomeInfoBinding, HomeInfoViewModel> {

    /**
     * Id of the profile on show. It starts empty and is replaced in initParam from the arguments
     * under Constants.EXTRA_DATA. Bundle.getString returns null when that key is absent, and the
     * refresh listener then skips the reload because TextUtils.isEmpty treats null as empty.
     */
    public String userId = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The generated FragmentHomeInfoBinding matches this layout, so every view reached through
        // binding must exist in it.
        return R.layout.fragment_home_info;
    }

    @Override
    public int initVariableId() {
        // BR id the view model is bound to
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Arguments are optional. Without them userId stays the empty string, and initData still
        // passes that value to getInfo.
        super.initParam();
        if (getArguments() != null)
            userId = getArguments().getString(Constants.EXTRA_DATA);
    }


    /**
     * The status bar starts transparent with dark icons to match the top of the page. The scroll
     * listener returns it to this same state whenever scrollY falls below its threshold. setEvent
     * and registerRxBus run before the first getInfo call.
     */
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setTransparentForWindow(getActivity());
        setEvent();
        registerRxBus();
        // First load of the profile. The refresh listener repeats this call later, but only for a
        // non-empty userId.
        viewModel.getInfo(userId);
    }


    /**
     * Attaches the click, pull-to-refresh and scroll listeners to the bound views. It is called
     * once, from initData.
     */
    private void setEvent() {
        // The more button at the top opens the block and report menu.
        binding.imageView5.setOnClickListener(v -> {
            showBackList();
        });
        binding.circleAvatarImage.setOnClickListener(v -> {
            // Only a non-empty avatar URL opens the single-photo screen. The avatar view itself is
            // passed along with the URL.
            if (!TextUtils.isEmpty(viewModel.avatar.get()))
                SinglePhotoFragment.toFragment(this, viewModel.avatar.get(), binding.circleAvatarImage);
        });
        binding.frameLayout.setOnClickListener(v -> {

        });
        binding.refreshLayout.setOnRefreshListener(v -> {
            // A reload needs a userId. The refresh indicator is finished at once whether or not a
            // reload was started, so it never waits for the response.
            if (!TextUtils.isEmpty(userId))
                viewModel.getInfo(userId);
            binding.refreshLayout.finishRefresh();
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Near the top, with scrollY from 0 to 99 px, the two toolbar buttons have no
                // background. From 100 px on they get selector_button_more, which keeps them
                // visible as the toolbar turns white.
                if (scrollY >= 0 && scrollY < 100) {
                    binding.imageView4.setBackground(null);
                    binding.imageView5.setBackground(null);
                } else {
                    binding.imageView4.setBackgroundResource(R.drawable.selector_button_more);
                    binding.imageView5.setBackgroundResource(R.drawable.selector_button_more);
                }
                // The fade starts at 40dp of scroll. The span it fades over is the toolbar height
                // plus those 40dp.
                int height = binding.toolbar.getHeight();
                int height2 = DensityUtils.dip2px(getActivity(), 40f);
                if (scrollY >= height2) {
                    // alpha = scrollY / (toolbar height + 40dp), capped at 1 and scaled to 0..255.
                    // Example: a toolbar of 150 px and 40dp = 120 px at density 3 give a span of
                    // 270, so scrollY 135 gives 0.5 and alpha 127 after the int cast.
                    float h2 = Float.parseFloat("" + (height + height2));
                    float h2p = Float.parseFloat("" + scrollY) / h2;
                    if (h2p > 1.0) {
                        h2p = 1;
                    }
                    float newA = h2p * 255;
                    int a = (int) newA;
                    // The toolbar background and the title text fade by the same alpha, and the
                    // title is made visible from the threshold onward.
                    binding.toolbar.setBackgroundColor(Color.argb(a, 255, 255, 255));
                    binding.textView3.setTextColor(Color.argb(a, 51, 51, 51));
                    binding.textView3.setVisibility(View.VISIBLE);
                    // While the toolbar shows, the status bar is solid white with dark icons. This
                    // runs again on every scroll event past the threshold.
                    StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
                    StatusBarUtil.setDarkMode(getActivity());

                } else {
                    // Below the threshold the toolbar background is cleared, the title is hidden,
                    // and the status bar returns to the transparent state set in initData.
                    binding.toolbar.setBackground(null);
                    binding.textView3.setVisibility(View.GONE);
                    StatusBarUtil.setDarkMode(getActivity());
                    StatusBarUtil.setTransparentForWindow(getActivity());
                }

            }
        });

    }


    /**
     * Both confirm and dismiss clear balanceLowEvent. Confirm also opens the wallet.
     */
    private void showNoSufficient() {
        NotSufficientDialog dialog = new NotSufficientDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new OnCall() {
            @Override
            public void onCall() {
                // Observers act only on true, so setting the flag back to false lets the next true
                // posted by the view model open the dialog again. This same reset pattern recurs
                // in most dialogs below.
                viewModel.uiEvents.balanceLowEvent.setValue(false);
                startContainerActivity(WalletFragment.class.getCanonicalName());
            }
        });
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.balanceLowEvent.setValue(false);
        });

    }

    /**
     * payType selects the request sent on confirm: 1 calls askCoinChat(1), 2 calls
     * askVipOrCoinWeChatNo(2), and 3 calls askCoinChat(2). Any other value sends nothing.
     * contactPrice must hold an integral value, since %d throws IllegalFormatConversionException
     * otherwise.
     */
    private void showPayConfirm(int payType) {
        // Callers pass 1 from the chat prompts and the hidden-WeChat prompt, 2 from the female
        // voice prompt and the WeChat-number prompts, and 3 from the voice prompts.
        PayConfirmDialog dialog = new PayConfirmDialog(getActivity());
        dialog.show();
        // The content is only contactPrice, read when the dialog opens, with the coin unit
        // appended. For example, a price of 30 gives 30 followed by the unit.
        dialog.setContent(String.format("%d嘟嘟币", viewModel.contactPrice.get()));
        dialog.setOnCall(new OnCall() {
            @Override
            public void onCall() {
                switch (payType) {
                    case 1:
                        viewModel.askCoinChat(1);
                        break;
                    case 2:
                        viewModel.askVipOrCoinWeChatNo(2);
                        break;
                    case 3:
                        viewModel.askCoinChat(2);
                        break;
                }
            }
        });
    }

    /**
     * weixinNo is copied as it stands, and the toast is shown whatever its value.
     */
    public void copyWxNo() {
        // This is reached from the copyWeixinEvent observer. LiveData delivers to an observer only
        // while its lifecycle owner is at least started, so getActivity() is attached here.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(viewModel.weixinNo.get());
        ToastUtils.showLong("复制成功!");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Value 2 shows the ic_home_info_like_all icon with its own label. Value 1 shows the
        // selected icon, and any other value, 0 included, shows the plain icon. Values 1 and
        // others share the same label text, and a null value throws when unboxed in integer == 2.
        viewModel.uiEvents.followStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 2) {
                    binding.textView1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_home_info_like_all, 0, 0);
                    binding.textView1.setText("相互喜欢");
                } else if (integer == 1) {
                    binding.textView1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_home_info_like_sel, 0, 0);
                    binding.textView1.setText("喜欢");
                } else {
                    binding.textView1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_home_info_like_bg, 0, 0);
                    binding.textView1.setText("喜欢");
                }
            }
        });
        viewModel.uiEvents.mediaList.observe(this, new Observer<List<MyPhotoModel>>() {
            @Override
            public void onChanged(List<MyPhotoModel> photoList) {
                // A non-empty list makes the layout visible and hands the list to a new
                // PhotoManager on each emission. An empty list clears the children and sets
                // INVISIBLE, which keeps the layout's space in the page.
                if (photoList.size() > 0) {
                    binding.photoManagerLayout.setVisibility(View.VISIBLE);
                    new PhotoManager(binding.photoManagerLayout, photoList).setData(photoList, false).setOnCall(new PhotoManager.PhotoOpenListener() {
                        @Override
                        public void onOpenPhoto(List<MyPhotoModel> list, int index) {
                            // The tapped index and the whole list go to the next screen together
                            // as one Serializable MyUserPhotoEvent under EXTRA_DATA.
                            MyUserPhotoEvent event = new MyUserPhotoEvent(list, index);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(Constants.EXTRA_DATA, event);
                            // the sixth tile opens the full list when there are more than six photos
                            if (index == 5 && photoList.size() > 6) {
                                startContainerActivity(MultiplePhotosFragment.class.getCanonicalName(), bundle);
                            } else {
                                // Example: with 8 photos, index 5 takes the branch above. With
                                // exactly 6 photos and index 5, or 8 photos and index 2, the
                                // PhotosManagerFragment screen opens instead.
                                startContainerActivity(PhotosManagerFragment.class.getCanonicalName(), bundle);
                            }

                        }
                    });
                } else {
                    binding.photoManagerLayout.removeAllViews();
                    binding.photoManagerLayout.setVisibility(View.INVISIBLE);
                }

            }
        });


        // Each boolean observer below follows the same shape: true opens a dialog and false is
        // ignored. Several flags lead to the same dialog; for example, vipChatEvent and
        // vipAskChatEvent both open showVipAskChat, which resets vipChatEvent.
        viewModel.uiEvents.askPhotosEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    showAskPhotos();
                }
            }
        });

        viewModel.uiEvents.vipChatEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showVipAskChat();
                }
            }
        });
        // coinChatEvent here and chatPayEvent further down both open showAskChat, and that dialog
        // resets coinChatEvent.
        viewModel.uiEvents.coinChatEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showAskChat();
                }
            }
        });
        // vipChatPayEvent here and vipAskPayEvent further down both open showVipNoCountChat, and
        // that dialog resets vipChatPayEvent.
        viewModel.uiEvents.vipChatPayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showVipNoCountChat();
                }
            }
        });

        viewModel.uiEvents.vipAskChatEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showVipAskChat();
                }
            }
        });
        // This flag opens the free-chance voice prompt, which resets vipAskWeixinEvent and
        // requests askVipChat(2).
        viewModel.uiEvents.vipAskWeixinEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showVipAskVoiceChat();
                }
            }
        });
        viewModel.uiEvents.chatPayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showAskChat();
                }
            }
        });
        viewModel.uiEvents.askCallPayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showAskVoiceChat();
                }
            }
        });
        viewModel.uiEvents.vipAskPayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showVipNoCountChat();
                }
            }
        });
        // This flag leads to the paid voice prompt, and its confirm uses payType 3, which calls
        // askCoinChat(2).
        viewModel.uiEvents.vipAskWeixinPayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showVipNoCountVoiceChat();
                }
            }
        });
        // This flag opens the free-chance WeChat-number prompt, whose submit calls
        // askVipOrCoinWeChatNo(1).
        viewModel.uiEvents.vipChatCountEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showVipAskWeChatNo();
                }
            }
        });
        // This flag opens the paid WeChat-number prompt, whose confirm uses payType 2.
        viewModel.uiEvents.vipChatPaidEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showVipNoCountWeChatNo();
                }
            }
        });
        // This flag opens the same showAskWeChatNo dialog that weixinStatus 1 and 2 open below.
        viewModel.uiEvents.askWeixinPayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showAskWeChatNo();
                }
            }
        });
        // This flag opens the prompt that asks the user to authenticate before viewing a WeChat
        // number, with a paid alternative.
        viewModel.uiEvents.chatPayCoinEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showFamaleAskWeChatNo();
                }
            }
        });
        // The copy happens at once, with no dialog in between.
        viewModel.uiEvents.copyWeixinEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    copyWxNo();
                }
            }
        });
        // A low balance opens the prompt leading to WalletFragment.
        viewModel.uiEvents.balanceLowEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showNoSufficient();
                }
            }
        });
        // True gives the female icon, the shape_label_01 background and #B9146D text. False gives
        // the male icon, shape_label_04 and #2C6BFE, so this observer also acts on false.
        viewModel.uiEvents.isFemale.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_famale_tips, 0, 0, 0);
                    binding.textView2.setBackgroundResource(R.drawable.shape_label_01);
                    binding.textView2.setTextColor(Color.parseColor("#B9146D"));
                } else {
                    binding.textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sex_male_tips, 0, 0, 0);
                    binding.textView2.setBackgroundResource(R.drawable.shape_label_04);
                    binding.textView2.setTextColor(Color.parseColor("#2C6BFE"));
                }
            }
        });
        // The value sets directly whether the two album image views accept clicks, so false
        // disables them rather than being ignored.
        viewModel.uiEvents.albumVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.imageView2.setEnabled(aBoolean);
                binding.imageView3.setEnabled(aBoolean);
            }
        });
        // This flag opens the female-authentication chat prompt.
        viewModel.uiEvents.chatEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showAskFamaleChat();
                }
            }
        });
        // The voice counterpart of chatEvent. Its paid path confirms with payType 2 instead of 1.
        viewModel.uiEvents.callPayEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showAskFamaleVoiceChat();
                }
            }
        });
        viewModel.uiEvents.visitorLimitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The count dialog opens only when mySex is 1. For other values the event is
                // ignored.
                if (aBoolean && viewModel.mySex.get() == 1) {
                    showCountView();
                }
            }
        });
        viewModel.uiEvents.visitorEmptyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // visitorVisibility shows the cover before the limit dialog opens. A refresh
                    // string on RxBus sets it back to GONE.
                    viewModel.visitorVisibility.set(View.VISIBLE);
                    showCountViewNo();
                }
            }
        });
        // Information only: this dialog has a single closing button.
        viewModel.uiEvents.weixinVipEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showAuth();
                }
            }
        });
        // Same notice as showAuth, plus a button that opens the authentication screen matching
        // mySex.
        viewModel.uiEvents.weixinCoinEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showAuthNo();
                }
            }
        });
        viewModel.uiEvents.weixinStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // States 1 and 2 show the same dialog. State 3 shows the free-chance dialog while
                // vipContactCount is above zero and the paid one at zero. Other values do nothing,
                // and a null value would throw on unboxing.
                switch (integer) {
                    case 1:
                        showAskWeChatNo();
                        break;
                    case 2:
                        showAskWeChatNo();
                        break;
                    case 3:
                        // Example: vipContactCount 2 opens the free-chance dialog, whose text
                        // includes the count 2. vipContactCount 0 opens the paid prompt.
                        if (viewModel.vipContactCount.get() > 0) {
                            showWeChatNoVip();
                        } else {
                            showVipNoCountChatNo();
                        }
                        break;
                }
            }
        });
        viewModel.uiEvents.weixinNoText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only this exact status text is rebuilt as HTML, so that its second half renders
                // in #1677FF. Any other value is set as plain text, and a null value throws on
                // equals.
                if (s.equals("已填写,点击查看")) {
                    String html = "已填写，" +
                            "<font color='#1677FF'>点击查看</font>";
                    binding.textView4.setText(Html.fromHtml(html));
                } else {
                    binding.textView4.setText(s);
                }


            }
        });
        // The four free-gift observers open dialogs that read userInfo's free count. Those dialogs
        // leave their flags unchanged.
        viewModel.uiEvents.freeChatEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showFreeOneAskChat();
                }
            }
        });

        viewModel.uiEvents.freeCallEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showFreeOneVoiceChat();
                }
            }
        });
        viewModel.uiEvents.freeChatVipEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showFreeOneChatNoHide();
                }
            }
        });
        viewModel.uiEvents.freeWeixinEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showFreeOneChatNo();
                }
            }
        });
        // An empty list leaves layout3 as it was. Only the constructor call is needed, and the
        // DynamicAvatarStack instance is not kept.
        viewModel.uiEvents.dynamicsList.observe(this, dynamicBeans -> {
            if (dynamicBeans.size() > 0) {
                new DynamicAvatarStack(dynamicBeans, binding.layout3, getActivity());
            }
        });
    }

    /**
     * Chat prompt for a user without free access. Cancel leads to paid chat with payType 1, and
     * submit always opens the VIP screen. Only the texts depend on mySex being 2.
     */
    public void showAskChat() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(viewModel.mySex.get() == 2 ? "是否与他私聊，同时解锁微信和语音" : "是否与她私聊，同时解锁微信和语音");
        if (viewModel.mySex.get() == 2) {
            dialog.setBottomText("马上认证，免费私聊");
        } else {
            dialog.setBottomText("成为会员，免费私聊");
        }
        dialog.setBottomCancelText(String.format("付费私聊（%d嘟嘟币）", viewModel.contactPrice.get()));
        // The flag is reset here and in each button handler, so whichever path closes the dialog,
        // a later true reopens it. Extra false values are ignored by the observer.
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.coinChatEvent.setValue(false);
        });

        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {
                viewModel.uiEvents.coinChatEvent.setValue(false);
                // The cancel button is the paid path and chains straight into the coin
                // confirmation, which calls askCoinChat(1).
                showPayConfirm(1);

            }

            @Override
            public void onSubmit() {
                viewModel.uiEvents.coinChatEvent.setValue(false);
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }
        });
    }

    /**
     * Same flow as showAskChat, but submit opens the female auth screen and chatEvent is
     * cleared.
     */
    public void showAskFamaleChat() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent("认证你的真实性后，才能私聊");
        dialog.setBottomText("马上认证，主动私聊");
        dialog.setBottomCancelText(String.format("付费私聊（%d嘟嘟币）", viewModel.contactPrice.get()));
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.chatEvent.setValue(false);
        });

        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {
                viewModel.uiEvents.chatEvent.setValue(false);
                showPayConfirm(1);
            }

            @Override
            public void onSubmit() {
                viewModel.uiEvents.chatEvent.setValue(false);
                startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
            }
        });
    }

    /**
     * Female-authentication voice prompt reached from callPayEvent. Its wording matches
     * showAskFamaleChat, but the paid path confirms with payType 2, which requests
     * askVipOrCoinWeChatNo(2). Submit and dismiss both reset callPayEvent.
     */
    public void showAskFamaleVoiceChat() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent("认证你的真实性后，才能私聊");
        dialog.setBottomText("马上认证，主动私聊");
        dialog.setBottomCancelText(String.format("付费私聊（%d嘟嘟币）", viewModel.contactPrice.get()));
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.callPayEvent.setValue(false);
        });

        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {
                viewModel.uiEvents.callPayEvent.setValue(false);
                showPayConfirm(2);
            }

            @Override
            public void onSubmit() {
                viewModel.uiEvents.callPayEvent.setValue(false);
                startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
            }
        });
    }

    /**
     * Opens the Matisse picker for a single still image, locked to portrait, with Glide thumbnails
     * at 0.87 scale. The pick returns through onActivityResult under request code 10011, which
     * must match the case there.
     */
    public void openPhoto() {
        Matisse.from(HomeInfoFragment.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(10011);
    }

    /**
     * Prompt for requesting the other user's photos. Submit resets askPhotosEvent and starts the
     * picker, and the chosen path then reaches askPhotos from onActivityResult.
     */
    public void showAskPhotos() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setContent("申请查看需给对方发一张你的照片。放心，你的照片会在对方长按屏幕查看的2秒后焚毁");
        // When App's skipForeground flag is set, the content set just above is replaced by a
        // shorter text.
        if (App.getInstance().skipForeground) {
            dialog.setContent("申请查看需给对方发一张你的照片");
        }
        dialog.setTitle("");
        dialog.setBottomText("选择照片");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uiEvents.askPhotosEvent.setValue(false);
                openPhoto();

            }
        });
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.askPhotosEvent.setValue(false);
        });
    }

    /**
     * Voice counterpart of showAskChat, driven by askCallPayEvent. Submit opens the VIP screen,
     * and the paid path confirms with payType 3, which calls askCoinChat(2). Content and submit
     * text switch on mySex being 2.
     */
    public void showAskVoiceChat() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(viewModel.mySex.get() == 2 ? "是否与他语音，同时解锁微信和私聊" : "是否与她语音，同时解锁微信和私聊");
        if (viewModel.mySex.get() == 2) {
            dialog.setBottomText("马上认证，免费语音");
        } else {
            dialog.setBottomText("成为会员，免费语音");
        }

        dialog.setBottomCancelText(String.format("付费语音（%d嘟嘟币）", viewModel.contactPrice.get()));
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.askCallPayEvent.setValue(false);
        });

        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {
                viewModel.uiEvents.askCallPayEvent.setValue(false);
                showPayConfirm(3);
            }

            @Override
            public void onSubmit() {
                viewModel.uiEvents.askCallPayEvent.setValue(false);
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }
        });
    }

    /**
     * Shown when the daily view count is used up. Its dismiss listener resets visitorEmptyEvent
     * and finishes the hosting activity. Submit dismisses first and then opens the VIP screen.
     */
    public void showCountViewNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImageTitleResource(R.drawable.ic_dialog_vip);
        // The limit of 15 is fixed text here, not a value read from the view model, and format has
        // no arguments to fill.
        dialog.setContent(String.format("你今天的查看次数已用完\n非会员用户每只能查看15位女士"));
        dialog.setBottomText("成为会员，免费查看");
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.visitorEmptyEvent.setValue(false);
            getActivity().finish();
        });
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uiEvents.visitorEmptyEvent.setValue(false);
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }
        });

    }

    /**
     * Shown from visitorLimitEvent while views remain. The text reports viewCount, and both it and
     * the submit label switch on mySex being 2. Submit opens the VIP screen whatever mySex is.
     */
    public void showCountView() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImageTitleResource(R.drawable.ic_dialog_vip);
        if (viewModel.mySex.get() == 2) {
            // Example: viewCount 3 with mySex 2 puts 3 into the men variant of the text. The same
            // count with mySex 1 uses the women variant.
            dialog.setContent("你今天还能查看" + viewModel.viewCount.get() + "位男士\n非认证用户每只能查看15位男士");
        } else {
            dialog.setContent("你今天还能查看" + viewModel.viewCount.get() + "位女士\n非会员用户每只能查看15位女士");
        }

        if (viewModel.mySex.get() == 2) {
            dialog.setBottomText("真人认证，免费查看");
        } else {
            dialog.setBottomText("成为会员，免费查看");
        }
        // The continue button and the dismiss listener do nothing, so the user simply stays on the
        // profile.
        dialog.setBottomCancelText("继续查看");
        dialog.setOnDismissListener(dialog2 -> {

        });

        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit() {
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }
        });
    }

    /**
     * chatPayCoinEvent is cleared on every exit. Cancel confirms with payType 2.
     */
    public void showFamaleAskWeChatNo() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("你还没进行认证");
        dialog.setContent("认证你的真实性后，才能查看微信号");
        dialog.setBottomText("马上认证，免费查看");
        dialog.setBottomCancelText(String.format("付费私聊（%d嘟嘟币）", viewModel.contactPrice.get()));
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.chatPayCoinEvent.setValue(false);
        });

        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {
                viewModel.uiEvents.chatPayCoinEvent.setValue(false);
                showPayConfirm(2);
            }

            @Override
            public void onSubmit() {
                viewModel.uiEvents.chatPayCoinEvent.setValue(false);
                startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
            }
        });
    }

    /**
     * Submit opens the female auth screen when mySex is 2 and the VIP screen otherwise. Cancel
     * confirms with payType 1.
     */
    public void showAskWeChatNo() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent(viewModel.mySex.get() == 2 ? "他隐藏了微信号,与他私聊了解更多" : "她隐藏了微信号,与她私聊了解更多");
        dialog.setBottomText(viewModel.mySex.get() == 2 ? "成马上认证，主动私聊" : "成为会员，免费查看");
        dialog.setBottomCancelText(String.format("付费私聊（%d嘟嘟币）", viewModel.contactPrice.get()));
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.askWeixinPayEvent.setValue(false);
        });

        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {
                viewModel.uiEvents.askWeixinPayEvent.setValue(false);
                showPayConfirm(1);

            }

            @Override
            public void onSubmit() {
                viewModel.uiEvents.askWeixinPayEvent.setValue(false);
                if (viewModel.mySex.get() == 2) {
                    startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
                } else {
                    startContainerActivity(VipManagerFragment.class.getCanonicalName());
                }
            }
        });
    }

    /**
     * Submit spends one free chance through askVipChat(1). The count shown is vipContactCount at
     * the moment the dialog opens, and it must be integral for %d.
     */
    public void showVipAskChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(String.format("是否使用1次机会与她私聊，同时解锁微信和语音（你今天还有%d次免费机会）", viewModel.vipContactCount.get()));
        dialog.setBottomText("使用1次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                // The order is dismiss, reset, then request. askVipChat(1) is the chat form, while
                // the voice prompt passes 2.
                dialog.dismiss();
                viewModel.uiEvents.vipChatEvent.setValue(false);
                viewModel.askVipChat(1);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.vipChatEvent.setValue(false);
        });
    }

    /**
     * Shown for weixinStatus VIP_MALE while free chances remain. Submit spends one through
     * askVipChat(1).
     */
    public void showWeChatNoVip() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(String.format("她隐藏了微信号。是否使用1次机会与她私聊了解更多（你今天还有%d次免费机会）", viewModel.vipContactCount.get()));
        dialog.setBottomText("使用1次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // Same request as showVipAskChat. No uiEvents flag is touched here, because this
                // dialog is opened from the weixinStatus observer.
                viewModel.askVipChat(1);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {

        });
    }

    /**
     * Free-chance voice prompt. It shows vipContactCount as read when the dialog opens, so the
     * value must be integral for %d. Submit resets vipAskWeixinEvent and requests askVipChat(2).
     */
    public void showVipAskVoiceChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(String.format("是否使用1次机会与她语音，同时解锁微信和私聊（你今天还有%d次免费机会）", viewModel.vipContactCount.get()));
        dialog.setBottomText("使用1次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uiEvents.vipAskWeixinEvent.setValue(false);
                viewModel.askVipChat(2);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.vipAskWeixinEvent.setValue(false);
        });
    }

    /**
     * Shown when free chats are used up. The only button is the paid chat, which resets
     * vipChatPayEvent and confirms with payType 1.
     */
    public void showVipNoCountChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent("你今天的免费私聊机会已用完，你可以付费私聊，同时解锁微信和语音");
        dialog.setBottomText(String.format("付费私聊（%d嘟嘟币）", viewModel.contactPrice.get()));
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uiEvents.vipChatPayEvent.setValue(false);
                showPayConfirm(1);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.vipChatPayEvent.setValue(false);
        });
    }

    /**
     * Shown for weixinStatus VIP_MALE when vipContactCount is 0. It clears vipChatPayEvent, the
     * same flag as showVipNoCountChat.
     */
    public void showVipNoCountChatNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent("你今天的免费查看微信号机会已用完，你可以付费查看，同时解锁微信和语音");
        dialog.setBottomText(String.format("付费私聊（%d嘟嘟币）", viewModel.contactPrice.get()));
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uiEvents.vipChatPayEvent.setValue(false);
                showPayConfirm(1);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.vipChatPayEvent.setValue(false);
        });
    }

    /**
     * Voice version of showVipNoCountChat. It resets vipAskWeixinPayEvent and confirms with
     * payType 3, which calls askCoinChat(2).
     */
    public void showVipNoCountVoiceChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent("你今天的免费语音机会已用完，你可以付费语音，同时解锁微信和私聊");
        dialog.setBottomText(String.format("付费语音（%d嘟嘟币）", viewModel.contactPrice.get()));
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uiEvents.vipAskWeixinPayEvent.setValue(false);
                showPayConfirm(3);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.vipAskWeixinPayEvent.setValue(false);
        });
    }

    /**
     * Free-chance WeChat-number prompt. Submit resets vipChatCountEvent and calls
     * askVipOrCoinWeChatNo(1), while the paid counterpart reaches the same method with 2 through
     * showPayConfirm.
     */
    public void showVipAskWeChatNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent(String.format("是否使用1次机会查看她的微信号，同时解锁私聊和语音（你今天还有%d次免费机会）", viewModel.vipContactCount.get()));
        dialog.setBottomText("使用1次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uiEvents.vipChatCountEvent.setValue(false);
                viewModel.askVipOrCoinWeChatNo(1);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.vipChatCountEvent.setValue(false);
        });
    }

    /**
     * Paid WeChat-number prompt for when free chances are gone. Submit resets vipChatPaidEvent and
     * confirms with payType 2, which leads to askVipOrCoinWeChatNo(2).
     */
    public void showVipNoCountWeChatNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setContent("你今天的免费查看微信号机会已用完，你可以付费查看，同时解锁私聊和语音");
        dialog.setBottomText(String.format("付费查看（%d嘟嘟币）", viewModel.contactPrice.get()));
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uiEvents.vipChatPaidEvent.setValue(false);
                showPayConfirm(2);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {
            viewModel.uiEvents.vipChatPaidEvent.setValue(false);
        });
    }

    /**
     * A plain notice about the authentication badge. Its one button only dismisses it, and no flag
     * is reset.
     */
    public void showAuth() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setContent("这是【真人认证】标识，仅表示Ta已通过人脸识别认证真实性");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Submit picks the auth screen by mySex: 2 opens the female one, and any other value opens
     * the male one.
     */
    public void showAuthNo() {
        CommonAndCancelEventDialog dialog = new CommonAndCancelEventDialog(getActivity());
        dialog.show();
        dialog.setTitle("");
        dialog.setContent("这是【真人认证】标识，仅表示Ta已通过人脸识别认证真实性");
        dialog.setBottomText("我也要认证");
        dialog.setBottomCancelText("好的");

        dialog.setOnCall(new CommonAndCancelEventDialog.OnCall() {
            @Override
            public void onCancel() {
                // Cancel only closes the dialog.
                dialog.dismiss();
            }

            @Override
            public void onSubmit() {
                dialog.dismiss();
                if (viewModel.mySex.get() == 2) {
                    startContainerActivity(AuthFemaleFragment.class.getCanonicalName());
                } else {
                    startContainerActivity(AuthMaleFragment.class.getCanonicalName());
                }

            }
        });
    }

    /**
     * The label reflects blackListedByMe when the dialog opens. The actual choice is made in
     * showBackAbout.
     */
    public void showBackList() {
        BlackListDialog dialog = new BlackListDialog(getActivity());
        dialog.show();
        if (viewModel.blackListedByMe.get()) {
            dialog.setTvCall("移出黑名单");
        } else {
            dialog.setTvCall("拉黑");
        }

        dialog.setOnCall(new BlackListDialog.OnCall() {
            @Override
            public void onCall() {
                // The block choice goes through a second confirmation dialog instead of acting at
                // once.
                showBackAbout();
            }

            @Override
            public void onReport() {
                // The report screen is started without arguments, so this call passes it no
                // userId.
                startContainerActivity(PhotosReportFragment.class.getCanonicalName());
            }
        });

    }

    /**
     * Confirmation for blocking or unblocking. Its text and button label follow blackListedByMe as
     * read when the dialog opens.
     */
    public void showBackAbout() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_brack_list_s);
        dialog.setTitle("");
        if (viewModel.blackListedByMe.get()) {
            dialog.setContent("是否移出黑名单？");
            dialog.setBottomText("确定");
        } else {
            dialog.setContent("是否拉黑对方？拉黑后对方将无法查看你的主页和动态");
            dialog.setBottomText("确定拉黑");
        }

        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // blackListedByMe is read again at submit time, so the action follows the current
                // state rather than the one shown when the dialog opened.
                if (viewModel.blackListedByMe.get()) {
                    // Unblocking passes userId explicitly, while addBlacklist below is called with
                    // no argument.
                    viewModel.delBlack(userId);
                } else {
                    viewModel.addBlacklist();
                }

            }
        });
    }

    /**
     * userInfo must be set before this opens, since its free count is read directly. mySex 2
     * words the text with 他 and other values with 她.
     */
    public void showFreeOneAskChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        if (viewModel.mySex.get() == 2) {
            dialog.setContent(String.format("是否使用1次赠送机会与他私聊，同时解锁微信和语音, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        } else {
            dialog.setContent(String.format("是否使用1次赠送机会与她私聊，同时解锁微信和语音, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        }
        dialog.setBottomText("使用一次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // askFreeOneChat(1) is shared by this prompt and the hidden-WeChat free prompt,
                // while the voice prompt calls askVoiceChat instead.
                viewModel.askFreeOneChat(1);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {

        });
    }

    /**
     * Free-gift voice prompt. userInfo must be set, because getFreeContactCount is read directly,
     * and the wording switches on mySex being 2. Submit calls askVoiceChat with no argument.
     */
    public void showFreeOneVoiceChat() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        if (viewModel.mySex.get() == 2) {
            dialog.setContent(String.format("是否使用1次赠送机会与他语音，同时解锁私聊和微信, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        } else {
            dialog.setContent(String.format("是否使用1次赠送机会与她语音，同时解锁私聊和微信, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        }
        dialog.setBottomText("使用一次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.askVoiceChat();
            }
        });
        dialog.setOnDismissListener(dialog2 -> {

        });
    }

    /**
     * Free-gift prompt for a hidden WeChat number. Submit makes the same askFreeOneChat(1) request
     * as the chat prompt, and only the text differs.
     */
    public void showFreeOneChatNo() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        if (viewModel.mySex.get() == 2) {
            dialog.setContent(String.format("他隐藏了微信号，是否使用1次赠送机会与他私聊了解更多, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        } else {
            dialog.setContent(String.format("她隐藏了微信号，是否使用1次赠送机会与她私聊了解更多, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        }
        dialog.setBottomText("使用一次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.askFreeOneChat(1);
            }
        });

        dialog.setOnDismissListener(dialog2 -> {

        });
    }

    /**
     * No gender variant here. userInfo must still be set.
     */
    public void showFreeOneChatNoHide() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_wechat);
        dialog.setTitle("");
        dialog.setContent(String.format("是否使用1次赠送机会查看微信号，同时解锁微信和语音, \n（你还有%d次免费机会）", viewModel.userInfo.get().getFreeContactCount()));
        dialog.setBottomText("使用一次机会");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.askFreeOneChat(1);
            }
        });
        dialog.setOnDismissListener(dialog2 -> {

        });
    }

    @Override
    public HomeInfoViewModel initViewModel() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so it survives
        // configuration changes but not the fragment's final removal. AppViewModelFactory builds
        // it with the Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(HomeInfoViewModel.class);
    }

    /**
     * Handle to the bus subscription, kept so onDestroy can remove it. It is null until initData
     * calls registerRxBus.
     */
    public Disposable rxSubscription;

    private void registerRxBus() {

        // Every String posted on the default bus reaches this consumer. Only the exact text "刷新"
        // reloads the photos and hides the cover set by visitorEmptyEvent.
        rxSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // This log line runs for every String posted on the bus, whether or not it
                // matches.
                Log.e("tt", "等待执行");
                if (s.equals("刷新")) {
                    viewModel.refreshPhotos();
                    viewModel.visitorVisibility.set(View.GONE);
                }

            }
        });
        // Adding the subscription to RxSubscriptions keeps it tracked with the others, so the call
        // in onDestroy can find and remove it.
        RxSubscriptions.add(rxSubscription);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. Only RESULT_OK results are dispatched by request
        // code.
        if (resultCode != getActivity().RESULT_OK) {

        } else {
            switch (requestCode) {
                /**响应指定代码*/

                case 10011:
                    // With maxSelectable(1) in openPhoto, one path is picked, and the first path
                    // is handed to askPhotos.
                    List<String> pathList = Matisse.obtainPathResult(data);
                    viewModel.askPhotos(pathList.get(0));

                    break;


            }

        }

    }


    @Override
    public void onDestroy() {
        // After this, the bus consumer no longer reaches viewModel or the bound views of a
        // destroyed fragment.
        super.onDestroy();
        //将订阅者移除
        RxSubscriptions.remove(rxSubscription);
    }
}
