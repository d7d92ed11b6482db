/*
 * Drives the route saver through three server answers in a row and checks what it stores, updates
 * and deletes in the test graph's database. Each handleServerJobs call and each read runs through
 * onBackground, off the main thread. The steps must stay in this order, because each answer is
 * compared with what the previous one left stored.
 */
package com.dalmerio.mc.client.android.db

import com.dalmerio.mc.client.android.TestGraph
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.onBackground
import com.dalmerio.mc.client.android.readSchedules
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.util.NonValidStatusMapper
import com.dalmerio.mc.client.android.util.performance.FirebasePerformanceTracker
import dagger.internal.InstanceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class JobSaverTest {
    private val graph = TestGraph()
    /**
     * Built through the generated factory with fixed instances for each dependency. The saver and
     * the repository share graph.db, so whatever the saver writes is what the DAO reads below.
     */
    private val jobSaver = JobSaver_Factory.provideInstance(
        InstanceFactory.create(graph.db),
        InstanceFactory.create(RoutesRepository(graph.db)),
        InstanceFactory.create(FirebasePerformanceTracker()),
        InstanceFactory.create(graph.settings),
        InstanceFactory.create(NonValidStatusMapper())
    )

    /**
     * JUnit creates a new test instance, and so a new TestGraph, for each test, so each one's
     * database is closed here.
     */
    @After
    fun close() = graph.db.close()

    /**
     * Takes the single route of the test schedules and renames it. The finish times default to
     * now, which makes it today's route; an untouched copy keeps the file's own finish times.
     */
    private fun todayRoute(reference: String, finish: Date = Date()) = readSchedules().single()
        .copy(reference = reference, loadingFinishTime = finish, unloadingFinishTime = finish)

    @Test
    fun storesNewUpdatesChangedDeletesMissingAndSkipsOldRoutes() {
        val old = readSchedules().single().copy(reference = "RUN-OLD")
        // The first answer holds one current route and one with the file's finish times. Only the
        // current one counts as new, and the old one is expected not to be stored at all.
        val first = onBackground { jobSaver.handleServerJobs(routes = listOf(todayRoute("RUN-1"), old).map { it.toRecord() }) }
        assertEquals(1, first.newRoutesCount)
        val stored = onBackground { graph.db.routeDao().getRouteSync("RUN-1") }!!
        assertEquals(UiStatus.NEW, stored.routeEntity.uiStatus)
        // Index 1 is the middle stop. Its one order is expected to be ACCEPTED even though the
        // route itself is NEW.
        val order = stored.routePoints[1].allocations.single().orders.single()
        assertEquals(UiStatus.ACCEPTED, order.orderEntity.uiStatus)
        assertEquals(listOf("Box"), onBackground { graph.db.orderDao().getOrderRecordSync("ORD-1") }!!.orderItems.map { it.name })
        assertNull(onBackground { graph.db.routeDao().getRouteSync("RUN-OLD") })

        // A finish time one minute ahead makes the second answer differ from what is stored. The
        // route is therefore counted as updated (1) rather than new (0), and its UI status becomes
        // UPDATED.
        val later = Date(System.currentTimeMillis() + 60_000)
        val second = onBackground { jobSaver.handleServerJobs(routes = listOf(todayRoute("RUN-1", later).toRecord())) }
        assertEquals(1 to 0, second.updatedRoutesCount to second.newRoutesCount)
        assertEquals(UiStatus.UPDATED, onBackground { graph.db.routeDao().getRouteSync("RUN-1") }!!.routeEntity.uiStatus)

        // The third answer no longer has RUN-1, so the saver reports it as deleted and removes it,
        // leaving RUN-2 as the only stored route.
        val third = onBackground { jobSaver.handleServerJobs(routes = listOf(todayRoute("RUN-2").toRecord())) }
        assertEquals(listOf("RUN-1"), third.deletedRoutes)
        assertNull(onBackground { graph.db.routeDao().getRouteSync("RUN-1") })
        assertEquals(1, onBackground { graph.db.routeDao().getAllRoutesWithRpSync() }.size)
    }
}
