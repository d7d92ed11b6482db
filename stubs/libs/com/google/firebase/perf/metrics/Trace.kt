// Stand-in for Firebase Performance's Trace (not served): measures the time between start and stop.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    var startedAt = 0L
        private set
    var durationMs = -1L
        private set

    fun start() {
        startedAt = System.currentTimeMillis()
    }

    /**
     * The duration is only kept in this object; the real Trace sends it to Firebase.
     */
    fun stop() {
        durationMs = System.currentTimeMillis() - startedAt
    }
}
