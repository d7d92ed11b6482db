/*
 * Binds a multi-line text attribute row: the parent class's shared edit-text setup, then scrolling
 * inside the field. While the field has focus, the touch listener stops the parent list from
 * intercepting gestures, so dragging scrolls the text rather than the list.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes

import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import com.dalmerio.mc.client.android.R
import kotlinx.android.synthetic.main.v_delivery_multistring_item.view.*

class AttrLargeTextHolder(
    parent: ViewGroup,
    private val itemCallback: (attr: LocalizedAttributeEntity) -> Unit,
    private val logCallback: (attr: LocalizedAttributeEntity) -> Unit
) :
    AttrTextHolder(parent, R.layout.v_delivery_multistring_item) {

    override fun bind(attr: Pair<LocalizedAttributeEntity, Boolean>) {
        initEditTextItem(
            attr, itemCallback, logCallback,
            itemView.v_multistring_text_layout,
            itemView.v_multistring_status,
            itemView.v_multistring_edit_text
        )
        with(itemView.v_multistring_edit_text) {
            // The movement method and touch listener are replaced on every bind, so a reused row
            // keeps none from before.
            movementMethod = ScrollingMovementMethod()
            // While focused, keep touch scrolling inside the field instead of the parent list
            setOnTouchListener { view, event ->
                performClick()
                if (hasFocus()) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    // ACTION_MASK strips pointer-index bits; a scroll action gives interception
                    // back to the parent and is consumed here.
                    if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
                // Returning false lets the field handle the touch itself, such as placing the
                // cursor.
                return@setOnTouchListener false
            }
        }
    }
}
