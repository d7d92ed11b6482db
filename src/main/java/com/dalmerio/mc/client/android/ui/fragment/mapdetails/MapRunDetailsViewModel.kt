/*
 * Holds the state behind a screen that shows one run on a map. Calling loadRoute sets a route id;
 * switchMap turns it into a repository lookup, and nonNull drops null records. Each summary string
 * is mapped from that record through FormatUtils. One-shot events tell the view to set up the map,
 * move the camera, or open the work at a marker. onMarkerClicked reads the latest record directly,
 * so it finds points only once a route has loaded and is being observed.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.map.MapProvider
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NavigationUtils
import com.dalmerio.mc.client.android.util.nonNull
import javax.inject.Inject

class MapRunDetailsViewModel @Inject constructor(
        private val routesRepository: RoutesRepository,
        private val settings: Settings,
        private val formatUtils: FormatUtils,
        private val locationProvider: LocationProvider,
        private val navigationUtils: NavigationUtils,
        private val firebaseAnalyticsLog: FirebaseAnalyticsLog) : ViewModel() {

    val initMapEvent = SingleLiveEvent<MapProvider>()

    val openWorkAtMarker = SingleLiveEvent<RoutePointRecord>()

    val changeCameraFocusEvent = SingleLiveEvent<Location>()

    /**
     * Setting this drives the whole chain: each new id makes switchMap swap to the repository's
     * LiveData for that route.
     */
    private val routeIdLiveData = MutableLiveData<String>()

    /**
     * nonNull() keeps null records from reaching the formatters below. These transformations only
     * compute while something observes them or a LiveData derived from them.
     */
    private val routeRecordLiveData: LiveData<RouteRecord> =
            Transformations.switchMap(routeIdLiveData, routesRepository::getRoute).nonNull()

    val countOrders: LiveData<String> =
            Transformations.map(routeRecordLiveData, formatUtils::calculateCountOrders)

    val totalDistance: LiveData<String> =
            Transformations.map(routeRecordLiveData, formatUtils::calculateRunTotalDistance)

    val totalTime: LiveData<String> = Transformations.map(routeRecordLiveData, formatUtils::calculateRunTotalTime)

    val breaksCountString: LiveData<String?> =
            Transformations.map(routeRecordLiveData) { getBreaks(it).first }

    val breaksListString: LiveData<String?> =
            Transformations.map(routeRecordLiveData) { getBreaks(it).second }

    val runDirection: LiveData<String> =
            Transformations.map(routeRecordLiveData, formatUtils::getRunDirection)

    val timeRun: LiveData<String> =
            Transformations.map(routeRecordLiveData, formatUtils::getTimeRunString)

    /**
     * The id is set with value, so it must be set on the main thread. The map provider is then
     * posted so the view builds the map with the provider chosen in settings.
     */
    fun loadRoute(routeId: String) {
        firebaseAnalyticsLog.logEvent("view_run_on_map")
        routeIdLiveData.value = routeId
        initMapEvent.postValue(settings.mapProvider)
    }

    fun onLocationBtnClicked() {
        // If no location is known yet, nothing is posted and the camera stays where it is.
        locationProvider.lastKnownLocation?.also {
            changeCameraFocusEvent.postValue(it)
        }
    }

    fun onMarkerClicked(routePointRef: String) {
        // Matches by the point entity's reference. With no loaded route, or no matching point,
        // routePoint is null.
        val routePoint = routeRecordLiveData.value?.routePoints?.firstOrNull {
            it.routePointEntity.reference == routePointRef
        }
        // A point with zero allocations is ignored, so only points with work open anything.
        if (routePoint != null && routePoint.allocations.isNotEmpty()) {
            openWorkAtMarker.postValue(routePoint)
        }
    }

    fun navigateToDetails(route:RoutePointRecord, nav: NavController) {
        navigationUtils.navigateToDetails(route, nav)
    }

    private fun getBreaks(routeRecord: RouteRecord): Pair<String?, String?> {
        return Pair(null, null)
    }
}
