/*
 * Enumerates two map providers, Google and OpenStreetMap.
 */
package com.dalmerio.mc.client.android.ui.map

enum class MapProvider {
    GOOGLE, OPEN_STREET_MAP
}
