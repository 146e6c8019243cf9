/*
 * Binds one account-scale option row. It casts the generic list item to the scale model and writes
 * its scale and currency into both a plain and a "hot" variant of the row. Only the variant
 * matching the item's hot flag is shown, and colours, backgrounds and marker images are then
 * restyled by its selection flag. A tap on the whole row goes to the adapter's optional callback
 * with the same item and position.
 */
package com.dalrerio.etlibrary.viewHolders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutAccountScaleListItemBinding
import com.dalrerio.etlibrary.ext.gone
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.visible
import com.dalrerio.etlibrary.model.TradeGoupListModel

class AccountScaleHolders(parent: ViewGroup, resId: Int) : BaseViewHolder(parent,resId) {
    override fun onBind(
        data: BaseListData,
        position: Int,
        onItemClicked: ((view: View, data: BaseListData, position: Int) -> Unit)?
    ) {

        // The cast throws ClassCastException if the adapter binds any other BaseListData type to
        // this holder; after it, data is smart-cast for the rest of the method.
        data as TradeGoupListModel.AcctScaleListModel
          LayoutAccountScaleListItemBinding.bind(itemView).run {
              // Both variants get the same values, so switching the hot flag never shows stale
              // numbers in the hidden layout.
              tvGale.text=data.acctScale.toString()
              tvMoney.text=data.acctScale.toString()
              tvDw.text=data.groupCurrency
              tvHotDw.text=data.groupCurrency
              // Only the exact string "1" selects the hot layout; any other value shows the plain
              // one.
              if(data.isHot=="1"){
                  relayoutNoHot.gone()
                  relayoutHot.visible()
              }else{
                  relayoutNoHot.visible()
                  relayoutHot.gone()
              }
              // Both branches set the same backgrounds, text colours and image visibility, so a
              // recycled holder never keeps the previous row's selected look.
              if(data.sele){
                  // 选中
                  relayoutNoHot.setBackgroundResource(R.mipmap.account_type)
                  relayoutHotItem.setBackgroundResource(R.drawable.r10_ffcd7b_fff7b3_bottom_lr)
                  tvGale.setTextColor(itemView.context.getColor(R.color.color_A8760C))
                  tvMoney.setTextColor(itemView.context.getColor(R.color.color_A8760C))
                  tvHotDw.setTextColor(itemView.context.getColor(R.color.color_A8760C))
                  imageHotGale.visible()
                  imageGale.visible()
                  tvDw.setTextColor(itemView.context.getColor(R.color.color_A8760C))
              }else{
                  // 未选中
                  relayoutHotItem.setBackgroundResource(R.drawable.r10_f8f9fc_b1_eeeeee_bottom_lr)
                  relayoutNoHot.setBackgroundResource(R.drawable.r10_f8f9fc_b1_eeeeee)
                  tvMoney.setTextColor(Color.parseColor("#666666"))
                  tvGale.setTextColor(Color.parseColor("#666666"))
                  tvHotDw.setTextColor(Color.parseColor("#999999"))
                  tvDw.setTextColor(Color.parseColor("#999999"))
                  imageHotGale.gone()
                  imageGale.gone()
              }
          }
        // The listener is registered again on every bind, so it always captures the current item
        // and position.
        setMultipleClick(itemView){
            onItemClicked?.invoke(it,data,position)
        }

    }
}
