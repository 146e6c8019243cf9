/*
 * Runs a two-tab invite screen whose tabs show two InviteListFragment pages in a ViewPager2.
 * Swiping is turned off, so the tab labels are the only way to change pages. Each tab click also
 * swaps which label has the highlight background and which marker image is visible. The companion
 * keeps a static reference to the newest instance. Through it, outside code can call
 * setDirectCount and setTeamCount to replace the "(0)" placeholders with real counts.
 */
package com.dalrerio.mymodule.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mine.InviteListFragment
import app.ui.binding.MyInviteBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.ext.invisible
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.visible

class MyInviteActivity : BaseActivity() {
    private lateinit var binding: MyInviteBinding
    /**
     * Both fragments are built once with the activity, and the adapter hands out these same
     * instances. Position 0, built with "1", belongs to the tvQuotes tab, and position 1, built
     * with "0", belongs to tvCalendar.
     */
    private val fragments = arrayListOf(InviteListFragment("1"), InviteListFragment("0"))

    companion object {
        // Most recently created instance of this screen
        private var currentInstance: MyInviteActivity? = null
        // Returns whichever instance last ran initView, or null if none has or it was destroyed.
        fun getInstance(): MyInviteActivity? {
            return currentInstance
        }
    }

    /**
     * Overwrites the label in place, so a call with "5" shows the Direct string followed by "(5)".
     * It reads the lateinit binding, so calling it before getContentView has run throws.
     */
    fun setDirectCount(myNumber: String) {
        binding.tvQuotes.text = "${getString(R.string.Direct)}($myNumber)"
    }

    fun setTeamCount(teamNumber: String) {
        binding.tvCalendar.text = "${getString(R.string.team)}($teamNumber)"
    }

    /**
     * Declared inner so it can read the activity's fragments list, so item count and positions
     * always match that list.
     */
    inner class FragmentAdapter(fgt: BaseActivity) : FragmentStateAdapter(fgt) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    fun addListeners() {
        setMultipleClick(binding.includedTitleHead.imageBlack,
            binding.tvQuotes, binding.tvCalendar) {
            when (it) {
                binding.includedTitleHead.imageBlack -> {
                    finish()
                }
                binding.tvQuotes -> {
                    // A background resource of 0 clears the other tab's highlight before this tab
                    // takes it.
                    binding.tvCalendar.setBackgroundResource(0)
                    binding.tvQuotes.setBackgroundResource(R.drawable.r15_e2b24c_top_lr)
                    visible(binding.imagePreliminary)
                    invisible(binding.imageRetest)
                    binding.pagerVp.currentItem = 0
                }
                binding.tvCalendar -> {
                    binding.tvQuotes.setBackgroundResource(0)
                    binding.tvCalendar.setBackgroundResource(R.drawable.r15_e2b24c_top_lr)
                    visible(binding.imageRetest)
                    invisible(binding.imagePreliminary)
                    binding.pagerVp.currentItem = 1
                }
            }
        }
    }

    override fun isUseFullScreenMode() = true
    override fun isUseBlackText() = false

    /**
     * The identity check keeps an older instance being destroyed from clearing the reference to a
     * newer one.
     */
    override fun onDestroy() {
        if (currentInstance === this) {
            currentInstance = null
        }
        super.onDestroy()
    }

    override fun getContentView(): View {
        // The binding is set before initView and addListeners because both read the lateinit
        // property and would throw otherwise.
        binding = MyInviteBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return binding.root
    }

    fun initView() {
        currentInstance = this
        binding.includedTitleHead.tvTitle.text = getString(R.string.my_invite)
        binding.includedTitleHead.imageBlack.setBackgroundResource(R.mipmap.black_w)

        binding.pagerVp.adapter = FragmentAdapter(this)
        // A limit of 2 covers both pages, so each stays attached while the other is shown.
        binding.pagerVp.offscreenPageLimit = 2
        binding.pagerVp.isUserInputEnabled = false

        binding.tvQuotes.text = "${getString(R.string.Direct)}(0)"
        binding.tvCalendar.text = "${getString(R.string.team)}(0)"
    }
}
