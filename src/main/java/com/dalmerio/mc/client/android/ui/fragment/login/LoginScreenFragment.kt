/*
 * Runs the login screen: it inflates the layout, wires the buttons to LoginViewModel and reacts to
 * the view model's LiveData streams by showing error dialogs, toggling the progress overlay and
 * input controls, and, on success, publishing a fragment result and navigating on. onViewCreated
 * must run in order: hand settings to the crash logger, call viewModel.viewCreated, then initView,
 * then initObservers. The account used for login comes from the navigation arguments and falls
 * back to the stored setting when the argument is empty. The settings screen can be guarded by a
 * password dialog, and pressing back ends the whole process.
 */
package com.dalmerio.mc.client.android.ui.fragment.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.log.LoggerWrapper
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.ui.dialog.InputDialog
import com.dalmerio.mc.client.android.ui.fragment.BaseDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.util.NavigationUtils
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.getVersion
import com.dalmerio.mc.client.android.util.hideKeyboard
import com.dalmerio.mc.client.android.util.logDebug
import com.dalmerio.mc.client.android.util.logError
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import com.dalmerio.mc.client.android.util.update.UpdateChecker
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import javax.inject.Inject
import kotlin.system.exitProcess

class LoginScreenFragment : BaseNavigationFragment() {

    private val args: LoginScreenFragmentArgs by navArgs()

