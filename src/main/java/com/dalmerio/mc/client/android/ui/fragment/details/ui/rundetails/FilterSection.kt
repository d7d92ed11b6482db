/*
 * One filter toggle, where checked is var so the toggle listener can update it in place.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

data class FilterSection(val filterType: FilterType, val count: Int, var checked: Boolean = true)
