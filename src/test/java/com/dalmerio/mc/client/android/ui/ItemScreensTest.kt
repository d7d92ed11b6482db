/*
 * Drives the order-items screens end to end under Robolectric through AppDriver. Each test logs in
 * and walks from the run list to ORD-1001's items, then checks, searches, changes quantities,
 * records a fail reason with a photo, adds and edits an item, or scans with the camera or the
 * hardware scanner. Assertions mostly read the laid-out views. Where the screen can't show the
 * outcome, a helper opens a second Room connection to the app's database file, queries it and
 * closes it on each call. Every expectation on asynchronous UI is polled with waitUntil(20) rather
 * than read once.
 */
package com.dalmerio.mc.client.android.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.onBackground
import java.io.File
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.AppDriver
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.waitUntil
import com.dalmerio.mc.client.android.awaitValue
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Camera
import android.view.SurfaceView
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.BaseScanFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.CameraSource
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.FrameProcessorBase
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.detection.BarcodeProcessor
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowBuild
import com.symbol.emdk.EMDKManager
import com.google.mlkit.common.internal.MlKitInitProvider

@RunWith(RobolectricTestRunner::class)
class ItemScreensTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun itemsListChecksSearchesHidesAndDoneSavesTheStates() {
        openItems()
        // Checking Water sets the footer cost to 7.0. Check-all later gives 8.2, so Bread adds 1.2
        // at its quantity of 1.
        row("Water 6x1.5L").findViewById<CheckBox>(R.id.order_item_checkbox).performClick()
        waitUntil(20) { text(R.id.footer_text_cost) == "7.0" }
        // The search field's hint counts checked rows out of all rows, so one checked of two reads
        // "Items 1 of 2".
        assertEquals("Items 1 of 2", app.view<EditText>(R.id.toolbar_items_edit_text_search).hint.toString())
        waitUntil(20) { row("Water 6x1.5L").findViewById<TextView>(R.id.order_item_count).text.toString() == "2 of 2" }

        // The first click hides checked rows, leaving only Bread; the second click shows them
        // again.
        app.click(R.id.toolbar_items_image_hide_all)
        shown("Bread")
        app.click(R.id.toolbar_items_image_hide_all)
        shown("Water 6x1.5L", "Bread")

        app.click(R.id.toolbar_items_image_search)
        // The filter "wat" still matches "Water 6x1.5L", so the match ignores case; closing the
        // search clears the filter.
        app.type(R.id.toolbar_items_edit_text_search, "wat")
        shown("Water 6x1.5L")
        app.click(R.id.toolbar_items_image_close)
        shown("Water 6x1.5L", "Bread")

        app.click(R.id.footer_text_check_all)
        waitUntil(20) { text(R.id.footer_text_cost) == "8.2" }
        assertEquals("Items 2 of 2", app.view<EditText>(R.id.toolbar_items_edit_text_search).hint.toString())

