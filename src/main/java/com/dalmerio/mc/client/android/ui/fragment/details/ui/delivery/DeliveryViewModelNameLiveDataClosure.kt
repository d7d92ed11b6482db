/*
 * Androidx Function that returns the signatureName of a signature entity unchanged.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import androidx.arch.core.util.Function

import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity

internal object DeliveryViewModelNameLiveDataClosure : Function<SignatureEntity, String> {
    override fun apply(input: SignatureEntity): String {
        return input.signatureName
    }
}
