/*
 * Shows a settings menu where the user picks a theme and a navigator app, toggles notifications,
 * reads the app version, logs out or closes the app. Widgets start out from values read straight
 * from the view model, and each click is forwarded to a view-model call. Later changes come back
 * through LiveData observers, which check a navigator button, show or hide the Yandex option, set
 * the notification switch, or react to logout and kill events. All setup runs in onViewCreated
 * because every widget lookup goes through requireView(), which throws before the view exists.
 */
package com.dalmerio.mc.client.android.ui.fragment.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.ui.activity.MainActivity
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.util.Theme
import com.dalmerio.mc.client.android.util.forceLogout
import com.dalmerio.mc.client.android.util.getVersion
import com.dalmerio.mc.client.android.util.isUpperQ
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import javax.inject.Inject

class MenuFragment : BaseNavigationFragment() {

    @Inject
    lateinit var localizationUtils: LocalizationUtils

    /**
     * Built lazily on first use, so viewModelFactory must already be injected by then; scoping to
     * this fragment returns the same instance while the fragment lives.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[MenuViewModel::class.java]
    }

    /**
     * The layout's own toolbar is set up in initToolbar instead of being returned here.
     */
    override fun getToolbar(): Toolbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    private fun initObservers() {
        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view never gets duplicate callbacks.
        viewModel.logOutEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(R.id.accountScreenFragment)
        })
        viewModel.notificationLiveData.observe(viewLifecycleOwner, Observer {
            val notificationSwitch: Switch = requireView().findViewById(R.id.menu_notification)
            notificationSwitch.isChecked = it
        })
        // The emitted value is ignored; any emission checks the Google button, and likewise for
        // the three navigator observers below.
        viewModel.navGoogleLiveData.observe(viewLifecycleOwner, Observer {
            val googleButton = requireView().findViewById<RadioButton>(R.id.google_button)
            googleButton.isChecked = true
        })
        viewModel.navYadLiveData.observe(viewLifecycleOwner, Observer {
            val yandexButton = requireView().findViewById<RadioButton>(R.id.yandex_button)
            yandexButton.isChecked = true
        })
        viewModel.navWazeLiveData.observe(viewLifecycleOwner, Observer {
            val wazeButton = requireView().findViewById<RadioButton>(R.id.waze_button)
            wazeButton.isChecked = true
        })
        viewModel.navSygicLiveData.observe(viewLifecycleOwner, Observer {
            val sygicButton = requireView().findViewById<RadioButton>(R.id.sygic_button)
            sygicButton.isChecked = true
        })
        // True shows the Yandex option and false removes it from the layout entirely, since GONE
        // takes up no space.
        viewModel.yandexAvailableLiveData.observe(viewLifecycleOwner, Observer {
            val isAvailable = it
            val yandexButton = requireView().findViewById<RadioButton>(R.id.yandex_button)
            yandexButton.visibility =
                if (isAvailable) View.VISIBLE
                else View.GONE
        })
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        viewModel.killAppEvent.observe(viewLifecycleOwner, Observer { (activity as MainActivity).forceLogout() })
    }

    private fun initView() {
        initToolbar()
        setRadioButtonOfTheme()
        setRadioButtonOfSound()
        initButtonsOfThemesListeners()
        initButtonsNavigators()
        requireView().findViewById<TextView>(R.id.version_info).text = activity?.application?.getVersion(localizationUtils)
        requireView().findViewById<LinearLayout>(R.id.container_log_out).setOnLoggedClickListener {
            viewModel.onLogOutClick()
        }
        requireView().findViewById<TextView>(R.id.menu_text_close_app).setOnLoggedClickListener {
            viewModel.onApplicationKillClick()
        }
        // The switch toggles itself before click listeners run, so isChecked read here is the
        // state the user just chose, e.g. true after switching it on.
        requireView().findViewById<Switch>(R.id.menu_notification).setOnLoggedClickListener {
            viewModel.changeAvailabilityNotification(requireView().findViewById<Switch>(R.id.menu_notification).isChecked)
        }
    }

    private fun initToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.menu_title)
        toolbar.navigationIcon = ContextCompat.getDrawable(
            requireActivity() as Context,
            R.drawable.ic_close_black_24dp
        )
        // The close icon goes back to the previous destination instead of opening a new one.
        toolbar.setNavigationOnClickListener { it.findNavController().navigateUp() }
    }

    private fun initButtonsOfThemesListeners() {
        requireView().findViewById<RadioButton>(R.id.light_theme_button).setOnLoggedClickListener {
            viewModel.setTheme(Theme.LIGHT)
        }
        requireView().findViewById<RadioButton>(R.id.dark_theme_button).setOnLoggedClickListener {
            viewModel.setTheme(Theme.DARK)
        }
        requireView().findViewById<RadioButton>(R.id.system_theme_button).setOnLoggedClickListener {
            viewModel.setTheme(Theme.SYSTEM)
        }
    }

    private fun initButtonsNavigators() {
        requireView().findViewById<RadioButton>(R.id.waze_button).setOnLoggedClickListener {
            viewModel.wazePicked()
        }
        requireView().findViewById<RadioButton>(R.id.yandex_button).setOnLoggedClickListener {
            viewModel.yandexPicked()
        }
        requireView().findViewById<RadioButton>(R.id.google_button).setOnLoggedClickListener {
            viewModel.googlePicked()
        }
        requireView().findViewById<RadioButton>(R.id.sygic_button).setOnLoggedClickListener {
            viewModel.sygicPicked()
        }
    }

    private fun setRadioButtonOfTheme() {
        // The system-theme option is shown only when isUpperQ() holds; otherwise it keeps whatever
        // visibility the layout gives it.
        if (isUpperQ()) requireView().findViewById<RadioButton>(R.id.system_theme_button).visibility = View.VISIBLE
        // theme is compared with enum names, so a stored "DARK" checks the dark button, and a
        // value matching no name leaves all three unchecked.
        when (viewModel.theme) {
            Theme.LIGHT.name -> requireView().findViewById<RadioButton>(R.id.light_theme_button).isChecked =
                true
            Theme.DARK.name -> requireView().findViewById<RadioButton>(R.id.dark_theme_button).isChecked =
                true
            Theme.SYSTEM.name -> requireView().findViewById<RadioButton>(R.id.system_theme_button).isChecked =
                true
        }
    }

    private fun setRadioButtonOfSound() {
        // Sets the notification switch from isSoundAvailable(); notificationLiveData also writes
        // this switch, so whichever runs last decides what is shown.
        val soundSwitch: Switch = requireView().findViewById(R.id.menu_notification)
        val isSoundAvailable = viewModel.isSoundAvailable()
        soundSwitch.isChecked = isSoundAvailable
    }
}
