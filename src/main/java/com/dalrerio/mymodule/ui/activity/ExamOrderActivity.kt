/*
 * Shows the user's exam orders with filters and paging, and shows an introductory layout instead
 * when there are no orders and no search has been made. getContentView inflates the binding,
 * initView sets up both included layouts and the list, and addListeners wires all clicks. The
 * pull-to-refresh callback registered with bindController sets page to 1 and calls loadExamOrders,
 * and onResume and the search button call refresh on the same controller. loadExamOrders reads the
 * filter fields and the orderNo and groupId fields at call time and asks DistributionViewModel for
 * one page. The observers in initViewModel decode the untyped results with Gson, choose which
 * layout is visible, and fill or extend the adapter, while tapping an order either starts payment
 * or requests an invoice PDF.
 */
package com.dalrerio.mymodule.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.distribution.DistributionViewModel
import app.ui.binding.ExamOrderBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseListModel
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.dialogs.DialogCityLuangSexBottom
import com.dalrerio.etlibrary.ext.downloadPdfToGallery
import com.dalrerio.etlibrary.ext.getController
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpActivity
import com.dalrerio.etlibrary.ext.jumpBrowser
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setCanLoadMore
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.ext.showSnackbar
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.ext.bindController
import com.dalrerio.etlibrary.model.DialogCitySexBottomModel
import com.dalrerio.etlibrary.model.OrderBean
import com.dalrerio.etlibrary.model.TradeGoupListModel
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.utils.ViewUtil
import com.dalrerio.etlibrary.utils.getCurrentDay
import com.dalrerio.etlibrary.utils.getDataMonth
import com.dalrerio.etlibrary.utils.getDataYear
import com.dalrerio.etlibrary.views.wheelview.SelectData
import com.dalrerio.mymodule.model.InvoiceInfRequest
import com.dalrerio.mymodule.model.InvoiceInfoModel
import com.google.gson.Gson
import org.json.JSONObject
import resource.ViewId
import java.util.Calendar

/**
 * Relies on the BaseActivity hooks getContentView and initViewModel; commonViewModel is not
 * declared here and supplies the trade group list.
 */
class ExamOrderActivity : BaseActivity() {
    private lateinit var binding: ExamOrderBinding
    /**
     * Current page of the order list: 0 until the first refresh, set to 1 by refresh and search,
     * raised by onLoadMore, and stepped back after a failed later page.
     */
    var page = 0
    /**
     * Stays 0 until the search button is pressed, then becomes 1; when the first page comes back
     * empty it decides between the introductory layout and the no-data view.
     */
    var type=0
    /**
     * Choices for the trading group picker, rebuilt from the trade group response; id holds the
     * groupId and concent holds the group name.
     */
    private var groupList = ArrayList<DialogCitySexBottomModel>()
    /**
     * Account scale choices, rebuilt from mTypeGroup each time the scale picker opens and cleared
     * when a new group is picked.
     */
    private var scaleList = ArrayList<DialogCitySexBottomModel>()
    /**
     * The three fixed payment status choices, rebuilt each time the status picker opens.
     */
    private var statusList = ArrayList<DialogCitySexBottomModel>()
    /**
     * Full trade group response, kept so the scale picker can find the acctScaleList of the
     * selected groupId.
     */
    var mTypeGroup = ArrayList<TradeGoupListModel>()
    private var accountList = ArrayList<Any>()
    /**
     * Lazy, so the provider is created on the first .value access and not while the activity
     * object is being constructed.
     */
    private val viewModel = lazy { ViewModelProvider(this)[DistributionViewModel::class.java] }
    /**
     * Sent as the first argument of examOrderList; the scale picker stores the chosen scale number
     * here, and group selection and reset clear it.
     */
    private  var orderNo = ""
    /**
     * v.id tells which view in the row was tapped. The tvConcent4 view requests the invoice for
     * any order whose payStatus is not "3", and the invoiceInfoResult observer dismisses the
     * loading dialog shown here. Any other view on a payStatus "1" order opens credential upload
     * when payWay is "1", or opens payUrl in a browser when payWay is "2"; every other combination
     * does nothing.
     */
    private val orderAdapter = CommonListAdapter<BaseListData> { v, it, pos ->
        val bean = it as OrderBean
        when (v.id) {
            ViewId.tvConcent4 -> {
                if (bean.payStatus != "3") {
                    showLoadingDialog()
                    viewModel.value.loadInvoiceInfo(InvoiceInfRequest(bean.orderNo))
                }
            }
            else -> {
                when{
                    bean.payStatus == "1"->{//待付款
                        if(bean.payWay== "1") {
                            // The target screen is named by a class-name string and receives the
                            // order number under the "orderNo" key.
                            jumpActivity(
                                this, "com.dalrerio.exammodule.ui.activity.UploadCredentialsActivity" , hashMapOf("orderNo" to bean.orderNo))
                        }else if(bean.payWay== "2"){
                            jumpBrowser(this,bean.payUrl)
                        }
                    }
                }

            }
        }
    }
    /**
     * Selected trading group id as a string, empty when no group is chosen; it is sent to
     * examOrderList, and the scale picker converts it with toInt to find the matching group.
     */
    private  var groupId = ""

