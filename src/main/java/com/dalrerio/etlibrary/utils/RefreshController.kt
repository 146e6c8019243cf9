/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to a page counter and
 * reports each requested page to a callback. A refresh resets the page to 1, and a load more
 * increments it. Every request also schedules a fallback that stops both indicators after five
 * seconds, unless a newer request has started since. Load more starts disabled and must be turned
 * on through setEnableLoadMore.
 */
package com.dalrerio.etlibrary.utils

import android.util.Log
import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 *   @desc 上拉加载更多和下拉刷新的控制类
 */
class RefreshController constructor(
    private val refreshLayout: SmartRefreshLayout,
    private val isEnableRefresh: Boolean,
    private val mCallback: (Int) -> Unit) {
    /**
     * Delay in milliseconds before the fallback in callBack stops the indicators.
     */
    val delayTime = 5000L
    private var mPage = 1
    var refreshTime: Long = 0

    init {
        refreshLayout.setEnableRefresh(isEnableRefresh)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { refreshLayout ->
            mPage = 1
            callBack(mPage)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            mPage += 1
            callBack(mPage)
        }
    }

    fun callBack(i: Int) {
        val l = System.currentTimeMillis()
        refreshTime = l
        refreshLayout.postDelayed({
            Log.i("RefreshController", "callBack: ${l} ${refreshTime} ${refreshLayout.visibility == View.VISIBLE}")
            // The timestamp check skips fallbacks from older requests. For example, after a load
            // at t=1000 and a refresh at t=3000, the fallback at 6000 sees refreshTime 3000 and
            // does nothing, while the one at 8000 finishes the indicators, provided the layout is
            // visible.
            if (refreshLayout.visibility == View.VISIBLE && l == refreshTime) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }, delayTime)
        mCallback.invoke(i)
    }

    fun refresh(): RefreshController {
        if (isEnableRefresh) {
            // autoRefresh goes through the refresh listener, which resets the page and calls
            // callBack. Without refresh enabled, the same work is done directly.
            refreshLayout.autoRefresh()
        } else {
            mPage = 1
            callBack(mPage)
        }
        return this
    }

    /**
     * Overrides the counter, so the next load more requests mPage + 1.
     */
    fun setPage(mPage: Int) {
        this.mPage = mPage
    }

    /****
     * 设置是否可以上拉加载更多
     * **/
    fun setEnableLoadMore(enable:Boolean) {
        refreshLayout.setEnableLoadMore(enable)
    }
}
