/*
 * Shows a dialog that cannot be closed by tapping outside, with an optional message and at most
 * one action button. newInstance stores the options in a field that onViewCreated reads without
 * checking, so options must be set through newInstance before the view is created. The button
 * shows only when a listener exists, and clicking it runs the listener and then closes the dialog.
 */
package com.dalmerio.mc.client.android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.RetainDialogFragment
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import com.dalmerio.mc.client.android.util.setTextOrHide

class PermissionsDialogFragment : RetainDialogFragment() {
    private lateinit var options: Options

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_permission_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        val textView: TextView = requireView().findViewById(R.id.text_info)
        // The message may be null, and the helper is passed it unchanged.
        textView.setTextOrHide(options.message)

        val buttonAction: Button = requireView().findViewById(R.id.button_action)
        // With no listener the button is removed from layout, whatever name was stored.
        if (options.buttonActionListener != null) {
            buttonAction.setOnLoggedClickListener {
                // The listener gets the clicked button and runs before dismiss(), so it still sees
                // the open dialog.
                options.buttonActionListener?.onClick(it)
                dismiss()
            }
            buttonAction.setText(options.buttonActionName)
        } else {
            buttonAction.visibility = View.GONE
        }
    }

    /**
     * Chained builder whose setters return the same instance, so calls can be joined in one
     * expression.
     */
    class Options {
        var message: String? = null
        var buttonActionListener: View.OnClickListener? = null
        var buttonActionName: String? = null

        fun withMessage(message: String?): Options {
            this.message = message
            return this
        }

        /**
         * Name and listener are set together, and passing a null listener later hides the button
         * even though the name is kept.
         */
        fun setButtonAction(name: String, buttonActionListener: View.OnClickListener?): Options {
            this.buttonActionName = name
            this.buttonActionListener = buttonActionListener
            return this
        }
    }

    companion object {
        fun newInstance(options: Options): PermissionsDialogFragment {
            val fragment = PermissionsDialogFragment()
            fragment.options = options
            return fragment
        }
    }
}
