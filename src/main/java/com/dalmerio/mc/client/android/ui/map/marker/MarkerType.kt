/*
 * Coarse marker categories that route point types are mapped onto.
 */
package com.dalmerio.mc.client.android.ui.map.marker

enum class MarkerType {
    DEPOT, WORK, STOP
}
