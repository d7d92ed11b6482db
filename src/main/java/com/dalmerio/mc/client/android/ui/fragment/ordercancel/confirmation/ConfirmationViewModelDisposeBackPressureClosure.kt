/*
 * Read-write property reference to the view model's disposableBackPressure, letting callers read
 * or replace that Disposable. The setter casts with "as", so null or a non-Disposable value throws
 * instead of being stored.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ConfirmationViewModelDisposeBackPressureClosure(private val model: ConfirmationViewModel) :
    MutablePropertyReference0Impl(
        model,
        ConfirmationViewModel::class.java,
        "disposableBackPressure",
        "getDisposableBackPressure()Lio/reactivex/disposables/Disposable;",
        0
    ) {
    override fun get(): Any? {
        return model.disposableBackPressure
    }

    override fun set(value: Any?) {
        model.disposableBackPressure = value as Disposable
    }
}
