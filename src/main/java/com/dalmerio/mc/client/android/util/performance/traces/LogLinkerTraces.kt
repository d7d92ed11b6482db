/*
 * Trace name for timing the LogLinker's database read, prefixed by TAG.
 */
package com.dalmerio.mc.client.android.util.performance.traces

object LogLinkerTraces {
    const val TAG = "LogLinker"
    const val READ_DB = "$TAG read DB"
}
