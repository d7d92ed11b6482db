/*
 * Shows a disclosure dialog that cannot be cancelled, whose agree and decline buttons run
 * callbacks supplied by the caller. newInstance stores the options in a field. onViewCreated
 * passes them to the view model, which publishes them as LiveData, and the observer then wires the
 * buttons in initView. When the fragment is rebuilt without newInstance, the field stays unset, so
 * the buttons can only be wired from a value the view model already holds.
 */
package com.dalmerio.mc.client.android.ui.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.logInfo
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener

class LocationPermissionDialog : AppCompatDialogFragment() {

    private lateinit var disclosureOptions: DisclosureOptions

    private val viewModel: LocationPermissionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_location_permission_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks dismissal by back press, and the next line blocks taps outside, so only the
        // buttons' callbacks end the dialog.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        // Skips the hand-off when the field was never assigned, avoiding the exception that
        // reading an unset lateinit throws.
        if (::disclosureOptions.isInitialized) {
            viewModel.viewCreated(disclosureOptions)
        }

        // Runs on every emitted value, after onViewCreated returns, because postValue delivers
        // later on the main thread.
        viewModel.viewState.observe(viewLifecycleOwner) {
            initView(it)
        }
    }

    private fun initView(options: DisclosureOptions) {
        val textPolicy: TextView = requireView().findViewById(R.id.textPolicy)
        textPolicy.movementMethod = LinkMovementMethod.getInstance()

        // A null callback leaves its button visible but with no click handler attached.
        options.agreeListener?.let { agree ->
            val buttonAction: Button = requireView().findViewById(R.id.button_action)
            buttonAction.setOnLoggedClickListener {
                logInfo("User accept MX policy", options.TAG)
                agree()
            }
        }
        options.denyListener?.let { deny ->
            val buttonNavigate: Button = requireView().findViewById(R.id.button_navigate)
            buttonNavigate.setOnLoggedClickListener {
                logInfo("User decline MX policy", options.TAG)
                deny()
            }
        }
    }

    override fun getTheme() = android.R.style.ThemeOverlay

    /**
     * Chained builder: each setter stores one callback and returns the same instance.
     */
    class DisclosureOptions {
        var agreeListener: (() -> Unit)? = null
        var denyListener: (() -> Unit)? = null

        fun setButtonAction(buttonActionListener: () -> Unit): DisclosureOptions {
            this.agreeListener = buttonActionListener
            return this
        }

        fun setButtonCancel(buttonCancelListener: () -> Unit): DisclosureOptions {
            this.denyListener = buttonCancelListener
            return this
        }
    }

    companion object {
        /**
         * Options travel only in this field, not in fragment arguments.
         */
        fun newInstance(disclosureOptions: DisclosureOptions): LocationPermissionDialog {
            val fragment = LocationPermissionDialog()
            fragment.disclosureOptions = disclosureOptions
            return fragment
        }
    }
}
