/*
 * Collects an account name and passes it on to the login step, either straight away or after the
 * user confirms it. When the view is created, the fragment tells AccountViewModel whether this
 * screen was open before. It then wires the Next button and subscribes to the view model's three
 * events, which drive navigation, error dialogs and prefilling of the text field. Error dialogs
 * live in the child fragment manager under TAG_DIALOG, and each dialog's dismiss callback finds it
 * again by that tag.
 */
package com.dalmerio.mc.client.android.ui.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputEditText
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.BaseDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener

import javax.inject.Inject

class AccountScreenFragment : BaseNavigationFragment() {

    @Inject
    protected lateinit var dialogBuilder: DialogBuilder

    /**
     * Created on first access in onViewCreated, so viewModelFactory must be ready by then; the
     * instance is scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java) }

    private val args by navArgs<AccountScreenFragmentArgs>()

    /**
     * Returns null until the fragment's view exists.
     */
    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.f_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is inverted: with a saved account, wasOpen false makes the view model navigate
        // to login at once, while wasOpen true only prefills the field.
        viewModel.viewCreated(!args.wasOpen)
        initView()
        initObservers()
    }

    private fun initObservers() = viewModel.apply {
        openLoginActivity.observe(viewLifecycleOwner, Observer {
            // Reads the field as it is when the event fires, not the stored value, so the
            // navigation argument keeps any whitespace the user typed.
            val accountText = requireView().findViewById<TextInputEditText>(R.id.edit_account).text
            findNavController().navigate(AccountScreenFragmentDirections.actionLogin(accountText.toString()))
        })
        showDialogEvents.observe(viewLifecycleOwner, Observer {
            showError(it)
        })
        accountNameEvent.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextInputEditText>(R.id.edit_account).setText(it)
        })
    }


    private fun initView() {
        requireView().findViewById<Button>(R.id.button_next).setOnLoggedClickListener {
            val account = requireView().findViewById<TextInputEditText>(R.id.edit_account).text
            viewModel.saveAccount(account.toString())
        }
        populateDebugCredentials()
    }

    private fun populateDebugCredentials() {
    }

    private fun showError(errorType: Int) {
        // Code 4 (blank account) gets its own message; any other code falls back to the generic
        // error dialog.
        val dialogOptions: BaseDialogFragment.Options = when (errorType) {
            // 4: the entered account name is blank
            4 -> dialogBuilder.createErrorMessageDialogOptions(R.string.empty_account) { (childFragmentManager.findFragmentByTag(
                TAG_DIALOG
            ) as BaseDialogFragment).dismiss() }
            else -> dialogBuilder.createUnknownErrorDialogOptions { (childFragmentManager.findFragmentByTag(
                TAG_DIALOG
            ) as BaseDialogFragment).dismiss() }
        }
        BaseDialogFragment.newInstance(dialogOptions).show(
            childFragmentManager,
            TAG_DIALOG
        )
    }

    companion object {
        const val TAG_DIALOG = "_dialog_account"
    }
}
