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

/**
 * The background jobs, from a driver's login against the stand-in server. The host's part is played here:
 * the core service the app starts is created from the intent the app gave, and the services it binds are
 * created by Robolectric's real binding (robolectric.bindRealServices), as a device would.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val app = AppDriver()
    private var core: ServiceController<CoreForegroundService>? = null

    @Before
    fun bindForReal() {
        System.setProperty("robolectric.bindRealServices", "true"); org.robolectric.shadows.ShadowLog.stream = System.out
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
        val started: Intent = shadowOf(app.application).nextStartedService
        assertEquals(CoreForegroundService::class.java.name, started.component!!.className)
        core = Robolectric.buildService(CoreForegroundService::class.java, started).create().startCommand(0, 1)
        app.idle()
    }

    private fun logOut() {
        app.view<Toolbar>(R.id.toolbar).let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        }
        app.idle()
        app.click(R.id.container_log_out)
        app.waitFor(R.id.loginScreenFragment) // through the account screen, which remembers the account
    }

    @Test
    fun coreServiceRunsTheSenderWebsocketAndStatusServicesUntilLogout() {
        logInAndStartCore()
        assertEquals(3, shadowOf(app.application).boundServiceConnections.size)
        waitUntil(20) { app.server.connectedSockets() == 1 }   // the websocket service is running
        waitUntil(20) { app.server.reports.size == 1 }          // the sender service is running
        logOut()
        val stopped = shadowOf(app.application).nextStoppedService
        assertEquals(CoreForegroundService::class.java.name, stopped.component!!.className)
        core!!.destroy().also { core = null }
        assertEquals(3, shadowOf(app.application).unboundServiceConnections.size)
        waitUntil(20) { app.server.connectedSockets() == 0 }
    }
}
