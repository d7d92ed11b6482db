/*
 * Fans each log call out to every registered Logger, in registration order, through static
 * companion functions that Java can also call. Registration also keeps the latest Crashlytics and
 * Slf4j instances in lateinit fields for direct use.
 */
package com.dalmerio.mc.client.android.log

import com.dalmerio.mc.client.android.log.instance.CrashlyticsLogger
import com.dalmerio.mc.client.android.log.instance.Logger
import com.dalmerio.mc.client.android.log.instance.Slf4jLogger

class LoggerWrapper() {
    companion object {
        /**
         * Reading either field before a matching logger is registered throws
         * UninitializedPropertyAccessException.
         */
        lateinit var crashlyticsLogger: CrashlyticsLogger
        lateinit var slf4jLogger: Slf4jLogger

        private val loggers: ArrayList<Logger> = arrayListOf()

        @JvmStatic
        fun registerLogger(logger: Logger) {
            // There is no duplicate check, so registering the same logger twice makes it receive
            // every message twice.
            loggers += logger
            if (logger is CrashlyticsLogger) {
                crashlyticsLogger = logger
            } else if (logger is Slf4jLogger) {
                slf4jLogger = logger
            }
        }

        @JvmStatic
        @JvmOverloads
        fun error(tag: String, message: String?, throwable: Throwable? = null) {
            // With no loggers registered the call does nothing; @JvmOverloads adds a Java overload
            // without the throwable.
            loggers.forEach { it.error(tag, message, throwable) }
        }

        @JvmStatic
        @JvmOverloads
        fun debug(tag: String, message: String?, throwable: Throwable? = null) {
            loggers.forEach { it.debug(tag, message, throwable) }
        }

        @JvmStatic
        @JvmOverloads
        fun trace(tag: String, message: String?, throwable: Throwable? = null) {
            loggers.forEach { it.trace(tag, message, throwable) }
        }

        @JvmStatic
        @JvmOverloads
        fun info(tag: String, message: String?, throwable: Throwable? = null) {
            loggers.forEach { it.info(tag, message, throwable) }
        }

        @JvmStatic
        @JvmOverloads
        fun warn(tag: String, message: String?, throwable: Throwable? = null) {
            loggers.forEach { it.warn(tag, message, throwable) }
        }
    }
}
