/*
 * Drives the order screens end to end: stop details, group stops, signatures, instructions,
 * photos, failing an order, and delivering with extra attributes and a cost. Results are checked
 * both on screen and in what the server received. Before each test Robolectric's real service
 * binding is switched on. openStop then builds the core service by hand from the intent the app
 * asked to start. After each test that service is destroyed, the property is cleared and the
 * driver is stopped. Views are found by walking the whole decor-view tree for shown text,
 * scrolling lists when the text isn't laid out yet. Some tests swap in a server built from edited
 * JSON data, or edit the route before launch.
 */
package com.dalmerio.mc.client.android.ui

import android.os.Looper
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.widget.Toolbar
import androidx.room.Room
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.onBackground
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.io.OutputStream
import android.os.SystemClock
import android.view.MotionEvent
import com.dalmerio.stub.server.StubServer
import java.nio.file.Files
import java.nio.file.Path
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dalmerio.mc.client.android.AppDriver
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.waitUntil
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.service.CoreForegroundService
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {
    /**
     * A var because useServer replaces the driver with one built on another server.
     */
    private var app = AppDriver()

    /**
     * Set by openStop and null when a test never opens a stop, which is why stop() calls destroy
     * through ?.
     */
    private var core: ServiceController<CoreForegroundService>? = null

    /** The host binds the services the core service binds, as a device does. */
    @Before
    fun bindForReal() {
        // Cleared again in stop(), so the system property doesn't stay set for later tests in the
        // same JVM.
        System.setProperty("robolectric.bindRealServices", "true")
    }

    @After
    fun stop() {
        core?.destroy()
        System.clearProperty("robolectric.bindRealServices")
        app.stop()
    }

    @Test
    fun groupStopListsItsOrdersAndTheGroupActionMovesThemAll() {
        openStop("7 Harbour Road")
        app.waitFor(R.id.groupOrderDetailsFragment)
        // Both orders allocated to the group stop are listed on its screen.
        waitUntil(20) { texts().containsAll(listOf("ORD-1002", "ORD-1003")) }
        waitUntil(20) { actionButton() == "Start" }
        app.click(R.id.button_action)
        waitUntil(30) {
            // A single action moves both orders, each to its own on-move status: one to the
            // delivery status and one to the pickup status.
            app.server.getOrderStatus("ORD-1002") == "DELIVERY_ON_MOVE" && app.server.getOrderStatus("ORD-1003") == "PICKUP_ON_MOVE"
        }
    }

    @Test
    fun signatureIsRequiredAndSignedOnItsScreen() {
        // Restarts against a server whose data blocks completing without a signature.
        useServer(StubServer(dataFile("\"blockCompletingWithoutSignature\": \"false\"", "\"blockCompletingWithoutSignature\": \"true\"")))
        arriveAt("12 Baker Street")
        app.click(R.id.complete_button)
        settle()
        assertEquals(R.id.deliveryFragment, app.destination)   // blocked: no signature yet
        // While completion is blocked, the signature-required label turns faded red.
        assertEquals(app.activity.getColor(R.color.faded_red), app.view<TextView>(R.id.signature_required).currentTextColor)
        app.click(R.id.signature)
        app.waitFor(R.id.signatureFragment)
        sign(app.view(R.id.signature_view))
        app.type(R.id.signature_name_edit_text, "Alice")
        app.click(R.id.signature_done)
        app.waitFor(R.id.deliveryFragment)
        // Once signed, the hint group is hidden and the typed name is shown on the delivery
        // screen.
        waitUntil(20) { settle(); !app.view<View>(R.id.hint_group).isShown && texts().contains("Alice") }
        app.click(R.id.complete_button)
        waitUntil(10) { settle(); app.dialog() != null }
        clickDialogAction()                                      // the items are left unchecked: complete anyway
        app.waitFor(R.id.runDetailsFragment)
        waitUntil(30) { app.server.getOrderStatus("ORD-1001") == "CLOSED" }
    }

    /** The stand-in's data with [from] replaced by [to]. */
    private fun dataFile(from: String, to: String): Path {
        val data = javaClass.getResource("/stub-data.json")!!.readText()
        // check() fails when the original text is missing, so a change in the data file can't
        // leave the replacement silently unapplied.
        check(data.contains(from))
        // Every occurrence is replaced, and the result goes to a new temp file each time.
        return Files.createTempFile("stub-data", ".json").apply { Files.writeString(this, data.replace(from, to)) }
    }

    private fun useServer(server: StubServer) {
        // The old driver is stopped first, then the new server is started with 0 and handed to a
        // new driver.
        app.stop()
        app = AppDriver(server.apply { start(0) })
    }

    /** A stroke across the signature pad. */
    private fun sign(pad: View) {
        val t = SystemClock.uptimeMillis()
        // All events share the down time t, as one gesture does.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        (1..5).forEach { pad.dispatchTouchEvent(MotionEvent.obtain(t, t + it * 10, MotionEvent.ACTION_MOVE, 10f + it * 20, 10f + it * 8, 0)) }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 110f, 50f, 0))
        app.idle()
    }

    @Test
    fun instructionsOpenOnTheirOwnScreen() {
        openStop("12 Baker Street")
        app.waitFor(R.id.orderDetailsFragment)
        waitUntil(20) { texts().contains("Leave at the door") }
        app.click(R.id.chevron_right)
        app.waitFor(R.id.instructionsFragment)
        assertEquals("Leave at the door", app.view<TextView>(R.id.text_instructions).text.toString())
    }

    /** The list row holding [view]. */
    private fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    /**
     * Skips route points without allocations, flattens the orders of the rest and returns the
     * first with the reference. first throws when there is none.
     */
    private fun order(route: JsonObject, reference: String): JsonObject = route.getAsJsonArray("routePoints")
        .map { it.asJsonObject }.filter { it.has("allocations") }.flatMap { it.getAsJsonArray("allocations") }
        .map { it.asJsonObject.getAsJsonObject("order") }.first { it["reference"].asString == reference }

    private fun attribute(name: String, title: String, type: String, required: Boolean = false) = JsonObject().apply {
        addProperty("name", name)
        add("title", JsonObject().apply { addProperty("en", title) })
        // A required attribute is required both in general and on the PDA; the value starts empty.
        addProperty("required", required); addProperty("pdaRequired", required)
        addProperty("readOnly", false); addProperty("visible", true); addProperty("editable", true)
        addProperty("order", 10); addProperty("dataType", type); addProperty("value", "")
    }

    /** Opens the order at [address], starts it and arrives, which opens the delivery screen. */
    private fun arriveAt(address: String) {
        openStop(address)
        app.waitFor(R.id.orderDetailsFragment)
        // The same button reads Start, then Arrived, and the second tap opens the delivery screen.
        waitUntil(20) { actionButton() == "Start" }
        app.click(R.id.button_action)
        waitUntil(20) { actionButton() == "Arrived" }
        app.click(R.id.button_action)
        app.waitFor(R.id.deliveryFragment)
    }

    /** Lets the screen's timed work (list animations, delays) run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    /** The text field whose hint is [hint]. */
    private fun field(hint: String): EditText? = all(app.activity.window.decorView).filterIsInstance<TextInputLayout>()
        .firstOrNull { it.isShown && it.hint?.toString() == hint }?.editText

    /** Types [text] into [input] and presses Enter. */
    private fun enter(input: EditText, text: String) {
        input.requestFocus()
        input.setText(text)
        // Enter is sent as one ACTION_DOWN key event on the focused field.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        pause()
    }

    /** A driver's pause between two inputs: the app saves the last one in the background meanwhile, its main looper running. */
    private fun pause() {
        // Half a second of wall-clock time lets background saves finish while their posts to the
        // main looper are run every 10 ms.
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) { app.idle(); Thread.sleep(10) }
        settle()
    }

    private fun <T : View> click(inside: View, type: Class<T>) {
        // The search includes the given view itself and takes the first match in tree order.
        all(inside).first { type.isInstance(it) }.performClick()
        pause()
    }

    private fun actionButton() = app.view<Button>(R.id.button_action).text.toString()

    private fun clickDialogAction() {
        app.dialog()!!.requireView().findViewById<View>(R.id.dialog_button_action).performClick()
        app.idle()
    }

    private fun back() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
    }

    private fun openOrderOfGroup(address: String, order: String) {
        // Scrolls first, because the stop row may not be laid out yet.
        scrollTo(address)
        clickText(address)
        app.waitFor(R.id.groupOrderDetailsFragment)
        scrollTo(order)
        clickText(order)
        app.waitFor(R.id.orderDetailsFragment)
    }

    /** Logs in, opens today's first run and taps the stop at [address]. */
    private fun openStop(address: String) {
        app.launch().logIn()
        app.waitFor(R.id.runListScreenFragment)
        // the host creates the core service the app asked it to start (it binds the sender service)
        core = Robolectric.buildService(CoreForegroundService::class.java, shadowOf(app.application).nextStartedService)
            .create().startCommand(0, 1)
        app.idle()
        waitUntil(20) { textView("08:00 - 09:55") != null }
        clickText("08:00 - 09:55")
        app.waitFor(R.id.runDetailsFragment)
        scrollTo(address)
        clickText(address)
    }

    /** Scrolls the lists on the screen until a view shows [text]. */
    private fun scrollTo(text: String) = waitUntil(20) {
        // When the text isn't shown yet, every position of each shown list is tried in turn,
        // idling after each scroll, until the text appears. A list with no adapter counts as
        // empty.
        textView(text) != null || all(app.activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .any { list -> (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); app.idle(); textView(text) != null } }
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * isShown also requires every ancestor to be visible, so hidden screens and groups are left
     * out.
     */
    private fun texts(): List<String> = all(app.activity.window.decorView).filter { it.isShown }
        .filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Matches by containment, not equality, taking the first shown TextView in tree order.
     */
    private fun textView(text: String): TextView? = all(app.activity.window.decorView)
        .filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().contains(text) }

    /** Taps the nearest clickable view holding [text]. */
    private fun clickText(text: String) {
        var v: View = textView(text)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        app.idle()
    }

    @Test
    fun photosAreAddedCommentedAndDeletedAndEachChangeReachesTheServer() {
        openStop("12 Baker Street")
        app.waitFor(R.id.orderDetailsFragment)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Each photo goes through the confirmation screen, comment and all, before the list shows
        // it.
        app.click(R.id.attach)                                    // no photos yet: the list opens the photo screen at once
        app.waitFor(R.id.confirmation_fragment)
        addPhoto(R.id.textViewSelectFromGallery, "Front door")
        app.waitFor(R.id.attachmentsFragment)
        // Both the list and the server must have the comment before the next step.
        waitUntil(30) { texts().contains("Front door") && serverComments() == listOf("Front door") }
        app.click(R.id.attachments_fab_add)
        app.waitFor(R.id.confirmation_fragment)
        addPhoto(R.id.textViewSelectFromCamera, "Parcel")
        app.waitFor(R.id.attachmentsFragment)
        waitUntil(30) { texts().contains("Parcel") && serverComments().sorted() == listOf("Front door", "Parcel") }

        clickText("Front door")                                   // its comment changed
        app.waitFor(R.id.confirmation_fragment)
        app.type(R.id.confirmation_comment, "Back door")
        app.click(R.id.confirmation_done)
        app.waitFor(R.id.attachmentsFragment)
        waitUntil(30) { texts().contains("Back door") && serverComments().sorted() == listOf("Back door", "Parcel") }

        // The delete button belongs to the row that holds the photo's comment.
        row(textView("Parcel")!!).findViewById<View>(R.id.button_delete).performClick()
        waitUntil(30) { !texts().contains("Parcel") && serverComments() == listOf("Back door") }
    }

    @Test
    fun failedOrderWithReasonPhotoAndCommentIsFailedHereAndOnTheServer() {
        openStop("12 Baker Street")
        app.waitFor(R.id.orderDetailsFragment)
        waitUntil(20) { actionButton() == "Start" }
        app.click(R.id.button_action)
        waitUntil(20) { actionButton() == "Arrived" }
        // The Fail item appears in the toolbar menu only after the order has started, so the test
        // waits for it and then triggers it by its id.
        val menu = app.view<Toolbar>(R.id.toolbar).menu
        val fail = app.activity.getString(R.string.fail)
        waitUntil(20) { (0 until menu.size()).any { menu.getItem(it).title == fail } }
        menu.performIdentifierAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == fail }.itemId, 0)
        app.idle()
        app.waitFor(R.id.orderFailReasonFragment)
        clickText("Customer temporarily absent")
        app.waitFor(R.id.confirmation_fragment)
        assertEquals("Customer temporarily absent", app.view<TextView>(R.id.confirmation_reason).text.toString())
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        addPhoto(R.id.textViewSelectFromGallery, "Nobody answered")
        // After the photo is confirmed, the cancel-success screen shows and then moves on to the
        // run details on its own.
        app.waitFor(R.id.successCancelOrderFragment)
        assertEquals(app.activity.getString(R.string.order_rejected), app.view<TextView>(R.id.cancelation_screen_text).text.toString())
        app.waitFor(R.id.runDetailsFragment)
        val db = Room.databaseBuilder(app.application, MxDb::class.java, "mx-room-db").build()
        try {
            // The failed status is read from the app's own database, off the main thread.
            assertEquals(OrderStatus.FAILED, onBackground { db.orderDao().getOrderRecordSync("ORD-1001")!!.orderEntity.status })
        } finally {
            db.close()
        }
        waitUntil(30) { app.server.getOrderStatus("ORD-1001") == "FAILED" && serverComments() == listOf("Nobody answered") }
        val failed = app.server.receivedActions.last { it["action"].asString == "FAILED" }.getAsJsonObject("parameters")
        // The reason goes under abort-stop-code and the photo comment under comment.
        assertEquals("Customer temporarily absent" to "Nobody answered", failed["abort-stop-code"].asString to failed["comment"].asString)
    }

    private fun serverComments() = app.server.photos.filter { it.orderReference == "ORD-1001" }.map { it.comment }

    /** On the photo screen: a photo from the gallery or the camera (the host answers as they would), [comment], Done. */
    private fun addPhoto(source: Int, comment: String) {
        app.click(R.id.confirmation_add_photo)
        waitUntil(20) { app.dialog() != null }
        app.dialog()!!.requireView().findViewById<View>(source).performClick()
        app.idle()
        // Takes the intent of the picker or camera the app just started, so the test can answer it
        // as that app would.
        val asked = shadowOf(app.activity).nextStartedActivityForResult.intent
        val jpeg = { out: OutputStream -> out.use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val answer = if (asked.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            // the camera app writes the file behind the app's FileProvider uri (file_paths.xml; the host's stream over
            // the uri can't be closed on this JDK without --add-opens java.base/java.io)
            val out = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.pathSegments
            // The first segment of the output uri picks the root directory and the rest is the
            // path under it. For example, /pictures/a/b.jpg becomes a/b.jpg in the external
            // pictures dir.
            val root = if (out[0] == "pictures") app.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES) else app.application.filesDir
            jpeg(File(root, out.drop(1).joinToString("/")).outputStream())
            // The camera returns an empty intent because the photo is already in the file the app
            // named.
            Intent()
        } else {
            Intent().setData(Uri.fromFile(File(app.application.cacheDir, "photo.jpg").apply { jpeg(outputStream()) }))
        }
        shadowOf(app.activity).receiveResult(asked, Activity.RESULT_OK, answer)
        app.idle()
        waitUntil(20) { app.view<View>(R.id.confirmation_photo).visibility == View.VISIBLE }
        app.type(R.id.confirmation_comment, comment)
        app.click(R.id.confirmation_done)
    }

    @Test
    fun orderDetailsShowTheOrderAndTheMainButtonTakesItAlong() {
        openStop("12 Baker Street")
        app.waitFor(R.id.orderDetailsFragment)
        waitUntil(20) { texts().contains("Leave at the door") }
        // The order details show the reference, address, requested window, contact, weight, volume
        // and price of the order.
        assertTrue(texts().containsAll(listOf("ORD-1001", "12 Baker Street, Example City, EX2 2BB", "Requested: 08:25 - 08:45",
            "Alice Example", "+440000000001", "12.5 Kg", "0.3 m3", "£25.00")))
        assertEquals("Start", actionButton())
        app.click(R.id.button_action)
        waitUntil(30) { app.server.getOrderStatus("ORD-1001") == "DELIVERY_ON_MOVE" }
        waitUntil(20) { actionButton() == "Arrived" }
        app.click(R.id.button_action)
        app.waitFor(R.id.deliveryFragment)
        waitUntil(30) { app.server.getOrderStatus("ORD-1001") == "DELIVERY_ARRIVED" }

        back(); back()
        app.waitFor(R.id.runDetailsFragment)
        openOrderOfGroup("7 Harbour Road", "ORD-1002")
        waitUntil(20) { actionButton() == "Start" }
        app.click(R.id.button_action)
        // Starting a second order while one is in progress asks for confirmation. Confirming
        // suspends ORD-1001 and puts ORD-1002 on the move.
        waitUntil(20) { app.dialog() != null }
        clickDialogAction()
        waitUntil(30) { app.server.getOrderStatus("ORD-1001") == "SUSPENDED" }
        waitUntil(30) { app.server.getOrderStatus("ORD-1002") == "DELIVERY_ON_MOVE" }
    }

    @Test
    fun deliveryTakesAttributesAndCostAndCompletes() {
        // The route is edited before launch, so the app loads the three extra attributes with the
        // order.
        app.server.modifyRoute("RUN-DRV001-1") { route ->
            order(route, "ORD-1001").getAsJsonArray("attributes").apply {
                add(attribute("receiver", "Receiver", "STRING", required = true))
                add(attribute("floor", "Floor", "INTEGER"))
                add(attribute("delivered_at", "Delivered at", "DATETIME"))
            }
        }
        arriveAt("12 Baker Street")
        waitUntil(20) { settle(); field("Delivered at") != null }
        enter(field("Floor")!!, "3")
        // The twelve digits are read as day, month, year, hour and minute, as the formatted value
        // expected below shows.
        enter(field("Delivered at")!!, "101220261430")
        // Clicks the checkbox found inside the parent of the Paid label.
        click(textView("Paid")!!.parent as View, CheckBox::class.java)
        app.type(R.id.actual_cost_input_edit_text, "23.50")
        app.click(R.id.complete_button)
        settle()
        assertEquals(R.id.deliveryFragment, app.destination)   // blocked: the receiver is required
        // The Required label is searched only inside the row holding the receiver field.
        val required = all(row(field("Receiver")!!)).filterIsInstance<TextView>().first { it.text.toString() == "Required" }
        assertEquals(app.activity.getColor(R.color.faded_red), required.currentTextColor)
        enter(field("Receiver")!!, "Alice")
        app.click(R.id.complete_button)
        waitUntil(10) { settle(); app.dialog() != null }
        clickDialogAction()                                      // the items are left unchecked: complete anyway
        app.waitFor(R.id.runDetailsFragment)
        waitUntil(30) { app.server.getOrderStatus("ORD-1001") == "CLOSED" }
        // The latest action the server received for the order carries the cost and the attribute
        // values.
        val done = app.server.receivedActions.last { it["orderReference"].asString == "ORD-1001" }
        assertEquals(23.5, done["factCost"].asDouble, 0.0)
        val values = done.getAsJsonArray("attributes").associate { it.asJsonObject["name"].asString to it.asJsonObject["value"].asString }
        // Only these keys are compared, because the order also carries other attributes.
        assertEquals(mapOf("receiver" to "Alice", "floor" to "3", "paid" to "true"), values.filterKeys { it in setOf("receiver", "floor", "paid") })
        // the date as typed, or in the server's form (epoch millis) when the app's converted copy was stored before the send
        val millis = LocalDateTime.of(2026, 12, 10, 14, 30).toInstant(ZonedDateTime.now().offset).toEpochMilli().toString()
        assertTrue(values["delivered_at"] in setOf("10/12/2026 14:30", millis))
        waitUntil(20) { texts().zipWithNext().contains("Completed" to "1") }   // the run's filter counts it done
    }
}
