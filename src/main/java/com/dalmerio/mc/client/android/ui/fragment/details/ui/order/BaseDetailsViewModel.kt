package com.dalmerio.mc.client.android.ui.fragment.details.ui.order

import android.content.Context
import android.location.Location
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.http.model.Point
import com.dalmerio.mc.client.android.ui.activity.common.SingleLiveEvent
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.map.MapProvider
import com.dalmerio.mc.client.android.util.BackPressSubject
import com.dalmerio.mc.client.android.util.analytics.OrderScreen

/**
 * ViewModel for [BaseDetailsFragment].
 *
 * @property mapStyleLiveData - MutableLiveData that triggered when map style should be updated.
 * @property openGPSNavigator - SingleLiveEvent that triggered when GPS navigator needs to be opened.
 * @property bottomSheetState - Saved bottom sheet behavior state.
 */
abstract class BaseDetailsViewModel : ViewModel() {
    /**
     * Cleared by the first sendMapWork call, so that call is never logged.
     */
    protected var isFirstOpen = true
    /**
     * Guards sendStateExpanded against repeated logs; only sendStateCollapsed resets it.
     */
    private var isExpanded = false
    protected val mapStyleLiveData = MutableLiveData<Unit>()
    /**
     * A subclass must assign this before it is read, or the access throws.
     */
    protected lateinit var activeRouteRoutePoints: LiveData<List<RoutePointEntity>>
    val openGPSNavigator = SingleLiveEvent<Pair<Point, Location?>>()
    val showDialogEvents = SingleLiveEvent<DialogEvent>()
    val initMapEvent = SingleLiveEvent<MapProvider>()
    val changeCameraFocusEvent = SingleLiveEvent<Location>()
    /**
     * Starts collapsed until another state is stored here.
     */
    var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED

    companion object {
        const val CUSTOMER_LOCATION = "CUSTOMER_LOCATION"
    }

    abstract fun getRoutePointTypeDrawableLiveData(): LiveData<Pair<Int?, String?>>

    abstract fun getAddressLiveData(): LiveData<String>

    abstract fun getRequestedTimeLiveData(): LiveData<String>

    abstract fun getScheduledTimeLiveData(): LiveData<String>

    abstract fun getEtaLiveData(): LiveData<String>

    abstract fun getSheetVisibilityLiveData(): LiveData<Boolean>

    abstract fun getBreaksLiveData(): LiveData<String?>

    /**
     * A null emission hides the whole action button row in the fragment.
     */
    abstract fun getActionButtonSettingsLiveData(): LiveData<ActionButtonSettings?>

    /**
     * Each emission replaces the entire toolbar menu, so the list must hold every option.
     */
    abstract fun getMenuOptionsSettingsLiveData(): LiveData<List<MenuOptionsSettings>>

    /**
     * Returns LiveData that is triggered when the map style should be applied.
     */
    abstract fun getMapStyleLiveData(googleMap: GoogleMap, context: Context): LiveData<Unit>

    /**
     * LiveData that triggered when change state of the map fragment UI visibility. Visibility
     * should be defined in [BaseDetailsFragment].
     */
    abstract fun getMapVisibilityLiveData(): LiveData<Boolean>

    /** Callback for fragment of click on "Location" button. */
    abstract fun onLocationBtnClicked()

    abstract fun callShowGPSNavigator()

    abstract fun processSuspendAnother(navController: NavController)

    /** Callback for fragment of click on items in the toolbar menu. */
    abstract fun onOptionsItemSelected(id: Int, navController: NavController)

    /** Callback for fragment of click on dialog button. */
    abstract fun dismissDialogClicked(event: DialogEvent, navController: NavController)

    /** Callback for fragment of click on dialog button. */
    abstract fun verificationDialogActionClicked(navController: NavController)

    abstract fun orderRemovedAccept()

    /**
     * Call after open GPS navigator completed. Can be used to iterate statistics of using native
     * navigators.
     */
    abstract fun iterateNavigationUsage()

    /** Log bottom sheet expanded state. */
    fun sendStateExpanded() {
        // Only the first expand after a collapse is logged; later expands are dropped until a
        // collapse resets the flag.
        if (!isExpanded) {
            sendLog(OrderScreen.ExtendOrderScreen)
            isExpanded = true
        }
    }

    /** Log bottom sheet collapsed state. */
    fun sendStateCollapsed() {
        // Unlike expanding, every collapse is logged, even a repeated one.
        sendLog(OrderScreen.LimitOrderScreen)
        isExpanded = false
    }

    /** Log map work state. */
    fun sendMapWork() {
        if (isFirstOpen) {
            // Skip the first call
            isFirstOpen = false
        } else {
            sendLog(OrderScreen.WorkMap)
        }
    }

    /** Log state when user click on navigator. */
    fun sendNavigateLog() {
        // Only the navigator flag is set; the other params keep their false, null or zero
        // defaults.
        sendLog(OrderScreen.ClickNavigateOrder, navigatorIsNeed = true)
    }

    /**
     * Logs necessary events on order screen.
     *
     * @param nameOfEvent - name of event for analyse.
     * @param inTimeIsNeed - true, if need to add "in-time" param.
     * @param itemsNumberIsNeed - true, if need to add "items-number" param.
     * @param fixedAmountIsNeed - true, if need to add "fixed-amount" param.
     * @param navigatorIsNeed - true, if need to add a navigator status.
     */
    protected abstract fun sendLog(
        nameOfEvent: OrderScreen,
        inTimeIsNeed: Boolean = false,
        itemsNumberIsNeed: Boolean = false,
        fixedAmountIsNeed: Boolean = false,
        navigatorIsNeed: Boolean = false,
        backPressSubject: BackPressSubject? = null,
        allocationIndex: Int = 0
    )

    /** Callback to react on changes in connection state. */
    abstract fun sendConnectionProperty(connection: Boolean)

    abstract fun showAnotherActive(navController: NavController)

    /**
     * Both fields may be null; the button row is hidden only when the settings object itself is
     * null.
     */
    data class ActionButtonSettings(
        val name: String? = null,
        val onClickListener: View.OnClickListener? = null
    )

    /**
     * itemId becomes the menu item id; all items share one group and never show as actions.
     */
    data class MenuOptionsSettings(
        val itemId: Int,
        val name: String? = null
    )
}
