/*
 * Shows the settings screen by inflating its layout, hooking each switch and text field to the
 * view model, and observing the view model's LiveData to fill those widgets. User edits flow out
 * through the check and inputEnded calls, and stored values flow back in through the event
 * observers. onViewCreated fixes the order: listeners first, observers second, and only then is
 * viewCreated told that the view exists.
 */
package com.dalmerio.mc.client.android.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.http.HttpClient
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import javax.inject.Inject

class SettingsFragment : BaseNavigationFragment() {
    /**
     * Created on first access through viewModel. ViewModelProviders scopes it to this fragment, so
     * it survives configuration changes and the factory builds it only once per scope.
     */
    private val viewModelDelegate: Lazy<SettingsViewModel> = lazy {
        ViewModelProviders.of(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    @Inject
    protected lateinit var httpClient: HttpClient

    /**
     * The toolbar sits inside the included header, so it is looked up in two steps. requireView
     * throws if no view exists yet or it has been destroyed.
     */
    override fun getToolbar(): Toolbar {
        return requireView().findViewById<View>(R.id.header).findViewById(R.id.toolbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.f_settings_new, container, false)

    /**
     * Listeners are attached before observers, so when an observer sets isChecked and the state
     * actually changes, the switch's checked-change listener also fires and sends the stored value
     * back to the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        viewModel.viewCreated()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and are not stacked when it is recreated. A new observer receives the latest value each
     * LiveData already holds.
     */
    private fun initObservers() {
        with(viewModel) {
            ssoEnabledEvent.observe(viewLifecycleOwner, {
                requireView().findViewById<Switch>(R.id.menu_server).isChecked = it
            })
            // Each input is an included layout that reuses the same inner IDs, so its container is
            // found first to pick the right edit text. The host uses the string variant and the
            // numeric fields use the int variant.
            hostEvent.observe(viewLifecycleOwner, {
                requireView().findViewById<View>(R.id.settings_input_host).findViewById<TextInputEditText>(R.id.v_string_edit_text_without_status).setText(it)
            })
            portEvent.observe(viewLifecycleOwner, {
                requireView().findViewById<View>(R.id.settings_input_port).findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status).setText(it)
            })
            locationSaveEvent.observe(viewLifecycleOwner, {
                requireView().findViewById<View>(R.id.tracking_input_interval).findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status).setText(it)
            })
            locationSendEvent.observe(viewLifecycleOwner, {
                requireView().findViewById<View>(R.id.tracking_input_batch).findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status).setText(it)
            })
            settingPassEvent.observe(viewLifecycleOwner, {
                requireView().findViewById<View>(R.id.settings_input_settings_lock).findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status).setText(it)
            })
            locationEnableEvent.observe(viewLifecycleOwner, {
                requireView().findViewById<Switch>(R.id.menu_tracking).isChecked = it
            })
            isNotificationTurnEvent.observe(viewLifecycleOwner, {
                requireView().findViewById<Switch>(R.id.menu_other).isChecked = it
            })
        }
    }

    private fun initView() {
        // Switch listeners forward every change, whether it comes from a tap or from code setting
        // isChecked.
        requireView().findViewById<Switch>(R.id.menu_server).setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkServerSwitch(isChecked)
        }
        requireView().findViewById<Switch>(R.id.menu_tracking).setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkTrackingSwitch(isChecked)
        }
        requireView().findViewById<Switch>(R.id.menu_other).setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkOtherSwitch(isChecked)
        }
        requireView().findViewById<View>(R.id.settings_input_host).apply {
            findViewById<TextInputLayout>(R.id.v_string_text_layout_without_status).hint = getString(R.string.mx_activity_preferences_host)
            // The focus listener fires on both gaining and losing focus. Each time, the view model
            // receives hasFocus and the field's current text and decides what to do with them.
            findViewById<TextInputEditText>(R.id.v_string_edit_text_without_status)
            .setOnFocusChangeListener { _, hasFocus ->
                viewModel.inputEndedHost(hasFocus,
                findViewById<TextInputEditText>(R.id.v_string_edit_text_without_status).text)
            }
        }
        requireView().findViewById<View>(R.id.settings_input_port).apply {
            findViewById<TextInputLayout>(R.id.v_int_text_layout_without_status).hint = getString(R.string.mx_activity_preferences_port)
            findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status)
               .setOnFocusChangeListener { _, hasFocus ->
                   viewModel.inputEndedPort(hasFocus,
                       findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status).text)
               }
        }
        requireView().findViewById<View>(R.id.tracking_input_interval).apply {
            findViewById<TextInputLayout>(R.id.v_int_text_layout_without_status).hint = getString(R.string.mx_activity_preferences_retrieveInterval)
            findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status)
               .setOnFocusChangeListener { _, hasFocus ->
                   viewModel.inputEndedInterval(hasFocus,
                       findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status).text)
            }
        }
        requireView().findViewById<View>(R.id.tracking_input_batch).apply {
            findViewById<TextInputLayout>(R.id.v_int_text_layout_without_status).hint = getString(R.string.mx_activity_preferences_batchCover)
            findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status)
               .setOnFocusChangeListener { _, hasFocus ->
                   viewModel.inputEndedBatch(hasFocus,
                       findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status).text)
            }
        }
        requireView().findViewById<View>(R.id.settings_input_settings_lock).apply {
            findViewById<TextInputLayout>(R.id.v_int_text_layout_without_status).hint = getString(R.string.mx_activity_preferences_settings_lock)
            findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status)
               .setOnFocusChangeListener { _, hasFocus ->
                   viewModel.inputEndedSettingsLock(hasFocus,
                       findViewById<TextInputEditText>(R.id.v_int_edit_text_without_status).text)
            }
        }
    }

    /**
     * Resolves the lazy delegate, so the first read creates the view model. In onViewCreated that
     * first read is initObservers, since initView only captures viewModel inside listeners.
     */
    private val viewModel get() = viewModelDelegate.value
}
