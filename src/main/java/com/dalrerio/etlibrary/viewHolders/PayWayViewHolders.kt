/*
 * Binds one payment method row. It shows the name and explanation, loads a left and a right icon
 * through Coil from the bean's URLs, and sets the row's look from isPay and isSelect. Row clicks
 * go to the adapter's optional callback whether or not the channel is payable.
 */
package com.dalrerio.etlibrary.viewHolders

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutPayWayItemBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.PayChannelBean
import coil.Coil
import coil.request.ImageRequest

class PayWayViewHolders(parent: ViewGroup, @LayoutRes resId: Int) : BaseViewHolder(parent, resId) {

    override fun onBind(data: BaseListData, position: Int, onItemClicked: ((View, BaseListData, Int) -> Unit)?) {
        val bean = data as PayChannelBean
        val binding = LayoutPayWayItemBinding.bind(itemView)
        binding.tvName.text = bean.payChannelName
        binding.tvMake.text = bean.payChannelExplain
        val image1 = binding.image1
        val rightImgUrl = bean.rightImgUrl
        // A new request is enqueued on every bind. Coil drops an earlier request on the same view
        // target, so a recycled row ends up showing the current item's icon.
        Coil.imageLoader(image1.context).enqueue(ImageRequest.Builder(image1.context).data(rightImgUrl).target(image1).build())
        val image = binding.image
        val leftImgUrl = bean.leftImgUrl
        Coil.imageLoader(image.context).enqueue(ImageRequest.Builder(image.context).data(leftImgUrl).target(image).build())

        // For a payable channel, view is hidden and isSelect picks the background. For any other
        // channel, view is shown.
        if (bean.isPay) {
            binding.view.gone()
            if (bean.isSelect) {
                binding.relayout.setBackgroundResource(R.mipmap.et_pay_bg)
            } else {
               binding.relayout.setBackgroundResource(R.drawable.r10_ffffff)
            }
        } else {
            binding.view.visible()
        }
        setMultipleClick(itemView) { onItemClicked?.invoke(it, data, position) }
    }
}
