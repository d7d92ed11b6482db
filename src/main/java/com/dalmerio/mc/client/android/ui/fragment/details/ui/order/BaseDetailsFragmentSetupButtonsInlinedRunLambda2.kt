/*
 * Observes nullable action-button settings and shows the button layout only when settings exist.
 * In portrait it then re-measures the bottom sheet peek height, and when settings exist it copies
 * their text and click listener onto the action button.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.util.setTextOrHide

class BaseDetailsFragmentSetupButtonsInlinedRunLambda2<T>(
    private val fragment: BaseDetailsFragment,
    private val view: View,
    private val isPortrait: Boolean
) : Observer<T> {

    override fun onChanged(settings: T) {
        val actionButtonSettings = settings as BaseDetailsViewModel.ActionButtonSettings?

        view.findViewById<View>(R.id.layout_buttons).visibility = if (actionButtonSettings != null) {
            View.VISIBLE
        } else View.GONE

        // The context check skips the work once the fragment is detached. Posting to the sheet
        // container defers the measurement until the visibility change has been laid out, so the
        // peek height includes or excludes the button row.
        if (isPortrait && fragment.context != null) {
            // Recalculate the bottom sheet peek height once the layout is updated
            view.findViewById<View>(R.id.sheet_container).post {
                fragment.updatePeekHeight(
                    view,
                    fragment.calculatePeekHeight(
                        view,
                        fragment.viewModel.getMapVisibilityLiveData().value
                    )
                )
            }
        }

        // With null settings the old text and listener stay on the now hidden button.
        actionButtonSettings?.let {
            view.findViewById<Button>(R.id.button_action).setTextOrHide(it.name)
            view.findViewById<Button>(R.id.button_action).setOnClickListener(it.onClickListener)
        }
    }
}
