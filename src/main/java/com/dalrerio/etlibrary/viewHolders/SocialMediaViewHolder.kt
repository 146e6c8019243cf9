/*
 * Fills a list row with a social media item's title and picture and sends row clicks with the item
 * and its position to the adapter callback.
 */
package com.dalrerio.etlibrary.viewHolders

import android.view.View
import android.view.ViewGroup
import coil.load
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutListItemBinding
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.model.SocialMediaBean

class SocialMediaViewHolder(parent: ViewGroup, resId: Int) : BaseViewHolder(parent, resId) {
    override fun onBind(
        data: BaseListData,
        position: Int,
        onItemClicked: ((View, BaseListData, Int) -> Unit)?
    ) {
        val item = (data as SocialMediaBean)
        val binding = LayoutListItemBinding.bind(itemView)
        binding.tvTitle.text = item.titleSc
        // Coil's load starts an asynchronous request for pictureUrl into imageHead, so the picture
        // can appear after the row is already shown.
        binding.imageHead.load(item.pictureUrl)
        setMultipleClick(itemView) {
           onItemClicked?.invoke(it, data, position)
       }
    }
}
