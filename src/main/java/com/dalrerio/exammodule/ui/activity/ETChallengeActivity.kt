/*
 * Shows the user's trading accounts as two tabbed lists, lets them switch tabs, and opens account
 * registration, account analysis or an account-detail popup. getContentView builds the binding,
 * the pull-to-refresh hook and the click handlers. initView runs on every onResume and starts a
 * refresh, and the preliminaryResult observer then splits the returned accounts by acctGroup into
 * preliminaryList ("02") and retestList ("03") and picks the active tab. Tapping an account stores
 * its acctNo, shows a loading dialog and requests its detail. The detail observer closes that
 * dialog and shows either an exam popup or an account bottom sheet, and the stored acctNo also
 * decides which tab the next refresh opens on.
 */
package com.dalrerio.exammodule.ui.activity

import android.content.res.Resources
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.AccountAnalysisActivity
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.databinding.LayoutEtChallengeMockExamBinding
import com.dalrerio.etlibrary.dialogs.AccountInfoBottomDialogs
import com.dalrerio.etlibrary.dialogs.ExamMockConter
import com.dalrerio.etlibrary.ext.bindController
import com.dalrerio.etlibrary.ext.getController
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.invisible
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.ChallengeResultRequest
import com.dalrerio.etlibrary.model.PreliminaryBean
import com.dalrerio.etlibrary.model.TradingAccountDetialBean
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.google.gson.Gson
import org.json.JSONObject
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import com.lxj.xpopup.XPopup
import viewmodel.ETChallengeViewModel
import adapters.ExamListAdapter

/**
 * ET挑战(模拟考)页面.
 *
 * 该页面展示账户列表、初试/复试切换, 并跳转到账户注册与账户分析页。
 */
class ETChallengeActivity : BaseActivity() {

    /**
     * Assigned in getContentView, and every other method reads it, so none of them may run before
     * the view is built.
     */
    private lateinit var mBinding: LayoutEtChallengeMockExamBinding


    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so both
     * observers and the refresh callback talk to the same instance.
     */
    private val viewModel: ETChallengeViewModel by lazy {
        ViewModelProvider(this)[ETChallengeViewModel::class.java]
    }
    private val handler = Handler()

    /**
     * Held in a field so initView can remove this exact instance before adding it again; a fresh
     * lambda on each onResume would leave one more listener attached every time.
     */
    private val listHeightListener = ViewTreeObserver.OnGlobalLayoutListener { adjustListHeight() }
    /**
     * Set to the tapped account together with acctNo in both detail-loading adapter branches.
     */
    var selectedPreliminary: PreliminaryBean? = null


    var navigatingToRegistration = false
    /**
     * Filled only by a successful, non-empty preliminaryResult, and shown again by the tab clicks
     * in addListeners.
     */
    var preliminaryList = ArrayList<PreliminaryBean>()
    var retestList = ArrayList<PreliminaryBean>()

    /**
     * Stays empty until an account row is tapped, then holds that account's number. The refresh
     * observer uses it to pick the tab, and the exam popup receives it.
     */
    var acctNo: String = ""


    override fun getContentView(): View {
        mBinding = LayoutEtChallengeMockExamBinding.inflate(layoutInflater)
        mBinding.includedBlack.imageBlack.setBackgroundResource(R.mipmap.black_w)
        // A pull gesture calls refreshData(2), and the preliminaryResult observer calls
        // finishRefresh to end the spinner.
        mBinding.refreshLayout.bindController(true) {
            viewModel.refreshData(2)
        }
        addListeners()
        return mBinding.root
    }

