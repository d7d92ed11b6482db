package com.dalmerio.mc.client.android.util

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipHelper {

    /**
     * Writes [files] into the zip [archive] (replacing it), each as an entry named after the file.
     * Skips what is not a regular file, and the archive itself if it is among [files].
     *
     * @throws java.io.IOException if a file can't be read or the archive can't be written
     */
    fun zipFiles(archive: File, vararg files: File) {
        val archivePath = archive.absoluteFile
        ZipOutputStream(BufferedOutputStream(FileOutputStream(archive))).use { zip ->
            files.filter { it.isFile && it.absoluteFile != archivePath }.forEach { file ->
                zip.putNextEntry(ZipEntry(file.name).apply { time = file.lastModified() })
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}
