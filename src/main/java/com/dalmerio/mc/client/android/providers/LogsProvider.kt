/*
 * Gathers log files modified since a given date from the app's files folder, zips them into one
 * archive per user and day, and uploads it as a multipart part. sendLogs does the scan and zipping
 * on the calling thread, then starts the upload on the IO scheduler and returns at once. The
 * archive is deleted in both the success and the error callback.
 */
package com.dalmerio.mc.client.android.providers

import android.os.Environment
import com.dalmerio.mc.client.android.McAndroidApplication
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logDebug
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.ZipHelper
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class LogsProvider @Inject constructor(
    private val httpClient: HttpClient,
    private val settings: Settings
) {
    init {
        // Besides constructor injection, the instance is also member-injected through the
        // application component when created.
        McAndroidApplication.getAppComponent().inject(this)
    }

    fun sendLogs(token: String, date: Date): Boolean {
        val dataDir = Environment.getDataDirectory()
        // The path is built from the data directory and a fixed folder name, not from a Context.
        val path = "${dataDir.absolutePath}/data/$FOLDER_NAME/files"
        val loggingFolder = File(path)
        // Holds files whose names contain "log" and that were modified at or after the date,
        // oldest first.
        val logs: MutableList<File> = findFilesForSending(loggingFolder, date.time)
        if (logs.isNotEmpty()) {
            val archive =
                File(
                    loggingFolder,
                    "${settings.userId}-${SimpleDateFormat("yyyy-MM-dd").format(date)}-logs.zip"
                )
            ZipHelper.zipFiles(archive, *logs.toTypedArray())
            val logPart: MultipartBody.Part = MultipartBody.Part.createFormData(
                "attachments",
                archive.name,
                archive.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            // The subscription is not kept, so the upload outcome reaches only the callbacks
            // below.
            httpClient.uploadLogs(token, logPart)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                    // Deleting the archive here keeps it out of later scans, because its name
                    // contains "log".
                    archive.delete()
                    logDebug("Uploading logs: Success", TAG)
                }, {
                        archive.delete()
                        logError("Uploading logs: Error: ${it.message}", TAG, it)
                })
        }
        // Returns true whether or not any logs were found and whatever the upload's result.
        return true
    }

    private fun findFilesForSending(dir: File, startDate: Long): MutableList<File> {
        val res = mutableListOf<File>()
        // listFiles returns null when the folder is missing or unreadable, and the !! then throws.
        val files: MutableList<File> = dir.listFiles()!!.toMutableList()
        // Sorted ascending by modification time, so the archive receives files oldest first.
        files.sortWith { o1, o2 -> o1.lastModified().compareTo(o2.lastModified()) }
        for (f in files) {
            if (!f.name.contains("log")) continue
            if (f.lastModified() < startDate) continue
            res.add(f)
        }
        return res
    }

    companion object {
        private const val FOLDER_NAME = "com.dalmerio.maxunits"
    }
}
