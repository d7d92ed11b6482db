package com.dalmerio.mc.client.android.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen that follows the loading of the runs while it is resumed.
 */
abstract class BaseWorkFlowFragment : BaseNavigationFragment() {

    private var jobSubscriber: Job? = null

    fun putJobSubscriber(block: suspend () -> Unit) {
        jobSubscriber?.cancel()
        jobSubscriber = lifecycleScope.launch { block() }
    }

    override fun onPause() {
        jobSubscriber?.cancel()
        super.onPause()
    }
}
