/*
 * Gives any object a log tag taken from its class's simple name, plus accessors for the shared
 * Slf4j logger.
 */
package com.dalmerio.mc.client.android.util

import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.log.instance.Slf4jLogger

// Android log tags are limited to 23 characters
val Any.TAG: String
    get() {
        val tag = javaClass.simpleName
        // A class name of 30 characters is cut to its first 23.
        return if (tag.length > 23) {
            tag.substring(0, 23)
        } else tag
    }

val Any.logSlf4j: Slf4jLogger
    get() = LoggerWrapper.slf4jLogger

fun Any.getTAG(any: Any = this) = any.TAG

fun Any.getLogSlf4j(any: Any = this) = any.logSlf4j