        // Done leads back to the order details; starting and completing the delivery is what
        // stores the DONE action.
        app.click(R.id.footer_btn_done)
        app.waitFor(R.id.orderDetailsFragment)
        clickText("Start delivery")
        app.waitFor(R.id.deliveryFragment)
        app.click(R.id.complete_button)
        // the DONE action the sender will send carries the items as they were checked
        val done = doneAction("ORD-1001")
        // Items come back in list order with the quantities as checked: Water at its full 2 and
        // Bread at 1.
        assertEquals(listOf("Water 6x1.5L" to 2, "Bread" to 1), done.itemEntities.map { it.name to it.actualQuantity })
        assertEquals(listOf(OrderItemStatus.CHECKED, OrderItemStatus.CHECKED), done.itemEntities.map { it.status })
    }

    @Test
    fun itemInformationRaisesAndLowersTheQuantityDeliversFailsAndResets() {
        openItems()
        openItem("Water 6x1.5L")
        assertEquals("4000000000011", text(R.id.barcode_value))
        // arrived and opened for the first time: the full quantity
        waitUntil(20) { actualQuantity() == "2" && text(R.id.footer_btn_done) == "Checked 2 of 2" }
        app.click(R.id.btn_minus)
        // A quantity below the full one asks for a reason, and zero turns the action into a
        // reject. Plus brings it back to "Checked 2 of 2".
        waitUntil(20) { actualQuantity() == "1" && text(R.id.footer_btn_done) == "Checked 1 of 2, add reason" }
        app.click(R.id.btn_minus)
        waitUntil(20) { actualQuantity() == "0" && text(R.id.footer_btn_done) == "Reject, add reason" }
        app.click(R.id.btn_plus)
        app.click(R.id.btn_plus)
        waitUntil(20) { actualQuantity() == "2" && text(R.id.footer_btn_done) == "Checked 2 of 2" }

        app.click(R.id.footer_btn_done) // delivered
        app.waitFor(R.id.orderItemsFragment)
        // Confirming the full quantity marks the row checked at "2 of 2".
        waitUntil(20) { rowCount("Water 6x1.5L") == "2 of 2" && row("Water 6x1.5L").findViewById<CheckBox>(R.id.order_item_checkbox).isChecked }

        openItem("Water 6x1.5L")
        waitUntil(20) { text(R.id.footer_text_checked_count) == "2 of 2" }
        // Here the cancel button resets the item, but only after the dialog's action button is
        // tapped.
        app.click(R.id.footer_btn_cancel) // reset, after the confirmation
        waitUntil(20) { app.dialog() != null }
        app.dialog()!!.requireView().findViewById<View>(R.id.dialog_button_action).performClick()
        app.idle()
        waitUntil(20) { actualQuantity() == "2" && text(R.id.footer_btn_done) == "Checked 2 of 2" }
        up()
        app.waitFor(R.id.orderItemsFragment)
        // After the reset the information screen still shows 2, yet the list row goes back to "0
        // of 2" and unchecked. The stored check is cleared while the screen keeps its
        // full-quantity default.
        waitUntil(20) { rowCount("Water 6x1.5L") == "0 of 2" && !row("Water 6x1.5L").findViewById<CheckBox>(R.id.order_item_checkbox).isChecked }

        openItem("Water 6x1.5L")
        waitUntil(20) { text(R.id.footer_btn_done) == "Checked 2 of 2" }
        app.click(R.id.btn_minus)
        waitUntil(20) { text(R.id.footer_btn_done) == "Checked 1 of 2, add reason" }
        // Confirming a partial quantity opens the reason screen instead of saving.
        app.click(R.id.footer_btn_done) // failed in part: the reason is asked for
        app.waitFor(R.id.itemFailReasonFragment)
    }

    @Test
    fun itemFailReasonWithPhotoAndComment() {
        openItems()
        openItem("Bread")
        // Bread's full quantity is 1, so one tap on minus already makes this a reject.
        waitUntil(20) { text(R.id.footer_btn_done) == "Checked 1 of 1" }
        app.click(R.id.btn_minus)
        waitUntil(20) { text(R.id.footer_btn_done) == "Reject, add reason" }
        app.click(R.id.footer_btn_done)
        app.waitFor(R.id.itemFailReasonFragment)
        clickText("Damaged")
        app.waitFor(R.id.confirmation_fragment)
        assertEquals("Damaged", text(R.id.confirmation_reason))

        // the photo, picked from the gallery (Picasso shows it: its provider, which a device starts from the library's manifest)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        app.click(R.id.confirmation_add_photo)
        waitUntil(20) { app.dialog() != null }
        app.dialog()!!.requireView().findViewById<View>(R.id.textViewSelectFromGallery).performClick()
        app.idle()
        // The gallery pick is caught as the activity the app started for a result. The test then
        // answers it itself with a 40x30 JPEG written to the cache dir.
        val picked = shadowOf(app.activity).nextStartedActivityForResult
        val photo = File(app.application.cacheDir, "bread.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(app.activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.idle()
        // The photo view only becomes visible once Picasso has loaded the returned file.
        waitUntil(20) { app.view<View>(R.id.confirmation_photo).visibility == View.VISIBLE }
        app.type(R.id.confirmation_comment, "Crushed in the crate")
        app.click(R.id.confirmation_done)

        app.waitFor(R.id.orderItemsFragment)
        openItem("Bread")
        // Confirming stores the reason on the item and the comment on an attachment of the order,
        // which is read back from the database.
        waitUntil(20) { text(R.id.information_reason) == "Damaged" }
        waitUntil(20) { attachments("ORD-1001").any { it.comment == "Crushed in the crate" } }
    }

    @Test
    fun addEditAndDeleteAnItemTheDriverFound() {
        openItems()
        app.click(R.id.toolbar_items_image_plus)
        app.waitFor(R.id.newOrderItemFragment)
        // Each form field is a compound view, and field() writes into the edit view nested inside
        // it.
        field(R.id.create_item_field_name, R.id.v_string_edit_text, "Crate")
        field(R.id.create_item_field_id, R.id.v_string_edit_text, "EXT-CRATE")
        field(R.id.create_item_field_barcode, R.id.v_barcode_edit_text, "4000000000042")
        field(R.id.create_item_field_cost_per_unit, R.id.v_double_edit_text, "2.5")
        field(R.id.create_item_field_quantity, R.id.v_int_edit_text, "3")
        field(R.id.create_item_field_description, R.id.v_multistring_edit_text, "Empty crate")
        app.click(R.id.footer_btn_done)
        app.waitFor(R.id.orderItemsFragment)
        shown("Water 6x1.5L", "Bread", "Crate")
        // A new item counts as fully checked, and its cost is 2.5 × 3 = 7.5.
        assertEquals("3 of 3", rowCount("Crate"))
        assertEquals("7.5", row("Crate").findViewById<TextView>(R.id.order_item_cost).text.toString())

        // Tapping the added row opens the same form, filled from the stored item.
        clickText("Crate") // edit
        app.waitFor(R.id.newOrderItemFragment)
        waitUntil(20) { fieldText(R.id.create_item_field_barcode, R.id.v_barcode_edit_text) == "4000000000042" }
        assertEquals("Empty crate", fieldText(R.id.create_item_field_description, R.id.v_multistring_edit_text))
        field(R.id.create_item_field_quantity, R.id.v_int_edit_text, "4")
        app.click(R.id.footer_btn_done)
        app.waitFor(R.id.orderItemsFragment)
        shown("Water 6x1.5L", "Bread", "Crate")
        waitUntil(20) { rowCount("Crate") == "4 of 4" }
        // The stored total follows the new quantity: 2.5 × 4 = 10.0.
        assertEquals(10.0, storedItem("Crate").totalCost!!, 0.0)

        clickText("Crate") // delete, after the confirmation
        app.waitFor(R.id.newOrderItemFragment)
        waitUntil(20) { fieldText(R.id.create_item_field_name, R.id.v_string_edit_text) == "Crate" }
        // On the form of an existing item, the cancel button deletes it once the dialog is
        // confirmed.
        app.click(R.id.footer_btn_cancel)
        waitUntil(20) { app.dialog() != null }
        app.dialog()!!.requireView().findViewById<View>(R.id.dialog_button_action).performClick()
        app.idle()
        app.waitFor(R.id.orderItemsFragment)
        shown("Water 6x1.5L", "Bread")
    }

    private fun field(field: Int, edit: Int, value: String) {
        // Sets the text straight on the nested edit view, then idles so the listeners' main-looper
        // work runs before the next step.
        app.view<View>(field).findViewById<TextView>(edit).text = value
        app.idle()
    }

    private fun fieldText(field: Int, edit: Int) = app.view<View>(field).findViewById<TextView>(edit).text.toString()

    /** Taps the item's row in the items list and waits for its information. */
    private fun openItem(name: String) {
        // The precondition requires the list to show exactly Water and Bread in that order, so
        // this cannot be used once an item has been added.
        shown("Water 6x1.5L", "Bread")
        clickText(name)
        app.waitFor(R.id.orderItemInformationFragment)
        waitUntil(20) { text(R.id.name_value) == name }
    }

    /** Taps the toolbar's up arrow. */
    private fun up() {
        val toolbar = app.view<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        app.idle()
    }

    private fun actualQuantity() =
        app.view<View>(R.id.show_item_actual_quantity).findViewById<TextView>(R.id.v_string_edit_text).text.toString()

    private fun rowCount(name: String) = row(name).findViewById<TextView>(R.id.order_item_count).text.toString()

    /** Logs in, opens the first run, its stop of ORD-1001 (arrived: the stand-in serves it so) and the order's items. */
    private fun openItems() {
        // The status is set on the server before launch, so the app loads ORD-1001 already
        // arrived. That is what gives the full-quantity defaults above.
        app.server.setOrderStatus("ORD-1001", "DELIVERY_ARRIVED")
        app.launch().logIn()
        app.waitFor(R.id.runListScreenFragment)
        // The run is picked by the time window its row shows.
        clickText("08:00 - 09:55")
        app.waitFor(R.id.runDetailsFragment)
        clickText("ORD-1001")
        app.waitFor(R.id.orderDetailsFragment)
        clickText("Items")
        app.waitFor(R.id.orderItemsFragment)
        shown("Water 6x1.5L", "Bread")
    }

    /** Waits until the list shows these rows, letting the list's animations run. */
    private fun shown(vararg names: String) = try {
        // Each poll advances the main looper by 100 ms so item animations can finish. The names
        // must match exactly and in order.
        waitUntil(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rowNames() == names.toList() }
    } catch (e: IllegalStateException) {
        // Turns the wait's IllegalStateException into an AssertionError carrying the rows, their
        // counts and the footer cost, for diagnosis.
        throw AssertionError("rows: ${rowNames()} ${rows().map { it.findViewById<TextView>(R.id.order_item_count).text }} cost ${text(R.id.footer_text_cost)}", e)
    }

    /** The order's DONE action as the app keeps it for sending, read from the app's database. */
    private fun doneAction(order: String): OrderActionRecord {
        // Opens a second Room instance on the same database name and closes it in the finally
        // block, whether the wait succeeds or not.
        val db = Room.databaseBuilder(app.application, MxDb::class.java, "mx-room-db").build()
        try {
            var done: OrderActionRecord? = null
            waitUntil(20) {
                // Polls until a DONE action for the order shows up and keeps the first match. The
                // lambda writes the captured var, so the value outlives the wait.
                done = db.orderActionDao().getAllOrderActions().awaitValue()
                    .firstOrNull { it.orderActionEntity.orderReference == order && it.orderActionEntity.action == OrderActionName.DONE }
                done != null
            }
            return done!!
        } finally {
            db.close()
        }
    }

    private fun attachments(order: String): List<AttachmentEntity> {
        val db = Room.databaseBuilder(app.application, MxDb::class.java, "mx-room-db").build()
        try {
            // Room rejects synchronous queries on the main thread by default, so the query runs
            // through onBackground. A null list becomes empty.
            return onBackground { db.attachmentDao().getAttachmentsSync(order).orEmpty() }
        } finally {
            db.close()
        }
    }

    private fun storedItem(name: String): OrderItemEntity {
        val db = Room.databaseBuilder(app.application, MxDb::class.java, "mx-room-db").build()
        try {
            // single() fails when no item or more than one item in the table has this name.
            return onBackground { db.orderItemDao().getAllOrderItemsSync().single { it.name == name } }
        } finally {
            db.close()
        }
    }

    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    private fun list(): RecyclerView = app.view(R.id.order_items_list_items)

    /**
     * Only the RecyclerView's laid-out children are returned, not every adapter item, so rows off
     * screen are missed.
     */
    private fun rows(): List<View> = list().let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    private fun rowNames() = rows().map { it.findViewById<TextView>(R.id.order_item_name).text.toString() }

    private fun row(name: String): View = rows().first { it.findViewById<TextView>(R.id.order_item_name).text.toString() == name }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        // Depth-first search on a lazy sequence: it stops at the first TextView whose whole text
        // equals the given text.
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Clicks the row (or view) showing [text], once it is shown. */
    private fun clickText(text: String) {
        waitUntil(20) { find(app.screen.requireView(), text) != null }
        var view: View = find(app.screen.requireView(), text)!!
        // Climbs to the nearest clickable ancestor, such as the list row, and stops at the root.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        app.idle()
    }

    @Test
    fun cameraScanHandsTheFramesOfTheBackCameraToMlKitsBarcodeDecoder() {
        Robolectric.setupContentProvider(MlKitInitProvider::class.java) // ML Kit's, which a device starts from the library's manifest
        // Registers a back-facing camera so the scan screen's camera source has one to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        openItems()
        // On the items screen the footer's cancel button opens the scan screen.
        app.click(R.id.footer_btn_cancel) // Scan
        app.waitFor(R.id.scanFragment)
        assertEquals(View.VISIBLE, app.view<View>(R.id.camera_scan_layout).visibility)
        val preview = app.view<ViewGroup>(R.id.camera_preview) // its surface, which a device creates once the preview is shown
        val holder = shadowOf(preview.getChildAt(0) as SurfaceView).fakeSurfaceHolder
        // Fires surfaceCreated on the fake holder's callbacks, which starts the camera preview.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        app.idle()
        val source = (app.screen as BaseScanFragment).cameraSource!!
        // Reads private fields by reflection because the test needs the camera and the frame
        // processor the source keeps.
        val camera = source.privateField(CameraSource::class.java, "camera") as Camera
        assertTrue(shadowOf(camera).isPreviewing)
        val processor = source.privateField(CameraSource::class.java, "frameProcessor") as BarcodeProcessor

        val size = camera.parameters.previewSize
        // The frame is built at the camera's preview size, so its byte count matches what the
        // preview callback expects.
        shadowOf(camera).invokePreviewCallback(code39Frame("4000000000011", size.width, size.height))
        // the processor took the frame and waits for ML Kit's answer
        assertTrue(processor.privateField(FrameProcessorBase::class.java, "busy") as Boolean)
        // As far as it goes here: ML Kit's decoder is a native library built for Android (libbarhopper_v2.so, bionic libc),
        // which the host's JVM can't load, so the frame is not decoded and the item not counted.
    }

    @Test
    fun zebraScannerCountsTheItemOfTheBarcodeAndShowsAnUnknownOneAsUnsuccessful() {
        // Setting this manufacturer makes the app take the hardware-scanner path instead of the
        // camera.
        ShadowBuild.setManufacturer("Zebra Technologies")
        EMDKManager.simulateScanner() // the device has its hardware scanner
        openItems()
        app.click(R.id.footer_btn_cancel) // Scan
        app.waitFor(R.id.scanFragment)
        assertEquals(View.VISIBLE, app.view<View>(R.id.zebra_scan_layout).visibility)

        waitUntil(20) { scannedCount("Water 6x1.5L") == "0 of 2" }
        EMDKManager.simulateScanner("4000000000011") // the trigger pulled on the water's barcode
        app.idle()
        waitUntil(20) { scannedCount("Water 6x1.5L") == "1 of 2" }
        // A known barcode raises that item's count by one and shows the barcode on the success
        // line.
        assertEquals("4000000000011", text(R.id.scan_text_success_item_barcode))

        EMDKManager.simulateScanner("4000000000999") // a barcode of no item of the order
        app.idle()
        waitUntil(20) { text(R.id.scan_text_success_item_name) == app.activity.getString(R.string.item_not_found) }
        // An unknown barcode shows the not-found text, hides the barcode line and leaves every
        // count unchanged.
        assertEquals(View.GONE, app.view<View>(R.id.scan_text_success_item_barcode).visibility)
        assertEquals("1 of 2", scannedCount("Water 6x1.5L"))

        app.click(R.id.toolbar_scan_image_arrow_back) // the order keeps the count (and the screen lets its scanner go)
        app.waitFor(R.id.orderItemsFragment)
        // Each poll runs 100 ms of main-looper time so the items list can rebind with the count
        // kept from scanning.
        waitUntil(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rowCount("Water 6x1.5L") == "1 of 2" }
    }

    @Test
    fun zebraScannerScansTheBarcodeIntoTheNewItemForm() {
        ShadowBuild.setManufacturer("Zebra Technologies")
        EMDKManager.simulateScanner()
        openItems()
        app.click(R.id.toolbar_items_image_plus)
        app.waitFor(R.id.newOrderItemFragment)
        val scan = app.view<View>(R.id.create_item_field_barcode).findViewById<View>(R.id.v_barcode_btn_add)
        waitUntil(20) { scan.hasOnClickListeners() } // the form is set up once the item's status is loaded
        scan.performClick()
        app.idle()
        app.waitFor(R.id.scanFieldFragment)
        waitUntil(20) { // the scanner takes the barcode once it is ready; the scan is shown for a second
            // The barcode is sent again on every poll, and 2 s of main-looper time covers the
            // second the scan is shown. The loop ends once navigation has returned to the form.
            EMDKManager.simulateScanner("4000000000042")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            app.destination == R.id.newOrderItemFragment
        }
        waitUntil(20) { fieldText(R.id.create_item_field_barcode, R.id.v_barcode_edit_text) == "4000000000042" }
    }

    /**
     * getDeclaredField only sees fields declared on that exact class. Callers therefore pass the
     * declaring class, such as FrameProcessorBase for "busy".
     */
    private fun Any.privateField(owner: Class<*>, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** A camera frame (NV21, grey) of the Code 39 barcode of [code] (digits), drawn black on white across the middle. */
    private fun code39Frame(code: String, width: Int, height: Int): ByteArray {
        // The patterns are indexed by digit value through it - '0', so the code must contain only
        // digits.
        val patterns = listOf("nnnwwnwnn", "wnnwnnnnw", "nnwwnnnnw", "wnwwnnnnn", "nnnwwnnnw",
            "wnnwwnnnn", "nnwwwnnnn", "nnnwnnwnw", "wnnwnnwnn", "nnwwnnwnn")
        val star = "nwnnwnwnn"
        // The elements alternate bar and space, starting with a bar. The joining "n" adds the
        // space between characters.
        val elements = (listOf(star) + code.map { patterns[it - '0'] } + star).joinToString("n") // narrow gaps between characters
        // A narrow element is one module and a wide one is three, plus 10 quiet modules on each
        // side. For "nwn" that is 3 + 2 × 1 + 20 = 25 modules, so a width of 640 gives 25.6 px per
        // module.
        val module = width / (elements.length + 2 * elements.count { it == 'w' } + 20f) // quiet zones of 10 modules
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK }
            var x = 10 * module
            elements.forEachIndexed { i, e ->
                val w = if (e == 'w') 3 * module else module
                // Even-indexed elements are bars, drawn from a quarter to three quarters of the
                // height; odd ones are white spaces.
                if (i % 2 == 0) drawRect(x, height / 4f, x + w, height * 3 / 4f, paint)
                x += w
            }
        }
        // NV21 holds width × height luma bytes, then half as many chroma bytes. A 640×480 frame
        // therefore takes 307200 + 153600 = 460800 bytes. Luma is taken from the red channel of
        // the black-and-white image, and chroma is the neutral 128.
        return ByteArray(width * height * 3 / 2) { i ->
            if (i < width * height) Color.red(bitmap.getPixel(i % width, i / width)).toByte() else 128.toByte()
        }
    }

    /** The count the scan screen's list shows for the item, if it shows the item. */
    private fun scannedCount(name: String): String? {
        // Returns null when the row isn't laid out or when the count view or its text is missing.
        val l = app.view<RecyclerView>(R.id.scan_items_list_items)
        return (0 until l.childCount).map { l.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.order_item_name).text.toString() == name }
            ?.findViewById<TextView>(R.id.order_item_count)?.text?.toString()
    }
}
