package com.dalmerio.mc.client.android.ui.fragment

/**
 * Marker interface.
 */
interface NotRotational
