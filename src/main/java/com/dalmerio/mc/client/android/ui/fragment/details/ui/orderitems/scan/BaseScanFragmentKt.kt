/*
 * Holds the manufacturer names and haptic config parameter name that BaseScanFragment checks.
 */
@file:JvmName("BaseScanFragmentKt")

package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

const val ZEBRA_COMPANY = "Zebra Technologies"

const val MOTOROLA_COMPANY = "Motorola Solutions"

const val ZEBRA_CONFIG = "config.scanParams.decodeHapticFeedback"
