/*
 * Immutable value with a nullable id and title; data-class equality compares both.
 */
package com.dalmerio.mc.client.android.http.model

data class OrderCancelationReason(val id: String?, val title: String?)
