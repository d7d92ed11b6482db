/*
 * Maps a filter section to its filterType, for example to turn checked sections into types.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

internal object RunDetailsViewModelSectionsLiveDataFilterTypesClosure1x2 : ((FilterSection) -> FilterType) {
    override operator fun invoke(filterSection: FilterSection): FilterType = filterSection.filterType
}
