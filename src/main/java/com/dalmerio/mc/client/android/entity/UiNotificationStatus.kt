/*
 * Notification states, each carrying a string form equal to its constant name.
 */
package com.dalmerio.mc.client.android.entity

enum class UiNotificationStatus(val status: String) {
    NEW("NEW"),
    UPDATED("UPDATED");
}
