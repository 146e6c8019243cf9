/*
 * Shows a protocol PDF and can run a short countdown that reports the item at position back to
 * ProtocolActivity. initView reads the intent extras. With a url it starts the countdown and loads
 * that PDF at once. With an empty url it asks CommonViewModel for the protocol of the given type;
 * the observer in initViewModel then loads the returned fileUrl and starts the countdown when need
 * is 1. While an unlock is still pending, linMinute stays selected, and onFinish checks this so it
 * skips setIsPaly once a tick has already called it.
 */
package com.dalrerio.etlibrary.activity

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.databinding.ActivityPdfwebViewBinding
import com.dalrerio.etlibrary.ext.downloadAndShowPDF
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.invisible
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.DistProtocolBean
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.viewModels.CommonViewModel
import com.google.gson.Gson
import org.json.JSONObject

class  ProtocolConctentActivity  : BaseActivity() {
    private val mModel by lazy {
        ViewModelProvider(this).get(CommonViewModel::class.java)
    }
    private lateinit var mBinding: ActivityPdfwebViewBinding
    /**
     * Set by countdown() and held so onDestroy can stop and drop it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * From the isDjs extra; when true the seconds counter stays hidden even if need is non-zero.
     */
    var isDjs=false

    private fun addListeners() {
        setMultipleClick(mBinding.includedTitleHead.btnBack) {
            if (it == mBinding.includedTitleHead.btnBack) {
                finish()
            }
        }
    }


    /**
     * Passed to ProtocolActivity.setIsPaly when the countdown unlocks; -1 if the extra is absent.
     */
    var position = -1
    private fun initView() {
        invisible(mBinding.includedTitleHead.imageRight)
        // A missing extra becomes the text "null" through toString(), which is not empty, so only
        // an empty url string takes the fetch branch below.
        val title = intent.getStringExtra("title").toString()
        url=intent.getStringExtra("url").toString()
        need=intent.getIntExtra("need",-1)
        isDjs= intent.getBooleanExtra("isDjs",false)
        position=intent.getIntExtra("position",-1)
        if(url.isEmpty()){
            val type= intent.getStringExtra("type").toString()
            // need 0 hides the counter; any other value shows it unless isDjs is set.
            if (need==0){
                gone(mBinding.linMinute)
            }else{
                if (!isDjs){
                    visible(mBinding.linMinute)
                }else{
                    gone(mBinding.linMinute)
                }
            }
            // The getProtocolResult observer dismisses this dialog.
            showLoadingDialog()
            mModel.getProtocol(protocolType = type)
        }else{
            if (need==0){
                gone(mBinding.linMinute)
            }else{
                if (!isDjs){
                    visible(mBinding.linMinute)
                }else{
                    gone(mBinding.linMinute)
                }
            }
            // In this branch the countdown starts whatever the value of need.
            countdown()
            downloadAndShowPDF(this, url, mBinding.pdfView)
        }
        mBinding.includedTitleHead.tvTitle.text=title
    }


    /**
     * From the need extra; after a fetched protocol only the value 1 starts the countdown.
     */
    var need=-1
    fun countdown(){
        // Selected means the unlock is still pending; both unlock paths clear it.
        mBinding.linMinute.isSelected = true
        countDownTimer= object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time: 4999 ms shows as 4 S and 999 ms as 0
                // S.
                val s=(millisUntilFinished/1000).toInt()
                // The unlock happens here, or in onFinish if no tick reaches zero. The !! throws
                // if ProtocolActivity has no instance.
                if(s==0){
                    val ft=ProtocolActivity.getInstance()
                    ft!!.setIsPaly(position)
                    mBinding.linMinute.isSelected = false
                }
                mBinding.tvMinute.text="$s S"
            }

            override fun onFinish() {
                // A cleared selection means a tick already unlocked, so setIsPaly is not repeated.
                if (!isDestroyed && mBinding.linMinute.isSelected) {
                    val ft=ProtocolActivity.getInstance()
                    ft!!.setIsPaly(position)
                    mBinding.linMinute.isSelected = false
                    mBinding.tvMinute.text="0 S"
                }
            }
        }
        countDownTimer?.start()
    }

    var url=""

    override fun getContentView(): View {
        // Inflate before anything else, since initView and addListeners read the lateinit
        // mBinding.
        mBinding = ActivityPdfwebViewBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }


    override fun initViewModel() {
        super.initViewModel()
        mModel.getProtocolResult.observe(this) {
            dismissLoadingDialog()
            if (it!=null){
                val gson = Gson()
                // The result is round-tripped through JSON to read code, msg and isSuccess as
                // BaseResponse, while the data field is taken separately as a string and parsed
                // into DistProtocolBean.
                val result = gson.fromJson(gson.toJson(it), BaseResponse::class.java)
                val json: String = gson.toJson(it)
                val dataJson = JSONObject(json)
                val jsonObj = dataJson.optString("data")
                if(result.isSuccess){
                val data = gson.fromJson(jsonObj, DistProtocolBean::class.java)
                downloadAndShowPDF(this, data.fileUrl, mBinding.pdfView)
                    if (need==1){
                        countdown()
                    }
                }else if(result.code == 401){
                    // A 401 is broadcast on RxBus with code 100 and type 1, carrying the message
                    // or empty text.
                    val rx = RxbusUpDatabean()
                    rx.type=1
                    rx.str=result.msg?:""
                    RxBus.get().send(100, rx)
                }else{
                    result.msg.toast(this)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This calls onFinish, which does not unlock once destroyed; cancel stops further ticks.
        countDownTimer?.onFinish()
        countDownTimer?.cancel()
        countDownTimer=null
    }
}
