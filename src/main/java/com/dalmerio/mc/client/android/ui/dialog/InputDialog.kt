/*
 * Shows a dialog with a text field and passes the entered text to a caller callback when OK is
 * tapped; both buttons then dismiss it. newInstance stores the options in a lateinit field.
 * onViewCreated reads that field without a guard, so options must be set before the view is
 * created.
 */
package com.dalmerio.mc.client.android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.RetainDialogFragment
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener

class InputDialog: RetainDialogFragment() {

    companion object {
        fun newInstance(options: Options): InputDialog {
            return InputDialog().apply {
                this.options = options
            }
        }
    }

    private lateinit var options: Options

    class Options {
        var buttonActionListener: ((String) -> Unit)? = null
        var buttonCancelListener: View.OnClickListener? = null
        var title: String? = null

        fun setButtonAction(buttonActionListener: ((String) -> Unit)?): Options {
            this.buttonActionListener = buttonActionListener
            return this
        }

        fun setButtonCancel(buttonCancelListener: View.OnClickListener?): Options {
            this.buttonCancelListener = buttonCancelListener
            return this
        }

        fun setTitle(title: String): Options {
            this.title = title
            return this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.f_input_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)

        options.title?.let {
            requireView().findViewById<TextView>(R.id.enter_password).text = it
        }

        // The field's current text is read at click time and passed to the callback before
        // dismiss. A null action listener still dismisses.
        requireView().findViewById<Button>(R.id.button_ok).setOnLoggedClickListener {
            options.buttonActionListener?.invoke(
                requireView().findViewById<TextInputEditText>(R.id.edit_settings_password).text.toString()
            )
            dismiss()
        }

        // The cancel listener receives the clicked button view. Unlike the attachment dialog, the
        // callback runs before dismiss.
        requireView().findViewById<Button>(R.id.button_cancel).setOnLoggedClickListener {
            options.buttonCancelListener?.onClick(it)
            dismiss()
        }
    }

}
