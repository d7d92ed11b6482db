/*
 * Picasso transformation that scales an image so its longer side matches a bound while keeping the
 * aspect ratio.
 */
package com.dalmerio.mc.client.android.util

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

class BitmapTransform(private val maxWidth: Int, private val maxHeight: Int) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val targetWidth: Int
        val targetHeight: Int
        // Landscape images get maxWidth and others, squares included, get maxHeight; e.g. 400x200
        // with bounds 100x100 becomes 100x50, and smaller images are scaled up.
        if (source.width > source.height) {
            targetWidth = maxWidth
            targetHeight = (targetWidth * (source.height.toDouble() / source.width)).toInt()
        } else {
            targetHeight = maxHeight
            targetWidth = (targetHeight * (source.width.toDouble() / source.height)).toInt()
        }
        val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
        // Picasso's contract requires recycling the source when a different bitmap is returned.
        if (result != source) source.recycle()
        return result
    }

    override fun key(): String {
        // The key separates cached results by bounds.
        return "${maxWidth}x$maxHeight"
    }
}
