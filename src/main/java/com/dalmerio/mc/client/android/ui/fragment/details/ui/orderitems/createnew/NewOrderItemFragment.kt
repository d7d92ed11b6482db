/*
 * Shows a form for creating or editing one order item and passes its input to
 * NewOrderItemViewModel, which drives the screen through observed LiveData streams and events.
 * onViewCreated hands the navigation arguments to the view model and then subscribes to its
 * streams. Hints, field visibility, focus listeners, footer buttons and the scan result listener
 * are set up only in handleView. Field values travel both ways through the same nested views: item
 * data is written into each field's inner edit text, and the done button reads the values back,
 * parsing quantity and cost. Barcode text can be typed, returned from the scan screen, or pushed
 * by the last-item stream.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.ui.fragment.BaseDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.util.getNotEmptyString
import com.dalmerio.mc.client.android.util.getTAG
import com.dalmerio.mc.client.android.util.hideKeyboard
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import javax.inject.Inject

/**
 * Each form field is a container view holding an inner edit text whose id depends on the field
 * kind (string, barcode, double, int, multistring), so every lookup finds the container first and
 * then the inner id.
 */
class NewOrderItemFragment : BaseNavigationFragment() {

    /**
     * Builds both dialogs in showError; as a lateinit it throws
     * UninitializedPropertyAccessException if used before injection.
     */
    @Inject
    protected lateinit var dialogBuilder: DialogBuilder

    /**
     * Used only to format the delete question with the item name.
     */
    @Inject
    protected lateinit var localizationUtils: LocalizationUtils

    /**
     * Lazy, so the view model is fetched on first use; it is scoped to this fragment and shared by
     * all observers and click listeners below.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NewOrderItemViewModel::class.java)
    }

    /**
     * itemId and orderReference go to the view model and are also forwarded unchanged to the scan
     * screen.
     */
    private val args: NewOrderItemFragmentArgs by navArgs()

    /**
     * Inflated without attaching, since the fragment manager adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.f_create_item, container, false)

    /**
     * requireView throws if called before the view exists or after it is destroyed.
     */
    override fun getToolbar(): Toolbar = requireView().findViewById(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemId = args.itemId
        val orderReference = args.orderReference

        // Runs before the observers are registered; a LiveData that gets a value here still
        // delivers it once the observers below become active.
        viewModel.viewCreated(itemId, orderReference)
        handleObservers()
    }

