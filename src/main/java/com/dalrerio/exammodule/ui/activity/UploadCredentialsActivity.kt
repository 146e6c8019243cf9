/*
 * Shows a pending order's payment instructions, lets the user attach voucher images in a
 * three-column grid, and then either submits the payment or cancels the order. Loading is chained:
 * initView requests the trade-group list, and its handler stores the groups before it requests the
 * order detail, so the group name can be resolved when the detail arrives. The order-detail
 * handler fills the views and starts a countdown to fifteen minutes after the order time, and
 * showTipText redraws that countdown every second. Picked images come back from ImageUploadUtils
 * through onIsAdd and are shown by picAdapter. The submit button uploads them, and onAvatarUpdated
 * sends the success request; that result, like a cancel result, closes the screen on success or on
 * code 50001.
 */
package com.dalrerio.exammodule.ui.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.activity.OlineServiceActivity
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.ext.copyString
import com.dalrerio.etlibrary.ext.getTime
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.http.APIs
import com.dalrerio.etlibrary.model.ChallengeResultRequest
import com.dalrerio.etlibrary.model.CreateOrderBean
import com.dalrerio.etlibrary.model.PicBean
import com.dalrerio.etlibrary.model.TradeGoupListModel
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.utils.CommonMarginDecoration
import com.dalrerio.etlibrary.utils.ImageUploadUtils
import com.dalrerio.etlibrary.utils.RemoveActivity
import com.dalrerio.exammodule.model.SuccessPaymentRequest
import com.google.gson.Gson

