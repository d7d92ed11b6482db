/*
 * Shows one order item's details and a footer whose buttons and texts change with a state object
 * from the view model. onViewCreated hands the navigation arguments to the view model and then
 * subscribes to its LiveData. Each footerState emission first redraws the item fields, then
 * branches on the state subtype to a handler that changes the visibility of some footer views and
 * attaches click listeners that call back into the view model. The handlers only touch the views
 * they name, so any other view keeps whatever visibility an earlier state, the reset event or the
 * dialog left it with. Separate one-shot events navigate, open the reset dialog, toggle the price
 * row or restore the footer.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputEditText
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity
import com.dalmerio.mc.client.android.ui.fragment.BaseDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.util.TAG
import com.dalmerio.mc.client.android.util.hideKeyboard
import com.dalmerio.mc.client.android.util.setKeyboardVisibility
import javax.inject.Inject

class OrderItemInformationFragment : BaseNavigationFragment() {

    /**
     * Used only by showDialog to build the reset dialog. Because it is lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var dialogBuilder: DialogBuilder

    /**
     * Read from the fragment arguments. It supplies the item and order references to the view
     * model and the route references that are forwarded to the fail reason screen.
     */
    private val args by navArgs<OrderItemInformationFragmentArgs>()
    /**
     * The toolbar sits inside the header view. The result is null while no view exists or when
     * either id is not found.
     */
    override fun getToolbar(): Toolbar? {
        return view?.findViewById<View>(R.id.header)?.findViewById(R.id.toolbar)
    }

    /**
     * Lazy, so viewModelFactory is first read when onViewCreated touches the view model. The
     * instance is scoped to this fragment, not to its view.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OrderItemInformationViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.f_item, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leave this screen once the item has been marked as failed
        setFragmentResultListener("ITEM_FAIL_REQUEST") { _, bundle ->
           if (bundle.getBoolean("ITEM_FAIL_RESULT")){
               // getBoolean returns false when the key is missing, so only an explicit true result
               // closes this screen.
               findNavController().navigateUp()
           }
        }

        // This runs before the observers are attached, and it runs again each time the view is
        // recreated, for example on return from the description screen.
        viewModel.onViewCreated(
                fromScanRotation = args.fromScanRotation,
                id = args.itemID,
                orderReference = args.orderReference
        )

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // LiveData then replays the latest footerState to the new view.
        handleObservers()
    }

    private fun handleObservers() {
        viewModel.footerState.observe(viewLifecycleOwner, Observer { handleFooter(it) })
        viewModel.showPriceEvent.observe(viewLifecycleOwner, Observer {
            // GONE removes the cost row from the layout entirely instead of leaving an empty gap.
            requireView().findViewById<LinearLayout>(R.id.cost_layout).visibility =
                if (it) View.VISIBLE else View.GONE
        })
        viewModel.goBackEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })
        viewModel.showDialogEvent.observe(viewLifecycleOwner, Observer {
            showDialog(it)
        })

        // Puts the footer back into checked-count mode by hiding cancel and the fail reason and
        // showing both checked texts. The done button is left as it is.
        viewModel.resetEvent.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<Button>(R.id.footer_btn_cancel).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.item_layout_failreason).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.footer_text_checked).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.footer_text_checked_count).visibility = View.VISIBLE
        })

        viewModel.toDescriptionEvent.observe(viewLifecycleOwner, Observer {
            // Passes the description carried by the event to the description screen.
            findNavController().navigate(OrderItemInformationFragmentDirections.actionDescription(it!!))
        })

        viewModel.toFailReasonEvent.observe(viewLifecycleOwner, Observer {
            // The identifiers come from this screen's own arguments, not from the event payload.
            findNavController().navigate(OrderItemInformationFragmentDirections
                    .actionAddFailReason(
                            args.itemID,
                            args.orderReference,
                            args.routePointReference,
                            args.routeReference,
                    )
            )
        })
    }

    /**
     * The item is redrawn on every state before the branch runs. This also overwrites the quantity
     * field with the stored actualQuantity, dropping any unsaved typing.
     */
    private fun handleFooter(state: ItemFooterState) {
        renderItemInfo(state.item)
        when (state) {
            is NotStartedState -> handleNotStartedState(state)
            is CompletedState -> handleCompletedState(state)
            is CompletedFailedState -> handleCompletedFailedState(state)
            is ActiveState -> handleActiveState(state)
            is DeliveredState -> handleDeliveredState(state)
            is FailedState -> handleFailedState(state)
        }
    }

    /**
     * Only the done button is shown here, and pressing it calls onDoneClicked.
     */
    private fun handleNotStartedState(state: NotStartedState) {
        requireView().findViewById<Button>(R.id.footer_btn_done).apply {
            visibility = View.VISIBLE
            setOnClickListener { viewModel.onDoneClicked() }
        }
    }

    /**
     * Shows the completed button without setting a click listener on it.
     */
    private fun handleCompletedState(state: CompletedState) {
        requireView().findViewById<Button>(R.id.footer_btn_completed).apply {
            visibility = View.VISIBLE
        }
    }

    private fun handleCompletedFailedState(state: CompletedFailedState) {
        requireView().findViewById<Button>(R.id.footer_btn_completed).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<ConstraintLayout>(R.id.item_layout_failreason).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.information_reason).apply {
            visibility = View.VISIBLE
            text = state.item.failReason
        }
    }

    /**
     * Hides the checked texts and shows the quantity input. The plus, minus and main buttons each
     * pass the input's current Editable, so the view model works from what is typed right now
     * rather than the stored value.
     */
    private fun handleActiveState(state: ActiveState) {
        requireView().findViewById<TextView>(R.id.footer_text_checked).apply {
            visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.footer_text_checked_count).apply {
            visibility = View.GONE
        }
        requireView().findViewById<View>(R.id.show_item_actual_quantity).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<View>(R.id.show_item_actual_quantity)
            .findViewById<TextInputEditText>(R.id.v_string_edit_text).apply {
                // Every focus change is reported to the view model, and the keyboard is hidden
                // when the field loses focus.
                setOnFocusChangeListener { v, hasFocus ->
                    viewModel.quantityInputFocused(hasFocus)
                    if (!hasFocus) {
                        v.setKeyboardVisibility(false)
                    }
                }
            }
        // The text is looked up when the click happens, not when the listener is attached, so it
        // always reflects the latest input.
        requireView().findViewById<ImageButton>(R.id.btn_plus)
            .setOnClickListener { viewModel.onPlusClicked(requireView()
                .findViewById<View>(R.id.show_item_actual_quantity)
                .findViewById<TextInputEditText>(R.id.v_string_edit_text).text) }
        requireView().findViewById<ImageButton>(R.id.btn_minus).setOnClickListener {
            viewModel.onMinusClicked(requireView()
                .findViewById<View>(R.id.show_item_actual_quantity)
                .findViewById<TextInputEditText>(R.id.v_string_edit_text).text)
        }

        requireView().findViewById<Button>(R.id.footer_btn_done).apply {
            visibility = View.VISIBLE
            // btnText is a format resource filled positionally. For example, actual 3 and quantity
            // 5 fill the first slot with 3 and the second with 5.
            text = getString(
                    state.btnText,
                    state.item.actualQuantityNotNull,
                    state.item.quantityNotNull
            )
            // setBackgroundColor expects a resolved color int, not a color resource id.
            setBackgroundColor(state.btnColor)
            setOnClickListener {
                viewModel.onMainButtonClicked(requireView()
                    .findViewById<View>(R.id.show_item_actual_quantity)
                    .findViewById<TextInputEditText>(R.id.v_string_edit_text).text)
            }
        }
    }

    /**
     * Shows the formatted checked count. Cancel asks the view model to reset, and done calls
     * onDoneClicked.
     */
    private fun handleDeliveredState(state: DeliveredState) {
        requireView().findViewById<TextView>(R.id.footer_text_checked).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.footer_text_checked_count).apply {
            visibility = View.VISIBLE
            text = getString(
                    state.btnText,
                    state.item.actualQuantityNotNull,
                    state.item.quantityNotNull
            )
        }
        requireView().findViewById<Button>(R.id.footer_btn_cancel).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                viewModel.onResetClicked()
            }
        }
        requireView().findViewById<Button>(R.id.footer_btn_done).apply {
            visibility = View.VISIBLE
            setOnClickListener { viewModel.onDoneClicked() }
        }
    }

    /**
     * Hides the quantity input and shows the fail reason, which can be tapped to edit it.
     */
    private fun handleFailedState(state: FailedState) {
        requireView().findViewById<View>(R.id.show_item_actual_quantity).apply {
            visibility = View.GONE
        }
        requireView().findViewById<ConstraintLayout>(R.id.item_layout_failreason).apply {
            visibility = View.VISIBLE
            setOnClickListener { viewModel.onFooterFailReasonClicked() }
        }
        requireView().findViewById<TextView>(R.id.information_reason).apply {
            visibility = View.VISIBLE
            text = state.item.failReason
        }
        requireView().findViewById<TextView>(R.id.footer_text_checked).apply {
            visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.footer_text_checked_count).apply {
            visibility = View.VISIBLE
            text = getString(
                    state.btnText,
                    state.item.actualQuantityNotNull,
                    state.item.quantityNotNull
            )
        }
        requireView().findViewById<Button>(R.id.footer_btn_cancel).apply {
            visibility = View.VISIBLE
            setOnClickListener { viewModel.onResetClicked() }
        }
        requireView().findViewById<Button>(R.id.footer_btn_done).apply {
            // The done text is set explicitly because the active state may have left its formatted
            // quantity text on this same button.
            setText(R.string.done)
            visibility = View.VISIBLE
            setOnClickListener { viewModel.onDoneClicked() }
        }
    }

    /**
     * Writes every field from the entity.
     */
    private fun renderItemInfo(item: OrderItemEntity) {
        requireView().findViewById<TextView>(R.id.name_value).text = item.name ?: ""
        requireView().findViewById<TextView>(R.id.id_value).text = item.externalId.toString()
        requireView().findViewById<TextView>(R.id.barcode_value).text = item.barcode.toString()
        requireView().findViewById<TextView>(R.id.quantity_value).text = item.quantity.toString()
        requireView().findViewById<TextView>(R.id.cost_per_unit_value).text = item.costPerUnit.toString()
        requireView().findViewById<ConstraintLayout>(R.id.layout_description).apply {
            // The description row is hidden when the description is null or empty, but its click
            // listener is still attached.
            visibility =
                if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.information_description).apply {
            text = item.description
        }
        requireView().findViewById<ConstraintLayout>(R.id.layout_description).setOnClickListener {
            viewModel.onDescriptionClicked(
                item.description
            )
        }
        // A null actualQuantity clears the field instead of showing a number.
        requireView().findViewById<View>(R.id.show_item_actual_quantity)
            .findViewById<TextInputEditText>(R.id.v_string_edit_text)
            .setText(item.actualQuantity?.toString() ?: "")
    }

    /**
     * messageTitle is a string resource id for the dialog. The keyboard is hidden first so it does
     * not stay open behind the dialog.
     */
    private fun showDialog(messageTitle: Int) {
        activity?.hideKeyboard()
        dialogBuilder.createItemResetDialog(
            messageTitle,
            OrderItemInformationFragmentShowDialogOptionsClosure,
            View.OnClickListener {
                viewModel.onResetConfirmClicked()
                // Both checked texts are hidden directly in the confirm handler right after the
                // view model call, without waiting for the next state emission.
                requireView().findViewById<TextView>(R.id.footer_text_checked).apply {
                    visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.footer_text_checked_count).apply {
                    visibility = View.GONE
                }
            },
        ).let { options ->
            BaseDialogFragment.newInstance(options).show(childFragmentManager, TAG)
        }
    }
}
