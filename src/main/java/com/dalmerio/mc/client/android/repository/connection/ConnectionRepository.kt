/*
 * Publishes whether the device has a network connection, as a Flow.
 */
package com.dalmerio.mc.client.android.repository.connection

import kotlinx.coroutines.flow.Flow

interface ConnectionRepository {
    val hasConnection: Flow<Boolean>
}
