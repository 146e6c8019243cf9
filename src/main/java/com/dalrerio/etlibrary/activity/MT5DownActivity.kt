/*
 * Shows the Android MT5 download link fetched through the shared view model and lets the user copy
 * it or close the screen. getContentView inflates the binding, then initView shows a loading
 * dialog and starts the request, and only then are the click listeners attached. initViewModel
 * observes the result, closes the dialog and re-reads the response through Gson: on success tvLian
 * shows mobileAndroidUrl, code 401 is sent as an RxBus event, and any other failure is shown as a
 * toast.
 */
package com.dalrerio.etlibrary.activity

import android.view.View
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.databinding.ActivityMt5DownBinding
import com.dalrerio.etlibrary.ext.copyString
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.model.Mt5DownloadBean
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.google.gson.Gson

class MT5DownActivity : BaseActivity() {

    /**
     * Assigned in getContentView before initView and addListeners read it, so neither may run
     * earlier.
     */
    private lateinit var mBinding: ActivityMt5DownBinding

    private fun initView() {
        // The dialog stays up until mt5DownloadResult emits, since the observer is what dismisses
        // it.
        showLoadingDialog()
        commonViewModel.value.mt5Download()
        mBinding.includedTitleHead.tvTitle.text = getString(R.string.string_download_MT5)
        mBinding.includedTitleHead.imageBlack.setImageResource(R.mipmap.black_w)
    }

    fun addListeners() {
        setMultipleClick(mBinding.includedTitleHead.imageBlack, mBinding.tvCopy) {
            when (it) {
                mBinding.includedTitleHead.imageBlack -> {
                    finish()
                }

                mBinding.tvCopy -> {
                    // Copies whatever tvLian currently shows, which is the download URL only after
                    // a successful response.
                    copyString(mBinding.tvLian.text.toString(), this@MT5DownActivity)
                }
            }
        }
    }

    override fun getContentView(): View {
        mBinding = ActivityMt5DownBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    override fun isUseFullScreenMode() = true

    override fun isUseBlackText() = false

    override fun initViewModel() {
        super.initViewModel()

        commonViewModel.value.mt5DownloadResult.observe(this) {
            dismissLoadingDialog()
            it?.let { result ->
                val resultObj = Gson()
                // The result is written to JSON and read back as BaseResponse to get code and msg,
                // while the raw "data" field is pulled out separately as a string.
                val jsonStr = resultObj.toJson(result)
                val returnCall =
                    resultObj.fromJson(jsonStr, com.dalrerio.etlibrary.base.BaseResponse::class.java)
                val dataStr = org.json.JSONObject(resultObj.toJson(result)).optString("data")

                if (returnCall.isSuccess()) {
                    // A Mt5DownloadBean instance is not a String, so this branch always parses
                    // dataStr with Gson.
                    val responseBean = if ((Mt5DownloadBean() as Any) is String) dataStr as Mt5DownloadBean else Gson().fromJson(dataStr, Mt5DownloadBean::class.java)
                    mBinding.tvLian.text = responseBean.mobileAndroidUrl
                } else if (returnCall.code == 401) {
                    // A 401 posts event code 100 with type 1 and the message, and a null msg is
                    // replaced before sending.
                    val databean = RxbusUpDatabean()
                    databean.type = 1
                    databean.str = returnCall.msg ?: ""
                    com.dalrerio.etlibrary.rxbus.RxBus.get().send(100, databean)
                } else {
                    returnCall.msg.toast(this)
                }
            }
        }
    }
}
