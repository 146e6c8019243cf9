/*
 * Shows an order confirmation screen: it takes the order details from the launching intent, shows
 * them, loads the payment channels and submits the order through the shared view model.
 * Pull-to-refresh requests the channel list. Its result marks each channel payable by checking the
 * chosen money against the channel's bounds, and only payable rows react to taps. A tap fills
 * selectedChannel, payChannel and payWay, which the submit button reads to open ProtocolActivity
 * or call createOrder. The createOrder result sends bank payments to credential upload and other
 * payments to the browser. All order state lives in mutable fields of the activity, and a static
 * reference points at the live screen.
 */
package com.dalrerio.exammodule.ui.activity

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ActivityConfirmOrderBinding
import com.lxj.xpopup.XPopup
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.ProtocolActivity
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.dialogs.SubmitPayConter
import com.dalrerio.etlibrary.ext.bindController
import com.dalrerio.etlibrary.ext.getController
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpActivity
import com.dalrerio.etlibrary.ext.jumpBrowser
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.model.CreateOrderBean
import com.dalrerio.etlibrary.model.CreateOrderRequest
import com.dalrerio.etlibrary.model.PayChannelBean
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.utils.RemoveActivity
import com.google.gson.Gson
import androidx.core.graphics.ColorUtils
import org.json.JSONObject

class ConfirmOrderActivity : BaseActivity() {

    /**
     * Holds the screen most recently set up by initView, and onDestroy clears it only while it
     * still points at that same screen.
     */
    companion object{
        var instance:ConfirmOrderActivity?=null
    }

