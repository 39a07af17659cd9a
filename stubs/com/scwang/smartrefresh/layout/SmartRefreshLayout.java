// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which is not served here:
// a layout around one content view (a list, a scroll view or any view). Pulling the content down
// while it is at its top and letting go past the header height starts a refresh and calls
// OnRefreshListener.onRefresh; scrolling the content to its end, or pulling it up there, starts
// loading and calls OnLoadMoreListener.onLoadMore (load-more is on once that listener is set).
// Refresh and load-more never run together; each lasts until finishRefresh/finishLoadMore.
// finishLoadMoreWithNoMoreData stops load-more until the next finishRefresh. The header and footer
// are a line of text drawn in the space the content leaves when it is moved. The end of a list is
// seen through RecyclerView.OnScrollListener, of a scroll view through View.OnScrollChangeListener
// (NestedScrollView's own listener, which the app uses, is a separate one).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private boolean noMoreData;

    private final int touchSlop;
    private final float headerHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    /** 1 while the content is pulled down by a finger, -1 while pulled up, 0 otherwise. */
    private int drag;
    private float offset;
    private ValueAnimator animator;

    /** The content's scrolling view, watched while attached to see it reach its end. */
    private View watched;

    private final RecyclerView.OnScrollListener listScrolled = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    private final View.OnScrollChangeListener viewScrolled = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = 60 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.GRAY);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    /** Setting a listener is what turns load-more on. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as if pulled: shows the header and calls onRefresh. False if busy. */
    @Override
    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends the refresh after the given milliseconds; a refresh also clears "no more data". */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        Runnable end = new Runnable() {
            @Override
            public void run() {
                noMoreData = false;
                if (state == REFRESHING) {
                    state = IDLE;
                    moveTo(0);
                }
            }
        };
        if (delayed > 0) {
            postDelayed(end, delayed);
        } else {
            end.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            moveTo(0);
        }
        return this;
    }

    /** Ends loading and asks for no more until the next refresh. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && state == IDLE && !noMoreData;
    }

    private void startRefresh() {
        state = REFRESHING;
        moveTo(headerHeight);
        post(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        state = LOADING;
        moveTo(-headerHeight);
        post(new Runnable() {
            @Override
            public void run() {
                if (state == LOADING && loadMoreListener != null) {
                    loadMoreListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
    }

    /** The view that scrolls: the first list, scroll view or web view in the content, else the content. */
    private View scrollTarget() {
        ArrayDeque<View> queue = new ArrayDeque<>();
        for (int i = 0; i < getChildCount(); i++) {
            queue.add(getChildAt(i));
        }
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watched = scrollTarget();
        if (watched instanceof RecyclerView) {
            ((RecyclerView) watched).addOnScrollListener(listScrolled);
        } else if (watched != this) {
            watched.setOnScrollChangeListener(viewScrolled);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (watched instanceof RecyclerView) {
            ((RecyclerView) watched).removeOnScrollListener(listScrolled);
        } else if (watched != null && watched != this) {
            watched.setOnScrollChangeListener(null);
        }
        watched = null;
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /** Begins a finger drag once the move is vertical, past the slop, and the content is at that end. */
    private boolean startDrag(MotionEvent ev) {
        if (drag != 0) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (state != IDLE || Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        View target = scrollTarget();
        if (dy > 0 && refreshListener != null && !target.canScrollVertically(-1)) {
            drag = 1;
        } else if (dy < 0 && canLoadMore() && !target.canScrollVertically(1)) {
            drag = -1;
        }
        if (drag != 0) {
            downY = ev.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return drag != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                drag = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return drag != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                drag = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    float pulled = (ev.getY() - downY) / 2;
                    setOffset(drag > 0 ? Math.max(0, pulled) : Math.min(0, pulled));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drag > 0 && offset >= headerHeight && state == IDLE) {
                    drag = 0;
                    startRefresh();
                } else if (drag < 0 && -offset >= headerHeight) {
                    drag = 0;
                    startLoadMore();
                } else if (drag != 0) {
                    drag = 0;
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        invalidate();
    }

    private void moveTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        String text;
        if (state == REFRESHING) {
            text = "正在刷新…";
        } else if (state == LOADING) {
            text = "正在加载…";
        } else if (drag > 0) {
            text = offset >= headerHeight ? "释放立即刷新" : "下拉可以刷新";
        } else if (drag < 0) {
            text = -offset >= headerHeight ? "释放立即加载" : "上拉加载更多";
        } else {
            return;
        }
        float y = offset > 0 ? offset / 2 : getHeight() + offset / 2;
        canvas.drawText(text, getWidth() / 2f, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
