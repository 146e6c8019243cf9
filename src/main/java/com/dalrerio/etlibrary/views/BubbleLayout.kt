/*
 * Draws a rounded rectangle merged with a triangular pointer as one filled, shadowed path behind
 * its children. The constructor reads its settings from attributes and pads the content so
 * children stay inside the rounded area. onDraw rebuilds the path on every draw from the current
 * size and offset.
 */
package com.dalrerio.etlibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dalrerio.etlibrary.R

/**
 * A rounded bubble with a triangle pointer on one side (direction 1 left, 2 top, 3 right,
 * 4 bottom), the triangle placed offset px along that side. Children sit inside the bubble.
 */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()
    private val direction: Int
    private var offset: Int
    private val radius: Float
    private val shadowSize: Float
    /**
     * Pointer depth: 8 dp converted to pixels, fixed and not read from attributes.
     */
    private val triangle = 8 * resources.displayMetrics.density

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout)
        paint.color = a.getColor(R.styleable.BubbleLayout_background_color, Color.WHITE)
        direction = a.getInt(R.styleable.BubbleLayout_direction, 4)
        offset = a.getDimensionPixelSize(R.styleable.BubbleLayout_offset, 0)
        radius = a.getDimension(R.styleable.BubbleLayout_radius, 8 * resources.displayMetrics.density)
        shadowSize = a.getDimension(R.styleable.BubbleLayout_shadow_size, 0f)
        paint.setShadowLayer(shadowSize, 0f, 0f, a.getColor(R.styleable.BubbleLayout_shadow_color, Color.GRAY))
        a.recycle()
        // Without this, a FrameLayout skips onDraw and no bubble would appear.
        setWillNotDraw(false)
        // The pointer side is padded by shadow plus pointer depth and the other sides by shadow
        // only; for example, density 2 and a 4 px shadow give 16 + 4 = 20 px.
        val p = (shadowSize + triangle).toInt()
        when (direction) {
            1 -> setPadding(p, shadowSize.toInt(), shadowSize.toInt(), shadowSize.toInt())
            2 -> setPadding(shadowSize.toInt(), p, shadowSize.toInt(), shadowSize.toInt())
            3 -> setPadding(shadowSize.toInt(), shadowSize.toInt(), p, shadowSize.toInt())
            else -> setPadding(shadowSize.toInt(), shadowSize.toInt(), shadowSize.toInt(), p)
        }
    }

    /** Moves the pointer to offset px along its side. */
    fun setTriangleOffset(offset: Int) {
        this.offset = offset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Inset by the shadow size so the shadow layer has room to draw inside the view.
        rect.set(shadowSize, shadowSize, w - shadowSize, h - shadowSize)
        when (direction) {
            1 -> rect.left += triangle
            2 -> rect.top += triangle
            3 -> rect.right -= triangle
            else -> rect.bottom -= triangle
        }
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val side = if (direction == 1 || direction == 3) rect.height() else rect.width()
        // Keeps the pointer clear of the rounded corners: with side 200, radius 16 and depth 16,
        // offset 0 becomes 32 and offset 500 becomes 168. On a side shorter than that range, the
        // lower bound wins.
        val along = offset.toFloat().coerceAtMost(side - radius - triangle).coerceAtLeast(radius + triangle)
        when (direction) {
            1 -> triangleAt(rect.left, rect.top + along, -triangle, 0f)
            2 -> triangleAt(rect.left + along, rect.top, 0f, -triangle)
            3 -> triangleAt(rect.right, rect.top + along, triangle, 0f)
            else -> triangleAt(rect.left + along, rect.bottom, 0f, triangle)
        }
        canvas.drawPath(path, paint)
        // Children are drawn later in dispatchDraw, so they appear over the bubble.
        super.onDraw(canvas)
    }

    /**
     * Builds a triangle whose base is centred on (x, y), runs perpendicular to (dx, dy) and is
     * twice the depth wide, with its tip at (x + dx, y + dy). It is then unioned into the bubble
     * path.
     */
    private fun triangleAt(x: Float, y: Float, dx: Float, dy: Float) {
        val trianglePath = Path()
        trianglePath.moveTo(x - dy, y - dx)
        trianglePath.lineTo(x + dx, y + dy)
        trianglePath.lineTo(x + dy, y + dx)
        trianglePath.close()
        path.op(trianglePath, Path.Op.UNION)
    }
}
