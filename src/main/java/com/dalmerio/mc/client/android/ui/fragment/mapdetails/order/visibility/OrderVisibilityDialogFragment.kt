/*
 * Dialog with three switches that show and change which order statuses are visible. Each switch is
 * first set from the view model's stored value and only then given its listener. Toggling a switch
 * forwards the new value to the view model, which logs it and persists it. The view model is
 * created lazily from the injected factory, so viewModelFactory must be injected before
 * onCreateView reads it.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.dagger.Injectable
import com.dalmerio.mc.client.android.ui.fragment.RetainDialogFragment
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class OrderVisibilityDialogFragment : RetainDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory, injected after the fragment is constructed, is in place before first
     * use.
     */
    private val viewModel: OrderVisibilityViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(OrderVisibilityViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.f_order_visibility, container, false)

        // isChecked is set before the listener is attached. Reversing the order would call
        // suspendedSwitched for the initial value and log a filter_change with no user action.
        view.findViewById<SwitchCompat>(R.id.switch_suspended).apply {
            isChecked = viewModel.suspendedChecked
        }.setOnCheckedChangeListener { _, isChecked ->
            viewModel.suspendedSwitched(isChecked)
        }

        view.findViewById<SwitchCompat>(R.id.switch_completed).apply {
            isChecked = viewModel.completedChecked
        }.setOnCheckedChangeListener { _, isChecked ->
            viewModel.completedSwitched(isChecked)
        }

        view.findViewById<SwitchCompat>(R.id.switch_rejected).apply {
            // The rejected switch is bound to the view model's canceled flag.
            isChecked = viewModel.canceledChecked
        }.setOnCheckedChangeListener { _, isChecked ->
            viewModel.canceledSwitched(isChecked)
        }

        // The close button only dismisses the dialog. Changes are already saved on each toggle.
        view.findViewById<ImageButton>(R.id.btn_close).setOnLoggedClickListener { dismiss() }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance() = OrderVisibilityDialogFragment()
    }
}
