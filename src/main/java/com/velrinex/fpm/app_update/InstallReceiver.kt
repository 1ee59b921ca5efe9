/*
 * Reacts to PackageInstaller status broadcasts. A pending-confirmation status launches the
 * confirmation activity carried in the broadcast. Success or any other status shows a toast and
 * restarts the app at LoginActivity. resolvesToOwnPackage guards the confirmation launch, and
 * loadLoginActivity is shared by both ending paths.
 */
package com.velrinex.fpm.app_update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.widget.Toast
import com.velrinex.fpm.ui.main.login.LoginActivity

class InstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing status is treated as a pending user confirmation
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
        when (status) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                val confirmationIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                // The activity is started only when it resolves outside this app's own package.
                if (confirmationIntent != null && !resolvesToOwnPackage(context, confirmationIntent)) {
                    // Clears every URI grant flag so the launch cannot hand this app's URI
                    // permissions to the target.
                    confirmationIntent.flags = confirmationIntent.flags and (
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                            ).inv()
                    // NEW_TASK is required because a receiver's Context is not an Activity.
                    context.startActivity(confirmationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }

            PackageInstaller.STATUS_SUCCESS -> {
                Toast.makeText(context, "App updated successfully", Toast.LENGTH_LONG).show()
                loadLoginActivity(context)
            }

            else -> {
                // Any failure status lands here, and extras may be null, leaving the message null.
                val extras = intent.extras
                val message = extras?.getString(PackageInstaller.EXTRA_STATUS_MESSAGE)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                loadLoginActivity(context)
            }
        }
    }

    private fun resolvesToOwnPackage(context: Context, target: Intent): Boolean {
        // Uses the resolved activity first and the explicit component second. If both are null,
        // the method returns false.
        val component = target.resolveActivity(context.packageManager) ?: target.component
        return component?.packageName == context.packageName
    }

    private fun loadLoginActivity(context: Context) {
        val nextIntent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the task, so LoginActivity becomes its only activity.
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(nextIntent)
    }
}
