/*
 * Times named operations as Firebase Performance traces, holding one running trace per name in a
 * concurrent map so that startTrace and stopTrace pair up by name.
 */
package com.dalmerio.mc.client.android.util.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

class FirebasePerformanceTracker @Inject constructor(): PerformanceTracker {
    private val traces = ConcurrentHashMap<String, Trace>()
    private val performance = FirebasePerformance.getInstance()

    override fun startTrace(name: String) {
        val trace = performance.newTrace(name)
        trace.start()
        // Starting a name again replaces its running trace and stops the earlier one.
        val oldTrace = traces.put(name, trace)
        oldTrace?.stop()
    }

    override fun stopTrace(name: String) {
        val trace = traces.remove(name)
        trace?.stop()
    }
}
