/*
 * Runs the app under Robolectric against a StubServer. The constructor grants permissions and
 * writes host, port and SSO-off into the default preferences before any activity exists. launch
 * then creates MainActivity, after which type, click, view and dialog act on whichever screen the
 * navigation host shows. Each UI action idles the main looper afterwards, so posted work and
 * navigation settle before the next step. logIn chains these steps, and stop shuts the server
 * down.
 */
package com.dalmerio.mc.client.android

import android.Manifest
import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.dalmerio.mc.client.android.common.Settings.SettingsBuilder
import com.dalmerio.mc.client.android.ui.activity.MainActivity
import com.dalmerio.stub.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app as a driver would: the stand-in server on loopback, the app's server setting pointing at it,
 * MainActivity launched by the host, and the screens used through their views.
 */
class AppDriver(val server: StubServer = StubServer().apply { start(0) }) {
    val application: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    init {
        allowMedia()
        // Granted up front so the screens under test run without permission requests.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        // Written before launch so that MainActivity, when it starts, finds the server's loopback
        // address and port.
        SettingsBuilder(PreferenceManager.getDefaultSharedPreferences(application))
            .setHost("127.0.0.1").setPort(server.port.toString()).setSso(false).apply()
    }

    fun launch(): AppDriver {
        // setup() takes the activity through create, start and resume; idle then runs what those
        // steps posted to the main looper.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return this
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Throws if the navigation controller has no current destination yet.
    val destination: Int
        get() = Navigation.findNavController(activity, R.id.my_nav_host_fragment).currentDestination!!.id

    /** The screen now shown in the navigation host. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    // Throws when the id is not in the current screen's view, for example while navigation has not
    // finished.
    fun <T : View> view(@IdRes id: Int): T = screen.requireView().findViewById<T>(id)!!

    fun type(@IdRes id: Int, text: String) {
        // Setting the text directly sends no key events; idle runs whatever the resulting text
        // change posted.
        view<TextView>(id).text = text
        idle()
    }

    fun click(@IdRes id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** The dialog the screen or the activity shows now, if any. */
    fun dialog(): DialogFragment? = (screen.childFragmentManager.fragments + activity.supportFragmentManager.fragments)
        .filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    // waitUntil gets 20 and re-reads the destination on each check.
    fun waitFor(@IdRes destinationId: Int) = waitUntil(20) { destination == destinationId }

    /** From the account screen through the login screen to the run list. */
    fun logIn(account: String = "demo", login: String = "driver1", password: String = "driver1pass"): AppDriver {
        type(R.id.edit_account, account)
        click(R.id.button_next)
        // The login screen must be current before its fields are looked up, because view()
        // searches only the shown screen.
        waitFor(R.id.loginScreenFragment)
        type(R.id.edit_username, login)
        type(R.id.edit_password, password)
        click(R.id.button_log_in)
        // Returns right after the click without waiting; the caller waits for the next
        // destination.
        return this
    }

    fun stop() = server.shutdown()
}
