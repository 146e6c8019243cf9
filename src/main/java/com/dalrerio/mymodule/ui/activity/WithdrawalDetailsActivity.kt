/*
 * Shows withdrawal totals above a tabbed pager with one list page per settle status.
 * getContentView builds the views and links the ViewPager2 adapter to the TabLayout, and both read
 * states and titles by page position. initViewModel observes the stats result and then requests
 * it; the observer writes into mBinding, so getContentView has to have run first.
 */
package com.dalrerio.mymodule.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.distribution.DistributionViewModel
import app.mine.WithdrawalDetailsFragment
import app.ui.binding.WithdrawalDetailsBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator

//提现明细: one page per settle status ("" all, "0" withdrawing, "1" withdrawn, "2" failed)
class WithdrawalDetailsActivity : BaseActivity() {

    private lateinit var mBinding: WithdrawalDetailsBinding
    /**
     * Lazy, so ViewModelProvider runs on first use, when the activity already exists; the view
     * model is scoped to this activity.
     */
    private val viewModel: DistributionViewModel by lazy {
        ViewModelProvider(this)[DistributionViewModel::class.java]
    }
    /**
     * Parallel to titles: index i of both arrays describes page i. getItemCount uses states.size,
     * so both arrays must keep the same length and order.
     */
    private val states = arrayOf("", "0", "1", "2")
    private val titles = intArrayOf(R.string.All, R.string.Withdrawing, R.string.Withdrawn, R.string.Failed)

    override fun isUseFullScreenMode(): Boolean = true
    override fun isUseBlackText(): Boolean = false

    override fun getContentView(): View {
        mBinding = WithdrawalDetailsBinding.inflate(layoutInflater)
        mBinding.includedTitleHead.tvTitle.text = getString(R.string.Withdrawal_Details)
        mBinding.includedTitleHead.imageBlack.setImageResource(R.mipmap.black_w)
        mBinding.includedTitleHead.imageBlack.setOnClickListener { finish() }
        mBinding.tvTitle.text = getString(R.string.Cumulative_withdrawal)
        mBinding.pagerVp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = states.size
            // Each page gets its own fragment for its status; for example, position 2 passes "1".
            override fun createFragment(position: Int): Fragment = WithdrawalDetailsFragment(states[position])
        }
        TabLayoutMediator(mBinding.pagerTabhome, mBinding.pagerVp) { tab, position ->
            tab.text = getString(titles[position])
        }.attach()
        return mBinding.root
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.withdrawStatsResult.observe(this) {
            // A null result or null data is skipped, and the earlier text stays in place.
            val bean = it?.data ?: return@observe
            mBinding.tvMoney.text = bean.withdrawnAmt
            mBinding.tvTs.text = getString(R.string.Withdrawing) + " " + bean.withdrawingAmt
        }
        // Called after the observer is registered, so the loaded result reaches it.
        viewModel.loadWithdrawStatsInfo()
    }
}
