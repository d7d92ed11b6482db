/*
 * Shows an order's attachments in a RecyclerView, each row with a thumbnail loaded from a local
 * file, its visible name, its comment and a delete button. loadAttachments supplies the list and
 * the active flag, and each bind reads that flag to decide whether deleting is offered. Tapping
 * the name, thumbnail or comment opens the attachment confirmation screen with the route and route
 * point references given to the constructor. Deleting is not done here but handed to
 * deleteListener.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationReason
import com.dalmerio.mc.client.android.util.BitmapTransform
import com.dalmerio.mc.client.android.util.setOnLoggedClickListener
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.io.File

/**
 * deleteListener is passed to each holder at bind time, so replacing it affects only rows bound
 * afterwards.
 */
class AttachmentsAdapter(
    private val routeReference: String,
    private val routePointReference: String,
    var deleteListener: (AttachmentEntity) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every bind. Changing it alone does not redraw rows already on screen.
     */
    var isOrderActive: Boolean = false
    var listOfAttachments: List<AttachmentEntity> = emptyList()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.v_attachment, parent, false)
        return AttachmentHolder(view)
    }

    override fun getItemCount(): Int {
        return listOfAttachments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AttachmentHolder) {
            holder.bind(listOfAttachments[position], deleteListener)
        }
    }

    /**
     * The flag is always updated, but the list is replaced and rows rebound only when the second
     * value is non-null. A null list keeps the current rows, and their delete buttons stay as they
     * were drawn.
     */
    fun loadAttachments(pair: Pair<Boolean, List<AttachmentEntity>?>) {
        isOrderActive = pair.first
        pair.second?.let {
            listOfAttachments = it
            notifyDataSetChanged()
        }
    }

    /**
     * Inner so it can read isOrderActive and the adapter's route references.
     */
    inner class AttachmentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(attachment: AttachmentEntity?, deleteListener: (AttachmentEntity) -> Unit) {
            // A null attachment leaves the row's views as any earlier bind left them.
            attachment?.let { entity ->
                setPhoto(entity.name)
                with(itemView) {
                    findViewById<TextView>(R.id.file_name).text = entity.visualName
                    findViewById<TextView>(R.id.comment).text = entity.comment
                    // All three views lead to the same navigation. A null comment is passed on as
                    // an empty string.
                    findViewById<TextView>(R.id.file_name).setOnLoggedClickListener {
                        clickListener(entity.orderReference, entity.name, entity.comment ?: "")
                    }
                    findViewById<ImageView>(R.id.attachment_prev_photo).setOnLoggedClickListener {
                        clickListener(entity.orderReference, entity.name, entity.comment ?: "")
                    }
                    findViewById<TextView>(R.id.comment).setOnLoggedClickListener {
                        clickListener(entity.orderReference, entity.name, entity.comment ?: "")
                    }
                    // A recycled holder bound while inactive keeps any click listener from an
                    // earlier active bind, but the hidden button cannot be tapped.
                    findViewById<ImageButton>(R.id.button_delete).isVisible = isOrderActive
                    if (isOrderActive) {
                        findViewById<ImageButton>(R.id.button_delete).setOnLoggedClickListener {
                            deleteListener(entity)
                        }
                    }
                }
            }
        }

        /**
         * The entity name is used as a file path and loaded from disk with memory caching off and
         * the offline network policy. The image is scaled through BitmapTransform with
         * SIDE_OF_IMAGE for both dimensions, and tagging the request with the holder groups its
         * requests.
         */
        private fun setPhoto(filename: String) {
            val photoFile = File(filename)
            Picasso
                .get()
                .load(photoFile)
                .transform(
                    BitmapTransform(SIDE_OF_IMAGE, SIDE_OF_IMAGE)
                )
                .memoryPolicy(MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.OFFLINE, NetworkPolicy.NO_STORE)
                .tag(this)
                .into(itemView.findViewById<ImageView>(R.id.attachment_prev_photo))
        }
        /**
         * Passes ConfirmationReason.ATTACHMENT and the fail_reason_non string, so the confirmation
         * screen receives the same file path that setPhoto loaded.
         */
        fun clickListener(orderReference: String, photoPath: String, comment: String) {
            itemView.findNavController().navigate(
                AttachmentsFragmentDirections.actionConfirmation(
                    ConfirmationReason.ATTACHMENT.name,
                    itemView.resources.getString(R.string.fail_reason_non),
                    orderReference,
                    routeReference,
                    routePointReference,
                    photoPath,
                    comment
                )
            )
        }
    }

    private companion object {
        /**
         * Used as both the width and the height limit passed to BitmapTransform.
         */
        private const val SIDE_OF_IMAGE = 40
    }
}
