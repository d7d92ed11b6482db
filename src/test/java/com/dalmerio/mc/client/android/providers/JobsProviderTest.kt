/*
 * Runs the jobs provider against the stub server. It checks that runs are loaded into the
 * database, that runs the server dropped are removed, and that stored runs are kept when the
 * server is down; a second test loads account settings after login. Each loadFromServer call is
 * followed by reading a jobState value, so the provider's outcome is awaited before the database
 * is checked. The three loads share one provider and database, and each one depends on what the
 * previous one left.
 */
package com.dalmerio.mc.client.android.providers

import com.dalmerio.mc.client.android.TestGraph
import com.dalmerio.mc.client.android.connection.ConnectionManager
import com.dalmerio.mc.client.android.db.JobSaver_Factory
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.onBackground
import com.dalmerio.mc.client.android.stubData
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.util.BundleForLogs
import com.dalmerio.mc.client.android.util.NonValidStatusMapper
import com.dalmerio.mc.client.android.util.NotificationPlayer
import com.dalmerio.mc.client.android.util.performance.FirebasePerformanceTracker
import com.dalmerio.mc.client.android.waitUntil
import com.dalmerio.stub.server.StubServer
import dagger.internal.InstanceFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobsProviderTest {
    private val server = StubServer().apply { start(0) }
    private val graph = TestGraph().apply { useServer(server) }
    /**
     * recreateApiServiceClient runs after useServer, so the client is built for the stub server's
     * address.
     */
    private val httpClient = graph.httpClient().apply { recreateApiServiceClient() }

    @After
    fun stop() {
        server.shutdown()
        graph.db.close()
    }

    /**
     * Reads the stored run references off the main thread.
     */
    private fun routesInDb() = onBackground { graph.db.routeDao().getAllRoutesWithRpSync() }.map { it.routeEntity.reference }

    @Test
    fun loadsTheRunsUpdatesThemAndReportsAFailedLoad() {
        graph.logIn(httpClient)
        val jobSaver = JobSaver_Factory.provideInstance(InstanceFactory.create(graph.db),
            InstanceFactory.create(RoutesRepository(graph.db)), InstanceFactory.create(FirebasePerformanceTracker()),
            InstanceFactory.create(graph.settings), InstanceFactory.create(NonValidStatusMapper()))
        val jobsProvider = JobsProvider(httpClient, jobSaver, LocalizationUtils(graph.application),
            FirebaseAnalyticsLog(BundleForLogs()), graph.settings, NotificationPlayer(graph.application), ConnectionManager())
        // Blocks on the first value jobState gives, failing after 20 seconds.
        fun nextState() = runBlocking { withTimeout(20_000) { jobsProvider.jobState.first() } }

        jobsProvider.loadFromServer()
        // The first load stores both runs and is expected to report NoUpdates.
        assertEquals(JobResponse.NoUpdates, nextState())
        assertEquals(listOf("RUN-DRV001-1", "RUN-DRV001-2"), routesInDb().sorted())

        server.removeRoute("RUN-DRV001-2")
        jobsProvider.loadFromServer()
        // The run the server dropped is reported by reference in Removed and deleted from the
        // database.
        assertEquals(listOf("RUN-DRV001-2"), (nextState() as JobResponse.Removed).routes)
        assertEquals(listOf("RUN-DRV001-1"), routesInDb())

        // A failed load still reports NoUpdates and leaves the stored run in place.
        server.shutdown()
        jobsProvider.loadFromServer()
        assertEquals(JobResponse.NoUpdates, nextState())
        assertEquals(listOf("RUN-DRV001-1"), routesInDb())
    }

    @Test
    fun accountSettingsAreStoredAfterLogin() {
        graph.logIn(httpClient)
        AccountSettingsProvider(httpClient, graph.settingsBuilder).loadAccountSettings()
        // The settings load finishes on its own time, so the test waits until the stored value is
        // no longer empty.
        waitUntil { graph.settings.yandexClientId.isNotEmpty() }
        // The expected value is read from the stub server's data for the demo account rather than
        // written into the test.
        val expected = stubData()["accounts"].asJsonObject["demo"].asJsonObject["settings"].asJsonObject["yandexClientId"].asString
        assertEquals(expected, graph.settings.yandexClientId)
    }
}
