/*
 * Collects event name strings as compile-time constants so callers share one spelling per event.
 */
package com.dalmerio.mc.client.android.log.analytics

/*
* this file contains names of LOGGING events
*/
object AnalEvents {

    /**
     * Constant names and string values differ, e.g. LOGIN_SUCCESSFUL holds login, so stored data
     * must be searched by the value. Every value here is distinct, lowercase and
     * underscore-separated.
     */
    const val LOGIN_SUCCESSFUL = "login"
    const val LOGIN_UNSUCCESSFUL = "unsuccessful_login"
    const val LOGOUT_BY_USER = "logout"
    const val LOGOUT_BY_SYSTEM = "auto_logout"
    /**
     * const values are inlined into callers at compile time, so changing one needs every caller
     * rebuilt, including Java code in other modules.
     */
    const val RUN_OPEN_COMPLETED = "completed_run_open"
    const val RUN_OPEN_OLD = "run_in_past_open"
    const val RUN_FAIL = "run_fail"
    const val ORDER_COMPLETE = "order_complete"
    const val ORDER_FAIL = "order_fail"
    const val MAP_OPENED = "view_run_on_map"
    const val MAP_FILTER_CHANGED = "filter_change"
    const val SCAN_CORRECT = "scan_correct"
    const val SCAN_INCORRECT = "scan_wrong"
    const val SCAN_CHECK_MANUALLY = "scanning_item_check"
    const val ITEMS_SEARCH_PRESSED = "item_search"
    const val ITEM_DETAILS_CHANGE_QUANTITY = "quantity_set"
    const val ITEM_DETAILS_CHECK_PRESSED = "item_check_button"
    const val ITEM_DETAILS_REJECT_PRESSED = "item_reject_button"
    const val ITEMS_CHECKBOX_CLICKED = "item_check_tickbox"
    const val ITEM_DETAILS_OPENED = "item_open"
    const val ITEMS_OPENED_WHEN_ARRIVED = "items_delivery"
    const val ITEMS_OPENED_BEFORE_ARRIVED = "items_pre_delivery"
    const val ATTACH_OPENED_BEFORE_ARRIVED = "attachments_pre_delivery"
    const val NAVIGATE_PRESSED = "navigation_launch"
    const val ITEM_NEW_ADD = "item_add"
    const val ITEM_NEW_DELETE = "item_delete"
    const val SETTINGS_OPENED = "login_screen_settings"
    /**
     * This is the longest value here at 30 characters, within the 40-character event name limit of
     * Firebase Analytics if it is logged there.
     */
    const val ITEM_NEW_VIA_SCAN = "new_item_fill_barcode_via_scan"
    const val CONNECTION_LOST = "offline" // internet connection
    const val CONNECTION_RESTORES = "back_online"
    const val SCHEDULE_UPDATED =
        "server_update"
    const val SETTINGS_CHANGED: String = "settings_change"
    const val CLOSE_APP_BY_USER = "application_close"
}
