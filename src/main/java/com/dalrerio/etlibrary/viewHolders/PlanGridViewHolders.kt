/*
 * Binds one plan grid cell: a title, content text and an image. Whatever bean.image holds is
 * handed to Coil as the request data. Clicks on the cell go to the adapter's optional callback
 * with the item and the position it was bound at.
 */
package com.dalrerio.etlibrary.viewHolders

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutRelayoutImageTextTextBinding
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.model.PlanGridBean
import coil.Coil
import coil.request.ImageRequest

class PlanGridViewHolders(parent: ViewGroup, @LayoutRes resId: Int) : BaseViewHolder(parent, resId) {
    override fun onBind(data: BaseListData, position: Int, onItemClicked: ((View, BaseListData, Int) -> Unit)?) {
        val bean = data as PlanGridBean
        val binding = LayoutRelayoutImageTextTextBinding.bind(itemView)
        binding.tvTitle.text = bean.name
        binding.tvContent.text = bean.concent
        val image = binding.image
        val imageRes = bean.image
        Coil.imageLoader(image.context).enqueue(ImageRequest.Builder(image.context).data(imageRes).target(image).build())
        // When onItemClicked is null, ?.invoke skips the call and the tap does nothing.
        setMultipleClick(itemView) { onItemClicked?.invoke(it, data, position) }
    }
}
