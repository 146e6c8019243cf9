/*
 * Shows challenge account rows from a list of PreliminaryBean. putData replaces the whole list and
 * redraws every row. onBindViewHolder fills one row's texts from its bean and wires three views to
 * the constructor's itemClick, passing the tapped view, the bean and its position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.databinding.LayoutPreliminaryRetestListItemBinding
import com.dalrerio.etlibrary.model.PreliminaryBean

/**
 * Challenge account rows (layout_preliminary_retest_list_item). A tap on linAccountInfo, linAccount
 * or includedOne is handed on with the row's bean; noun 1 (mock exam rows) labels the button "apply now".
 */
class ExamListAdapter(private val itemClick: (View, BaseListData, Int) -> Unit) :
    RecyclerView.Adapter<ExamListAdapter.Holder>() {

    private val dataList = ArrayList<PreliminaryBean>()

    class Holder(val binding: LayoutPreliminaryRetestListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun putData(list: ArrayList<PreliminaryBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutPreliminaryRetestListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        holder.binding.apply {
            val context = root.context
            // The account label is the localized prefix followed directly by acctNo; no separator
            // is added here.
            tvAccount.text = context.getString(R.string.account) + item.acctNo
            tvGroup.text = item.tradeGroup
            tvMoney.text = item.money
            tvMoneyNum.text = item.acctBalance
            tvTabel.text = item.challengeStatusDesc
            // Shows the challenge window as "start - end". A null start or end time appears as the
            // text null, because Kotlin string templates print null that way.
            tvCTime.text = "${item.challengeStartTime} - ${item.challengeEndTime}"
            includedOne.tvNext.text =
                context.getString(if (item.noun == 1) R.string.string_apply_now else R.string.string_account_info)
            // position is captured when the row is bound, so a tap reports the index the row had
            // at its last bind.
            listOf(linAccountInfo, linAccount, includedOne.root).forEach { view ->
                view.setOnClickListener { itemClick(it, item, position) }
            }
        }
    }
}
