/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one scrolling content view. Pulling the content down past a threshold while it is at its
 * top tells the refresh listener; reaching the end of a RecyclerView (or pulling up past the
 * threshold at the end of any content) tells the load-more listener, once until finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    /** Pull distance that starts a refresh or load-more, and the offset held while refreshing. */
    private final int threshold;
    private final ProgressBar header;

    private float downX;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pullDirection;
    private float pullOffset;

    private RecyclerView watchedList;
    private final RecyclerView.OnScrollListener endWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        header = new ProgressBar(context);
        header.setIndeterminate(true);
        header.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        header.setPadding(0, threshold / 8, 0, threshold / 8);
        // Index 0, so the content (added later, from XML or code) is drawn over it and uncovers it
        // when it moves down.
        addView(header, lp);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /**
     * Shows the refreshing state and tells the refresh listener on the next pass of the main loop
     * (so code right after this call runs first, as after an animated start). False when a
     * refresh is already running.
     */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        showRefreshing();
        post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                if (pullDirection == 0) {
                    header.setVisibility(GONE);
                    moveContent(0);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
            }
        }, Math.max(0, delayed));
        return this;
    }

    // ---- refresh and load-more --------------------------------------------------------------

    private void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        showRefreshing();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (loading || refreshing || loadMoreListener == null) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    private void showRefreshing() {
        header.setVisibility(VISIBLE);
        moveContent(threshold);
    }

    /** The child that holds the app's content: the first one that is not the header. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                return child;
            }
        }
        return null;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    /** The scrolling view inside the content (the content itself when none is found). */
    private View scrollTarget() {
        View content = content();
        View found = findScrolling(content);
        return found != null ? found : content;
    }

    private static View findScrolling(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- end of a RecyclerView ----------------------------------------------------------------

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View target = scrollTarget();
        if (target instanceof RecyclerView && target != watchedList) {
            stopWatching();
            watchedList = (RecyclerView) target;
            watchedList.addOnScrollListener(endWatcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopWatching();
        super.onDetachedFromWindow();
    }

    private void stopWatching() {
        if (watchedList != null) {
            watchedList.removeOnScrollListener(endWatcher);
            watchedList = null;
        }
    }

    // ---- pull gestures ------------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pullDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startsPull(ev.getX() - downX, ev.getY() - downY);
            default:
                return false;
        }
    }

    /** Decides whether a move by (dx, dy) from the touch-down is a pull this layout takes over. */
    private boolean startsPull(float dx, float dy) {
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View target = scrollTarget();
        if (target == null) {
            return false;
        }
        if (dy > 0 && !refreshing && refreshListener != null && !target.canScrollVertically(-1)) {
            pullDirection = 1;
        } else if (dy < 0 && !loading && !refreshing && loadMoreListener != null
                && !target.canScrollVertically(1)) {
            pullDirection = -1;
        } else {
            return false;
        }
        header.setVisibility(pullDirection > 0 ? VISIBLE : GONE);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the touch: keep getting it, so a pull can start here too.
                downX = ev.getX();
                downY = ev.getY();
                pullDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (pullDirection == 0 && !startsPull(ev.getX() - downX, dy)) {
                    return true;
                }
                // Half the finger's travel, at most twice the threshold, in the pull's direction.
                if (pullDirection > 0) {
                    pullOffset = dy > 0 ? Math.min(dy / 2f, threshold * 2f) : 0f;
                } else {
                    pullOffset = dy < 0 ? -Math.min(-dy / 2f, threshold * 2f) : 0f;
                }
                moveContent(pullOffset);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int direction = pullDirection;
                boolean farEnough = Math.abs(pullOffset) >= threshold
                        && ev.getActionMasked() == MotionEvent.ACTION_UP;
                pullDirection = 0;
                pullOffset = 0;
                if (direction > 0 && farEnough) {
                    startRefresh();
                } else if (refreshing) {
                    showRefreshing();
                } else {
                    header.setVisibility(GONE);
                    moveContent(0);
                    if (direction < 0 && farEnough) {
                        startLoadMore();
                    }
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }
}
