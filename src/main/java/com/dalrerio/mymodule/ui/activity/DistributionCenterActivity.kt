/*
 * Shows a distribution center screen with two alternative layouts: one lists the requirements for
 * becoming a distributor, the other shows a distributor's wallet figures. getContentView inflates
 * the binding, fills the fixed texts of the requirements layout and registers the click handlers.
 * onResume runs initView, which shows a loading dialog and requests the user info. The user info
 * observer then picks one layout and starts either the target query or the wallet stats query, and
 * each observer fills its layout from its response. Every response is handled the same way:
 * success fills views, code 401 posts an event on RxBus, and anything else toasts the message.
 */
package com.dalrerio.mymodule.ui.activity

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.PDFWebViewActivity
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpActivity
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.saveUserData
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.DistProtocolBean
import com.dalrerio.etlibrary.model.UserInfoData
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.mymodule.model.DistributionCenterBean
import com.dalrerio.mymodule.model.DistributorTargetBean
import com.google.gson.Gson
import app.ui.binding.DistributionCenterBinding
import dialog.WithdrawRuleDialog
import org.json.JSONObject
import app.distribution.DistributionViewModel

/**
 * The four observers registered in initViewModel drive all screen updates; initView only starts
 * the chain by asking for the user info.
 */
class DistributionCenterActivity : BaseActivity() {

    /**
     * Holds the most recently created instance, which getContentView sets and onDestroy clears.
     * getInstance returns null until an instance has inflated its layout, and after it is destroyed.
     */
    companion object {
        private var instance: DistributionCenterActivity? = null
        fun getInstance(): DistributionCenterActivity? {
            return instance
        }
    }

    /**
     * Assigned in getContentView, which runs before initView, addListeners or any observer touches
     * it, so reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DistributionCenterBinding
    /**
     * Starts at 0, so tapping the withdraw button before the wallet stats arrive shows the
     * insufficient-times toast instead of starting a withdrawal.
     */
    var remainWithdrawNum = 0

    override fun isUseFullScreenMode(): Boolean {
        return true
    }

    override fun isUseBlackText(): Boolean {
        return false
    }

    /**
     * Lazily created with the activity as owner, so the first use in initViewModel or initView
     * creates it and later calls reuse the same instance.
     */
    val dataViewModel = lazy { ViewModelProvider(this).get(DistributionViewModel::class.java) }
    /**
     * Holds an empty default bean until the wallet stats arrive; the withdrawal rules dialog reads
     * it, so opening that dialog early passes the default values.
     */
    var distributionCenterBean = DistributionCenterBean()
    /**
     * Copied from the wallet stats response together with canWithdrawAmt below.
     */
    var withdrawnAmt = ""
    var canWithdrawAmt = ""
    /**
     * Runs on every onResume, so the user info and the layout choice are refreshed each time the
     * screen returns to the foreground.
     */
    fun initView() {
        // Dismissed by the getUserInfoResult observer once the response arrives.
        showLoadingDialog()
        dataViewModel.value.getUserInfo()

        // Only the distributor layout is labelled here; the requirements layout gets its texts
        // once in getContentView.
        mBinding.includedData.let {
            it.includedTitleHead.tvTitle.text = getString(R.string.distribution_center)
            it.includedTitleHead.imageBlack.setImageResource(R.mipmap.black_w)

            setTextTypeface(this, it.tvNumber)
            it.includedInvite1.tvTitle.text = getString(R.string.my_invite)
            it.includedInvite1.tvDesc.text = getString(R.string.with_team)
            it.includedInvite1.tvGoNow.text = getString(R.string.Go_now)
            it.includedInvite2.tvTitle.text = getString(R.string.Invitefriends)
            it.includedInvite2.tvDesc.text = getString(R.string.Invitefriends_ts)
            it.includedInvite2.tvGoNow.text = getString(R.string.Go_now)
            it.includedInvite2.ivIcon.setImageResource(R.mipmap.ys_y1)
            it.includedInvite3.tvTitle.text = getString(R.string.Withdrawal_Details)
            it.includedInvite3.tvDesc.text = getString(R.string.clear_accounting)
            it.includedInvite3.tvGoNow.text = getString(R.string.Go_now)
            it.includedInvite3.ivIcon.setImageResource(R.mipmap.ys_y1)
            // The fourth card uses its own background, icon and button style, while the other
            // three keep the layout defaults apart from their icons.
            it.includedInvite4.tvTitle.text = getString(R.string.Making_money_strategy)
            it.includedInvite4.tvDesc.text = getString(R.string.Rule_description)
            it.includedInvite4.tvGoNow.text = getString(R.string.Go_now)
            it.includedInvite4.layoutBg.setBackgroundResource(R.mipmap.ys_n_bg)
            it.includedInvite4.ivIcon.setImageResource(R.mipmap.ys_n)
            it.includedInvite4.tvGoNow.setBackgroundResource(R.drawable.r17_b1_ffffff)
            it.includedInvite4.tvGoNow.setTextColor(Color.parseColor("#ffffff"))
        }


        // 监听 ScrollView 的滑动
        setupScrollListener()
    }

