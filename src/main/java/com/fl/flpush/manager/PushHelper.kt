/*
 * Sets or clears the launcher badge count through ShortcutBadger, returning quietly on a null
 * context and printing any library exception.
 */
package com.fl.flpush.manager

import android.content.Context
import me.leolin.shortcutbadger.ShortcutBadger

object PushHelper {
    fun cancelAll(context: Context?) {
        if (context == null) return
        try {
            ShortcutBadger.removeCount(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelNotification(context: Context?, notifyId: Int) {
        if (context == null) return
        try {
            // notifyId 3 shows a badge of 3; 0 or -1 goes to cancelAll, which removes it.
            if (notifyId <= 0) cancelAll(context) else ShortcutBadger.applyCount(context, notifyId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
