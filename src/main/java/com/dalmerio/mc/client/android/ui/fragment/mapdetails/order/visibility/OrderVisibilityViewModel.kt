/*
 * Holds three status-visibility flags, each read from Settings when the view model is created.
 * Each custom setter writes the value back to Settings before updating the field. Each switch
 * handler logs a filter_change event first and then assigns its flag, which goes through that
 * setter.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility

import androidx.lifecycle.ViewModel
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import javax.inject.Inject

class OrderVisibilityViewModel @Inject constructor(
        private val settings: Settings,
        private val analyticsLog: FirebaseAnalyticsLog) : ViewModel() {

    /**
     * The initial value comes from the property initializer and bypasses the setter, so creating
     * the model writes nothing to settings.
     */
    var suspendedChecked = settings.isSuspendedStatusVisible()
        set(value) {
            settings.setSuspendedStatusVisible(value)
            field = value
        }

    var canceledChecked = settings.isCanceledStatusVisible()
        set(value) {
            settings.setCanceledStatusVisible(value)
            field = value
        }

    var completedChecked = settings.isCompletedStatusVisible()
        set(value) {
            settings.setCompletedStatusVisible(value)
            field = value
        }

    /**
     * The event is logged even when the new value equals the current one.
     */
    fun suspendedSwitched(isChecked: Boolean) {
        analyticsLog.logEvent("filter_change")
        suspendedChecked = isChecked
    }

    fun completedSwitched(isChecked: Boolean) {
        analyticsLog.logEvent("filter_change")
        completedChecked = isChecked
    }

    fun canceledSwitched(isChecked: Boolean) {
        analyticsLog.logEvent("filter_change")
        canceledChecked = isChecked
    }
}
