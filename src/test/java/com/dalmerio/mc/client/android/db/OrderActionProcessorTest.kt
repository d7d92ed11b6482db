/*
 * Checks that the order action processor queues an action for the server and moves the order, its
 * stop and its route to the matching status. Each test first saves today's route through the job
 * saver and then calls processAction off the main thread. Results are read back from the same
 * database. Queued actions are read through their live data with awaitValue, which runs the main
 * looper while it waits.
 */
package com.dalmerio.mc.client.android.db

import com.dalmerio.mc.client.android.TestGraph
import com.dalmerio.mc.client.android.awaitValue
import com.dalmerio.mc.client.android.demoSession
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.onBackground
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.readSchedules
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.util.NonValidStatusMapper
import com.dalmerio.mc.client.android.util.OrderLifecycleUtils
import com.dalmerio.mc.client.android.util.performance.FirebasePerformanceTracker
import com.dalmerio.mc.client.android.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OrderActionProcessorTest {
    private val graph = TestGraph()
    /**
     * The processor, the lifecycle utils and the location provider all share graph.settings, which
     * saveTodayRoute fills with the demo session before any action is processed.
     */
    private val processor = OrderActionProcessor_Factory.newOrderActionProcessor(
        graph.db, OrderLifecycleUtils(graph.settings), graph.settings,
        LocationProvider(graph.application, graph.db, graph.deviceUtils, graph.settings)
    )

    @After
    fun close() = graph.db.close()

    private fun saveTodayRoute() {
        // The session is stored first; the queued action is later expected to carry the driver
        // reference drv-001.
        graph.settings.update(demoSession())
        // Setting the unloading finish to now keeps the route current, so the saver stores it.
        val route = readSchedules().single().copy(unloadingFinishTime = Date()).toRecord()
        // This factory form takes no status mapper, so the mapper is passed to each
        // handleServerJobs call instead.
        val jobSaver = JobSaver_Factory.newJobSaver(graph.db, RoutesRepository(graph.db), FirebasePerformanceTracker(), graph.settings)
        onBackground { jobSaver.handleServerJobs(NonValidStatusMapper(), listOf(route)) }
    }

    private fun order() = onBackground { graph.db.orderDao().getOrderRecordSync("ORD-1") }!!

    /**
     * The middle route point, which holds the order ORD-1.
     */
    private fun stop() = onBackground { graph.db.routeDao().getRouteSync("RUN-1") }!!.routePoints[1]

    @Test
    fun orderActionIsQueuedAndMovesTheOrderPointAndRoute() {
        saveTodayRoute()
        val stop = stop()
        onBackground {
            // Passing the order together with its stop and route references acts on that one
            // order.
            processor.processAction(order(), OrderActionName.DELIVERY_ON_MOVE_ACTION,
                stop.routePointEntity.reference, stop.routePointEntity.routeReference)
        }

        // awaitValue observes the live data from the test thread and drives the looper itself, so
        // it runs outside onBackground.
        val queued = graph.db.orderActionDao().getAllOrderActions().awaitValue().single().orderActionEntity
        assertEquals("ORD-1" to OrderActionName.DELIVERY_ON_MOVE_ACTION, queued.orderReference to queued.action)
        assertEquals("drv-001", queued.driverReference)
        // One action moves all three levels: the order's server status and UI status, then the
        // stop, then the route.
        assertEquals(OrderStatus.DELIVERY_ON_MOVE to UiStatus.DRIVING, order().orderEntity.let { it.status to it.uiStatus })
        assertEquals(UiStatus.DRIVING, stop().routePointEntity.uiStatus)
        assertEquals(UiStatus.DRIVING, onBackground { graph.db.routeDao().getRouteSync("RUN-1") }!!.routeEntity.uiStatus)
    }

    @Test
    fun routePointActionMovesEveryOrderOfTheStop() {
        saveTodayRoute()
        // Acting on the stop rather than on an order applies the action to each of its orders. The
        // two calls run in order and queue two actions.
        onBackground { processor.processAction(stop(), OrderActionName.DELIVERY_ON_MOVE_ACTION) }
        onBackground { processor.processAction(stop(), OrderActionName.DELIVERY_ARRIVED_ACTION) }

        // Each pass queries the live data again until both actions are queued.
        waitUntil { graph.db.orderActionDao().getAllOrderActions().awaitValue().size == 2 }
        // The later action wins: the order ends as ARRIVED, not DRIVING.
        assertEquals(OrderStatus.DELIVERY_ARRIVED to UiStatus.ARRIVED, order().orderEntity.let { it.status to it.uiStatus })
        assertEquals(UiStatus.ARRIVED, stop().routePointEntity.uiStatus)
    }
}
