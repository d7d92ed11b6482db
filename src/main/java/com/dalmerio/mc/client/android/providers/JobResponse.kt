/*
 * Possible outcomes of a server job sync: no change, an updated route, a new route, or removed
 * routes and orders.
 */
package com.dalmerio.mc.client.android.providers

sealed class JobResponse {
    object NoUpdates : JobResponse()
    object UpdateRoute : JobResponse()
    object NewRoute : JobResponse()
    data class Removed(val routes: List<String>, val orders: List<String>) : JobResponse()
}