    /**
     * mBinding is assigned before initView and addListeners run, because both read views from it.
     */
    override fun getContentView(): View {
        mBinding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    private lateinit var mBinding: ActivityConfirmOrderBinding

    override fun isUseFullScreenMode(): Boolean {
        return true
    }

    override fun isUseBlackText(): Boolean {
        return true
    }

    fun initView() {
        RemoveActivity.addActivity(this)
        instance=this
        // The refresh callback only asks for the channel list, and the result is handled by the
        // getPayChannelListResult observer in initViewModel.
        this.mBinding.refreshLayout.bindController(true){
            commonViewModel.value.getPayChannelList()
        }
        // Starts a refresh at once, so the channel list loads on entry without a pull gesture.
        this.mBinding.refreshLayout.getController()?.refresh()
        // Calling toString on a missing String extra gives the text "null", not an empty string,
        // and the same holds for each extra below.
        picUrl=intent.getStringExtra("picUrl").toString()
        scaleDw=intent.getStringExtra("scaleDw").toString()
        tradeGroup=intent.getStringExtra("tradeGroup").toString()
        acctScale=intent.getStringExtra("acctScale").toString()
        remark=intent.getStringExtra("remark").toString()
        tradeGroupId=intent.getStringExtra("tradeGroupId").toString()
        postCode=intent.getStringExtra("postCode").toString()
        street=intent.getStringExtra("street").toString()
        city=intent.getStringExtra("city").toString()
        money=intent.getStringExtra("money").toString()
        mBinding.tvMoney.text=money
        mBinding.tvDw.text=intent.getStringExtra("dw").toString()
        idNumber=intent.getStringExtra("idNumber").toString()
        name=intent.getStringExtra("name").toString()
        phone=intent.getStringExtra("phone").toString()
        mBinding.includedTitleHead.tvTitle.text=getString(R.string.confirm_order)
        mBinding.includedTitleHead.imageRight.gone()
        mBinding.included1.tvTitle.text=getString(R.string.trading_group)
        mBinding.included1.tvConcent.text=tradeGroup
        mBinding.included2.tvTitle.text=getString(R.string.account_scale)
        // Shows the scale with its unit after a single space.
        mBinding.included2.tvConcent.text="$acctScale $scaleDw"
        mBinding.included2.tvConcent.setTextColor(getColor(R.color.color_A8760C))
        mBinding.included3.tvTitle.text=getString(R.string.account_type_ts)
        mBinding.included3.tvConcent.text="ET标准"

        mBinding.included4.tvTitle.text=getString(R.string.platform)
        mBinding.included4.tvConcent.text="MT5"

        mBinding.included5.tvTitle.text=getString(R.string.trading_account_currency)
        mBinding.included5.tvConcent.text=getString(R.string.usd)

        mBinding.includedOne.tvNext.text=getString(R.string.submit_payment)
        mBinding.includedOne.tvNext.setTextColor(Color.parseColor("#815800"))
        mBinding.includedOne.tvNext.setBackgroundResource(R.drawable.r8_ffcf68_f1bf52)
        mBinding.rvList.layoutManager=LinearLayoutManager(this)
        mBinding.rvList.adapter=adapter

        // Hooks up the header fade, which depends on rlayout and nesScroll already being inflated.
        bindScrollListener()
    }

    //选中的支付方式
    var selectedChannel:PayChannelBean?=null

    var money=""//选择的金额
    var acctScale=""
    var remark=""
    var tradeGroupId=""
    var postCode=""
    var street=""
    var city=""
    var tradeGroup=""
    var scaleDw=""
    var payWay=""//支付方式，1 为银行卡支付
    var payChannel=""//支付通道


    /**
     * The click handler walks this list by index, so its order must match the rows last handed to
     * the adapter with putData.
     */
    var payChannelList = arrayListOf<PayChannelBean>()
    var idNumber=""//证件号码
    var name=""//姓名
    var phone=""//手机号
    /**
     * Taps on rows whose isPay is false are ignored. Otherwise only the tapped index gets isSelect
     * true and supplies the channel and pay way. For example, tapping position 2 of 4 rows clears
     * rows 0, 1 and 3.
     */
    var adapter = CommonListAdapter<PayChannelBean> { _, data, position ->
        if ((data as PayChannelBean).isPay) {
            payChannelList.forEachIndexed { index, it ->
                if (position == index) {
                    selectedChannel = it
                    payChannel = it.payChannel
                    payWay = it.payWay
                    it.isSelect = true
                } else {
                    it.isSelect = false
                }
            }
            // A full refresh redraws both the newly checked row and the row that was checked
            // before.
            mBinding.rvList.adapter!!.notifyDataSetChanged()
        }
    }


    fun addListeners() {
        mBinding.apply {
            // Both views share one handler, and the when below picks the branch by comparing the
            // clicked view itself.
            setMultipleClick(
                includedTitleHead.btnBack,
                includedOne.root,
            ){
                when(it){
                    includedTitleHead.btnBack->{
                        finish()
                    }
                    //提交订单
                    includedOne.root->{
                        // Both values stay empty until a payable row is tapped, and each
                        // successful reload clears them again, so an earlier choice never survives
                        // a refresh.
                        if (payChannel.takeIf {payChannel.isNotEmpty()  }==null
                            ||payWay.takeIf {payWay.isNotEmpty() }==null){
                            getString(R.string.pay_war_get).toast(this@ConfirmOrderActivity)
                            return@setMultipleClick
                        }
                        // The non-null assertion is backed by the code: payChannel becomes
                        // non-empty only in the tap handler, which sets selectedChannel at the
                        // same time. A channel with hasSignContract equal to "1" goes to the
                        // protocol page with its first contract entry, and every order value is
                        // forwarded so that page can continue the order.
                        if (selectedChannel!!.hasSignContract=="1"){
                            jumpToTarget(this@ConfirmOrderActivity,ProtocolActivity::class.java,
                                hashMapOf("url" to selectedChannel!!.contractVOList[0].url,
                                    "title" to selectedChannel!!.contractVOList[0].name,
                                    "type" to 1,
                                    "money" to money,
                                    "dw" to mBinding.tvDw.text.toString(),
                                    "scaleDw" to scaleDw,
                                    "city" to city,
                                    "street" to street,
                                    "postCode" to postCode,
                                    "tradeGroupId" to tradeGroupId,
                                    "tradeGroup" to tradeGroup,
                                    "remark" to remark,
                                    "acctScale" to acctScale,
                                    "protocolUrl" to picUrl,
                                    "payChannel" to payChannel,
                                    "payWay" to payWay,
                                    "idNumber" to idNumber,
                                    "name" to name,
                                    "phone" to phone,
                                    ), false  ) }else{
                            // The loading dialog is dismissed in the createOrderResult observer,
                            // whether the call succeeds or fails.
                            showLoadingDialog()
                            // The arguments are positional, so their order must follow the
                            // CreateOrderRequest constructor. The "01" value and the "MT5"
                            // platform are fixed here.
                            commonViewModel.value
                                .createOrder(CreateOrderRequest(acctScale,
                                    "01",
                                    city,
                                    payChannel,
                                    payWay,phone,postCode,remark,street,tradeGroupId,"MT5",name,
                                    picUrl?:"",
                                    contractUrl?:"",
                                    idNumber,
                                )  )
                        }

                    }
                }
            }
        }
    }

    /**
     * Fades the header background from clear to white over the first 200 pixels of scroll.
     */
    private fun bindScrollListener() {
        mBinding.nesScroll.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val maxScroll = 200f
            // scrollY is divided by a Float, so the division is fractional. For example, 50 gives
            // 0.25, and 300 is capped at 1.
            val progress = (scrollY / maxScroll).coerceAtMost(1f) // 滚动进度 0~1
            // For example, a progress of 0.25 gives 63.75, which is cut to an alpha of 63, and a
            // progress of 1 gives a fully opaque 255.
            val alpha = (255 * progress).toInt()
            val white = ContextCompat.getColor(this@ConfirmOrderActivity, R.color.white) // 原始白色
            val newColor = ColorUtils.setAlphaComponent(white, alpha)
            mBinding.rlayout.setBackgroundColor(newColor)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // finishRefresh runs before any checks, so the spinner stops even on a failed or null
        // result.
        commonViewModel.value.getPayChannelListResult.observe(this) { it ->
            mBinding.refreshLayout.finishRefresh()
            it?.let {
                val gson = Gson()
                // The result is turned back into JSON twice: once to read the status fields as a
                // BaseResponse, and once to take "data" as raw text. optString yields an empty
                // string when "data" is absent.
                val baseResponse = gson.fromJson(gson.toJson(it), BaseResponse::class.java)
                val data: String = JSONObject(gson.toJson(it)).optString("data")
                if (baseResponse.isSuccess()) {
                    // An empty data string leaves the current list and the current selection
                    // untouched.
                    if (data.isNotEmpty()) {
                        payChannelList = ArrayList(gson.fromJson(data, Array<PayChannelBean>::class.java).asList())
                        // The new list holds fresh objects, so the old selection is dropped, and
                        // the user must pick again before submitting.
                        selectedChannel = null
                        payChannel = ""
                        payWay = ""

                        // The local copy shadows the field, so the amount is parsed once for every
                        // channel.
                        val money = money.toDouble()
                        payChannelList.forEach {
                            // A negative bound means there is no limit on that side. Examples: min
                            // 100, max 5000 and money 300 give true. Min 100, max -1 and money 50
                            // give false. Min -1, max 200 and money 300 give false. Min 0 and max
                            // 0 fall through to true.
                            it.isPay = when {
                                // minAmount 大于等于0 且 maxAmount 大于0，判断是否在范围内
                                it.minAmount >= 0 && it.maxAmount > 0  -> it.maxAmount >= money && it.minAmount <= money
                                // minAmount 大于0，maxAmount 为负数，只需要判断金额是否大于minAmount
                                it.minAmount > 0 && it.maxAmount < 0 -> money >= it.minAmount
                                // minAmount 为负数，maxAmount 大于0，只需要判断是否小于maxAmount
                                it.minAmount < 0 && it.maxAmount > 0 -> money <= it.maxAmount
                                // 如果都不满足，则表示无限制，默认 isPay 为 true
                                else -> true
                            }
                        }

                        // Rows are shown only after isPay is set, so every row is drawn with its
                        // final payable state.
                        adapter.putData(payChannelList)
                    }
                } else {
                    // A 401 code sends an RxBus event with id 100, type 1 and the server message.
                    // Every other failure only shows the message as a toast.
                    if (baseResponse.code==401){
                        val rxbusData = RxbusUpDatabean()
                        rxbusData.type = 1
                        rxbusData.str = baseResponse.msg ?: ""
                        RxBus.get().send(100, rxbusData)
                    }else {
                        baseResponse.msg.toast(this@ConfirmOrderActivity)
                    }
                }
            }
        }

        // The dialog is closed before the null check, so a null result still clears the loading
        // state.
        commonViewModel.value.createOrderResult.observe(this) { it ->
            dismissLoadingDialog()
            it?.let {
                val gson = Gson()
                val baseResponse = gson.fromJson(gson.toJson(it), BaseResponse::class.java)
                val data: String = JSONObject(gson.toJson(it)).optString("data")
                if (baseResponse.isSuccess()) {
                    // Unlike the channel result, a successful order result is parsed without
                    // checking whether data is empty.
                    val bean = gson.fromJson(data, CreateOrderBean::class.java)
                    //银行的话跳转到上传凭证页面 其他的话跳转到浏览器支付
                    if (payWay == "1") {
                        // The branch reads payWay as it is when the result arrives, not when
                        // submit was pressed.
                        val result=bean
                        jumpToTarget(this@ConfirmOrderActivity,
                            UploadCredentialsActivity::class.java,
                            hashMapOf("orderNo" to result.orderInfoVO.orderNo))
                    } else {
                       // The browser opens first. The popup then shows the amount followed by its
                       // unit, and its action opens the order list screen by class name.
                       jumpBrowser(this@ConfirmOrderActivity, bean.payUrl)
                        val conter=SubmitPayConter(this, "${mBinding.tvMoney.text}${mBinding.tvDw.text}") {
                            jumpActivity(this@ConfirmOrderActivity, "com.dalrerio.mymodule.ui.activity.ExamOrderActivity")
                        }
                       // The popup closes on an outside tap or on back, and is destroyed on
                       // dismiss, so each order result builds a fresh one.
                       XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(conter)
                            .show()



                     }

                } else {
                    if (baseResponse.code==401){
                        val rxbusData = RxbusUpDatabean()
                        rxbusData.type = 1
                        rxbusData.str = baseResponse.msg ?: ""
                        RxBus.get().send(100, rxbusData)
                    }else {
                        baseResponse.msg.toast(this@ConfirmOrderActivity)
                    }
                }
            }
        }
    }

    //电子合同的地址
    var contractUrl=""
    //存证合同的地址
    var picUrl=""

    /**
     * The identity check keeps an older screen being destroyed from clearing the reference held by
     * a newer one.
     */
    override fun onDestroy() {
        if (instance == this) instance = null
        super.onDestroy()
    }




}
