/*
 * Provides the shared state for map screens. Route and route-point references are posted into
 * single-event streams, and each one triggers a repository lookup. The records that come back feed
 * marker lists and a route polyline fetched on the IO scheduler. render picks which stream to
 * feed, and loadRoutePointWithOrder stores the order, route and point references. The point chain
 * reads routeReference and routePointReference when it fires, so loadRoutePointWithOrder must run
 * before a point reference is rendered. Three order-visibility preferences are merged into one
 * boolean stream that also rebuilds the polyline.
 */
package com.dalmerio.mc.client.android.ui.map

import android.content.SharedPreferences
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.MxDb
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.http.model.Point
import com.dalmerio.mc.client.android.providers.GeoRouteProvider
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType
import com.dalmerio.mc.client.android.ui.map.marker.MapMarkerFactory
import com.dalmerio.mc.client.android.ui.map.marker.MxMarker
import com.dalmerio.mc.client.android.util.CollectionUtils
import com.dalmerio.mc.client.android.util.NonNullMediatorLiveData
import com.dalmerio.mc.client.android.util.booleanLiveData
import com.dalmerio.mc.client.android.util.map
import com.dalmerio.mc.client.android.util.nonNull
import com.dalmerio.mc.client.android.util.switchMap

import io.reactivex.schedulers.Schedulers

