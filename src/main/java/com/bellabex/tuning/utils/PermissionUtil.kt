/*
 * Checks permissions and, when some are missing, shows a PermissionDialog. On confirm it adds a
 * headless RequestFragment that runs the system request and reports one boolean through
 * PermissionCallback. A request flows from permissionApplyTip through the fragment's onCreate,
 * onRequestPermissionsResult and, for all files access, onActivityResult. The path ends in finish,
 * which removes the fragment and calls back.
 */
package com.bellabex.tuning.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.PermissionDialog
import listener.ConfirmListener

/**
 * Asks for permissions: a PermissionDialog tip first, then the system request. All files access
 * (MANAGE_EXTERNAL_STORAGE) goes through its settings page; before Android 11 it is the write
 * storage permission.
 */
object PermissionUtil {
    interface PermissionCallback {
        fun callback(isGranted: Boolean)
    }

    private const val MANAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE

    /**
     * On SDK 29 and below, MANAGE is replaced by WRITE_EXTERNAL_STORAGE, so there it is checked
     * and requested like any runtime permission.
     */
    private fun asked(permission: String) =
        if (permission == MANAGE && Build.VERSION.SDK_INT < 30) Manifest.permission.WRITE_EXTERNAL_STORAGE else permission

    fun isGranted(context: Context, permission: String): Boolean =
        if (asked(permission) == MANAGE) Environment.isExternalStorageManager()
        else ContextCompat.checkSelfPermission(context, asked(permission)) == PackageManager.PERMISSION_GRANTED

    fun permissionApplyTip(activity: Activity, permissions: ArrayList<String>, callback: PermissionCallback) {
        val denied = permissions.filter { !isGranted(activity, it) }
        // When nothing is denied, the callback fires with true at once and no dialog is shown.
        if (denied.isEmpty()) {
            callback.callback(true)
            return
        }
        PermissionDialog(activity).setListener(object : ConfirmListener {
            override fun onConfirm() {
                val fragment = RequestFragment()
                // Only the still-denied permissions go on, already mapped by asked. For example,
                // with CAMERA granted and MANAGE not on SDK 33, only MANAGE goes on; the fragment
                // then skips the system dialog and opens the settings page.
                fragment.permissions = denied.map { asked(it) }
                fragment.callback = callback
                (activity as FragmentActivity).supportFragmentManager.beginTransaction()
                    .add(fragment, "PermissionUtil").commitAllowingStateLoss()
            }

            // Cancelling the dialog leaves the callback uncalled.
            override fun onCancel() {
            }
        }).show()
    }

    /** headless fragment that receives the system answers */
    class RequestFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var callback: PermissionCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val runtime = permissions.filter { it != MANAGE }.toTypedArray()
            // With no runtime permissions left, the result handler runs directly with empty
            // grants. These count as all granted, so the flow moves on to the all-files check.
            if (runtime.isEmpty()) onRequestPermissionsResult(1, runtime, IntArray(0))
            else requestPermissions(runtime, 1)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                finish(false)
            } else if (MANAGE in this.permissions && !isGranted(requireContext(), MANAGE)) {
                startActivityForResult(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().packageName)), 2)
            } else {
                finish(true)
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // resultCode is ignored; the grant is read again from the system after returning from
            // the settings page.
            finish(isGranted(requireContext(), MANAGE))
        }

        private fun finish(granted: Boolean) {
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            callback?.callback(granted)
        }
    }
}
