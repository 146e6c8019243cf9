// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true, enableLoadMore = true, refreshing, loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 not dragging
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float trigger = 64 * getResources().getDisplayMetrics().density;

    public SmartRefreshLayout(Context context) { super(context); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override public RefreshLayout setEnableRefresh(boolean enabled) { enableRefresh = enabled; return this; }

    @Override public RefreshLayout setEnableLoadMore(boolean enabled) { enableLoadMore = enabled; return this; }

    @Override public RefreshLayout setOnRefreshListener(OnRefreshListener l) { refreshListener = l; return this; }

    @Override public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener l) { loadMoreListener = l; return this; }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        // The refresh listener runs at once, inside autoRefresh, while in SmartRefreshLayout it
        // runs only after the header has animated open.
        begin(1);
        return true;
    }

    @Override public RefreshLayout finishRefresh() { refreshing = false; settle(0); return this; }

    @Override public RefreshLayout finishLoadMore() { loading = false; settle(0); return this; }

    private void begin(int dir) {
        settle(dir * trigger);
        if (dir > 0) {
            refreshing = true;
            if (refreshListener != null) refreshListener.onRefresh(this);
        } else {
            loading = true;
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * This stub has no header or footer view, so only the children slide, while SmartRefreshLayout
     * also shows a header or footer in the gap the pull opens.
     */
    private void settle(float y) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).animate().translationY(y).setDuration(200);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
            super.dispatchTouchEvent(e);
            return true;
        }
        float dy = e.getY() - downY;
        if (action == MotionEvent.ACTION_MOVE && pull == 0 && !refreshing && !loading && getChildCount() > 0) {
            if (dy > slop && enableRefresh && !getChildAt(0).canScrollVertically(-1)) pull = 1;
            else if (-dy > slop && enableLoadMore && !getChildAt(0).canScrollVertically(1)) pull = -1;
            if (pull != 0) {
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (pull == 0) return super.dispatchTouchEvent(e);
        float y = pull > 0 ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2;
        if (action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(y);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int dir = pull;
            pull = 0;
            if (action == MotionEvent.ACTION_UP && Math.abs(y) >= trigger) begin(dir); else settle(0);
        }
        return true;
    }
}
