/*
 * Binds one trade log entry into an expandable record row: symbol, lots, duration, price range and
 * profit on top, and order details in a section shown only when isShow is true. The profit is
 * regrouped with thousands separators and coloured by its sign, and "buy" trades get a different
 * label style from all other trade types.
 */
package com.dalrerio.etlibrary.viewHolders

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutTradRecordItemBinding
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.ext.thousandsSeparator
import com.dalrerio.etlibrary.model.TradeLogBean

/**
 * 交易记录
 */
class TransactionRecordHolder(parent: ViewGroup, resId: Int) : BaseViewHolder(parent, resId) {
    @SuppressLint("MissingInflatedId")
    override fun onBind(
        data: BaseListData,
        position: Int,
        onItemClicked: ((View, BaseListData, Int) -> Unit)?
    ) {
        val item = (data as TradeLogBean)
        val binding = LayoutTradRecordItemBinding.bind(itemView)
        binding.linConcent.visibility = if (item.isShow) View.VISIBLE else View.GONE

        // ifEmpty replaces only empty strings; a null value stays null because the safe call skips
        // it.
        val stopLoss = item.stopLossPrice?.ifEmpty { "--" }
        val stopProfit = item.stopProfitPrice?.ifEmpty { "--" }
        val closePrice = item.closePrice?.ifEmpty { "0.00" }
        val buyPrice = item.buyPrice?.ifEmpty { "0.00" }

        binding.tvName.text = item.tradeSymbol
        binding.tvLots.text = item.tradeLots+itemView.context.getString(R.string.Effort)
        binding.tvConcetLots.text = item.duration

        binding.tvPritf.text = buyPrice + "-" + closePrice
        // Commas are stripped before parsing so the value can be regrouped; for example "1,234.5"
        // parses to 1234.5 and goes to thousandsSeparator, and a null or empty result shows
        // "0.00".
        binding.tvProfit.text = item.profit?.let {
            val separated = thousandsSeparator(it.replace(",", "").toDouble())
            if (separated.isNullOrEmpty()) "0.00" else separated
        }

        // Only the exact string "buy" gets the first label style; any other value, including other
        // letter cases, gets the second.
        if (item.tradeType == "buy") {
            binding.tvLabel.setBackgroundResource(R.drawable.r2_07c9b6_b0_5)
            binding.tvLabel.setTextColor(Color.parseColor("#07C9B6"))
        } else {
            binding.tvLabel.setBackgroundResource(R.drawable.r2_ff615f_b0_5)
            binding.tvLabel.setTextColor(Color.parseColor("#FF615F"))
        }
        // The sign is read after removing "+" and commas: "+1,200.50" becomes 1200.5 and gets the
        // positive colour, negative values get the second colour, and exactly zero gets the third.
        if (item.profit.replace("+","").replace(",","").toDouble() > 0) {
            binding.tvProfit.setTextColor(Color.parseColor("#07C9B6"))
        } else if(item.profit.replace("+","").replace(",","").toDouble() < 0) {
            binding.tvProfit.setTextColor(Color.parseColor("#FF615F"))
        }else {
            binding.tvProfit.setTextColor(Color.parseColor("#999999"))
        }

        binding.tvLabel.text = item.tradeTypeDesc
        binding.tvOrderNo.text = item.orderNo
        binding.tvSl.text = stopLoss
        binding.tvTp.text = stopProfit
        binding.tvOpenTime.text = item.startTime
        binding.tvColseTime.text = item.closeTime?.ifEmpty { "--" }
        binding.tvFree.text = item.swapTrade
        binding.tvSpacerFree.text = item.comm?.ifEmpty { "0.00" }
        binding.tvSpacer.text = item.spacer?.ifEmpty { "0.00" }
        itemView.setOnclick {
            onItemClicked?.invoke(it, data,position)
        }
    }
}
