package com.fl.flpush.manager

import android.content.Context

object PushHelper {
    fun cancelAll(context: Context?) {
        if (context == null) return
        try {
            j.a.a.e_2.f(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelNotification(context: Context?, notifyId: Int) {
        if (context == null) return
        try {
            if (notifyId <= 0) cancelAll(context) else j.a.a.e_2.a(context, notifyId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
