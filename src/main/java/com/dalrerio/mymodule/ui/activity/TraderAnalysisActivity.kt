/*
 * Shows a titled screen with a back button and a no-data message. getContentView inflates the
 * binding, then sets the title, hides the right-hand header image and fills the no-data text. A
 * click on the back button finishes the activity.
 */
package com.dalrerio.mymodule.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.distribution.DistributionViewModel
import app.ui.binding.TraderAnalysisBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick

class TraderAnalysisActivity : BaseActivity() {
    private lateinit var binding: TraderAnalysisBinding
    /**
     * The lazy delegate defers the ViewModelProvider lookup until the property is first read.
     */
    private val viewModel by lazy { ViewModelProvider(this)[DistributionViewModel::class.java] }

    fun addListeners() {
        setMultipleClick(binding.includedTitleHead.btnBack) {
            when (it) {
                binding.includedTitleHead.btnBack -> {
                    finish()
                }
            }
        }
    }

    override fun getContentView(): View {
        binding = TraderAnalysisBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return binding.root
    }

    fun initView() {
        binding.includedTitleHead.tvTitle.text = getString(R.string.string_traders_analysis)
        binding.includedTitleHead.imageRight.gone()

        binding.includedNoData.noDataTv.text = getString(R.string.no_open)
    }

}
