/*
 * Filter bar built from FilterSection data: assigning sections replaces all children with one
 * FilterViewSection per entry, each given width 0 and weight 1, and wires its toggle to write
 * checked back into the section and call changeListener. isPortrait and changeListener must be set
 * before sections, because the setter reads both and an unset lateinit listener throws. In
 * portrait a section shows a separate title and a count-only toggle; otherwise title and count
 * share the toggle text.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import com.dalmerio.mc.client.android.R

class FilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    var isPortrait: Boolean = true
    lateinit var changeListener: ChangeListener

    interface ChangeListener {
        fun onSectionChanged(section: FilterSection)
    }

    init {
        // The children inflated here are removed by removeAllViews the first time sections is set
        // to a differing list.
        inflate(context, R.layout.v_filter_view, this)
    }

    var sections = emptyList<FilterSection>()
        set(value) {
            // Views are rebuilt only when the new list differs by data-class equality; an equal
            // list keeps the current views though field is still replaced.
            if (field != value) {
                removeAllViews()
                value.forEach {
                    val view = FilterViewSection(context, isPortrait = isPortrait).bind(it, changeListener).apply {
                        layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                    }
                    addView(view)
                }
                requestLayout()
            }
            field = value
        }

    class FilterViewSection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                                      var isPortrait: Boolean = true)
        : LinearLayout(context, attrs, defStyleAttr) {
        lateinit var section: FilterSection

        init {
            inflate(context, R.layout.v_filter_section, this)
        }

        @SuppressLint("SetTextI18n")
        fun bind(section: FilterSection, changeListener: ChangeListener): FilterViewSection {
            this.section = section

            when {
                isPortrait -> {
                    // The safe call skips the title when the layout has no such view.
                    findViewById<TextView>(R.id.text_section_title)?.text = context.getString(section.filterType.getStringId())
                    findViewById<ToggleButton>(R.id.toggle_button_filter).run {
                        textOn = section.count.toString()
                        textOff = section.count.toString()
                        text = section.count.toString()

                        // Because the listener is attached first, setting isChecked below fires
                        // onSectionChanged during bind whenever section.checked differs from the
                        // toggle's current state.
                        setListener(section, changeListener, this)
                        setCheckedAndEnabled(section, this)
                    }
                }
                else -> {
                    findViewById<ToggleButton>(R.id.toggle_button_filter).run {
                        val title = context.getString(section.filterType.getStringId())
                        // Title and count share one string for both states, e.g. a title Waiting
                        // with count 3 gives "Waiting 3".
                        textOn = "$title ${section.count}"
                        textOff = "$title ${section.count}"
                        text = "$title ${section.count}"

                        setListener(section, changeListener, this)
                        setCheckedAndEnabled(section, this)
                    }
                }
            }

            return this
        }

        private fun setListener(section: FilterSection, changeListener: ChangeListener, toggleButton: ToggleButton) {
            toggleButton.setOnCheckedChangeListener { _, isChecked ->
                section.checked = isChecked
                changeListener.onSectionChanged(section)
            }
        }

        private fun setCheckedAndEnabled(section: FilterSection, toggleButton: ToggleButton) {
            toggleButton.isChecked = section.checked
            // A section with count 0 is shown disabled, so the user cannot toggle it, but it keeps
            // its checked value.
            toggleButton.isEnabled = section.count > 0
        }
    }
}
