package com.dalmerio.mc.client.android.util

import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.log.instance.Sfl4jLogger

// Android log tags are limited to 23 characters
val Any.TAG: String
    get() {
        val tag = javaClass.simpleName
        return if (tag.length > 23) {
            tag.substring(0, 23)
        } else tag
    }

val Any.logSfl4j: Sfl4jLogger
    get() = LoggerWrapper.sfl4jLogger

fun Any.getTAG(any: Any = this) = any.TAG

fun Any.getLogSfl4j(any: Any = this) = any.logSfl4j
