/*
 * Runs the agreement-and-signature step before an order is placed. The caller's intent extras
 * decide between two flows. With type 0, the agreement templates are fetched and listed, and the
 * screen then opens ConfirmOrderActivity. With any other type, one titled agreement is listed and
 * an order is created here, after which the user goes either to credential upload or to a payment
 * page. In both flows the user must open every item in mList, tick the agreement and supply a
 * signature bitmap through setImage. The signature is uploaded through `callback`, and the
 * returned file URLs feed the next step. getInstance() exposes the live activity, so setImage,
 * setIsPaly and dissMissLoading can be called on it from outside.
 */
package com.dalrerio.etlibrary.activity

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.lxj.xpopup.XPopup

import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.databinding.ActivityProtocolBinding
import com.dalrerio.etlibrary.dialogs.SubmitPayConter
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.jumpActivity
import com.dalrerio.etlibrary.ext.jumpBrowser
import com.dalrerio.etlibrary.ext.jumpToTarget
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.stringSpannable
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.uploadImagesUsingHttpURLConnection
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.ext.UploadCallback
import com.dalrerio.etlibrary.http.APIs
import com.dalrerio.etlibrary.model.CreateOrderBean
import com.dalrerio.etlibrary.model.CreateOrderRequest
import com.dalrerio.etlibrary.model.ProtocolBean
import com.dalrerio.etlibrary.model.UpFileBean
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.utils.RemoveActivity
import com.dalrerio.etlibrary.viewModels.CommonViewModel
import com.google.gson.Gson

class ProtocolActivity : BaseActivity() {
    private lateinit var mBinding: ActivityProtocolBinding
    // The loading spinner; it repeats until onDestroy cancels it.
    private lateinit var rotationAnimator: ObjectAnimator
    /**
     * Template-list requests go through this model, while order creation goes through
     * commonViewModel.value from BaseActivity; each has its own observer in initViewModel.
     */
    private val mModel: CommonViewModel by lazy { ViewModelProvider(this)[CommonViewModel::class.java] }
    /**
     * Used only to open SignatureActivity 500 ms after the loading layout is made visible.
     */
    val handler = Handler()
    /**
     * These order fields are copied from the intent in initView and passed on unchanged, either as
     * ConfirmOrderActivity extras or as CreateOrderRequest arguments.
     */
    var scaleDw = ""
    var tradeGroup = ""
    var acctScale = ""
    var remark = ""
    var tradeGroupId = ""
    var postCode = ""
    var street = ""
    var city = ""
    var money = ""
    var dw = ""
    /**
     * Type 0 selects the template-list flow that ends in ConfirmOrderActivity. Any other value,
     * including the default of -1 when the extra is missing, selects the single-agreement flow
     * that calls createOrder.
     */
    var isType: Int = -1
    var url = ""
    /**
     * This is the gate for "every agreement opened". A click on imagePic or tvSure sets it to
     * false if any mList item has isPaly false. Only a click on an mAdapter item sets it back to
     * true.
     */
    var isLook = true
    /**
     * protocolUrl, index, payChannel and payWay are read from the intent only when isType is not
     * 0; otherwise they keep these defaults.
     */
    var protocolUrl = ""
    var index: Int = -1
    var payChannel: String = ""
    var payWay: String = ""

