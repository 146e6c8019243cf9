/*
 * Binds one statistic row from CountListItemBean, showing its title and value. The value colour,
 * the info icon and the popup are chosen purely by adapter position, not by the data, so
 * reordering the list moves them. Positions 5, 7, 9 and 10 get a trailing icon and a clickable
 * title that opens a popup with a per-position string and horizontal offset. Other positions clear
 * both icon and listener.
 */
package com.dalrerio.etlibrary.viewHolders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.dalrerio.etlibrary.R
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.databinding.LayoutCountItemBinding
import com.dalrerio.etlibrary.ext.setMultipleClick
import com.dalrerio.etlibrary.ext.showPopupWindow
import com.dalrerio.etlibrary.model.CountListItemBean

class CountListViewHolder(parent: ViewGroup, resId: Int) : BaseViewHolder(parent, resId) {
    override fun onBind(
        data: BaseListData,
        position: Int,
        onItemClicked: ((view: View, data: BaseListData, position: Int) -> Unit)?
    ) {
        data as CountListItemBean
        LayoutCountItemBinding.bind(itemView).run {
            tvTitle.text = data.title
            // Only an exactly empty string is replaced by "0"; other values are shown unchanged.
            if (data.concent == "") {
                tvConcent.text = "0"
            } else {
                tvConcent.text = data.concent
            }
            // Position 1 and position 3 get their own colours; every other position uses the
            // default.
            tvConcent.setTextColor(
                when (position) {
                    1 -> {
                        Color.parseColor("#54C59F")
                    }
                    3 -> {
                        Color.parseColor("#FF615F")
                    }
                    else -> {
                        Color.parseColor("#333333")
                    }
                }
            )
            if (listOf(5, 7, 9, 10).contains(position)) {
                val drawable = ContextCompat.getDrawable(itemView.context, R.mipmap.bf)
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tvTitle.setCompoundDrawablePadding(10)
                // Positions reaching here are always one of the four listed, so a resource is
                // always found; the null branch only completes the when.
                val showText: Int? = when (position) {
                    5 -> R.string.trading_system
                    7 -> R.string.loss_rate
                    9 -> R.string.profit_facto
                    10 -> R.string.daily_results
                    else -> null
                }

                if (showText != null) {
                    // Horizontal offset handed to showPopupWindow; for example, position 7 passes
                    // -100 and position 5 passes 40.
                    var xOff =0

                    when (position) {
                        5 -> xOff = 40
                        7 -> xOff = -100
                        9 -> xOff = -68
                        10 -> xOff = 40
                    }

                 // This click is on the title only, separate from the whole-row click below, and
                 // captures this bind's text and offset.
                 tvTitle.setOnClickListener{
                       if(position==10){
                           // The cast requires the item view's context to be a FragmentActivity,
                           // otherwise it throws; position 10 passes 0 as the last argument where
                           // the others pass 1.
                           showPopupWindow(itemView.context as FragmentActivity, itemView.context.getString(showText),this.tvTitle,xOff,0)
                       }else{
                           showPopupWindow(itemView.context as FragmentActivity, itemView.context.getString(showText),this.tvTitle,xOff,1)
                       }

                    }
                }

            } else {
                // Clearing the icon and listener keeps a recycled holder from carrying over
                // another position's popup.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvTitle.setOnClickListener(null)
            }
        }

        // Registered on each bind so the callback receives the current item and position.
        setMultipleClick(itemView) {
            onItemClicked?.invoke(it, data, position)
        }
    }
}
