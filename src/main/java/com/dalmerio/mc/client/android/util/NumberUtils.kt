/*
 * Provides null-safe Int comparisons that return false if either value is null, plus decimal
 * rounding that scales the value by a power of ten.
 */
package com.dalmerio.mc.client.android.util

import kotlin.math.round

fun Int?.isGreaterThan(other: Int?) = this != null && other != null && this > other

fun Int?.isPositive() = this != null && this > 0

fun Double.round(decimalsAfterDot: Int): Double {
    var multiplier = 1.0
    repeat(decimalsAfterDot) { multiplier *= 10 }
    // For example, 1.26.round(1) gives 1.3.
    return round(this * multiplier) / multiplier
}

fun Float.round(decimalsAfterDot: Int): Float {
    var multiplier = 1.0
    repeat(decimalsAfterDot) { multiplier *= 10 }
    return (round(this * multiplier) / multiplier).toFloat()
}
