/*
 * Exposes the connection manager's Boolean connection-state LiveData to the UI, taking that same
 * instance at construction.
 */
package com.dalmerio.mc.client.android.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.dalmerio.mc.client.android.connection.ConnectionManager

import javax.inject.Inject

class ConnectionViewModel @Inject constructor(connectionManager: ConnectionManager) : ViewModel() {
    val connectionState: LiveData<Boolean> = connectionManager.connectionState
}
