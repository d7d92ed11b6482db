package com.dalmerio.mc.client.android.connection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether the company server is reachable, as the last server call or websocket event told it.
 */
class ConnectionManager {

    private val mutableConnectionState = MutableLiveData<Boolean>()
    val connectionState: LiveData<Boolean> = mutableConnectionState

    fun setConnectionState(isConnected: Boolean) {
        mutableConnectionState.postValue(isConnected)
    }

    // A successful exchange with the server approves the connection
    fun setConnectionAndApprove(isConnected: Boolean) {
        setConnectionState(isConnected)
    }
}
