/*
 * Runs the HTTP client against a local stub server: login, session expiry and termination, logout,
 * runs and road geometry, actions, telemetry, reports, photos, logs, and an offline mode with no
 * server. Each test starts a fresh server and graph and points the graph's settings at that
 * server. It logs in before the other calls, which store and then use the session token in
 * settings. Results are read with blocking RxJava calls, and the server's recorded requests
 * confirm what arrived.
 */
package com.dalmerio.mc.client.android.http

import com.dalmerio.mc.client.android.TestGraph
import com.dalmerio.mc.client.android.db.room.entities.OrderActionEntity
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord
import com.dalmerio.mc.client.android.exception.ErrorParser
import com.dalmerio.mc.client.android.http.model.DriverReport
import com.dalmerio.mc.client.android.http.model.ErrorCode
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.Point
import com.dalmerio.mc.client.android.http.model.TelemetryRecord
import com.dalmerio.mc.client.android.util.UrlUtils
import com.dalmerio.mc.client.android.waitUntil
import com.dalmerio.stub.server.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    /**
     * Port 0 lets the system pick a free port; useServer then points the graph at it.
     */
    private val server = StubServer().apply { start(0) }
    private val graph = TestGraph().apply { useServer(server) }
    private val loginManager = LoginManager(com.dalmerio.mc.client.android.service.ServiceHolder(graph.application))
    /**
     * recreateApiServiceClient builds the client for the current settings, so it runs after
     * useServer. The offline test calls it again after changing the preferences.
     */
    private val httpClient = graph.httpClient(loginManager).apply { recreateApiServiceClient() }

    @After
    fun stop() {
        server.shutdown()
        graph.db.close()
    }

    private fun logIn() = graph.logIn(httpClient)

    @Test
    fun logInRightAndWrong() {
        logIn()
        // The token stored after login must be the one the server holds open for driver1.
        assertEquals(server.openToken("driver1"), graph.settings.authToken)
        assertEquals("drv-001", graph.settings.driverReference)
        assertTrue(graph.settings.lifecycle!!.isNotEmpty())

        // A wrong password makes the login observable fail, and runCatching keeps the error for
        // the parser.
        val error = runCatching { httpClient.login("demo", "driver1", "wrong").blockingFirst() }.exceptionOrNull()!!
        assertEquals(2, ErrorParser.parseErrorType(error))

        // The host and port go into the same settings that UrlUtils reads. The expected URL keeps
        // the given scheme and adds the port before the path.
        graph.settingsBuilder.setHost("https://127.0.0.1").setPort("8443").apply() // an explicit https on another port
        assertEquals("https://127.0.0.1:8443/api", UrlUtils(graph.settings, graph.settingsBuilder).getBaseUrl("/api"))
    }

    @Test
    fun expiredSessionLogsInAgainAndTerminatedLogsOut() {
        logIn()
        // After the server expires the token, getJobs still returns both runs and a new open token
        // is stored. The client is expected to log in again and repeat the call.
        server.expireSession(graph.settings.authToken)
        assertEquals(2, httpClient.getJobs().blockingFirst().size)
        assertEquals(server.openToken("driver1"), graph.settings.authToken)

        // A terminated session is not renewed: the call fails, and the login manager posts its
        // logout state, possibly later, hence the wait.
        server.terminateSession(graph.settings.authToken)
        runCatching { httpClient.getJobs().blockingFirst() }
        waitUntil { loginManager.logOutState.value != null }
        assertEquals(ErrorCode.SESSION_EXPIRED, loginManager.logOutState.value)
    }

    @Test
    fun logOutClosesTheSession() {
        logIn()
        val token = graph.settings.authToken
        // logout must answer true, and the server must mark that exact session as closed.
        assertTrue(httpClient.logout().blockingFirst())
        assertEquals(StubServer.SessionState.CLOSED, server.sessions.single { it.token == token }.state)
    }

    @Test
    fun fetchRunsAndRoadGeometry() {
        logIn()
        val routes = httpClient.getJobs().blockingFirst()
        assertEquals(listOf("RUN-DRV001-1", "RUN-DRV001-2"), routes.map { it.reference })
        val points = routes.first().routePoints.take(2).map { it.point }
        val road = httpClient.getRoute(points).blockingFirst()
        // The road between two points is expected to have more points than the two given and to
        // start at the first one, within 1e-9.
        assertTrue(road.size > points.size)
        assertEquals(points.first().lat, road.first().lat, 1e-9)
    }

    @Test
    fun sendActionsTelemetryAndReport() {
        logIn()
        val action = OrderActionEntity("uid-1", Date(), "ORD-1001", OrderActionName.DELIVERY_ON_MOVE_ACTION, "drv-001",
            emptyMap(), emptyMap(), 0.0)
        // Actions are sent wrapped in records, and the server answers with one result for each
        // uid.
        val results = httpClient.sendOrderActions(listOf(OrderActionRecord(action))).blockingFirst()
        assertEquals("uid-1" to true, results.single().let { it.uid to it.success })
        assertEquals("DELIVERY_ON_MOVE", server.getOrderStatus("ORD-1001"))

        assertTrue(httpClient.sendTelemetry(listOf(TelemetryRecord(Date(), 51.5, -0.1, 3.0, 90.0, true, "LTE", 80.0))).blockingFirst())
        assertTrue(httpClient.sendDriverAppReport(DriverReport("Android", "5.0.16", "15", 2, 12, 3.5)).blockingFirst())
        // The server keeps telemetry and reports as JSON objects, which are checked by field name.
        assertEquals(51.5, server.telemetry.single()["latitude"].asDouble, 0.0)
        assertEquals(12, server.reports.single()["trafficMb"].asInt)
    }

    @Test
    fun photoUploadCommentAndDelete() {
        logIn()
        val part = MultipartBody.Part.createFormData("upfile", "photo.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
        // The name returned for the uploaded photo is the key for the later comment update and
        // delete.
        val photo = httpClient.uploadImage("ORD-1001", "at the door", "Photo 1", "photo-1", Date(), false, part).blockingGet()
        assertEquals("at the door", server.photos.single().comment)

        httpClient.updateComment("ORD-1001", photo.name, "by the gate").blockingGet()
        assertEquals("by the gate", server.photos.single().comment)
        assertTrue(httpClient.deleteAttachment("ORD-1001", photo.name).blockingGet())
        assertTrue(server.photos.isEmpty())
    }

    @Test
    fun accountSettingsAndLogUpload() {
        logIn()
        assertTrue(httpClient.getAccountSettings().blockingFirst().yandexClientId != null)
        val zip = MultipartBody.Part.createFormData("attachments", "logs.zip", byteArrayOf(9).toRequestBody("application/zip".toMediaType()))
        // blockingSubscribe waits until the upload completes before the server's record is
        // checked.
        httpClient.uploadLogs("log-token", zip).blockingSubscribe()
        assertEquals("log-token", server.uploadedLogs.single().token)
    }

    @Test
    fun offlineVersionServesTheAppsOwnData() {
        // commit writes the flag synchronously, so the rebuilt client below already sees offline
        // mode.
        graph.preferences.edit().putBoolean("offlineVersion", true).commit()
        httpClient.recreateApiServiceClient()
        // With the server shut down, both login and jobs must be answered without any request. The
        // test expects the user name DemoDriver and two runs.
        server.shutdown()
        val session = httpClient.login("demo", "anyone", "any").blockingFirst()
        assertEquals("DemoDriver", session.userName)
        assertEquals(2, httpClient.getJobs().blockingFirst().size)
    }
}
