/*
 * A predicate that keeps only the filter sections whose checked flag is set.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

internal object RunDetailsViewModelSectionsLiveDataFilterTypesClosure1x1 : ((FilterSection) -> Boolean) {
    override fun invoke(it: FilterSection): Boolean = it.checked
}