    /**
     * 初始化列表、刷新与监听器.
     */
    fun initView() {
        // The registration click disables this view before navigating away, so it is re-enabled
        // here on each resume and can be tapped once more.
        mBinding.relayout.isEnabled =
            true
        // Asks the controller bound in getContentView to refresh, so the account list reloads
        // every time the screen is resumed.
        mBinding.refreshLayout.getController()?.refresh()

        mBinding.tvNav.text = getString(R.string.string_challenge)
        setTextTypeface(this, mBinding.tvNav)
        mBinding.tvTitle.text = getString(R.string.string_accounts_up)
        mBinding.tvConcent.text = getString(R.string.string_challenge_title_concent)

        mBinding.included1.tvContract.text = getString(R.string.string_accounts_up)

        mBinding.included2.tvContract.text = getString(R.string.string_trading_skills)
        mBinding.included3.tvContract.text = getString(R.string.string_account_get)
        mBinding.included4.tvContract.text =
            getString(R.string.string_advanced_applications)
        //默认选中所有项
        mBinding.included1.radioContract.setImageResource(R.mipmap.hook_y)
        mBinding.included2.radioContract.setImageResource(R.mipmap.hook_y)
        mBinding.included3.radioContract.setImageResource(R.mipmap.hook_y)
        mBinding.included4.radioContract.setImageResource(R.mipmap.hook_y)
        mBinding.tvStart.text = getString(R.string.string_start_challenge)
        mBinding.tvExam.text = getString(R.string.string_challenge)
        setTextTypeface(this, mBinding.tvExam)

        // The layout manager and adapter are set again on every resume, and the same adapter
        // instance is reused each time, so its data survives.
        mBinding.rvList.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(mBinding.rvList.context)
        mBinding.rvList.adapter = adapter

        mBinding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(listHeightListener)
        mBinding.rvList.viewTreeObserver.addOnGlobalLayoutListener(listHeightListener)

        mBinding.rvList.isNestedScrollingEnabled = true



        // The scroll listener is replaced rather than added, so calling this on each resume does
        // not stack handlers.
        setupScrollListener()
    }

