/*
 * Shows a dialog offering camera, gallery and cancel choices, each of which closes the dialog and
 * then runs a callback the caller supplied. newInstance stores the options on the fragment.
 * onViewCreated hands them to the view model, which republishes them as LiveData. The observer
 * then sets the title and click handlers. After the fragment is recreated on a configuration
 * change, the options field is unset, so rendering relies on the value the view model kept.
 */
package com.dalmerio.mc.client.android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import com.dalmerio.mc.client.android.R

class AttachmentDialogFragment: AppCompatDialogFragment() {

    /**
     * Set only through newInstance and never saved to arguments, so a recreated fragment has this
     * unset.
     */
    lateinit var attachmentOptions: AttachmentOptions

    private val viewModel by viewModels<AttachmentDialogViewModel>()

    companion object {
        fun newInstance(attachmentOptions: AttachmentOptions): AttachmentDialogFragment {
            return AttachmentDialogFragment().apply {
                this.attachmentOptions = attachmentOptions
            }
        }
    }

    class AttachmentOptions {
        var openGalleryActionListener: (() -> Unit)? = null
        var openCameraActionListener: (() -> Unit)? = null
        var buttonCancelListener: (() -> Unit)? = null
        /**
         * There is no fluent setter for this, so callers assign it directly.
         */
        var title: String? = null

        fun setButtonOpenGalleryAction(openGalleryActionListener: () -> Unit): AttachmentOptions {
            this.openGalleryActionListener = openGalleryActionListener
            return this
        }

        fun setButtonOpenCameraAction(openCameraActionListener: () -> Unit): AttachmentOptions {
            this.openCameraActionListener = openCameraActionListener
            return this
        }

        fun setButtonCancel(buttonCancelListener: () -> Unit): AttachmentOptions {
            this.buttonCancelListener = buttonCancelListener
            return this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.f_attachment_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids UninitializedPropertyAccessException on a recreated fragment; the new
        // observer below still receives the options the view model last held.
        if (::attachmentOptions.isInitialized) viewModel.viewCreated(attachmentOptions)
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }
    }

    /**
     * A null listener leaves that view's click handler unset. In each handler, dismissal is
     * requested before the callback runs.
     */
    private fun renderState(options: AttachmentOptions) {
        options.title?.let {
            requireView().findViewById<TextView>(R.id.dialog_title).text = it
        }
        options.openCameraActionListener?.let { openCamera ->
            requireView().findViewById<TextView>(R.id.textViewSelectFromCamera).setOnClickListener {
                dismiss()
                openCamera()
            }
        }
        options.openGalleryActionListener?.let { openGallery ->
            requireView().findViewById<TextView>(R.id.textViewSelectFromGallery).setOnClickListener {
                dismiss()
                openGallery()
            }
        }
        options.buttonCancelListener?.let { closeDialog ->
            requireView().findViewById<TextView>(R.id.textViewCancel).setOnClickListener {
                dismiss()
                closeDialog()
            }
        }
    }

}
