/*
 * Copies the bytes behind a content Uri into a local file, and reads the size a provider reports
 * for a Uri, both through the given ContentResolver. Each helper does nothing, or returns null,
 * when the Uri is null. Each one releases its streams or cursor in a finally block.
 */
package com.dalmerio.mc.client.android.util

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import org.apache.commons.io.IOUtils

class ContentResolverUtils {
    companion object {
        /**
         * FileOutputStream opens dest truncated, so any earlier contents are replaced.
         * closeQuietly in finally closes both streams even when the input failed to open and one
         * of them is still null.
         */
        fun copyFile(resolver: ContentResolver, uri: Uri?, dest: File) {
            if (uri != null) {
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    inputStream = resolver.openInputStream(uri)
                    outputStream = FileOutputStream(dest)
                    IOUtils.copy(inputStream, outputStream)
                } catch (ex: Exception) {
                    ex.message
                } finally {
                    IOUtils.closeQuietly(inputStream)
                    IOUtils.closeQuietly(outputStream)
                }
            }
        }

        fun getSizeFromUri(resolver: ContentResolver, uri: Uri?): Long? {
            if (uri != null) {
                val cursor: Cursor? =
                    resolver.query(
                        uri,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                try {
                    // An empty result makes moveToFirst false, and a null SIZE value is handled
                    // the same way. Both cases fall through to the null return.
                    if (cursor != null && cursor.moveToFirst()) {
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (!cursor.isNull(sizeIndex)) {
                            return cursor.getLong(sizeIndex)
                        }
                    }
                } catch (ex: Exception) {
                    ex.message
                } finally {
                    cursor?.close()
                }
            }
            return null
        }

    }
}