    /**
     * Called from getContentView right after the binding is inflated, so the handler is registered
     * once per instance even though initView runs on every resume.
     */
    fun addListeners() {
        setMultipleClick(
            mBinding.includedNoData.includedTitleHead.imageBlack,
            mBinding.includedData.includedTitleHead.imageBlack,
            mBinding.includedNoData.includedTitleHead.tvRight,
            mBinding.includedData.includedInvite3.tvGoNow,
            mBinding.includedData.includedInvite1.tvGoNow,
            mBinding.includedNoData.tvMy,
            mBinding.includedData.includedInvite4.tvGoNow,
            mBinding.includedData.includedInvite2.tvGoNow,
            mBinding.includedData.tvNowGet,
            mBinding.includedNoData.tvNowInvder,
            mBinding.includedNoData.includedrelayout4.tvGoTo,
            mBinding.includedData.tvTimes
        ) {
            // The tapped view is matched by reference against the bound views, so each branch
            // belongs to exactly one of the registered views.
            when (it) {
                mBinding.includedNoData.includedTitleHead.imageBlack -> {
                    finish()
                }
                mBinding.includedData.includedTitleHead.imageBlack -> {
                    finish()
                }
                mBinding.includedNoData.includedrelayout4.tvGoTo -> {
                    // The retake button is visible only while the exam card shows a failed exam,
                    // and passes type 1 to the question screen.
                    jumpToTarget(this, AnswerQuestionsActivity::class.java, hashMapOf("type" to 1))
                }
                mBinding.includedNoData.tvNowInvder -> {
                    // The target is named by a class-name string, so it is resolved only at run
                    // time; this screen then closes.
                    jumpActivity(this, "com.dalrerio.exammodule.ui.activity.ETChallengeActivity")
                    finish()
                }
                mBinding.includedNoData.tvMy -> {
                    jumpToTarget(this, MyInviteActivity::class.java)
                }
                mBinding.includedNoData.includedTitleHead.tvRight -> {
                    // The loading dialog is dismissed by the distProtocolResult observer, which
                    // opens the rules PDF on success.
                    showLoadingDialog()
                    commonViewModel.value.distProtocol()
                }
                mBinding.includedData.includedInvite3.tvGoNow -> {
                    jumpToTarget(this, WithdrawalDetailsActivity::class.java)
                }
                mBinding.includedData.includedInvite1.tvGoNow -> {
                    jumpToTarget(this, MyInviteActivity::class.java)
                }
                mBinding.includedData.includedInvite4.tvGoNow -> {
                    jumpToTarget(this, MakingMoneyActivity::class.java)
                }
                mBinding.includedData.includedInvite2.tvGoNow -> {
                    jumpToTarget(this, InviteFriendsActivity::class.java)
                }
                mBinding.includedData.tvNowGet -> {
                    // The button is visible only when the withdrawable amount is above zero, and
                    // it also needs monthly withdrawals left; the result arrives in
                    // checkPendingWithdrawResult.
                    if (remainWithdrawNum > 0) {
                        showLoadingDialog()
                        dataViewModel.value.checkPendingWithdrawOrder()
                    } else {
                        showToast(getString(R.string.Insufficient_times))
                    }
                }
                mBinding.includedData.tvTimes -> {
                    //查看提现规则
                    WithdrawRuleDialog(
                        this,
                        distributionCenterBean.withdrawNum,
                        distributionCenterBean.withdrawFreeNum,
                        " " + distributionCenterBean.withdrawFee + "% "
                    ).show(supportFragmentManager, "")
                }
            }
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so results are delivered only while the
     * screen is at least started.
     */
    override fun initViewModel() {
        super.initViewModel()

        // 获取用户信息
        dataViewModel.value.getUserInfoResult.observe(this) {
            dismissLoadingDialog()
            if (it != null) {
                // The result is serialized back to JSON and parsed twice: once as BaseResponse for
                // isSuccess, code and msg, and once for the data field, which is then parsed into
                // the concrete bean.
                val ret = Gson().toJson(it)
                val gson = Gson()
                val base = gson.fromJson(ret, BaseResponse::class.java)
                val data = JSONObject(ret).optString("data")

                if (base.isSuccess) {
                    val info = gson.fromJson(data, UserInfoData::class.java)
                    // Persists the freshly fetched user info before the layout decision.
                    info.saveUserData()

                    // Only a distStatus of "0" shows the requirements layout; any other value,
                    // null included, shows the wallet layout.
                    if (info.distStatus == "0") {
                        // The loading dialog is already closed at this point, so the target query
                        // runs without one; its observer still calls dismissLoadingDialog.
                        dataViewModel.value.loadTarget()
                        mBinding.includedNoData.root.visible()
                        mBinding.includedData.root.gone()
                    } else {
                        dataViewModel.value.loadWithdrawStatsInfo()
                        mBinding.includedNoData.root.gone()
                        mBinding.includedData.root.visible()
                    }


                } else if (base.code == 401) {
                    // Code 401 builds an event of type 1 with the server message (or an empty
                    // string) and sends it on RxBus under code 100 for a subscriber elsewhere to
                    // handle.
                    val rxbusUpDatabean = RxbusUpDatabean()
                    rxbusUpDatabean.type = 1
                    rxbusUpDatabean.str = base.msg ?: ""
                    RxBus.get().send(100, rxbusUpDatabean)
                } else {
                    base.msg.toast(this)
                }
            }
        }

        // 分销中心钱包信息
        dataViewModel.value.withdrawStatsResult.observe(this) {
            dismissLoadingDialog()
            if (null != it) {
                val ret = Gson().toJson(it)


                val gson = Gson()
                val base = gson.fromJson(ret, BaseResponse::class.java)
                val data = JSONObject(ret).optString("data")

                if (base.isSuccess) {
                    val bean: DistributionCenterBean =
                        gson.fromJson(data, DistributionCenterBean::class.java)
                            ?: return@observe
                    distributionCenterBean = bean

                    mBinding.includedData.tvCanWithdraw.text = bean.canWithdrawAmt
                    if (bean.canWithdrawAmt.toDouble() > 0) {
                        mBinding.includedData.tvNowGet.visible()
                    } else {
                        mBinding.includedData.tvNowGet.gone()
                    }
                    mBinding.includedData.tvPendingEntry.text = bean.pendingEntryAmt


                    mBinding.includedData.tvWithdrawn.text = bean.withdrawnAmt
                    mBinding.includedData.tvWithdrawing.text = bean.withdrawingAmt
                    withdrawnAmt = bean.withdrawnAmt
                    canWithdrawAmt = bean.canWithdrawAmt
                    // This count gates the withdraw click; for example "3" becomes 3 and allows a
                    // withdrawal check, "0" blocks it with a toast.
                    remainWithdrawNum = bean.remainWithdrawNumMonth.toInt()
                    // The raw count string is shown with the times suffix, for example "3"
                    // followed by the localized times text.
                    mBinding.includedData.tvTimes.text = bean.remainWithdrawNumMonth + getString(R.string.times)
                    mBinding.includedData.tvNumber.text =
                        getString(R.string.Free_withdrawals) + " " + bean.withdrawFreeNum

                } else if (base.code == 401) {
                    val rxbusUpDatabean = RxbusUpDatabean()
                    rxbusUpDatabean.type = 1
                    rxbusUpDatabean.str = base.msg ?: ""
                    RxBus.get().send(100, rxbusUpDatabean)
                } else {
                    base.msg.toast(this@DistributionCenterActivity)
                }
            }
        }

        //查询目标
        dataViewModel.value.targetResult.observe(this) {
            dismissLoadingDialog()
            if (null != it) {
                val ret = Gson().toJson(it)


                val gson = Gson()
                val base = gson.fromJson(ret, BaseResponse::class.java)
                val data = JSONObject(ret).optString("data")

                if (base.isSuccess) {
                    val bean: DistributorTargetBean =
                        (gson.fromJson(data, DistributorTargetBean::class.java))
                            ?: return@observe

                    mBinding.includedNoData.let {
                        // A tradeReachEnable of "0" hides both trade cards together; any other
                        // value shows them and puts the target amount into both descriptions after
                        // a dollar sign, for example "$100".
                        if (bean.tradeReachEnable == "0") {
                            //真实交易达标处于停用状态，整个卡片去除
                            it.includedrelayout1.root.gone()
                            it.includedrelayout2.root.gone()
                        } else {
                            it.includedrelayout1.root.visible()
                            it.includedrelayout2.root.visible()
                            it.includedrelayout1.tvDesc.text =
                                getString(R.string.make_deal) + "$" + bean.tradeReachTarget + getString(R.string.make_deal_ts)
                            it.includedrelayout2.tvDesc.text =
                                getString(R.string.make_deal_tread) + "$" + bean.tradeReachTarget + getString(R.string.make_deal_tread_ts)

                            // For each requirement card, a pass flag of "0" selects the failed
                            // text, color and background; any other value selects the passed
                            // styling.
                            if (bean.tradeReachRegPass == "0") {
                                //未通过
                                it.includedrelayout1.tvResult.text = getString(R.string.Not_Registered)
                                it.includedrelayout1.tvStatus.text = getString(R.string.Failed)
                                it.includedrelayout1.tvStatus.setTextColor(Color.parseColor("#FE5C6B"))
                                it.includedrelayout1.tvStatus.setBackgroundResource(R.drawable.r10_1afe5c6b_tr_bl)
                            } else {
                                it.includedrelayout1.tvResult.text = getString(R.string.Already_registered)
                                it.includedrelayout1.tvStatus.text = getString(R.string.Passed)
                                it.includedrelayout1.tvStatus.setTextColor(Color.parseColor("#07C9B6"))
                                it.includedrelayout1.tvStatus.setBackgroundResource(R.drawable.r10_07c9b6_tr_bl)
                            }


                            if (bean.tradeReachTradePass == "0") {
                                it.includedrelayout2.tvResult.text = getString(R.string.Not_Traded)
                                it.includedrelayout2.tvStatus.text = getString(R.string.Failed)
                                it.includedrelayout2.tvStatus.setTextColor(Color.parseColor("#FE5C6B"))
                                it.includedrelayout2.tvStatus.setBackgroundResource(R.drawable.r10_1afe5c6b_tr_bl)
                            } else {
                                it.includedrelayout2.tvResult.text = getString(R.string.Traded)
                                it.includedrelayout2.tvStatus.text = getString(R.string.Passed)
                                it.includedrelayout2.tvStatus.setTextColor(Color.parseColor("#07C9B6"))
                                it.includedrelayout2.tvStatus.setBackgroundResource(R.drawable.r10_07c9b6_tr_bl)
                            }

                        }

                        // The third card shows the amount requirement and the reached amount with
                        // a dollar prefix, hidden when amtReachEnable is "0".
                        if (bean.amtReachEnable == "0") {
                            it.includedrelayout3.root.gone()
                        } else {
                            it.includedrelayout3.root.visible()
                            it.includedrelayout3.tvDesc.text = getString(R.string.requirements)
                            it.includedrelayout3.tvResult.text = "$" + bean.amtReachResult
                            if (bean.amtReachPass == "0") {
                                it.includedrelayout3.tvStatus.text = getString(R.string.Failed)
                                it.includedrelayout3.tvStatus.setTextColor(Color.parseColor("#FE5C6B"))
                                it.includedrelayout3.tvStatus.setBackgroundResource(R.drawable.r10_1afe5c6b_tr_bl)

                            } else {
                                it.includedrelayout3.tvStatus.text = getString(R.string.Passed)
                                it.includedrelayout3.tvStatus.setTextColor(Color.parseColor("#07C9B6"))
                                it.includedrelayout3.tvStatus.setBackgroundResource(R.drawable.r10_07c9b6_tr_bl)

                            }
                        }
                        // The exam card shows the pass score in its description and the user's
                        // result; the retake button appears only when examPass is "0".
                        if (bean.examEnable == "0") {
                            it.includedrelayout4.root.gone()
                        } else {
                            it.includedrelayout4.root.visible()
                            it.includedrelayout4.tvDesc.text =
                                getString(R.string.examination_score) + bean.examPassScore + getString(
                                    R.string.examination_score_ts
                                )

                            // examResult is converted with toString, so it is shown as is without
                            // formatting.
                            it.includedrelayout4.tvResult.text = bean.examResult.toString()
                            if (bean.examPass == "0") {
                                it.includedrelayout4.tvGoTo.visible()
                                it.includedrelayout4.tvStatus.text = getString(R.string.Failed)
                                it.includedrelayout4.tvStatus.setTextColor(Color.parseColor("#FE5C6B"))
                                it.includedrelayout4.tvStatus.setBackgroundResource(R.drawable.r10_1afe5c6b_tr_bl)

                            } else {
                                it.includedrelayout4.tvGoTo.gone()
                                it.includedrelayout4.tvStatus.text = getString(R.string.Passed)
                                it.includedrelayout4.tvStatus.setTextColor(Color.parseColor("#07C9B6"))
                                it.includedrelayout4.tvStatus.setBackgroundResource(R.drawable.r10_07c9b6_tr_bl)

                            }
                        }

                    }


                } else if (base.code == 401) {
                    val rxbusUpDatabean = RxbusUpDatabean()
                    rxbusUpDatabean.type = 1
                    rxbusUpDatabean.str = base.msg ?: ""
                    RxBus.get().send(100, rxbusUpDatabean)
                } else {
                    base.msg.toast(this@DistributionCenterActivity)
                }
            }
        }

        //分销须知
        commonViewModel.value.distProtocolResult.observe(this) {
            dismissLoadingDialog()

            if (null != it) {
                val ret = Gson().toJson(it)


                val gson = Gson()
                val base = gson.fromJson(ret, BaseResponse::class.java)
                val data = JSONObject(ret).optString("data")

                if (base.isSuccess) {
                    // A successful response opens the protocol URL in the PDF web view with the
                    // rule string as its title.
                    val bean: DistProtocolBean =
                        (gson.fromJson(data, DistProtocolBean::class.java))
                            ?: return@observe

                    //打开pdf
                    jumpToTarget(
                        this,
                        PDFWebViewActivity::class.java,
                        hashMapOf(
                            "url" to bean.distProtocol,
                            "title" to this@DistributionCenterActivity.getString(R.string.rule)
                        )
                    )

                } else if (base.code == 401) {
                    val rxbusUpDatabean = RxbusUpDatabean()
                    rxbusUpDatabean.type = 1
                    rxbusUpDatabean.str = base.msg ?: ""
                    RxBus.get().send(100, rxbusUpDatabean)
                } else {
                    base.msg.toast(this@DistributionCenterActivity)
                }
            }
        }

        //提现申请
        dataViewModel.value.checkPendingWithdrawResult.observe(this) {
            dismissLoadingDialog()
            if (null != it) {
                if (it.isSuccess) {
                    jumpToTarget(this, WalletActivity::class.java)
                } else {
                    it.msg?.toast(this)
                }
            }
        }


    }

    /**
     * Resuming re-runs initView, which resets the card labels, repeats the user info request and
     * registers the scroll listener again.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    override fun onDestroy() {
        // Clears the shared reference only if it still points to this instance, so destroying an
        // older instance does not drop a newer one that replaced it.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }


    override fun getContentView(): View {
        // The binding and the static instance are set before anything else, because addListeners
        // and the later lifecycle calls all read mBinding.
        mBinding = DistributionCenterBinding.inflate(layoutInflater)
        instance = this

        mBinding.includedNoData.let {
            it.includedTitleHead.tvTitle.text = getString(R.string.distribution_center)
            it.includedTitleHead.imageBlack.setImageResource(R.mipmap.black_w)
            it.includedTitleHead.tvRight.text = getString(R.string.rule)

            it.layoutBeDistributing.tvGroup.text = getString(R.string.Becoming_distributor)
            it.layoutStartDistributing.tvGroup.text = getString(R.string.Becoming_a_distributor)

            it.layoutGetMoney.ivIcon.setImageResource(R.mipmap.icon1)
            it.layoutGoing.ivIcon.setImageResource(R.mipmap.icon2)
            it.layoutTheExam.ivIcon.setImageResource(R.mipmap.icon3)

            it.layoutGetMoney.tvName.text = getString(R.string.get_money)
            it.layoutGoing.tvName.text = getString(R.string.Invite_friends)
            it.layoutTheExam.tvName.text = getString(R.string.the_exam)
        }

        addListeners()
        return mBinding.root
    }



    // 设置滚动监听器并动态更改透明度
    fun setupScrollListener() {
        // The listener sits only on the scroll view of the requirements layout; the distributor
        // layout's toolbar does not react to scrolling.
        mBinding.includedNoData.ssv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->


            val maxScroll = 200f // 滑动 200 后透明度为 1.0

            // 计算透明度值，范围从0.0到1.0
            val alpha = (scrollY / maxScroll).coerceAtMost(1f)
            val color = ContextCompat.getColor(this@DistributionCenterActivity, R.color.white)
            val transparentColor = ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
            // 设置 toolBarParent 的透明度


            mBinding.includedNoData.toolBarParent.setBackgroundColor(transparentColor)
            // Past 80 pixels, when the toolbar is 40 percent opaque, the status bar switches to
            // dark icons and the back icon, title and rule text switch to dark; below 80 they
            // revert to the light style.
            if (scrollY >= 80) {
                // A new insets controller is created on each scroll event; it only toggles the
                // status bar icon appearance on this window.
                val mControl = WindowInsetsControllerCompat(window, window.decorView)
                mControl.isAppearanceLightStatusBars = true
                mBinding.includedNoData.includedTitleHead.imageBlack.setImageResource(R.mipmap.back_h_l)
                mBinding.includedNoData.includedTitleHead.tvTitle.setTextColor(Color.parseColor("#333333"))
                mBinding.includedNoData.includedTitleHead.tvRight.setTextColor(Color.parseColor("#333333"))
            } else {
                val mControl = WindowInsetsControllerCompat(window, window.decorView)
                mControl.isAppearanceLightStatusBars = false
                mBinding.includedNoData.includedTitleHead.imageBlack.setImageResource(R.mipmap.black_w)
                mBinding.includedNoData.includedTitleHead.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                mBinding.includedNoData.includedTitleHead.tvRight.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

}
