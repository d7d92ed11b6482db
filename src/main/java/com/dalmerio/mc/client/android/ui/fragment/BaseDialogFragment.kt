/*
 * Shows a retained dialog built from an Options object. newInstance stores the options, and
 * onViewCreated fills the fixed layout from them, hiding every image, text or button left unset.
 * Each shown button runs its own listener and then closes the dialog. Options lives only in a
 * field, not in the fragment arguments, so it survives activity recreation only through the
 * instance that RetainDialogFragment retains. A dialog created without newInstance throws when its
 * view is built, because the lateinit field is still unset.
 */
package com.dalmerio.mc.client.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dalmerio.mc.client.android.R

class BaseDialogFragment : RetainDialogFragment() {

    companion object {
        fun newInstance(options: Options): BaseDialogFragment {
            return BaseDialogFragment().apply {
                this.options = options
            }
        }
    }

    private lateinit var options: Options

    /**
     * The fluent setters return this so calls can chain, and the public vars can also be set
     * directly. A field left null hides that part of the dialog.
     */
    class Options {
        @DrawableRes
        var imageResource: Int? = null
        var subtitle: String? = null
        var message: String? = null
        var askMessage: String? = null
        var infoMessage: String? = null
        var buttonAction: Pair<String, View.OnClickListener>? = null
        var buttonCancel: Pair<String, View.OnClickListener>? = null
        var details: Pair<String, View.OnClickListener>? = null
        @ColorInt
        var actionBtnColor: Int? = null

        fun setImageResource(@DrawableRes imageResource: Int): Options {
            this.imageResource = imageResource
            return this
        }

        fun withSubtitle(subtitle: String): Options {
            this.subtitle = subtitle
            return this
        }

        fun withMessage(message: String): Options {
            this.message = message
            return this
        }

        fun withAskMessage(askMessage: String): Options {
            this.askMessage = askMessage
            return this
        }

        fun withInfoMessage(infoMessage: String): Options {
            this.infoMessage = infoMessage
            return this
        }

        fun setButtonAction(text: String, listener: View.OnClickListener): Options {
            buttonAction = text to listener
            return this
        }

        fun setButtonCancel(text: String, listener: View.OnClickListener): Options {
            buttonCancel = text to listener
            return this
        }

        fun setDetailsListener(text: String, listener: View.OnClickListener): Options {
            details = text to listener
            return this
        }

        fun setActionBtnColor(@ColorInt color: Int): Options {
            actionBtnColor = color
            return this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.f_base_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching outside does not close the dialog. It closes through its buttons, or through a
        // cancel such as the back key.
        dialog?.setCanceledOnTouchOutside(false)

        val image = view.findViewById<ImageView>(R.id.dialog_image)
        // Without an image resource the view is removed from the layout, not just left blank.
        options.imageResource?.let { image.setImageResource(it) } ?: run { image.visibility = View.GONE }
        showText(view.findViewById(R.id.dialog_subtitle), options.subtitle)
        showText(view.findViewById(R.id.dialog_message), options.message)
        showText(view.findViewById(R.id.dialog_ask_message), options.askMessage)
        showText(view.findViewById(R.id.dialog_info_message), options.infoMessage)
        showButton(view.findViewById(R.id.dialog_button_action), options.buttonAction)
        showButton(view.findViewById(R.id.dialog_button_cancel), options.buttonCancel)
        showButton(view.findViewById(R.id.dialog_details), options.details)
        // Only the action button's text takes this color; when no color is set, the layout's color
        // stays.
        options.actionBtnColor?.let { view.findViewById<Button>(R.id.dialog_button_action).setTextColor(it) }
    }

    private fun showText(textView: TextView, text: String?) {
        textView.text = text
        // Null text hides the view with GONE, so it takes no space; an empty string still shows
        // the view.
        textView.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /**
     * A button with no action is hidden but still receives the listener below. For a shown button,
     * its listener runs first and dismiss follows, so an action never has to close the dialog
     * itself.
     */
    private fun showButton(button: TextView, action: Pair<String, View.OnClickListener>?) {
        showText(button, action?.first)
        button.setOnClickListener { view ->
            action?.second?.onClick(view)
            dismiss()
        }
    }
}
