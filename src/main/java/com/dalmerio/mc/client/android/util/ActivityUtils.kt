package com.dalmerio.mc.client.android.util

import androidx.appcompat.app.AppCompatActivity
import kotlin.system.exitProcess

/**
 * Kill App completely
 */
fun AppCompatActivity.forceLogout() {
    finishAndRemoveTask() // finishes the task's activities and removes the task
    // Ends the process after removing the task, so no in-memory state survives.
    exitProcess(0)
}
