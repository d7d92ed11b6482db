/*
 * Lets the user draw a signature and type the signer's name, then hands both to
 * SignatureViewModel, which saves them. The view model first gets the route point and order
 * references from the navigation arguments. The fragment then reacts to three outputs of the view
 * model: a stored signature refills the form, error messages appear as toasts, and a close event
 * navigates up. The done button starts disabled and then follows the signed state that the
 * SignatureView reports.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.view.SignatureView
import com.dalmerio.mc.client.android.util.ImageUtils
import javax.inject.Inject

/**
 * The customer signs the delivery on the screen; the signature is kept with the order.
 */
class SignatureFragment : BaseNavigationFragment() {

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var imageUtils: ImageUtils

    /**
     * Lazy because viewModelFactory is injected into the fields after construction; the ViewModel
     * is scoped to this fragment.
     */
    private val viewModel: SignatureViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SignatureViewModel::class.java)
    }

    private val args: SignatureFragmentArgs by navArgs()

    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.f_signature, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the references that the logging in onResume and the done click read, so it has to
        // run first.
        viewModel.viewCreated(args.routePointReference, args.orderReference)

        val signatureView = view.findViewById<SignatureView>(R.id.signature_view)
        val doneButton = view.findViewById<Button>(R.id.signature_done)
        val nameEditText = view.findViewById<EditText>(R.id.signature_name_edit_text)
        signatureView.listener = { isSigned -> setDoneEnabled(doneButton, isSigned) }
        setDoneEnabled(doneButton, false)

        view.findViewById<Button>(R.id.signature_clear).setOnClickListener { signatureView.clear() }
        doneButton.setOnClickListener {
            // Passed as a lambda so that the Base64 encoding runs only after the view model finds
            // the signature is not empty.
            viewModel.doneClicked(nameEditText.text.toString(), signatureView.isSignatureEmpty) {
                signatureView.getSignAsBase64()
            }
        }

        // Null means no signature is stored for this order, and then the form is left as it is.
        viewModel.signatureLiveData.observe(viewLifecycleOwner) { signature ->
            signature?.let {
                nameEditText.setText(it.signatureName)
                signatureView.loadSign(it.signatureBase64)
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendOpenLog()
    }

    override fun onPause() {
        super.onPause()
        // Ends the back-press subscription that the logging in onResume may have set up.
        viewModel.disposeBackPressure()
    }

    private fun setDoneEnabled(button: Button, enabled: Boolean) {
        button.isEnabled = enabled
        button.setTextColor(resourceProvider.getColor(if (enabled) R.color.button_main else R.color.shadowed_button))
    }
}
