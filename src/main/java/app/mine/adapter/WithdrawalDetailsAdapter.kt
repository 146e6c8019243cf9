/*
 * Shows withdrawal records as record_item rows. putData replaces the whole list. addDataListToEnd
 * appends a further batch and notifies only the inserted range, so existing rows are not redrawn.
 * Binding formats both amounts to two decimals and maps settleStatus to a status label. A tap on a
 * row passes the record and its position to itemClick.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecordItemBinding
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.mymodule.model.WithdrawalDetailsListBean.WithdrawalDetailsBean

/** Withdrawal record rows (layoutType 104), drawn with record_item. */
class WithdrawalDetailsAdapter(private val itemClick: (View, BaseListData, Int) -> Unit) :
    RecyclerView.Adapter<WithdrawalDetailsAdapter.Holder>() {

    private val mDataList = ArrayList<WithdrawalDetailsBean>()

    class Holder(val binding: RecordItemBinding) : RecyclerView.ViewHolder(binding.rootView)

    fun putData(dataList: ArrayList<WithdrawalDetailsBean>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun addDataListToEnd(dataList: ArrayList<WithdrawalDetailsBean>) {
        val start = mDataList.size
        mDataList.addAll(dataList)
        // start is the old size: with 20 rows and 10 new ones, positions 20 to 29 are reported as
        // inserted.
        notifyItemRangeInserted(start, dataList.size)
    }

    override fun getItemCount() = mDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        RecordItemBinding.bind(LayoutInflater.from(parent.context).inflate(com.garridor.R.layout.record_item, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = mDataList[position]
        val ctx = holder.itemView.context
        holder.binding.tvName.text = data.withdrawName
        holder.binding.tvTime.text = data.applyTime
        holder.binding.tv.text = ctx.getString(R.string.Withdraw_amount)
        // String.format without a locale uses the default locale, so the decimal mark may be a
        // comma.
        holder.binding.tvMoney.text = String.format("%.2f", data.withdrawAmt)
        holder.binding.tvFreeTs.text = ctx.getString(R.string.Withdrawal_Fee)
        holder.binding.tvFree.text = String.format("%.2f", data.withdrawFeeAmt)
        holder.binding.tvType.text = ctx.getString(
            when (data.settleStatus) {
                "0" -> R.string.Withdrawing
                "1" -> R.string.Withdrawn
                else -> R.string.Failed
            }
        )
        holder.itemView.setOnClickListener { itemClick(it, data, position) }
    }
}
