/*
 * Holds every subclassed screen behind a chain of runtime permission requests. onCreate checks
 * location and storage permissions and either goes on at once or shows a disclosure dialog.
 * Accepting the dialog starts a chain of Activity Result launchers: fine location, then background
 * location, then both storage permissions. A refusal is either asked once more or sends the user
 * to the app's system settings page. Once everything is granted, proceedUser closes the dialog,
 * resets logging and, if location is enabled in settings, asks Play services whether the device
 * location settings are enough.
 */
package com.dalmerio.mc.client.android.ui.activity.common

import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.util.ContextInitializer
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.dalmerio.mc.client.android.common.Settings
import com.dalmerio.mc.client.android.dagger.Injectable
import com.dalmerio.mc.client.android.providers.LocationProvider
import com.dalmerio.mc.client.android.ui.activity.BaseActivityViewModel
import com.dalmerio.mc.client.android.ui.dialog.LocationPermissionDialog
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder
import com.dalmerio.mc.client.android.util.forceLogout
import com.dalmerio.mc.client.android.util.isLessThanQ
import com.dalmerio.mc.client.android.util.isUpperQ
import com.dalmerio.mc.client.android.util.REQUEST_CHECK_SETTINGS
import com.dalmerio.mc.client.android.util.isUpperR
import com.dalmerio.mc.client.android.util.PermissionHelper
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import org.slf4j.LoggerFactory

/**
 * Abstract base that subclasses extend to get the permission flow, injected helpers and the theme
 * observation for free.
 */
abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector, Injectable {

    companion object {
        const val TAG_DIALOG = "_dialog"
        /**
         * Fragment tag used both to show the disclosure dialog and to find an earlier copy of it
         * again.
         */
        const val TAG_DIALOG_LOCATION = "_dialog_location"
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    open lateinit var dialogBuilder: DialogBuilder

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that viewModelFactory is read only on first use, after injection has set it; reading
     * the lateinit field earlier would throw.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BaseActivityViewModel::class.java)
    }

    /**
     * Hands the injected dispatcher to fragments hosted by this activity so they can be injected
     * too.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    /**
     * Non-null only while this instance's disclosure dialog is open; proceedUser uses that to tell
     * the dialog path from the direct path taken in onCreate.
     */
    private var dialog: LocationPermissionDialog? = null

    /**
     * Launchers are field initializers because the Activity Result API requires them to be
     * registered before the activity is started.
     */
    private val singlePermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // A grant re-enters checkPermissionAndProceed, which checks every permission again
            // rather than trusting this single result.
            if (it) {
                checkPermissionAndProceed()
            } else {
                // Single storage permission
                goToSettings(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                backgroundPermission.launch(ACCESS_BACKGROUND_LOCATION)
            } else {
                // When the system reports that a rationale should be shown, the settings page
                // opens; otherwise the request is made one more time through
                // locationPermissionRepeatable.
                if (shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                    goToSettings(ACCESS_FINE_LOCATION)
                } else {
                    locationPermissionRepeatable.launch(ACCESS_FINE_LOCATION)
                }
            }
        }

    private val locationPermissionRepeatable =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                backgroundPermission.launch(ACCESS_BACKGROUND_LOCATION)
            } else {
                // The repeat launcher never asks again, so a second refusal always ends on the
                // settings page and the chain cannot loop.
                goToSettings(ACCESS_FINE_LOCATION)
            }
        }

    private val backgroundPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Kotlin's or does not short-circuit; below Q the chain moves on to storage even when
            // the background request came back false.
            if (it or isLessThanQ()) {
                requestStoragePermissions()
            } else {
                if (shouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION)) {
                    goToSettings(ACCESS_BACKGROUND_LOCATION)
                } else {
                    backgroundPermissionRepeatable.launch(ACCESS_BACKGROUND_LOCATION)
                }
            }
        }

    private val backgroundPermissionRepeatable =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                // Asks for the same two storage permissions that requestStoragePermissions asks
                // for.
                askStoragePermissions.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            } else {
                goToSettings(ACCESS_BACKGROUND_LOCATION)
            }
        }

    private val askStoragePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (!result.values.contains(false)) {
                proceedUser()
            } else {
                result.forEach { (permission, isGranted) ->
                    if (!isGranted) {
                        this.requestSinglePermission(permission)
                    }
                }
            }
        }

    // separate storage permissions request
    private fun requestSinglePermission(permission: String) {
        singlePermission.launch(permission)
    }

    private fun requestStoragePermissions() {
        askStoragePermissions.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A user who already holds everything never sees the dialog, so dialog stays null.
        if (isAllPermissionsGranted()) {
            proceedUser()
        } else {
            showLocationUsingDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer ignores the value; it only keeps the theme LiveData active while this
        // activity is at least started.
        viewModel.getThemeLiveData().observe(this, {
            // no-op
        })
    }

    private fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun isAllPermissionsGranted(): Boolean {
        when {
            // When isUpperQ is true and isUpperR false, background location is required; in every
            // other case fine location is required instead.
            isUpperQ() && !isUpperR() -> {
                if (!isPermissionGranted(this, ACCESS_BACKGROUND_LOCATION)) {
                    return false
                }
            }
            else -> {
                if (!isPermissionGranted(this, ACCESS_FINE_LOCATION)) {
                    return false
                }
            }
        }

        // Both storage permissions must also be granted; either one missing makes the whole check
        // false.
        if (!isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
            !isPermissionGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            return false
        }
        return true
    }

    internal fun proceedUser() {
        // The dialog is closed and the logger reset only on the dialog path. Clearing the field
        // first means a later call through the launchers will not do this again.
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
            initLogger()
        }
        // Runs on every call, whichever way the user got here.
        requireGmsPermissions()
    }

    private fun requireGmsPermissions() {
        if (settings.locationEnable) {
            checkFusedLocationEnabled()
        }
    }

    /**
     * Starting point when the user accepts the dialog and when a single storage permission is
     * granted: either finish, or start the chain at fine location.
     */
    private fun checkPermissionAndProceed() {
        if (isAllPermissionsGranted()) {
            proceedUser()
        } else {
            locationPermission.launch(ACCESS_FINE_LOCATION)
        }
    }

    private fun showLocationUsingDialog() {
        val existingDialog =
            supportFragmentManager.findFragmentByTag(TAG_DIALOG_LOCATION)
        // A dialog found under the same tag is dismissed before the new one is shown, so two
        // disclosure dialogs are not stacked.
        if (existingDialog != null && existingDialog.isAdded) {
            supportFragmentManager.beginTransaction().apply {
                (existingDialog as LocationPermissionDialog).dismiss()
                commitNow()
            }
        }
        // Accepting starts the permission chain; refusing calls forceLogout.
        val disclosureOptions = dialogBuilder.createLocationPermissionDialog(
            applyListener = { checkPermissionAndProceed() },
            denyListener = { forceLogout() }
        )
        dialog = LocationPermissionDialog.newInstance(
            disclosureOptions
        )
        // dialog was assigned on the line above, so the !! cannot fail here.
        dialog!!.show(supportFragmentManager, TAG_DIALOG_LOCATION)
    }

    private fun goToSettings(permission: String) {
        // Opens this app's system details page, where the user can grant permissions by hand.
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts(
            permissionHelper.packageScheme, packageName, null
        )
        intent.data = uri
        // The request code comes from permissionHelper for each permission, so the caller can tell
        // which refusal led to the settings page.
        startActivityForResult(intent, permissionHelper.getPermissionRequestCode(permission))
    }

    private fun initLogger() {
        (LoggerFactory.getILoggerFactory() as LoggerContext).apply {
            // reset drops the current logback configuration and autoConfig loads it again from the
            // default configuration sources.
            reset()
            ContextInitializer(this).autoConfig()
        }
    }

    private fun checkFusedLocationEnabled() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationProvider.createLocationRequest(settings.locationSave))
        val client = LocationServices.getSettingsClient(this)
        val request = client.checkLocationSettings(builder.build())

        // Only failure is handled: success needs no action, and failures that cannot be resolved
        // are left alone.
        request.addOnFailureListener {
            if (it is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    it.startResolutionForResult(
                        this,
                        REQUEST_CHECK_SETTINGS
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }
}
