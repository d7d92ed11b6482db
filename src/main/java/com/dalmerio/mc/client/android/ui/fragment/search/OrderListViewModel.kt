/*
 * Builds search-result sections for one route's orders. The fragment sets routeReference, which
 * loads the route LiveData, then sets sectionType and pattern. Each pattern change scans the
 * route's points, highlights matching order fields in bold, and posts OrderSection groups to
 * sectionsToShow. A tab-click subscription, opened at construction and disposed in onCleared,
 * sends an analytics log only when the clicked tab matches this instance's sectionType. It reports
 * the route's status counts and the last section count.
 */
package com.dalmerio.mc.client.android.ui.fragment.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord
import com.dalmerio.mc.client.android.db.room.records.RouteRecord
import com.dalmerio.mc.client.android.entity.RoutePointWithOrder
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.repository.RoutesRepository
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.FilterType
import com.dalmerio.mc.client.android.util.DateFormatUtils
import com.dalmerio.mc.client.android.util.FormatUtils
import com.dalmerio.mc.client.android.util.NavigationUtils
import com.dalmerio.mc.client.android.util.SearchTabsSubject
import com.dalmerio.mc.client.android.util.clearBold
import com.dalmerio.mc.client.android.util.toBold
import com.dalmerio.mc.client.android.util.analytics.SearchScreen

import io.github.luizgrp.sectionedrecyclerviewadapter.Section

import javax.inject.Inject

