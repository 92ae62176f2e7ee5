/*
 * Calls onRefresh for every broadcast received and ignores the intent, so the IntentFilter used at
 * registration decides which actions trigger it.
 */
package com.bradabex.watermarkcamera.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RefreshUserInfoReceiver(listener: () -> Unit): BroadcastReceiver() {
    var onRefresh: () -> Unit = listener

    override fun onReceive(context: Context?, intent: Intent?) {
        onRefresh.invoke()
    }

    companion object{
        var refreshAction = "Refresh_UserInfo_Receiver"
    }
}
