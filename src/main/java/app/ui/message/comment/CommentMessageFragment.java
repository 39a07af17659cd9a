/*
 * Pages through comment messages in a list, using a view model for requests and events. The
 * fragment owns comments, which the adapter displays, and pageNumber, the next page to request.
 * initData, load-more, pull-to-refresh and a delete result all request pages through
 * viewModel.getData(pageNumber). Replies arrive on viewModel.events.comments, where page 1
 * replaces the list, later pages append, and pageNumber advances only on a non-empty page.
 * errorTime marks a failed load-more, and deleteResult resets paging to page 1.
 */
package app.ui.message.comment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentMessageCommentBinding;
import app.main.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.MessageCommentModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.message.comment.CommentMessageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import ui.message.comment.adapter.CommentAdapter;

public class CommentMessageFragment extends BaseFragment<FragmentMessageCommentBinding, CommentMessageViewModel> {
    /**
     * This list instance is passed to CommentAdapter and changed in place, so the adapter keeps
     * seeing the current rows.
     */
    public List<MessageCommentModel> comments=new ArrayList<>();
    public CommentAdapter adapter;
    /**
     * Page to request next, starting at 1; it is advanced only after a non-empty page arrives and
     * is reset to 1 by refresh and by a delete result.
     */
    public int pageNumber=1;

    @Override
    public CommentMessageViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CommentMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //评论列表
        viewModel.events.comments.observe(this, new Observer<List<MessageCommentModel>>() {
            @Override
            public void onChanged(List<MessageCommentModel> models) {
                // Example: page 1 returns 10 items, so any old rows are cleared, the 10 are added
                // and pageNumber becomes 2; if page 2 then returns nothing, the 10 rows stay and
                // loadMoreEnd stops further load-more requests.
                if(models.size()>0){
                    //是否删除所有数据
                    if(comments.size()>0&&pageNumber==1){
                        comments.clear();
                    }
                    //增加数据
                    comments.addAll(models);
                    //刷新数据
                    adapter.notifyDataSetChanged();
                    //增加请求页码
                    pageNumber++;
                    //标记加载成功
                    adapter.loadMoreComplete();
                }else{
                    // An empty first page clears any rows and installs the empty-state layout; an
                    // empty later page only ends load-more.
                    if(pageNumber==1){
                        //清空已有数据
                        if(comments.size()>0){
                            comments.clear();
                            adapter.notifyDataSetChanged();
                        }
                        //加载空布局
                        View v=View.inflate(getActivity(), R.layout.layout_no_empty_comment,null);
                        adapter.setEmptyView(v);
                    }
                    //标记不加载
                    adapter.loadMoreEnd();
                }

            }
        });
       //加载失败事件
        viewModel.events.errorTime.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Only a failure during an active load-more is passed to the adapter; a failure on
                // any other request changes nothing here.
                if(adapter.isLoading()){
                    adapter.loadMoreFail();
                }
            }
        });
        //刷新事件
        viewModel.events.deleteResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // A successful delete reloads from page 1, and the comments observer then replaces
                // the whole list.
                if(refresh){
                    pageNumber=1;
                    viewModel.getData(pageNumber);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),Color.WHITE);
        viewModel.initBar();
        viewModel.getData(pageNumber);
        initAdapter();
    }

    public void initAdapter(){
        adapter=new CommentAdapter(comments);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests whatever page pageNumber holds; it advances only in the comments
                // observer, so a second trigger before the reply asks for the same page again.
                viewModel.getData(pageNumber);
            }
        });
        //下啦刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next non-empty reply replace the list rather than
                // append to it.
                pageNumber=1;
                viewModel.getData(pageNumber);
                // The refresh indicator closes after a 500 ms delay, whether or not the page has
                // arrived by then.
                binding.refreshLayout.finishRefresh(500);

            }
        });
        //删除等事件
        adapter.setOnCall(new CommentAdapter.CommentItemListener() {
            // The row is not removed locally; the list is reloaded from the deleteResult observer
            // once the view model reports the delete.
            @Override
            public void onDel(MessageCommentModel comment) {
                //删除相关的数据
                viewModel.del(comment.getId());
            }

            @Override
            public void onToDynamic(MessageCommentModel comment) {
                //前往动态的详情
                Bundle bundle=new Bundle();
                bundle.putInt(Constants.DATA_ID,comment.getMomentsId());
                bundle.putInt("replyId",comment.getCommentId());
                bundle.putInt("replyType",comment.getCommentType());//动态类型
                startActivity(DynamicInfoActivity.class,bundle);
            }

            // Puts the same extras as onToDynamic, so tapping the user part also opens the moment
            // detail screen.
            @Override
            public void onToUserInfo(MessageCommentModel comment) {
                //前往动态的详情
                Bundle bundle=new Bundle();
                bundle.putInt(Constants.DATA_ID,comment.getMomentsId());
                bundle.putInt("replyId",comment.getCommentId());
                bundle.putInt("replyType",comment.getCommentType());
                startActivity(DynamicInfoActivity.class,bundle);
            }
        });
    }
}
