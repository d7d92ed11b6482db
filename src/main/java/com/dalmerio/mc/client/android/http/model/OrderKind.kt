/*
 * Names the two order kinds, drop and collection, with matching strings.
 */
package com.dalmerio.mc.client.android.http.model

enum class OrderKind(val value: String) {
    DROP("DROP"),
    COLLECTION("COLLECTION")
}
