/*
 * Runs a one-to-one chat screen on the IM SDK's chat layout. initParam reads the chat id, name and
 * an optional ChatInfo from the intent. initData, which depends on those fields, configures the
 * layout, adds location and voice-call input actions, asks for microphone access and listens on
 * the Messenger bus for a picked PoiItem to send as a location message. Blacklisting runs through
 * ChatViewModel: the toolbar's right icon posts true to blackListEvent, initViewObservable opens a
 * choice dialog, and its block path shows a confirm dialog whose submit calls
 * viewModel.addBlacklist. Static helpers at the end hand its private state and methods to callers.
 */
package com.jalsatra.rallatia.ui.message.chat;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ChatFragmentBinding;
import app.home.info.HomeInfoFragment;
import app.main.Constants;
import app.report.photos.PhotosReportFragment;
import app.ui.message.map.MapInfoFragment;
import app.ui.message.map.MapSelectFragment;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.functions.Consumer;

import com.amap.api.services.core.PoiItem;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.BlackListDialog;
import com.jalsatra.rallatia.expand.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChatActivity extends BaseActivity<ChatFragmentBinding, ChatViewModel> {
    /**
     * These default to "" but are overwritten in initParam whenever extras exist; Bundle.getString
     * then yields null for an absent key, so they can end up null.
     */
    public String chatName = "";
    public String chatId = "";
    public String chatAvatar = "";

    /**
     * Taken from the CHAT_INFO extra when present; otherwise initData builds a C2C ChatInfo, so
     * after initData it is never null.
     */
    public ChatInfo chatInfo;

    /**
     * Asks for microphone access once per initData call; a denial only shows a toast, and nothing
     * here blocks the voice action.
     */
    private void requestPermissions() {

        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    ToastUtils.showShort("权限被拒绝");
                }
            }
        });
    }

    /**
     * The POI title becomes the location's description, and latitude and longitude come from its
     * LatLonPoint.
     */
    private void sendLocationMessage(PoiItem poiItem) {
        MessageInfo info = MessageInfoUtil.buildLocationMessage(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle());

        binding.chatLayout.sendMessage(info, false);
    }

    /**
     * 邀请别人进行语音聊天
     */
    private void startCallSomeone() {
        UserModel self = new UserModel();
        self.userId = ProfileManager.getInstance().getUserModel().userId;
        self.userAvatar = ProfileManager.getInstance().getUserModel().userAvatar;
        self.userName = ProfileManager.getInstance().getUserModel().userName;

        List<UserModel> userModelList = new ArrayList<>();

        // The callee entry is filled only when chatInfo exists, which initData guarantees;
        // otherwise an empty UserModel would be called.
        UserModel userModel = new UserModel();

        if (chatInfo != null) {
            userModel.userId = chatInfo.getId();
            userModel.userAvatar = chatAvatar;
            userModel.userName = chatInfo.getChatName();
        }

        // Exactly one callee is passed, making this a one-to-one call.
        userModelList.add(userModel);

        ToastUtils.showShort("语音呼叫:"+userModel.userName);

        TRTCAudioCallActivity.startCallSomeone(getApplication(), userModelList);
    }


    @Override
    public void initData() {
        super.initData();

        // Dark status-bar icons over an opaque white (0xffffffff) status bar.
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, 0xffffffff);

        // The chat layout gets its default setup before any title, input or message settings are
        // applied to it.
        binding.chatLayout.initDefault();
        viewModel.initBar(chatName);

        // Needs chatId and chatName from initParam; a ChatInfo passed in the extras is used as is.
        if (chatInfo == null) {
            chatInfo = new ChatInfo();
            chatInfo.setChatName(chatName);
            chatInfo.setId(chatId);
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);

            viewModel.initBar(chatName);
        }

        // targetUserId always comes from chatId, even when chatInfo came from the extras, so
        // blacklisting targets whatever DATA_ID carried.
        viewModel.targetUserId.set(chatId);
        binding.chatLayout.setChatInfo(chatInfo);

        // The layout's own title bar is hidden; the app's toolbarInclude, driven by ChatViewModel,
        // shows the back and more icons instead.
        binding.chatLayout.getTitleBar().setVisibility(View.GONE);
        binding.toolbarInclude.imageLeft.setImageResource(R.drawable.ic_back);
        binding.toolbarInclude.imageRight.setImageResource(R.drawable.ic_chat_more);

        binding.chatLayout.getTitleBar().setBackgroundColor(0xFFFFFFFF);

        // File sending is removed from the input panel.
        binding.chatLayout.getInputLayout().disableSendFileAction(true);
        binding.chatLayout.getMessageLayout().setAvatarRadius(50);
        binding.chatLayout.getMessageLayout().setAvatarSize(new int[]{48, 48});
        // Right-side messages get white text on the app's bubble drawable set below; left-side
        // messages use gray #5D5D5D.
        binding.chatLayout.getMessageLayout().setRightChatContentFontColor(0xFFFFFFFF);
        binding.chatLayout.getMessageLayout().setLeftChatContentFontColor(Color.parseColor("#5D5D5D"));

        binding.chatLayout.getMessageLayout().setRightBubble(getResources().getDrawable(R.drawable.chat_right_bubble_myself));

        binding.chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                binding.chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);

            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

                // Tapping the avatar of a location message opens MapInfoFragment with its
                // latitude, longitude and description, then returns, so the profile branch below
                // is skipped.
                if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_LOCATION) {
                    double latitude = messageInfo.getTimMessage().getLocationElem().getLatitude();
                    double longitude = messageInfo.getTimMessage().getLocationElem().getLongitude();
                    String desc = messageInfo.getTimMessage().getLocationElem().getDesc();
                    Bundle place = new Bundle();
                    place.putDouble(MapInfoFragment.LATITUDE, latitude);
                    place.putDouble(MapInfoFragment.LONGITUDE, longitude);
                    place.putString(MapInfoFragment.ADDRESS, desc);
                    startContainerActivity(MapInfoFragment.class.getCanonicalName(), place);
                    return;
                }

                // Only the other member's avatar opens a profile, keyed by chatId; a tap on one's
                // own avatar does nothing.
                if (!messageInfo.isSelf()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.EXTRA_DATA, getChatId(ChatActivity.this));
                    startContainerActivity(
                            HomeInfoFragment.class.getCanonicalName(),
                            bundle
                    );
                }


            }
        });

        // Input-panel actions are appended in this order: location, then voice call. Location
        // opens MapSelectFragment; a PoiItem posted on LOCATION_POI_EVENT is sent by the
        // registration at the end of this method.
        InputMoreActionUnit location = new InputMoreActionUnit();
        location.setIconResId(R.drawable.ic_more_location);
        location.setTitleId(R.string.位置);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(MapSelectFragment.class.getCanonicalName());
            }
        });
        binding.chatLayout.getInputLayout().addAction(location);

        InputMoreActionUnit audioCall = new InputMoreActionUnit();
        audioCall.setIconResId(R.drawable.ic_more_audio_call);
        audioCall.setTitleId(R.string.语音);
        audioCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startCallFromActivity(ChatActivity.this);
            }
        });
        binding.chatLayout.getInputLayout().addAction(audioCall);

        requestPermissions();


        // Registered with this activity as the receiver; a null PoiItem is ignored, and any other
        // is sent at once as a location message.
        Messenger.getDefault().register(
                this,
                ChatViewModel.LOCATION_POI_EVENT,
                PoiItem.class,
                new BindingConsumer<PoiItem>() {
                    @Override
                    public void call(PoiItem poiItem) {
                        if (poiItem != null) {
                            sendLocationFromActivity(ChatActivity.this, poiItem);

                        }
                    }
                });
    }


    @Override
    public void initParam() {
        super.initParam();

        // Without extras every field keeps its default, and chatInfo stays null until initData
        // builds it.
        if (getIntent().getExtras() != null) {
            chatId = getIntent().getExtras().getString(Constants.DATA_ID);
            chatName = getIntent().getExtras().getString(Constants.DATA_NAME);

            // The serializable extra is cast to ChatInfo only when it is non-null.
            if (getIntent().getExtras().getSerializable(Constants.CHAT_INFO) != null) {
                chatInfo = (ChatInfo) getIntent().getExtras().getSerializable(Constants.CHAT_INFO);
            }
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.blackListEvents.blackListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens the dialog; the false values that the dialog callbacks write
                // come back here and are ignored.
                if (aBoolean) {
                    showBackList();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Calls exitChat on the layout after the base class teardown.
        if (binding.chatLayout != null) {
            binding.chatLayout.exitChat();
        }
    }

    /**
     * Each way out of this dialog (block, report or plain dismiss) writes false back to
     * blackListEvent. Block leads to the confirm dialog, and report opens PhotosReportFragment
     * with no arguments.
     */
    public void showBackList() {

        BlackListDialog blackListDialog = new BlackListDialog(this);
        blackListDialog.show();

        blackListDialog.setOnCall(new BlackListDialog.OnCall() {
            @Override
            public void onCall() {
                showBackAbout();

                viewModel.blackListEvents.blackListEvent.setValue(false);
            }

            @Override
            public void onReport() {
                startContainerActivity(
                        PhotosReportFragment.class.getCanonicalName()
                );
                viewModel.blackListEvents.blackListEvent.setValue(false);
            }
        });

        blackListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.blackListEvents.blackListEvent.setValue(false);
            }
        });
    }

    /**
     * Confirm step: only the submit button is handled here, and it dismisses the dialog before
     * addBlacklist sends the request for targetUserId.
     */
    public void showBackAbout() {
        CommonDialog dialog = new CommonDialog(this);

        dialog.show();
        dialog.setImageTitleResource(R.drawable.ic_dialog_brack_list);

        dialog.setTitle("");
        dialog.setContent("是否拉黑对方？拉黑后对方将无法查看你的主页和动态");
        dialog.setBottomText("确定拉黑");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();

                viewModel.addBlacklist();
            }
        });
    }

    /**
     * Built through AppViewModelFactory so ChatViewModel receives its Application and SessionApi;
     * ViewModelProviders keeps one instance per activity.
     */
    @Override
    public ChatViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChatViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_chat;
    }

    /**
     * These static helpers forward to instance members so callers holding a ChatActivity can use
     * them; the four getViewModelFor methods all return the same viewModel, typed as
     * BaseViewModel.
     */
    public static void sendLocationFromActivity(ChatActivity chatActivity, PoiItem poiItem) {
        chatActivity.sendLocationMessage(poiItem);
    }

    public static void startCallFromActivity(ChatActivity chatActivity) {
        chatActivity.startCallSomeone();
    }

    public static String getChatId(ChatActivity chatActivity) {
        return chatActivity.chatId;
    }

    public static ViewDataBinding getBinding(ChatActivity chatActivity) {
        return chatActivity.binding;
    }

    public static BaseViewModel getViewModelForReport(ChatActivity chatActivity) {
        return chatActivity.viewModel;
    }

    public static BaseViewModel getViewModelForReset(ChatActivity chatActivity) {
        return chatActivity.viewModel;
    }

    public static BaseViewModel getViewModelForDismiss(ChatActivity chatActivity) {
        return chatActivity.viewModel;
    }

    public static BaseViewModel getViewModelForBlacklist(ChatActivity chatActivity) {
        return chatActivity.viewModel;
    }
}
