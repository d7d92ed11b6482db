/*
 * Drives the delivery screen for one order: an order card, contact and instruction cards, editable
 * attributes, a signature, attachments and a complete button. onViewCreated passes the order,
 * route point and route references from the navigation arguments to DeliveryViewModel. It then
 * attaches the attributes adapter, the click listeners and the LiveData observers, in that order,
 * all bound to viewLifecycleOwner. The view model decides content, validation and navigation. The
 * fragment only finds views by id, sets their text or visibility, and forwards clicks along with
 * findNavController. Dialog events from the view model become dialog options and are shown as a
 * child dialog fragment.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity
import com.dalmerio.mc.client.android.http.model.OrderKind
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.ui.dialog.DialogEvent
import com.dalmerio.mc.client.android.ui.fragment.BaseDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseWorkFlowFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.attributes.AdapterAttrs
import com.dalmerio.mc.client.android.util.ImageUtils
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import javax.inject.Inject

class DeliveryFragment : BaseWorkFlowFragment() {
    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var dialogBuilder: DialogBuilder

    @Inject
    lateinit var imageUtils: ImageUtils

    /**
     * Created on first access and scoped to this fragment, so it must not be read before
     * viewModelFactory is available.
     */
    internal val viewModel: DeliveryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DeliveryViewModel::class.java)
    }

    val args: DeliveryFragmentArgs by NavArgsLazy(
        DeliveryFragmentArgs::class,
        DeliveryFragmentSpecialInlinedNavArgsClosure(this)
    )

    /**
     * Built when the fragment is constructed. The item callbacks read viewModel only when an
     * attribute changes, so the view model is not created here.
     */
    private val attrsAdapter = AdapterAttrs(
        lifecycleScope,
        { item -> viewModel.updateAttribute(item) },
        { item -> viewModel.logAttribute(item) },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.f_delivery, container, false)
    }

    override fun getToolbar(): Toolbar {
        return requireView().findViewById(R.id.delivery_toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any observer is attached. Values it posts still reach them, because LiveData
        // hands its latest value to each new observer.
        viewModel.viewCreated(
            args.orderReference,
            args.routePointReference,
            args.routeReference
        )
        initViews()
        handleActions()
        handleObservers()
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_order, menu)
        viewModel.menuOptionsSettingsLiveData.observe(
            viewLifecycleOwner,
            DeliveryFragmentOnCreateOptionsMenuInlinedObserveClosure(menu)
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The view model gets the item id and the nav controller so it can navigate itself; the
        // return value comes from the superclass.
        viewModel.onOptionsItemSelected(item.itemId, findNavController())
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        (requireView().findViewById(R.id.recycler_attributes) as RecyclerView).apply {
            adapter = attrsAdapter
        }
    }

    /**
     * Show Items List Link
     */
    private fun initItemsContainer() {
        // The items row stays hidden until itemsEnabledEvent fires. It reuses a generic row
        // layout, whose title view has the id item_fail_text_title.
        requireView().findViewById<View>(R.id.items_container).apply {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.item_fail_text_title).text = getString(R.string.items)
            findViewById<ImageView>(R.id.iv_chevron_right).apply {
                visibility = View.VISIBLE
            }
            setOnClickListener {
                viewModel.itemsClicked(findNavController())
            }
        }
        // The count arrives already formatted as text and is written into the same row's value
        // field.
        viewModel.itemsCountLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.items_container).apply {
                findViewById<TextView>(R.id.text_value).text = it
            }
        }
    }

    /**
     * Set action listener
     * Like attachments, signature, complete orders
     */
    private fun handleActions() {
        requireView().findViewById<View>(R.id.v_signature_delivery).apply {
            findViewById<ImageView>(R.id.signature).setOnLoggedClickListener {
                // Passes the route point and order references from the arguments, not values held
                // by the view model.
                viewModel.signatureClicked(findNavController(), args.routePointReference, args.orderReference)
            }
        }

        requireView().findViewById<Button>(R.id.complete_button).apply {
            // Only reports the click; any dialog that follows arrives through showDialogEvents.
            setOnLoggedClickListener {
                viewModel.completeButtonClicked()
            }
        }

        requireView().findViewById<View>(R.id.attach).apply {
            setOnLoggedClickListener {
                viewModel.attachmentsClicked(findNavController())
            }
        }
    }

    private fun handleObservers() {
        with(viewModel) {
            // The required label appears only while hint_group is visible, meaning no signature
            // image has been shown yet. For example, true with the hint visible shows the label.
            // Once bitmapLiveData hides the hint, a later true leaves the label hidden. False
            // always hides it.
            signatureRequiredLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    val isSet = requireView().findViewById<Group>(R.id.hint_group).isVisible
                    if (isSet) {
                        requireView().findViewById<View>(R.id.v_signature_delivery)
                            .findViewById<TextView>(R.id.signature_required).apply {
                                visibility = View.VISIBLE
                            }
                    }
                } else {
                    requireView().findViewById<View>(R.id.v_signature_delivery)
                        .findViewById<TextView>(R.id.signature_required).apply {
                            visibility = View.GONE
                        }
                }
            }

            // Enabling the actual cost field is handled by
            // DeliveryFragmentHandleObserversInlinedApplyLambda2, which receives this fragment.
            actualCostEnabled.observe(
                viewLifecycleOwner,
                DeliveryFragmentHandleObserversInlinedApplyLambda2(this@DeliveryFragment)
            )

            // Each emission runs initItemsContainer again, which re-applies the row setup and
            // registers another count observer.
            itemsEnabledEvent.observe(viewLifecycleOwner) {
                initItemsContainer()
            }

            actualCostLiveData.observe(viewLifecycleOwner) {
                requireView().findViewById<TextInputEditText>(R.id.actual_cost_input_edit_text)
                    ?.setText(it)
            }

            attachmentsLiveData.observe(viewLifecycleOwner) {
                requireView().findViewById<View>(R.id.attach).apply {
                    findViewById<TextView>(R.id.count_attachment).text = it.toString()
                }
            }

            // Every invalid attribute gives the same date-invalid toast, whatever the payload.
            invalidAttributeEvent.observe(viewLifecycleOwner) {
                Toast.makeText(context, R.string.date_invalid, Toast.LENGTH_SHORT).show()
            }

            showDialogEvents.observe(viewLifecycleOwner) {
                showError(it)
            }

            routeLiveData.observe(viewLifecycleOwner, DeliveryFragmentSpecialInlinedObserveClosure9(this))

            backToAllocationList.observe(viewLifecycleOwner) {
                // The emitted value is passed as the argument bundle for the group order details
                // destination.
                findNavController().navigate(R.id.groupOrderDetailsFragment, it)
            }

            backToOrdersList.observe(viewLifecycleOwner) {
                // With inclusive set to false, the stack is popped down to run details and that
                // destination stays on top.
                findNavController().popBackStack(R.id.runDetailsFragment, false)
            }

            backToRunList.observe(viewLifecycleOwner) {
                findNavController().popBackStack(R.id.runListScreenFragment, false)
            }

            orderRecordLiveData.observe(viewLifecycleOwner, DeliveryFragmentSpecialInlinedObserveClosure13(this))

            // The signature payload is decoded through imageUtils. Showing it hides both the hint
            // and the required label, which stops later signatureRequired values from showing the
            // label again.
            bitmapLiveData.observe(viewLifecycleOwner) { signature ->
                requireView().findViewById<View>(R.id.v_signature_delivery)
                    .findViewById<ImageView>(R.id.signature).apply {
                        setImageBitmap(imageUtils.decodeToBitmap(signature))
                    }
                requireView().findViewById<Group>(R.id.hint_group).apply {
                    visibility = View.GONE
                }
                requireView().findViewById<View>(R.id.v_signature_delivery)
                    .findViewById<TextView>(R.id.signature_required).apply {
                        visibility = View.GONE
                    }
            }

            nameLiveData.observe(viewLifecycleOwner) {
                // An empty name is ignored, so the row keeps its earlier state, either hidden or
                // showing the previous name.
                if (it.isNotEmpty()) {
                    requireView().findViewById<View>(R.id.signature_name).apply {
                        visibility = View.VISIBLE
                        findViewById<TextView>(R.id.item_fail_text_title).apply {
                            text = it
                        }
                    }
                }
            }

            // The list and the view after it are shown or hidden together; their content comes
            // from attributesVisibleLiveData.
            attributeVisibilityLiveData.observe(viewLifecycleOwner) {
                requireView().findViewById<RecyclerView>(R.id.recycler_attributes)?.isVisible = it
                requireView().findViewById<View>(R.id.delivery_view_after_recycler)?.isVisible = it
            }

            attributesVisibleLiveData.observe(viewLifecycleOwner) {
                // Replaces the adapter's whole list with the emitted attributes.
                attrsAdapter.setInitialList(it)
            }

            errorSignatureRequiredLiveData.observe(viewLifecycleOwner) {
                requireView().findViewById<View>(R.id.v_signature_delivery)
                    .findViewById<TextView>(R.id.signature_required).apply {
                        // Only the label colour changes here; whether it is visible is still
                        // decided by signatureRequiredLiveData and the hint.
                        setTextColor(resourceProvider.getColor(R.color.faded_red))
                    }
            }

            indexOfNeededAttributesLiveData.observe(viewLifecycleOwner) {
                // An empty index list is skipped, so the required marks already given to the
                // adapter stay in place.
                if (it.isNotEmpty()) {
                    attrsAdapter.submitRequiredList(it)
                }
            }

            orderInfo.observe(viewLifecycleOwner) {
                initOrderCard(it)
            }

            contactNameInfo.observe(viewLifecycleOwner) {
                initContactNameInfo(it)
            }

            contactPhoneInfo.observe(viewLifecycleOwner) {
                initContactPhoneInfo(it)
            }

            instructionsInfo.observe(viewLifecycleOwner) {
                initInstructionsCard(it)
            }
        }
    }

    private fun initOrderCard(order: OrderEntity) {
        // Any kind other than COLLECTION, including a null kind, gets the drop icon.
        val resourceId = if (order.orderKind == OrderKind.COLLECTION) {
            R.drawable.ic_collection
        } else {
            R.drawable.ic_drop
        }
        requireView().findViewById<ImageView>(R.id.deliveryOrderIcon)
            .setBackgroundResource(resourceId)
        requireView().findViewById<TextView>(R.id.deliveryOrderReference)
            .text = order.name
        // A null location or point sets the text to null, and the TextView shows nothing.
        requireView().findViewById<TextView>(R.id.deliveryOrderAddressText)
            .text = order.location?.name
        requireView().findViewById<TextView>(R.id.deliveryOrderLocation)
            .text = order.location?.point?.address
    }

    private fun initContactPhoneInfo(phone: String) {
        // The contact container is shared by name and phone, so either value alone makes it
        // visible.
        requireView().findViewById<ConstraintLayout>(R.id.deliveryContainerContact)
            .visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.deliveryContactPhone)
            .text = phone
    }

    private fun initContactNameInfo(name: String) {
        requireView().findViewById<ConstraintLayout>(R.id.deliveryContainerContact)
            .visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.deliveryContactName)
            .text = name
    }

    private fun initInstructionsCard(instructions: String) {
        requireView().findViewById<ConstraintLayout>(R.id.deliveryContainerInstructions)
            .apply {
                visibility = View.VISIBLE
                // Each emission replaces the listener, so the instructions screen always gets the
                // latest text as its argument.
                setOnClickListener {
                    val action = DeliveryFragmentDirections.actionInstructions(instructions)
                    findNavController().navigate(action)
                }
            }

        requireView().findViewById<TextView>(R.id.deliveryInstructionsText)
            .text = instructions
    }

    override fun onResume() {
        super.onResume()
        // collectJobs is handed to putJobSubscriber on every resume rather than once in
        // onViewCreated.
        putJobSubscriber {
            viewModel.collectJobs()
        }
    }

    private fun showError(event: DialogEvent) {
        // Each dialog in the when below uses this listener, except ROUTE_DELETED.
        val dismissListener: View.OnClickListener = DeliveryFragmentShowErrorDismissListenerClosure
        val options = when (event) {
            DialogEvent.NEW_RUN -> dialogBuilder.createSimpleDialogOptions(R.string.new_run, dismissListener)
            // A deleted route sends the user back to the run list, keeping that screen on the
            // stack.
            DialogEvent.ROUTE_DELETED -> dialogBuilder.createRouteDeletedDialog {
                findNavController().popBackStack(R.id.runListScreenFragment, false)
            }
            DialogEvent.SIGNATURE_ERROR -> dialogBuilder.createErrorMessageDialogOptions(
                R.string.fail_signature_is_empty, dismissListener
            )
            // Confirming in the unchecked items dialog calls onCompleteOptionPressed so the view
            // model can finish completion.
            DialogEvent.ITEMS_NOT_FILLED -> dialogBuilder.createUncheckedItemsDialog(dismissListener) {
                viewModel.onCompleteOptionPressed()
            }
            DialogEvent.SCHEDULE_CHANGED -> dialogBuilder.createSimpleDialogOptions(
                R.string.msg_schedule_updated_title,
                dismissListener
            )
            else -> dialogBuilder.createUnknownErrorDialogOptions(dismissListener)
        }
        // Shown in childFragmentManager, so the dialog belongs to this fragment; the same tag is
        // used for every event.
        BaseDialogFragment.newInstance(options).show(childFragmentManager, "_dialog_login")
    }

}
