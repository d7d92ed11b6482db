package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core

import android.content.Context
import androidx.preference.PreferenceManager
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.core.camera.GraphicOverlay
import com.google.mlkit.vision.barcode.Barcode

/** Settings of the camera scan. */
object PreferenceUtils {

    private const val KEY_DELAY_LOADING_BARCODE_RESULT = "scan.delay_loading_barcode_result"

    /** Share of the reticle's width that a barcode has to fill before it is read. */
    private const val MIN_BARCODE_WIDTH_SHARE = 0.5f

    /** How far (0 to 1) the barcode's width in the view is from the width needed to read it. */
    fun getProgressToMeetBarcodeSizeRequirement(overlay: GraphicOverlay, barcode: Barcode): Float {
        val box = barcode.boundingBox ?: return 0f
        val requiredWidth = overlay.reticleBox().width() * MIN_BARCODE_WIDTH_SHARE
        return (overlay.translateRect(box).width() / requiredWidth).coerceAtMost(1f)
    }

    /** Whether a loading animation is shown before a found barcode is passed on. */
    fun shouldDelayLoadingBarcodeResult(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_DELAY_LOADING_BARCODE_RESULT, true)
}
