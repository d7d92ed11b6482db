/*
 * Robolectric tests that drive the app through AppDriver: launch it, log in, wait for a navigation
 * destination and read the texts shown on screen. JUnit makes a new instance, and so a new
 * AppDriver, for each test, and stop() runs after each one whatever its outcome.
 */
package com.dalmerio.mc.client.android.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.AppDriver
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun opensOnTheAccountScreen() {
        app.launch()
        assertEquals(R.id.accountScreenFragment, app.destination)
    }

    @Test
    fun logsInAndShowsTodaysRuns() {
        app.launch().logIn()
        app.waitFor(R.id.runListScreenFragment)
        // the stand-in's two runs of today for driver1, by their times
        waitUntil(20) { allTexts(app.screen.requireView()).containsAll(listOf("08:00 - 09:55", "13:00 - 14:03")) }
    }

    @Test
    fun emptyOrWrongPasswordShowsTheErrorAndStays() {
        app.launch().logIn(password = "")
        assertNotNull(app.dialog())
        assertEquals(R.id.loginScreenFragment, app.destination)
        // Dismissed so that the wait below can only end on a dialog raised by the wrong password,
        // not on this one.
        app.dialog()!!.dismiss()
        app.type(R.id.edit_password, "wrong")
        app.click(R.id.button_log_in)
        waitUntil(20) { app.dialog() != null }
        assertEquals(R.id.loginScreenFragment, app.destination)
    }

    /**
     * Walks the view tree depth first; Button and EditText count as TextView here. Only the
     * attached rows of a RecyclerView are its children, so rows scrolled off screen are not seen.
     */
    private fun allTexts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is RecyclerView -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