    /**
     * Fades the top bar from transparent to white over the first 200 px of scroll, and switches
     * the status-bar icon style and back icon at 80 px.
     */
    private fun setupScrollListener() {//nesScroll
        mBinding.nesScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollThreshold = 200f
            val maxAlpha = 255
            // The fraction is capped at 1. At scrollY 100 it is 0.5, giving alpha 127; at scrollY
            // 300 it stays 1, giving alpha 255.
            val alphaFraction = (scrollY / scrollThreshold).coerceAtMost(1f)
            val resultAlpha = (maxAlpha * alphaFraction).toInt()
            val backgroundColor =
                ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.white), resultAlpha)

            mBinding.rlayout.setBackgroundColor(backgroundColor)

            // Past 80 px the bar is already 40% white (alpha 102), so the status-bar icons turn
            // dark and the back icon is swapped for back_h_l to stay visible; below that, the
            // light icons and black_w return.
            if (scrollY >= 80) {
                WindowInsetsControllerCompat(window,
                    window.decorView).setAppearanceLightStatusBars(true)

                mBinding.includedBlack.imageBlack.setBackgroundResource(
                    R.mipmap.back_h_l)
            } else {
                WindowInsetsControllerCompat(window,
                    window.decorView).setAppearanceLightStatusBars(false)

                mBinding.includedBlack.imageBlack.setBackgroundResource(
                    R.mipmap.black_w)
            }
        }
    }

    /**
     * Runs on every global layout of rvList. It caps the list at 65% of the physical screen
     * height, estimating rows instead of measuring them.
     */
    private fun adjustListHeight() {
        // Uses the system display metrics, so the cap follows the whole screen size and not the
        // space this layout actually has.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val itemCount = mBinding.rvList.adapter?.itemCount ?: 0

        val maxDesiredHeight = (screenHeight * 0.65).toInt()
        // Each row is assumed to be 150 px. On a 2000 px screen the cap is 1300 px: 8 items give
        // 1200 and the list wraps its content, while 9 items give 1350 and the list is fixed at
        // 1300.
        val estimatedItemHeight = 150
        val dynamicHeight = itemCount * estimatedItemHeight

        val targetHeight =
            if (dynamicHeight <= maxDesiredHeight) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                maxDesiredHeight
            }

        // Only a change is laid out again; an unconditional requestLayout here relayouts without end.
        if (mBinding.rvList.layoutParams.height == targetHeight) return
        mBinding.rvList.layoutParams.height = targetHeight
        mBinding.rvList.requestLayout()
    }

    override fun isUseBlackText() = false
    override fun isUseFullScreenMode() = true

    /**
     * 注册视图模型的观察者.
     */
    override fun initViewModel() {
        super.initViewModel()
        // Each result first ends the pull-to-refresh spinner, even a null one, and only then
        // parses the payload.
        viewModel.preliminaryResult.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            it?.let { any ->
                val gson = Gson()
                val json = gson.toJson(any)
                val baseResponse = gson.fromJson(json, BaseResponse::class.java)
                val dataStr = JSONObject(gson.toJson(any)).optString("data")
                if (baseResponse.isSuccess()) {
                    // optString gives "" when "data" is absent, and an empty JSON array arrives as
                    // "[]". Both count as no accounts and hide the exam section in the outer else.
                    if (dataStr.isNotEmpty() && dataStr != "[]") {
                        visible(mBinding.linlayoutExam)
                        // Both tabs start usable again, as an earlier refresh may have hidden or
                        // disabled one of them.
                        visible(mBinding.tvRetest)
                        mBinding.tvPreliminaryTest.isEnabled = true
                        // Both lists are rebuilt from scratch, so an account removed on the server
                        // disappears after a refresh.
                        retestList.clear()
                        preliminaryList.clear()
                        val preliminaryBeans = Gson().fromJson(dataStr,
                            Array<PreliminaryBean>::class.java)
                        ArrayList(preliminaryBeans.asList()).apply {
                            // Each bean has noun reset to 0. Beans whose acctGroup is neither "02"
                            // nor "03" go into neither list.
                            forEach {
                                it.noun = 0
                                when (it.acctGroup) {
                                    "02" -> preliminaryList.add(it)
                                    "03" -> retestList.add(it)
                                }
                            }
                        }
                        // With no account tapped yet, the retest tab is preferred. If only one
                        // list has entries, its tab is shown and the preliminary tab is disabled.
                        // If both are empty, the section is hidden.
                        if (acctNo.isEmpty()) {
                            if (preliminaryList.isEmpty() && retestList.isEmpty()) {
                                gone(mBinding.linlayoutExam)
                            } else {
                                if (preliminaryList.isEmpty()) {
                                    mBinding.tvPreliminaryTest.setBackgroundResource(0)
                                    invisible(mBinding.imagePreliminary)
                                    mBinding.tvRetest.setBackgroundResource(R.drawable.r15_e2b24c_top_lr)
                                    visible(mBinding.imageRetest)
                                    adapter.putData(retestList)
                                    mBinding.tvPreliminaryTest.isEnabled = false

                                } else if (retestList.isEmpty()) {
                                    gone(mBinding.tvRetest)
                                    mBinding.tvPreliminaryTest.setBackgroundResource(R.drawable.r15_e2b24c_top_lr)
                                    visible(mBinding.imagePreliminary)
                                    gone(mBinding.imageRetest)
                                    adapter.putData(preliminaryList)
                                    mBinding.tvPreliminaryTest.isEnabled = false
                                } else {
                                    mBinding.tvPreliminaryTest.setBackgroundResource(0)
                                    mBinding.tvRetest.setBackgroundResource(R.drawable.r15_e2b24c_top_lr)
                                    invisible(mBinding.imagePreliminary)
                                    visible(mBinding.imageRetest)
                                    adapter.putData(retestList)
                                }
                            }
                        } else {
                            // After an account was tapped, the screen returns to the preliminary
                            // tab if that account is in preliminaryList; otherwise it uses the
                            // retest tab.
                            if (preliminaryList?.any { item -> item.acctNo == acctNo } == true) {
                                if (retestList.isEmpty()) {
                                    gone(mBinding.tvRetest)
                                    mBinding.tvPreliminaryTest.setBackgroundResource(
                                        R.drawable.r15_e2b24c_top_lr)
                                    visible(mBinding.imagePreliminary)
                                    gone(mBinding.imageRetest)
                                    adapter.putData(preliminaryList)
                                    mBinding.tvPreliminaryTest.isEnabled = false
                                } else {
                                    mBinding.tvPreliminaryTest.setBackgroundResource(
                                        R.drawable.r15_e2b24c_top_lr)
                                    mBinding.tvRetest.setBackgroundResource(0)
                                    visible(mBinding.imagePreliminary)
                                    invisible(mBinding.imageRetest)
                                    adapter.putData(preliminaryList)
                                }
                            } else {
                                // With an empty preliminaryList the preliminary tab is disabled
                                // and the retest list is shown. With both lists present, the
                                // retest tab is selected and both tabs stay usable.
                                if (preliminaryList.isEmpty()) {
                                    mBinding.tvPreliminaryTest.setBackgroundResource(0)
                                    invisible(mBinding.imagePreliminary)
                                    mBinding.tvRetest.setBackgroundResource(R.drawable.r15_e2b24c_top_lr)
                                    visible(mBinding.imageRetest)
                                    adapter.putData(retestList)
                                    mBinding.tvPreliminaryTest.isEnabled = false
                                } else {
                                    mBinding.tvPreliminaryTest.setBackgroundResource(0)
                                    mBinding.tvRetest.setBackgroundResource(R.drawable.r15_e2b24c_top_lr)
                                    invisible(mBinding.imagePreliminary)
                                    visible(mBinding.imageRetest)
                                    adapter.putData(retestList)
                                }
                            }
                        }
                    } else {
                        gone(mBinding.linlayoutExam)
                    }
                } else {
                    // A 401 is not shown here; it is broadcast on RxBus with code 100, type 1 and
                    // the server message, the message defaulting to "" when null. Any other
                    // failure code only toasts the message.
                    if (baseResponse.code == 401) {
                        val rxbusUpDatabean = RxbusUpDatabean()
                        rxbusUpDatabean.type = 1
                        rxbusUpDatabean.str = baseResponse.msg ?: ""
                        RxBus.get().send(100, rxbusUpDatabean)
                    } else {
                        baseResponse.msg.toast(this)
                    }
                }
            }
        }
        // Answers the detail request started by an adapter click. Closing the loading dialog first
        // pairs it with the showLoadingDialog call made there.
        viewModel.getTradingAccountDetailResult.observe(this) {
            dismissLoadingDialog()
            it?.let { any ->
                // 作为目标类型的样例, 决定 data 的解析方式
                val defaultBean: Any = TradingAccountDetialBean()
                val gson = Gson()
                val json = gson.toJson(any)
                val baseResponse = gson.fromJson(json, BaseResponse::class.java)
                val dataStr = JSONObject(gson.toJson(any)).optString("data")

                if (baseResponse.isSuccess()) {
                    when (defaultBean) {
                        is String -> {
                            val detailsBean = dataStr as TradingAccountDetialBean
                            if (detailsBean.needExam == "1") {
                                XPopup.Builder(this@ETChallengeActivity)
                                    .dismissOnTouchOutside(true)
                                    .dismissOnBackPressed(true)
                                    .hasShadowBg(true)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(
                                        ExamMockConter(
                                            this@ETChallengeActivity,
                                            getString(R.string.exam_immediately),
                                            getString(R.string.Go_exam),
                                            acctNo,
                                            0,
                                            {}
                                        )
                                    ).show()

                            } else {
                                AccountInfoBottomDialogs(this@ETChallengeActivity,
                                    detailsBean,
                                    { str -> }).show(
                                    supportFragmentManager,
                                    "")
                            }
                        }

                        else -> {
                            // "data" is parsed as a TradingAccountDetialBean. needExam "1" opens
                            // the ExamMockConter popup for the current acctNo, which closes on an
                            // outside tap or back press. Any other value opens the account bottom
                            // sheet with the parsed bean.
                            val detailsBean =
                                Gson().fromJson(dataStr,
                                    TradingAccountDetialBean::class.java)
                            detailsBean?.let {
                                if (detailsBean.needExam == "1") {
                                    XPopup.Builder(this@ETChallengeActivity)
                                        .dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .hasShadowBg(true)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(
                                            ExamMockConter(
                                                this@ETChallengeActivity,
                                                getString(R.string.exam_immediately),
                                                getString(R.string.Go_exam),
                                                acctNo,
                                                0,
                                                {}
                                            )
                                        ).show()

                                } else {
                                    AccountInfoBottomDialogs(this@ETChallengeActivity,
                                        detailsBean,
                                        { str -> }).show(
                                        supportFragmentManager,
                                        "")
                                }
                            }
                        }
                    }
                } else {
                    // Failures are handled the same way as in preliminaryResult: a 401 goes to
                    // RxBus event 100, and anything else is toasted.
                    if (baseResponse.code == 401) {
                        val rxbusUpDatabean = RxbusUpDatabean()
                        rxbusUpDatabean.type = 1
                        rxbusUpDatabean.str = baseResponse.msg ?: ""
                        RxBus.get().send(100, rxbusUpDatabean)
                    } else {
                        baseResponse.msg.toast(this)
                    }
                }
            }
        }
    }

    /**
     * Rebuilding the view here makes returning from registration or analysis reload the accounts
     * and re-enable the registration entry.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    /**
     * 绑定点击事件.
     */
    fun addListeners() {
        // One handler serves all four views and dispatches by comparing the clicked view's
        // identity.
        setMultipleClick(
            mBinding.tvPreliminaryTest,
            mBinding.tvRetest,
            mBinding.includedBlack.imageBlack,
            mBinding.relayout
        ) {
            when (it) {
                mBinding.includedBlack.imageBlack -> finish()
                mBinding.relayout -> {
                    // The entry is disabled at once, so a second quick tap cannot open
                    // registration twice before this screen resumes.
                    navigatingToRegistration = true
                    mBinding.relayout.isEnabled = false
                    jumpToTarget(this, AccountRegistrationActivity::class.java,
                        hashMapOf(Pair("type", 0)))
                }

                mBinding.tvPreliminaryTest -> {
                    // A tab click only swaps the adapter data and the highlight. It does not
                    // refresh, so it shows whatever the last response filled in.
                    adapter.putData(preliminaryList)
                    mBinding.tvRetest.setBackgroundResource(0)
                    mBinding.tvPreliminaryTest.setBackgroundResource(R.drawable.r15_e2b24c_top_lr)
                    visible(mBinding.imagePreliminary)
                    invisible(mBinding.imageRetest)
                }

                mBinding.tvRetest -> {
                    adapter.putData(retestList)
                    mBinding.tvPreliminaryTest.setBackgroundResource(0)
                    mBinding.tvRetest.setBackgroundResource(R.drawable.r15_e2b24c_top_lr)
                    visible(mBinding.imageRetest)
                    invisible(mBinding.imagePreliminary)
                }
            }
        }
    }

    /**
     * 适配器: 账户列表.
     */
    private val adapter = ExamListAdapter { view, data, position ->
        val preliminaryBean = data as PreliminaryBean
        when (view.id) {
            // Both the account-info and includedOne views load the detail in the same way: acctNo
            // and selectedPreliminary are stored first, so the popup and the next refresh refer to
            // this account.
            R.id.linAccountInfo -> {
                showLoadingDialog()
                acctNo = preliminaryBean.acctNo
                selectedPreliminary = preliminaryBean
                viewModel.getTradingAccountDetail(
                    ChallengeResultRequest(acctNo)
                )
            }

            // Only opens the analysis screen with the account number under "account". It does not
            // change acctNo or the selection.
            R.id.linAccount -> {
                jumpToTarget(
                    this, AccountAnalysisActivity::class.java,
                    hashMapOf(Pair("account", preliminaryBean.acctNo)),
                )
            }

            R.id.includedOne -> {
                showLoadingDialog()
                selectedPreliminary = preliminaryBean
                acctNo = preliminaryBean.acctNo
                viewModel.getTradingAccountDetail(
                    ChallengeResultRequest(preliminaryBean.acctNo)
                )
            }
        }
    }


}
