/*
 * Encodes bitmaps to Base64 PNG text and decodes Base64 image text back into bitmaps.
 * convertByTheme encodes the bitmap unchanged when the path colour is black. Otherwise it first
 * inverts the RGB channels, which writes into the passed bitmap itself, so that bitmap must be
 * mutable.
 */
package com.dalmerio.mc.client.android.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ImageUtils @Inject constructor() {

    fun convertByTheme(bitmap: Bitmap, pathColor: Int): String {
        return if (pathColor == Color.BLACK)
            convertBitmap(bitmap)
        else
            convertBitmap(invertBitmap(bitmap))
    }

    fun decodeToBitmap(base64Str: String): Bitmap {
        // Drops everything up to and including the first comma, such as a data-URI header. With no
        // comma, indexOf returns -1 and the whole string is decoded.
        val encodedStr = base64Str.substring(base64Str.indexOf(",") + 1)
        val bytes = Base64.decode(encodedStr, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    private fun convertBitmap(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    // Inverts the colour channels and keeps the alpha channel
    private fun invertBitmap(src: Bitmap): Bitmap {
        val imageWidth = src.width
        val imageHeight = src.height
        val size = imageWidth * imageHeight
        val pixels = IntArray(size)
        src.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight)

        for (i in 0 until imageHeight) {
            // This is the start index of row i, and pixel then advances one step per column.
            var pixel = i * imageWidth
            for (j in 0 until imageWidth) {
                val colour = pixels[pixel]
                val alpha = (colour shr 24) and 0xFF
                val red = (colour shr 16) and 0xFF
                val green = (colour shr 8) and 0xFF
                val blue = colour and 0xFF

                // For example, opaque red 0xFFFF0000 becomes 0xFF00FFFF. shl binds looser than
                // minus, so each channel is inverted before it is shifted.
                pixels[pixel++] = (alpha shl 24) or (255 - red shl 16) or (255 - green shl 8) or (255 - blue)
            }
        }
        // Writes the pixels back into the source, so the caller's bitmap is changed and returned.
        src.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight)

        return src
    }
}
