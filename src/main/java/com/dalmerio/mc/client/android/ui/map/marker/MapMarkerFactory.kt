/*
 * Builds map markers for route points in two forms, the app's own MxMarker and Google Maps
 * MarkerOptions, from the same helpers. The route point type decides the marker category, the
 * vertical anchor and the icon. Work points get a MapPinWorkView bound to the record and filters.
 * Every other type gets a plain ImageView holding a fixed drawable. The chosen view is then turned
 * into a Bitmap through loadBitmap. Filters default to every FilterType value, so a caller that
 * passes none counts orders under all filters.
 */
package com.dalmerio.mc.client.android.ui.map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.http.model.RoutePointType
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.loadBitmap

import javax.inject.Inject

class MapMarkerFactory @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val dateFormatUtils: DateFormatUtils
) {

    /**
     * Produces the icon twice: a Bitmap that reflects orders, filters and status, and a Drawable
     * picked from resources by point type alone, which ignores the filters it receives.
     */
    fun createMxMarker(
        routePointRecord: RoutePointRecord,
        filters: List<FilterType> = FilterType.values().asList()
    ): MxMarker {
        return MxMarker(
            routePointReference = routePointRecord.routePointEntity.reference,
            type = calculateMarkerType(routePointRecord),
            anchorY = getAnchorY(routePointRecord),
            lat = routePointRecord.routePointEntity.point.lat,
            lon = routePointRecord.routePointEntity.point.lon,
            icon = createMarkerIconBitmap(routePointRecord, filters),
            iconDrawable = createMarkerIconDrawable(routePointRecord, filters)
        )
    }

    /**
     * The title is the record's reference and the icon is centred horizontally at 0.5; for a WORK
     * point the anchor becomes (0.5, 1.0), so the bottom of the pin sits on the position.
     */
    fun createGoogleMarkerOptions(
        routePointRecord: RoutePointRecord,
        filters: List<FilterType> = FilterType.values().asList()
    ): MarkerOptions {
        return MarkerOptions()
            .title(routePointRecord.routePointEntity.reference)
            .anchor(0.5f, getAnchorY(routePointRecord))
            .position(routePointRecord.routePointEntity.point.toLatLng())
            .icon(BitmapDescriptorFactory.fromBitmap(createMarkerIconBitmap(routePointRecord, filters)))
    }

    /**
     * (0.5, 0.5) means the 'center' and (0.5, 1.0) means the 'bottom' of the image.
     */
    private fun getAnchorY(routePointRecord: RoutePointRecord): Float =
        if (routePointRecord.routePointEntity.pointType == RoutePointType.WORK) 1f else .5f

    /**
     * DEPOT, BACK_TO_DEPOT and UNKNOWN all collapse to MarkerType.DEPOT; because this when is an
     * expression without else, any new RoutePointType value needs a branch here before the code
     * compiles.
     */
    private fun calculateMarkerType(routePointRecord: RoutePointRecord): MarkerType {
        return when (routePointRecord.routePointEntity.pointType) {
            RoutePointType.DEPOT, RoutePointType.BACK_TO_DEPOT, RoutePointType.UNKNOWN -> MarkerType.DEPOT
            RoutePointType.WORK -> MarkerType.WORK
            RoutePointType.STOP -> MarkerType.STOP
        }
    }

    private fun createMarkerIconDrawable(
        routePointRecord: RoutePointRecord,
        filters: List<FilterType>
    ): Drawable? =
        when (routePointRecord.routePointEntity.pointType) {
            RoutePointType.WORK -> resourceProvider.getDrawable(R.drawable.ic_status_new_map)
            RoutePointType.DEPOT, RoutePointType.BACK_TO_DEPOT, RoutePointType.UNKNOWN ->
                resourceProvider.getDrawable(R.drawable.ic_dc_map)
            RoutePointType.STOP -> resourceProvider.getDrawable(R.drawable.ic_last_stop_map)
        }

    private fun createMarkerIconBitmap(
        routePointRecord: RoutePointRecord,
        filters: List<FilterType>
    ): Bitmap {
        // For WORK points this can throw IllegalArgumentException from MapPinWorkView.bind when no
        // order matches the filters, so only points that pass the filters should reach here.
        return when (routePointRecord.routePointEntity.pointType) {
            RoutePointType.WORK -> createIconForWork(routePointRecord, filters)
            RoutePointType.DEPOT, RoutePointType.BACK_TO_DEPOT, RoutePointType.UNKNOWN -> createIconForDepot()
            RoutePointType.STOP -> createIconForStop()
        }.loadBitmap()
    }

    /**
     * A fresh view, never attached to a window, is created per marker and serves only as the
     * source for the bitmap.
     */
    private fun createIconForWork(
        routePointRecord: RoutePointRecord,
        filters: List<FilterType>
    ) = MapPinWorkView(context).apply {
        bind(
            routePointRecord = routePointRecord,
            dateFormatUtils = dateFormatUtils,
            filters = filters
        )
    }

    private fun createIconForDepot() = ImageView(context).apply {
        setImageDrawable(resourceProvider.getDrawable(R.drawable.ic_dc_map))
    }

    private fun createIconForStop() = ImageView(context).apply {
        setImageDrawable(resourceProvider.getDrawable(R.drawable.ic_last_stop_map))
    }
}
