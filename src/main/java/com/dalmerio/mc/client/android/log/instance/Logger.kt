/*
 * Logging contract with five levels that share one signature: a tag, a nullable message and an
 * optional throwable that defaults to null.
 */
package com.dalmerio.mc.client.android.log.instance

interface Logger {
    fun error(tag: String, message: String?, throwable: Throwable? = null)
    fun debug(tag: String, message: String?, throwable: Throwable? = null)
    fun trace(tag: String, message: String?, throwable: Throwable? = null)
    fun info(tag: String, message: String?, throwable: Throwable? = null)
    fun warn(tag: String, message: String?, throwable: Throwable? = null)
}
