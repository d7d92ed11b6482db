/*
 * Tests the MxDb Room database under Robolectric. One test writes a route read from the schedule
 * fixture through each DAO, from the route down to its order items and attributes. It then reads
 * the route back as nested records, by synchronous calls and by awaitValue. The other test puts
 * order actions, comment actions and telemetry into the queues and removes them again. Each test
 * instance builds its own database, and the @After method closes it.
 */
package com.dalmerio.mc.client.android.db.room

import androidx.room.Room
import com.dalmerio.mc.client.android.awaitValue
import com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity
import com.dalmerio.mc.client.android.db.room.entities.OrderActionEntity
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderItemStatus
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.http.model.TelemetryRecord
import com.dalmerio.mc.client.android.onBackground
import com.dalmerio.mc.client.android.readSchedules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MxDbTest {
    // opened as AppModule.provideMxDb opens it
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MxDb::class.java, "mx-room-db")
        .fallbackToDestructiveMigration()
        .build()

    /**
     * Closes the database after each test so the next test's builder can open the same file again.
     */
    @After
    fun close() = db.close()

    @Test
    fun storesRouteWithPointsOrdersItemsAndAttributes() {
        // single() fails unless the fixture holds exactly one schedule; toRecord splits it into
        // the entity lists that the upserts below take.
        val route = readSchedules().single().toRecord()
        val allocations = route.routePoints.flatMap { it.allocations }
        val orders = allocations.flatMap { it.orders }
        // Room rejects queries on the main thread unless the builder allows them, so every direct
        // DAO call runs inside onBackground.
        onBackground {
            db.routeDao().upsert(route.routeEntity)
            db.routePointDao().upsert(route.routePoints.map { it.routePointEntity })
            db.allocationDao().upsert(allocations.map { it.allocationEntity })
            db.orderDao().upsert(orders.map { it.orderEntity })
            db.orderItemDao().upsert(orders.flatMap { it.orderItems })
            db.attributeDao().upsert(orders.flatMap { it.attributes })
        }

        // getRouteSync returns the route with its points, allocations and orders nested; the !!
        // fails the test if nothing was stored.
        val stored = onBackground { db.routeDao().getRouteSync("RUN-1") }!!
        assertEquals(route.routeEntity.loadingStartTime, stored.routeEntity.loadingStartTime)
        // The points come back in the order DEPOT, WORK, BACK_TO_DEPOT, so index 1 is the only
        // delivery stop.
        assertEquals(listOf("DEPOT", "WORK", "BACK_TO_DEPOT"), stored.routePoints.map { it.routePointEntity.pointType.name })
        val stop = stored.routePoints[1]
        assertEquals("2 Example Road", stop.routePointEntity.point.address)
        assertEquals("ORD-1", stop.allocations.single().orders.single().orderEntity.reference)

        val point = onBackground { db.routePointDao().getRoutePointRecordSync(stop.routePointEntity.reference) }!!
        assertEquals(stop.allocations.single().allocationEntity.orderReference, point.allocations.single().allocationEntity.orderReference)

        // This read needs no onBackground: awaitValue waits for the first value that the DAO's
        // observable result gives.
        val order = db.orderDao().getOrderRecord("ORD-1").awaitValue()!!
        assertEquals(OrderStatus.COMMITTED, order.orderEntity.status)
        assertEquals("Mary Smith", order.orderEntity.clientName)
        assertEquals(listOf("Box" to 2), order.orderItems.map { it.name to it.quantity })
        assertEquals("7", order.attributes.single().value)
        // updateStatus takes the status as the enum's name and returns the number of rows it
        // changed, so 1 means only ORD-1 changed; getOrderSync reads the status back as the enum.
        assertEquals(1, onBackground { db.orderDao().updateStatus("ORD-1", OrderStatus.DELIVERY_ARRIVED.name) })
        assertEquals(OrderStatus.DELIVERY_ARRIVED, onBackground { db.orderDao().getOrderSync("ORD-1") }!!.status)
    }

    @Test
    fun queuesAndClearsOrderActionsAndTelemetry() {
        val action = OrderActionEntity("uid-1", Date(1_700_000_000_000), "ORD-1", OrderActionName.DELIVERY_ARRIVED_ACTION, "drv-1",
            mapOf("comment" to "at the door"), mapOf("IT-1" to OrderItemStatus.CHECKED), 5.0)
        onBackground { db.orderActionDao().insert(action) }
        val queued = db.orderActionDao().getAllOrderActions().awaitValue().single()
        // The queued record must equal the inserted entity field by field, the date and both maps
        // included.
        assertEquals(action, queued.orderActionEntity)
        onBackground { db.orderActionDao().delete(action) }
        assertTrue(db.orderActionDao().getAllOrderActions().awaitValue().isEmpty())

        val comment = CommentAttachmentActionEntity("ORD-1", "photo-1.jpg", "at the door") // changed again while queued
        // Inserting the same attachment twice leaves a single row, and that row holds the second
        // comment.
        onBackground { db.commentActionDao().insert(comment); db.commentActionDao().insert(comment.copy(comment = "by the gate")) }
        assertEquals(listOf("by the gate"), db.commentActionDao().getAllComments().awaitValue()!!.map { it.comment })

        val early = TelemetryRecord(Date(1_000), 53.2, 50.1, 10.0, 90.0, true, "LTE", 80.0)
        val late = early.copy(timestamp = Date(5_000))
        onBackground { db.telemetryDao().insert(listOf(early, late)) }
        // With a cutoff of 2000 ms, only the record at 1000 ms is returned and the one at 5000 ms
        // is not.
        assertEquals(listOf(early), onBackground { db.telemetryDao().getTelemetryBeforeDateSync(2_000) })
        onBackground { db.telemetryDao().delete(db.telemetryDao().getAllSync()) }
        // firstOrNull gives null only when the table is empty after the delete.
        assertNull(onBackground { db.telemetryDao().getAllSync() }.firstOrNull())
    }
}
