/*
 * Defines request codes and permission name constants, and maps a permission name to its request
 * code. The read and write storage permissions share one code, so their results cannot be told
 * apart by code alone. Any permission not listed maps to REQUEST_CODE_DENY, which is -1.
 */
package com.dalmerio.mc.client.android.util

import android.Manifest
import javax.inject.Inject
import javax.inject.Singleton

const val REQUEST_CODE_ASK_LOCATION_PERMISSION = 5541
const val REQUEST_CODE_ASK_STORAGE_PERMISSION = 5542
const val REQUEST_CHECK_SETTINGS = 5544
const val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 5547
const val REQUEST_CODE_ASK_LOCATION_BACKGROUND_PERMISSION = 5545
const val REQUEST_CODE_ASK_CAMERA_PERMISSION = 71083
const val REQUEST_CODE_DENY = -1

/**
 * These are aliases for framework permission names and compare equal to the strings
 * getPermissionRequestCode matches on.
 */
const val PERM_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
const val PERM_STORAGE_READ = Manifest.permission.READ_EXTERNAL_STORAGE
const val PERM_STORAGE_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE
const val PERM_CAMERA = Manifest.permission.CAMERA
const val PERM_BACKGROUND = Manifest.permission.ACCESS_BACKGROUND_LOCATION

@Singleton
class PermissionHelper @Inject constructor() {

    val packageScheme = "package"

    /**
     * Matches on the framework permission strings. For example, CAMERA gives
     * REQUEST_CODE_ASK_CAMERA_PERMISSION and an unknown string gives -1.
     */
    fun getPermissionRequestCode(permission: String): Int {
        return when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> REQUEST_CODE_ASK_LOCATION_PERMISSION
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> REQUEST_CODE_ASK_STORAGE_PERMISSION
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> REQUEST_CODE_ASK_LOCATION_BACKGROUND_PERMISSION
            Manifest.permission.CAMERA -> REQUEST_CODE_ASK_CAMERA_PERMISSION

            else -> REQUEST_CODE_DENY
        }
    }
}
