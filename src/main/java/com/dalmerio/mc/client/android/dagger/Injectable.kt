package com.dalmerio.mc.client.android.dagger

/**
 * Marks an activity or fragment that the app injects as it is created.
 */
interface Injectable
