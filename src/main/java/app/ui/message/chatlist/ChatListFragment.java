/*
 * Shows the IM SDK's conversation list inside a data-bound fragment whose view model comes from
 * the app-wide factory. initData sets up the list layout and wires a click handler that opens the
 * chat screen. It asks the SDK once how many conversations exist, to decide whether emptyView
 * shows, and wires a long-press dialog that deletes a row. emptyView is set from two places: the
 * count query's success callback and the adapter count checked after a delete.
 */
package app.ui.message.chatlist;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ChatListBinding;

import app.main.Constants;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.message.chat.ChatActivity;
import com.jalsatra.rallatia.ui.message.chat.ChatListViewModel;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Conversation list screen. Tapping a row opens its chat, a long press offers deletion, and
 * emptyView is the view shown when the account has no conversations.
 */
public class ChatListFragment extends BaseFragment<ChatListBinding, ChatListViewModel> {
    @Override
    public ChatListViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the application-wide factory;
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ChatListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_chat_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        // initDefault runs before the title bar and conversation list are fetched and adjusted on
        // the following lines.
        binding.conversationLayout.initDefault();
        binding.conversationLayout.getTitleBar().setVisibility(View.GONE);
        binding.conversationLayout.getConversationList().setItemAvatarRadius(90);
        binding.conversationLayout.getConversationList().disableItemUnreadDot(false);
        binding.conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                Bundle bundle=new Bundle();
                // The chat screen gets the row's title as its name and the conversation id; the
                // avatar extra is always put as an empty string on this path.
                bundle.putString(Constants.DATA_AVATAR,"");
                bundle.putString(Constants.DATA_NAME,conversationInfo.getTitle());
                bundle.putString(Constants.DATA_ID, conversationInfo.getId());
                startActivity(ChatActivity.class,bundle);
            }
        });

        //会话列表,判断会话数量，根据会话是否为空，展示不同的页面
        V2TIMManager.getConversationManager().getConversationList(0,100, new V2TIMSendCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // Only the first 100 conversations from offset 0 are fetched, which is enough to
                // tell whether any exist. One or more hides emptyView and none shows it. onError
                // leaves emptyView as the layout set it.
                if(v2TIMConversationResult.getConversationList().size()>0){
                    binding.emptyView.setVisibility(View.GONE);
                }else{
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i) {

            }
        });

        //长按会话列表 删除会话
        binding.conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo conversationInfo) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The dialog has a single entry, so any selection means delete and onClick never
                // needs to check which.
                builder.setItems(new String[]{"删除会话"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // position and conversationInfo are the values captured when the row was
                        // long-pressed, not re-read when the dialog entry is chosen.
                        binding.conversationLayout.deleteConversation(position,conversationInfo);
                        // The adapter count is checked again after deleting; when it reaches zero
                        // emptyView is shown, and a non-zero count leaves visibility unchanged.
                        if(binding.conversationLayout.getConversationList().getAdapter().getCount()==0){
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The dialog is built on the host activity's context.
                builder.create().show();
            }
        });
    }
}
