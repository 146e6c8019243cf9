/*
 * Binds a challenge target entry into a row, giving the first row a different background. The
 * first text line is built from the challenge type, and the pass flag puts an icon before the pass
 * description. Row clicks go to the adapter callback with the item and its position.
 */
package com.dalrerio.etlibrary.viewHolders

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutTargetItemBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.TargetItemBean

class TargetListViewHolder(parent: ViewGroup, resId: Int) : BaseViewHolder(parent, resId) {
    override fun onBind(
        data: BaseListData,
        position: Int,
        onItemClicked: ((View, BaseListData, Int) -> Unit)?
    ) {
        val item = (data as TargetItemBean)
        val binding = LayoutTargetItemBinding.bind(itemView)
        // Only position 0 shows linBg; every later row shows tvBg instead.
        if (position == 0) {
            binding.linBg.visible()
            binding.tvBg.gone()
        } else {
            binding.linBg.gone()
            binding.tvBg.visible()
        }

        // challengeType 1 puts tradeTarget between two strings on one line, 2 to 4 put a label, a
        // newline and then tradeTarget, and any other value leaves the text empty; for example
        // type 4 with target "8%" gives the Profit_Target text, a line break, then "8%".
        val txt = if (item.challengeType.toInt() == 1) {
            itemView.context.getString(R.string.trade_target_concent)+item.tradeTarget+itemView.context.getString(R.string.trade_target_concent_ts)
        } else if (item.challengeType.toInt() ==2) {
            itemView.context.getString(R.string.Maximum_loss)+"\n"+item.tradeTarget
        }else if (item.challengeType.toInt() == 3) {
            itemView.context.getString(R.string.Max_loss)+"\n"+item.tradeTarget
        }else if (item.challengeType.toInt() == 4) {
            itemView.context.getString(R.string.Profit_Target)+"\n"+item.tradeTarget
        }else ""
        binding.tvConcent1.text = txt
        binding.tvConcent2.text = item.challengeResult
        binding.tvConcent3.text = item.passDesc
        // passFlag 0 and 1 choose different leading icons with 10 px padding; any other value sets
        // no icon in this call.
        if (item.passFlag.toInt() == 0) {
            val drawable: Drawable? =
                ContextCompat.getDrawable(itemView.context, R.mipmap.no_smoll)
            binding.tvConcent3.setCompoundDrawablesWithIntrinsicBounds(drawable, null,null,null)
            binding.tvConcent3.compoundDrawablePadding = 10
        } else if (item.passFlag.toInt() == 1) {
            val drawable: Drawable? =
                ContextCompat.getDrawable(itemView.context, R.mipmap.yes_smoll)
            binding.tvConcent3.setCompoundDrawablesWithIntrinsicBounds(drawable, null,null,null)
            binding.tvConcent3.compoundDrawablePadding = 10
        }
        setMultipleClick(itemView) {
            onItemClicked?.invoke(it, data, position)
        }
    }
}
