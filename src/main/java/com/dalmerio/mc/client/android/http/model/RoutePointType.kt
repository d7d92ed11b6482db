/*
 * Route point kinds; each type string equals its constant's name.
 */
package com.dalmerio.mc.client.android.http.model

enum class RoutePointType(val type: String) {
    UNKNOWN("UNKNOWN"),
    DEPOT("DEPOT"),
    WORK("WORK"),
    BACK_TO_DEPOT("BACK_TO_DEPOT"),
    STOP("STOP")
}
