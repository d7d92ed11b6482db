/*
 * Supplies road routes as point lists and caches each one in a map keyed by a route or route-point
 * reference. Each Single computes its route lazily on subscription and blocks that thread on the
 * HTTP call, so callers should subscribe off the UI thread. A route record yields a route through
 * all of its points. A route point yields a route from the last known device location to that
 * point. Results, including empty lists from failed requests, are only ever added to the cache and
 * never removed, so a reference is fetched at most once after a stored result.
 */
package com.dalmerio.mc.client.android.providers

import android.location.Location

import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.http.model.Point

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeoRouteProvider @Inject constructor(private val httpClient: HttpClient,
                                           private val locationProvider: LocationProvider) {

    private val mapRefToRoute : MutableMap<String, List<Point>> = hashMapOf()

    fun getGeoRoute(routeRecord: RouteRecord): Single<List<Point>> {
        return Single.fromCallable {
            val routeRef = routeRecord.routeEntity.reference
            if (!mapRefToRoute.containsKey(routeRef)) {
                updateGeoRoute(routeRecord)
            }
            // updateGeoRoute for a RouteRecord always stores an entry, so this lookup is never
            // null.
            return@fromCallable mapRefToRoute[routeRef]
        }
    }

    fun getGeoRoute(routePointRecord: RoutePointRecord): Single<List<Point>> {
        return Single.fromCallable {
            val routeRef = routePointRecord.routePointEntity.reference
            if (!mapRefToRoute.containsKey(routeRef)) {
                updateGeoRoute(routePointRecord)
            }
            // If no last known location exists, nothing is cached, so this returns an empty list
            // now and the next call tries again.
            return@fromCallable mapRefToRoute[routeRef] ?: listOf()
        }
    }

    private fun updateGeoRoute(routeRecord: RouteRecord) {
        val points = routeRecord.routePoints.map { it.routePointEntity.point}
        // A failed request becomes an empty list, which is still cached under the reference, so
        // that route is not requested again.
        val route = httpClient.getRoute(points)
                .onErrorReturnItem(listOf())
                .blockingLast()
        mapRefToRoute[routeRecord.routeEntity.reference] = route
    }

    private fun updateGeoRoute(routePointRecord: RoutePointRecord) {
        val location: Location? = locationProvider.lastKnownLocation
        location?.let {
            // The device position is sent with an empty address, since only its coordinates matter
            // for the route request.
            val points = listOf(Point(emptyAddress, location.latitude, location.longitude), routePointRecord.routePointEntity.point)
            val route = httpClient.getRoute(points)
                    .onErrorReturnItem(listOf())
                    .blockingLast()
            mapRefToRoute[routePointRecord.routePointEntity.reference] = route
        }
    }

    private val emptyAddress : String = ""
}
