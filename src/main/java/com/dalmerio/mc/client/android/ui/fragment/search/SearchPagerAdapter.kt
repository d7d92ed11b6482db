/*
 * Supplies the search pager with four order-list pages, one per section type, along with their
 * localized tab titles. Each page fragment is created lazily on first request and then reused, so
 * a given position returns the same instance for the life of this adapter. getItem and
 * getPageTitle share the position order 0 all, 1 order, 2 contact, 3 client, and SearchFragment's
 * tab constants rely on that same order.
 */
package com.dalmerio.mc.client.android.ui.fragment.search

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.LocalizationUtils

class SearchPagerAdapter(
    fm: FragmentManager,
    private val localizationUtils: LocalizationUtils
) : FragmentPagerAdapter(fm) {
    private val orderListFragmentAll: OrderListFragment by lazy {
        OrderListFragment.newInstance(
            OrderListViewModel.SectionType.ALL
        )
    }
    private val orderListFragmentOrder: OrderListFragment by lazy {
        OrderListFragment.newInstance(
            OrderListViewModel.SectionType.ORDER
        )
    }
    private val orderListFragmentContact: OrderListFragment by lazy {
        OrderListFragment.newInstance(
            OrderListViewModel.SectionType.CONTACT
        )
    }
    private val orderListFragmentClient: OrderListFragment by lazy {
        OrderListFragment.newInstance(
            OrderListViewModel.SectionType.CLIENT
        )
    }

    /**
     * Positions outside 0 to 3 throw. getCount reports 4, so the pager asks only for valid
     * positions.
     */
    override fun getItem(position: Int): OrderListFragment =
        when (position) {
            0 -> { orderListFragmentAll }
            1 -> { orderListFragmentOrder }
            2 -> { orderListFragmentContact }
            3 -> { orderListFragmentClient }
            else -> {
                throw IllegalArgumentException("Wrong number of fragments")
            }
        }

    override fun getCount(): Int {
        return COUNT_FRAGMENTS
    }

    /**
     * Titles are read from localizationUtils on each call, so they reflect whatever strings it
     * returns at that moment.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> { localizationUtils.getString(R.string.search_tab_all) }
            1 -> { localizationUtils.getString(R.string.search_tab_order) }
            2 -> { localizationUtils.getString(R.string.search_tab_contact) }
            3 -> { localizationUtils.getString(R.string.search_tab_client) }
            else -> {
                throw IllegalArgumentException("Wrong number of fragments")
            }
        }    }

    companion object {
        private const val COUNT_FRAGMENTS = 4
    }
}
