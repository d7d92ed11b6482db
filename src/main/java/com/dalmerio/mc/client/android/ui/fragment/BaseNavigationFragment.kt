package com.dalmerio.mc.client.android.ui.fragment

import androidx.appcompat.widget.Toolbar

/**
 * A screen with its own toolbar, which MainActivity sets as the action bar.
 */
abstract class BaseNavigationFragment : BaseFragment() {

    abstract fun getToolbar(): Toolbar?
}
