/*
 * Shows an order's attachments in a list and lets the user delete them or add new ones. When the
 * view is created, the fragment builds the adapter and back button, subscribes to the view model's
 * LiveData, and then gives the view model the order reference and the emptiness flag from its
 * navigation args. From then on the view model drives the screen: list updates go to the adapter,
 * a boolean shows or hides the add button, and events either navigate up or open the confirmation
 * screen. Delete taps on adapter rows are sent back to the view model.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.ui.fragment.BaseNavigationFragment
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationReason

class AttachmentsFragment : BaseNavigationFragment() {

    /**
     * Set in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AttachmentsAdapter

    companion object {
        const val EMPTY_PHOTO_PATH = ""
        const val EMPTY_COMMENT = ""
    }

    /**
     * Back navigation comes from the layout's attachments_toolbar_back image instead.
     */
    override fun getToolbar(): Toolbar? {
        return null
    }

    /**
     * Built on first use with the base class's viewModelFactory and scoped to this fragment.
     */
    val viewModel: AttachmentsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[AttachmentsViewModel::class.java]
    }
    val args by navArgs<AttachmentsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.f_attachemnts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run before setObservers because the attachments observer writes to the
        // lateinit adapter.
        initView()
        setObservers()
        viewModel.viewCreated(args.orderReference, args.isAttachmentsEmpty)
    }

    private fun setObservers() = viewModel.apply {
        attachmentsWithStatus.observe(viewLifecycleOwner, Observer {
            adapter.loadAttachments(it)
        })

        // The click listener is set again on every emission, but it always does the same thing.
        showAddButton.observe(viewLifecycleOwner, Observer { visibility ->
            val button = view!!.findViewById<FloatingActionButton>(R.id.attachments_fab_add)
            if (visibility) button.show() else button.hide()
            button.setOnClickListener {
                navigateToAttach()
            }
        })

        goBackEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })

        openAttach.observe(viewLifecycleOwner, Observer {
            navigateToAttach()
        })
    }

    private fun initView() {
        val routeReference = args.routeReference
        val routePointReference = args.routePointReference
        // Each row's delete action passes its entity to the view model.
        adapter = AttachmentsAdapter(routeReference, routePointReference) { attachment: AttachmentEntity ->
            viewModel.onClickDeleteAttachment(attachment)
        }

        // view!! holds here because this runs from onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.list_of_attachments).adapter = adapter

        view!!.findViewById<ImageView>(R.id.attachments_toolbar_back).setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Both the add button and the openAttach event open the confirmation screen with the
     * ATTACHMENT reason, passing the two companion constants as its last two arguments.
     */
    private fun navigateToAttach() {
        findNavController().navigate(
            AttachmentsFragmentDirections.actionConfirmation(
                ConfirmationReason.ATTACHMENT.name,
                getString(R.string.fail_reason_non),
                args.orderReference,
                args.routeReference,
                args.routePointReference,
                EMPTY_PHOTO_PATH,
                EMPTY_COMMENT
            )
        )
    }
}