    private fun handleObservers() {
        // Every observer is bound to viewLifecycleOwner, so none of them runs after the view is
        // destroyed, when requireView would throw.
        viewModel.createNewEvent.observe(viewLifecycleOwner, Observer {
            // The name field gets focus and Next-key chaining only when this event fires.
            setFocusAtEditText()
        })
        viewModel.showPriceEvent.observe(viewLifecycleOwner, Observer {
            // Hides or shows the whole cost container, including its label and status.
            requireView().findViewById<View>(R.id.create_item_field_cost_per_unit).isVisible = it
        })
        // Each non-null property overwrites its field, and a null property leaves that field's
        // current text, so a partial item does not clear what the user typed.
        viewModel.itemLiveData.observe(viewLifecycleOwner, Observer {
            it.name?.also {
                requireView().findViewById<View>(R.id.create_item_field_name)
                    .findViewById<TextInputEditText>(R.id.v_string_edit_text)
                    .setText(it)
            }
            it.externalId?.also {
                requireView().findViewById<View>(R.id.create_item_field_id)
                    .findViewById<TextInputEditText>(R.id.v_string_edit_text)
                    .setText(it)
            }
            it.barcode?.also {
                requireView().findViewById<View>(R.id.create_item_field_barcode)
                    .findViewById<TextInputEditText>(R.id.v_barcode_edit_text)
                    .setText(it)
            }
            // Numbers are shown with toString, so a cost of 2.5 shows "2.5", a cost of 4.0 shows
            // "4.0" and a quantity of 3 shows "3".
            it.costPerUnit?.also {
                requireView().findViewById<View>(R.id.create_item_field_cost_per_unit)
                    .findViewById<TextInputEditText>(R.id.v_double_edit_text)
                    .setText(it.toString())
            }
            it.quantity?.also {
                requireView().findViewById<View>(R.id.create_item_field_quantity)
                    .findViewById<TextInputEditText>(R.id.v_int_edit_text)
                    .setText(it.toString())
            }
            it.description?.also {
                requireView().findViewById<View>(R.id.create_item_field_description)
                    .findViewById<TextInputEditText>(R.id.v_multistring_edit_text)
                    .setText(it)
            }
        })
        // Overwrites the barcode field, as the scan result listener in handleView also does;
        // whichever value arrives last is kept.
        viewModel.lastItemLiveData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<View>(R.id.create_item_field_barcode)
                .findViewById<TextInputEditText>(R.id.v_barcode_edit_text)
                .setText(it)
        })
        viewModel.goBackEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })
        // The pair holds a dialog code and the item it concerns.
        viewModel.showDialogEvents.observe(viewLifecycleOwner, Observer {
            showError(it)
        })
        // Navigates to the scan screen with the same itemId and orderReference this screen
        // received; its result comes back through the listener registered in handleView.
        viewModel.addViaScanEvent.observe(
            viewLifecycleOwner, Observer {
                findNavController().navigate(
                    NewOrderItemFragmentDirections.scanFieldFragment(
                        args.itemId, args.orderReference
                    )
                )
            }
        )
        // StatusObserver gets both the view model and this fragment; what it does on status
        // changes is decided in that class.
        viewModel.statusLiveData.observe(
            viewLifecycleOwner,
            StatusObserver(
                viewModel,
                this
            )
        )
    }

    /**
     * Internal, so other code in this module can call it. Calling it again replaces the click and
     * focus listeners, and it also replaces the fragment result listener for the same key.
     */
    internal fun handleView() {
        requireView().findViewById<View>(R.id.footer).isVisible = true

        requireView().findViewById<View>(R.id.create_item_field_name).apply {
            // The status text is hidden for every field, so only hints label the inputs.
            findViewById<TextView>(R.id.v_string_status).isVisible = false
            with(findViewById<TextInputLayout>(R.id.v_string_text_layout)) {
                hint = resources.getString(R.string.name)
            }
        }

        requireView().findViewById<View>(R.id.create_item_field_id).apply {
            findViewById<TextView>(R.id.v_string_status).isVisible = false
            with(findViewById<TextInputLayout>(R.id.v_string_text_layout)) {
                hint = resources.getString(R.string.id_item)
            }
        }

        requireView().findViewById<View>(R.id.create_item_field_barcode).apply {
            findViewById<TextView>(R.id.v_barcode_status).isVisible = false
            with(findViewById<TextInputLayout>(R.id.v_barcode_text_layout)) {
                hint = resources.getString(R.string.barcode_item)
            }
            // The scan button only notifies the view model; navigation happens in the
            // addViaScanEvent observer.
            findViewById<ImageView>(R.id.v_barcode_btn_add).setOnLoggedClickListener {
                viewModel.onViaScanBtnClicked()
            }
        }

        requireView().findViewById<View>(R.id.create_item_field_cost_per_unit).apply {
            findViewById<TextView>(R.id.v_double_status).isVisible = false
            with(findViewById<TextInputLayout>(R.id.v_double_text_layout)) {
                hint = resources.getString(R.string.cost_item)
            }
            findViewById<TextInputEditText>(R.id.v_double_edit_text).onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    viewModel.costInputEnded(
                        hasFocus,
                        requireView().findViewById<View>(R.id.create_item_field_cost_per_unit)
                            .findViewById<TextInputEditText>(
                                R.id.v_double_edit_text
                            ).getNotEmptyString()?.toDoubleOrNull(),
                        requireView().findViewById<View>(R.id.create_item_field_quantity)
                            .findViewById<TextInputEditText>(R.id.v_int_edit_text)
                            .getNotEmptyString()?.toIntOrNull()
                    )
                }
        }

        requireView().findViewById<View>(R.id.create_item_field_quantity).apply {
            findViewById<TextView>(R.id.v_int_status).isVisible = false
            with(findViewById<TextInputLayout>(R.id.v_int_text_layout)) {
                hint = resources.getString(R.string.quantity_item)
            }
            // Makes the same call with the same arguments as the cost field, so leaving either
            // field reports the current cost and quantity together.
            findViewById<TextInputEditText>(R.id.v_int_edit_text).onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    viewModel.costInputEnded(
                        hasFocus,
                        requireView().findViewById<View>(R.id.create_item_field_cost_per_unit)
                            .findViewById<TextInputEditText>(
                                R.id.v_double_edit_text
                            ).getNotEmptyString()?.toDoubleOrNull(),
                        requireView().findViewById<View>(R.id.create_item_field_quantity)
                            .findViewById<TextInputEditText>(R.id.v_int_edit_text)
                            .getNotEmptyString()?.toIntOrNull()
                    )
                }
        }

        requireView().findViewById<View>(R.id.create_item_field_description).apply {
            findViewById<TextView>(R.id.v_multistring_status).isVisible = false
            with(findViewById<TextInputLayout>(R.id.v_multistring_text_layout)) {
                hint = resources.getString(R.string.description_title)
            }
        }

        // The cancel button is relabelled as delete and sends its click to deleteClicked.
        with(requireView().findViewById<Button>(R.id.footer_btn_cancel)) {
            setText(R.string.delete)
            isVisible = true
            setOnClickListener {
                viewModel.deleteClicked()
            }
        }
        with(requireView().findViewById<Button>(R.id.footer_btn_done)) {
            isVisible = true
            setOnClickListener {
                // Arguments go in the order name, external id, barcode, orderReference, quantity,
                // cost, description; quantity comes before cost here, while the focus callbacks
                // pass cost first.
                viewModel.onAddClicked(
                    requireView().findViewById<View>(R.id.create_item_field_name)
                        .findViewById<TextInputEditText>(R.id.v_string_edit_text).getNotEmptyString(),
                    requireView().findViewById<View>(R.id.create_item_field_id)
                        .findViewById<TextInputEditText>(R.id.v_string_edit_text).getNotEmptyString(),
                    requireView().findViewById<View>(R.id.create_item_field_barcode)
                        .findViewById<TextInputEditText>(R.id.v_barcode_edit_text).getNotEmptyString(),
                    args.orderReference,
                    requireView().findViewById<View>(R.id.create_item_field_quantity)
                        .findViewById<TextInputEditText>(R.id.v_int_edit_text).getNotEmptyString()
                        ?.toIntOrNull(),
                    requireView().findViewById<View>(R.id.create_item_field_cost_per_unit)
                        .findViewById<TextInputEditText>(R.id.v_double_edit_text).getNotEmptyString()
                        ?.toDoubleOrNull(),
                    requireView().findViewById<View>(R.id.create_item_field_description)
                        .findViewById<TextInputEditText>(R.id.v_multistring_edit_text).getNotEmptyString()
                )
            }
        }

        // These keys must match the ones the scan screen uses when it sets its result. A missing
        // result key yields null, which clears the barcode field.
        setFragmentResultListener("SCAN_FIELD_REQUEST") { _, bundle ->
            requireView().findViewById<View>(R.id.create_item_field_barcode)
                .findViewById<TextInputEditText>(R.id.v_barcode_edit_text)
                .setText(bundle.getString("SCAN_FIELD_RESULT"))
        }
    }

    private fun setFocusAtEditText() {
        val editText = requireView().findViewById<View>(R.id.create_item_field_name)
            .findViewById<TextInputEditText>(R.id.v_string_edit_text)
        // NameFocusChangeListener replaces any focus listener the name field already had.
        editText.onFocusChangeListener = NameFocusChangeListener(editText)
        editText.requestFocus()

        val nextEditText = requireView().findViewById<View>(R.id.create_item_field_id)
            .findViewById<TextInputEditText>(R.id.v_string_edit_text)
        // The keyboard action on the name field moves input to the external id field.
        linkNextInput(editText, nextEditText)
    }

    private fun linkNextInput(input: TextInputEditText, next: TextInputEditText) {
        input.setOnEditorActionListener(
            NextFieldEditorActionListener(
                next
            )
        )
    }

    /**
     * data.first chooses which dialog is built; data.second is the item it concerns.
     */
    private fun showError(data: Pair<Int, OrderItemEntity>) {
        // The same DismissListener serves as the dismiss action for both dialog kinds.
        val okListener = DismissListener
        BaseDialogFragment.newInstance(
            when (data.first) {
                // Code 12 builds a delete confirmation that includes the item name; a null name is
                // shown as the text "null" because of toString.
                12 -> {
                    dialogBuilder.createDeleteItemDialog(
                        String.format(
                            "%s",
                            localizationUtils.getString(
                                R.string.mx_msg_ask_delete_item,
                                data.second.name.toString()
                            )
                        ),
                        View.OnClickListener {
                            // The keyboard is hidden before deleteApproved runs; if the fragment
                            // has no activity, the hide step is skipped.
                            activity?.hideKeyboard()
                            viewModel.deleteApproved(data.second)
                        }, okListener
                    )
                }
                else -> {
                    // Any other code shows the generic error dialog, and the item in the pair is
                    // not used.
                    dialogBuilder.createUnknownErrorDialogOptions(okListener)
                }
            }
        ).show(childFragmentManager, getTAG())
    }
}
