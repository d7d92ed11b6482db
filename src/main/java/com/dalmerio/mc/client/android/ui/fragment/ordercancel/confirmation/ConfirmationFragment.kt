/*
 * Runs the screen where a user confirms a failed order or item, or attaches a photo with a
 * comment. In onViewCreated it first passes the navigation arguments to ConfirmationViewModel,
 * then wires the buttons and the LiveData observers. From there the view model drives the screen
 * through events: camera permission checks, camera or gallery launches, Picasso rendering, toasts
 * and navigation. The camera path runs checkCameraEvent, then the permission check, then
 * openCameraClicked, then openCameraLiveData's file, then TakePicture, then onCameraPhotoAdded.
 * Done publishes a fragment result before the view model handles the click.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.ui.ConnectionViewModel
import com.dalmerio.mc.client.android.ui.dialog.AttachmentDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.util.PhotoUtils
import com.dalmerio.mc.client.android.util.onTextChange
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Done publishes its result under this key, so a parent must listen on exactly this string.
 */
const val CONFIRMATION_REQUEST_KEY = "CONFIRMATION_REQUEST"
/**
 * The Done handler is the only place here that fills this entry, and it always sets true.
 */
const val CONFIRMATION_BUNDLE_KEY = "CONFIRMATION_RESULT"

/**
 * A photo and a comment for an order: an attachment, or the proof of a failed order or item.
 */
class ConfirmationFragment : BaseNavigationFragment() {

    /**
     * The attachment dialog is built from this; it is lateinit, so injection must happen before
     * showAddAttachmentDialog runs.
     */
    @Inject
    lateinit var dialogBuilder: DialogBuilder

    @Inject
    lateinit var photoUtils: PhotoUtils

