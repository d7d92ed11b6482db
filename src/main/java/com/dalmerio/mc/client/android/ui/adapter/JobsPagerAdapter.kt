/*
 * Supplies a two-page tab pager: position 0 shows the current-runs fragment and position 1 the
 * history fragment, each titled with a localized string. Any other position throws in both getItem
 * and getPageTitle.
 */
package com.dalmerio.mc.client.android.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsFragment
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsFragment

class JobsPagerAdapter(
    fm: FragmentManager,
    private val localizationUtils: LocalizationUtils
) : FragmentPagerAdapter(fm) {
    companion object {
        /**
         * Must match the number of positions handled in getItem and getPageTitle, or the pager
         * will ask for a position that throws.
         */
        private const val COUNT_FRAGMENTS = 2
    }

    /**
     * Created on first request and then kept, so getItem returns the same fragment object for a
     * position on every call.
     */
    private val currentRunsFragment by lazy { CurrentRunsFragment() }
    private val historyRunsFragment by lazy { HistoryRunsFragment() }

    override fun getItem(position: Int): Fragment =
        when (position) {
            0 -> currentRunsFragment
            1 -> historyRunsFragment
            else -> throw RuntimeException("Wrong number of fragments")
        }

    override fun getPageTitle(position: Int): CharSequence? =
        when (position) {
            0 -> localizationUtils.getString(R.string.current)
            1 -> localizationUtils.getString(R.string.history)
            else -> throw RuntimeException("Wrong number of fragments")
        }

    override fun getCount(): Int = COUNT_FRAGMENTS
}
