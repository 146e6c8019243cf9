/*
 * Clips the image to a rounded-rectangle or oval path and strokes a border along that same path.
 * The init block reads the styled attributes once, and each corner's radius defaults to the shared
 * riv_corner_radius. setCornerRadius stores the radii and invalidates, and onDraw rebuilds the
 * path from the current size on every frame.
 */
package com.dalrerio.etlibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dalrerio.etlibrary.R

/**
 * An ImageView clipped to rounded corners (one radius per corner) or to an oval, with an optional
 * border, set by the riv_ attributes or setCornerRadius.
 */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Holds eight values, an x and a y radius per corner, in the order Path.addRoundRect expects:
     * top-left, top-right, bottom-right, bottom-left. For that reason setCornerRadius places
     * bottomLeft last.
     */
    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        val all = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        setCornerRadius(
            a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_top_left, all),
            a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_top_right, all),
            a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_bottom_left, all),
            a.getDimension(R.styleable.RoundedImageView_riv_corner_radius_bottom_right, all)
        )
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false)
        borderPaint.strokeWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0f)
        borderPaint.color = a.getColor(R.styleable.RoundedImageView_riv_border_color, 0xFF000000.toInt())
        a.recycle()
    }

    fun setCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            .copyInto(radii)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Insets the rect by half the stroke width so the centred border stroke stays inside the
        // view; with a 4 px border the rect spans 2 to width minus 2.
        val inset = borderPaint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        path.reset()
        if (oval) path.addOval(rect, Path.Direction.CW) else path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
        // The border is drawn after restore so the clip does not cut it, and it is skipped when
        // its width is zero.
        if (borderPaint.strokeWidth > 0) canvas.drawPath(path, borderPaint)
    }
}
