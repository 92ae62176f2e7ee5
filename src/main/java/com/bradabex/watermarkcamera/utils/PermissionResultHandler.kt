/*
 * When the result code is 1, runs the listener and saves preference 15 as true; any other code
 * does nothing.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context

internal class PermissionResultHandler(private val listener: () -> Unit, private val context: Context) : (Int) -> Unit {
    override fun invoke(i: Int) {
        if (i == 1) {
            listener()
            AppPrefs.getInstance(context).saveBooleanValue(15, true)
        }
    }
}