    var name: String = ""
    var phone: String = ""
    var idNumber: String = ""
    var stringList: List<String>? = null
    var number = 0
    var type = "4"
    /**
     * mList backs mAdapter, and each bean's isPaly marks whether that agreement has been opened.
     * mItemList backs mItemAdapter and is filled only in the type 0 flow.
     */
    var mList: ArrayList<ProtocolBean> = ArrayList()
    var mItemList: ArrayList<ProtocolBean> = ArrayList()
    /**
     * This is set to true only by setImage with a non-null bitmap, and cleared by imageDele.
     * tvSure refuses to upload while it is false.
     */
    var isPic: Boolean = false
    /**
     * When url is empty, each item opens its own fileUrl and passes its position with "need" set
     * to 1. Otherwise every item opens the same url with its position and no "need" extra. In both
     * cases the tvLook warning is hidden and isLook is reset.
     */
    var mAdapter: CommonListAdapter<ProtocolBean> =
        CommonListAdapter { _, data, i ->
            if (url.isEmpty()) {
                val bean = data as ProtocolBean
                jumpToTarget(
                    this,
                    ProtocolConctentActivity::class.java,
                    hashMapOf(
                        "title" to bean.templateName,
                        "position" to i,
                        "need" to 1,
                        "url" to bean.fileUrl,
                        "isDjs" to bean.isPaly
                    )
                )
               
                
            } else {
                val bean = data as ProtocolBean
                jumpToTarget(
                    this,
                    ProtocolConctentActivity::class.java,
                    hashMapOf(
                        "title" to bean.templateName,
                        "url" to url,
                        "position" to i,
                        "isDjs" to bean.isPaly
                    )
                )
                
            }
            gone(mBinding.tvLook)
            isLook = true

        }
    /**
     * This opens the template file with "need" set to 0 and "isDjs" fixed to true, passes no
     * position and leaves isLook untouched.
     */
    var mItemAdapter: CommonListAdapter<ProtocolBean> =
        CommonListAdapter { _, data, _ ->
            val bean = data as ProtocolBean
            jumpToTarget(
                this,
                ProtocolConctentActivity::class.java,
                hashMapOf(
                    "title" to bean.templateName,
                    "url" to bean.fileUrl,
                    "need" to 0,
                    "isDjs" to true
                )
            )
        }
    /**
     * This is typed Any so that the upload helper can be given the signature Bitmap; upFile always
     * leaves exactly one bitmap in it.
     */
    var mImageStringList = ArrayList<Any>()
    /**
     * The upload helper reports through this object, and both callbacks post their work with
     * runOnUiThread before touching dialogs or starting activities.
     */
    val callback = object : UploadCallback {
        override fun onSuccess(response: String) {
            runOnUiThread {
                val bean = Gson().fromJson(response, UpFileBean::class.java)
                if (!bean.dataList.isNullOrEmpty()) {
                    // The uploaded file URLs are joined with commas. For example, dataList
                    // ["a","b"] first builds ",a,b", and removePrefix turns that into "a,b".
                    var str = ""
                    bean.dataList.forEach {
                        str += ",$it"
                    }

                    str = str.removePrefix(",")
                    // In the type 0 flow no order is created here; the collected fields and picUrl
                    // are handed to ConfirmOrderActivity. The loading dialog is dismissed first
                    // because no result will arrive to dismiss it later.
                    if (isType == 0) {
                        dismissLoadingDialog()
                        jumpActivity(
                            this@ProtocolActivity,
                            "com.dalrerio.exammodule.ui.activity.ConfirmOrderActivity",

                            hashMapOf(
                                "money" to money,
                                "dw" to dw,
                                "scaleDw" to scaleDw,
                                "city" to city,
                                "street" to street,
                                "postCode" to postCode,
                                "tradeGroupId" to tradeGroupId,
                                "tradeGroup" to tradeGroup,
                                "remark" to remark,
                                "acctScale" to acctScale,
                                "picUrl" to str,
                                "idNumber" to idNumber,
                                "name" to name,
                                "phone" to phone,
                            )
                        )

                    } else {
                        // The dialog stays up until the createOrderResult observer in
                        // initViewModel dismisses it. The fixed "01" and "MT5" arguments are sent
                        // as they stand.
                        showLoadingDialog()
                        commonViewModel.value.createOrder(
                            CreateOrderRequest(
                                acctScale,
                                "01",
                                city,
                                payChannel,
                                payWay,
                                phone,
                                postCode,
                                remark,
                                street,
                                tradeGroupId,
                                "MT5",
                                name,
                                protocolUrl,
                                str,
                                idNumber,
                            )

                        )
                    }
                } else {
                    // A null or empty dataList counts as a failed upload, and the server's msg is
                    // shown.
                    dismissLoadingDialog()
                    toast(bean.msg, this@ProtocolActivity)
                }

            }
        }

        // On failure the loading dialog is dismissed and the error is shown. No screen is
        // opened.
        override fun onFailure(error: String) {
            runOnUiThread {
                dismissLoadingDialog()
                toast(error, this@ProtocolActivity)
            }
        }
    }
    var bitmap: Bitmap? = null

    /**
     * This holds a static reference to the activity, set in initView and cleared in onDestroy.
     */
    companion object {
        private var protocolActivityInstance: ProtocolActivity? = null

        fun getInstance(): ProtocolActivity? {
            return protocolActivityInstance
        }
    }

