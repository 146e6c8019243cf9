/*
 * Binds one payment channel attribute row. The attribute name is always shown, and attributeType
 * decides whether the value appears as plain text or as an image loaded through Coil. Clicks on
 * the copy button and on the row both reach the adapter's callback with the clicked view.
 */
package com.dalrerio.etlibrary.viewHolders

import android.view.View
import android.view.ViewGroup
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutPaychannelListItemBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.CreateOrderBean
import coil.Coil
import coil.request.ImageRequest

class PayChannelInfoHolders(view: ViewGroup, id: Int) : BaseViewHolder(view, id) {
    override fun onBind(data: BaseListData, position: Int, onItemClicked: ((View, BaseListData, Int) -> Unit)?) {

        val bean = data as CreateOrderBean.PayChannelListBean

        val binding = LayoutPaychannelListItemBinding.bind(itemView)

        binding.tvTitle.text = bean.attributeName

        // Only the exact string "1" means text. Any other value, null included, treats
        // attributeValue as image data. The unused panel is hidden each time so a recycled row
        // never shows both.
        if (bean.attributeType == "1") {
            binding.relayoutText.visible()
            binding.linlayoutImage.gone()
            binding.tvConcent.text = bean.attributeValue
        } else {
            binding.relayoutText.gone()
            binding.linlayoutImage.visible()
            val imageCodeEr = binding.imageCodeEr
            val attributeValue = bean.attributeValue
            // Load the image from the attribute value into the image view
            Coil.imageLoader(imageCodeEr.context)
                .enqueue(ImageRequest.Builder(imageCodeEr.context).data(attributeValue).target(imageCodeEr).build())
        }

        setMultipleClick(binding.tvCopy, itemView) { onItemClicked?.invoke(it, data, position) }

    }

}
