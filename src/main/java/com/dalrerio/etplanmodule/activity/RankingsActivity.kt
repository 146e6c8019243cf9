/*
 * Shows a rankings screen with static content only. initView fills the included empty-state view
 * with a ranking image and message, applies the typeface to the heading and shows the current date
 * through formatDate. The only listener finishes the activity from the back button.
 */
package com.dalrerio.etplanmodule.activity

import android.view.View
import app.binding.ActivityRankingsBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.utils.formatDate
import com.dalrerio.etlibrary.utils.getDataYearMouthDay

class RankingsActivity : BaseActivity() {
    private lateinit var mBinding: ActivityRankingsBinding

    override fun isUseBlackText(): Boolean = false

    /**
     * Assigned first because initView and addListeners both read the binding.
     */
    override fun getContentView(): View {
        mBinding = ActivityRankingsBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    private fun addListeners() {
        setMultipleClick(mBinding.imageBlackBtn) {
            when (it) {
                mBinding.imageBlackBtn -> finish()
            }
        }
    }

    private fun initView() {
        mBinding.includedNoData.noDataIv.setImageResource(R.mipmap.no_data_ranking)
        mBinding.includedNoData.noDataTv.text = getString(R.string.no_ranking)
        setTextTypeface(this, mBinding.tvRanking)
        mBinding.tvYear.text = formatDate(getDataYearMouthDay())
    }

    override fun isUseFullScreenMode(): Boolean = true
}
