/*
 * Refreshes the signed-in user's details in the background. IntentService runs onHandleIntent on
 * its worker thread, which calls refreshUserInfo to request the info with the token held by the
 * app's user manager. On success the JSON is parsed into UserInfo, given that same token, saved
 * through MyApplication and then announced by broadcast.
 */
package com.bradabex.watermarkcamera.service

import android.app.IntentService
import android.content.Intent

import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.receiver.RefreshUserInfoReceiver
import com.http.httputils.ApiContract
import com.http.model.UserInfo

import com.google.gson.Gson
import text.random.BrandApi

class RefreshUserInfoService : IntentService("RefreshUserInfoService") {

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onHandleIntent(intent: Intent?) {
        refreshUserInfo()
    }

    // Fetches the current user's info, stores it with the existing token and notifies listeners
    private fun refreshUserInfo() {
        BrandApi.getInstance().fetchUserInfo(MyApplication.getInstance().userManager.token, object : ApiContract.ApiListener {
            override fun onSuccess(data: String?, tags: Array<String>?) {
                val info = Gson().fromJson(data, UserInfo::class.java)
                // The parsed object gets the token the request used before it is saved, so the
                // stored info carries it.
                info.token = MyApplication.getInstance().userManager.token
                MyApplication.getInstance().setUserInfo(info)
                var intent = Intent()
                // Receivers filtering on refreshAction get this broadcast only after the new info
                // is saved.
                intent.action = RefreshUserInfoReceiver.refreshAction
                sendBroadcast(intent)
            }

            override fun onError(code: Int, message: String?, tags: Array<String>?) {
            }

            override fun onFinal() {
            }
        }, "")
    }
}
