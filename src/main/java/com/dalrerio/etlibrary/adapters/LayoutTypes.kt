/*
 * Defines the view-type ids that CommonListAdapter switches on and the layout resource for each.
 * Every id is BASE_TYPE plus an offset from 1 to 15, which gives the values 101 to 115. These stay
 * apart from 0, which the adapter uses for its default holder.
 */
package com.dalrerio.etlibrary.adapters

import com.dalrerio.etlibrary.R

object LayoutTypes {
    private const val BASE_TYPE = 100
    const val TYPE_PRELIMINARY = BASE_TYPE + 1
    const val TYPE_REGISTRATION = BASE_TYPE + 2
    const val TYPE_ACCOUNT_SCALE = BASE_TYPE + 3
    const val TYPE_PIC_GRID = BASE_TYPE + 4
    const val CITY_LUANG_SEX = BASE_TYPE + 5
    const val SOCIAL_MEDIA = BASE_TYPE + 6
    const val TYPE_TARGET_LIST = BASE_TYPE + 7
    const val TYPE_COUNT_LIST = BASE_TYPE + 8
    const val TYPE_DIALY_DIGEST_LIST = BASE_TYPE + 9
    const val TYPE_TRAD_LOG = BASE_TYPE + 10
    const val TYPE_PAYWAY = BASE_TYPE + 11
    const val EXAM_ORDER = BASE_TYPE + 12
    const val PROTOCOL_GRID = BASE_TYPE + 13
    const val TYPE_PAYCHANNEL_LIST = BASE_TYPE + 14
    const val TYPE_ET_PLAN_GRID = BASE_TYPE + 15
    /**
     * Keyed by view type, with one entry for each of the 15 constants above. The adapter
     * force-unwraps its lookups, so a type given a case there must also have an entry here.
     */
    val LAYOUT_MAP = hashMapOf(
        TYPE_PRELIMINARY to R.layout.layout_preliminary_retest_list_item,
        TYPE_REGISTRATION to R.layout.layout_trade_group_list_item,
        TYPE_ACCOUNT_SCALE to R.layout.layout_account_scale_list_item,
        TYPE_PIC_GRID to R.layout.layout_pay_item_pic,
        CITY_LUANG_SEX to R.layout.layout_text_b1,
        SOCIAL_MEDIA to R.layout.layout_list_item,
        TYPE_TARGET_LIST to R.layout.layout_target_item,
        TYPE_COUNT_LIST to R.layout.layout_count_item,
        TYPE_DIALY_DIGEST_LIST to R.layout.layout_dialy_digest_item,
        TYPE_TRAD_LOG to R.layout.layout_trad_record_item,
        TYPE_PAYWAY to R.layout.layout_pay_way_item,
        PROTOCOL_GRID to R.layout.layout_grid_item,
        EXAM_ORDER to R.layout.layout_trade_order_item,
        TYPE_PAYCHANNEL_LIST to R.layout.layout_paychannel_list_item,
        TYPE_ET_PLAN_GRID to R.layout.layout_relayout_image_text_text,
    )
}
