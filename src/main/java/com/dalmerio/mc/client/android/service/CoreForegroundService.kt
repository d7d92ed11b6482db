/*
 * Keeps the app running as a foreground service. On creation it posts a persistent notification
 * that opens the main screen, starts location updates, binds three worker services and then tells
 * the notification helper that the app is backgrounded. Each binding's connection is kept in a
 * list so that onDestroy can unbind them all before it stops location updates. Removing the app's
 * task stops the service, which leads to that teardown.
 */
package com.dalmerio.mc.client.android.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dalmerio.mc.client.android.McAndroidApplication
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.service.websocket.WebSocketService
import com.dalmerio.mc.client.android.ui.activity.MainActivity
import com.dalmerio.mc.client.android.util.NotificationHelper
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logDebug
import javax.inject.Inject

private const val CORE_SERVICE_NOTIFICATION_ID = 5541

class CoreForegroundService : Service() {

    init {
        // Injection runs in the initializer, so the lateinit fields are set before onCreate uses
        // them.
        McAndroidApplication.getAppComponent().inject(this)
    }

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var settings: Settings

    /**
     * Filled by bindService; onDestroy unbinds each entry.
     */
    private val connections = mutableListOf<ServiceConnection>()

    override fun onCreate() {
        super.onCreate()
        logDebug("onCreate", getTAG(this))
        val notificationIntent = Intent(this.applicationContext, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, notificationIntent, 0)
        // Moves the service to the foreground under a fixed notification id before any other work
        // starts.
        startForeground(CORE_SERVICE_NOTIFICATION_ID, createNotification(pendingIntent))
        locationProvider.startLocationUpdates()

        bindService(SenderService::class.java)
        bindService(WebSocketService::class.java)
        bindService(LogsStatusService::class.java)

        notificationHelper.onAppBackgrounded()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        this.stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug("onDestroy", getTAG(this))
        connections.forEach {
            unbindService(it)
        }
        locationProvider.stopLocationUpdates()
    }

    private fun createNotification(pendingIntent: PendingIntent? = null): Notification {
        // Uses the "default" channel; setDefaults(0) turns off the default sound, vibration and
        // lights for this notification.
        val builder = NotificationCompat.Builder(applicationContext, "default")
        builder.setContentTitle(applicationContext.getString(R.string.mx_app_name))
            .setContentText(applicationContext.getString(R.string.application_is_running))
            .setSmallIcon(R.mipmap.ic_app)
            .setDefaults(0)

        pendingIntent?.let { builder.setContentIntent(it) }

        return builder.build()
    }

    private fun bindService(serviceClass: Class<out Service>) {
        // Each bind gets its own ServiceBinder, and the same object is kept so it can be passed to
        // unbindService later.
        val connect = ServiceBinder()
        bindService(
            Intent(this, serviceClass),
            connect, Context.BIND_AUTO_CREATE
        )
        connections.add(connect)
    }

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * Used only for logging; it keeps no reference to the bound service.
     */
    class ServiceBinder : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            logDebug("Connect service: ${name.shortClassName}", getTAG(this))
        }

        override fun onServiceDisconnected(name: ComponentName) {
            logDebug("Connect service: ${name.shortClassName}", getTAG(this))
        }
    }
}
