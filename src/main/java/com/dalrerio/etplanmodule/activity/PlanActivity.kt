/*
 * Shows a plan screen whose layout depends on the integer "type" extra of the launching intent.
 * getContentView inflates the binding, and initView then picks a section, title and background and
 * fills a two-column grid of six cards from parallel resource lists. addListeners then wires the
 * back button and the two start buttons, which open AccountRegistrationActivity through
 * checkIsLogin.
 */
package com.dalrerio.etplanmodule.activity

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityPlanBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.ext.checkIsLogin
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.PlanGridBean
import com.dalrerio.etlibrary.utils.CommonMarginDecoration

class PlanActivity : BaseActivity() {
    private lateinit var mBinding: ActivityPlanBinding

    /**
     * Cleared before refilling in initView, so it holds exactly one card per entry of bgImages.
     */
    private var plans = ArrayList<PlanGridBean>()
    /**
     * Stays -1 when the extra is absent, and that value takes the non-zero branch of initView.
     */
    private var planType: Int = -1
    private var adapter = CommonListAdapter<PlanGridBean>(PlanItemBinder)


    /**
     * Parallel to titles and contents: card i takes the entry at index i of each list. The three
     * lists must keep the same length and order, or initView throws IndexOutOfBoundsException.
     */
    private val bgImages = listOf(
        R.mipmap.ht_bg1,
        R.mipmap.ht_bg2,
        R.mipmap.ht_bg3,
        R.mipmap.ht_bg4,
        R.mipmap.ht_bg5,
        R.mipmap.ht_bg6
    )

    private val titles = listOf(
        R.string.plan_1,
        R.string.plan_2,
        R.string.plan_3,
        R.string.plan_4,
        R.string.plan_5,
        R.string.plan_6
    )

    private val contents = listOf(
        R.string.plan_1_content,
        R.string.plan_2_content,
        R.string.plan_3_content,
        R.string.plan_4_content,
        R.string.plan_5_content,
        R.string.plan_6_content
    )

    override fun isUseBlackText(): Boolean = false

    /**
     * The binding is assigned before initView and addListeners run, since both read mBinding and
     * reading a lateinit before assignment throws.
     */
    override fun getContentView(): View {
        mBinding = ActivityPlanBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    private fun addListeners() {
        setMultipleClick(mBinding.imageBlackBtn, mBinding.tvStartEt, mBinding.tvStartBig) {
            when (it) {
                mBinding.imageBlackBtn -> finish()
                mBinding.tvStartBig, mBinding.tvStartEt -> {
                    // Both start buttons hand the same block to checkIsLogin instead of running it
                    // directly. That block opens AccountRegistrationActivity with "type" set to 0.
                    checkIsLogin(this@PlanActivity) {
                        jumpToTarget(
                            this@PlanActivity, AccountRegistrationActivity::class.java, hashMapOf("type" to 0)
                        )
                    }
                }
            }

        }
    }

    /**
     * Gets each item's view, data and position from the adapter and casts the data to
     * PlanGridBean, so the adapter must only hold PlanGridBean items.
     */
    private object PlanItemBinder : Function3<View, BaseListData, Int, Unit> {
        override fun invoke(view: View, data: BaseListData, p: Int) {
            val bean = data as PlanGridBean
        }
    }

    override fun isUseFullScreenMode(): Boolean = true

    private fun initView() {
        // Type 0 shows linDig with the medallion title and plan_big_bg. Type 1 or a missing extra
        // (-1) shows linEtPlan with the challenge title and plan_bg.
        planType = intent.getIntExtra("type", -1)
        if (planType == 0) { //大HT计划
            mBinding.linDig.visible()
            mBinding.linEtPlan.gone()
            mBinding.tvTitle.text = getString(R.string.medallion_project)
            mBinding.linRoot.setBackgroundResource(R.mipmap.plan_big_bg)
        } else { //团队HT计划
            mBinding.linDig.gone()
            mBinding.linEtPlan.visible()
            mBinding.tvTitle.text = getString(R.string.start_challe)
            mBinding.linRoot.setBackgroundResource(R.mipmap.plan_bg)
        }
        setTextTypeface(this, mBinding.tvNav)
        setTextTypeface(this, mBinding.tvNav1)
        // The resource holds HTML markup, so it is parsed into styled text.
        mBinding.tvTitle5.text = Html.fromHtml(getString(R.string.plan_et_content_ts5))
        mBinding.rvList.apply {
            layoutManager = GridLayoutManager(this@PlanActivity, 2)
            val space = resources.getDimensionPixelOffset(R.dimen.dp_34)
            addItemDecoration(CommonMarginDecoration(space, space, 2, false))
            adapter = this@PlanActivity.adapter
        }
        plans.clear()
        // For example, index 0 pairs ht_bg1 with plan_1 and plan_1_content.
        bgImages.forEachIndexed { index, i ->
            val bean = PlanGridBean()
            bean.image = i
            bean.concent = getString(contents[index])
            bean.name = getString(titles[index])
            plans.add(bean)
        }
        adapter.putData(plans)

    }

}
