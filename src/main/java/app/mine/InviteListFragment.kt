/*
 * Lists a user's invitees page by page, either the direct ones or the whole team, depending on
 * descendantRel. onCreateView reads descendantRel from the arguments and wires pull-to-refresh to
 * page 1 and load-more to the next page. It then observes descendantListResult on the view model.
 * load stores the requested page in pageIndex before the request, so the observer can tell a first
 * page, which clears rows, from a later one, which appends. The inline adapter reads the shared
 * rows list directly, and the total is passed to MyInviteActivity for the matching tab.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.distribution.DistributionViewModel
import app.ui.binding.FragmentMyInviteBinding
import app.ui.binding.PhoneTimeBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.toast
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.rxbus.RxBus
import com.dalrerio.etlibrary.rxbus.RxbusUpDatabean
import com.dalrerio.mymodule.model.MyInviteListBean.MyInviterBean
import com.dalrerio.mymodule.ui.activity.MyInviteActivity

/** The people the user invited: descendantRel "1" direct, "0" the whole team. */
class InviteListFragment() : Fragment() {

    /**
     * Stays "1" when the no-argument constructor is used and no argument is set; otherwise
     * onCreateView overwrites it from arguments.
     */
    var descendantRel = "1"
    /**
     * The page last requested. load sets it before the request goes out, and the observer steps it
     * back when a later page fails.
     */
    var pageIndex = 1
    private lateinit var mBinding: FragmentMyInviteBinding
    private val viewModel by lazy { ViewModelProvider(this).get(DistributionViewModel::class.java) }
    private val rows = ArrayList<MyInviterBean>()

    // descendantRel travels as an argument, so a fragment that the system rebuilds keeps its list.
    constructor(descendantRel: String) : this() {
        arguments = bundleOf("descendantRel" to descendantRel)
    }

    private fun load(page: Int) {
        pageIndex = page
        viewModel.loadDescendantList(descendantRel, pageIndex, 10)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMyInviteBinding.inflate(inflater)
        descendantRel = arguments?.getString("descendantRel") ?: descendantRel
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvList.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { load(1) }
        mBinding.refreshLayout.setOnLoadMoreListener { load(pageIndex + 1) }
        viewModel.descendantListResult.observe(viewLifecycleOwner) {
            // Both spinners stop before the null check, so even a null result ends a refresh or
            // load-more in progress.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            val data = it?.data
            if (it == null) return@observe
            // A failed load-more steps back, so the next one asks for the same page again.
            if (!(it.isSuccess && data != null) && pageIndex > 1) pageIndex -= 1
            if (it.isSuccess && data != null) {
                // After a refresh, pageIndex is 1, so the old rows are dropped before the new ones
                // are added; for any higher page the new rows are appended.
                if (pageIndex == 1) rows.clear()
                rows.addAll(data.rows)
                adapter.notifyDataSetChanged()
                if (rows.isEmpty()) mBinding.includedNoData.root.visible() else mBinding.includedNoData.root.gone()
                // Load-more stays enabled only while the result reports another page.
                mBinding.refreshLayout.setEnableLoadMore(data.hasNextPage)
                if (descendantRel == "1") {
                    // The safe call skips the count update when getInstance returns null.
                    MyInviteActivity.getInstance()?.setDirectCount(data.total.toString())
                } else {
                    MyInviteActivity.getInstance()?.setTeamCount(data.total.toString())
                }
            } else if (it.code == 401) {
                // Code 401 is not shown as a toast. It is posted on RxBus under code 100 with type
                // 1 and the message, for a subscriber to handle.
                val rxbusUpDatabean = RxbusUpDatabean()
                rxbusUpDatabean.type = 1
                rxbusUpDatabean.str = it.msg ?: ""
                RxBus.get().send(100, rxbusUpDatabean)
            } else {
                (it.msg ?: "").toast(requireContext())
            }
        }
        load(1)
        return mBinding.root
    }

    /**
     * A property initialized at construction, so it already exists when onCreateView attaches it
     * to rvList. It indexes rows directly, so rows must change only on the main thread and be
     * followed by a notify call.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(com.garridor.R.layout.phone_time, parent, false)
        ) {}

        // PhoneTimeBinding is bound again to itemView on every bind instead of being kept in the
        // anonymous holder.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = PhoneTimeBinding.bind(holder.itemView)
            binding.tvPhone.text = rows[position].phonenumber
            binding.tvTime.text = rows[position].registerTime
            binding.tvNumber.text = rows[position].examOrderNum.toString()
        }
    }
}
