/*
 * Binds one protocol entry into a grid item row, picking one of two layouts by the item's type,
 * and sends row clicks with the item and its position to the adapter callback.
 */
package com.dalrerio.etlibrary.viewHolders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutGridItemBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.ProtocolBean

/**
 * 协议签署
 */
class ProtocolHolder(parent: ViewGroup, resId: Int) : BaseViewHolder(parent, resId) {
    override fun onBind(
        data: BaseListData,
        position: Int,
        onItemClicked: ((View, BaseListData, Int) -> Unit)?
    ) {
        // Only ProtocolBean data may reach this holder; any other type fails the cast.
        val item = (data as ProtocolBean)
        val binding = LayoutGridItemBinding.bind(itemView)
        // Type 0 shows the relayout block with the template name and a viewed or not-viewed
        // status; every other type hides it and shows the included list row with radio visible and
        // radioContract hidden.
        if (item.type == 0) {
            binding.relayout.visible()
            binding.includedList.root.gone()
            binding.tvName.text = item.templateName
            // isPaly sets the circle's selected state, the status text and its colour together, so
            // the three always agree.
            if (item.isPaly) {
                binding.imageCircle.isSelected = true
                binding.tvLook.text = itemView.context.getString(R.string.Viewed)
                binding.tvLook.setTextColor(Color.parseColor("#54C59F"))
            } else {
                binding.imageCircle.isSelected = false
                binding.tvLook.text = itemView.context.getString(R.string.Not_viewed)
                binding.tvLook.setTextColor(Color.parseColor("#80464646"))
            }
        } else {
            binding.relayout.gone()
            binding.includedList.root.visible()
            binding.includedList.radioContract.gone()
            binding.includedList.radio.visible()
            binding.includedList.tvContract1.text = item.templateName
        }
        setMultipleClick(itemView) {
            onItemClicked?.invoke(it, data, position)
        }
    }
}
