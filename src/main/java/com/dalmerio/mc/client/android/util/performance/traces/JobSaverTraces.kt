/*
 * Trace names for the Job Saver's total time and its read, difference and write steps, each
 * prefixed by TAG.
 */
package com.dalmerio.mc.client.android.util.performance.traces

object JobSaverTraces {
    const val TAG = "Job Saver"
    const val TOTAL_TIME = "$TAG total time"
    const val READ_DB = "$TAG read DB"
    const val CALC_DIFFERENCE = "$TAG calculate difference"
    const val WRITE_DB = "$TAG write DB"

}
