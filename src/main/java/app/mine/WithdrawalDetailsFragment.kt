/*
 * Shows a paged list of withdrawal records, optionally filtered by the `listId` argument.
 * Pull-to-refresh requests page 1 and load-more requests the next page, both through
 * `DistributionViewModel.loadWithdrawList`. The observer set up in `observeData` turns each result
 * into a `WithdrawalDetailsListBean`. Page 1 replaces `rows` and the adapter data, while later
 * pages are appended. The result also toggles the empty view and decides whether more pages can
 * load. `onCreateView` reads the argument and registers with RxBus before wiring views and the
 * observer, and `onDestroy` undoes both.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.distribution.DistributionViewModel
import app.mine.adapter.WithdrawalDetailsAdapter
import app.ui.binding.WithdrawalDetailsFragmentBinding
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseRefreshFragment
import com.dalrerio.etlibrary.base.BaseResponse
import com.dalrerio.etlibrary.ext.bindController
import com.dalrerio.etlibrary.ext.getController
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.loadLanguage
import com.dalrerio.etlibrary.ext.setAppLanguage
import com.dalrerio.etlibrary.ext.setCanLoadMore
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.unBindController
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.http.BaseResult
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.mymodule.model.WithdrawalDetailsListBean
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.json.JSONObject

class WithdrawalDetailsFragment() : BaseRefreshFragment() {

    /**
     * Current page number, starting at 1 on refresh. A failed load above page 1 decrements it, so
     * if loading page 3 fails the value returns to 2 and the next load-more asks for 3 again.
     */
    var pageIndex = 0
    private lateinit var mBinding: WithdrawalDetailsFragmentBinding
    private var canScroll = false
    private val viewModel by lazy {
        ViewModelProvider(this).get(DistributionViewModel::class.java)
    }
    /**
     * Every row loaded so far across pages; it is cleared only when page 1 arrives.
     */
    val rows = ArrayList<WithdrawalDetailsListBean.WithdrawalDetailsBean>()
    private val adapter = WithdrawalDetailsAdapter(DetailsItemBinder)
    var listId: String? = null

    companion object {
    }

    // listId travels as an argument, so a fragment that the system rebuilds keeps its filter.
    constructor(id: String) : this() {
        arguments = bundleOf("listId" to id)
    }

    /**
     * Bumps the page before the request so the observer knows which page the reply belongs to.
     */
    private fun onLoadMore(it: RefreshLayout) {
        pageIndex++
        if (listId.isNullOrEmpty()) {
            listId = null
        }
        viewModel.loadWithdrawList(pageNum = pageIndex, pageSize = 10, settleStatus = listId)
    }

    fun initViews() {
        mBinding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@WithdrawalDetailsFragment.adapter
        }
        //下拉刷新
        mBinding.refreshLayout.apply {
            // The refresh callback resets to page 1, and the chained `refresh()` call starts the
            // first load as soon as the views are set up.
            bindController(true) { _ ->
                pageIndex = 1
                if (listId.isNullOrEmpty()) {
                    listId = null
                }
                viewModel.loadWithdrawList(pageNum = pageIndex, pageSize = 10, settleStatus = listId)
            }
        }.getController()?.refresh()
        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //用于设置用户语言
        val language = requireContext().loadLanguage()
        requireContext().setAppLanguage(language)
        mBinding = WithdrawalDetailsFragmentBinding.inflate(inflater)
        // Must be read before `initViews`, whose first refresh uses it as the filter.
        listId = arguments?.getString("listId")
        // Registered here and unregistered in `onDestroy`, so the pair spans the whole fragment
        // lifetime.
        RxBus.get().register(this)
        initViews()
        observeData()
        return mBinding.root
    }

    override fun onDestroy() {
        RxBus.get().unregister(this)
        mBinding.refreshLayout.unBindController()
        super.onDestroy()
    }

    /**
     * Only resets state; it does not start a request.
     */
    override fun refresh() {
        pageIndex = 1
        setCanScroll(false)
    }

    override fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun observeData() {
        viewModel.withdrawListResult.observe(viewLifecycleOwner) {
            // Both spinners are stopped before any check, so neither stays spinning after a failed
            // or empty reply.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            it?.let {
                var t: Any? = WithdrawalDetailsListBean()
                val gson = Gson()
                // A JSON round trip reads the untyped result as a `BaseResponse`, which gives the
                // success flag, code and message.
                val data = gson.fromJson(gson.toJson(it), BaseResponse::class.java)
                if (!data.isSuccess() && pageIndex > 1) pageIndex -= 1
                // The `data` field is kept as raw JSON text; `optString` yields an empty string
                // when it is missing.
                val strData = JSONObject(gson.toJson(it)).optString("data")
                if (data.isSuccess()) {
                    if ((t as Any?) is String) {
                        t = strData.toString() as WithdrawalDetailsListBean
                        if (pageIndex == 1) {
                            if (t!!.rows!!.size > 0) {
                                mBinding.includedNoData.root.gone()
                                mBinding.refreshLayout.visible()
                            } else {
                                mBinding.includedNoData.root.visible()
                                mBinding.refreshLayout.gone()
                            }
                            rows.clear()
                            rows.addAll(t.rows)
                            adapter.putData(rows)
                        } else {
                            rows.addAll(t.rows)
                            adapter.addDataListToEnd(t!!.rows)
                        }
                    } else {
                        // Parses the page body; an empty `data` string yields null, and the
                        // observer then returns with the spinners already stopped.
                        t = gson.fromJson(
                            strData,
                            WithdrawalDetailsListBean::class.java
                        )
                        if(t == null){ return@observe
                        }
                        // On page 1 with no rows, the no-data view replaces the list.
                        if (pageIndex == 1) {
                            if (t!!.rows!!.size > 0) {
                                mBinding.includedNoData.root.gone()
                                mBinding.refreshLayout.visible()
                            } else {
                                mBinding.includedNoData.root.visible()
                                mBinding.refreshLayout.gone()
                            }
                            rows.clear()
                            rows.addAll(t!!.rows)
                            adapter.putData(rows)
                        } else {
                            // `rows` and the adapter are appended separately and must stay in the
                            // same order.
                            rows.addAll(t!!.rows)
                            adapter.addDataListToEnd(t!!.rows)
                        }
                    }
                    // Load-more stays enabled only while the server reports another page.
                    mBinding.refreshLayout.setCanLoadMore(t!!.hasNextPage)
                } else if (data.code == 401) {
                    val rxbusUpDatabean = RxbusUpDatabean()
                    rxbusUpDatabean.type=1
                    rxbusUpDatabean.str= data.msg?:""
                    RxBus.get().send(100, rxbusUpDatabean)
                } else {
                    data.msg.toast(requireContext())
                }
            }
        }
    }


    /**
     * Passed to the adapter; the cast fails for any item that is not a `WithdrawalDetailsBean`.
     */
    object DetailsItemBinder : Function3<View, BaseListData, Int, Unit> {

        override fun invoke(view: View, data: BaseListData, position: Int) {
            data as WithdrawalDetailsListBean.WithdrawalDetailsBean
        }
    }

}
