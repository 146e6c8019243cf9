/*
 * Holds a mixed list of BaseListData items for a RecyclerView. Each item's layoutType is its view
 * type, and onCreateViewHolder maps that type to a holder class and to a layout from
 * LayoutTypes.LAYOUT_MAP. onBindViewHolder passes the item, its position and the optional click
 * callback to the holder, which does the drawing. Each method that changes the list sends the
 * matching notify call, so the RecyclerView's positions stay in step with mDataList.
 */
package com.dalrerio.etlibrary.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrerio.etlibrary.base.BaseListData
import com.dalrerio.etlibrary.base.BaseViewHolder
import com.dalrerio.etlibrary.viewHolders.AccountScaleHolders
import com.dalrerio.etlibrary.viewHolders.CityLuangSexViewHolder
import com.dalrerio.etlibrary.viewHolders.CountListViewHolder
import com.dalrerio.etlibrary.viewHolders.DialyDigestListViewHolder
import com.dalrerio.etlibrary.viewHolders.ExamOrderViewHolder
import com.dalrerio.etlibrary.viewHolders.PayChannelInfoHolders
import com.dalrerio.etlibrary.viewHolders.PayVoucherHolders
import com.dalrerio.etlibrary.viewHolders.PayWayViewHolders
import com.dalrerio.etlibrary.viewHolders.PlanGridViewHolders
import com.dalrerio.etlibrary.viewHolders.ProtocolHolder
import com.dalrerio.etlibrary.viewHolders.SocialMediaViewHolder
import com.dalrerio.etlibrary.viewHolders.TargetListViewHolder
import com.dalrerio.etlibrary.viewHolders.TransactionRecordHolder
import com.dalrerio.etlibrary.viewHolders.TreadGroupHolders

class CommonListAdapter<T : BaseListData>(private val itemClick: ((View, T, Int) -> Unit)? = null)
    : RecyclerView.Adapter<BaseViewHolder>() {

    private var mPostion: Int = -1
    /**
     * Typed as BaseListData rather than T, so the generic methods can insert other subtypes.
     * getItemCount and getItemViewType both read this list.
     */
    private val mDataList = ArrayList<BaseListData>()

    fun <S : BaseListData> addDataListToEnd(dataList: ArrayList<S>) {
        // new items start where the old list ended
        val start = mDataList.size
        mDataList.addAll(dataList)
        // For example, with 10 items and 5 added, positions 10 to 14 are reported as inserted.
        notifyItemRangeInserted(start, dataList.size)
    }

    fun <S : BaseListData> addSingleData(data: S, position: Int) {
        // position must be in 0..size; every item at or after it moves down by one.
        mDataList.add(position, data)
        notifyItemInserted(position)
    }

    fun delDataRange(position: Int, count: Int) {
        // Removes at the same index each time because the list shifts up after each removal. For
        // example, position 2 with count 3 removes the items that were at 2, 3 and 4.
        for (j in 0 until count) {
            mDataList.removeAt(position)
        }
        notifyItemRangeRemoved(position, count)
    }

    fun delSingleData(position: Int) {
        mDataList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun putData(dataList: ArrayList<T>) {
        // Clears only a non-empty list, then adds the new items. Because the whole list is
        // replaced, it signals a full data change.
        mDataList.takeIf { it.isNotEmpty() }
            ?.apply { clear() }
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun <S : BaseListData> updateData(data: S, position: Int) {
        // Swaps the item only when the new data has the same runtime class as the old one.
        // Otherwise nothing changes and no notify call is made.
        if (mDataList[position]::class.java == data::class.java) {
            mDataList.removeAt(position)
            mDataList.add(position, data)
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The callback is cast to the BaseListData form that holders take. In
        // TransactionLogActivity, the lambda then casts data back to TradeLogBean.
        holder.onBind(mDataList[position], position, itemClick as ((View, BaseListData, Int) -> Unit)?)
    }

    /**
     * Binds nothing. It is created for any view type without a case below, using layout id 0.
     */
    class DefaultViewHolder(parent: ViewGroup, id: Int) : BaseViewHolder(parent, id) {
        override fun onBind(data: BaseListData, position: Int, itemClick: ((View, BaseListData, Int) -> Unit)?) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each case takes its layout from LAYOUT_MAP. TYPE_PRELIMINARY has a layout in the map but
        // no case here, so it falls to the else branch.
        return when (viewType) {
            LayoutTypes.TYPE_REGISTRATION -> {
                TreadGroupHolders(parent,
                    LayoutTypes.LAYOUT_MAP[viewType]!!)
            }
            LayoutTypes.TYPE_ACCOUNT_SCALE -> {
                AccountScaleHolders(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }

            LayoutTypes.TYPE_PIC_GRID -> {
                PayVoucherHolders(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }
            LayoutTypes.CITY_LUANG_SEX -> {
                CityLuangSexViewHolder(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }
            LayoutTypes.SOCIAL_MEDIA -> {
                SocialMediaViewHolder(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }
            LayoutTypes.TYPE_TARGET_LIST -> {
                TargetListViewHolder(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }
            LayoutTypes.TYPE_COUNT_LIST -> {
                CountListViewHolder(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }
            LayoutTypes.TYPE_DIALY_DIGEST_LIST -> {
                DialyDigestListViewHolder(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }

            LayoutTypes.TYPE_TRAD_LOG -> {
                TransactionRecordHolder(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }

            LayoutTypes.TYPE_PAYWAY -> {
                PayWayViewHolders(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }
            LayoutTypes.EXAM_ORDER -> {
                ExamOrderViewHolder(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }
            LayoutTypes.PROTOCOL_GRID -> {
                ProtocolHolder(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }

            LayoutTypes.TYPE_PAYCHANNEL_LIST -> {
                PayChannelInfoHolders(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }

            LayoutTypes.TYPE_ET_PLAN_GRID -> {
                PlanGridViewHolders(parent, LayoutTypes.LAYOUT_MAP[viewType]!!)
            }
            else -> DefaultViewHolder(parent, 0)

        }
    }

    fun <S : BaseListData?> getDataList(): ArrayList<S> {
        // Returns the live list cast to the caller's type, not a copy, so changes made through it
        // send no notify calls.
        return mDataList as ArrayList<S>
    }

    override fun getItemCount() = mDataList.size

    override fun getItemViewType(position: Int): Int {
        // An item whose layoutType is TYPE_TRAD_LOG (110) is given a TransactionRecordHolder.
        return mDataList[position].layoutType
    }
}