    /**
     * Built lazily on first access and scoped to this fragment, so viewModelFactory is read at
     * that moment rather than when the fragment is constructed.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
    }

    @Inject
    protected lateinit var dialogBuilder: DialogBuilder

    @Inject
    protected lateinit var navigationUtils: NavigationUtils

    @Inject
    protected lateinit var settings: Settings

    @Inject
    protected lateinit var updateChecker: UpdateChecker

    @Inject
    protected lateinit var localizationUtils: LocalizationUtils

    /**
     * Looked up from the current view, so this returns null before onCreateView has run or after
     * the view is destroyed.
     */
    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.f_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerWrapper.crashlyticsLogger.settings = settings
        viewModel.viewCreated(activity?.application.getVersion(localizationUtils))
        initView()
        initObservers()
    }

    private fun initObservers() {
        // Each emitted Int is an error code that showError maps to one dialog.
        viewModel.showDialogEvents.observe(viewLifecycleOwner) { showError(it) }
        viewModel.progressVisible.observe(viewLifecycleOwner) {
            requireView().findViewById<FrameLayout>(R.id.progress_view).isVisible = it
        }
        // The scroll container and the login button are switched together, so a repeat tap on
        // login is blocked whenever the view model disables the layout.
        viewModel.layoutEnabled.observe(viewLifecycleOwner) {
            requireView().findViewById<NestedScrollView>(R.id.layout_activity_login).run {
                isEnabled = it
            }

            requireView().findViewById<Button>(R.id.button_log_in).run {
                isEnabled = it
            }
        }
        // The fragment result is set before navigating away, so a listener registered under
        // LOGIN_RESULT_KEY receives true even though this screen is left immediately.
        viewModel.openJobsActivity.observe(viewLifecycleOwner) {
            viewModel.sendLoginSuccessLog()
            setFragmentResult(
                LOGIN_RESULT_KEY,
                bundleOf(LOGIN_RESULT_BUNDLE_KEY to true)
            )
            findNavController().navigate(LoginScreenFragmentDirections.actionSuccessLogin())
        }
    }

    private fun initView() {
        // The account property is resolved at click time, so it reflects the nav argument or
        // setting current at that tap.
        requireView().findViewById<Button>(R.id.button_log_in).setOnLoggedClickListener {
            activity?.hideKeyboard()
            processLogin(account)
        }

        requireView().findViewById<ImageView>(R.id.button_settings).setOnLoggedClickListener {
            viewModel.sendSettingsLog()
            processSettingsButtonClick()
        }

        requireView().findViewById<ConstraintLayout>(R.id.tab_account).setOnLoggedClickListener {
            navigationUtils.navigateToAccount(
                Navigation.findNavController(requireActivity(), com.dalmerio.maxunits.R.id.my_nav_host_fragment)
            )
        }

        // Pre-fills the username field from the view model; the password field is left as the
        // layout defines it.
        viewModel.let {
            requireView().findViewById<TextInputEditText>(R.id.edit_username).setText(
                viewModel.login
            )
        }

        with(requireView().findViewById<TextView>(R.id.version_code)) {
            text = activity?.application.getVersion(localizationUtils)
        }

        requireView().findViewById<TextView>(R.id.account_name).text = settings.account
        // The update check runs every time the view is set up, not just once per process.
        activity?.let { updateChecker.updateApplicationIfNeeded(it) }

        // While the keyboard is open the version label and settings button are hidden; if the
        // listener cannot be registered, both are forced visible so the settings entry stays
        // reachable.
        try {
            KeyboardVisibilityEvent.setEventListener(requireActivity()) { viewVisibility(it) }
        } catch (e: Exception) {
            "Keyboard event crash ${e.message}".logError(this.getTAG(), e)
            requireView().findViewById<TextView>(R.id.version_code)?.isVisible =
                true
            requireView().findViewById<ImageView>(R.id.button_settings)?.isVisible =
                true
        }

        populateDebugCredentials()

        handleBackPress()
    }

    private fun handleBackPress() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; while active, back
        // finishes and removes the task and then ends the process with status 0.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = { activity?.finishAndRemoveTask(); exitProcess(0); },
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from settings or a dialog-launched screen logs the
        // screen opening again.
        viewModel.sendOpenScreenLog()
    }

    private fun processSettingsButtonClick() {
        val settingsPassword: String = viewModel.settingsPassword
        val listener = View.OnClickListener { }
        when {
            // Trimming drops spaces and control characters, so a password of only whitespace
            // counts as none and opens settings directly; the typed input is still compared with
            // the untrimmed stored value, so it must match character for character.
            settingsPassword.trim { it <= ' ' }.isNotEmpty() -> {
                val options = dialogBuilder.createInputPasswordOptions(
                    { input: String ->
                        activity?.hideKeyboard()
                        if (input == settingsPassword) {
                            Navigation.findNavController(requireActivity(), com.dalmerio.maxunits.R.id.my_nav_host_fragment)
                                .navigate(R.id.settingsScreenFragment,)
                        } else {
                            Toast.makeText(
                                activity,
                                getString(R.string.mx_incorrect_password),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    listener
                )

                // The dialog only decides navigation; a wrong entry shows a short toast and stays
                // on this screen.
                InputDialog.newInstance(options).show(childFragmentManager, FRAGMENT_DIALOG_LOGIN)
            }
            else -> {
                // Saving the current locale before opening settings lets onActivityResult tell
                // whether it changed while settings was open.
                viewModel.oldLocale = viewModel.locale
                findNavController().navigate(LoginScreenFragmentDirections.actionSettings())
            }

        }
    }

    private fun showError(errorType: Int) {
        val listener = View.OnClickListener { }
        // Codes without a branch here, including any new code from the view model, fall through to
        // the unknown-error dialog.
        val options: BaseDialogFragment.Options = when (errorType) {
            10 -> {
                val title = R.string.fail_user_already_logged_in
                dialogBuilder.createErrorMessageDialogOptions(title, listener)
            }
            // Only this code sends the failed-login log before its dialog is built.
            15 -> {
                viewModel.sendLoginFailedLog()
                dialogBuilder.createAccountInvalidDialogOptions(listener)
            }
            14 -> {
                dialogBuilder.createErrorMessageDialogOptions(R.string.driver_invalid, listener)
            }
            6 -> {
                dialogBuilder.createErrorMessageDialogOptions(R.string.empty_password, listener)
            }
            5 -> {
                dialogBuilder.createErrorMessageDialogOptions(R.string.empty_username, listener)
            }
            2 -> {
                dialogBuilder.createSingleTitleDialogOptions(
                    R.string.invalid_login_or_password,
                    listener
                )
            }
            3 -> {
                // The retry action repeats the login with whatever the username and password
                // fields hold when the button is pressed.
                dialogBuilder.createNetworkErrorDialogOptions({
                    activity?.hideKeyboard()
                    processLogin(account)
                }, listener)
            }
            else -> dialogBuilder.createUnknownErrorDialogOptions(listener)
        }
        // All error dialogs share one tag in the child fragment manager.
        BaseDialogFragment.newInstance(options)
            .show(childFragmentManager, FRAGMENT_DIALOG_LOGIN)
    }


    /**
     * Field values are read as they are at call time and passed unchanged, with no trimming, to
     * the view model.
     */
    private fun processLogin(account: String) {
        viewModel.processLogin(
            account,
            requireView().findViewById<TextInputEditText>(R.id.edit_username).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.edit_password).text.toString()
        )

    }

    private val account: String
        get() {
            // Example: a nav argument of "" yields settings.account, while "abc" yields "abc"
            // whatever the setting holds.
            val account = args.account
            return if (account.isEmpty()) settings.account else account
        }

    private fun viewVisibility(isOpen: Boolean) {
        // Both views take the inverse of keyboard visibility, so opening the keyboard hides them
        // and closing it shows them again.
        requireView().findViewById<TextView>(R.id.version_code)?.isVisible =
            !isOpen
        requireView().findViewById<ImageView>(R.id.button_settings)?.isVisible =
            !isOpen
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only when request code 10 returns and the locale differs from the one saved before
        // settings opened is the login destination navigated to again.
        if (10 == requestCode && viewModel.oldLocale != viewModel.locale) {
            Navigation.findNavController(requireActivity(), com.dalmerio.maxunits.R.id.my_nav_host_fragment)
                .navigate(R.id.loginScreenFragment,)
        }

        // A non-OK result for request code 11 is only logged; the screen carries on as before.
        if (requestCode == 11 && resultCode != Activity.RESULT_OK) {
            "Update flow failed! Result code: $resultCode".logDebug(this.getTAG())
        }

    }

    private fun populateDebugCredentials() {}

    companion object {
        /**
         * Shared by the settings password dialog and the error dialogs.
         */
        private const val FRAGMENT_DIALOG_LOGIN = "_dialog_login"
        /**
         * Public so the fragment that listens for the login result can use the same request and
         * bundle keys.
         */
        const val LOGIN_RESULT_KEY = "login_successful"
        const val LOGIN_RESULT_BUNDLE_KEY = "result_login_successful"
    }

}
