/*
 * Shows a camera scan screen that picks a single barcode and hands it back to the screen that
 * opened it through the fragment result API. onViewCreated sets up the list and toolbar, then
 * camera observation, then the LiveData observers, and only then notifies the view model. The view
 * model pushes the barcode through scanResult, a display item through itemWithScannedBarcode, and
 * later exitEvent, which pops this screen off the navigation stack.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.BaseScanFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanItemsAdapter
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanSuccessResponse

class ScanFieldFragment : BaseScanFragment() {

    private val args: ScanFieldFragmentArgs by navArgs()

    /**
     * Built lazily with ViewModelProviders scoped to this fragment, so the first access in
     * onViewCreated creates it and later accesses reuse it.
     */
    override val viewModel: ScanFieldViewModel by lazy {
        ViewModelProviders
            .of(
                this,
                viewModelFactory
            ).get(ScanFieldViewModel::class.java)
    }
    /**
     * Prices are hidden and item taps do nothing; the adapter exists from construction and uses
     * the fragment's lifecycleScope, not the view's.
     */
    override val itemsAdapter: ScanItemsAdapter = ScanItemsAdapter(isPriceEnabled = false, scope = this.lifecycleScope, onItemClickListener = {})

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.scan_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        observeCameraScreen()

        initObservers()

        // Called last so every observer is already registered when the view model starts reacting.
        viewModel.viewCreated()
    }

    private fun initObservers() {
        with(viewModel) {
            exitEvent.observe(viewLifecycleOwner) {
                findNavController().navigateUp()
            }
            scanResult.observe(viewLifecycleOwner) {
                // Any fragment listening on SCAN_FIELD_REQUEST_KEY receives the barcode string
                // under SCAN_FIELD_BUNDLE_KEY.
                setFragmentResult(SCAN_FIELD_REQUEST_KEY, bundleOf(SCAN_FIELD_BUNDLE_KEY to it))
            }
            itemsLiveData.observe(viewLifecycleOwner) {
                itemsAdapter.initItems(it)
            }
            // The emitted value is ignored; any emission dismisses the scan info.
            pauseLiveData.observe(viewLifecycleOwner) {
                dismissScanInfo()
            }
            resumeEvent.observe(viewLifecycleOwner) {
                resumeCameraScan()
            }
            pauseEvent.observe(viewLifecycleOwner) {
                pauseCameraScan()
            }
            itemWithScannedBarcode.observe(viewLifecycleOwner) {
                // Only success responses redraw: the list is replaced by that single item, and a
                // null barcode is drawn as an empty string.
                if (it is ScanSuccessResponse) {
                    itemsAdapter.initItems(listOf(it.item))
                    drawSuccessfulScan(it.item.barcode ?: "")
                }
            }
        }
    }

    private fun initView() {
        initToolbar()
        requireView().findViewById<RecyclerView>(R.id.scan_items_list_items).also {
            it.adapter = itemsAdapter
        }
        initCameraScanView()
    }

    private fun initToolbar() {
        requireView().findViewById<TextView>(R.id.toolbar_scan_text)
            .setText(R.string.scanning)
        requireView().findViewById<ImageView>(R.id.toolbar_scan_image_hide)
            .apply { visibility = View.GONE }
        requireView().findViewById<ImageView>(R.id.toolbar_scan_image_arrow_back)
            .setOnClickListener {
                // Leaves the same way exitEvent does, but without setting a fragment result.
                findNavController().navigateUp()
            }
    }
}
