/*
 * Tracks the default network through a ConnectivityManager callback registered at construction. It
 * mirrors each availability change into a state flow and sends an analytics event when the
 * connection is lost and when it returns after being offline.
 */
package com.dalmerio.mc.client.android.repository.connection

import android.net.ConnectivityManager
import android.net.Network
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Singleton
class NetworkConnectionRepository @Inject constructor(
    connectivityManager: ConnectivityManager,
    val analyticsLog: FirebaseAnalyticsLog
) : ConnectionRepository {

    /**
     * Starts as true, so collectors see "connected" until a loss is reported; as a state flow it
     * also skips repeated equal values.
     */
    private val _hasConnection = MutableStateFlow(true)
    override val hasConnection: Flow<Boolean> = _hasConnection

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Log only when the previous state was offline
            val wasOffline = !_hasConnection.value
            _hasConnection.value = true
            if (wasOffline)
                GlobalScope.launch { analyticsLog.logEvent("back_online") }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            _hasConnection.value = false
            // Unlike onAvailable, every loss is logged, even when the state was already offline.
            GlobalScope.launch { analyticsLog.logEvent("offline") }
        }
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }
}
