/*
 * Turns route, route point, order and status data into display strings, colour ids and icon ids
 * for the client UI. Dates and times go through DateFormatUtils using the fixed patterns in the
 * companion object. Text comes from LocalizationUtils resource lookups, and Settings supplies the
 * currency sign and the distance unit. Run-level helpers read the first and last route points of a
 * RouteRecord, so they expect a non-empty point list. The class keeps no mutable state of its own,
 * so calls can come in any order.
 */
package com.dalmerio.mc.client.android.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.RouteEntity
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.entity.UiStatus
import com.dalmerio.mc.client.android.http.model.OrderActionName
import com.dalmerio.mc.client.android.http.model.OrderKind
import com.dalmerio.mc.client.android.http.model.RoutePointType
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType
import java.text.DecimalFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
class FormatUtils @Inject constructor(
    private val localizationUtils: LocalizationUtils,
    private val dateFormatUtils: DateFormatUtils,
    private val settings: Settings
) {

    /**
     * Parses a "dd/MM/yyyy HH:mm" string and returns the parsed value's time field as text. Any
     * exception during parsing is swallowed and yields null instead of being thrown.
     */
    fun formatDateAttribute(date: String): String? {
        return try {
            dateFormatUtils.parseFromString(date, LOCAL_PATTERN).time.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads a "yyyy-MM-dd" shift date and re-renders it through the Date overload below as day
     * plus short month, such as "7 Mar".
     */
    fun formatDateForHeader(dateString: String): String {
        val date = dateFormatUtils.parseDateOnlyFromString(
            dateString,
            LOCAL_SHIFT_DATE_FORMAT_PATTERN
        )

        return formatDateForHeader(date)
    }

    /**
     * orEmpty turns a null formatting result into "", so a header never shows the text "null".
     */
    fun formatDateForHeader(date: Date?): String =
        dateFormatUtils.formatDateWithPattern(date, DATE_ONLY_FORMAT_PATTERN).orEmpty()

    /**
     * Produces the same day and short month output as formatDateForHeader(Date?).
     */
    fun formatDateNormal(date: Date?): String {
        return dateFormatUtils.formatDateWithPattern(date, DATE_ONLY_FORMAT_PATTERN).orEmpty()
    }

    fun parseLocalShiftDate(dateString: String): Date {
        return dateFormatUtils.parseDateOnlyFromString(
            dateString, LOCAL_SHIFT_DATE_FORMAT_PATTERN
        )
    }

    // Get time period between loading start and unloading finish time
    fun getTimePeriod(routeEntity: RouteEntity): String {
        // The result is "start - finish", with both times rendered by formatTimeOnly.
        return String.format(
            "${dateFormatUtils.formatTimeOnly(routeEntity.loadingStartTime)} - ${
                dateFormatUtils.formatTimeOnly(
                    routeEntity.unloadingFinishTime
                )
            }"
        )
    }

    fun getScheduledTime(routePoint: RoutePointEntity): String {
        val planArrivalTime = dateFormatUtils.formatTimeOnly(routePoint.planArrivalTime)
        // The scheduled_time resource receives the planned arrival time as its only argument.
        return localizationUtils.getString(R.string.scheduled_time, planArrivalTime)
    }

    fun getRequestedTimePeriod(routePoint: RoutePointEntity): String {
        val planArrivalTime = dateFormatUtils.formatTimeOnly(routePoint.planArrivalTime)
        val planDepartureTime = dateFormatUtils.formatTimeOnly(routePoint.planDepartureTime)
        // Both times are passed in arrival-then-departure order, matching the resource's argument
        // positions.
        return localizationUtils.getString(
            R.string.requested_time_period,
            planArrivalTime,
            planDepartureTime
        )
    }

    /**
     * Maps known actions to localized button labels. Any other action falls back to its raw
     * actionName, and a null action yields null, so callers must handle a nullable result.
     */
    fun getActionName(action: OrderActionName?) = when (action) {
        OrderActionName.COMMITTED -> localizationUtils.getString(R.string.accept)
        OrderActionName.PICKUP_ON_MOVE_ACTION,
        OrderActionName.DELIVERY_ON_MOVE_ACTION -> localizationUtils.getString(R.string.start)
        OrderActionName.PICKUP_ARRIVED_ACTION,
        OrderActionName.DELIVERY_ARRIVED_ACTION -> localizationUtils.getString(R.string.arrived)
        OrderActionName.DONE -> localizationUtils.getString(R.string.start_delivery)
        OrderActionName.SUSPENDED -> localizationUtils.getString(R.string.suspend)
        OrderActionName.DECLINE -> localizationUtils.getString(R.string.reject)
        OrderActionName.FAILED -> localizationUtils.getString(R.string.fail)
        else -> action?.actionName
    }

    /**
     * Builds a pattern of "#." followed by one "#" per digit of precision, so trailing zeros are
     * dropped. For example, 3.14159 with precision 2 gives "3.14", and 2.50 gives "2.5".
     */
    private fun formatDoubleWithPrecision(value: Double, decimalPrecision: Int): String {
        val formatPattern = StringBuilder("#.").apply {
            for (decimal in 0 until decimalPrecision) append("#")
        }.toString()

        return DecimalFormat(formatPattern).format(value)
    }

    fun formatCapacity(capacity: Double, precision: Int, unit: String): String {
        // For example, capacity 12.5 with precision 2 and unit "kg" gives "12.5 kg".
        val formatedCapacity = formatDoubleWithPrecision(capacity, precision)
        return "$formatedCapacity $unit"
    }

    fun formatCost(cost: Double): String {
        val currencySing = settings.getCurrencySign()
        // The format_cost resource receives the currency sign first and the cost second.
        return String.format(localizationUtils.getString(R.string.format_cost), currencySing, cost)
    }

    fun getRunDirection(routeRecord: RouteRecord) =
        run {
            // first() throws on an empty point list, so a run needs at least one point.
            getRoutePointAddressDescription(routeRecord.routePoints.first().routePointEntity)
        }.run {
            // With two or more points, the first and last descriptions are joined through the
            // run_direction pattern. A single point returns only its own description.
            if (routeRecord.routePoints.size > 1) {
                val lastAddressDescription =
                    getRoutePointAddressDescription(routeRecord.routePoints.last().routePointEntity)
                val res = localizationUtils.getString(R.string.run_direction)
                String.format(res, this, lastAddressDescription)
            } else {
                this
            }
        }

    private fun getRoutePointAddressDescription(routePointEntity: RoutePointEntity) =
        when (routePointEntity.pointType) {
            RoutePointType.DEPOT,
            RoutePointType.BACK_TO_DEPOT,
            RoutePointType.UNKNOWN -> localizationUtils.getString(R.string.depot)
            RoutePointType.STOP -> localizationUtils.getString(R.string.last_order)
            RoutePointType.WORK -> routePointEntity.point.address
        }

    fun getPriorityColor(order: OrderEntity, context: Context) =
        ContextCompat.getColor(
            context,
            when (order.priority) {
                1 -> R.color.order_priority_med
                2 -> R.color.order_priority_high
                else -> R.color.order_priority_low
            }
        )

    fun getTimeRunString(routeRecord: RouteRecord) =
        run {
            // The span runs from the first point's planned arrival to the last point's planned
            // departure. If both fall on the same day, the output is "short date - time",
            // otherwise it is "short date - short date".
            val arrivalTime =
                routeRecord.routePoints.first().routePointEntity.planArrivalTime
            val departureTime =
                routeRecord.routePoints.last().routePointEntity.planDepartureTime
            Pair(arrivalTime, departureTime)
        }.let { (arrivalTime, departureTime) ->
            val isSameDay = arrivalTime.isSameDay(departureTime)
            if (isSameDay) {
                "${dateFormatUtils.formatShortDate(arrivalTime)} - ${
                    dateFormatUtils.formatTimeOnly(
                        departureTime
                    )
                }"
            } else {
                "${dateFormatUtils.formatShortDate(arrivalTime)} - ${
                    dateFormatUtils.formatShortDate(
                        departureTime
                    )
                }"
            }
        }

    fun calculateRunTotalTime(routeRecord: RouteRecord) =
        TimeUnit.MILLISECONDS.toMinutes(routeRecord.routeEntity.drivingTime)
            .run {
                Pair(this / 60, this % 60)
            }.let {
                val (hours, minutes) = it
                "$hours${localizationUtils.getString(R.string.mx_time_short_hours)} $minutes${
                    localizationUtils.getString(
                        R.string.mx_time_short_minutes
                    )
                }"
            }

    fun calculateRunTotalDistance(routeRecord: RouteRecord): String {
        // The distance is rounded to a whole number before any unit conversion. A null distance
        // skips the let block, and orEmpty then returns "".
        val distance = routeRecord.routeEntity.distance?.roundToInt()
        return distance?.let {
            // Only the exact value "MILE" selects miles, and any other setting is treated as
            // kilometres. For example, 100 becomes 100 / 1.60934 ≈ 62.137, which is formatted to
            // "62.14" before the miles label is added.
            if (settings.getDistanceUnit() == MILES) {
                val distanceMiles = distance / KM_PER_MILE
                convertDistanceAndType(formatDoubleWithPrecision(distanceMiles, 2), R.string.miles)
            } else {
                convertDistanceAndType(distance, R.string.km)
            }
        }.orEmpty()
    }

    /**
     * The parameter is typed Any so that both the Int kilometre value and the already formatted
     * mile string share one path.
     */
    private fun convertDistanceAndType(distance: Any, @StringRes typeResource: Int): String {
        val type = localizationUtils.getString(typeResource)
        return "$distance $type"
    }

    fun calculateCountOrders(routeRecord: RouteRecord): String {
        // Only waiting and suspended orders are counted.
        val count = routeRecord.getCount(FilterType.WAITING) + routeRecord.getCount(FilterType.SUSPENDED)
        return String.format(localizationUtils.getString(R.string.count_orders), count)
    }

    fun getOrdersIconSettings(
        routePointRecord: RoutePointRecord,
        filters: List<FilterType> = FilterType.values().asList()
    ): Pair<Int?, String?> {
        // Sums the order counts for each requested filter. The default filter list is every
        // FilterType value.
        val orderCount = filters.fold(0) { acc, filterType ->
            acc + routePointRecord.getOrderCountWithFilter(filterType)
        }

        val iconId: Int? = when (orderCount) {
            1 -> {
                // When there is exactly one order, the icon follows the kind of the first order in
                // the first allocation that matches the filters. first() throws if no allocation
                // matches.
                val allocation = routePointRecord.allocations.first {
                    it.matchesFilters(filters)
                }
                when (allocation.orders.first().orderEntity.orderKind) {
                    OrderKind.COLLECTION -> R.drawable.ic_collection
                    OrderKind.DROP -> R.drawable.ic_drop
                }
            }
            // Zero orders give no icon, and two or more give the multiple-allocations icon.
            0 -> null
            else -> R.drawable.ic_multiple_allocations
        }

        //We need to show number of orders only if there is more than 1 order
        val orderCountOrNull = if (orderCount > 1) {
            orderCount.toString()
        } else {
            null
        }

        return Pair(iconId, orderCountOrNull)
    }

    /**
     * Returns the label, a flag and a colour resource id. The flag is true only for NEW and
     * UPDATED. RECEIVED, ACCEPTED and ARRIVED share one colour, and DRIVING and IN_PROGRESS share
     * another.
     */
    fun formatUiStatusSettings(uiStatus: UiStatus): Triple<String, Boolean, Int> {
        return when (uiStatus) {
            UiStatus.NEW -> {
                Triple(
                    localizationUtils.getString(R.string.new_status),
                    true,
                    R.color.new_status_color
                )
            }
            UiStatus.UPDATED -> {
                Triple(
                    localizationUtils.getString(R.string.updated_status),
                    true,
                    R.color.updated_status_color
                )
            }
            UiStatus.RECEIVED -> {
                Triple(
                    localizationUtils.getString(R.string.received_status),
                    false,
                    R.color.status_received_color
                )
            }
            UiStatus.ACCEPTED -> {
                Triple(
                    localizationUtils.getString(R.string.accepted_status),
                    false,
                    R.color.status_received_color
                )
            }
            UiStatus.DRIVING -> {
                Triple(
                    localizationUtils.getString(R.string.states_run_driving),
                    false,
                    R.color.status_driving_color
                )
            }
            UiStatus.ARRIVED -> {
                Triple(
                    localizationUtils.getString(R.string.states_run_arrived),
                    false,
                    R.color.status_received_color
                )
            }
            UiStatus.IN_PROGRESS -> {
                Triple(
                    localizationUtils.getString(R.string.states_run_in_progress),
                    false,
                    R.color.status_driving_color
                )
            }
            UiStatus.CANCELLED -> {
                Triple(
                    localizationUtils.getString(R.string.states_run_cancelled),
                    false,
                    R.color.status_failed_color
                )
            }
            UiStatus.COMPLETED -> {
                Triple(
                    localizationUtils.getString(R.string.states_run_completed),
                    false,
                    R.color.status_completed_color
                )
            }
            UiStatus.SUSPENDED -> {
                Triple(
                    localizationUtils.getString(R.string.states_stop_suspended),
                    false,
                    R.color.status_suspended_color
                )
            }
        }
    }


    companion object {
        /**
         * This is the input pattern that formatDateAttribute expects.
         */
        private const val LOCAL_PATTERN = "dd/MM/yyyy HH:mm"

        private const val LOCAL_SHIFT_DATE_FORMAT_PATTERN = "yyyy-MM-dd"
        private const val DATE_ONLY_FORMAT_PATTERN = "d MMM"
        /**
         * Kilometres are divided by this value to get miles.
         */
        private const val KM_PER_MILE = 1.60934
        /**
         * This is compared against the value returned by settings.getDistanceUnit().
         */
        private const val MILES = "MILE"
    }
}
