/*
 * Runs the scan screen for one order: a list of the order's items, a camera scan view and an
 * overlay that reports each scan result, all driven by ScanViewModel observables. onViewCreated
 * first sets up the toolbar and camera view, then subscribes to the view model's streams, and only
 * after that passes the order reference to the view model. The list adapter cannot be built until
 * the price-enabled event arrives, so the items stream and the list share the lateinit adapter
 * field. Scan results, pause and resume signals, hide toggles and navigation events each turn into
 * a single UI action.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.R

class ScanFragment : BaseScanFragment() {
    /**
     * Assigned only inside the price-enabled observer; any other observer that touches it before
     * then throws, except the items observer, which checks isInitialized first.
     */
    override lateinit var itemsAdapter: ScanItemsAdapter
    private val args: ScanFragmentArgs by navArgs()
    override val viewModel: ScanViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ScanViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.scan_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeItemList()
        observeCameraScreen()
        // Called last so that every observer is already registered when the view model starts its
        // work for this order.
        viewModel.viewCreated(args.orderReference)
    }

    private fun observeItemList() {
        viewModel.run {
            // Each price-enabled emission builds a new adapter with that flag and attaches it to
            // the list. Items that arrived earlier were skipped by the guarded items observer, so
            // the current list value is fed in here straight away.
            getPriceEnabledEvent().observe(viewLifecycleOwner, Observer { isPriceEnabled ->
                itemsAdapter = ScanItemsAdapter(
                    isPriceEnabled,
                    lifecycleScope,
                    { viewModel.onItemClicked(it) }
                )
                val recycler =
                    view!!.findViewById<RecyclerView>(R.id.scan_items_list_items)
                recycler.adapter = itemsAdapter
                itemsLiveData.value?.let { itemsAdapter.initItems(it) }
            })

            // Items that arrive before the adapter exists are dropped here and are picked up later
            // from itemsLiveData.value when the adapter is created.
            itemsLiveData.observe(viewLifecycleOwner, Observer { items ->
                if (::itemsAdapter.isInitialized) itemsAdapter.initItems(items)
            })

            itemWithScannedBarcode.observe(viewLifecycleOwner, Observer { response ->
                when (response) {
                    is ScanSuccessResponse -> {
                        // On success the adapter raises the scanned item's count, and the overlay
                        // shows the item's name and barcode, with a null barcode shown as an empty
                        // string.
                        itemsAdapter.incItemQuantity(response.item)
                        drawSuccessfulScan(response.item.barcode ?: "", response.item.name)
                    }

                    is ScanErrorResponse -> drawFailedScan(response.msgResource)
                }
            })

            // Only hides the overlay; camera pausing and resuming come from the separate
            // pauseEvent and resumeEvent streams below.
            pauseLiveData.observe(viewLifecycleOwner, Observer {
                dismissScanInfo()
            })

            resumeEvent.observe(viewLifecycleOwner, Observer {
                resumeCameraScan()
            })

            pauseEvent.observe(viewLifecycleOwner, Observer {
                pauseCameraScan()
            })

            // The scanned barcode and this order's reference go to the new-item screen.
            openAddedItem.observe(viewLifecycleOwner, Observer { barcode ->
                findNavController().navigate(
                    ScanFragmentDirections.actionNewItem(
                        barcode,
                        args.orderReference
                    )
                )
            })

            // Opens an existing item by id and passes the order, route point and route references
            // from this screen's arguments.
            openServerItem.observe(viewLifecycleOwner, Observer { itemId ->
                findNavController().navigate(
                    ScanFragmentDirections.actionShowItem(true,
                        itemId,
                        args.orderReference,
                        args.routePointReference,
                        args.routeReference)
                )
            })

            // Each emission toggles checked rows in the adapter and swaps the toolbar icon: a true
            // value shows ic_show_all_closed and a false value shows ic_show_all.
            hideBtnState.observe(viewLifecycleOwner, Observer { isShowAll ->
                itemsAdapter.hideChecked()
                val hideImage =
                    view!!.findViewById<ImageView>(R.id.toolbar_scan_image_hide)
                hideImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (isShowAll) R.drawable.ic_show_all_closed else R.drawable.ic_show_all
                    )
                )
            })
        }
    }

    private fun initView() {
        initToolbar()
        initCameraScanView()
    }

    private fun initToolbar() {
        view!!.findViewById<ImageView>(R.id.toolbar_scan_image_arrow_back)
            .setOnClickListener {
                findNavController().navigateUp()
            }
        view!!.findViewById<ImageView>(R.id.toolbar_scan_image_hide)
            .setOnClickListener { viewModel.hideBtnClicked() }
    }

    /**
     * Reuses the overlay from a successful scan, but with failure images. The message resource
     * goes into the name field and the barcode line is hidden, and then the overlay is shown.
     */
    private fun drawFailedScan(reasonResource: Int) {
        view!!.findViewById<ImageView>(R.id.scan_image_after_scan_background)
            .setImageResource(R.drawable.unsuccess_background)
        view!!.findViewById<ImageView>(R.id.scan_image_after_scan_icon)
            .setImageResource(R.drawable.ic_unsuccessful_scan)

        view!!.findViewById<TextView>(R.id.scan_text_success_item_name)
            .setText(reasonResource)

        view!!.findViewById<TextView>(R.id.scan_text_success_item_barcode).visibility =
            View.GONE

        showScanInfo()
    }
}
