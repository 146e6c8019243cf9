/*
 * Binds one order card. It casts the item to OrderBean, fills in the order number, status texts,
 * group, scale, amount and times, and styles the card from two string codes. The audit status
 * picks the badge background and decides whether relayout4 is shown; the pay status picks the
 * payment text colour. Taps on the card or on tvConcent4 go to the adapter's optional callback.
 */
package com.dalrerio.etlibrary.viewHolders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutTradeOrderItemBinding
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.OrderBean

class ExamOrderViewHolder(parent: ViewGroup, @LayoutRes resId: Int) : BaseViewHolder(parent, resId) {

    override fun onBind(data: BaseListData, position: Int, onItemClicked: ((View, BaseListData, Int) -> Unit)?) {
        val bean = data as OrderBean
        val binding = LayoutTradeOrderItemBinding.bind(itemView)
        binding.tvTitle.text = itemView.context.getString(R.string.Order_No) + bean.orderNo
        binding.tvTabel.text = bean.auditStatusDesc
        binding.tvConcent8.text = bean.payStatusDesc
        binding.tvConcent7.text = bean.payWayDesc

        // Hidden again on every bind so a recycled card from an audit-status-2 order does not keep
        // it; only the "2" branch below shows it.
        binding.relayout4.visibility = View.GONE
        when (bean.auditStatus) {
            "1" -> {
                binding.tvTabel.setBackgroundResource(R.drawable.r11_4593ff_tl_bl)
            }
            "2" -> {
                binding.tvTabel.setBackgroundResource(R.drawable.r11_54c59f_tl_bl)
                binding.relayout4.visible()
            }

            "3" -> {
                binding.tvTabel.setBackgroundResource(R.drawable.r11_ff6c6a_tl_bl)
            }
            else -> {
                // Any audit code other than "1", "2" or "3", null included, gets the fallback
                // badge, and its text is replaced with a fixed label instead of auditStatusDesc.
                binding.tvTabel.setBackgroundResource(R.drawable.r11_b9b9b9_tl_bl)
                binding.tvTabel.text = "空"
            }
        }

        binding.tvConcent1.text = bean.tradeGroup
        binding.tvConcent2.text = bean.acctScale
        binding.tvConcent3.text = bean.orderAmt

        // A missing or empty time shows "--" instead of a blank field.
        if (bean.orderTime.isNullOrEmpty()) {
            binding.tvConcent5.text = "--"
        } else {
            binding.tvConcent5.text = bean.orderTime
        }

        if (bean.payTime.isNullOrEmpty()) {
            binding.tvConcent6.text = "--"
        } else {
            binding.tvConcent6.text = bean.payTime
        }

        when (bean.payStatus) {
            "1" -> {
                binding.tvConcent8.setTextColor(Color.parseColor("#4593FF"))
            }
            "2" -> {
                binding.tvConcent8.setTextColor(Color.parseColor("#54C59F"))
            }
            "3" -> {
                binding.tvConcent8.setTextColor(Color.parseColor("#99333333"))
            }
        }

        // The view handed to the lambda is passed on first, so the callback can tell a tap on
        // tvConcent4 from a tap on the card.
        setMultipleClick(itemView, binding.tvConcent4) { onItemClicked?.invoke(it, data, position) }

    }

}
