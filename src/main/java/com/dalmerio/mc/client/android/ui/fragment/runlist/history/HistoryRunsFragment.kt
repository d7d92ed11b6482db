/*
 * Shows completed runs in the shared run-list screen, using a HistoryRunsViewModel fetched lazily
 * from the injected factory.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist.history

import androidx.lifecycle.ViewModelProviders
import com.dalmerio.mc.client.android.ui.fragment.runlist.BaseRunsFragment

class HistoryRunsFragment : BaseRunsFragment() {

    override val viewModel: HistoryRunsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HistoryRunsViewModel::class.java)
    }

}
