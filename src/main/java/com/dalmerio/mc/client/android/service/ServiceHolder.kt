/*
 * Injected singleton that starts and stops CoreForegroundService through the held Context,
 * building an explicit Intent for that class on each call.
 */
package com.dalmerio.mc.client.android.service

import android.content.Context
import android.content.Intent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServiceHolder @Inject constructor (val context: Context) {
    fun startCoreService() {
        context.startService(Intent(context, CoreForegroundService::class.java))
    }

    fun stopCoreService() {
        context.stopService(Intent(context, CoreForegroundService::class.java))
    }
}
