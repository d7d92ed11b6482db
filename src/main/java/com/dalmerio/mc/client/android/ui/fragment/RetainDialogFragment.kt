package com.dalmerio.mc.client.android.ui.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A dialog kept with its listeners when its activity is recreated.
 */
abstract class RetainDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }
}
