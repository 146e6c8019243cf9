/*
 * Shows one shared loading popup at a time on the most recent activity and hides it either on
 * request or after eight seconds. isShowing guards both paths, so repeated showLoading calls are
 * ignored while a popup is up, and dismiss does nothing when none is shown. Each show stores its
 * timestamp in lastShowTime and schedules a check against it, so a timer left over from an earlier
 * show does not close a newer one.
 */
package unnamed

import com.dalrerio.etlibrary.utils.MyApplication
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

class LoadingManager {

    var isShowing = false
        private set
    private var popupView: LoadingPopupView? = null

    //使用伴生对象来管理单例
    companion object {
        private var lastShowTime = 0L//上次调用时间

        val instance: LoadingManager by lazy { LoadingManager() }

        @JvmName("obtainInstance")
        fun getInstance(): LoadingManager = instance
    }


    /**
     * 隐藏
     */
    fun dismiss() {
        if (isShowing) {
            isShowing = false
            popupView?.dismiss()
            // Dropping the reference makes the next showLoading build a fresh popup.
            popupView = null
        }
    }

    fun showLoading(hint: String = "") {
        if (!isShowing) {

            isShowing = true

            createPopup(hint)

            if (popupView?.isShow == false)
                popupView?.show()

            //延迟时间
            val delay = 8000
            //保持一个当前的时间戳
            val currentTime = System.currentTimeMillis()
            lastShowTime = currentTime
            popupView?.postDelayed(
                {
                    dismissIfStale(
                        currentTime
                    )
                },
                delay.toLong()
            )
        }
    }

    /**
     * 如果在一段时间后还没有被关闭则进行强制关闭, 这里主要处理2个逻辑
     * @param requestTag 请求标签, 也就是发起请求时的时间戳. 如果当前请求为以发起请求, 则强制关闭
     */
    private fun dismissIfStale(requestTag: Long) {
        //首先要保证有调用show, 其次如果发起请求后进行了请求切换, 则仍然不要进行之前请求的延迟关闭处理
        if (isShowing && lastShowTime == requestTag) {
            dismiss()
        }
    }


    /**
     * 创建popup
     */
    private fun createPopup(hint: String) {

        // Built on the last activity held by MyApplication; touching outside and pressing back are
        // both turned off, so it closes through dismiss, either called directly or by the timeout.
        popupView = XPopup.Builder(MyApplication.getLastActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(true)
            .asLoading(hint) as LoadingPopupView
    }
}
