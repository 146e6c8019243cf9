/*
 * Binds a single text row of a bottom-dialog list by showing the model's concent text, and
 * forwards a row tap with the item and its position to the optional callback.
 */
package com.dalrerio.etlibrary.viewHolders

import android.view.View
import android.view.ViewGroup

import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutTextB1Binding
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.model.DialogCitySexBottomModel

class CityLuangSexViewHolder(parent: ViewGroup, resId: Int) : BaseViewHolder(parent, resId) {
    override fun onBind(
        data: BaseListData,
        position: Int,
        onItemClicked: ((view: View, data: BaseListData, position: Int) -> Unit)?
    ) {
        // The cast throws ClassCastException if any other list type is bound to this holder.
        data as DialogCitySexBottomModel
          LayoutTextB1Binding.bind(itemView).run {
              tvConcent.text=data.concent
          }
        setMultipleClick(itemView) { onItemClicked?.invoke(it, data, position) }
    }
}
