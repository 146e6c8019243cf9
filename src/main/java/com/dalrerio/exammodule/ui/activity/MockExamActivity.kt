/*
 * Shows a mock exam screen that loads challenge status, exam eligibility and a list of preliminary
 * accounts from MockExamViewModel, then turns each response into UI changes or dialogs. Every
 * onResume runs initView, which resets type to 0, shows the loading dialog, starts the three
 * fetches and rebinds the list, scroll and layout listeners. The observers set up in initViewModel
 * parse each raw response by converting it back to JSON with Gson, reading it as BaseResponse, and
 * pulling its data field out with JSONObject. Tapping the start block sets type to 1 and repeats
 * the status and eligibility fetches, so a false eligibility result then opens account
 * registration. Any response with code 401 is posted on RxBus with tag 100 instead of being shown
 * as a toast.
 */
package com.dalrerio.exammodule.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ActivityMockExamBinding
import viewmodel.MockExamViewModel
import com.lxj.xpopup.XPopup
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.AccountAnalysisActivity
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.dialogs.AccountInfoBottomDialogs
import com.dalrerio.etlibrary.dialogs.ExamMockConter
import com.dalrerio.etlibrary.ext.gone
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
import com.dalrerio.etlibrary.utils.RemoveActivity
import com.google.gson.Gson
import org.json.JSONObject
import adapters.PreliminaryAdapter

/**
 * 模拟考试
 */
class MockExamActivity : BaseActivity() {

