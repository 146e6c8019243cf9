/*
 * Acts as a Glide bitmap transformation that redraws an image with all four corners rounded by a
 * fixed radius. The output keeps the source size and ignores outWidth and outHeight. The radius is
 * part of the disk cache key, so results with different radii are cached separately.
 */
package com.dalrerio.etlibrary.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundedCornersTransformation(private val radius: Float)  : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransformation$radius".toByteArray(Key.CHARSET))
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return roundCrop(pool, toTransform)
    }

    private fun roundCrop(pool: BitmapPool, source: Bitmap): Bitmap {
        // The pooled bitmap from get is cleared, so the area outside the rounded path stays
        // transparent in ARGB_8888.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        // CLAMP would repeat edge pixels, but the path never extends past the bitmap, so only
        // source pixels are drawn.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val path = Path()
        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        // The radius is in source pixels: for a 200x100 image with radius 20, each corner becomes
        // a 20-pixel quarter circle.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return result
    }
}