abstract class AbstractMapViewModel(
        val mxDb: MxDb,
        val locationProvider: LocationProvider,
        val routesRepository: RoutesRepository,
        val mapMarkerFactory: MapMarkerFactory,
        val geoRouteProvider: GeoRouteProvider,
        val sharedPreferences: SharedPreferences,
        val settings: Settings
) : ViewModel() {

    /**
     * Posted with the last known location each time loadRoutePointWithOrder accepts new
     * references, so the map recenters once per load rather than on every re-observe.
     */
    private val centerCameraMutableLiveData = SingleLiveEvent<Location>()
    val centerCameraLiveData: LiveData<Location>
        get() = centerCameraMutableLiveData

    /**
     * Each posted reference drives a switchMap below; posting the same reference again still
     * triggers a fresh repository lookup.
     */
    private val routeReferenceLiveData = SingleLiveEvent<String>()
    private val routePointReferenceLiveData = SingleLiveEvent<String>()

    lateinit var orderReference: String

    lateinit var routeReference: String

    lateinit var routePointReference: String

    //аттачменты
    lateinit var attachmentsLiveData: LiveData<out Int?>

    lateinit var activeRouteRoutePoints: LiveData<List<RoutePointEntity>>

    val routeLiveData = routeReferenceLiveData.switchMap { routesRepository.getRoute(it) }.nonNull()

    /**
     * The emitted point reference is ignored: the lookup always uses routeReference, which must
     * already be initialized when a point reference is posted.
     */
    private val routeByRoutePointLiveData = routePointReferenceLiveData.switchMap { routesRepository.getRoute(routeReference) }.nonNull()

    /**
     * Picks the point whose reference equals routePointReference; yields null if the route is null
     * or no point matches.
     */
    val routePointLiveData = routeByRoutePointLiveData.map {
        it?.routePoints?.find { routePointEntity -> routePointEntity.routePointEntity.reference == routePointReference }
    }.nonNull()

    /**
     * lazy delays building until first access, by which time orderVisibilityChanged, declared
     * below, has been initialized.
     */
    protected val routePolylineOptions: LiveData<List<Point>> by lazy {
        MediatorLiveData<List<Point>>().apply {
            // A visibility change rebuilds the polyline from the route currently held, without a
            // new lookup.
            addRoutePolylineSource(orderVisibilityChanged, routeLiveData)
            addRoutePolylineSource(routeLiveData, routeLiveData)
            addRoutePointPolylineSource(routePointLiveData, routePointLiveData)
        }
    }

    /**
     * The canceled flag is copied straight into the value; the other two flags use their own
     * handlers, each built with this mediator. Each preference defaults to true.
     */
    val orderVisibilityChanged = MediatorLiveData<Boolean>().apply {
        addSource(sharedPreferences.booleanLiveData("order.visibility.canceled.on", true)) {
            value = it
        }
        addSource(sharedPreferences.booleanLiveData("order.visibility.completed.on", true),
                AbstractMapViewModelOrderVisibilityChangedClosure1x2<Boolean>(this))
        addSource(sharedPreferences.booleanLiveData("order.visibility.suspended.on", true),
                AbstractMapViewModelOrderVisibilityChangedClosure1x3<Boolean>(this))
    }

    /**
     * Only one stream is fed per call; a null reference for the chosen mode does nothing.
     */
    fun render(isRoute: Boolean, routeRef: String?, routePointRef: String?) {
        if (isRoute) {
            routeRef?.run { loadRouteRef(this) }
        } else {
            routePointRef?.run { loadRoutePointRef(this) }
        }
    }

    fun loadRoutePointWithOrder(orderRef: String, routePointRef: String, routeRef: String) {
        // Skips the reload when the order and point match and the route stream already holds
        // routeRef. Because postValue is asynchronous, a route posted moments earlier may not be
        // visible yet.
        if (::orderReference.isInitialized && orderReference == orderRef && ::routePointReference.isInitialized &&
                routePointReference == routePointRef && routeReferenceLiveData.value == routeRef) {
            return
        }
        orderReference = orderRef
        routeReference = routeRef
        routePointReference = routePointRef

        // These streams are replaced on every accepted load, so observers attached to the previous
        // instances must re-subscribe.
        activeRouteRoutePoints = CollectionUtils.getActiveRoutePoints(routesRepository, routeReference)

        attachmentsLiveData = mxDb.attachmentDao().getAttachmentsSize(orderReference)!!
        centerCameraMutableLiveData.postValue(locationProvider.lastKnownLocation)
    }

    fun MediatorLiveData<List<MxMarker>>.addListMarkerSource(source: LiveData<*>, secondSource: NonNullMediatorLiveData<out RouteRecord?>) {
        // Rebuilds markers from the current record of secondSource whenever source emits; nothing
        // happens until that record exists.
        addSource(source) { secondSource.value?.run { value = getListMarkerOptions(this, getActiveFilters()) } }
    }

    fun MediatorLiveData<List<MxMarker>>.addRoutePointListMarkerSource(source: LiveData<*>, secondSource: NonNullMediatorLiveData<out RoutePointRecord?>) {
        addSource(source) { secondSource.value?.run { value = getListMarkerOptions(this, getActiveFilters()) } }
    }

    private fun MediatorLiveData<List<Point>>.addRoutePolylineSource(source: LiveData<*>, secondSource: NonNullMediatorLiveData<out RouteRecord?>) {
        addSource(source) {
            secondSource.value?.run { this@addRoutePolylineSource.postRoutePolylineOptions(this) }
        }
    }

    private fun MediatorLiveData<List<Point>>.addRoutePointPolylineSource(source: LiveData<*>, secondSource: NonNullMediatorLiveData<out RoutePointRecord?>) {
        addSource(source) {
            secondSource.value?.run { this@addRoutePointPolylineSource.postRoutePolylineOptions(this) }
        }
    }

    fun MediatorLiveData<List<Point>>.postRoutePolylineOptions(routeRecord: RouteRecord) {
        // The geo-route request is subscribed on the IO scheduler, off the main thread. Its
        // success and error handlers are built with this mediator.
        geoRouteProvider.getGeoRoute(routeRecord)
                .subscribeOn(Schedulers.io())
                .subscribe(AbstractMapViewModelPostRoutePolylineOptionsClosure<List<Point>>(this), AbstractMapViewModelPostRoutePolylineOptionsClosure2<Throwable>(this))
    }

    fun MediatorLiveData<List<Point>>.postRoutePolylineOptions(routePointRecord: RoutePointRecord) {
        geoRouteProvider.getGeoRoute(routePointRecord)
                .subscribeOn(Schedulers.io())
                .subscribe(AbstractMapViewModelPostRoutePolylineOptionsClosure3<List<Point>>(this), AbstractMapViewModelPostRoutePolylineOptionsClosure4<Throwable>(this))
    }

    /**
     * WAITING is always present. For example, with only completed orders visible the result is
     * [WAITING, COMPLETED]. The capacity of 4 covers the case where every flag is on.
     */
    fun getActiveFilters(): List<FilterType> {
        val filters = ArrayList<FilterType>(4)
        filters.add(FilterType.WAITING)
        if (settings.isSuspendedStatusVisible) filters.add(FilterType.SUSPENDED)
        if (settings.isCompletedStatusVisible) filters.add(FilterType.COMPLETED)
        if (settings.isCanceledStatusVisible) filters.add(FilterType.CANCELLED)
        return filters
    }

    private fun loadRouteRef(ref: String) {
        routeReferenceLiveData.postValue(ref)
    }

    private fun loadRoutePointRef(ref: String) {
        routePointReferenceLiveData.postValue(ref)
    }

    private fun getListMarkerOptions(routeRecord: RouteRecord, filters: List<FilterType>): List<MxMarker> {
        // Each point that passes the filter becomes one marker, and the same filter list is handed
        // to the factory.
        return CollectionUtils.filterRoutePoints(routeRecord.routePoints, filters, true)
                .map { routePoint ->
                    mapMarkerFactory.createMxMarker(routePoint, filters)
                }
    }

    private fun getListMarkerOptions(routePointRecord: RoutePointRecord, filters: List<FilterType>): List<MxMarker> {
        // Wrapping the single record in a list lets it go through the same filtering as a whole
        // route.
        return CollectionUtils.filterRoutePoints(listOf(routePointRecord), filters, true)
                .map { routePoint ->
                    mapMarkerFactory.createMxMarker(routePoint, filters)
                }
    }
}