    /**
     * Scoped to this fragment through the base class's viewModelFactory and created on first
     * access.
     */
    private val viewModel: ConfirmationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ConfirmationViewModel::class.java)
    }

    /**
     * Also fragment-scoped, so it is a separate instance from any activity-level
     * ConnectionViewModel.
     */
    private val connectionViewModel: ConnectionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ConnectionViewModel::class.java)
    }

    /**
     * Read lazily; the first access throws IllegalStateException if the fragment has no arguments
     * Bundle.
     */
    private val args: ConfirmationFragmentArgs by NavArgsLazy(
        ConfirmationFragmentArgs::class,
        ConfirmationFragmentSpecialInlinedNavArgsClosure(this)
    )

    /**
     * Registered at construction, as the Activity Result API requires. A grant re-enters the
     * camera flow, and a denial does nothing.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.openCameraClicked()
    }

    /**
     * TakePicture writes into the URI passed at launch. initLogger runs even when the user backs
     * out and taken is false.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        viewModel.initLogger()
        if (taken) viewModel.onCameraPhotoAdded(requireContext().contentResolver)
    }

    /**
     * The picker returns null when the user cancels, and that case is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) viewModel.onGalleryPhotoAdded(uri, requireContext().contentResolver)
    }

    /**
     * Returns null before the view exists or after it is destroyed.
     */
    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.f_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All arguments go to the view model in one call, before any listener or observer is
        // attached.
        with(args) {
            viewModel.loadRoutePointWithOrder(
                orderReference, routePointReference, routeReference, failReason, photoPath, comment, reason
            )
        }
        initViews(view)
        initObservers(view)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first display.
        viewModel.sendLog()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so a return to the screen does not restore what was disposed.
        viewModel.disposeBackPressure()
    }

    private fun initViews(view: View) {
        view.findViewById<TextView>(R.id.confirmation_reason).text = args.failReason
        view.findViewById<EditText>(R.id.confirmation_comment).apply {
            // The prefill is set before the listener is attached, so it is not reported back as a
            // user edit.
            setText(args.comment)
            onTextChange { viewModel.commentUpdated(args.orderReference, it) }
        }
        view.findViewById<Button>(R.id.confirmation_add_photo).setOnClickListener {
            viewModel.sendAddAttachmentsLog()
            showAddAttachmentDialog()
        }
        view.findViewById<ImageButton>(R.id.confirmation_delete_photo).setOnClickListener {
            viewModel.attachmentCloseClicked()
        }
        view.findViewById<Button>(R.id.confirmation_done).setOnClickListener {
            // The result is set before doneClicked, and the comment is read from the field at
            // click time rather than taken from args.
            setFragmentResult(CONFIRMATION_REQUEST_KEY, bundleOf(CONFIRMATION_BUNDLE_KEY to true))
            viewModel.doneClicked(args.reason, view.findViewById<EditText>(R.id.confirmation_comment).text.toString())
        }
        view.findViewById<Button>(R.id.confirmation_cancel).setOnClickListener {
            // checkAttachment is called before onCancelClicked.
            viewModel.checkAttachment()
            viewModel.onCancelClicked()
        }
    }

    /**
     * Inside apply, unqualified names resolve to the view model. Every observer uses
     * viewLifecycleOwner, so each is dropped when the view is destroyed.
     */
    private fun initObservers(view: View) = viewModel.apply {
        connectionViewModel.connectionState.observe(viewLifecycleOwner) { sendConnectionProperty(it) }
        // Null directions mean go back one step; otherwise the code navigates to the given
        // destination.
        navigationEvent.observe(viewLifecycleOwner) { directions ->
            if (directions == null) findNavController().navigateUp() else findNavController().navigate(directions)
        }
        backToOrderEvent.observe(viewLifecycleOwner) { findNavController().navigate(it) }
        checkCameraEvent.observe(viewLifecycleOwner) {
            // If the permission is already held the camera opens directly; otherwise the launcher
            // at cameraPermission asks and calls back.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                openCameraClicked()
            } else {
                cameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
        // The authority is packageName plus ".fileprovider", for example "com.x" becomes
        // "com.x.fileprovider", and it must match the manifest's FileProvider entry.
        openCameraLiveData.observe(viewLifecycleOwner) { file ->
            takePicture.launch(
                FileProvider.getUriForFile(requireContext(), requireContext().packageName + FILE_PROVIDER, file)
            )
        }
        // The picker is limited to any image MIME type.
        openGalleryLiveData.observe(viewLifecycleOwner) { pickImage.launch(IMAGE_TYPE) }
        showToast.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.stringRes, Toast.LENGTH_LONG).show()
        }
        maxFileSizeLiveData.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.confirmation_max_size).text =
                getString(R.string.photo_attach_max_size, it)
        }
        // The view is shown before loading starts, and imageState later decides whether it stays
        // visible.
        loadImageToViewLiveData.observe(viewLifecycleOwner) { file ->
            val image = view.findViewById<ImageView>(R.id.confirmation_photo)
            image.isVisible = true
            // With NO_CACHE and NO_STORE, Picasso neither reads nor keeps the bitmap in memory, so
            // a file rewritten at the same path is decoded again.
            Picasso.get()
                .load(file)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(image, object : Callback {
                    // Reports the render outcome to the view model, which then updates imageState.
                    override fun onSuccess() {
                        photoSuccessfullyUploaded()
                    }

                    override fun onError(e: Exception) {
                        errorWhilePhotoUpload(e)
                    }
                })
        }
        imageState.observe(viewLifecycleOwner) {
            // Only UPLOADED keeps the photo visible; ERROR hides it.
            view.findViewById<ImageView>(R.id.confirmation_photo).isVisible = it == RenderedPhotoState.UPLOADED
        }
        closeImageLiveData.observe(viewLifecycleOwner) {
            view.findViewById<ImageView>(R.id.confirmation_photo).apply {
                // The drawable is cleared before hiding, so the old bitmap is not shown again when
                // the view reappears.
                setImageDrawable(null)
                isVisible = false
            }
        }
        deleteBtnVisibility.observe(viewLifecycleOwner) {
            view.findViewById<ImageButton>(R.id.confirmation_delete_photo).isVisible = it
        }
        // A completed order hides Add photo and makes the comment read-only.
        isOrderCompleted().observe(viewLifecycleOwner) { completed ->
            view.findViewById<Button>(R.id.confirmation_add_photo).isVisible = !completed
            view.findViewById<EditText>(R.id.confirmation_comment).isEnabled = !completed
        }
    }

    private fun showAddAttachmentDialog() {
        // Gallery and camera choices go to the view model, and the third option is a no-op.
        AttachmentDialogFragment.newInstance(
            dialogBuilder.createAttachmentDialog(
                viewModel::openGalleryClicked,
                viewModel::attachWithCameraChoosed,
                ConfirmationFragmentShowAddAttachmentDialogOptionsClosure
            )
        ).show(childFragmentManager, TAG_ATTACHMENT_DIALOG)
    }

    companion object {
        /**
         * This tag lets the child fragment manager find the dialog.
         */
        private const val TAG_ATTACHMENT_DIALOG = "_dialog_attachment"
        private const val FILE_PROVIDER = ".fileprovider"
        private const val IMAGE_TYPE = "image/*"
    }
}