    private fun setupScrollListener() {
        binding.includedOrder.nesScroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
    }

    private fun onScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The header fades from transparent to opaque white over the first 200 px of scroll:
        // scrollY 100 gives alpha 0.5, which is 127 of 255, and any scrollY of 200 or more is
        // fully opaque.
        val maxScroll = 200f
        val alpha = (scrollY / maxScroll).coerceAtMost(1f) // Clamp to at most 1

        val color = ColorUtils.setAlphaComponent(ContextCompat.getColor(this, R.color.white), (alpha * 255).toInt())
        binding.includedOrder.rlayout.setBackgroundColor(color) // Apply semi-transparent white
         // From 80 px on, the header alpha is 0.4 or more, so the back arrow, title and status bar
         // icons switch to dark; below that they stay white.
         if (scrollY >= 80) {
             setDarkStatusBar()
        } else {
             setLightStatusBar()
        }
    }
    override fun isUseFullScreenMode(): Boolean {
        return true  // Return true so that full screen mode is activated.
    }

    override fun isUseBlackText(): Boolean {
        return false  // Return false to use white text after it's activated.
    }

    /**
     * The binding must be inflated before initView and addListeners run, because both read it.
     */
    override fun getContentView(): View {
        binding = ExamOrderBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return binding.root
    }

    /**
     * Resets type, shows the loading dialog, starts the trade group request, and sets up both the
     * intro layout and the order list layout with its refresh callbacks, adapter, title, filter
     * buttons and filter hints.
     */
    fun initView() {
        type=0
        showLoadingDialog()
        commonViewModel.value.getTradeGroupList()
        binding.includedOrder.relayout1.setBackgroundResource(R.mipmap.trade_bg)
        binding.includedOrder.includedBlack.imageBlack.setBackgroundResource(R.mipmap.black_w)
        setTextTypeface(this, binding.includedOrder.tvNav)
        binding.includedOrder.imageVMock.gone()
        binding.includedOrder.imageVMock.setImageResource(R.mipmap.zs_bg)
        binding.includedOrder.imageBg.visible()
        binding.includedOrder.imageBg.setImageResource(R.mipmap.et_trader)
        binding.includedOrder.linlayoutExam.gone()
        binding.includedOrder.imageRightBg.gone()
        binding.includedOrder.linLayout.visible()
        binding.includedOrder.imageQust.visible()
        binding.includedOrder.tvTitle.text = getString(R.string.accounts_later)
        binding.includedOrder.tvTitle.setTextColor(Color.parseColor("#333333"))
        binding.includedOrder.tvConcent.gone()
        binding.includedOrder.included1.tvContract.text = getString(R.string.profit_share)
        binding.includedOrder.included2.tvContract.text = getString(R.string.trading_period)
        binding.includedOrder.included3.tvContract.text = getString(R.string.account_analysis)
        binding.includedOrder.included4.tvContract.text = getString(R.string.eagle_project)
        binding.includedOrder.included1.radioContract.setImageResource(R.mipmap.hook_y)
        binding.includedOrder.included2.radioContract.setImageResource(R.mipmap.hook_y)
        binding.includedOrder.included3.radioContract.setImageResource(R.mipmap.hook_y)
        binding.includedOrder.included4.radioContract.setImageResource(R.mipmap.hook_y)
        binding.includedOrder.tvStart.text = getString(R.string.string_start_challenge)
        binding.includedOrder.tvExam.text = getString(R.string.ready_trader)
        binding.includedOrder.tvExam.setLineSpacing(2.0f,1.2f)
        setTextTypeface(this, binding.includedOrder.tvExam)
        binding.includedOrder.tvTs.visible()
        binding.includedOrder.includedBlack.tvTitle.text=getString(R.string.string_exam_order)
        setupScrollListener()

        // Each refresh reloads from page 1 using the filters as they are at that moment.
        binding.includedTradingOrder.refreshLayout.bindController(true) { _ ->
            page=1
            loadExamOrders(page)
        }
        // Load-more raises page before loading, and setCanLoadMore in onExamOrderListResult turns
        // it off once hasNextPage is false.
        binding.includedTradingOrder.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        binding.includedTradingOrder.rvOrderList.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = orderAdapter
        }
        binding.includedTradingOrder.includedTitleHead.let { it1 ->
            it1.tvTitle.text=getString(R.string.string_exam_order)
            it1.imageRight.isSelected=false
            it1.imageRight.setImageResource(R.drawable.sele_ld)
        }
        binding.includedTradingOrder.includedTow.let { it ->
            it.tvReset.text=getString(R.string.reset)
            it.tvReset.setBackgroundResource(R.drawable.r10_ffffff_1b_eeeeee)
            it.tvReset.setTextColor(Color.parseColor("#999999"))
            it.tvNext.text=getString(R.string.string_sure)
            it.tvNext.setBackgroundResource(R.drawable.r10_ffdb8e_f1bf52)
            it.tvNext.setTextColor(Color.parseColor("#815800"))
        }
        binding.includedTradingOrder.included1.edtText.hint=getString(R.string.please_enter)+getString(R.string.Order_No)
        binding.includedTradingOrder.included2.edtText.hint=getString(R.string.please_sele)+getString(R.string.trading_group)
        binding.includedTradingOrder.included3.edtText.hint=getString(R.string.please_sele)+getString(R.string.account_scale)
        binding.includedTradingOrder.included4.edtText.hint=getString(R.string.please_sele)+getString(R.string.pay_status)
        binding.includedTradingOrder.included2.imageShow.visible()
        binding.includedTradingOrder.included3.imageShow.visible()
        binding.includedTradingOrder.included4.imageShow.visible()
        binding.includedTradingOrder.included2.imageShow.setImageResource(R.mipmap.down)
        binding.includedTradingOrder.included3.imageShow.setImageResource(R.mipmap.down)
        binding.includedTradingOrder.included4.imageShow.setImageResource(R.mipmap.down)
        // The picker-backed fields are not focusable, so tapping them runs the click handlers in
        // addListeners that open the pickers, and the keyboard does not open.
        binding.includedTradingOrder.included2.edtText.isFocusable=false
        binding.includedTradingOrder.included3.edtText.isFocusable=false
        binding.includedTradingOrder.included4.edtText.isFocusable=false
    }
    /**
     * Setting isAppearanceLightStatusBars to true makes the status bar icons dark, and the back
     * arrow and title are switched to dark as well, to suit a white header.
     */
    private fun setDarkStatusBar() {
        val insetsHelper = WindowInsetsControllerCompat(window, window.decorView)
        insetsHelper.isAppearanceLightStatusBars = true
        binding.includedOrder.includedBlack.imageBlack.setBackgroundResource(R.mipmap.back_h_l)
        binding.includedOrder.includedBlack.tvTitle.setTextColor(Color.parseColor("#333333"))
    }

    /**
     * The reverse of setDarkStatusBar: light status bar icons, a white back arrow and a white
     * title, for the transparent header.
     */
    private fun setLightStatusBar() {
        val insetsHelper = WindowInsetsControllerCompat(window, window.decorView)
        insetsHelper.isAppearanceLightStatusBars = false
        binding.includedOrder.includedBlack.imageBlack.setBackgroundResource(R.mipmap.black_w)
        binding.includedOrder.includedBlack.tvTitle.setTextColor(Color.parseColor("#ffffff"))
    }
    fun addListeners() {
        // A single handler serves all the listed views, and the when below matches the clicked
        // view by reference.
        setMultipleClick(
            binding.includedOrder.tvPreliminaryTest,
            binding.includedOrder.tvRetest,
            binding.includedOrder.includedBlack.imageBlack,
            binding.includedOrder.relayout,
            binding.includedTradingOrder.includedTitleHead.btnBack,
            binding.includedTradingOrder.includedTitleHead.imageRight,
            binding.includedTradingOrder.includedTow.tvReset,
            binding.includedTradingOrder.included2.linPassWard,
            binding.includedTradingOrder.included3.linPassWard,
            binding.includedTradingOrder.included4.linPassWard,
            binding.includedTradingOrder.included2.edtText,
            binding.includedTradingOrder.included3.edtText,
            binding.includedTradingOrder.included4.edtText,
            binding.includedTradingOrder.tvStart,
            binding.includedTradingOrder.tvEnd,
            binding.includedTradingOrder.tvPayStart,
            binding.includedTradingOrder.tvPayEnd,
            binding.includedTradingOrder.includedTow.tvNext
        ) {
            when (it) {
                binding.includedTradingOrder.includedTitleHead.btnBack -> {
                    finish() // 关闭当前页面
                }

                binding.includedOrder.includedBlack.imageBlack -> {
                    finish()
                }

                // Clears only the filter inputs and the stored ids; the list is not reloaded, and
                // type keeps its value until the next search.
                binding.includedTradingOrder.includedTow.tvReset -> {//重置
                    binding.includedTradingOrder.included1.edtText.setText("")
                    binding.includedTradingOrder.included2.edtText.setText("")
                    binding.includedTradingOrder.included3.edtText.setText("")
                    binding.includedTradingOrder.included4.edtText.setText("")
                    binding.includedTradingOrder.tvStart.text=""
                    binding.includedTradingOrder.tvPayStart.text=""
                    binding.includedTradingOrder.tvEnd.text=""
                    binding.includedTradingOrder.tvPayEnd.text=""
                    setOrderNo("")
                    setGroupId("")
                }

                // Marks a search so that an empty first page shows the no-data view and not the
                // intro layout, then refreshes the list and closes the filter panel.
                binding.includedTradingOrder.includedTow.tvNext -> {//搜索
                    type=1
                    page=1
                    binding.includedTradingOrder.refreshLayout.getController()?.refresh()
                    binding.includedTradingOrder.nestView.gone()
                    binding.includedTradingOrder.includedTitleHead.imageRight.isSelected=false
                }

                // isSelected records whether the filter panel (nestView) is open.
                binding.includedTradingOrder.includedTitleHead.imageRight -> {//切换筛选界面
                    if(binding.includedTradingOrder.includedTitleHead.imageRight.isSelected){
                        binding.includedTradingOrder.nestView.gone()
                        binding.includedTradingOrder.includedTitleHead.imageRight.isSelected=false
                    }else{
                        binding.includedTradingOrder.nestView.visible()
                        binding.includedTradingOrder.includedTitleHead.imageRight.isSelected=true
                    }
                }

                binding.includedOrder.relayout -> {
                    jumpToTarget(this,AccountRegistrationActivity::class.java, hashMapOf("type" to 0))
                }

                // A new group makes any scale chosen for the previous group invalid, so the scale
                // field, orderNo and scaleList are cleared before groupId is updated.
                binding.includedTradingOrder.included2.edtText,
                binding.includedTradingOrder.included2.linPassWard -> {//交易组
                        ViewUtil.hideKeyboard(this)
                        val str = getString(R.string.please_select)+binding.includedTradingOrder.tvTitle2.text
                    DialogCityLuangSexBottom(this, str, groupList, { bean ->
                            binding.includedTradingOrder.included3.edtText.setText("")
                            setOrderNo("")
                            scaleList.clear()
                            setGroupId(bean.id.toString())
                        binding.includedTradingOrder.included2.edtText.setText(bean.concent)
                        }).show(supportFragmentManager, "")
                }

                binding.includedTradingOrder.included3.edtText,
                binding.includedTradingOrder.included3.linPassWard -> {//账户规模
                    ViewUtil.hideKeyboard(this)
                    // Scales depend on the chosen group; the check reads the group field text,
                    // which is set together with groupId.
                    if(binding.includedTradingOrder.included2.edtText.text.toString().isEmpty()){
                        val str = getString(R.string.group_first)
                       toast(str,this)
                        return@setMultipleClick
                    }
                    scaleList.clear()
                    // Rebuilds the choices from the matching group's acctScaleList with a dollar
                    // prefix, so acctScale 5000 is shown as "$5000".
                    mTypeGroup.forEach { group ->
                        if(group.groupId == groupId.toInt() ){
                            group.acctScaleList.forEach { acct ->
                                val model = DialogCitySexBottomModel()
                                model.id = acct.id
                                model.concent = "$" + acct.acctScale
                                scaleList.add(model)
                            }
                        }
                    }
                    val str = getString(R.string.please_select) + binding.includedTradingOrder.tvTitle3.text
                    DialogCityLuangSexBottom(this, str, scaleList, {
                        // Strips the dollar sign, so choosing "$5000" stores "5000" in orderNo.
                        setOrderNo(it.concent.replace("$",""))
                        binding.includedTradingOrder.included3.edtText.setText(it.concent)
                    }).show(supportFragmentManager, "")
                }

                binding.includedTradingOrder.included4.edtText,
                binding.includedTradingOrder.included4.linPassWard -> {//订单状态
                    ViewUtil.hideKeyboard(this)
                    // Ids 1 to 3 are set here, but loadExamOrders works out the status code from
                    // the displayed text, not from these ids.
                    statusList.clear()
                    val model=DialogCitySexBottomModel()
                    model.concent= getString(R.string.pending_payment)
                    model.id=1
                    statusList.add(model)
                    val modelOk=DialogCitySexBottomModel()
                    modelOk.concent=getString(R.string.Paid)
                    modelOk.id=2
                    statusList.add(modelOk)
                    val modelDone=DialogCitySexBottomModel()
                    modelDone.concent=getString(R.string.cancelled)
                    modelDone.id=3
                    statusList.add(modelDone)
                    val str = getString(R.string.please_select)+binding.includedTradingOrder.tvTitle4.text
                    DialogCityLuangSexBottom(this, str, statusList, {
                        binding.includedTradingOrder.included4.edtText.setText(it.concent)
                    }).show(supportFragmentManager, "")
                }

                // Each date field opens the picker, and the formatted date is written straight
                // into that field.
                binding.includedTradingOrder.tvStart -> {
                    ViewUtil.hideKeyboard(this)
                    showDatePicker(binding.includedTradingOrder.tvStart, 0)
                }

                binding.includedTradingOrder.tvEnd -> {
                    ViewUtil.hideKeyboard(this)
                    showDatePicker(binding.includedTradingOrder.tvEnd, 1)
                }
                binding.includedTradingOrder.tvPayStart -> {
                    ViewUtil.hideKeyboard(this)
                    showDatePicker(binding.includedTradingOrder.tvPayStart, 2)
                }
                binding.includedTradingOrder.tvPayEnd -> {
                    ViewUtil.hideKeyboard(this)
                    showDatePicker(binding.includedTradingOrder.tvPayEnd, 3)
                }
            }
        }
    }



    /**
     * Registers three result observers with this activity as the lifecycle owner. Each one turns
     * the untyped result back into JSON with Gson, reads the status through BaseResponse, and
     * takes the payload from the "data" key.
     */
    override fun initViewModel() {
        super.initViewModel()
        //下载的商品PDF发票
        viewModel.value.invoiceInfoResult.observe(this) { bean ->
            dismissLoadingDialog()
            // A null result only dismisses the dialog and does nothing else.
            bean?.let { r ->
                val resultResponse = Gson().fromJson(Gson().toJson(r), BaseResponse::class.java)
                // The payload is kept as raw JSON text so it can be parsed into a concrete model
                // type in a second step.
                val resultData = JSONObject(Gson().toJson(r)).optString("data")
                if (resultResponse.isSuccess) {
                    val model = Gson().fromJson(resultData, InvoiceInfoModel::class.java)
                    model?.let {
                        val pdfUrl = it.fileUrl
                        // No download starts when fileUrl is null or empty, and the user gets no
                        // further message in that case.
                        if(!pdfUrl.isNullOrEmpty()){
                            // The same fixed file name is used for every order.
                            downloadPdfToGallery(this, pdfUrl, "example发票.pdf") { success, message ->
                                // 切换回主线程显示结果
                                runOnUiThread {
                                    dismissLoadingDialog()
                                    if (success) {
                                        val view = findViewById<View>(android.R.id.content)
                                        showSnackbar(this, view!!, message!!)
                                    } else {
                                        val str = getString(R.string.pdf_failed)
                                        toast(str,this)
                                    }
                                }
                            }
                        }

                    }
                } else if (resultResponse.code == 401) {
                    // A 401 code is sent on RxBus under code 100 with type 1 and the server
                    // message, and no toast is shown; the same block appears in the other two
                    // handlers.
                    val bus = RxbusUpDatabean()
                    bus.type = 1
                    bus.str = resultResponse.msg ?: ""
                    RxBus.get().send(100, bus)
                } else {
                    toast(resultResponse.msg,this)
                }
            }
        }
        // Fills groupList and mTypeGroup for the filter pickers.
        commonViewModel.value.getTradeGroupListResult.observe(this) {
               onTradeGroupResult(it)
           }
        //获取考试订单
        viewModel.value.examOrderListResult.observe(this) {
                onExamOrderListResult(it)
        }
    }
    /**
     * Both finish calls run for every result, successful or not, so neither the refresh indicator
     * nor the load-more indicator is left running.
     */
    private fun onExamOrderListResult(result: Any?) {
        dismissLoadingDialog()
        binding.includedTradingOrder.refreshLayout.finishRefresh()
        binding.includedTradingOrder.refreshLayout.finishLoadMore()
        result?.let {
            val resultResponse = Gson().fromJson(Gson().toJson(it), BaseResponse::class.java)
            // A failed later page rolls page back so the next load-more asks for the same page
            // again: if page 3 fails, page returns to 2 and load-more retries 3.
            if (!resultResponse.isSuccess && page > 1) page -= 1
            val resultData = JSONObject(Gson().toJson(it)).optString("data")
            if (resultResponse.isSuccess) {
                val investLis = Gson().fromJson(resultData, BaseListModel::class.java)
                // Page 1 replaces the adapter data and decides which layout is visible; later
                // pages are appended.
                if(page==1){
                    if(investLis.rows.size>0){
                        binding.includedOrder.root.gone()
                        binding.includedTradingOrder.root.visible()
                        binding.includedTradingOrder.refreshLayout.visible()
                        binding.includedTradingOrder.includedNoData.root.gone()
                        setDarkStatusBar()
                    }else{
                        // With no orders before any search the intro layout comes back; after a
                        // search, an empty result shows the no-data view inside the order layout.
                        if(type==0){
                            binding.includedOrder.root.visible()
                            binding.includedTradingOrder.root.gone()
                            binding.includedTradingOrder.includedNoData.root.gone()
                            setLightStatusBar()
                        }else{
                            binding.includedOrder.root.gone()
                            binding.includedTradingOrder.includedNoData.root.visible()
                            binding.includedTradingOrder.refreshLayout.gone()
                            setDarkStatusBar()
                        }
                    }
                    orderAdapter.putData(ArrayList(investLis.rows))
                }else{
                    orderAdapter.addDataListToEnd(investLis.rows)
                }
                // Load-more stays enabled only while the server reports another page.
                binding.includedTradingOrder.refreshLayout.setCanLoadMore(investLis.hasNextPage)
            } else if (resultResponse.code == 401) {
                val bus = RxbusUpDatabean()
                bus.type = 1
                bus.str = resultResponse.msg ?: ""
                RxBus.get().send(100, bus)
            } else {
                toast(resultResponse.msg,this)
            }
        }

    }
    /**
     * groupList and mTypeGroup are replaced only when the data text is not empty, so a successful
     * response with an empty payload keeps the previous choices.
     */
    private fun onTradeGroupResult(result: Any?) {
        result?.let {
            val resultResponse = Gson().fromJson(Gson().toJson(it), BaseResponse::class.java)
            val jsonData = Gson().toJson(it)
            val resultData = JSONObject(jsonData).optString("data")
            if (resultResponse.isSuccess) {
                if (resultData.isNotEmpty()) {
                    groupList.clear()  // 清空历史数据，避免重复
                    val data = Gson().fromJson(
                        resultData,
                        Array<TradeGoupListModel>::class.java
                    )
                    mTypeGroup = ArrayList(data.toList())
                    mTypeGroup.forEach { type ->
                        val model = DialogCitySexBottomModel()
                        // The picker id is the groupId, which setGroupId later stores and the
                        // scale picker compares against.
                        model.id = type.groupId
                        model.concent = type.groupName
                        model.luang = type.groupCurrency
                        groupList.add(model)
                    }
                }
            } else if (resultResponse.code == 401) {
                val bus = RxbusUpDatabean()
                bus.type = 1
                bus.str = resultResponse.msg ?: ""
                RxBus.get().send(100, bus)
            } else {
                toast(resultResponse.msg,this)
            }
        }
    }
    /**
     * Requests a refresh from page 1 each time the activity resumes, including the first visit and
     * returns from the payment or credential screens.
     */
    override fun onResume() {
        super.onResume()
        binding.includedTradingOrder.refreshLayout.getController()?.refresh()
    }
    private fun onLoadMore() {
        page++
        loadExamOrders(page)
    }

    /**
     * Reads every filter at call time, so edits made without a refresh or load-more have no effect
     * on the list.
     */
    private fun loadExamOrders(page: Int) {
        var payStatus=binding.includedTradingOrder.included4.edtText.text.toString()
        // Maps the displayed status text back to the codes "1", "2" and "3"; an empty field, or
        // any other text, is passed on unchanged.
        if(payStatus== getString(R.string.pending_payment)){
            payStatus= "1"//待付款
        }else { if(payStatus== getString(R.string.Paid)){
            payStatus= "2"//已付款
        } else {
            if(payStatus== getString(R.string.cancelled)){
                payStatus= "3"//已取消
            }
          }
        }
        // Argument order is the orderNo field, end date, the order number typed in the first
        // field, start date, pay end date, pay start date, status code, groupId, page, then 10.
        viewModel.value.examOrderList(
            orderNo,
            binding.includedTradingOrder.tvEnd.text.toString(),
            binding.includedTradingOrder.included1.edtText.text.toString(),
            binding.includedTradingOrder.tvStart.text.toString(),
            binding.includedTradingOrder.tvPayEnd.text.toString(),
            binding.includedTradingOrder.tvPayStart.text.toString(),
            payStatus,
            groupId,
            page,
            10
        )
    }
    /**
     * Opens the date picker at today's date, read from the string date utilities, and shows it at
     * the bottom of the screen, anchored to textView.
     */
    private fun showDatePicker(textView: TextView, index: Int) {
        val year: String = getDataYear()
        val dataMonth: String = getDataMonth()
        val day: String = getCurrentDay()
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so the month string "5" becomes 4.
        calendar.set(year.toInt(), dataMonth.toInt() - 1, day.toInt())
        val popup =
            SelectData(this, false, true, true, true, calendar)
        popup.setClippingEnabled(false)
        popup.showAtLocation(textView, Gravity.BOTTOM, 0, 0)
        // The picker also supplies hour and minute, but formatDate writes only the date.
        popup.setDateClickListener { year, month, day, hour, min ->
            formatDate(
                dataMonth = dataMonth,
                textView = textView,
                year = year,
                month = month,
                day = day,
                hour = hour,
                min = min,
            )
        }
    }
    /**
     * A single-digit month gets a leading zero. For example, picked "5" gives year-05-day;
     * two-digit months are written as received.
     */
    private fun formatDate(textView: TextView,year:String, month:String , day:String , hour:String, min:String,dataMonth:String) {
        // 月份只有一位时在前面补0
        val MmMonth = if (month.length < 2) {
            "0$month" // 在前面补0
        } else {
            month // 直接用
        }
        // The day is written as received, so month "5" with day "7" gives year-05-7.
        textView.text = "$year-$MmMonth-$day"
    }

     private fun setOrderNo(orderNo:String){//设置订单id
         this.orderNo=orderNo
     }
    private fun setGroupId(groupId:String){//设置交易组id
        this.groupId=groupId
    }

}
