/*
 * Loading popup whose content view is resized to a 120 dp square when it is created.
 */
package com.dalrerio.etlibrary.dialogs

import android.content.Context
import android.widget.FrameLayout
import com.lxj.xpopup.impl.LoadingPopupView

class CustomLoadingPopup(
        context: Context,
        private val hint: String) : LoadingPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        //宽高
        popupImplView.layoutParams = FrameLayout.LayoutParams(dpToPx(120), dpToPx(120))
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, so positive values round to the
     * nearest pixel; density 2.75 gives 120 × 2.75 + 0.5 = 330.5, which becomes 330.
     */
    private fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale +0.5f).toInt() //四舍五入取整
    }

}
