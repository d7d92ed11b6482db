/*
 * Each constant holds a raw resource id, and the RawRes annotation limits the resource field to
 * R.raw ids.
 */
package com.dalmerio.mc.client.android.util

import androidx.annotation.RawRes
import com.dalmerio.mc.client.android.R

/**
 * The sounds NotificationPlayer plays, with their raw resources.
 */
enum class Sound(@RawRes val resource: Int) {
    NEW_RUN(R.raw.new_run),
    SUCCESSFUL_SCAN(R.raw.successful_scan),
    UNSUCCESSFUL_SCAN(R.raw.unsuccessful_scan),
    SUCCESS_SCAN_ZEBRA(R.raw.success_scan_zebra),
    UNSUCCESSFUL_SCAN_ZEBRA(R.raw.unsuccessful_scan_zebra)
}
