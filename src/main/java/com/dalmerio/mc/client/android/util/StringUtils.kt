/*
 * Wraps the first case-insensitive match of a pattern in <b> tags, strips those tags again, and
 * forwards strings to LoggerWrapper at four levels. toBold strips existing tags before
 * highlighting, so earlier highlights are dropped and not nested.
 */
package com.dalmerio.mc.client.android.util

import com.dalmerio.mc.client.android.log.LoggerWrapper

fun String.substringToBold(pattern: String): String {
    if (contains(pattern, true)) {
        // Takes the match from the receiver, so it keeps the receiver's casing: "HELLO" with "ell"
        // gives index 1, then "ELLO", then "ELL".
        val match = substring(indexOf(pattern, ignoreCase = true)).take(pattern.length)
        return substringBefore(match) +
                "<b>" + match + "</b>" +
                this.substringAfter(match)
    }
    return this
}

fun String.clearBold(): String {
    var str = this
    // Each pass removes only the first tag, so it loops until none are left.
    while (str.contains("<b>")) {
        str = str.substringAround("<b>")
    }
    while (str.contains("</b>")) {
        str = str.substringAround("</b>")
    }
    return str
}

fun String.filterNotBlank(block: (it: String) -> Unit) {
    if (this.isNotBlank())
        block.invoke(this)
}

fun String.toBold(pattern: String): String {
    return this.clearBold().substringToBold(pattern)
}

/**
 * Drops the first occurrence of sub by joining the text before and after it.
 */
fun String.substringAround(sub: String): String {
    return this.substringBefore(sub) + this.substringAfter(sub)
}

fun String.logError(tag: String, throwable: Throwable? = null) {
    LoggerWrapper.error(tag, this, throwable)
}

fun String.logDebug(tag: String, throwable: Throwable? = null) {
    LoggerWrapper.debug(tag, this, throwable)
}

fun String.logInfo(tag: String, throwable: Throwable? = null) {
    LoggerWrapper.info(tag, this, throwable)
}

fun String.logWarn(tag: String, throwable: Throwable? = null) {
    LoggerWrapper.warn(tag, this, throwable)
}

/**
 * The JVM names keep these from clashing with the extensions, which compile to the same static
 * signature.
 */
@JvmName("logErrorMessage")
fun logError(message: String, tag: String, throwable: Throwable? = null) = message.logError(tag, throwable)

@JvmName("logDebugMessage")
fun logDebug(message: String, tag: String, throwable: Throwable? = null) = message.logDebug(tag, throwable)

@JvmName("logInfoMessage")
fun logInfo(message: String, tag: String, throwable: Throwable? = null) = message.logInfo(tag, throwable)
