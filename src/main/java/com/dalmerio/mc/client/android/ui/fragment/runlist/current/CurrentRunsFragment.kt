/*
 * Shows the current runs tab, giving the shared base fragment a CurrentRunsViewModel that is built
 * lazily from the injected factory.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist.current

import androidx.lifecycle.ViewModelProviders
import com.dalmerio.mc.client.android.ui.fragment.runlist.BaseRunsFragment

class CurrentRunsFragment : BaseRunsFragment() {

  override val viewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(CurrentRunsViewModel::class.java)
  }
}
