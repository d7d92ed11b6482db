/*
 * Describes one map marker by reference, category, vertical anchor, coordinates, a bitmap icon and
 * an optional drawable icon.
 */
package com.dalmerio.mc.client.android.ui.map.marker

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

data class MxMarker(
    val routePointReference: String,
    val type: MarkerType,
    val anchorY: Float,
    val lat: Double,
    val lon: Double,
    val icon: Bitmap,
    val iconDrawable: Drawable?
)
