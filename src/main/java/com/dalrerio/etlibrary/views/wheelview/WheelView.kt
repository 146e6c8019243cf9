/*
 * Keeps one integer offset as the scroll position, and drags change it directly. On release a
 * Scroller either flings it to a target snapped to a whole row or eases it back to the nearest row
 * over 200 ms. computeScroll copies the scroller position into offset on each frame. When
 * everything has settled, it calls onSelected if the rounded index differs from the last one
 * reported. setItems replaces the list and offset without calling onSelected.
 */
package com.dalrerio.etlibrary.views.wheelview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A scrolling picker: the items stand in a column, a drag or fling turns it, and it comes to rest
 * with one item in the middle row, the selected one. onSelected hears each new selection.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var items: List<String> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.density
    }
    /**
     * Row height is 2.2 times the text size; at a density of 2 the text is 36 px and a row is 79
     * px.
     */
    private val itemHeight = (paint.textSize * 2.2f).toInt()
    private var offset = 0 // scroll position: item i is in the middle row when offset is i * itemHeight
    private var lastY = 0f
    private var lastSelected = -1
    private val scroller = Scroller(context)
    private var velocity: VelocityTracker? = null
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity

    var onSelected: ((Int) -> Unit)? = null

    /**
     * Rounds offset to the nearest row and clamps it to the list: with 79 px rows an offset of 120
     * gives 1.52, which is index 2.
     */
    val selectedIndex: Int
        get() = if (items.isEmpty()) -1 else (offset.toFloat() / itemHeight).roundToInt().coerceIn(0, items.size - 1)

    val selectedItem: String
        get() = items[selectedIndex]

    fun setItems(list: List<String>, selected: Int) {
        items = list
        scroller.forceFinished(true)
        // lastSelected is reset here so the new starting row is not later reported to onSelected
        // as a change.
        offset = selected.coerceIn(0, maxOf(0, list.size - 1)) * itemHeight
        lastSelected = selectedIndex
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textWidth = items.maxOfOrNull { paint.measureText(it) } ?: 0f
        // Asks for the widest item plus one row height as width and VISIBLE rows as height;
        // resolveSize may override either from the parent's spec.
        setMeasuredDimension(
            resolveSize(textWidth.toInt() + itemHeight, widthMeasureSpec),
            resolveSize(itemHeight * VISIBLE, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val middle = height / 2f
        paint.color = Color.LTGRAY
        canvas.drawLine(0f, middle - itemHeight / 2f, width.toFloat(), middle - itemHeight / 2f, paint)
        canvas.drawLine(0f, middle + itemHeight / 2f, width.toFloat(), middle + itemHeight / 2f, paint)
        val selected = selectedIndex
        for (i in items.indices) {
            val y = middle + i * itemHeight - offset
            if (y < -itemHeight || y > height + itemHeight) continue
            paint.color = if (i == selected) Color.BLACK else Color.GRAY
            canvas.drawText(items[i], width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        val tracker = velocity ?: VelocityTracker.obtain().also { velocity = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                parent?.requestDisallowInterceptTouchEvent(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up lowers event.y and so raises offset, which brings later items
                // to the middle; clamping stops the drag at the first and last item.
                offset = (offset + (lastY - event.y).toInt()).coerceIn(0, maxOffset())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                val speed = tracker.yVelocity.toInt()
                tracker.recycle()
                velocity = null
                if (abs(speed) > minFling) {
                    scroller.fling(0, offset, 0, -speed, 0, 0, 0, maxOffset())
                    // Snaps the fling's end to a whole row so the wheel still rests on an item: an
                    // end at 150 px with 79 px rows becomes 158.
                    scroller.finalY = (scroller.finalY.toFloat() / itemHeight).roundToInt() * itemHeight
                } else {
                    scroller.startScroll(0, offset, 0, selectedIndex * itemHeight - offset, 200)
                }
                invalidate()
            }
        }
        return true
    }

    /**
     * The selection check runs only when the scroller is idle and velocity is null, which holds
     * only after release, so a drag that crosses rows fires nothing until it settles.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY
            postInvalidateOnAnimation()
        } else if (velocity == null && selectedIndex != lastSelected) {
            lastSelected = selectedIndex
            onSelected?.invoke(lastSelected)
        }
    }

    private fun maxOffset() = maxOf(0, items.size - 1) * itemHeight

    private companion object {
        const val VISIBLE = 5
    }
}
