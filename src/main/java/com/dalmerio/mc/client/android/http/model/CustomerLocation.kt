/*
 * Holds a named customer location with its reference, point and optional contact fields; only
 * verified can change after construction.
 */
package com.dalmerio.mc.client.android.http.model

data class CustomerLocation(
    val reference: String,
    val name: String,
    val point: Point,
    val clientName: String?,
    val description: String?,
    val primaryPhone: String?,
    val secondaryPhone: String?,
    val email: String?,
    var verified: Boolean?,
    val type: String?
)
