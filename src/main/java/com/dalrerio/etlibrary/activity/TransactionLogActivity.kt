/*
 * Shows a paged list of trade log entries for the account id passed in the intent, with
 * pull-to-refresh and load-more. A refresh resets page to 1, and a load-more raises it; both call
 * getTradeLogList with a page size of 10. The observer in initViewModel handles every result: it
 * ends both loading states and parses the response. Page 1 replaces the adapter's list, while
 * later pages are appended. A 401 code is forwarded on RxBus, and any other failure is shown as a
 * toast.
 */
package com.dalrerio.etlibrary.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.adapters.CommonListAdapter
import com.dalrerio.etlibrary.base.BaseActivity
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.databinding.ActivityTransactionLogBinding
import com.dalrerio.etlibrary.ext.bindController
import com.dalrerio.etlibrary.ext.getController
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setCanLoadMore
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.unBindController
import com.dalrerio.etlibrary.model.TradeLogBean
import com.dalrerio.etlibrary.model.TradeLogListBean
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.etlibrary.utils.CommonMarginDecoration
import com.google.gson.Gson
import org.json.JSONObject

class TransactionLogActivity : BaseActivity() {
    private lateinit var mBinding: ActivityTransactionLogBinding
    /**
     * Stays 0 until the first refresh sets it to 1. The observer reads it to choose between
     * replacing and appending rows.
     */
    var page = 0
    var acctNo: String = ""
    /**
     * Tapping a row flips that bean's isShow flag. The whole list is then redrawn, so the row
     * shows its new state.
     */
    private val mTradeLogAdapter =
        CommonListAdapter<TradeLogBean> { view, data, positon ->
            run {
                val bean = data as TradeLogBean
                bean.isShow = !bean.isShow
                mBinding.rvTradeList.adapter!!.notifyDataSetChanged()
            }
        }

    override fun getContentView(): View {
        mBinding = ActivityTransactionLogBinding.inflate(layoutInflater)
        initView()
        addListeners()
        return mBinding.root
    }

    private fun addListeners() {
        val btBack = mBinding.includedTitleHead.btnBack

        setMultipleClick(btBack) {
            when (it) {
                mBinding.includedTitleHead.btnBack -> {
                    finish()
                }
            }
        }
    }

    private fun initView() {
        acctNo = intent.getStringExtra("acctNo").toString()

        mBinding.includedTitleHead.tvTitle.text = getString(R.string.Transaction_Log)
        mBinding.includedTitleHead.imageRight.gone()
        // The refresh callback always restarts from page 1, which makes the observer replace the
        // list instead of appending.
        mBinding.refreshLayout.bindController(true) {
            page = 1;
            commonViewModel.value.getTradeLogList(
                acctNo,
                page,
                10
            )
        }
        // Calls refresh on the controller bound just above. The null-safe call skips this if no
        // controller is returned.
        mBinding.refreshLayout.getController()?.refresh()

        // Requests the next page. If the result fails, page is stepped back in the result observer.
        mBinding.refreshLayout.setOnLoadMoreListener {
            page += 1
            commonViewModel.value.getTradeLogList(
                acctNo,
                page,
                10
            )
        }

        mBinding.rvTradeList.run {
            layoutManager = LinearLayoutManager(this@TransactionLogActivity)
            val verticalMargin = resources.getDimensionPixelOffset(R.dimen.dp_15)

            // Sets a vertical gap of dp_15 between rows, with no horizontal gap.
            addItemDecoration(CommonMarginDecoration(verticalMargin, 0, 1, false))
            adapter = mTradeLogAdapter
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        commonViewModel.value.getTradeLogListResult.observe(this) { it ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            it?.let {
                val gs = Gson()
                // Round-trips the result through Gson so the status fields can be read as a
                // BaseResponse whatever type the LiveData carries.
                val baseResponseBean: BaseResponse =
                    gs.fromJson(gs.toJson(it), BaseResponse::class.java)
                if (!baseResponseBean.isSuccess && page > 1) page -= 1
                val jsonObject = JSONObject(gs.toJson(it))
                // optString gives an empty string when there is no "data" key, and the check below
                // then skips parsing.
                val data = jsonObject.optString("data")


                if (baseResponseBean.isSuccess) {
                    if (data.toString().isNotEmpty()) {
                        val tradeLogListBean: TradeLogListBean =
                            Gson().fromJson(data.toString(), TradeLogListBean::class.java)
                        if (page == 1) {
                            tradeLogListBean.rows?.let { it -> mTradeLogAdapter.putData(it) }
                        } else {
                            mTradeLogAdapter.addDataListToEnd(tradeLogListBean.rows)
                        }
                        // Load-more stays enabled only while the server reports another page.
                        mBinding.refreshLayout.setCanLoadMore(tradeLogListBean.hasNextPage)
                    }

                } else if (baseResponseBean.code == 401) {
                    val rxbusUpDatabean = RxbusUpDatabean()
                    rxbusUpDatabean.type = 1
                    rxbusUpDatabean.str = baseResponseBean.msg ?: ""
                    RxBus.get().send(100, rxbusUpDatabean)
                } else {
                    toast(baseResponseBean.msg, this)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the controller bound in initView.
        mBinding.refreshLayout.unBindController()
    }

    override fun isUseTotalFullScreenMode(): Boolean {
        return false
    }

}
