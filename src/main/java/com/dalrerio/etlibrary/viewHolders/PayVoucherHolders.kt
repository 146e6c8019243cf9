/*
 * Binds one payment voucher slot. An empty slot shows the upload placeholder; a filled slot shows
 * the picture from picUrl, loaded by Coil with rounded corners. The delete icon, placeholder,
 * picture and whole row all report clicks to one callback, which tells them apart by the view it
 * receives.
 */
package com.dalrerio.etlibrary.viewHolders

import android.view.View
import android.view.ViewGroup
import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutPayItemPicBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.PicBean
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

class PayVoucherHolders(view: ViewGroup, id: Int) : BaseViewHolder(view, id) {

    override fun onBind(data: BaseListData, position: Int, onItemClicked: ((View, BaseListData, Int) -> Unit)?) {
        val bean = data as PicBean
        val binding = LayoutPayItemPicBinding.bind(itemView)

        binding.tvMax.text = itemView.context.getString(R.string.upload_voucher)

        // Null and empty URLs both count as an empty slot, so the placeholder shows and the
        // picture panel is hidden.
        if (bean.picUrl.isNullOrEmpty()) {
            binding.relayout.visible()
            binding.relayoutVivi.gone()
        } else {
            binding.relayout.gone()
            binding.relayoutVivi.visible()
            val imagePic = binding.imagePic
            val picUrl = bean.picUrl
            // Load the voucher picture with a 2f corner transformation
            val imageLoader = Coil.imageLoader(imagePic.context)
            val requestBuilder = ImageRequest.Builder(imagePic.context).data(picUrl).target(imagePic)
            // Coil takes this radius in pixels, so the rounding does not scale with screen
            // density.
            requestBuilder.transformations(RoundedCornersTransformation(2.0f))
            imageLoader.enqueue(requestBuilder.build())
        }


        setMultipleClick(binding.imageDelePic, binding.relayout, binding.imagePic, itemView) { onItemClicked?.invoke(it, data, position) }
    }
}
