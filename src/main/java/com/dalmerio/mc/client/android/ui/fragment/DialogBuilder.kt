/*
 * Builds ready-to-use option objects for the app's dialog fragments without showing any dialog
 * itself; callers hand the result to the matching dialog class. Each factory method starts from a
 * new Options instance for its dialog type and chains setters on it. Resource ids are turned into
 * localized text through localizationUtils when the method is called, and each button label is
 * paired with a listener supplied by the caller. The class keeps no state beyond its two injected
 * providers, so one shared instance serves every screen.
 */
package com.dalmerio.mc.client.android.ui.fragment

import android.view.View
import com.dalmerio.mc.client.android.R
import com.dalmerio.mc.client.android.providers.LocalizationUtils
import com.dalmerio.mc.client.android.providers.ResourceProvider
import com.dalmerio.mc.client.android.ui.dialog.AttachmentDialogFragment
import com.dalmerio.mc.client.android.ui.dialog.InputDialog
import com.dalmerio.mc.client.android.ui.dialog.LocationPermissionDialog
import com.dalmerio.mc.client.android.ui.dialog.PermissionsDialogFragment
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single injected instance is shared app-wide; this works because every method builds and
 * returns a new Options object and keeps nothing between calls.
 */
@Singleton
class DialogBuilder @Inject constructor(
    private val localizationUtils: LocalizationUtils,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Warning icon, one localized subtitle and a single OK button wired to the caller's listener;
     * the other one-button warning dialogs below follow this same shape with a different subtitle.
     */
    fun createAccountInvalidDialogOptions(actionListener: View.OnClickListener) =
        BaseDialogFragment.Options()
            .setImageResource(R.drawable.ic_warning)
            .withSubtitle(localizationUtils.getString(R.string.incorrect_account))
            .setButtonAction(
                localizationUtils.getString(R.string.ok_button),
                actionListener
            )

    /**
     * Two-button dialog: the action button is labelled for retrying and the cancel button runs
     * cancelListener, with a message line below the subtitle.
     */
    fun createNetworkErrorDialogOptions(
        actionListener: View.OnClickListener,
        cancelListener: View.OnClickListener
    ) = BaseDialogFragment.Options()
        .setImageResource(R.drawable.ic_nointernet)
        .withSubtitle(localizationUtils.getString(R.string.no_internet_connection))
        .withMessage(localizationUtils.getString(R.string.check_your_connection))
        .setButtonAction(
            localizationUtils.getString(R.string.try_again_button),
            actionListener
        )
        .setButtonCancel(
            localizationUtils.getString(R.string.cancel),
            cancelListener
        )

    /**
     * The cancel listener comes before the action listener here, the reverse of
     * createNetworkErrorDialogOptions, so callers must pass them in this order or the buttons swap
     * behaviour.
     */
    fun createUncheckedItemsDialog(
        cancelListener: View.OnClickListener,
        actionListener: View.OnClickListener
    ) = BaseDialogFragment.Options()
        .setImageResource(R.drawable.ic_delivery_box_on_a_hand)
        .withSubtitle(localizationUtils.getString(R.string.leave_with_unfilled_items))
        .setButtonAction(
            localizationUtils.getString(R.string.complete),
            actionListener
        )
        .setButtonCancel(
            localizationUtils.getString(R.string.cancel),
            cancelListener
        )

    /**
     * Used when no more specific error dialog applies; same warning-icon, OK-button layout as
     * createAccountInvalidDialogOptions.
     */
    fun createUnknownErrorDialogOptions(actionListener: View.OnClickListener) =
        BaseDialogFragment.Options()
            .setImageResource(R.drawable.ic_warning)
            .withSubtitle(localizationUtils.getString(R.string.unknown_error))
            .setButtonAction(
                localizationUtils.getString(R.string.ok_button),
                actionListener
            )

    /**
     * Differs from the order and group-order variants only in the subtitle string resource.
     */
    fun createRouteDeletedDialog(actionListener: View.OnClickListener) =
        BaseDialogFragment.Options()
            .setImageResource(R.drawable.ic_warning)
            .withSubtitle(localizationUtils.getString(R.string.route_deleted_error))
            .setButtonAction(
                localizationUtils.getString(R.string.ok_button),
                actionListener
            )

    /**
     * Same layout as createRouteDeletedDialog with the order-deleted subtitle.
     */
    fun createOrderDeletedDialog(actionListener: View.OnClickListener) =
        BaseDialogFragment.Options()
            .setImageResource(R.drawable.ic_warning)
            .withSubtitle(localizationUtils.getString(R.string.order_deleted_error))
            .setButtonAction(
                localizationUtils.getString(R.string.ok_button),
                actionListener
            )

    /**
     * Same layout as createRouteDeletedDialog with the group-orders subtitle.
     */
    fun createGroupOrdersDeletedDialog(actionListener: View.OnClickListener) =
        BaseDialogFragment.Options()
            .setImageResource(R.drawable.ic_warning)
            .withSubtitle(localizationUtils.getString(R.string.group_orders_deleted_error))
            .setButtonAction(
                localizationUtils.getString(R.string.ok_button),
                actionListener
            )

    /**
     * One-button warning for the already-logged-in failure.
     */
    fun createUserAlreadyLogonErrorDialogOptions(actionListener: View.OnClickListener) =
        BaseDialogFragment.Options()
            .setImageResource(R.drawable.ic_warning)
            .withSubtitle(localizationUtils.getString(R.string.fail_user_already_logged_in))
            .setButtonAction(
                localizationUtils.getString(R.string.ok_button),
                actionListener
            )

    /**
     * Like createErrorMessageDialogOptions but sets no image, and the subtitle comes from the
     * caller's resource id rather than a fixed string.
     */
    fun createSimpleErrorDialogOptions(
        messageResId: Int,
        actionListener: View.OnClickListener
    ) =
        BaseDialogFragment.Options()
            .withSubtitle(localizationUtils.getString(messageResId))
            .setButtonAction(
                localizationUtils.getString(R.string.ok_button),
                actionListener
            )

    /**
     * messageResId must be a string resource id, because it is resolved through
     * localizationUtils.getString before being set as the subtitle.
     */
    fun createErrorMessageDialogOptions(
        messageResId: Int,
        actionListener: View.OnClickListener
    ) =
        BaseDialogFragment.Options()
            .setImageResource(R.drawable.ic_warning)
            .withSubtitle(localizationUtils.getString(messageResId))
            .setButtonAction(
                localizationUtils.getString(R.string.ok_button),
                actionListener
            )

    /**
     * Produces the same chain as createErrorMessageDialogOptions for the same arguments: warning
     * icon, subtitle from messageResId and an OK button.
     */
    fun createSingleMessageDialogOptions(
        messageResId: Int,
        actionListener: View.OnClickListener
    ) =
        BaseDialogFragment.Options()
            .setImageResource(R.drawable.ic_warning)
            .withSubtitle(localizationUtils.getString(messageResId))
            .setButtonAction(
                localizationUtils.getString(R.string.ok_button),
                actionListener
            )

    /**
     * Returns InputDialog options instead of BaseDialogFragment options; the action callback takes
     * a String rather than a View and is nullable, and it is passed through unchanged.
     */
    fun createInputPasswordOptions(
        actionListener: ((String) -> Unit)?,
        cancelListener: View.OnClickListener
    ): InputDialog.Options {
        // Only the title is localized here; neither button gets a label from this method.
        return InputDialog.Options()
            .setButtonAction(actionListener)
            .setButtonCancel(cancelListener)
            .setTitle(localizationUtils.getString(R.string.mx_enter_password))
    }

    /**
     * Uses separate ask and info messages instead of a subtitle, with update and cancel buttons
     * and a location-alert image set at the end of the chain.
     */
    fun createVerificationDialog(
        actionListener: View.OnClickListener,
        cancelListener: View.OnClickListener
    ) =
        BaseDialogFragment.Options()
            .withAskMessage(localizationUtils.getString(R.string.mx_msg_verify_location_question))
            .withInfoMessage(localizationUtils.getString(R.string.mx_msg_verify_location_info))
            .setButtonAction(
                localizationUtils.getString(R.string.mx_update),
                actionListener
            )
            .setButtonCancel(
                localizationUtils.getString(R.string.mx_cancel),
                cancelListener
            )
            .setImageResource(R.drawable.ic_location_alert)

    /**
     * Three-listener dialog: besides action and cancel, a details link gets its own localized
     * label and seeDetailsListener, for a prompt to suspend another job that is in progress.
     */
    fun createSuspendJobDialog(
        actionListener: View.OnClickListener,
        cancelListener: View.OnClickListener,
        seeDetailsListener: View.OnClickListener
    ) =
        BaseDialogFragment.Options()
            .withAskMessage(localizationUtils.getString(R.string.suspend_other_job))
            .withInfoMessage(localizationUtils.getString(R.string.message_job_in_progress))
            .setButtonAction(
                localizationUtils.getString(R.string.suspend),
                actionListener
            )
            .setButtonCancel(
                localizationUtils.getString(R.string.mx_cancel),
                cancelListener
            )
            .setDetailsListener(
                localizationUtils.getString(R.string.see_job_details),
                seeDetailsListener
            )
            .setImageResource(R.drawable.ic_logistics_truck)

    /**
     * Attachment options take plain Kotlin lambdas rather than View.OnClickListener and get no
     * localized labels here, only the gallery, camera and cancel callbacks.
     */
    fun createAttachmentDialog(
        openGalleryListener: () -> Unit,
        openCameraListener: () -> Unit,
        cancelListener: () -> Unit,
    ) =
        AttachmentDialogFragment.AttachmentOptions()
            .setButtonOpenGalleryAction(openGalleryListener)
            .setButtonOpenCameraAction(openCameraListener)
            .setButtonCancel(cancelListener)

    /**
     * applyListener is attached as the action button and denyListener as the cancel button of the
     * location disclosure; as with the attachment dialog, no strings are set here.
     */
    fun createLocationPermissionDialog(
        applyListener: () -> Unit,
        denyListener: () -> Unit
    ) = LocationPermissionDialog.DisclosureOptions()
        .setButtonAction(applyListener)
        .setButtonCancel(denyListener)

    /**
     * Both message and actionButton are used verbatim, so the caller must pass text that is
     * already localized; only the settings action is wired.
     */
    fun createPermissionsDialog(
        message: String,
        actionButton: String,
        actionGoToSettings: View.OnClickListener
    ) = PermissionsDialogFragment.Options()
        .setButtonAction(actionButton, actionGoToSettings)
        .withMessage(message)

    /**
     * Produces the same chain as createErrorMessageDialogOptions, with the resource id named as a
     * title.
     */
    fun createSingleTitleDialogOptions(
        titleResId: Int,
        actionListener: View.OnClickListener
    ) = BaseDialogFragment.Options()
        .setImageResource(R.drawable.ic_warning)
        .withSubtitle(localizationUtils.getString(titleResId))
        .setButtonAction(
            localizationUtils.getString(R.string.ok_button),
            actionListener
        )

    /**
     * Overload taking a string resource id, resolved through localizationUtils; an Int argument
     * such as R.string.x selects this version at compile time.
     */
    fun createSimpleDialogOptions(
        titleResId: Int,
        actionListener: View.OnClickListener
    ) = BaseDialogFragment.Options()
        .withSubtitle(localizationUtils.getString(titleResId))
        .setButtonAction(
            localizationUtils.getString(R.string.ok_button),
            actionListener
        )

    /**
     * Overload taking finished text, which becomes the subtitle unchanged, for messages built at
     * runtime; only the OK label is localized.
     */
    fun createSimpleDialogOptions(
        title: String,
        actionListener: View.OnClickListener
    ) = BaseDialogFragment.Options()
        .withSubtitle(title)
        .setButtonAction(
            localizationUtils.getString(R.string.ok_button),
            actionListener
        )

    /**
     * The subtitle is a fixed delete prompt, while the caller's message, for example the item's
     * name, fills the message line under it.
     */
    fun createDeleteItemDialog(
        message: String,
        actionListener: View.OnClickListener,
        cancelListener: View.OnClickListener
    ) = BaseDialogFragment.Options()
        .setImageResource(R.drawable.ic_delete)
        .withSubtitle(localizationUtils.getString(R.string.mx_msg_delete_item))
        .withMessage(message)
        .setButtonAction(localizationUtils.getString(R.string.delete), actionListener)
        .setButtonCancel(localizationUtils.getString(R.string.cancel), cancelListener)

    /**
     * title is a string resource id, not text, and cancelListener comes before actionListener;
     * this is the only method that uses resourceProvider, colouring the reset button with the
     * button_negative colour.
     */
    fun createItemResetDialog(
        title: Int,
        cancelListener: View.OnClickListener,
        actionListener: View.OnClickListener
    ) = BaseDialogFragment.Options()
        .setImageResource(R.drawable.ic_warning_red)
        .withSubtitle(localizationUtils.getString(title))
        .withMessage(localizationUtils.getString(R.string.sure_want_reset))
        .setActionBtnColor(resourceProvider.getColor(R.color.button_negative))
        .setButtonAction(localizationUtils.getString(R.string.reset), actionListener)
        .setButtonCancel(localizationUtils.getString(R.string.cancel), cancelListener)
}
