/*
 * Starts and stops timing of an operation identified by its name.
 */
package com.dalmerio.mc.client.android.util.performance

interface PerformanceTracker {
    fun startTrace(name: String)
    fun stopTrace(name: String)
}
