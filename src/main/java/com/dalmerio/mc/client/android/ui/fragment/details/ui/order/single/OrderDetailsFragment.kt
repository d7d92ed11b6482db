/*
 * Shows the details of one order at one route point. On view creation it asks the view model to
 * load that point using the order, route point and route references from the navigation arguments.
 * It then attaches observers that copy view-model LiveData into the toolbar title, address lines,
 * contact blocks, attribute lists, attachment count and instructions. Clicks on the chevron and
 * attach views hand off to navigation, and contact rows open the phone dialer. Navigation events
 * from the view model either pop the back stack or post a fragment result for run details.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.BaseDetailsFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RUN_DETAILS_BUNDLE_KEY
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RUN_DETAILS_REQUEST_KEY
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import com.dalmerio.mc.client.android.util.setTextOrHide

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class OrderDetailsFragment : BaseDetailsFragment() {
    /* ui */
    private val args: OrderDetailsFragmentArgs by navArgs()
    /**
     * Built lazily on first access through viewModelFactory and scoped to this fragment, so the
     * same instance is returned on every later access.
     */
    override val viewModel: OrderDetailsViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(OrderDetailsViewModel::class.java) }

    /* data */
    private val adapter = SectionedRecyclerViewAdapter()
    /**
     * Holds the last non-blank instructions text. Only the instructions observer assigns it. The
     * chevron click and the blank-text fallback read it.
     */
    internal lateinit var instruction: String

    /* interface */
    override fun getToolbar(): Toolbar? =
        view?.findViewById(R.id.toolbar)

    /* fun */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, since the fragment machinery attaches the
        // returned view itself.
        return inflater.inflate(R.layout.f_order_details_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading uses the same three references that giveReferenceToMap passes to the map, so
        // both describe the same point.
        viewModel.loadRoutePointWithOrder(args.orderReference, args.routePointReference, args.routeReference)
        // Views are set up before observers and click listeners are attached; all three steps run
        // once per created view.
        initViews()
        observeViewModel()
        listenViews()
        setHasOptionsMenu(true)
    }

    private fun initViews() {
        // Every setup step is skipped together if the fragment currently has no view.
        view?.let {
            setupViews(it)
            setupAllClientInfo(it)
            setupPartClientInfo(it)
            setupAttributesInfo(it)
            setupToolbar(it)
            setupErrorDialogs()
        }
    }

    private fun listenViews() {
        // The non-null assertion relies on this being called from onViewCreated, while the view
        // exists.
        this.view!!.findViewById<ImageView>(R.id.chevron_right).setOnLoggedClickListener {
            // The stored instruction text travels as the navigation argument of the instructions
            // screen.
            findNavController().navigate(OrderDetailsFragmentDirections.actionInstructions(instruction))
        }
        this.view!!.findViewById<View>(R.id.attach).setOnLoggedClickListener {
            // The view model decides the destination and receives the controller to perform it.
            viewModel.navigate(findNavController())
        }
    }

    override fun giveReferenceToMap() {
        // When map is null, no route is rendered and nothing else happens.
        map?.renderRouteToPoint(args.orderReference, args.routePointReference, args.routeReference, OrderDetailsFragmentGiveReferenceToMapClosure)
    }

    private fun observeViewModel() {
        viewModel.let {
            with(it) {
                // Each emission posts true under RUN_DETAILS_REQUEST_KEY, so any listener
                // registered for that key receives it.
                backstackNavigationEvent.observe(viewLifecycleOwner, Observer {
                        setFragmentResult(
                            RUN_DETAILS_REQUEST_KEY, bundleOf(
                                RUN_DETAILS_BUNDLE_KEY to true
                            )
                        )

                })
                backToRunDetails.observe(viewLifecycleOwner, Observer {
                    // With inclusive false, the destination stays on top of the stack. If it is
                    // not on the stack, nothing is popped.
                    findNavController().popBackStack(R.id.runDetailsFragment, false)
                })
                backToRunList.observe(viewLifecycleOwner, Observer {
                    findNavController().popBackStack(R.id.runListScreenFragment, false)
                })
                titleLiveData.observe(viewLifecycleOwner, Observer {
                    this@OrderDetailsFragment.getToolbar()?.setTitle(it)
                })
                navigationBtnLiveData.observe(viewLifecycleOwner, Observer {
                    val navigation = view!!.findViewById<Button>(R.id.button_navigate)
                    // GONE removes the button from layout rather than leaving an empty gap.
                    navigation.visibility = if (it) View.VISIBLE else View.GONE
                })
                visibleAddressLiveData.observe(viewLifecycleOwner, Observer {
                        // Only these two response types update the address; any other value is
                        // ignored by this statement-form when.
                        when (it) {
                            is AddressResponse -> handleAddressResponse(it)
                            is CustomerLocationResponse -> handleCustomerLocationResponse(it)
                        }
                })
                connectionViewModel.connectionState.observe(
                    viewLifecycleOwner, OrderDetailsFragmentSpecialInlinedObserveClosure7(
                        this
                    )
                )
                attachmentsLiveData.observe(viewLifecycleOwner, Observer {
                    val attachment = view!!.findViewById<View>(R.id.attach)
                    val count = attachment.findViewById<TextView>(R.id.count_attachment)
                    // The count badge shows the emitted value as text.
                    count.text = it.toString()

                })

                instructionsLiveData.observe(viewLifecycleOwner, Observer {
                    // A non-blank value is stored and shown. A blank value never clears the view:
                    // if the view is already empty and an earlier value was stored, that value is
                    // shown again. For example, emitting "Ring twice" and then "" leaves "Ring
                    // twice" on screen.
                    if(!it.isNullOrBlank()) {
                        instruction = it
                        view!!.findViewById<TextView>(R.id.summary_text_instructions).text = it
                    }else{
                        if(view!!.findViewById<TextView>(R.id.summary_text_instructions).text.isNullOrBlank() && this@OrderDetailsFragment::instruction.isInitialized)
                            view!!.findViewById<TextView>(R.id.summary_text_instructions).text = instruction
                    }
                })
                showInstructions.observe(viewLifecycleOwner, Observer {
                    view!!.findViewById<ConstraintLayout>(R.id.container_instructions).visibility = if(it) View.VISIBLE else View.GONE
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The open log is sent on every resume, including returns from the instructions screen,
        // and job collection is registered again each time.
        viewModel.sendOpenLog()
        putJobSubscriber {
            viewModel.collectJobs()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration done in onResume, so the subject is disposed each time the
        // fragment pauses.
        viewModel.disposeBackPressureSubject()
    }

    private fun handleAddressResponse(response: AddressResponse) {
        // A plain address uses only the main line, so the secondary location line is hidden.
        view!!.findViewById<TextView>(R.id.text_address_location).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.text_address).text = response.addressName
    }

    private fun handleCustomerLocationResponse(response: CustomerLocationResponse) {
        // For a customer location, the address moves to the secondary line and the location name
        // takes the main line.
        view!!.findViewById<TextView>(R.id.text_address_location).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.text_address_location).text = response.addressName
        view!!.findViewById<TextView>(R.id.text_address).text = response.customerLocationName
    }

    private fun setupAttributesInfo(view: View) {
        // Two separate instances of the same adapter type keep the read-only info list and the
        // editable attributes list independent.
        val orderInfoAdapter = OrderInfoAdapter()
        val editableAttributesAdapter = OrderInfoAdapter()
        view.findViewById<RecyclerView>(R.id.list_attributes).adapter = orderInfoAdapter
        view.findViewById<RecyclerView>(R.id.list_editable_attributes).adapter = editableAttributesAdapter
        viewModel.let {
            it.orderInfoLiveData.observe(viewLifecycleOwner, Observer { attrsList ->
                view.findViewById<RecyclerView>(R.id.list_attributes).visibility = if (attrsList.isEmpty()) View.GONE else View.VISIBLE
                orderInfoAdapter.data = attrsList
                // Each emission replaces the whole data list and triggers a full redraw.
                orderInfoAdapter.notifyDataSetChanged()
            })
            it.orderAttributesLiveData.observe(viewLifecycleOwner, Observer { attrsList ->
                view.findViewById<RecyclerView>(R.id.list_editable_attributes).visibility = if (attrsList.isEmpty()) View.GONE else View.VISIBLE
                editableAttributesAdapter.data = attrsList
                editableAttributesAdapter.notifyDataSetChanged()
            })
        }
    }

    private fun setupAllClientInfo(view: View) {
        viewModel.let {
            it.clientAllInfoLiveData.observe(viewLifecycleOwner, Observer { clientInfo ->
                view.findViewById<ConstraintLayout>(R.id.contact_details).visibility = if (clientInfo.visible) View.VISIBLE else View.GONE
                if (clientInfo.visible) {
                    view.findViewById<TextView>(R.id.text_client_name).setTextOrHide(clientInfo.name)
                    view.findViewById<TextView>(R.id.text_client_phone).setTextOrHide(clientInfo.phone)
                    view.findViewById<ImageView>(R.id.iv_contact).setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_baseline_account_circle))
                    // The dial click is attached only when a phone number is present.
                    clientInfo.phone?.run {
                        view.findViewById<ConstraintLayout>(R.id.contact_details).setPhoneOnClickListener(this)
                    }
                }
            })
        }
    }

    private fun setupPartClientInfo(view: View) {
        viewModel.let {
            it.clientPartInfoLiveData.observe(viewLifecycleOwner, Observer { partClientInfo ->
                view.findViewById<LinearLayout>(R.id.contact_part_details).visibility = if (partClientInfo.visible) View.VISIBLE else View.GONE
                if (partClientInfo.visible) {
                    // The name takes precedence. With a name, it is shown with the no-phone icon
                    // and no dial click. Only when the name is null and a phone exists is the
                    // phone shown with the call icon and the dial click. When both are null,
                    // neither the text nor the icon is written.
                    if (partClientInfo.name != null) {
                        view.findViewById<TextView>(R.id.information).text = partClientInfo.name
                        view.findViewById<ImageView>(R.id.icon).setImageDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.ic_baseline_account_circle_no_phone
                            )
                        )
                    }
                    if (partClientInfo.name == null && partClientInfo.phone != null) {
                        view.findViewById<TextView>(R.id.information).text = partClientInfo.phone
                        view.findViewById<ImageView>(R.id.icon).setImageDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.ic_baseline_account_circle
                            )
                        )
                        view.findViewById<LinearLayout>(R.id.contact_part_details).setPhoneOnClickListener(partClientInfo.phone)
                    }
                }
            })
        }
    }

    /**
     * Shared by both contact blocks so that every phone row logs the click and then opens the
     * dialer.
     */
    private fun View.setPhoneOnClickListener(phoneNumber: String) {
        this.setOnLoggedClickListener {
            // The call log is sent on every click, before the intent is built, even if no context
            // is available afterwards.
            viewModel.sendCallClickLog()
            // ACTION_DIAL only opens the dialer with the number prefilled. The user still places
            // the call.
            val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // After the fragment detaches, context is null and the dialer is not started.
            this@OrderDetailsFragment.context?.startActivity(dial)
        }
    }
}