    /**
     * One handler serves all five views, and the branch is chosen by comparing the clicked view's
     * identity.
     */
    private fun addListeners() {
        setMultipleClick(
            mBinding.includedTitleHead.btnBack,
            mBinding.includedAgree.root,
            mBinding.tvSure,
            mBinding.imagePic,
            mBinding.imageDele,
        ) {
            if (it == mBinding.includedTitleHead.btnBack) {
                finish()
            } else if (it == mBinding.imagePic) {
                for (bean in mList) {
                    if (bean.isPaly == false) {
                        isLook = false
                    }
                }
                if (!isLook) {
                    visible(mBinding.tvLook)
                    return@setMultipleClick
                }
                // The agreement check uses the selected state of radioContract, which is toggled
                // by hand when includedAgree.root is clicked, not a checked state.
                if (!mBinding.includedAgree.radioContract.isSelected) {
                    visible(mBinding.tvAraggemt)
                    return@setMultipleClick
                } else {
                    gone(mBinding.tvTs)
                    visible(mBinding.loadingLayout)
                    // The loading layout stays visible until dissMissLoading is called.
                    handler.postDelayed({
                        jumpToTarget(this, SignatureActivity::class.java)
                    }, 500)
                }

            } else if (it == mBinding.includedAgree.root) {
                mBinding.includedAgree.radioContract.isSelected =
                    !mBinding.includedAgree.radioContract.isSelected
                if (mBinding.includedAgree.radioContract.isSelected) {
                    gone(mBinding.tvAraggemt)
                }
            } else if (it == mBinding.tvSure) {
                // tvSure applies the same two gates as imagePic, opened agreements and the ticked
                // box, and then also requires a signature.
                for (bean in mList) {
                    if (bean.isPaly == false) {
                        isLook = false
                    }
                }
                if (!isLook) {
                    visible(mBinding.tvLook)
                    return@setMultipleClick
                }
                if (!mBinding.includedAgree.radioContract.isSelected) {
                    visible(mBinding.tvAraggemt)
                } else {
                    if (!isPic) {
                        toast(getString(R.string.Please_sign_first), this)
                    } else {
                        upFile(bitmap!!)
                    }

                }

            } else if (it == mBinding.imageDele) {
                // The bitmap field keeps its value, but with isPic false tvSure will not upload it
                // until setImage is called again.
                isPic = false
                mBinding.imagePic.setImageBitmap(null)
            }
        }

    }


