/*
 * Drives the app end to end under Robolectric through AppDriver, against a stub server. Each test
 * launches MainActivity and logs in, taps views by id and waits for navigation destinations. It
 * then checks the on-screen text, the saved preferences or the stub server's sessions. Data that
 * arrives asynchronously is polled for with waitUntil. The helpers walk the view tree to collect
 * texts, tap RecyclerView rows by their text and select search tabs. They reach private fields by
 * reflection: AppDriver's controller, SwipeRefreshLayout's listener and a Marker's click listener.
 */
package com.dalmerio.mc.client.android.ui

import android.net.ConnectivityManager
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalmerio.mc.client.android.AppDriver
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.util.DeviceUtils
import com.dalmerio.mc.client.android.ui.activity.MainActivity
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsFragment
import com.dalmerio.mc.client.android.waitUntil
import com.dalmerio.stub.server.StubServer
import android.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

/** The driver's jobs from the start (account, login, settings, menu, run list, run details, search, map). */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * JUnit creates a new test instance for every test, so each test gets its own AppDriver.
     */
    private val app = AppDriver()
    /**
     * Extra stub servers that a test starts; stop() shuts them all down.
     */
    private val others = mutableListOf<StubServer>()

    @After
    fun stop() {
        app.stop()
        others.forEach { it.shutdown() }
    }

    @Test
    fun logsInAgainLaterAndOfflineWithTheCachedCredentials() {
        app.launch().logIn().waitFor(R.id.runListScreenFragment)
        // After a relaunch the login screen appears directly, with the account and user name still
        // filled in from the saved credentials.
        app.relaunch()
        app.waitFor(R.id.loginScreenFragment)
        assertEquals("demo", app.view<TextView>(R.id.account_name).text.toString())
        assertEquals("driver1", app.view<TextView>(R.id.edit_username).text.toString())

        // The connectivity shadow then reports that no network is active, and every registered
        // callback is told the network was lost. The login below must still reach the run list and
        // show the cached run's time window.
        app.stop()
        val connectivity = shadowOf(app.application.getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(null)
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(0)) }
        app.type(R.id.edit_password, "driver1pass")
        app.click(R.id.button_log_in)
        app.waitFor(R.id.runListScreenFragment)
        waitUntil(20) { texts(app.screen.requireView()).contains("08:00 - 09:55") }
    }

    @Test
    fun settingsBehindTheirPasswordPointTheNextLoginElsewhere() {
        // The server is started with port 0, and the port it actually uses is read from other.port
        // below; adding it to others makes sure stop() shuts it down.
        val other = StubServer().apply { start(0) }.also { others += it }
        app.launch()
        app.type(R.id.edit_account, "demo")
        app.click(R.id.button_next)
        app.waitFor(R.id.loginScreenFragment)

        app.click(R.id.button_settings)
        app.waitFor(R.id.settingsScreenFragment)
        // Points the host and port at the second server, sets a tracking interval of 30 and locks
        // the settings with 4321.
        enter(R.id.settings_input_host, "127.0.0.1")
        enter(R.id.settings_input_port, other.port.toString())
        enter(R.id.tracking_input_interval, "30")
        enter(R.id.settings_input_settings_lock, "4321")
        back(R.id.loginScreenFragment)

        // A wrong lock password shows the incorrect-password toast and keeps the app on the login
        // screen.
        app.click(R.id.button_settings)
        typeInDialog("1111")
        assertEquals(app.activity.getString(R.string.mx_incorrect_password), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginScreenFragment, app.destination)
        app.click(R.id.button_settings)
        typeInDialog("4321")
        app.waitFor(R.id.settingsScreenFragment)
        assertEquals("30", field(R.id.tracking_input_interval).text.toString())
        // The interval of 30 shows both in the field and in the saved Settings, as locationSave =
        // 30L.
        assertEquals(30L, settings().locationSave)
        // A new lock of 0123 replaces 4321, and only the new one is tried here.
        enter(R.id.settings_input_settings_lock, "0123")
        back(R.id.loginScreenFragment)
        app.click(R.id.button_settings)
        typeInDialog("0123")
        app.waitFor(R.id.settingsScreenFragment)
        back(R.id.loginScreenFragment)

        app.type(R.id.edit_username, "driver1")
        app.type(R.id.edit_password, "driver1pass")
        app.click(R.id.button_log_in)
        app.waitFor(R.id.runListScreenFragment)
        // The login went to the second server, which has one session, while the default server has
        // none.
        assertEquals(1, other.sessions.size)
        assertTrue(app.server.sessions.isEmpty())
    }


    @Test
    fun menuChoosesNavigatorAndSoundAndLogsOut() {
        app.launch().logIn().waitFor(R.id.runListScreenFragment)
        // The navigation button has no id to look it up by, so navigationButton finds it by its
        // drawable.
        navigationButton(app.view(R.id.toolbar)).performClick()
        app.idle()
        app.waitFor(R.id.menuFragment)

        // Each menu control writes a preference, which a new Settings reads back from the default
        // shared preferences.
        app.click(R.id.waze_button)
        assertEquals("waze_navigator", settings().navigator)
        app.click(R.id.menu_notification)
        assertFalse(settings().isNotificationTurnOn)
        app.click(R.id.dark_theme_button)
        // The theme change recreates the activity, so the test waits until night mode is active
        // and the menu screen is shown again.
        waitUntil(20) { app.activity.resources.configuration.isNightModeActive && app.destination == R.id.menuFragment }
        assertEquals("DARK", settings().theme)

        // The session token is read before logging out so that the same session can be found
        // afterwards and checked for CLOSED.
        val token = app.server.openToken("driver1")
        app.click(R.id.container_log_out)
        app.waitFor(R.id.loginScreenFragment) // the account screen moves straight on: the account stays saved
        assertEquals("demo", app.view<TextView>(R.id.account_name).text.toString())
        assertEquals(StubServer.SessionState.CLOSED, app.server.sessions.single { it.token == token }.state)
    }

    @Test
    @Config(qualifiers = "h900dp") // a screen tall enough for all the run's stops
    fun runDetailsListsFiltersAndOpensStops() {
        openRun()
        // Waits for both the single order's row and the row that starts with the street, which
        // opens group order details below.
        waitUntil(20) { listed(R.id.list_orders).contains("ORD-1001") && listed(R.id.list_orders).any { it.startsWith("7 Harbour Road") } }
        val received = app.activity.getString(R.string.received_status)
        // Two rows show the received-status text.
        assertEquals(2, listed(R.id.list_orders).count { it == received })

        // The first toggle in the filter bar is labelled with its count, 3; one tap hides its
        // orders and a second tap shows them again.
        val waiting = views(app.view(R.id.filter_view)).filterIsInstance<ToggleButton>().first()
        assertEquals("3", waiting.text.toString())
        waiting.performClick()
        waitUntil(20) { !listed(R.id.list_orders).contains("ORD-1001") }
        assertFalse(listed(R.id.list_orders).any { it.startsWith("7 Harbour Road") })
        waiting.performClick()
        waitUntil(20) { listed(R.id.list_orders).contains("ORD-1001") }

        clickRow(R.id.list_orders, "ORD-1001")
        app.waitFor(R.id.orderDetailsFragment)
        // The order details screen gets the tapped order's reference as its orderReference
        // argument.
        assertEquals("ORD-1001", app.screen.requireArguments().getString("orderReference"))
        back(R.id.runDetailsFragment)
        waitUntil(20) { listed(R.id.list_orders).any { it.startsWith("7 Harbour Road") } }
        clickRow(R.id.list_orders, "7 Harbour Road")
        app.waitFor(R.id.groupOrderDetailsFragment)
    }

    @Test
    @Config(qualifiers = "h900dp")
    fun searchInARunListsTheMatchesInTheirTabAndOpensOne() {
        // Gives a contact person to the order of the first allocation at routePoints[2], the third
        // point of the run.
        app.server.modifyRoute("RUN-DRV001-1") { r ->
            r.getAsJsonArray("routePoints")[2].asJsonObject.getAsJsonArray("allocations")[0].asJsonObject
                .getAsJsonObject("order").addProperty("contactPerson", "Zoe Keeper")
        }
        openRun()
        waitUntil(20) { listed(R.id.list_orders).contains("ORD-1001") }
        // The search menu item's id comes from the com.dalmerio.maxunits R class, not from the
        // app's own.
        shadowOf(app.activity).clickMenuItem(com.dalmerio.maxunits.R.id.edit_search)
        app.waitFor(R.id.searchFragment)
        app.idle() // the search screen replaces the run's, whose menu item has the same id

        app.type(R.id.edit_search, "zoe")
        // The contact name matches in tabs 0 and 2 only, not in tabs 1 or 3.
        waitUntil(20) { searchTab(2).contains("ORD-1002") }
        assertTrue(searchTab(0).contains("ORD-1002"))
        assertFalse(searchTab(1).contains("ORD-1002"))
        assertFalse(searchTab(3).contains("ORD-1002"))

        app.type(R.id.edit_search, "bak") // the address has it as "Bak"
        waitUntil(20) { searchTab(1).contains("ORD-1001") }
        // Tab 1 rows hold HTML markup around the matched part, so Html.fromHtml strips it before
        // the text is compared.
        assertEquals(setOf("12 Baker Street, Example City, EX2 2BB"),
            searchTab(1).filter { "Baker" in it }.map { Html.fromHtml(it, 0).toString() }.toSet())
        app.type(R.id.edit_search, "1003")
        // Only rows that start with "ORD-" are compared, so tab 1 must list ORD-1003 and no other
        // order.
        waitUntil(20) { searchTab(1).filter { it.startsWith("ORD-") } == listOf("ORD-1003") }
        app.type(R.id.edit_search, "baker") // matched again after the earlier search marked "Bak" bold
        waitUntil(20) { searchTab(1).contains("ORD-1001") }

        app.type(R.id.edit_search, "Bob")
        // This query lists both orders in tab 3 but only ORD-1003 in tab 2.
        waitUntil(20) { searchTab(3).containsAll(listOf("ORD-1002", "ORD-1003")) }
        assertEquals(listOf("ORD-1003"), searchTab(2).filter { it.startsWith("ORD-") })

        app.type(R.id.edit_search, "1003")
        waitUntil(20) { searchTab(1).contains("ORD-1003") }
        assertEquals(listOf("ORD-1003"), searchTab(1).filter { it.startsWith("ORD-") })
        clickRow(searchPage(1).findViewById(R.id.recycleView), "ORD-1003")
        app.waitFor(R.id.orderDetailsFragment)
        assertEquals("ORD-1003", app.screen.requireArguments().getString("orderReference"))
    }

    @Test
    fun runListReloadsOnPullAndTellsTheScheduleChanged() {
        app.launch().logIn().waitFor(R.id.runListScreenFragment)
        waitUntil(20) { listed<CurrentRunsFragment>().contains("08:00 - 09:55") }

        app.server.modifyRoute("RUN-DRV001-1") { r -> // the run's loading ends later: the app counts it as changed
            r.addProperty("loadingFinishTime", "08:20")
            r.addProperty("unloadingFinishTime", "10:30")
        }
        // The reload must replace the old time window with "08:00 - 10:30", show the
        // schedule-updated dialog and end the refresh spinner.
        pullToRefresh()
        waitUntil(20) { listed<CurrentRunsFragment>().contains("08:00 - 10:30") }
        assertFalse(listed<CurrentRunsFragment>().contains("08:00 - 09:55"))
        waitUntil(20) { app.dialog()?.let { texts(it.requireView()) }
            ?.contains(app.activity.getString(R.string.msg_schedule_updated_title)) == true }
        waitUntil(20) { !app.view<SwipeRefreshLayout>(R.id.layout_refresh).isRefreshing }
    }

    /**
     * The map lives in the first child fragment of the current screen.
     */
    private fun map(): MapView = app.screen.childFragmentManager.fragments.first().requireView().findViewById(R.id.map_osm)

    /**
     * Only Marker overlays count as stops; the route line is a Polyline overlay and is left out.
     */
    private fun markers(): List<Marker> = map().overlays.filterIsInstance<Marker>()

    /**
     * Logs in and opens the run by tapping the row that shows its time window.
     */
    private fun openRun() {
        app.launch().logIn().waitFor(R.id.runListScreenFragment)
        waitUntil(20) { listed<CurrentRunsFragment>().contains("08:00 - 09:55") }
        clickRow(page<CurrentRunsFragment>().findViewById(R.id.recycleView), "08:00 - 09:55")
        app.waitFor(R.id.runDetailsFragment)
    }

    private fun back(@androidx.annotation.IdRes to: Int) {
        // Presses system back through the dispatcher, lets the app settle, then waits for the
        // expected destination.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.waitFor(to)
    }

    /**
     * A RecyclerView holds views only for rows that are laid out, so only those texts are seen;
     * this is why some tests ask for a screen of h900dp.
     */
    private fun listed(@androidx.annotation.IdRes list: Int): List<String> = texts(app.view(list))

    private fun clickRow(@androidx.annotation.IdRes list: Int, text: String) = clickRow(app.view(list), text)

    /** Taps the row of the list that shows [text] (or a text starting with it). */
    private fun clickRow(list: RecyclerView, text: String) {
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> texts(row).any { it.startsWith(text) } }.performClick()
        // First fails with NoSuchElementException if no laid-out row shows the text.
        app.idle()
    }

    private fun searchPage(tab: Int): View {
        // Selecting the tab first makes the pager create its page before the page is looked up.
        app.view<TabLayout>(R.id.tab_host).getTabAt(tab)!!.select()
        app.idle()
        // The tag "android:switcher:<pager id>:<position>" is how FragmentPagerAdapter names the
        // fragment for each page.
        return app.screen.childFragmentManager.findFragmentByTag("android:switcher:${R.id.pager}:$tab")!!.requireView()
    }

    private fun searchTab(tab: Int): List<String> = texts(searchPage(tab).findViewById<RecyclerView>(R.id.recycleView))

    // ---- helpers ----

    private fun settings() = PreferenceManager.getDefaultSharedPreferences(app.application)
        .let { Settings(Settings.SettingsBuilder(it), it, DeviceUtils(app.application)) }

    /** The app closed and opened again by the driver (a new MainActivity; saved settings and data stay). */
    private fun AppDriver.relaunch() {
        // The test reaches AppDriver's private controller to pause, stop and destroy the current
        // MainActivity; launch then starts a new one.
        val field = AppDriver::class.java.getDeclaredField("controller").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(this) as ActivityController<MainActivity>).pause().stop().destroy()
        launch()
    }

    /**
     * A settings row holds either a string edit text or an int edit text; the row's field is
     * whichever of the two is present.
     */
    private fun field(@androidx.annotation.IdRes id: Int): TextView =
        app.view<View>(id).findViewById<TextView>(R.id.v_string_edit_text_without_status)
            ?: app.view<View>(id).findViewById(R.id.v_int_edit_text_without_status)

    /** Types into a settings field and leaves it (the settings are saved when a field loses focus). */
    private fun enter(@androidx.annotation.IdRes id: Int, text: String) {
        val edit = field(id)
        // The field takes focus first, so clearing focus afterwards counts as leaving it and saves
        // the value.
        edit.requestFocus()
        edit.text = text
        edit.clearFocus()
        app.idle()
    }

    private fun typeInDialog(text: String) {
        // This fails if no dialog is showing; the dialog is where the settings password is typed
        // and confirmed.
        val dialog = app.dialog()!!.requireView()
        dialog.findViewById<TextView>(R.id.edit_settings_password).text = text
        dialog.findViewById<View>(R.id.button_ok).performClick()
        app.idle()
    }

    /**
     * single() requires exactly one child fragment of type T on the current screen.
     */
    private inline fun <reified T : Fragment> page(): View =
        app.screen.childFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    private inline fun <reified T : Fragment> listed(): List<String> = texts(page<T>())

    /** A completed pull: the layout calls its refresh listener (Robolectric's touch events don't drive its drag). */
    private fun pullToRefresh() {
        val layout = app.view<SwipeRefreshLayout>(R.id.layout_refresh)
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.idle()
    }

    private fun navigationButton(toolbar: Toolbar): View =
        views(toolbar).filterIsInstance<ImageButton>().first { it.drawable === toolbar.navigationIcon }

    @Test
    fun mapShowsTheRunsStopsAndRouteHidesSuspendedOnesAndAMarkerOpensItsOrder() {
        // Two orders are suspended on the server before the run is opened.
        listOf("ORD-1002", "ORD-1003").forEach { app.server.setOrderStatus(it, "SUSPENDED") }
        openRun()
        app.click(R.id.container_run_info)
        app.waitFor(R.id.mapRunDetailsFragment)
        waitUntil(20) { markers().isNotEmpty() && map().overlays.filterIsInstance<Polyline>().any { it.actualPoints.size > 1 } }
        // Four markers show at first, two of them at the same latitude.
        assertEquals(listOf(51.5033, 51.5074, 51.5074, 51.5237), markers().map { it.position.latitude }.sorted())

        app.click(R.id.btn_order_visibility)
        // The switch in the visibility dialog toggles suspended stops, and the markers drop from
        // four to three.
        app.dialog()!!.requireView().findViewById<View>(R.id.switch_suspended).performClick()
        app.idle()
        waitUntil(20) { markers().map { it.position.latitude }.sorted() == listOf(51.5074, 51.5074, 51.5237) }
        app.dialog()!!.requireView().findViewById<View>(R.id.btn_close).performClick()

        val marker = markers().first { it.position.latitude == 51.5237 }
        val listener = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        (listener.get(marker) as Marker.OnMarkerClickListener).onMarkerClick(marker, map())
        app.idle()
        app.waitFor(R.id.orderDetailsFragment)
        assertEquals("ORD-1001", app.screen.requireArguments().getString("orderReference"))
    }

    /** The app closed after each test, as a device closes it (AppCompat recreates every live activity when the theme changes). */
    @After
    fun close() {
        // runCatching lets this teardown fail without failing the test.
        val field = AppDriver::class.java.getDeclaredField("controller").apply { isAccessible = true }
        runCatching { (field.get(app) as ActivityController<*>).pause().stop().destroy() }
    }

    companion object {
        /**
         * Lists the view first and then every descendant, depth first in child order.
         */
        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

        /**
         * Every TextView in the tree adds its text, buttons and toggles included, since they
         * extend TextView.
         */
        fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
    }
}
