/*
 * Its subscribe never calls the emitter, so an Observable created from it emits nothing, never
 * completes and never errors.
 */
package com.dalmerio.mc.client.android.http

import com.dalmerio.mc.client.android.http.model.AccountSettings

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal object MockApiServiceClientGetAccountSettingsClosure : ObservableOnSubscribe<AccountSettings> {
    override fun subscribe(it: ObservableEmitter<AccountSettings>) {
        // Never emits.
    }
}
