/*
 * Gives other code read and write access to the view model's disposableSubject, so it can check or
 * replace the stored Disposable.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import io.reactivex.disposables.Disposable

internal class OrderDetailsViewModelDisposeBackPressureSubjectClosure(private val model: OrderDetailsViewModel) {
    fun get(): Disposable? = model.disposableSubject

    fun set(disposable: Disposable) {
        model.disposableSubject = disposable
    }
}
