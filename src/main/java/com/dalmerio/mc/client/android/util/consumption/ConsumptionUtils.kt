/*
 * Tracks daily traffic and battery use by storing a baseline reading in Settings at start, then
 * adding the change since that baseline on each stop or get call. startUsageTracing should run
 * first so that trafficLvl and batteryLvl hold a baseline. Each stop or get call moves the
 * baseline forward, so a change is counted only once. The daily totals reset whenever the stored
 * log date differs from currentDay.
 */
package com.dalmerio.mc.client.android.util.consumption

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.dalmerio.mc.client.android.util.round

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ConsumptionUtils @Inject constructor(
    val settings: Settings,
    val deviceUtils: DeviceUtils
) {
    /**
     * Day of the month, read once when the singleton is built and never refreshed after that.
     */
    private val currentDay = Date().date

    /**
     * These getters are not read-only: they run the stop methods, which update the stored totals
     * and baseline.
     */
    fun getTrafficUsage() = stopNetworkTracing()

    fun getBatteryUsage() = stopBatteryTracing()

    fun startUsageTracing() {
        startBatteryTracing()
        startNetworkTracing()
    }

    fun stopUsageTracing() {
        stopBatteryTracing()
        stopNetworkTracing()
    }

    private fun startNetworkTracing() {
        settings.trafficLvl = deviceUtils.getTrafficSpentAsMegabytes()
    }

    private fun stopNetworkTracing(): Long {
        if (settings.trafficUsageLogDate != currentDay) {
            settings.trafficUsageLogDate = currentDay
            settings.trafficUsagePerDay = 0
        }

        val newTrafficLvl = deviceUtils.getTrafficSpentAsMegabytes()
        // For example, a stored total of 10, a baseline of 200 and a new reading of 230 give 40,
        // and the baseline becomes 230.
        val trafficPerDay = settings.trafficUsagePerDay + (newTrafficLvl - settings.trafficLvl)
        settings.trafficLvl = newTrafficLvl
        settings.trafficUsagePerDay = trafficPerDay
        return trafficPerDay
    }

    private fun startBatteryTracing() {
        settings.batteryLvl = deviceUtils.getBatteryLevel().toFloat()
    }

    private fun stopBatteryTracing(): Double {
        if (settings.batteryConsumptionLogDate != currentDay) {
            settings.batteryConsumptionLogDate = currentDay
            settings.batteryConsumptionPerDay = 0f
        }

        val newBatteryLvl = deviceUtils.getBatteryLevel().toFloat()
        // A drop in battery level from 80 to 75 adds 5 to the total, while a rise in level lowers
        // the total.
        val monthBatteryConsumption = (
            settings.batteryConsumptionPerDay + (settings.batteryLvl - newBatteryLvl)).round(2)

        settings.batteryLvl = newBatteryLvl.round(2)
        settings.batteryConsumptionPerDay = monthBatteryConsumption
        return monthBatteryConsumption.toDouble()
    }
}
