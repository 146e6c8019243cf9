package com.dalrerio.etlibrary.views.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * A frosted panel: before each frame it draws the window behind its bounds at 1/SCALE size, and
 * shows that picture stretched back with filtering (a blur) under its own children.
 */
class BlurLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var blurred: Bitmap? = null
    private var capturing = false
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dst = Rect()
    private val own = IntArray(2)
    private val root = IntArray(2)

    private val preDraw = ViewTreeObserver.OnPreDrawListener {
        val decor = rootView
        if (width > 0 && height > 0 && decor !== this) {
            val bitmap = Bitmap.createBitmap(maxOf(1, width / SCALE), maxOf(1, height / SCALE), Bitmap.Config.ARGB_8888)
            getLocationInWindow(own)
            decor.getLocationInWindow(root)
            val canvas = Canvas(bitmap)
            canvas.scale(1f / SCALE, 1f / SCALE)
            canvas.translate((root[0] - own[0]).toFloat(), (root[1] - own[1]).toFloat())
            capturing = true
            // A hardware bitmap in the window cannot be drawn in software; the blur then shows what was drawn.
            runCatching { decor.draw(canvas) }
            capturing = false
            // Redraw only when the picture behind changed, so a still window stops asking for frames.
            if (blurred?.sameAs(bitmap) != true) {
                blurred = bitmap
                invalidate()
            }
        }
        true
    }

    init {
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(preDraw)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDraw)
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        // While capturing the window for the blur, this panel leaves itself out of the picture.
        if (capturing) return
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        blurred?.let {
            dst.set(0, 0, width, height)
            canvas.drawBitmap(it, null, dst, paint)
        }
    }

    private companion object {
        const val SCALE = 8
    }
}
