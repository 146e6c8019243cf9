/*
 * Holds integer view-type ids offset from a private base of 1000, and a map from some of those ids
 * to layout resources.
 */
package com.dalrerio.etlibrary.utils

import com.dalrerio.etlibrary.R

object LayoutLibTypes {
    private const val BASE_TYPE_LAYOUT = 1000
    const val IMAGE_ITEM = BASE_TYPE_LAYOUT + 1
    const val TYPE_PIC_GRID = BASE_TYPE_LAYOUT + 2
    const val TYPE_INDEX_BANNER = BASE_TYPE_LAYOUT + 3
    const val ACCOUNT_LIST = BASE_TYPE_LAYOUT + 5
    const val AREA_CODE_ITEM = BASE_TYPE_LAYOUT + 6

    /**
     * Only IMAGE_ITEM and TYPE_PIC_GRID have entries, so looking up any other id returns null.
     */
    val LAYOUT_MAP = hashMapOf(
        IMAGE_ITEM to R.layout.layout_image_item,
        TYPE_PIC_GRID to R.layout.layout_pic_item
    )
}
