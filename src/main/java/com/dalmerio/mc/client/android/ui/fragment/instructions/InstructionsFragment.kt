/*
 * Shows the instruction text passed in the navigation arguments in a TextView below the screen's
 * toolbar.
 */
package com.dalmerio.mc.client.android.ui.fragment.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment

class InstructionsFragment : BaseNavigationFragment() {

    private val args: InstructionsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f_instructions, container, false)
    }

    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first read of args builds InstructionsFragmentArgs from the fragment's arguments,
        // which throws IllegalArgumentException if the instruction is missing or null.
        view.findViewById<TextView>(R.id.text_instructions).text = args.instruction
    }
}
