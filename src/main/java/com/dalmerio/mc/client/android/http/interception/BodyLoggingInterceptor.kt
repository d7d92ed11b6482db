/*
 * Serves as the OkHttp logging sink: each message is split into lines, and a line reaches the
 * SLF4J logger only if the ISO-8859-1 encoder accepts it and it lies outside a multipart part
 * declared as octet-stream.
 */
package com.dalmerio.mc.client.android.http.interception

import com.dalmerio.mc.client.android.util.getLogSlf4j
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import okhttp3.logging.HttpLoggingInterceptor

class BodyLoggingInterceptor : HttpLoggingInterceptor.Logger{

    companion object {
        private const val LOG_TAG = "Http Log"
        private const val CHARSET = "ISO-8859-1"
        private const val BINARY_PREFIX = "--"
        private const val BINARY_HEADER = "Content-Type"
        private const val BINARY_APP_HEADER = "application/octet-stream"
        private val ENCODER = Charset.forName(CHARSET).newEncoder()
    }

    override fun log(message: String) {
        okHttpLog(message)
    }

    // Logs line by line, skipping lines that are not ISO-8859-1 encodable and binary multipart parts
    private fun okHttpLog(message: String) {
        var binary = false
        message.lines().forEach {
            // Starts as true so that an exception from canEncode leaves the line unlogged.
            var foreignBody = true
            try {
                foreignBody = !ENCODER.canEncode(it)
            } catch (ignore: Exception) {}
            val contentTypeFound = it.contains(BINARY_HEADER, false)
            val octetFound = it.contains("application/octet-stream", false)
            // The flag carries across lines: a line with both the header and octet-stream sets it,
            // and a later line starting with "--" clears it. The header and body are skipped, but
            // the next boundary line is logged.
            binary = when {
                contentTypeFound and octetFound -> true
                it.startsWith(BINARY_PREFIX) -> false
                else -> binary
            }
            if (!foreignBody && !binary) {
                getLogSlf4j(it).info(LOG_TAG, it)
            }
        }
    }
}
