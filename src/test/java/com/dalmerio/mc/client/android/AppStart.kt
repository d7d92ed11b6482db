package com.dalmerio.mc.client.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalmerio.stub.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app here (the README's start command): the stand-in server on loopback, the app's server setting
 * pointing at it, McAndroidApplication and MainActivity created by Robolectric from the app's manifest, and what
 * the first screen shows printed. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // The system property stub.port fixes the port. If it is unset or 0, the system picks a
        // free one.
        val server = StubServer().apply { start(Integer.getInteger("stub.port", 0)) }
        val app = AppDriver(server).launch()
        val screen = app.activity.resources.getResourceEntryName(app.destination)
        println("Stand-in server: ${server.url}")
        println("First screen: $screen")
        texts(app.screen.requireView()).forEach { println("  $it") }
        app.stop()
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and everything under them are left out.
        view.visibility != View.VISIBLE -> emptyList()
        // A blank field prints its hint instead; with neither text nor hint, nothing is printed.
        view is TextView -> listOfNotNull((view.text.takeIf { it.isNotBlank() } ?: view.hint)?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
