/*
 * Binds a trade group tile whose background, name colour, extra image and info icon all follow the
 * sele flag. Tapping the info icon opens a popup that shows the group's contractDifference,
 * anchored to the group name and using an offset chosen by row parity. Tapping the row itself
 * calls the adapter callback.
 */
package com.dalrerio.etlibrary.viewHolders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutTradeGroupListItemBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.setOnclick
import com.dalrerio.etlibrary.ext.showPopupWindow
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.TradeGoupListModel

class TreadGroupHolders(parent: ViewGroup, resId: Int) : BaseViewHolder(parent, resId) {
    /**
     * Holds the offset for the popup; each icon tap overwrites it before it is used.
     */
    var offset = 40
    override fun onBind(
        data: BaseListData,
        position: Int,
        onItemClicked: ((View, BaseListData, Int) -> Unit)?
    ) {
        val item = (data as TradeGoupListModel)
        val binding = LayoutTradeGroupListItemBinding.bind(itemView)
        binding.tvTradeGroupName.text = item.groupName
        if (item.sele) {
            binding.linBg.setBackgroundResource(R.mipmap.trade_group_sele_y)
            binding.tvTradeGroupName.setTextColor(itemView.context.getColor(R.color.color_A8760C))
            binding.imageGale.visible()
            binding.image.setImageResource(R.mipmap.info_circle_y)
        }else {
            binding.linBg.setBackgroundResource(R.mipmap.trade_group_sele_n)
            binding.tvTradeGroupName.setTextColor(Color.parseColor("#666666"))
            binding.imageGale.gone()
            binding.image.setImageResource(R.mipmap.info_circle_n)
        }
        binding.image.setOnclick {
            // The position captured at bind time picks the offset: even rows use 40 and odd rows
            // 110, so position 3 gives 3 % 2 = 1 and an offset of 110.
            if (position % 2 == 0) {
                offset = 40
            } else {
                offset = 110
            }
            // The context is cast to FragmentActivity, so the popup opens only when the row is
            // hosted in one.
            showPopupWindow(itemView.context as FragmentActivity, (data as TradeGoupListModel).contractDifference,binding.tvTradeGroupName,offset,0)
        }
        setMultipleClick(itemView) {
            onItemClicked?.invoke(it, data, position)
        }
    }
}