class OrderListViewModel @Inject constructor(
    private val routesRepository: RoutesRepository,
    private val dateFormatUtils: DateFormatUtils,
    private val localizationUtils: LocalizationUtils,
    private val navigationUtils: NavigationUtils,
    private val formatUtils: FormatUtils,
    private val firebaseAnalyticsLog: FirebaseAnalyticsLog,
    private val settings: Settings,
    tabsSubject: SearchTabsSubject
) : ViewModel() {

    val sectionsToShow = MutableLiveData<List<Section>>()

    /**
     * Assigned only by the routeReference setter. updateSections and sendLog read it, so
     * routeReference must be set first, or the lateinit access throws.
     */
    lateinit var route: LiveData<RouteRecord?>
    /**
     * Holds the number of sections last posted, not the number of orders. sendLog reports it as
     * the result count.
     */
    private var size: Int = 0

    lateinit var sectionType: SectionType
    var routeReference: String = ""
        set(value) {
            // Setting the same reference again keeps the current LiveData instead of fetching a
            // new one from the repository.
            if (field != value) {
                field = value
                route = routesRepository.getRoute(value)
            }
        }
    var pattern: String = ""
        set(value) {
            // An unchanged pattern skips the rebuild. Because the initial value is "", assigning
            // "" first does nothing.
            if (field != value) {
                field = value
                updateSections()
            }
        }

    /**
     * The subscription starts before sectionType can be set, so an event arriving earlier would
     * hit the uninitialized lateinit.
     */
    private val disposableTabsSubject = tabsSubject.subject.subscribe {
        if (it == SearchScreen.ClickSearchAll && sectionType == SectionType.ALL) sendLog(it)
        if (it == SearchScreen.ClickSearchOrder && sectionType == SectionType.ORDER) sendLog(it)
        if (it == SearchScreen.ClickSearchContact && sectionType == SectionType.CONTACT) sendLog(it)
        if (it == SearchScreen.ClickSearchClient && sectionType == SectionType.CLIENT) sendLog(it)
    }

    fun updateSections() {
        val ordersMap = createMapSectionToOrders(sectionType)

        // For ALL the map has three keys, so the whole route is scanned three times. An order
        // matching several fields lands in several sections.
        for (type in ordersMap.keys) {
            val routePoints: List<RoutePointRecord>? = route.value?.routePoints

            if (routePoints != null) {
                for (routePoint in routePoints) {
                    for (allocation in routePoint.allocations) {
                        // Only the first order of each allocation is checked, and allocations
                        // without orders are skipped.
                        val orderEntity: OrderEntity? = allocation.orders.firstOrNull()?.orderEntity

                        if (orderEntity != null) {
                            val orderEntityWithBold = orderMatchesToBold(orderEntity, pattern, type)
                            if (orderEntityWithBold != null) {
                                val routePointEntity: RoutePointEntity = routePoint.routePointEntity
                                // Replaces the route point's address in place with the order's
                                // (possibly bolded) address when the order has one, so the row
                                // shows the highlight.
                                routePointEntity.point.address =
                                    orderEntityWithBold.location?.point?.address
                                        ?: routePointEntity.point.address
                                ordersMap[type]?.add(RoutePointWithOrder(routePointEntity, orderEntityWithBold))
                            }
                        }
                    }
                }
            }
        }

        val sections = ArrayList<Section>()
        // Drops empty groups so no header appears without rows. Insertion order keeps ALL results
        // as ORDER, CONTACT, CLIENT.
        ordersMap.entries.filterNot { it.value.isEmpty() }.forEach {
            sections.add(OrderSection(getSectionName(it.key).capitalize(), it.value, dateFormatUtils, navigationUtils, formatUtils,
                settings.enablePriority))
        }
        size = sections.size
        // postValue lets this run off the main thread; observers receive the list on the main
        // thread.
        sectionsToShow.postValue(sections)
    }

    private fun getSectionName(sectionType: SectionType): String {
        return when (sectionType) {
            SectionType.ALL -> localizationUtils.getString(R.string.search_tab_all)
            SectionType.ORDER -> localizationUtils.getString(R.string.search_tab_order)
            SectionType.CONTACT -> localizationUtils.getString(R.string.search_tab_contact)
            SectionType.CLIENT -> localizationUtils.getString(R.string.search_tab_client)
        }
    }

    /**
     * ALL is never a key itself; it expands into the three specific types, each filled separately.
     */
    private fun createMapSectionToOrders(sectionType: SectionType): MutableMap<SectionType, MutableList<RoutePointWithOrder>> {
        return when (sectionType) {
            SectionType.ORDER -> mutableMapOf(SectionType.ORDER to mutableListOf())
            SectionType.CONTACT -> mutableMapOf(SectionType.CONTACT to mutableListOf())
            SectionType.CLIENT -> mutableMapOf(SectionType.CLIENT to mutableListOf())
            SectionType.ALL -> mutableMapOf(SectionType.ORDER to mutableListOf(),
                SectionType.CONTACT to mutableListOf(),
                SectionType.CLIENT to mutableListOf())
        }
    }

    // Returns the order with its matching fields made bold, or null when it doesn't match the pattern.
    fun orderMatchesToBold(orderEntity: OrderEntity, pattern: String, sectionType: SectionType): OrderEntity? {

        // A blank pattern matches nothing, so clearing the search empties every section.
        if (pattern.isBlank()) return null

        if (sectionType == SectionType.ORDER) {
            // clearBold strips markup left by an earlier search before matching,
            // case-insensitively. For example, pattern "main" matches address "12 <b>Main</b> St".
            // The reference is matched raw, since it is never bolded.
            val addressContains = orderEntity.location?.point?.address?.clearBold()?.contains(pattern, true) == true
            val referenceContains = orderEntity.reference.contains(pattern, true)

            if (addressContains || referenceContains) {
                // If the location exists but its address is null, the address becomes "".
                orderEntity.location?.point?.address = orderEntity.location?.point?.address?.toBold(pattern) ?: ""
                return orderEntity
            }
        }

        if (sectionType == SectionType.CONTACT) {
            if (orderEntity.contactPerson?.clearBold()?.contains(pattern, true) == true) {
                orderEntity.contactPerson = orderEntity.contactPerson?.toBold(pattern)
                return orderEntity
            }
        }

        if (sectionType == SectionType.CLIENT) {
            if (orderEntity.clientName?.clearBold()?.contains(pattern, true) == true) {
                orderEntity.clientName = orderEntity.clientName?.toBold(pattern)
                return orderEntity
            }
        }

        // Any one matching field selects the order, but every bolding call runs, so each field
        // gets highlighted wherever the pattern occurs. The reference is never bolded.
        if (sectionType == SectionType.ALL) {
            if (orderEntity.reference.contains(pattern, true) ||
                orderEntity.location?.point?.address?.clearBold()?.contains(pattern, true) == true ||
                orderEntity.contactPerson?.clearBold()?.contains(pattern, true) == true ||
                orderEntity.clientName?.clearBold()?.contains(pattern, true) == true) {
                orderEntity.location?.point?.address = orderEntity.location?.point?.address?.toBold(pattern) ?: ""
                orderEntity.contactPerson = orderEntity.contactPerson?.toBold(pattern)
                orderEntity.clientName = orderEntity.clientName?.toBold(pattern)

                return orderEntity
            }
        }

        // A null result makes updateSections leave the order out of every section.
        return null
    }

    private fun sendLog(searchEvent: SearchScreen) {
        // Nothing is logged while the route has not loaded.
        route.value?.let {
            firebaseAnalyticsLog.sendRunDetailsLog(
                searchEvent.name, it.routeEntity.reference,
                it.getCount(FilterType.WAITING),
                it.getCount(FilterType.SUSPENDED),
                it.getCount(FilterType.CANCELLED),
                it.getCount(FilterType.COMPLETED), size, true
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops tab events from reaching a cleared ViewModel.
        disposableTabsSubject.dispose()
    }

    enum class SectionType {
        ALL, ORDER, CONTACT, CLIENT
    }

}
