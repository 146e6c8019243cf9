/*
 * Shows a full-screen challenge screen by reusing the mock-exam layout and filling it with
 * trader-specific texts, images and check marks. getContentView creates the binding and then runs
 * initView and addListeners against it. Scrolling the nested scroll view fades the top bar from
 * transparent to white and, past a fixed offset, switches the status-bar icon tone and the back
 * image. A global layout listener caps the list height at a share of the screen.
 */
package com.dalrerio.exammodule.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.databinding.LayoutEtChallengeMockExamBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.ext.visible

class ETTraderActivity : BaseActivity() {
    /**
     * Set only in getContentView; any access before that call throws.
     */
    private lateinit var mBinding: LayoutEtChallengeMockExamBinding

    override fun isUseBlackText(): Boolean {
        return false
    }

    override fun isUseFullScreenMode(): Boolean {
        return true
    }

    /**
     * Inflation must come first because initView and addListeners both read mBinding.
     */
    override fun getContentView(): View {
        mBinding = LayoutEtChallengeMockExamBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    fun initView() {
        mBinding.apply {

            mBinding.relayout1.setBackgroundResource(R.mipmap.trade_bg)
            includedBlack.imageBlack.setBackgroundResource(R.mipmap.black_w)
            tvNav.text = getString(R.string.string_challenge_trade)
            setTextTypeface(this@ETTraderActivity, tvNav)
            imageVMock.apply {
                visible(this)
                setImageResource(R.mipmap.zs_bg)
            }
            imageBg.apply {
                visible(this)
                setImageResource(R.mipmap.et_trader)

            }
            gone(linlayoutExam)
            gone(imageRightBg)
            visible(linLayout)
            visible(imageQust)
            tvTitle.text = getString(R.string.accounts_later)
            tvTitle.setTextColor(Color.parseColor("#333333"))
            gone(tvConcent)
            included1.tvContract.text = getString(R.string.profit_share)
            included2.tvContract.text = getString(R.string.trading_period)
            included3.tvContract.text = getString(R.string.account_analysis)
            included4.tvContract.text = getString(R.string.eagle_project)
            // All four rows get the same hook image, so every item shows as checked.
            included1.radioContract.setImageResource(R.mipmap.hook_y)
            included2.radioContract.setImageResource(R.mipmap.hook_y)
            included3.radioContract.setImageResource(R.mipmap.hook_y)
            included4.radioContract.setImageResource(R.mipmap.hook_y)
            tvStart.text = getString(R.string.string_start_challenge)
            tvExam.text = getString(R.string.ready_trader)
            setTextTypeface(this@ETTraderActivity, tvExam)
        }
        // 设置滚动监听器
        setupScrollListener()
        // 初始化调整
        mBinding.rvList.viewTreeObserver.addOnGlobalLayoutListener { adjustListHeight() }
        // Lets the list take part in nested scrolling inside the outer scroll view.
        mBinding.rvList.isNestedScrollingEnabled = true
    }

    fun setupScrollListener() {
        mBinding.apply {
            nesScroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
        }

    }

    /**
     * Alpha grows linearly with scrollY and stops at 1 from 200 px on; for example, scrollY 100
     * gives 0.5 and an alpha byte of 127, so the bar is half-opaque white.
     */
    private fun onScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // 计算透明度（0-1之间）
        val alpha = (scrollY / 200f).coerceAtMost(1f)
        // 获取白色并设置透明度
        val colorWithAlpha =
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(
                    this@ETTraderActivity,
                    R.color.white
                ), (alpha * 255).toInt()
            )
        mBinding.apply {
            // 设置新的背景颜色
            rlayout.setBackgroundColor(colorWithAlpha)
            // The switch at 80 is separate from the 200 px fade: at 80 the bar is 40% opaque, and
            // the status-bar icons turn dark and the dark back image is used.
            if (scrollY >= 80) {
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                includedBlack.imageBlack.setBackgroundResource(R.mipmap.back_h_l)
            } else {
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
                includedBlack.imageBlack.setBackgroundResource(R.mipmap.black_w)
            }
        }
    }

    /**
     * Estimates the list height as item count times 150 and compares it with 65% of the full
     * display height. With a 2000 px display the cap is 1300, so 8 items (1200) keep WRAP_CONTENT
     * and 9 items (1350) get a fixed 1300. With no adapter the count is 0, which gives
     * WRAP_CONTENT.
     */
    private fun adjustListHeight() {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val adapterItemCount = mBinding.rvList.adapter?.itemCount ?: 0

        // 计算列表高度百分比
        val maxHeight = (screenHeight * 0.65).toInt() // 最大高度为屏幕的 65%
        // Treated as pixels, because it is compared with heightPixels.
        val itemHeight = 150 // 估算每个项目的高度（可以根据实际情况调整）
        val calculatedHeight = adapterItemCount * itemHeight

        // 设置列表高度
        val newHeight =
            if (calculatedHeight <= maxHeight) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight

        // Without this check, requestLayout would run on every global layout pass, and each pass
        // would trigger the listener again.
        if (mBinding.rvList.layoutParams.height == newHeight) return
        mBinding.rvList.layoutParams.height = newHeight
        mBinding.rvList.requestLayout()
    }

    fun addListeners() {
        setMultipleClick(
            arrayOf(
                mBinding.tvRetest, mBinding.includedBlack.imageBlack,
                mBinding.relayout
            )
        ) {
            // Back finishes the screen and relayout opens registration; any other registered view
            // matches neither branch.
            if (it == mBinding.includedBlack.imageBlack) {
                finish()
            } else if (it == mBinding.relayout) {
                // Passes the extra "type" with value 0 to the registration screen.
                jumpToTarget(this, AccountRegistrationActivity::class.java, hashMapOf("type" to 0))
            }
        }
    }

}
