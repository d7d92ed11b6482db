package com.dalmerio.mc.client.android.service

import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.dalmerio.mc.client.android.AppDriver
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import android.app.NotificationManager
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.ui.activity.MainActivity
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalDate
import android.location.Location
import android.location.LocationManager
import android.preference.PreferenceManager
import com.dalmerio.mc.client.android.common.Settings.SettingsBuilder
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.dalmerio.mc.client.android.db.OrderActionProcessor_Factory
import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.onBackground
import com.dalmerio.mc.client.android.awaitValue
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils
import com.dalmerio.stub.server.StubServer
import org.junit.Assert.assertTrue
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.util.Date
import com.dalmerio.mc.client.android.util.RemoteConfig
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The background jobs, from a driver's login against the stand-in server. The host's part is played here:
 * the core service the app starts is created from the intent the app gave, and the services it binds are
 * created by Robolectric's real binding (robolectric.bindRealServices), as a device would.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    /**
     * The server reads a copy of the stub data in which THUMB becomes IMMEDIATELY, so the account
     * asks for the full image as well as the thumbnail.
     */
    private val app = AppDriver(StubServer(fullImageData()).apply { start(0) })
    private var core: ServiceController<CoreForegroundService>? = null

    @Before
    fun bindForReal() {
        // This has to be set before any service binds. It is a process-wide property, so it is
        // cleared after each test.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    @After
    fun stop() {
        core?.destroy()
        System.clearProperty("robolectric.bindRealServices")
        app.stop()
    }

    /** Logs in to the run list and creates the core service the app asked the host to start. */
    private fun logInAndStartCore() {
        app.launch().logIn()
        app.waitFor(R.id.runListScreenFragment)
        // The started intent is only recorded here. The test creates the service from it as the
        // host would.
        val started: Intent = shadowOf(app.application).nextStartedService
        assertEquals(CoreForegroundService::class.java.name, started.component!!.className)
        // No flags and start id 1, as for a first start.
        core = Robolectric.buildService(CoreForegroundService::class.java, started).create().startCommand(0, 1)
        app.idle()
    }

    private fun fullImageData(): Path {
        val data = javaClass.getResource("/stub-data.json")!!.readText().replace("\"THUMB\"", "\"IMMEDIATELY\"")
        // A temporary file, so the packaged stub data stays as it is.
        return Files.createTempFile("stub-data", ".json").apply { Files.writeString(this, data) }
    }

    private fun logOut() {
        app.view<Toolbar>(R.id.toolbar).let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        }
        app.idle()
        app.click(R.id.container_log_out)
        app.waitFor(R.id.loginScreenFragment) // through the account screen, which remembers the account
    }

    /** The app's own singletons (database, settings, HTTP client), as its component injects them. */
    private val graph = SenderService()

    /** Queues a photo of the order as the confirmation screen does: the image and its "_thumb" beside it. */
    private fun queuePhoto(order: String, name: String, comment: String) {
        val photo = File(app.application.filesDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The thumbnail's path is the image's path plus "_thumb", and the queued row carries both.
        File(photo.path + "_thumb").writeBytes(byteArrayOf(4, 5))
        val queue = graph.mxDb.attachmentActionDao()
        onBackground {
            queue.insert(AttachmentActionEntity(order, photo.path, photo.name, false, comment, Date(), photo.path + "_thumb"))
        }
    }

    @Test
    fun queueSentWhenTheServerIsBackAndClearedAndAnUnrecoverableAnswerDropped() {
        logInAndStartCore()
        queuePhoto("ORD-1001", "door.jpg", "at the door")
        waitUntil(20) { app.server.photos.size == 2 }   // the account asks for the full image and the thumbnail
        val port = app.server.port
        // With the server down, everything queued from here on fails and has to wait in its queue.
        app.server.shutdown()
        onBackground {
            // The first point with allocations is a stop with orders, not a depot.
            val stop = graph.mxDb.routeDao().getRouteSync("RUN-DRV001-2")!!.routePoints.first { it.allocations.isNotEmpty() }
            OrderActionProcessor_Factory.newOrderActionProcessor(graph.mxDb, OrderLifecycleUtils(graph.settings),
                graph.settings, graph.locationProvider).processAction(stop, OrderActionName.DELIVERY_ON_MOVE_ACTION)
            // A comment for the photo already sent. After the restart, the server's copy has to
            // carry it.
            graph.mxDb.commentActionDao().insert(CommentAttachmentActionEntity("ORD-1001", "door.jpg", "left with a neighbour"))
        }
        queuePhoto("ORD-1002", "parcel.jpg", "")
        queuePhoto("ORD-0000", "nowhere.jpg", "")       // the server answers 404: no such order
        // Gives the sender time to try, and fail, while nothing listens.
        Thread.sleep(2000)                                // tried while the server is down
        waitUntil(90) { runCatching { app.server.start(port) }.isSuccess } // the port is free when its TIME_WAIT ends
        waitUntil(40) {
            // An action for ORD-1004 shows that the route-point action queued while the server was
            // down was sent.
            app.server.receivedActions.any { it["orderReference"].asString == "ORD-1004" } &&
                app.server.photos.count { it.orderReference == "ORD-1002" } == 2 &&
                app.server.photos.all { it.orderReference != "ORD-1001" || it.comment == "left with a neighbour" }
        }
        // All three queues empty out, the photo for ORD-0000 included, although the server refused
        // it.
        waitUntil(20) {
            graph.mxDb.orderActionDao().getAllOrderActions().awaitValue().isEmpty() &&
                graph.mxDb.attachmentActionDao().getAllAttachmentsAction().awaitValue().isNullOrEmpty() &&
                graph.mxDb.commentActionDao().getAllComments().awaitValue().isNullOrEmpty()
        }
    }

    /**
     * Play services' fused client delivers nothing under Robolectric (no Play services here), so the fix the
     * shadowed LocationManager reports is handed to the callback the app registered with the fused client.
     */
    @Test
    fun locationFixesAreStoredAsTelemetryAndSentAtTheSendIntervalThenCleared() {
        // A short send interval, so a send happens within the waits below.
        SettingsBuilder(PreferenceManager.getDefaultSharedPreferences(app.application)).setLocationSend(2).apply()
        logInAndStartCore()
        val locations = app.application.getSystemService(LocationManager::class.java)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5072; longitude = -0.1276; time = System.currentTimeMillis()
        })
        val fix = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER)!!
        val callback = LocationProvider::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(core!!.get().locationProvider) as LocationCallback
        onBackground { callback.onLocationResult(LocationResult.create(listOf(fix))) }
        waitUntil(20) { app.server.telemetry.any { it["latitude"].asDouble == 51.5072 && it["longitude"].asDouble == -0.1276 } }
        // Telemetry rows are deleted once sent.
        waitUntil(10) { onBackground { graph.mxDb.telemetryDao().getAllSync() }.isEmpty() }
    }

    @Test
    fun usageReportIsSentWhenDueAndNotAgainWithinHalfAnHour() {
        // Seeds the launch count that the report must carry.
        SettingsBuilder(PreferenceManager.getDefaultSharedPreferences(app.application)).setNavigationLaunches(3).apply()
        logInAndStartCore()
        waitUntil(20) { app.server.reports.isNotEmpty() }
        val report = app.server.reports.single()
        assertEquals("Android", report["appOs"].asString)
        assertEquals(3, report["navigationLaunches"].asInt)
        assertTrue(report.has("trafficMb") && report.has("batteryConsumed"))
        waitUntil(10) { graph.settings.navigationLaunches == 0 }  // counted again from the report on
        core!!.destroy()                                  // the service started again: the report is not due yet
        // Created with no intent and no start command, as when the service is created again.
        core = Robolectric.buildService(CoreForegroundService::class.java).create()
        // Leaves time for a second report to be sent if it were due.
        Thread.sleep(3000)
        app.idle()
        assertEquals(1, app.server.reports.size)
    }

    /** The driver leaves the app: the activity stops, and the process lifecycle follows after its delay. */
    private fun toBackground() {
        // The activity controller is private to AppDriver, so it is read by reflection.
        @Suppress("UNCHECKED_CAST")
        (AppDriver::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(app)
            as ActivityController<MainActivity>).pause().stop()
        // One second covers the process lifecycle's delay before it too reports stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun websocketAuthenticatesAndServesTheServersMessages() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java) // the host runs the manifest's providers
        logInAndStartCore()
        waitUntil(20) { app.server.connectedSockets() == 1 }     // connected and authenticated with the session token
        app.server.removeRoute("RUN-DRV001-2")
        // 1 is the count of sockets the schedule went to, the one connected above.
        assertEquals(1, app.server.pushSchedule("drv-001"))
        waitUntil(20) { onBackground { graph.mxDb.routeDao().getRouteSync("RUN-DRV001-2") } == null }

        // the device's log files, where logback writes them under the app's data folder
        File(Environment.getDataDirectory(), "data/com.dalmerio.maxunits/files").apply { mkdirs() }
            .resolve("mx.log").writeText("driver log")
        val logToken = app.server.requestLogs("drv-001", LocalDate.now())
        // The logs arrive as a zip whose name ends in -logs.zip, under the token the server asked
        // with.
        waitUntil(20) { app.server.uploadedLogs.any { it.token == logToken && it.fileName.endsWith("-logs.zip") } }

        val photo = File(app.application.filesDir, "door.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        onBackground { graph.mxDb.attachmentDao().upsert(AttachmentEntity("ORD-1001", photo.path, "door.jpg", true, "", Date(), null)) }
        app.server.requestAttachment("drv-001", "ORD-1001", "door.jpg")
        // The server asked for the stored attachment, and the full image arrives, not the
        // thumbnail.
        waitUntil(20) { app.server.photos.any { it.name == "door.jpg" && !it.thumb } }

        toBackground()
        // Terminated while in the background: the app logs out, stops the core service and posts a
        // notification.
        app.server.terminateSession(app.server.openToken("driver1"))
        var stopped: Intent? = null                                  // logged out: the core service is stopped
        waitUntil(20) { shadowOf(app.application).nextStoppedService.also { stopped = it } != null }
        assertEquals(CoreForegroundService::class.java.name, stopped!!.component!!.className)
        val notifications = shadowOf(app.application.getSystemService(NotificationManager::class.java))
        waitUntil(10) {
            notifications.allNotifications.any { shadowOf(it).contentTitle == app.application.getString(R.string.fail_user_already_logged_in_title) }
        }
    }

    @Test
    fun coreServiceRunsTheSenderWebsocketAndStatusServicesUntilLogout() {
        logInAndStartCore()
        // Three bindings, one each for the sender, websocket and status services.
        assertEquals(3, shadowOf(app.application).boundServiceConnections.size)
        waitUntil(20) { app.server.connectedSockets() == 1 }   // the websocket service is running
        waitUntil(20) { app.server.reports.size == 1 }          // the sender service is running
        logOut()
        val stopped = shadowOf(app.application).nextStoppedService
        assertEquals(CoreForegroundService::class.java.name, stopped.component!!.className)
        core!!.destroy().also { core = null }
        // Destroying the core service releases all three bindings.
        assertEquals(3, shadowOf(app.application).unboundServiceConnections.size)
        waitUntil(20) { app.server.connectedSockets() == 0 }
    }

    @Test
    fun scheduleChangeInTheBackgroundPostsTheNotificationWithItsSound() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Players are created on other threads, so the list is guarded by its own lock.
        ShadowMediaPlayer.setCreateListener { _, player -> synchronized(players) { players += player } }
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java) // the host runs the manifest's providers
        logInAndStartCore()
        waitUntil(20) { app.server.connectedSockets() == 1 }
        toBackground()
        synchronized(players) { players.clear() }                  // the login's own sound
        app.server.removeRoute("RUN-DRV001-2")
        assertEquals(1, app.server.pushSchedule("drv-001"))
        val notifications = shadowOf(app.application.getSystemService(NotificationManager::class.java))
        waitUntil(20) {
            notifications.allNotifications.any { shadowOf(it).contentTitle == app.application.getString(R.string.msg_schedule_updated_title) }
        }
        // The schedule sound has to be playing, not only created.
        assertTrue(synchronized(players) { players.any { it.sourceResId == R.raw.new_run && it.state == ShadowMediaPlayer.State.STARTED } })
    }

    /** No store here: Play Core finds no Play Store and answers API_NOT_AVAILABLE (-9) without binding to it. */
    @Test
    fun updateCheckAsksPlayCoreAndWithoutAStoreGoesOnToTheRunList() {
        RemoteConfig.getInstance().versionCode = 7106021                   // the remote configuration names a newer version
        try {
            app.launch().logIn()
            app.waitFor(R.id.runListScreenFragment)
        } finally {
            // RemoteConfig is a singleton that outlives the test, so the version is reset even
            // when login fails.
            RemoteConfig.getInstance().versionCode = 0
        }
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.endsWith("AppUpdateService : onError(-9)") })
    }
}
