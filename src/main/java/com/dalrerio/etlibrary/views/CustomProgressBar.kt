/*
 * Draws a horizontal bar split at 30% and 80% of the view's width into three bands, each with its
 * own color and a centered white label. onDraw paints the full bands, overlays the fade color from
 * the progress point to the end of each band progress has reached, then repaints solid color up to
 * the progress point. The setters store clamped values or parsed colors and call invalidate so the
 * next draw uses them.
 */
package com.dalrerio.etlibrary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class CustomProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0
    private var maxFillPercentage = 100

    private var color0to30 = Color.parseColor("#FFAAB2")
    private var color30to80 = Color.parseColor("#FFE39B")
    private var color80to100 = Color.parseColor("#8AE4DA")
    /**
     * Stays 0, a fully transparent ARGB value, until setColors runs, so the fade overlay shows
     * nothing by default.
     */
    private var color80to100Fade = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = this.width.toFloat()
        val height = this.height.toFloat()

        // Draw background sections
        paint.color = this.color0to30
        canvas.drawRect(0f, 0f, width * 0.3f, height, paint)

        paint.color = this.color30to80
        canvas.drawRect(width * 0.3f, 0f, width * 0.8f, height, paint)

        paint.color = this.color80to100
        canvas.drawRect(width * 0.8f, 0f, width, height, paint)

        // Calculate progress fill
        val maxFillWidth = width * (this.maxFillPercentage / 100f)
        // Example: width 200 and progress 50 give progressWidth 100, so the fade spans 100 to 160
        // and the solid fill reaches 60 in the first band and 100 in the second.
        val progressWidth = width * (this.progress / 100f)

        // Draw the faded remainder of each section from the progress point onwards
        paint.color = this.color80to100Fade
        if (progress >= 0) {
            canvas.drawRect(width * (this.progress / 100f), 0f, width * 0.3f, height, paint)
        }
        if (progress > 30) {
            canvas.drawRect(width * (this.progress / 100f), 0f, width * 0.8f, height, paint)
        }
        if (progress > 80) {
            canvas.drawRect(width * (this.progress / 100f), 0f, width, height, paint)
        }

        // Draw solid progress bar up to the desired progress percentage
        if (progress >= 0) {
            paint.color = this.color0to30
            val progressWithinSection = min(progressWidth, width * 0.3f)
            canvas.drawRect(0f, 0f, progressWithinSection, height, paint)
        }
        if (progress > 30) {
            paint.color = this.color30to80
            val progressWithinSection = min(progressWidth, width * 0.8f)
            canvas.drawRect(width * 0.3f, 0f, progressWithinSection, height, paint)
        }
        if (progress > 80) {
            paint.color = this.color80to100
            // Only the last band is clipped by maxFillWidth: width 200, progress 100 and
            // maxFillPercentage 90 give a solid fill from 160 to 180.
            val progressWithinSection = min(progressWidth, maxFillWidth)
            canvas.drawRect(width * 0.8f, 0f, progressWithinSection, height, paint)
        }

        // Draw the text in the center of each section
        paint.color = Color.WHITE
        paint.textSize = height / 3f
        paint.textAlign = Paint.Align.CENTER

        // Text for the 0-30% section
        canvas.drawText("0-30%", width * 0.15f, height / 2 + (paint.textSize / 3), paint)

        // Text for the 30-80% section
        canvas.drawText("30-80%", width * 0.55f, height / 2 + (paint.textSize / 3), paint)

        // Text for the 80-100% section
        canvas.drawText("80-100%", width * 0.9f, height / 2 + (paint.textSize / 3), paint)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, leaving any
     * colors already assigned changed and skipping invalidate.
     */
    fun setColors(c0to30: String, c30to80: String, c80to100: String, c80to100Fade: String) {
        this@CustomProgressBar.color0to30 = Color.parseColor(c0to30)
        this@CustomProgressBar.color30to80 = Color.parseColor(c30to80)
        this@CustomProgressBar.color80to100 = Color.parseColor(c80to100)
        this@CustomProgressBar.color80to100Fade = Color.parseColor(c80to100Fade)
        invalidate()
    }

    fun setMaxFillPercentage(i: Int) {
        // Clamping keeps the third band's fill within the view's width.
        maxFillPercentage = i.coerceIn(0, 100)
        invalidate()
    }

    fun setProgress(i: Int) {
        progress = i.coerceIn(0, 100)
        invalidate()
    }
}