import app.binding2.UploadCredentialsBinding
import viewmodel.UploadCredentialsViewModel

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class UploadCredentialsActivity :BaseActivity()  {
    /**
     * Created and wired in getContentView, and the later !! uses depend on that having run first.
     */
    var imageUploader: ImageUploadUtils? = null

    /**
     * Lazily resolved, so the ViewModelProvider lookup happens on first use after the activity
     * exists, not when the field is initialized.
     */
    val viewModel: Lazy<UploadCredentialsViewModel> = lazy {
        ViewModelProvider(this).get(UploadCredentialsViewModel::class.java)
    }
    private lateinit var binding: UploadCredentialsBinding
    private var tempPicList: ArrayList<PicBean> = arrayListOf()
    /**
     * Holds the grid contents, where an item with an empty picUrl is the add-more slot. A list
     * with one real image plus that slot has size 2, which is why submitting needs size > 1.
     */
    var picList: ArrayList<PicBean> = arrayListOf()
    /**
     * Filled by handleTradeGroupResponse before the order detail is requested, and used to map the
     * order's tradeGroup id to a display name.
     */
    var mTypeGroup: ArrayList<TradeGoupListModel> = arrayListOf()
    /**
     * Read from the intent in initView and sent with the detail, submit and cancel requests.
     */
    var orderNo = ""
    /**
     * True while the last grid item is the empty add-more slot; removePic checks it so that a
     * second slot is never appended.
     */
    var hasAddButton = false
    /**
     * Adapter for the payment-channel rows; it handles only a click on tvCopy, which copies that
     * channel's attributeValue.
     */
    private val channelAdapter : CommonListAdapter<CreateOrderBean.PayChannelListBean> =
        CommonListAdapter { view, data, position ->
            data as CreateOrderBean.PayChannelListBean
            when (view.id) {
                R.id.tvCopy -> {
                    data.attributeValue.copyString(
                        this
                    )
                }
            }
        }
    /**
     * Routes clicks in the voucher grid: the delete icon removes the item at its position, and the
     * image opens a full-size preview when it has a URL.
     */
    private val picAdapter: CommonListAdapter<PicBean> =
        CommonListAdapter { view, data, position ->
            data as PicBean
            when (view.id) {
                R.id.imageDelePic -> {
                    removePic(position)
                }
                R.id.imagePic -> {
                    val url = data.picUrl
                    // An item without a URL is the add-more slot, so there is nothing to preview.
                    if (!url.isNullOrEmpty()) {
                        visible(binding.realLayout)
                        binding.picImage.load(url)
                    }
                }
                else -> {
                    val picUrl = data.picUrl
                    // Only the empty add-more slot starts a pick, which passes picList to the
                    // uploader; clicks elsewhere on a real image do nothing here.
                    if (picUrl.isNullOrEmpty()) {
                        imageUploader!!.poofPic(null, APIs.urlUpImage, picList, false)
                    }
                }

            }
        }

    /**
     * Registers four result observers, and each handler that ends a request also dismisses the
     * loading dialog shown before it.
     */
    override fun initViewModel() {
        super.initViewModel()
        viewModel.value.getTradeGroupListResult.observe(this) {
            handleTradeGroupResponse(it)
        }

        viewModel.value.orderDetailResult.observe(this) {
            dismissLoadingDialog()
            if (it != null) {
                val gson = Gson()
                // The result is round-tripped through JSON so that its code and msg can be read as
                // a BaseResponse, whatever type the view model delivered.
                val response = gson.fromJson(gson.toJson(it), BaseResponse::class.java)
                // 得到 data 下的数据
                val data: String = JSONObject(gson.toJson(it)).optString("data")
                if (response.isSuccess()) {
                    // optString returns the nested "data" object as JSON text, which is then
                    // parsed again into the full order bean.
                    val orderBean = gson.fromJson(data, CreateOrderBean::class.java)
                    this.orderBean = orderBean
                    binding.moneyText.text =
                        orderBean.orderInfoVO.usdEntryFee.toString() + " "
                    binding.dwText.text = orderBean.orderInfoVO.payCurrency
                    binding.includedItem1.tvConcent.text = orderBean.orderInfoVO.orderNo
                    channelAdapter.putData(orderBean.payChannelExtList)
                    // mTypeGroup is set before getOrderDetail is called, so it is normally filled
                    // here; if no groupId matches, item 2 keeps its previous text.
                    if (mTypeGroup.size > 0) {
                        mTypeGroup.forEach {
                            // forEach does not stop at a match, so with duplicate ids the last
                            // matching name wins.
                            if (it.groupId == orderBean.orderInfoVO.tradeGroup.toInt()) {
                                binding.includedItem2.tvConcent.text = it.groupName
                            }
                        }
                    }
                    binding.includedItem3.tvConcent.text =
                        orderBean.orderInfoVO.acctScale + " " + orderBean.orderInfoVO.payCurrency
                    binding.includedItem3.tvConcent.setTextColor(Color.parseColor("#A8760C"))
                    binding.payWayText.text = orderBean.payChannelName
                    binding.errorImage.load(orderBean.invoiceConfigVO.usdtQrCode)
                    // These seven fields are what the copy buttons bound in initView copy, since
                    // each button reads its target view's current text.
                    binding.concent1Text.text = orderBean.invoiceConfigVO.cupBankName
                    binding.concent2Text.text = orderBean.invoiceConfigVO.cupAcctName
                    binding.concent3Text.text = orderBean.invoiceConfigVO.cupBankNo
                    binding.concent4Text.text = orderBean.invoiceConfigVO.cupSwiftCode
                    binding.concent5Text.text = orderBean.invoiceConfigVO.cupCurrency
                    binding.concent6Text.text = orderBean.invoiceConfigVO.usdtWalletAddr
                    binding.concent7Text.text = orderBean.invoiceConfigVO.cupAcctNo
                    binding.rmbText.text =
                        "= " + orderBean.orderInfoVO.hkdEntryFee + " CNY"

                    val currentTime = getTime()
                    // 定义的时间格式
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                    // If orderTime fails to parse, date is null and targetTime becomes 0, which
                    // makes the duration hugely negative; CountDownTimer then calls onFinish at
                    // once and the tip shows 00:00.
                    val date: Date? = try { sdf.parse(orderBean.orderInfoVO.orderTime) } catch (e: ParseException) { null }
                    val targetTime =
                        date?.time ?: 0L


                    // 计算需要等待的时间
                    val countdownDuration = targetTime + (15 * 60 * 1000) - currentTime


                    // The deadline is the order time plus 15 minutes. For an order at 10:00:00
                    // with getTime() at 10:05:00 on the same millisecond scale, the duration is
                    // 600000 ms and the tip starts near 10:00.
                    startCountdown(countdownDuration)

                } else if (response.code == 401) {
                    // A 401 is forwarded on RxBus with event code 100 and type 1, carrying the
                    // server message or an empty string; no toast is shown on this path.
                    val databean = RxbusUpDatabean()
                    databean.type=(1)
                    databean.str=(response.msg ?: "")
                    RxBus.get().send(100, databean)
                } else {
                    response.msg.toast(this)
                }

            }
        }

        // A success flag or code 50001 both end the flow: the message is toasted, RemoveActivity
        // closes its tracked activities, and then this one finishes. Any other code only toasts.
        viewModel.value.successPaymentResult.observe(this){
            dismissLoadingDialog()
            if (it != null){
                it.msg?.toast(this)
                if (it.code==50001 ||  it.isSuccess){
                    RemoveActivity.finishAllActivities()
                    finish()
                }
            }
        }

        // Cancel results follow the same rule, so a cancelled order also closes the screen.
        commonViewModel.value.cancelPaymentResult.observe(this){
            dismissLoadingDialog()
            if (it != null){
                it.msg?.toast(this)
                if (it.code==50001 ||  it.isSuccess){
                    RemoveActivity.finishAllActivities()
                    finish()
                }
            }
        }
    }

    /**
     * Decodes the response the same way as the order-detail handler, but here the data is a JSON
     * array of groups. Success with data chains the order-detail request and leaves the loading
     * dialog open for it; every other branch dismisses the dialog because the chain stops there.
     */
    private fun handleTradeGroupResponse(response: Any?) {
        if (response != null) {
            val gson = Gson()
            val response1 = gson.fromJson(gson.toJson(response), BaseResponse::class.java)
            val jsonString: String = gson.toJson(response)
            val data: String = JSONObject(jsonString).optString("data")
            if (response1.isSuccess()) {
                if (data.isNotEmpty()) {
                    val responsemodel: Array<TradeGoupListModel> =
                        Gson().fromJson(data, Array<TradeGoupListModel>::class.java)

                    // Replaces the list instead of appending to it, so a repeated result does not
                    // duplicate groups.
                    mTypeGroup = ArrayList(responsemodel.toList())
                    viewModel.value.getOrderDetail(orderNo)
                } else {
                    dismissLoadingDialog()
                }
            } else if (response1.code == 401) {
                dismissLoadingDialog()
                val databean = RxbusUpDatabean()
                databean.type=(1)
                databean.str=(response1.msg ?: "")
                RxBus.get().send(100, databean)
            } else {
                dismissLoadingDialog()
                response1.msg.toast(this)
            }
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * Inflates the layout and sets up the uploader before initView and addListeners run, because
     * both depend on binding and imageUploader.
     */
    override fun getContentView(): View {
        binding = UploadCredentialsBinding.inflate(layoutInflater)
        imageUploader = ImageUploadUtils(this)
        imageUploader!!.registerImagePicker(this)
        // Called with the grid list after a pick. It expects a non-empty list, because it reads
        // the last element to decide whether the add-more slot is still shown, and then it enables
        // submit.
        imageUploader!!.onIsAdd = { updatedPicList ->
            val totalCount = updatedPicList.size //得到的长度
            val lastItem = updatedPicList[totalCount - 1]
            hasAddButton = lastItem.picUrl.isNullOrEmpty() //判断底部是否有+号
            picAdapter.putData(updatedPicList)
            binding.nextText.isEnabled = true
        }
        // Receives the result of upFile, turns it into a string, and sends it with orderNo as the
        // success-payment request.
        imageUploader!!.onAvatarUpdated = {
           viewModel.value.submitSuccessPayment(SuccessPaymentRequest(orderNo,it.toString()))
        }
        initView()
        addListeners()
        return binding.root
    }

    /**
     * Starts empty and is replaced by each successful order-detail result.
     */
    var orderBean = CreateOrderBean()

    /**
     * Nullable so that startCountdown and onDestroy can cancel whatever timer is running.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun startCountdown(duration: Long) {
        // Ticks once per second. Each successful order-detail result replaces the running timer.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 599500 ms gives 599 s, which is shown
                // as "09:59".
                val secondsRemaining = millisUntilFinished / 1000
                val timeString = String.format(
                    "%02d:%02d",
                    secondsRemaining / 60, secondsRemaining % 60
                )
                showTipText(timeString,binding.timeText)
            }

            override fun onFinish() {
                // The last onTick can come before zero is reached, so the final "00:00" is drawn
                // here.
                showTipText("00:00",binding.timeText)
            }
        }.start()
    }

    /**
     * Removes an item and restores the add-more slot when there is room. With [a, b, c] and no
     * slot, removing index 1 gives [a, c], which is under 3, so a slot is appended to make [a, c,
     * slot]. With [a, slot], removing index 0 leaves [slot]; size 1 disables submit, and no second
     * slot is added.
     */
    fun removePic(indexSel: Int) {
        picList.removeAt(indexSel)
        if (picList.size == 1) {
            binding.nextText.isEnabled = false
        }
        if (picList.size < 3 && !hasAddButton) { //如果底部之前没有显示添加更多状态，下次显示添加状态
            hasAddButton = true
            val picBean = PicBean()
            picBean.picUrl = ""
            picList.add(picBean)
        }
        picAdapter.putData(picList)
    }

    private fun addListeners() {
        setMultipleClick(
            binding.titleHeadBinding.btnBack,
            binding.deleteImage, binding.picImage, binding.nextText,

            binding.includedItem6.tvConcent,
            binding.resetText
        ) {
            when (it) {
                binding.titleHeadBinding.btnBack -> finish()
                // Tapping the preview image or its close icon hides the preview overlay.
                binding.picImage, binding.deleteImage -> {
                    gone(binding.realLayout)
                }
                binding.nextText -> {   //提交数据

                    if (picList.size > 1) {  //长度大于1的时候  因为有添加更多按钮
                       // The upload result arrives through onAvatarUpdated, which is set in
                       // getContentView.
                       imageUploader!!.upFile()
                    } else {
                        getString(R.string.plese_upload_voucher).toast(this)
                    }

                }
                binding.resetText->{
                    // The loading dialog is dismissed by the cancelPaymentResult observer; the
                    // request carries an empty first field and the order number.
                    showLoadingDialog()
                    commonViewModel.value.cancelPayment(ChallengeResultRequest("",orderNo))
                }


            }

        }
    }

    /**
     * Builds the tip sentence with the remaining time in red and the contact_service words as a
     * gold, non-underlined link that opens OlineServiceActivity.
     */
    private fun showTipText(timeCurrent: String, contactTextView: TextView) {
        val siringBuilder = getString(R.string.order_will) + timeCurrent + getString(R.string.order_will_ts) +
                getString(R.string.contact_service) + getString(R.string.up_handle)
        val spannableString = SpannableString(siringBuilder)

        // indexOf finds the first occurrence, so the red span lands on the time only if the
        // leading text does not already contain that same string.
        val contactTextStart = siringBuilder.indexOf(timeCurrent)
        // The range ends one past the text so that its last value is the exclusive end. A time at
        // index 10 with length 5 gives 10 until 16, whose last value is 15, so setSpan colors
        // characters 10 to 14.
        val timeRange = contactTextStart until contactTextStart + timeCurrent.length + 1

        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            timeRange.first,
            timeRange.last,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val contactText = getString(R.string.contact_service)
        val linkTextStart = siringBuilder.indexOf(contactText)
        // The same +1 is used here, so both the color span and the link cover exactly the
        // contact_service text.
        val linkTextEnd = getString(R.string.contact_service).length + linkTextStart + 1
        val colorRange = linkTextStart until linkTextEnd
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#A8760C")),
            colorRange.first,
            colorRange.last,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Set ClickableSpan for the link
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Handle the link click action
                jumpToTarget(this@UploadCredentialsActivity, OlineServiceActivity::class.java)
            }

            // Replaces the default link look so that the link keeps the gold color and has no
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#A8760C")
            }
        }
        val linkRange = linkTextStart until linkTextEnd
        spannableString.setSpan(
            clickableSpan,
            linkRange.first,
            linkRange.last,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        contactTextView.text = spannableString
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        contactTextView.movementMethod = LinkMovementMethod.getInstance()
    }


    //复制
    private fun bindCopyAction(copyTextView: TextView, targetTextView: TextView) {
        // Copies the target's text at tap time, so it picks up values that the order-detail
        // handler sets later.
        copyTextView.setOnclick {
            targetTextView.text.toString().copyString(this)
        }
    }

    private fun initView() {
        // A missing extra becomes the text "null" through toString(), and that text is then sent
        // as the order number.
        orderNo = intent.getStringExtra("orderNo").toString()
        // The loading dialog is dismissed by the trade-group, order-detail or cancel/submit
        // handlers.
        showLoadingDialog()
        // Starts the load chain; the order detail is requested only from handleTradeGroupResponse.
        viewModel.value.getTradeGroupList()
        gone(binding.titleHeadBinding.imageRight)
        binding.titleHeadBinding.tvTitle.text = getString(R.string.upload_voucher)
        binding.orderInfoBinding.tvGroup.text=getString(R.string.order_info)
        binding.payWarBinding.tvGroup.text=getString(R.string.pay_war)
        binding.uploadVoucherBinding.tvGroup.text=getString(R.string.upload_voucher)

        binding.includedItem1.tvTitle.text = getString(R.string.order_number)
        binding.includedItem2.tvTitle.text = getString(R.string.trading_group)
        binding.includedItem3.tvTitle.text = getString(R.string.account_scale)
        binding.includedItem4.tvTitle.text = getString(R.string.account_type_ts)
        binding.includedItem4.tvConcent.text ="ET标准"
        binding.includedItem5.tvTitle.text = getString(R.string.platform)
        binding.includedItem5.tvConcent.text ="MT5"
        binding.includedItem6.tvTitle.text = getString(R.string.trading_account_currency)
        binding.includedItem6.tvConcent.text =getString(R.string.usd)
        binding.title7Text.text = getString(R.string.bank_account)
        binding.title1Text.text = getString(R.string.bank_name)
        binding.title2Text.text = getString(R.string.account_name)
        binding.title3Text.text = getString(R.string.bank_number)
        binding.title4Text.text = "SWFT Code"
        binding.title5Text.text = getString(R.string.payment_currency)
        binding.title6Text.text = getString(R.string.payee_address)

        bindCopyAction(binding.copy1Text,binding.concent1Text)
        bindCopyAction(binding.copy2Text,binding.concent2Text)
        bindCopyAction(binding.copy3Text,binding.concent3Text)
        bindCopyAction(binding.copy4Text,binding.concent4Text)
        bindCopyAction(binding.copy5Text,binding.concent5Text)
        bindCopyAction(binding.copy6Text,binding.concent6Text)
        bindCopyAction(binding.copy7Text,binding.concent7Text)

        binding.infoListView.layoutManager = LinearLayoutManager(binding.infoListView.context)
        binding.infoListView.adapter = channelAdapter
        val listView = binding.listView
        listView.setHasFixedSize(true) // 设置固定大小，提高性能
        listView.isNestedScrollingEnabled = false // 禁用滚动
        val space = listView.resources.getDimensionPixelOffset(R.dimen.dp_10)
        listView.addItemDecoration(
            CommonMarginDecoration(
                space,
                space,
                3,
                false
            )
        )
        // The grid has three columns, matching the count given to the decoration, and it never
        // scrolls vertically on its own.
        listView.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false // 禁止垂直滚动
            }
        }
        listView.adapter = picAdapter
        // The grid starts with only the add-more slot, so picList.size is 1 and submit shows the
        // upload prompt until an image is added.
        val picBean = PicBean()
        picBean.picUrl = ""
        picList.add(picBean)
        picAdapter.putData(picList)

    }

    override fun onDestroy() {
        // Stops ticks from redrawing timeText after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun isUseBlackText(): Boolean {
        return true
    }

    override fun isUseFullScreenMode(): Boolean {
        return true
    }

}
