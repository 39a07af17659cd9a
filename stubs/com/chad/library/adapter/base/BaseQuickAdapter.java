// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which is not
// served here: a RecyclerView adapter over a list (kept as given, so the caller's list changes are
// shown after a notify) that inflates one item layout per row and binds it through convert(). It
// also shows an empty view when the list is empty, footer views after the rows, and a load-more row
// at the end: when that row is bound (the list has reached its end) it asks the listener for the
// next page, and loadMoreComplete/loadMoreEnd/loadMoreFail report how that ended.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int LOADING_VIEW = 0x222;
    private static final int FOOTER_VIEW = 0x333;
    private static final int EMPTY_VIEW = 0x555;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_RUNNING = 1;
    private static final int LOAD_FAILED = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loading;
    private int loadState = LOAD_IDLE;
    private View emptyView;
    private final List<View> footers = new ArrayList<>();
    private boolean footerAsFlow;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one row: helper holds the inflated item layout, item is its element of the list. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * The library has only RequestLoadMoreListener; two callers (WalletMessageFragment,
     * SysMessageFragment) spell it OnLoadMoreListener, with the same single method. This sub-type
     * lets that spelling go to the same setOnLoadMoreListener with the same behaviour.
     */
    public interface OnLoadMoreListener extends RequestLoadMoreListener {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.loading = false;
        this.loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /** True from the moment the listener was asked for more until one of the loadMore* calls. */
    public boolean isLoading() {
        return loading;
    }

    /** The page arrived; the next time the end of the list is reached, more is asked for again. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** There is nothing more: the load-more row says so and asks no more. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The page failed: the load-more row says so, and a tap on it asks again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAILED);
    }

    private void setLoadState(int state) {
        loading = false;
        loadState = state;
        if (loadMoreCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /** Shown (as the only row) while the list is empty. */
    public void setEmptyView(View view) {
        this.emptyView = view;
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    public void removeFooterView(View footer) {
        if (footers.remove(footer)) {
            detach(footer);
            notifyDataSetChanged();
        }
    }

    public void removeAllFooterView() {
        for (View footer : footers) {
            detach(footer);
        }
        footers.clear();
        notifyDataSetChanged();
    }

    /** false: all footers share one full-width row; true: each footer is a cell of its own. */
    public void setFooterViewAsFlow(boolean flow) {
        this.footerAsFlow = flow;
        notifyDataSetChanged();
    }

    public int getFooterLayoutCount() {
        if (footers.isEmpty()) {
            return 0;
        }
        return footerAsFlow ? footers.size() : 1;
    }

    private boolean emptyShown() {
        return emptyView != null && mData.isEmpty();
    }

    private int loadMoreCount() {
        return loadMoreListener != null && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (emptyShown()) {
            return 1;
        }
        return mData.size() + getFooterLayoutCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyShown()) {
            return EMPTY_VIEW;
        }
        if (position < mData.size()) {
            return 0;
        }
        return position < mData.size() + getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == EMPTY_VIEW) {
            view = new FrameLayout(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (viewType == FOOTER_VIEW) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = layout;
        } else if (viewType == LOADING_VIEW) {
            TextView text = new TextView(mContext);
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setGravity(Gravity.CENTER);
            text.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = text;
        } else {
            view = mLayoutInflater.inflate(mLayoutResId, parent, false);
        }
        final K holder = (K) new BaseViewHolder(view);
        if (viewType == LOADING_VIEW) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadState == LOAD_FAILED) {
                        loadState = LOAD_IDLE;
                        notifyItemChanged(holder.getLayoutPosition());
                    }
                }
            });
        } else if (viewType == 0 && onItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    if (onItemClickListener != null && position >= 0) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW: {
                // The row takes the empty view's own size, or fills the list when it has none.
                FrameLayout container = (FrameLayout) holder.itemView;
                ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
                ViewGroup.LayoutParams own = container.getLayoutParams();
                own.width = lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
                own.height = lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT;
                attach(container, emptyView);
                break;
            }
            case FOOTER_VIEW: {
                ViewGroup container = (ViewGroup) holder.itemView;
                if (footerAsFlow) {
                    attach(container, footers.get(position - mData.size()));
                } else {
                    container.removeAllViews();
                    for (View footer : footers) {
                        detach(footer);
                        container.addView(footer);
                    }
                }
                break;
            }
            case LOADING_VIEW:
                if (loadState == LOAD_IDLE && !loading && loadMoreListener != null) {
                    loading = true;
                    loadState = LOAD_RUNNING;
                    final RequestLoadMoreListener listener = loadMoreListener;
                    Runnable ask = new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadMoreRequested();
                        }
                    };
                    if (recyclerView != null) {
                        recyclerView.post(ask);
                    } else {
                        ask.run();
                    }
                }
                ((TextView) holder.itemView).setText(loadState == LOAD_FAILED ? "加载失败，点击重试"
                        : loadState == LOAD_END ? "没有更多了" : "正在加载…");
                break;
            default:
                convert(holder, mData.get(position));
        }
    }

    private static void attach(ViewGroup container, View child) {
        if (child.getParent() == container) {
            return;
        }
        container.removeAllViews();
        detach(child);
        container.addView(child);
    }

    private static void detach(View child) {
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
    }

    private boolean fullWidth(int viewType) {
        return viewType == EMPTY_VIEW || viewType == LOADING_VIEW || (viewType == FOOTER_VIEW && !footerAsFlow);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        recyclerView = view;
        mContext = view.getContext();
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return fullWidth(getItemViewType(position)) ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
        super.onDetachedFromRecyclerView(view);
        recyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && fullWidth(holder.getItemViewType())) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
