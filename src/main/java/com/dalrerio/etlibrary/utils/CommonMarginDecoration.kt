package com.dalrerio.etlibrary.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a list or grid of spanCount columns: verticalMargin between rows,
 * horizontalMargin between columns, shared out evenly. includeEdge also puts the margins around the
 * outer edges.
 */
class CommonMarginDecoration(
    private val verticalMargin: Int,
    private val horizontalMargin: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = horizontalMargin - column * horizontalMargin / spanCount
            outRect.right = (column + 1) * horizontalMargin / spanCount
            if (position < spanCount) outRect.top = verticalMargin
            outRect.bottom = verticalMargin
        } else {
            outRect.left = column * horizontalMargin / spanCount
            outRect.right = horizontalMargin - (column + 1) * horizontalMargin / spanCount
            if (position >= spanCount) outRect.top = verticalMargin
        }
    }
}
