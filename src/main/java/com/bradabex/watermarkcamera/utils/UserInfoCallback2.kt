/*
 * Parses a successful user-info response and spreads it around. It stores the user and user ID on
 * the application, uploads the device token, sets the token kept in ApiUrls, then uploads the user
 * info.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import com.bradabex.watermarkcamera.MyApplication
import com.http.httputils.ApiUrls
import com.http.httputils.HttpCallbacks
import com.http.model.UserInfo
import com.google.gson.Gson

class UserInfoCallback2(private val context: Context) : HttpCallbacks.RequestListener {

    override fun onFinal() {
    }

    override fun onSuccess(param: String?, tags: Array<out String?>?) {
        val user = Gson().fromJson(param, UserInfo::class.java)
        MyApplication.getInstance().setUserInfo(user)
        MyApplication.getInstance().setUserId(user.userId.toString())
        WaterApiClient.uploadDeviceToken(user.token)
        ApiUrls.userToken = user.token
        Tools.uploadUserInfo(context, user)
    }

    /**
     * Errors and onFinal do nothing, so a failed request leaves any stored user state as it was.
     */
    override fun onError(code: Int, msg: String?, tags: Array<out String?>?) {
    }

}
