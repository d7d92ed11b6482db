/*
 * Holds one timestamped device reading. Only the timestamp is required, and every other field may
 * be null.
 */
package com.dalmerio.mc.client.android.http.model

import java.util.Date

data class TelemetryRecord(
    val timestamp: Date,
    val latitude: Double?,
    val longitude: Double?,
    val speed: Double?,
    val heading: Double?,
    val gpsAvailable: Boolean?,
    val gprsConnected: String?,
    val batteryLevel: Double?
)
