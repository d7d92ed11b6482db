/*
 * Bound, writable reference to a CrashlyticsLogger's settings property, reading and writing it
 * through the receiver.
 */
package com.dalmerio.mc.client.android.log.instance

import com.dalmerio.mc.client.android.common.Settings
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class CrashlyticsLoggerLogPropertiesClosure1x1(logger: CrashlyticsLogger) : MutablePropertyReference0Impl(
    logger,
    CrashlyticsLogger::class.java,
    "settings",
    "getSettings()Lcom/dalmerio/mc/client/android/common/Settings;",
    0
) {
    override fun get(): Any? {
        return (this.receiver as CrashlyticsLogger).settings
    }

    /**
     * The cast fails on null or a non-Settings value, so only a Settings can be stored.
     */
    override fun set(value: Any?) {
        (this.receiver as CrashlyticsLogger).settings = value as Settings
    }
}
