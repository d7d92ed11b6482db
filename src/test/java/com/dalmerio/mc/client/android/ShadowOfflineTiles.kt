package com.dalmerio.mc.client.android

import org.osmdroid.tileprovider.modules.NetworkAvailabliltyCheck
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The OSM map's tile downloader sees no network (robolectric.properties): no tile server is reachable from this host. */
@Implements(NetworkAvailabliltyCheck::class)
class ShadowOfflineTiles {
    /**
     * Replaces the method itself, so every tile request reports no network.
     */
    @Implementation
    fun getNetworkAvailable() = false
}
