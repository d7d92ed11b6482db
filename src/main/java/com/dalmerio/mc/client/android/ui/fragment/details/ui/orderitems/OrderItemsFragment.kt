/*
 * Shows an order's items in a list and connects the screen's toolbar and footer to
 * OrderItemsViewModel, sending it user actions and observing its LiveData streams. On view
 * creation it passes the order, route point and route references from the navigation args to the
 * view model, sets up the static views, and then registers every observer. Each
 * orderStatusLiveData emission builds the adapter on first use and picks one of three footer and
 * toolbar layouts: not started, arrived or completed. It then attaches the adapter and the search
 * controls. Other streams update counts, totals and button visibility, and trigger navigation to
 * the scan, new-item or item-detail screens.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.http.model.OrderStatus
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.util.onTextChange
import javax.inject.Inject

class OrderItemsFragment : BaseNavigationFragment() {

    @Inject
    protected lateinit var dialogBuilder: DialogBuilder
    @Inject
    protected lateinit var localizationUtils: LocalizationUtils
    @Inject
    protected lateinit var settings: Settings

    /**
     * Built lazily on first access through viewModelFactory and scoped to this fragment, so every
     * later access returns the same instance.
     */
    private val viewModel: OrderItemsViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(OrderItemsViewModel::class.java)
    }
    private val args by navArgs<OrderItemsFragmentArgs>()

    /**
     * Created on the first orderStatusLiveData emission; the orderItemsLiveData,
     * filteredItemsLiveData and hide-all observers that use it rely on that emission having come
     * first.
     */
    internal lateinit var adapter: OrderItemsAdapter

    /**
     * The checkbox callback forwards to onCheckBoxClicked, then uses run to return the isChecked
     * value it received, ignoring whatever the view model call returns.
     */
    private fun createAdapter(params: ItemAdapterParams): OrderItemsAdapter {
        return OrderItemsAdapter(params,
            { viewModel.onItemClicked(it) },
            { item, isChecked -> viewModel.onCheckBoxClicked(item, isChecked).run { isChecked } }
        )
    }

    /**
     * Returns null; the toolbar controls this screen uses are looked up by id inside f_order_items
     * instead.
     */
    override fun getToolbar(): Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.f_order_items, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the three navigation references to the view model before handleView and
        // handleObservers run.
        viewModel.viewCreated(
            args.orderReference,
            args.routePointReference,
            args.routeReference
        )
        handleView()
        handleObservers()
    }

    private fun handleView() {
        // Sets the initial hint; totalCheckedLiveData and setToolbarAfterSearch later replace it
        // with a count, and opening search clears it.
        val search = requireView().findViewById<EditText>(R.id.toolbar_items_edit_text_search)
        search.hint = getString(R.string.items)
        requireView().findViewById<TextView>(R.id.footer_text_check_all).setOnClickListener { viewModel.checkAllClicked() }
    }

    private fun handleObservers() {
        viewModel.orderStatusLiveData.observe(viewLifecycleOwner, Observer {
            // The adapter has to exist before handleDefaultView attaches it, so initAdapter runs
            // first on every status emission.
            initAdapter(it)
            // For example, PICKUP_ARRIVED gets the arrived layout with scan and done buttons,
            // while any status not named in the first two branches falls through to
            // handleViewCompleted.
            when (it.orderStatus) {
                OrderStatus.DETAILS_SENT, OrderStatus.COMMITTED, OrderStatus.DELIVERY_ON_MOVE, OrderStatus.PICKUP_ON_MOVE -> {
                    handleViewNotStarted()
                }
                OrderStatus.DELIVERY_ARRIVED, OrderStatus.PICKUP_ARRIVED -> {
                    handleViewArrived(it.isItemsEmpty)
                }
                else -> {
                    handleViewCompleted()
                }
            }
            // Runs after the status-specific setup on every emission and registers the shared
            // listeners again; the footer becomes visible only here, once a status has arrived.
            handleDefaultView()
            requireView().findViewById<View>(R.id.footer).visibility = View.VISIBLE
        })

        // Three streams drive the plus button, so whichever emits last decides its visibility;
        // availableToAddItemLiveData only ever shows it.
        viewModel.makeVisiblePlusBtn.observe(viewLifecycleOwner, Observer { setAddButtonVisibility(true) })
        viewModel.makeInvisiblePlusBtn.observe(viewLifecycleOwner, Observer { setAddButtonVisibility(false) })
        viewModel.availableToAddItemLiveData.observe(viewLifecycleOwner, Observer { setAddButtonVisibility(true) })

        // The pair fills items_count in order: for example, (3, 10) puts 3 in the first
        // placeholder and 10 in the second.
        viewModel.totalCheckedLiveData.observe(viewLifecycleOwner, Observer {
            val search = requireView().findViewById<EditText>(R.id.toolbar_items_edit_text_search)
            search.hint = getString(R.string.items_count, it.first, it.second)
        })
        viewModel.totalPriceLiveData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.footer_text_cost).apply {
                text = it.toString()
            }
        })
        // A single flag shows or hides the footer title and cost together.
        viewModel.totalPriceVisibility.observe(viewLifecycleOwner, Observer { isDetailsSent ->
            requireView().findViewById<TextView>(R.id.footer_text_title).apply {
                visibility = if (isDetailsSent) View.VISIBLE else View.GONE
            }
            requireView().findViewById<TextView>(R.id.footer_text_cost).apply {
                visibility = if (isDetailsSent) View.VISIBLE else View.GONE
            }
        })

        // This stream and filteredItemsLiveData feed the same adapter, so the list shows whichever
        // of them emitted last.
        viewModel.orderItemsLiveData.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        // The value is ignored, and this observer only makes the check-all button visible.
        viewModel.showCheckAllBtn.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.footer_text_check_all).apply {
                visibility = View.VISIBLE
            }
        })

        viewModel.openScanEvent.observe(viewLifecycleOwner, Observer { openScanFragment() })
        viewModel.goBackEvent.observe(viewLifecycleOwner, Observer { findNavController().navigateUp() })
        // The hint goes into the second argument of actionNewItem, the slot where openAddedItem
        // passes the order reference.
        viewModel.createNewItemEvent.observe(viewLifecycleOwner, Observer { hint ->
            findNavController().navigate(OrderItemsFragmentDirections.actionNewItem("",hint))
        })
        viewModel.filteredItemsLiveData.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.openAddedItem.observe(viewLifecycleOwner, Observer { barCode ->
            findNavController().navigate(OrderItemsFragmentDirections.actionNewItem(barCode,args.orderReference))
        })

        viewModel.openServerItem.observe(viewLifecycleOwner, Observer { itemId->
            findNavController().navigate(OrderItemsFragmentDirections.actionShowItem(false,
                itemId, args.orderReference, args.routePointReference, args.routeReference))
        })

        viewModel.setToolbarAfterSearch.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<EditText>(R.id.toolbar_items_edit_text_search).apply {
                hint = getString(R.string.items_count, it.first, it.second)
            }
        })

        // true shows the closed icon and false shows the open one.
        viewModel.hideBtnState.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ImageView>(R.id.toolbar_items_image_hide_all).apply {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), if(it) R.drawable.ic_show_all_closed else R.drawable.ic_show_all))
            }
        })
    }

    private fun initAdapter(params: ItemAdapterParams) {
        // Keeps the first adapter, so ItemAdapterParams from later status emissions don't replace
        // it.
        if(!::adapter.isInitialized) {
            adapter = createAdapter(params)
        }
    }

    /**
     * Without camera permission this only asks for it; the scan screen opens only for an
     * openScanEvent that arrives while permission is already granted.
     */
    private fun openScanFragment() {
        if (checkPermissions()) {
            findNavController().navigate(
                OrderItemsFragmentDirections.scanFragment(
                    args.orderReference, args.routePointReference, args.routeReference
                )
            )
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 5547)
        }
    }

    private fun checkPermissions(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED


    private fun handleDefaultView() {
        // Sets the adapter only once on the RecyclerView, so repeated status emissions don't
        // detach and reattach it.
        if (requireView().findViewById<RecyclerView>(R.id.order_items_list_items).adapter == null)
            requireView().findViewById<RecyclerView>(R.id.order_items_list_items).adapter = adapter

        requireView().findViewById<ImageView>(R.id.toolbar_items_image_search).setOnClickListener {
            setSearchingVisibility(true)
        }
        requireView().findViewById<ImageView>(R.id.toolbar_items_image_close).setOnClickListener {
            setSearchingVisibility(false)
        }
        requireView().findViewById<ImageView>(R.id.image_arrow_back).setOnClickListener {
            viewModel.onBackClicked()
        }
        requireView().findViewById<EditText>(R.id.toolbar_items_edit_text_search).apply {
            // Each call disables the field again; it is enabled only by
            // setSearchingVisibility(true) from the search icon.
            isEnabled = false
            onFocusChangeListener = OrderItemsFragmentHandleDefaultViewClosure4x1
            // Every text change in the field is sent to the view model as the search text.
            onTextChange { viewModel.searchableTextChanged(it) }
        }
    }

    private fun handleViewNotStarted() {
        // Reports the rendered footer to the view model and greys out the hide-all icon with
        // shadowed_button.
        viewModel.renderedNotStartedFooter()

        requireView().findViewById<ImageView>(R.id.toolbar_items_image_hide_all).apply {
            setColorFilter(resources.getColor(R.color.shadowed_button))
        }
        requireView().findViewById<Button>(R.id.footer_btn_done).setOnClickListener { viewModel.onDoneClicked() }
    }

    /**
     * Only in this state do the hide-all and plus icons get click listeners and the normal icon
     * tint.
     */
    private fun handleViewArrived(isItemsEmpty: Boolean) {
        viewModel.renderedArrivedFooter()

        requireView().findViewById<ImageView>(R.id.toolbar_items_image_hide_all).apply {
            setColorFilter(resources.getColor(R.color.settings_icon_color))
        }
        requireView().findViewById<ImageView>(R.id.toolbar_items_image_plus).apply {
            setColorFilter(resources.getColor(R.color.settings_icon_color))
        }
        requireView().findViewById<ImageView>(R.id.toolbar_items_image_hide_all).setOnClickListener {
            // Passes the number of rows the adapter currently shows, which may be the filtered
            // list.
            viewModel.onHideClicked(adapter.currentList.size)
        }
        requireView().findViewById<ImageView>(R.id.toolbar_items_image_plus).setOnClickListener {
            viewModel.onAddItemClicked(args.orderReference)
        }
            // Reuses the cancel button as the scan button by relabelling it and making it visible.
            requireView().findViewById<Button>(R.id.footer_btn_cancel).apply {
            visibility = View.VISIBLE
            setText(R.string.scan)
        }.setOnClickListener { viewModel.onScanClicked() }

        requireView().findViewById<Button>(R.id.footer_btn_done).apply {
            visibility = View.VISIBLE
            setText(R.string.done)
        }.setOnClickListener { viewModel.onDoneClicked() }
    }

    /**
     * Hides the done button and shows the completed button; it sets no listeners for either.
     */
    private fun handleViewCompleted() {
        requireView().findViewById<ImageView>(R.id.toolbar_items_image_hide_all).apply {
            setColorFilter(resources.getColor(R.color.shadowed_button))
        }
        requireView().findViewById<Button>(R.id.footer_btn_done).apply {
            visibility = View.GONE
        }
        requireView().findViewById<Button>(R.id.footer_btn_completed).apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * true shows the plus icon and false removes it from the layout with GONE.
     */
    private fun setAddButtonVisibility(visibility: Boolean) {
        requireView().findViewById<ImageView>(R.id.toolbar_items_image_plus).apply {
            this.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * true hides the search and hide-all icons, shows the close icon, enables the field and
     * focuses it with an empty hint; false reverses these and clears the text.
     */
    private fun setSearchingVisibility(visibility: Boolean) {
        requireView().findViewById<ImageView>(R.id.toolbar_items_image_search).apply {
            this.visibility = if (visibility) View.GONE else View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.toolbar_items_image_hide_all).apply {
            this.visibility = if (visibility) View.GONE else View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.toolbar_items_image_close).apply {
            this.visibility = if (visibility) View.VISIBLE else View.GONE
        }
        requireView().findViewById<EditText>(R.id.toolbar_items_edit_text_search).apply {
            isEnabled = visibility
            if(visibility) {
                hint = ""
                requestFocus()
            } else {
                // Clearing the text on close also triggers the onTextChange listener with the new
                // text.
                setText(null)
            }
        }
        // The view model is told about the new state only after all the view changes have been
        // applied.
        viewModel.searchVisibilityChanged(visibility)
    }
}