    /**
     * The order matters: initView and addListeners both read mBinding, so the binding must be
     * inflated first.
     */
    override fun getContentView(): View {
        mBinding = ActivityProtocolBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    /**
     * Both observers dismiss the loading dialog on every emission, including a null result, before
     * they look at the result.
     */
    override fun initViewModel() {
        super.initViewModel()
        commonViewModel.value.createOrderResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                val bean = CreateOrderBean()
                val gson = Gson()
                // The result is serialised back to JSON so that the same payload can be read as a
                // BaseResponse and have its "data" field pulled out as a raw string. optString
                // returns "" when "data" is absent.
                val response =
                    gson.fromJson(gson.toJson(result), BaseResponse::class.java)
                val strJson: String = org.json.JSONObject(gson.toJson(result)).optString("data")

                if (response.isSuccess) {
                    // bean is never a String, so the data is always parsed from the JSON
                    val data: CreateOrderBean = if ((bean as Any) is String) {
                        strJson.toString() as CreateOrderBean
                    } else {
                        gson.fromJson(strJson, CreateOrderBean::class.java)
                    }
                    // For payWay "1" the order number goes to the credential-upload screen and
                    // this activity finishes. For any other payWay, payUrl opens in the browser
                    // and a popup is shown.
                    if (payWay == "1") {
                        jumpActivity(
                            this,
                            "com.dalrerio.exammodule.ui.activity.UploadCredentialsActivity",
                            hashMapOf("orderNo" to data.orderInfoVO.orderNo)
                        )
                        finish()
                    } else {
                        jumpBrowser(this, data.payUrl)
                        // The popup shows money followed by dw, for example "100" and "USD" giving
                        // "100USD". Its confirm action opens ExamOrderActivity and finishes this
                        // activity.
                        XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(true)
                            .asCustom(
                                SubmitPayConter(
                                    this,
                                    money + dw
                                ) {
                                    jumpActivity(this, "com.dalrerio.mymodule.ui.activity.ExamOrderActivity")
                                    finish()

                                })
                            .show()
                    }
                } else {
                    // A 401 is not shown here; it is sent on RxBus with code 100 and type 1,
                    // carrying the message or "" when msg is null.
                    if (response.code == 401) {
                        val event = RxbusUpDatabean()
                        event.type = 1
                        event.str = response.msg ?: ""
                        RxBus.get().send(100, event)
                    } else {
                        toast(response.msg, this)
                    }
                }


            }
        }
        // This fills both lists from one template response, so each template appears once in each
        // adapter.
        mModel.getProtocalTemplateListResult.observe(this) { result ->
            dismissLoadingDialog()
            result?.let {
                val gson = Gson()
                val response =
                    gson.fromJson(gson.toJson(result), BaseResponse::class.java)
                val strJson: String = org.json.JSONObject(gson.toJson(result)).optString("data")
                if (response.isSuccess) {
                    // The list is cleared first so that a repeated response replaces the entries
                    // rather than appending duplicates.
                    mList.clear()
                    val dataList =
                        Gson().fromJson(strJson, Array<ProtocolBean>::class.java).toList()

                    // Fresh beans are built with only name and fileUrl copied, and isPaly is
                    // forced to false, so every template must be opened again. putData receives
                    // the same growing list on each pass.
                    for (bean in ArrayList(dataList)) {
                        val resultData = ProtocolBean()
                        resultData.templateName = bean.templateName
                        resultData.isPaly = false
                        resultData.fileUrl = bean.fileUrl
                        resultData.type = 0
                        mList.add(resultData)
                        mAdapter.putData(mList)
                    }


                    // The mItemList copies differ from the mList copies only in type 1. Their
                    // isPaly is never changed by setIsPaly, which touches mList alone.
                    mItemList.clear()
                    for (bean in ArrayList(dataList)) {
                        val resultData = ProtocolBean()
                        resultData.templateName = bean.templateName
                        resultData.isPaly = false
                        resultData.type = 1
                        resultData.fileUrl = bean.fileUrl
                        mItemList.add(resultData)
                        mItemAdapter.putData(mItemList)
                    }



                } else {
                    if (response.code == 401) {
                        val event = RxbusUpDatabean()
                        event.type = 1
                        event.str = response.msg ?: ""
                        RxBus.get().send(100, event)
                    } else {
                        toast(response.msg, this)
                    }

                }
            }
        }
    }

    /**
     * This reads every extra, configures the views for the chosen flow and starts the spinner. It
     * runs before initViewModel's observers exist, so template results are collected only through
     * LiveData.
     */
    private fun initView() {
        RemoveActivity.addActivity(this)
        isType = intent.getIntExtra("type", -1)
        // For a missing extra, toString() on the null String gives the text "null", so these
        // fields are never null but can hold "null".
        url = intent.getStringExtra("url").toString()
        scaleDw = intent.getStringExtra("scaleDw").toString()
        tradeGroup = intent.getStringExtra("tradeGroup").toString()
        acctScale = intent.getStringExtra("acctScale").toString()
        remark = intent.getStringExtra("remark").toString()
        tradeGroupId = intent.getStringExtra("tradeGroupId").toString()
        postCode = intent.getStringExtra("postCode").toString()
        street = intent.getStringExtra("street").toString()
        city = intent.getStringExtra("city").toString()
        money = intent.getStringExtra("money").toString()
        dw = intent.getStringExtra("dw").toString()
        idNumber = intent.getStringExtra("idNumber").toString()
        name = intent.getStringExtra("name").toString()
        phone = intent.getStringExtra("phone").toString()
        // The type 0 flow requests templates, shows the second list in rvListItem, and reveals
        // linXy.
        if (isType == 0) {
            showLoadingDialog()
            mModel.getProtocalTemplateList()

            mBinding.rvListItem.layoutManager =
                GridLayoutManager(this, 1)
            mBinding.rvListItem.adapter = mItemAdapter
            stringList = listOf(
                getString(R.string.terms_conditions),
                getString(R.string.judgment_rules),
                getString(R.string.exam_objectives),
                getString(R.string.faq),
                getString(R.string.privacy_policy),
                getString(R.string.cancellation_refund),
                getString(R.string.Candidate_Agreement),
                getString(R.string.Company_Agreement)
            )

            val string =
                getString(R.string.entire_agreement) + getString(R.string.payment_process)
            // Only the entire_agreement part of the combined text is coloured #E79800.
            stringSpannable(
                this,
                mBinding.tvConcent,
                string,
                getString(R.string.entire_agreement),
                "#E79800",
                false
            )
            mBinding.includedAgree.tvContract.text = getString(R.string.agree_file)

            visible(mBinding.linXy)
        } else {
            // The single-agreement flow uses the title extra as the one item, hides linXy, and
            // links the title inside the consent text.
            protocolUrl = intent.getStringExtra("protocolUrl").toString()
            index = intent.getIntExtra("index", -1)
            payChannel = intent.getStringExtra("payChannel").toString()
            payWay = intent.getStringExtra("payWay").toString()
            val title = intent.getStringExtra("title").toString()
            stringList = listOf(title)
            val string =
                getString(R.string.agreement_carefully) + getString(R.string.no_objections)
            stringSpannable(
                this,
                mBinding.tvConcent,
                string,
                getString(R.string.agreement_carefully),
                "#E79800",
                false
            )

            gone(mBinding.linXy)
            // The consent text is agree_file_one, then the title in 《 》, then agree_file_document.
            // The bracketed title s is the part coloured #A8760C, with url and title also passed
            // to stringSpannable.
            val agreeFile = getString(R.string.agree_file_one) + "《" + title + "》" +
                    getString(R.string.agree_file_document)
            val s = "《" + title + "》"

            stringSpannable(
                this,
                mBinding.includedAgree.tvContract,
                agreeFile,
                s,
                "#A8760C",
                true,
                url,
                title
            )


            // mList gets exactly one entry here, built from the title with no fileUrl, so the
            // mAdapter click path relies on url when that is non-empty.
            stringList?.forEach {
                val resultData = ProtocolBean()
                resultData.templateName = it
                resultData.isPaly = false
                resultData.type = 0
                mList.add(resultData)
                mAdapter.putData(mList)
            }

        }

        // The spinner turns one full revolution every 2000 ms with constant speed and no end. It
        // runs from creation until onDestroy cancels it, whether or not the loading layout is
        // visible.
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.loading, "rotation", 0f, 360f)
        rotationAnimator.duration = 2000 // 旋转动画持续时长，单位是毫秒
        rotationAnimator.repeatCount = ObjectAnimator.INFINITE // 无限重复
        rotationAnimator.interpolator = LinearInterpolator() // 线性插值器，保持恒定速度
        rotationAnimator.start()

        isPic = false
        // getInstance() returns the most recently initialised ProtocolActivity. onDestroy resets
        // it to null when this activity is the one held.
        protocolActivityInstance = this
        // These headings are the same for both flows.
        mBinding.tvName.text = getString(R.string.terms_conditions)
        mBinding.rvList.layoutManager = GridLayoutManager(this, 1)
        mBinding.rvList.adapter = mAdapter
        mBinding.includedTitleHead.tvTitle.text =
            getString(R.string.start_challe)
        gone(mBinding.includedTitleHead.imageRight)
        mBinding.includedTradingGroup.tvGroup.text =
            getString(R.string.View_Agreement)
    }

    override fun isUseFullScreenMode(): Boolean {
        return true
    }

    override fun isUseBlackText(): Boolean {
        return true
    }


    /**
     * The list is cleared first so that only the current signature is uploaded as the "file" part
     * to APIs.fileUpload. The result comes back through callback, which dismisses or keeps the
     * loading dialog.
     */
    private fun upFile(bitmap: Bitmap) {
        mImageStringList.clear()
        mImageStringList.add(bitmap)
        showLoadingDialog()
        uploadImagesUsingHttpURLConnection(
            this,
            contentResolver,
            APIs.fileUpload,
            mImageStringList,
            key = "file",
            uploadCallback = callback
        )
    }


    /**
     * Any non-null bitmap is stored, marks the signature as present and is shown in imagePic. A
     * null is stored in bitmap but leaves isPic and the displayed image as they were.
     */
    fun setImage(bitmap: Bitmap? = null) {
        this.bitmap = bitmap
        if (bitmap == null) {
            isPic = isPic

        } else {
            isPic = true
            mBinding.imagePic.setImageBitmap(bitmap)
        }
    }

    /**
     * This marks the mList item at position i as opened. If i is out of range, nothing changes,
     * but the whole rvList is still refreshed.
     */
    fun setIsPaly(i: Int) {
        mList.forEachIndexed { index, bean ->
            if (i == index) {
                bean.isPaly = true
            }
        }
        mBinding.rvList.adapter!!.notifyDataSetChanged()
    }

    /**
     * This only hides the loadingLayout overlay; the loading dialog is separate and is not touched
     * here.
     */
    fun dissMissLoading() {
        gone(mBinding.loadingLayout)
    }

    /**
     * The static reference is cleared only if it still points to this activity, so a newer
     * ProtocolActivity registered in initView is kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator.cancel()
        if (protocolActivityInstance === this) {
            protocolActivityInstance = null
        }
    }
}
