/*
 * Shows a screen with a PDF agreement. initView hides the right title icon, applies a typeface to
 * tvMoney, shows a loading dialog and calls distProtocol on commonViewModel. The
 * distProtocolResult observer dismisses the dialog and, on success, passes the distProtocol value
 * and pdfView to downloadAndShowPDF. A 401 is posted to RxBus and other failures are toasted; only
 * the back button has a click action.
 */
package com.dalrerio.mymodule.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.ext.downloadAndShowPDF
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setTextTypeface
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.model.DistProtocolBean
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.google.gson.Gson
import app.ui.binding.MakingMoneyBinding
import org.json.JSONObject
import app.distribution.DistributionViewModel

//赚钱

class MakingMoneyActivity : BaseActivity() {

    private lateinit var mBinding: MakingMoneyBinding

    private val viewModel: DistributionViewModel by lazy {
        ViewModelProvider(this)[DistributionViewModel::class.java]
    }

    override fun isUseFullScreenMode(): Boolean = true
    override fun isUseBlackText(): Boolean = true

    /**
     * initView runs here, right after inflation, because it reads mBinding and starts the request.
     */
    override fun getContentView(): View {
        mBinding = MakingMoneyBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    override fun initViewModel() {
        super.initViewModel()
        commonViewModel.value.distProtocolResult.observe(this) {
            dismissLoadingDialog()
            if (it != null) {
                // The payload is turned into JSON and back into BaseResponse for its status, and
                // the "data" field is parsed separately; optString yields an empty string when it
                // is missing.
                val response: BaseResponse =
                    Gson().fromJson(
                        Gson().toJson(it),
                        BaseResponse::class.java
                    )
                val data = JSONObject(Gson().toJson(it)).optString("data")
                when {
                    response.isSuccess -> {
                        val distProtocolBean: DistProtocolBean =
                            Gson().fromJson(
                                data,
                                DistProtocolBean::class.java
                            ) ?: kotlin.run {
                                // A null parse ends the observer with the dialog dismissed and no
                                // PDF shown.
                                return@observe
                            }

                        downloadAndShowPDF(
                            this,
                            distProtocolBean.distProtocol,
                            mBinding.pdfView
                        )
                    }
                    // A 401 sends type 1 with the message, or empty if null, under RxBus code 100
                    // instead of showing a toast.
                    response.code == 401 -> {
                        val databean = RxbusUpDatabean()
                        databean.type = 1
                        databean.str = response.msg ?: ""
                        RxBus.get().send(100, databean)
                    }
                    else -> {
                        toast(response.msg, this)
                    }
                }
            }
        }

    }

    fun initView() {
        mBinding.includedTitleHead.imageRight.gone()
        setTextTypeface(this, mBinding.tvMoney)

        //加载详情
        showLoadingDialog()
        // The dialog is shown before this call so the observer's dismiss always pairs with it,
        // null results included.
        commonViewModel.value.distProtocol()

    }

    fun addListeners() {
        setMultipleClick(
            mBinding.includedTitleHead.btnBack
        ) {
            if (it == mBinding.includedTitleHead.btnBack) {
                finish()
            }
        }

    }
}
