/*
 * Base for injectable fragments. viewModelFactory is lateinit, so reading it before injection
 * throws UninitializedPropertyAccessException.
 */
package com.dalmerio.mc.client.android.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalmerio.mc.client.android.dagger.Injectable
import javax.inject.Inject

abstract class BaseFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
