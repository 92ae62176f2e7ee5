package lib.permission.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Sends the user to the places where permissions are granted by hand.
 */
object PermissionRequester {

    /**
     * Opens the app's page in the system settings, where the user can grant the permission groups
     * that were refused.
     */
    fun openSettings(context: Context, groups: Array<Array<String>>) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
