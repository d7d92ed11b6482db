/*
 * Shows one order item's description as plain text on its own screen: onCreateView inflates the
 * layout, the base navigation fragment gets its toolbar from the header view, and onViewCreated
 * copies the description navigation argument into the text view.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.descriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment

class DescriptionOrderItemFragment : BaseNavigationFragment() {

    private val args: DescriptionOrderItemFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_description, container, false)
    }

    /**
     * This works only once the view exists, because requireView throws while the fragment has no
     * view.
     */
    override fun getToolbar(): Toolbar =
        requireView().findViewById<View>(R.id.header).findViewById(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.text_description).text = args.description
    }
}
