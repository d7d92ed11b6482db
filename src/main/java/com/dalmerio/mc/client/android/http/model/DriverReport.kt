/*
 * Carries app and device usage figures; appOs defaults to "Android" when omitted, and every other
 * field is nullable.
 */
package com.dalmerio.mc.client.android.http.model

private const val DEFAULT_OS_NAME = "Android"

data class DriverReport(
    val appOs: String = DEFAULT_OS_NAME,
    val appVersion: String?,
    val osVersion: String?,
    val navigationLaunches: Int?,
    val trafficMb: Long?,
    val batteryConsumed: Double?
)
