package com.dalmerio.mc.client.android.repository.connection

import android.net.ConnectivityManager
import android.net.Network
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@Singleton
class NetworkConnectionRepository @Inject constructor(
    connectivityManager: ConnectivityManager,
    val analyticsLog: FirebaseAnalyticsLog
) : ConnectionRepository {

    private val _hasConnection = MutableStateFlow(true)
    override val hasConnection: Flow<Boolean> = _hasConnection

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            GlobalScope.launch {
                // Log only when the previous state was offline
                if (hasConnection.firstOrNull() == false)
                    analyticsLog.logEvent("back_online")
                _hasConnection.emit(true)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            GlobalScope.launch {
                analyticsLog.logEvent("offline")
                _hasConnection.emit(false)
            }
        }
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }
}
