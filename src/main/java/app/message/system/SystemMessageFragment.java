/*
 * Shows the message centre's category list, one row per message type, and routes a tap to that
 * type's detail screen. initData builds the adapter with its empty-state view, requests the list
 * and a banner, then subscribes to String events on the default RxBus. Any posted String
 * re-fetches the list. The messages LiveData observer copies each non-empty result into the shared
 * backing list, and onDestroy removes the bus subscription.
 */
package app.message.system;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentMessageSystemBinding;
import app.ui.message.ask.AskMessageFragment;
import app.ui.message.comment.CommentMessageFragment;
import ui.message.like.LikeFragment;
import app.message.sys.SysMessageFragment;
import app.message.system.adapter.SystemMessageAdapter;
import app.ui.wallet.WalletMessageFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseMessageModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.message.system.SystemMessageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends BaseFragment<FragmentMessageSystemBinding, SystemMessageViewModel> {

    /**
     * Backing list shared with the adapter; the click handler reads it by position, so it must
     * match what the adapter shows.
     */
    private List<BaseMessageModel> messages = new ArrayList<>();
    private SystemMessageAdapter adapter;
    /**
     * Kept so onDestroy can remove the same subscription registered in registerRxBus.
     */
    private Disposable disposable;//rxbus

    private void initAdapter() {
        adapter = new SystemMessageAdapter(messages);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //入口
                BaseMessageModel message = messages.get(position);
                if (message != null) {
                    // Type codes 1 to 5 each open one screen, matching the icons chosen in
                    // SystemMessageAdapter; any other code does nothing.
                    switch (message.getType()) {
                        case 1:
                            startContainerActivity(SysMessageFragment.class.getCanonicalName());
                            break;
                        case 2:
                            startContainerActivity(LikeFragment.class.getCanonicalName());
                            break;
                        case 3:
                            startContainerActivity(CommentMessageFragment.class.getCanonicalName());
                            break;
                        case 4:
                            startContainerActivity(WalletMessageFragment.class.getCanonicalName());
                            break;
                        case 5:
                            startContainerActivity(AskMessageFragment.class.getCanonicalName());
                            break;
                    }
                }
            }
        });

        // BaseQuickAdapter shows this view while the backing list has no items, including before
        // the first result arrives.
        View view = View.inflate(getActivity(), R.layout.layout_no_empty_chat, null);
        adapter.setEmptyView(view);
    }

    private void registerRxBus() {
        // Any String posted on the default bus triggers a refresh; the payload itself is ignored.
        disposable = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                viewModel.getData();
            }
        });

        // Registering with RxSubscriptions lets onDestroy dispose it through remove.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void initData() {
        super.initData();
        //沉浸式状态栏
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);

        //数据适配器
        initAdapter();
        //获取数据
        viewModel.getData();
        viewModel.getBanner();
        //注册rxbus
        registerRxBus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiData.messages.observe(this, new Observer<List<BaseMessageModel>>() {
            @Override
            public void onChanged(List<BaseMessageModel> list) {
                // An empty result is ignored, so the rows already shown stay on screen instead of
                // switching to the empty view.
                if (list.size() > 0) {
                    // Each non-empty result fully replaces the list; a refresh returning 5
                    // categories replaces the ones shown rather than adding 5 more.
                    if (messages.size() > 0) {
                        messages.clear();
                    }

                    messages.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without this the bus subscription would outlive the fragment and keep calling
        // viewModel.getData.
        RxSubscriptions.remove(disposable);
    }

    @Override
    public SystemMessageViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SystemMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_system;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
