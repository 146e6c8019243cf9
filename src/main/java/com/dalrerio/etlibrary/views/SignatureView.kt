/*
 * Collects touch points into a single Path and draws it on every frame. The default text shows
 * centred in light grey only until the first move marks the pad as not empty. clearSignature
 * resets the path and that flag together. signatureBitmap replays the same path onto a new bitmap
 * of the view's current size, so it holds the strokes without the hint.
 */
package com.dalrerio.etlibrary.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad that draws the finger's strokes. The default text (the user's name) shows faintly as a
 * guide while nothing is drawn; signatureBitmap holds only the strokes, or null before any.
 */
class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val path = Path()
    /**
     * Only ACTION_MOVE sets this to false, so a tap without a drag leaves the pad empty and
     * signatureBitmap null.
     */
    private var empty = true
    private var defaultText = ""
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val hintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        textAlign = Paint.Align.CENTER
        textSize = 40 * resources.displayMetrics.density
    }

    val signatureBitmap: Bitmap?
        get() {
            if (empty || width == 0 || height == 0) return null
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawPath(path, strokePaint)
            return bitmap
        }

    fun setDefaultText(text: String?) {
        defaultText = text ?: ""
        invalidate()
    }

    fun clearSignature() {
        path.reset()
        empty = true
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the gesture, so vertical strokes stay
                // on the pad.
                parent?.requestDisallowInterceptTouchEvent(true)
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                empty = false
            }
            else -> return true
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (empty && defaultText.isNotEmpty())
            // Subtracting half of ascent plus descent centres the text vertically on the middle
            // line, rather than resting its baseline there.
            canvas.drawText(defaultText, width / 2f, height / 2f - (hintPaint.ascent() + hintPaint.descent()) / 2, hintPaint)
        canvas.drawPath(path, strokePaint)
    }
}
