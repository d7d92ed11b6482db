package com.dalmerio.mc.client.android.util

import android.app.Application
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The order photos on the device: where they are kept, their size limit, their thumbnails and the
 * re-encoding of the full-size photo before it is uploaded.
 */
@Singleton
class PhotoUtils @Inject constructor(private val application: Application) {

    /**
     * Returns the directory of the photos of the order [orderReference], in the app's pictures directory
     * (its files directory when there is no external storage); makes it when [create] is true.
     */
    fun getPhotoStorageDir(orderReference: String, create: Boolean): File {
        val root = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: application.filesDir
        val dir = File(root, orderReference)
        if (create && !dir.isDirectory) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Returns true if the photo is bigger than [maxFileSizeMb]: the size the content resolver reports for
     * [uri], or else the size of [file].
     */
    fun checkFileSize(contentResolver: ContentResolver, uri: Uri?, file: File, maxFileSizeMb: Int): Boolean {
        val size = ContentResolverUtils.getSizeFromUri(contentResolver, uri) ?: file.length()
        // A 5 MB limit is 5,242,880 bytes, and a file of exactly that size is not too big. The
        // limit is multiplied as a Long, so it cannot overflow.
        return size > maxFileSizeMb * BYTES_IN_MEGABYTE
    }

    fun copyFile(source: File, destination: File) {
        ContentResolverUtils.copyFile(application.contentResolver, Uri.fromFile(source), destination)
    }

    /**
     * Rewrites the photo [file] as a JPEG of the given [quality] (0-100), scaled down so that its longer
     * side is at most [maxSide] pixels. Leaves the file as it is if it is not a readable image.
     */
    fun createThumbFile(file: File, quality: Int, maxSide: Int) {
        rewrite(file, quality, maxSide)
    }

    /**
     * Re-encodes the full-size photo [file] in place for the account's attachment quality
     * (Settings.qualityAndSizeInSettings, the server's "attachmentImageQuality": LOW, MEDIUM or HIGH).
     * Any other value (none, or an original-size setting) leaves the file as it is.
     */
    fun decodeFileWithQuality(file: File, qualityAndSize: String?) {
        // uppercase() makes the match case-insensitive, and null falls through to else.
        val (quality, maxSide) = when (qualityAndSize?.uppercase()) {
            "LOW" -> 50 to 800
            "MEDIUM" -> 70 to 1280
            "HIGH" -> 85 to 1920
            else -> return
        }
        rewrite(file, quality, maxSide)
    }

    private fun rewrite(file: File, quality: Int, maxSide: Int) {
        val bitmap = decodeScaled(file, maxSide) ?: return
        try {
            // This overwrites the file that was decoded. The whole bitmap is already in memory, so
            // truncating the file first loses nothing.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        } finally {
            // The bitmap is recycled even when opening the stream or compressing throws.
            bitmap.recycle()
        }
    }

    // Decodes the file with its EXIF rotation applied (the JPEG written back has no EXIF), its longer side
    // at most maxSide.
    private fun decodeScaled(file: File, maxSide: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Reads only the header (sizes, no pixels). A failed decode leaves outWidth and outHeight
        // at 0 or -1, which the next check rejects.
        BitmapFactory.decodeFile(file.path, bounds)
        val longerSide = maxOf(bounds.outWidth, bounds.outHeight)
        if (longerSide <= 0) return null

        var sampleSize = 1
        // Example: a 4000 px side with maxSide 800 gives 2000, then 1000 (both ≥ 800), then 500,
        // which stops. sampleSize is 4, the image decodes at 1000 px, and scale is 0.8.
        while (longerSide / (sampleSize * 2) >= maxSide) {
            sampleSize *= 2
        }
        val sampled = BitmapFactory.decodeFile(
            file.path,
            BitmapFactory.Options().apply { inSampleSize = sampleSize }
        ) ?: return null

        // Never scales up: an image already within maxSide keeps scale 1.
        val scale = minOf(1f, maxSide.toFloat() / maxOf(sampled.width, sampled.height))
        val matrix = Matrix().apply {
            postScale(scale, scale)
            // Rotating after scaling leaves the longer side's length unchanged.
            postRotate(rotationDegrees(file).toFloat())
        }
        // With no scaling and no rotation, the sampled bitmap is returned as is.
        if (matrix.isIdentity) return sampled
        val result = Bitmap.createBitmap(sampled, 0, 0, sampled.width, sampled.height, matrix, true)
        // createBitmap may hand back its source; recycling it then would destroy the result.
        if (result !== sampled) sampled.recycle()
        return result
    }

    private fun rotationDegrees(file: File): Int =
        try {
            // Mirrored and transposed orientations fall to else and get no rotation.
            when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        }

    companion object {
        private const val BYTES_IN_MEGABYTE = 1024L * 1024L
    }
}
