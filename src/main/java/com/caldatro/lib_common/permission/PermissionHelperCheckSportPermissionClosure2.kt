/*
 * Runs onGranted when activity recognition is already granted, otherwise asks for it.
 */
package com.caldatro.lib_common.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelperCheckSportPermissionClosure2 protected constructor() : () -> Unit {
    /**
     * Both activity and onGranted must be assigned before invoke, or reading them throws.
     */
    lateinit var activity: Activity
    lateinit var onGranted: () -> Unit

    override fun invoke() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION)
            == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            // Uses request code 1; the answer goes to the activity's own result handler, and
            // onGranted is not called from here.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), 1)
        }
    }
}