    /**
     * Assigned in getContentView and read by every other method, so it must be inflated before any
     * of them run; reading a lateinit before assignment throws.
     */
    private lateinit var binding: ActivityMockExamBinding
    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so the repeated
     * fetches from each onResume all go through one ViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MockExamViewModel::class.java)
    }
    private val dataList = arrayListOf<PreliminaryBean>()

    /**
     * 0 after initView, 1 after the user taps the start block; onExamEligibility only navigates to
     * registration when it is 1.
     */
    var type = 0

    /**
     * Account number of the row whose detail was last requested from the list.
     */
    var acctNo: String = ""

    /**
     * The four check icons of included1 to included4, filled in initView and switched together by
     * onChallengeStatus.
     */
    private var checkViews: List<ImageView>? = null

    /**
     * Kept as a single instance so initView can remove it before adding it again, leaving one
     * listener however many times onResume runs.
     */
    private val listHeightListener = ViewTreeObserver.OnGlobalLayoutListener { adjustListHeight() }

    /**
     * Receives the clicked child view, its item and its position; the view id picks the action,
     * and every item is cast to PreliminaryBean.
     */
    private val adapter = PreliminaryAdapter { view, item, position ->
        item as PreliminaryBean
        when (view.id) {
            R.id.linAccountInfo -> {
                // This loading dialog is dismissed by the getTradingAccountDetailResult observer
                // in initViewModel.
                showLoadingDialog()
                acctNo = item.acctNo
                //获取账号详情
                viewModel.getTradingAccountDetail(ChallengeResultRequest(item.acctNo))
            }
            R.id.linAccount -> {
                //跳转交易明细
                jumpToTarget(this, AccountAnalysisActivity::class.java, hashMapOf("account" to item.acctNo))
            }
            // Passes type 1 to the registration screen, the same extra that onExamEligibility
            // sends.
            R.id.includedOne -> {
                jumpToTarget(this, AccountRegistrationActivity::class.java, hashMapOf("type" to 1))
            }
        }
    }

    /**
     * 添加监听器
     */
    fun addListeners() {
        // All four views share one click handler; back finishes the activity and the start block
        // re-checks the status, while the two test labels have no branch in this handler.
        setMultipleClick(
            binding.includedExam.tvPreliminaryTest,
            binding.includedExam.tvRetest,
            binding.includedExam.includedBlack.imageBlack,
            binding.includedExam.relayout
        ) {
            when (it) {
                binding.includedExam.includedBlack.imageBlack -> finish()

                binding.includedExam.relayout -> {
                    (it as RelativeLayout).isEnabled = false
                    // Marks this round as user-triggered, so a false eligibility result opens
                    // registration instead of being ignored.
                    type = 1
                    showLoadingDialog()
                    // Both responses call dismissLoadingDialog, so whichever arrives first hides
                    // the dialog.
                    viewModel.fetchChallengeStatus()
                    viewModel.fetchExamEligibility()
                }
            }
        }
    }

    /**
     * Switches an item's check mark between the filled and the empty icon.
     */
    fun setCheckIcon(image: ImageView, status: Boolean) {
        if (status) {
            image.setImageResource(R.mipmap.hook_y)
        } else {
            image.setImageResource(R.mipmap.hook_n)
        }
    }

    /**
     * Full-screen mode with light status bar icons at first; onScrollChanged changes the icon
     * appearance later as the header fades to white.
     */
    override fun isUseFullScreenMode() = true
    override fun isUseBlackText() = false

    /**
     * Inflates the binding and attaches the click listeners once, before returning the root;
     * initView, which runs on every resume, sets up the rest.
     */
    override fun getContentView(): View {
        binding = ActivityMockExamBinding.inflate(layoutInflater)
        addListeners()//添加监听

        return binding.root
    }

    /**
     * 滚动监听
     */
    private fun onScrollChanged(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // 完全透明 → 全白
        val alphaProgress = (scrollY / 200f).coerceAtMost(1f)

        // White is faded in linearly over the first 200 px of scroll: scrollY 100 gives progress
        // 0.5 and alpha 127, and anything from 200 up gives full white at 255.
        val toColor = ContextCompat.getColor(this, R.color.white)

        // 设置背景为动态颜色
        binding.includedExam.rlayout.setBackgroundColor(
            ColorUtils.setAlphaComponent(toColor, (alphaProgress * 255).toInt())
        )

        // 动态切换状态栏图标颜色
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // The switch happens at 80 px, when the header is about 40% white (80 / 200), before
            // it is fully opaque; the back icon changes at the same point so it stays visible on
            // the new background.
            if (scrollY >= 80) {
                // 白底时使用深色状态栏图标
                setAppearanceLightStatusBars(true)
                binding.includedExam.includedBlack.imageBlack.setBackgroundResource(R.mipmap.back_h_l)
            } else {
                // 透明背景下使用浅色状态栏图标
                setAppearanceLightStatusBars(false)
                binding.includedExam.includedBlack.imageBlack.setBackgroundResource(R.mipmap.black_w)
            }
        }
    }

    /**
     * 调整列表高度
     */
    private fun adjustListHeight() {
        // Reads the whole display's metrics from the system resources, not the window's, to cap
        // the list at 65% of the screen height.
        val metrics = Resources.getSystem().displayMetrics
        val screenHeight = metrics.heightPixels
        // Height is estimated as item count times 150 px: on a 2400 px screen the cap is 1560, so
        // 10 items (1500) keep WRAP_CONTENT and 11 items (1650) are fixed at 1560 and scroll
        // inside.
        val itemHeight = 150 // 假设每项高度是150px
        val maxHeight = (screenHeight * 0.65).toInt() // 最大65%
        val itemCount = binding.includedExam.rvList.adapter?.itemCount ?: 0
        val desiredHeight = itemCount * itemHeight
        val finalHeight = if (desiredHeight <= maxHeight) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            maxHeight
        }

        val layoutParams = binding.includedExam.rvList.layoutParams
        // This runs on every global layout and requestLayout triggers another layout pass, so
        // returning when nothing changed stops an endless layout loop.
        if (layoutParams.height == finalHeight) return
        layoutParams.height = finalHeight
        binding.includedExam.rvList.requestLayout()
    }

    /**
     * Called from onResume, so it runs again each time the screen returns: it resets type,
     * restarts all three fetches and rebinds the list and scroll listeners.
     */
    fun initView() {
        checkViews = listOf(
            binding.includedExam.included1.radioContract, binding.includedExam.included2.radioContract,
            binding.includedExam.included3.radioContract, binding.includedExam.included4.radioContract,
        )

        RemoveActivity.addActivity(this)
        // Resetting to 0 means responses to the fetches below never jump to registration; only a
        // later tap on the start block sets it to 1.
        type = 0
        binding.includedExam.tvTitle.text = getString(R.string.master_skills)
        binding.includedExam.tvConcent.text = getString(R.string.any_risk)
        binding.includedExam.included1.tvContract.text = getString(R.string.not_eligible)
        binding.includedExam.included2.tvContract.text = getString(R.string.r14_days)
        binding.includedExam.included3.tvContract.text = getString(R.string.string_account_get)
        binding.includedExam.included4.tvContract.text = getString(R.string.string_advanced_applications)
        // One loading dialog covers all three requests; each of their handlers calls
        // dismissLoadingDialog.
        showLoadingDialog()
        viewModel.fetchChallengeStatus()
        viewModel.fetchExamEligibility()
        viewModel.fetchPreliminaryList(1)
        binding.includedExam.includedBlack.imageBlack.setBackgroundResource(R.mipmap.black_w)

        binding.includedExam.linPreliminaryTest.visible()
        binding.includedExam.tvNav.text = getString(R.string.string_mock_exam)//模拟考试
        setTextTypeface(this, binding.includedExam.tvNav)
        binding.includedExam.imageBg.visible()
        //设置图片
        binding.includedExam.imageBg.setImageResource(R.mipmap.mokh_banner)
        binding.includedExam.imageRightBg.gone()
        binding.includedExam.imageVMock.visible()
        binding.includedExam.linPreliminaryTest.gone()
        binding.includedExam.linSan.gone()
        binding.includedExam.tvExam.text = getString(R.string.string_mock_exam)
        setTextTypeface(this, binding.includedExam.tvExam)
        // Reattaches the same adapter field on every resume; the list height listener reads its
        // itemCount.
        binding.includedExam.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MockExamActivity.adapter
        }
        // Removing first does nothing when the listener is not yet registered, and prevents a
        // second copy on later resumes.
        binding.includedExam.rvList.viewTreeObserver.removeOnGlobalLayoutListener(listHeightListener)
        binding.includedExam.rvList.viewTreeObserver.addOnGlobalLayoutListener(listHeightListener)
        binding.includedExam.rvList.isNestedScrollingEnabled = true
        bindScrollListener()
    }

    /**
     * Registers the observers with this activity as lifecycle owner; each one passes a raw Any?
     * response to code that parses it in the same way.
     */
    override fun initViewModel() {
        super.initViewModel()
        // Handles the detail requested from an account row: on success it shows the exam prompt
        // when needExam is "1", and otherwise the account detail bottom sheet.
        viewModel.getTradingAccountDetailResult.observe(this) { detialData ->
            dismissLoadingDialog()
            if (detialData != null) {
                var bean = TradingAccountDetialBean()
                val mGson = Gson()
                // The response is turned back into JSON and read twice: once as BaseResponse for
                // code and message, and once with JSONObject to get data as a raw string;
                // optString gives an empty string when data is missing.
                val data = mGson.fromJson(mGson.toJson(detialData), BaseResponse::class.java)
                val jsonData = JSONObject(mGson.toJson(detialData)).optString("data")
                if (data.isSuccess()) {
                    when (bean as Any) {
                        is String -> {
                            var tradingDetial = jsonData.toString() as TradingAccountDetialBean
                            //1:去考试
                            if (tradingDetial.needExam == "1") {
                                val dialog = XPopup.Builder(this)
                                dialog
                                    .dismissOnTouchOutside(true)
                                    .dismissOnBackPressed(true)
                                    .hasShadowBg(true) // 有无阴影
                                    .isDestroyOnDismiss(true)
                                    .asCustom(
                                        ExamMockConter(
                                            this, getString(R.string.exam_immediately),
                                            getString(R.string.Go_exam), tradingDetial.acctNo, 0
                                        ) {}
                                    )
                                    .show()
                            } else {
                                AccountInfoBottomDialogs(this, tradingDetial, {}).show(//账户明细
                                    supportFragmentManager, ""
                                )
                            }
                        }
                        else -> {
                            // Parses the data string into the bean; Gson returns null for an empty
                            // string, which the next line catches.
                            bean = mGson.fromJson(
                                jsonData,
                                TradingAccountDetialBean::class.java
                            )
                            // Leaves the observer without any dialog when data was missing or
                            // empty.
                            if (bean == null) return@observe
                            //1:去考试
                            if (bean.needExam == "1") {
                                val dialog = XPopup.Builder(this)
                                // A new popup is built for each response and destroyed on dismiss,
                                // so repeated taps never reuse an old one.
                                dialog
                                    .dismissOnTouchOutside(true)
                                    .dismissOnBackPressed(true)
                                    .hasShadowBg(true) // 有无阴影
                                    .isDestroyOnDismiss(true)
                                    .asCustom(
                                        ExamMockConter(
                                            this, getString(R.string.exam_immediately),
                                            getString(R.string.Go_exam), bean.acctNo, 0
                                        ) {}
                                    )
                                    .show()
                            } else {
                                AccountInfoBottomDialogs(this, bean, {}).show(//账户明细
                                    supportFragmentManager, ""
                                )
                            }
                        }
                    }
                } else {
                    // A 401 is not shown as a toast; it is posted on RxBus with tag 100, type 1
                    // and the server message for its subscribers to handle.
                    if (data.code == 401) {
                        val databean = RxbusUpDatabean()
                        databean.type = 1
                        databean.str = data.msg ?: ""
                        RxBus.get().send(100, databean)
                    } else {
                        data.msg.toast(this)
                    }
                }
            }
        }
        // These three observers hand off to the handlers below, which share the same parsing and
        // the same 401 handling.
        viewModel.preliminaryList.observe(this) {
            onPreliminaryList(it)
        }
        viewModel.examEligibility.observe(this) {
            onExamEligibility(it)
        }
        viewModel.challengeStatus.observe(this) {
            onChallengeStatus(it)
        }
    }

    /**
     * PreliminaryViewModel
     */
    private fun onPreliminaryList(result: Any?) {
        // Dismisses the dialog before looking at the result, so even a null response clears it.
        dismissLoadingDialog()
        result?.let {
            val mGson = Gson()
            // Same round trip as the detail observer; here data arrives as a JSON array string.
            val data = mGson.fromJson(mGson.toJson(result), BaseResponse::class.java)
            val json = mGson.toJson(result)
            val jsonData = JSONObject(json).optString("data")
            if (data.isSuccess()) {
                // An empty string means no data field and "[]" an empty array; both hide the exam
                // block without calling putData, so the adapter keeps its previous rows.
                if (jsonData.isNotEmpty() && jsonData != "[]") {
                    val entryArray =
                        Gson().fromJson(jsonData, Array<PreliminaryBean>::class.java).toList()
                    val arrayList = ArrayList(entryArray)
                    arrayList.forEach {
                        // Every parsed item gets noun set to 1 before it reaches the adapter.
                        it.noun = 1
                    }
                    if (arrayList.size > 0) {
                        binding.includedExam.linlayoutExam.visible()
                    } else if (arrayList.size <= 0) {
                        binding.includedExam.linlayoutExam.gone()
                    }
                    // New rows change the adapter's itemCount, which the global layout listener
                    // then uses to resize the list.
                    adapter.putData(arrayList)
                } else {
                    binding.includedExam.linlayoutExam.gone()
                }
            } else {
                if (data.code == 401) {
                    val databean = RxbusUpDatabean()
                    databean.type = 1
                    databean.str = data.msg ?: ""
                    RxBus.get().send(100, databean)
                } else {
                    data.msg.toast(this)
                }
            }
        }
    }

    /**
     * 考试资格响应
     */
    private fun onExamEligibility(result: Any?) {
        // Same dismiss and parse steps as onPreliminaryList; here data is a boolean read as the
        // string "true" or "false".
        dismissLoadingDialog()
        result?.let {
            val mGson = Gson()
            val data = mGson.fromJson(mGson.toJson(result), BaseResponse::class.java)
            val json = mGson.toJson(result)
            val jsonData = JSONObject(json).optString("data")
            if (data.isSuccess()) {
                jsonData.let {
                    if (it.isNotEmpty()) {
                        // "true" opens the registration prompt whether or not the user tapped; an
                        // empty data string does nothing.
                        if (it == "true") {//true:显示
                            //注册资格
                            val dialog = XPopup.Builder(this)
                            dialog
                                .dismissOnTouchOutside(true)
                                .dismissOnBackPressed(true)
                                .hasShadowBg(true) // 有无阴影
                                .isDestroyOnDismiss(true)
                                .asCustom(
                                    ExamMockConter(
                                        this, getString(R.string.et_ts)
                                        , getString(R.string.go_register)
                                    ) {}
                                )
                                .show()
                        } else {//false:不显示
                            // With type 0, from the automatic fetch in initView, a false result is
                            // ignored; with type 1, after a tap, it opens registration.
                            if (type == 1) {//用户手动点击
                                //跳转账户注册
                                jumpToTarget(this, AccountRegistrationActivity::class.java, hashMapOf("type" to 1))
                            }
                        }
                    }
                }
            } else {
                if (data.code == 401) {
                    val databean = RxbusUpDatabean()
                    databean.type = 1
                    databean.str = data.msg ?: ""
                    RxBus.get().send(100, databean)
                } else {
                    data.msg.toast(this)
                }
            }
        }
    }

    /**
     * 挑战状态响应
     */
    private fun onChallengeStatus(result: Any?) {
        // Drives the start block: "true" ticks all four items and enables it, "false" clears them,
        // restyles the block in white and grey and keeps it disabled.
        dismissLoadingDialog()
        result?.let {
            val mGson = Gson()
            val data = mGson.fromJson(mGson.toJson(result), BaseResponse::class.java)
            val json = mGson.toJson(result)
            val jsonData = JSONObject(json).optString("data")
            if (data.isSuccess()) {
                jsonData?.let {
                    if (it.isNotEmpty()) {
                        if (it == "true") {//true:显示
                            // checkViews is filled in initView before it starts the fetch whose
                            // answer arrives here.
                            checkViews!!.forEach { setCheckIcon(it, true) }
                            binding.includedExam.let { lay ->
                                lay.relayout1.setBackgroundResource(R.mipmap.mock_y)
                                lay.tvStart.text = getString(R.string.string_start_challenge)
                                // The only place the start block is enabled again after its click
                                // handler disables it.
                                lay.relayout.isEnabled = true
                            }
                        } else {//false:不显示
                            binding.includedExam.tvStart.text = getString(R.string.string_mock_exam)
                            checkViews!!.forEach { setCheckIcon(it, false) }
                            binding.includedExam.let { lay ->
                                lay.relayout1.setBackgroundResource(R.mipmap.mock_n)
                                lay.tvExam.setTextColor(Color.parseColor("#FFFFFF"))
                                lay.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                                lay.tvConcent.setTextColor(Color.parseColor("#FFFFFF"))
                                lay.tvStart.setTextColor(Color.parseColor("#D5D5D5"))
                                lay.relaupoit.setBackgroundResource(R.drawable.circle_d5d5d5)
                                lay.relayout.setBackgroundResource(R.drawable.r35_ffffff)
                                lay.included1.tvContract.setTextColor(Color.parseColor("#FFFFFF"))
                                lay.included2.tvContract.setTextColor(Color.parseColor("#FFFFFF"))
                                lay.included3.tvContract.setTextColor(Color.parseColor("#FFFFFF"))
                                lay.included4.tvContract.setTextColor(Color.parseColor("#FFFFFF"))
                                lay.image.setImageResource(R.mipmap.right_n)
                                // Stays disabled, so taps on the start block are ignored while the
                                // status is false.
                                lay.relayout.isEnabled = false
                            }
                        }
                    }
                }
            } else {
                if (data.code == 401) {
                    val databean = RxbusUpDatabean()
                    databean.type = 1
                    databean.str = data.msg ?: ""
                    RxBus.get().send(100, databean)
                } else {
                    data.msg.toast(this)
                }
            }
        }
    }

    /**
     * setOnScrollChangeListener keeps a single listener, so setting it on each resume replaces the
     * previous one instead of adding another.
     */
    fun bindScrollListener() {
        binding.includedExam.nesScroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    /**
     * Building the screen here rather than once means every return to this activity refreshes the
     * status, the eligibility and the list.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }
}
