/*
 * Keeps one OkHttp WebSocket to the server's /api/sockets endpoint while the service runs. After
 * onCreate injects dependencies, each true value from the network repository starts a fresh
 * socket. startWebSocket always cancels the previous socket first, so the webSocket field holds
 * the single live socket. On open, the listener sends the auth token and marks the connection as
 * up; incoming messages are routed by type to attach requests, a job reload, a log upload or a
 * forced logout. A failure of the live socket leads to a reconnect, but only while the network is
 * still reported up.
 */
package com.dalmerio.mc.client.android.service.websocket

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.dalmerio.mc.client.android.McAndroidApplication
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.connection.ConnectionManager
import com.dalmerio.mc.client.android.connection.WebSocketRequestManager
import com.dalmerio.mc.client.android.http.LoginManager
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.JobsProvider
import com.dalmerio.mc.client.android.providers.LogsProvider
import com.dalmerio.mc.client.android.repository.connection.NetworkConnectionRepository
import com.dalmerio.mc.client.android.service.websocket.messages.MessageType
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NotificationHelper
import com.dalmerio.mc.client.android.util.UrlUtils
import com.dalmerio.mc.client.android.util.WebSocketMessagesUtils
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.logDebug
import com.dalmerio.mc.client.android.util.logInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketService : LifecycleService() {

    @Inject
    lateinit var messagesUtils: WebSocketMessagesUtils

    @Inject
    lateinit var urlUtils: UrlUtils

    @Inject
    lateinit var requestManager: WebSocketRequestManager

    @Inject
    lateinit var formatUtils: FormatUtils

    @Inject
    lateinit var jobsProvider: JobsProvider

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var logsProvider: LogsProvider

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var connectionRepo: NetworkConnectionRepository

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var analyticsLog: FirebaseAnalyticsLog
    /**
     * Only the socket currently in use; listener callbacks compare against it to tell the live
     * socket from replaced or cancelled ones.
     */
    private var webSocket: WebSocket? = null
    /**
     * One client is shared by every socket this service opens.
     */
    private val client = OkHttpClient.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Injection has to happen before the collector below can call startWebSocket, which reads
        // the injected fields.
        McAndroidApplication.getAppComponent().inject(this)
        lifecycleScope.launch {
            // Collects for the service's lifecycle; a false value leaves the current socket alone,
            // while each true value replaces it with a new one.
            connectionRepo.hasConnection.collect { hasConnection ->
                if (hasConnection) {
                    startWebSocket()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webSocket?.cancel()
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // A plain Binder gives bound clients no methods to call; binding only keeps the service
        // alive.
        return Binder()
    }

    internal fun startWebSocket() {
        // The field is cleared before the old socket is cancelled, so that socket's onFailure no
        // longer matches it and does not schedule a reconnect.
        val previous = webSocket
        webSocket = null
        previous?.cancel()
        val request = Request.Builder().url(urlUtils.getBaseUrl("/api/sockets")).build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                logDebug("Connection open", WS_TAG)
                // The auth token is the first message sent, before the connection is reported as
                // up.
                webSocket.send(messagesUtils.authStringToJson(settings.authToken))
                connectionManager.setConnectionState(true)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                // Text whose type can't be read gives null and is dropped; types without a branch
                // fall to else and are ignored.
                messagesUtils.messageStringFromJson(text)?.let {
                    when (it) {
                        MessageType.ATTACH_REQUEST -> attachRequest(text)
                        MessageType.SCHEDULE -> updateRuns()
                        MessageType.LOG_REQUEST_MESSAGE -> createLogs(text)
                        MessageType.TERMINATED_MESSAGE -> terminateLogout()
                        else -> Unit
                    }
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                logDebug("Connection failure by ${t.localizedMessage}", WS_TAG)
                // Only the live socket reconnects; failures from sockets that were replaced or
                // cancelled on purpose end here.
                if (webSocket === this@WebSocketService.webSocket) {
                    reconnect()
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
                logDebug("Connection closed by $reason", WS_TAG)
            }

            private fun terminateLogout() {
                // Clearing the field before cancelling stops the resulting failure from
                // reconnecting; only a later startWebSocket call opens another socket.
                val current = this@WebSocketService.webSocket
                this@WebSocketService.webSocket = null
                current?.cancel()
                logDebug("Terminated Logout", WS_TAG)
                analyticsLog.logEvent("auto_logout")
                connectionManager.setConnectionState(false)
                loginManager.doLogout(notificationHelper)
            }
        })
    }

    private fun reconnect() {
        lifecycleScope.launch {
            // Reads the connection state once; if the network is down, nothing happens here and
            // the collector in onCreate restarts the socket on the next true value.
            if (connectionRepo.hasConnection.first()) {
                startWebSocket()
            }
        }
    }

    private fun attachRequest(text: String) {
        val message = messagesUtils.attachMessageFromJson(text)
        // Passes the parsed message on to whoever subscribes to the request manager's subject.
        requestManager.attachRequestSubject.onNext(message)
    }

    private fun updateRuns() {
        analyticsLog.logEvent("server_update")
        jobsProvider.loadFromServer()
    }

    private fun createLogs(text: String) {
        logInfo("      Log upload request received", getTAG())
        val message = messagesUtils.logStringFromJson(text)
        val token = message.token
        // The server-supplied token and the parsed shift date decide what the log upload sends.
        logsProvider.sendLogs(token, formatUtils.parseLocalShiftDate(message.date))
    }
}
