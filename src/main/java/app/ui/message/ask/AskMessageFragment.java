package app.ui.message.ask;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.MessageAskBinding;
import app.home.info.HomeInfoFragment;
import app.main.Constants;
import app.photos.manager.single.SinglePhotoFragment;
import ui.message.ask.adapter.AskMessageAdapter;
import ui.message.ask.photos.AskViewPhotosFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.AskMessageModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.message.ask.AskMessageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

import java.util.ArrayList;
import java.util.List;

public class AskMessageFragment extends BaseFragment<MessageAskBinding, AskMessageViewModel> {

    public AskMessageAdapter adapter;
    public List<AskMessageModel> dataList = new ArrayList<>();
    public int pageIndex = 1;
    public Disposable disposable;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),Color.WHITE);
        viewModel.initBar();
        viewModel.getData(pageIndex);
        initAdapter();
        registerRxBus();
    }

    private void initAdapter() {
        adapter = new AskMessageAdapter(dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.getData(pageIndex);
            }
        });


        adapter.setOnCall(new AskMessageAdapter.AskActionListener() {
            @Override
            public void onTa(AskMessageModel model) {
                onToTa(model.getFromUid());
            }

            @Override
            public void onAvatar(AskMessageModel model, View view) {
                onToAvatar(model.getFromPortrait(), view);
            }

            @Override
            public void onPhotos(AskMessageModel model) {
                AskViewPhotosFragment.toFragment(AskMessageFragment.this, model.getApplyImg(), model.getApplyBlurImg(), model.getApplyId(), model.getImgStatus());
            }

            @Override
            public void onAllow(AskMessageModel model) {
                viewModel.setAudit(model.getApplyId(), 2);
            }

            @Override
            public void onRefuse(AskMessageModel model) {
                viewModel.setAudit(model.getApplyId(), 1);
            }
        });
    }

    /**
     * 个人头像
     */
    private void onToAvatar(String img, View view) {
        if (TextUtils.isEmpty(img)) {
            return;
        }
        SinglePhotoFragment.toFragment(this,img, view);
    }

    private void onToTa(int uid) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.EXTRA_DATA, uid + "");
        startContainerActivity(HomeInfoFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.messageListEvent.observe(this, new Observer<List<AskMessageModel>>() {
            @Override
            public void onChanged(List<AskMessageModel> list) {
                if (list.size() > 0) {
                    if (dataList.size() > 0 && pageIndex == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                    pageIndex++;
                    adapter.loadMoreComplete();
                } else {
                    if (pageIndex == 1) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        View view = View.inflate(getActivity(), R.layout.layout_no_empty_wallet, null);
                        adapter.setEmptyView(view);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
        });


        viewModel.uiEvents.refreshTimeEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (adapter.isLoading()) {
                    adapter.loadMoreFail();
                }
            }
        });

        viewModel.uiEvents.auditSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    pageIndex = 1;
                    viewModel.getData(pageIndex);
                }
            }
        });
    }

    private void registerRxBus() {
        disposable = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String aLong) throws Exception {
                if (aLong.equals("ASK刷新")) {
                    pageIndex = 1;
                    viewModel.getData(pageIndex);
                }
            }
        });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    @Override
    public AskMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AskMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_ask;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return BR.viewModel;
    }
}
