/*
 * Binds one daily digest row in a recycler list. It casts the generic item to DialyDigestItemBean,
 * fills in the date, trade count, lots and profit text, and sets the profit colour from the profit
 * flag. The first row gets a different background from the others, and row clicks go to the
 * adapter's optional callback.
 */
package com.dalrerio.etlibrary.viewHolders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutDialyDigestItemBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.DialyDigestItemBean

class DialyDigestListViewHolder(parent: ViewGroup, @LayoutRes resId: Int) : BaseViewHolder(parent, resId) {
    override fun onBind(data: BaseListData, position: Int, onItemClicked: ((View, BaseListData, Int) -> Unit)?) {
        // The cast throws ClassCastException if the adapter sends any other BaseListData type to
        // this holder.
        val bean = data as DialyDigestItemBean

        val binding = LayoutDialyDigestItemBinding.bind(itemView)

        //第一条显示背景布局
        if (position == 0) {
            binding.linBg.visible()
            binding.tvBg.gone()
        } else {
            binding.linBg.gone()
            binding.tvBg.visible()
        }

        when (bean.profitFlag.toInt()) {
            0 -> {
                binding.tvRutsl.setTextColor(Color.parseColor("#999999"))
            }
            1 -> {
                binding.tvRutsl.setTextColor(Color.parseColor("#54C59F"))
            }
            2 -> {
                binding.tvRutsl.setTextColor(Color.parseColor("#FF615F"))
            }
        }

        binding.tvDate.text = bean.tradeTime

        binding.tvTrade.text = bean.tradeNum

        binding.tvLotNumber.text = bean.tradeLots

        binding.tvRutsl.text = bean.profit

        //判断点击事件
        setMultipleClick(itemView) { onItemClicked?.invoke(it, data, position) }

    }

}
