/*
 * Runs the app's entry sequence. requestAuthorize gets a token, applies it to the HTTP session,
 * saves the config and moves on to checkServerConfig. checkServerConfig stores the server config
 * and then either goes to refreshUserStatus or hands control back through the caller's listener.
 * refreshUserStatus ends in enterApp, which opens the next activity and finishes the current one.
 * Each failed network step opens showEnterFailedDialog, whose retry button repeats that step.
 * State is shared through the MyApplication singleton, AppPrefs and the static fields of ApiUrls
 * and AppConstants.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.constants.AppConstants
import com.http.httputils.ApiUrls
import com.http.model.ConfigInfo
import com.utils.toolbox.DeviceUtils
import com.utils.toolbox.dialog.ErrorDialog
import com.utils.toolbox.dialog.TipDialog
import text.random.BrandApi

class ActivationFlow {

    companion object {
        /**
         * The token and active time are copied into config before setupHttpConfig, so the session
         * info it sends carries the new token. The config is saved before the server config is
         * checked. On failure, the "cgibin" dialog's retry calls this method again.
         */
        fun requestAuthorize(
            mActivity: AppCompatActivity,
            config: ConfigInfo,
            listener: () -> Unit
        ) {
            WaterApiClient.fetchAuthorize { authorize, errorMessage ->
                if (authorize != null) {
                    config.access_token = authorize.access_token
                    config.active_time = authorize.active_time
                    setupHttpConfig(mActivity, config)
                    MyApplication.getInstance().saveConfigInfo(config)
                    checkServerConfig(mActivity) {
                        listener()
                    }
                } else {
                    showEnterFailedDialog(mActivity, "cgibin", errorMessage!!) {
                        requestAuthorize(mActivity, config, {})
                    }
                }
            }
        }

        /**
         * Does nothing when MyApplication has no user. Otherwise it fetches templates with "0" and
         * sends the collect id stored under key 16 only when that id is non-empty. It then binds
         * and uploads the user token and sets ApiUrls.userToken.
         */
        fun saveUserSession(mContext: Context) {
            val userInfo = MyApplication.getInstance().userInfo
            if (userInfo != null) {
                WaterApiClient.fetchTemplates("0", {})
                val collectId = AppPrefs.getInstance(mContext).getStringValue(16)
                if (!TextUtils.isEmpty(collectId)) {
                    WaterApiClient.collectWater(collectId)
                }
                BrandApi.getInstance().bindToken(userInfo.token, null)
                WaterApiClient.uploadDeviceToken(userInfo.token)
                ApiUrls.userToken = userInfo.token
            }
        }

        /**
         * Must run after config.access_token is set, because the token is read from config at the
         * moment of the call.
         */
        fun setupHttpConfig(mContext: Context, config: ConfigInfo) {
            ApiUrls.setSessionInfo(
                config.access_token,
                DeviceUtils.getDeviceIdentifier(MyApplication.getInstance()),
                DeviceUtils.getVersionName(mContext),
                DeviceUtils.getChannelName(mContext),
                DeviceUtils.getOsVersion(),
                DeviceUtils.getDeviceId(mContext)
            )
        }

        /**
         * On failure, the "config" dialog's retry repeats this check. On success, the config is
         * saved and the first-start flag and app status are set before either branch runs.
         */
        fun checkServerConfig(mActivity: AppCompatActivity, listener: () -> Unit) {
            WaterApiClient.fetchServerConfig(mActivity) { serverConfigInfo, errorMessage ->
                if (serverConfigInfo == null) {
                    showEnterFailedDialog(mActivity, "config", errorMessage) {
                        checkServerConfig(mActivity) {}
                    }
                } else {
                    // IS_TRIAL is true only when isShowBaiDu is exactly 1; 0, 2 or any other value
                    // gives false.
                    AppConstants.IS_TRIAL = serverConfigInfo.isShowBaiDu == 1
                    LogUtils.e("定位IS_INIT_BAIDU：" + serverConfigInfo.isShowBaiDu)
                    AppPrefs.getInstance(mActivity).putValue(AppPrefs.firstStart, 1)
                    MyApplication.getInstance().saveServerConfig(serverConfigInfo)
                    MyApplication.getInstance().status = serverConfigInfo.status
                    // If the app is already activated or status is 1, refreshUserStatus handles
                    // navigation and the listener is not called. In every other case only the
                    // listener runs.
                    if (MyApplication.getInstance()
                            .isActivated || serverConfigInfo.status == 1
                    ) {
                        refreshUserStatus(mActivity)
                    } else {
                        listener()
                    }
                    val androidId = DeviceUtils.getAndroidId(MyApplication.getInstance())
                    // Runs after either branch and does not depend on it. The cache is cleared
                    // only when status is 0, activate is the string "0", and the Android id is not
                    // made of one repeated character.
                    if (serverConfigInfo.status == 0 && TextUtils.equals(
                            serverConfigInfo.activate, "0"
                        )
                        && !DeviceUtils.isAllSameChar(androidId)
                    ) {
                        WaterApiClient.clearUserCache(mActivity)
                    }
                    LogUtils.e("配置：" + serverConfigInfo.ad_ctr + " > " + serverConfigInfo.free_pz)
                }
            }
        }

        /**
         * If no user is stored, this goes straight into the app. Otherwise the app is entered only
         * after fetchWaterInfo succeeds for that userId, and each failure offers a "status" retry.
         */
        fun refreshUserStatus(mActivity: AppCompatActivity) {
            val userInfo = AppPrefs.getInstance(mActivity).getUserInfo()
            if (userInfo != null) {
                WaterApiClient.fetchWaterInfo(
                    userInfo.userId
                ) { isSuccess: Boolean, errorMessage: String ->
                    if (isSuccess) {
                        enterApp(mActivity)
                    } else {
                        showEnterFailedDialog(mActivity, "status", errorMessage) {
                            refreshUserStatus(mActivity)
                        }
                    }
                }
            } else {
                enterApp(mActivity)
            }
        }

        /**
         * Resets the session first, then restores the stored user and runs saveUserSession. It
         * starts the activity returned by Tools.getActivityClass(3) and finishes the current one,
         * which removes it from the back stack.
         */
        private fun enterApp(mActivity: AppCompatActivity) {
            MyApplication.getInstance().resetSession()
            val userInfo = AppPrefs.getInstance(mActivity).getUserInfo()
            if (userInfo != null) Tools.saveUserInfo(mActivity, userInfo)
            saveUserSession(mActivity)
            AppPrefs.getInstance(mActivity).saveBooleanValue(13, false)
            mActivity.startActivity(
                Intent(
                    mActivity, Tools.getActivityClass(
                        3
                    )
                )
            )
            mActivity.finish()
        }

        /**
         * A one-button notice that cannot be dismissed otherwise; the button closes it and runs
         * the listener.
         */
        fun showTipDialog(
            mActivity: AppCompatActivity, title: String, message: String,
            listener: () -> Unit
        ) {
            val dialog = TipDialog(mActivity)
            dialog.setTitle(title)
            dialog.setMessage(message)
            dialog.setSingleButton(true)
            dialog.setCancelable(false)
            dialog.setOnConfirm { _, _ -> listener() }
            dialog.show()
        }

        /**
         * If the error text contains "在线客服", confirming opens Tools.openPushChat and an ID line is
         * shown; otherwise confirming runs the retry listener. Declining finishes the activity
         * unless apiType is "onekey", in which case the dialog just closes.
         */
        fun showEnterFailedDialog(
            mActivity: AppCompatActivity, apiType: String, error: String,
            listener: () -> Unit
        ) {
            val errMsg = error
            val isIdEdit = errMsg.contains("在线客服")
            val negBtnName = if (isIdEdit) "在线客服" else "再试一次"
            val userInfo = MyApplication.getInstance().userInfo
            // With no user, userId is empty, so the message ends in "ID：" with nothing after it.
            val userId = if (userInfo != null) userInfo.userId else ""
            val dialog = ErrorDialog(mActivity)
            dialog.setTitle("进入APP失败")
            dialog.setMessage("$errMsg 类型：$apiType ID：$userId")
            dialog.setButtonText(negBtnName)
            if (isIdEdit) dialog.setIdText("您的ID：$userId")
            dialog.setNegativeText(if (TextUtils.equals(apiType, "onekey")) "我知道了" else "退出应用")
            dialog.setOnResultListener { isConfirmed: Boolean, `object`: Any? ->
                if (isConfirmed) {
                    if (isIdEdit) {
                        Tools.openPushChat(mActivity)
                    } else {
                        listener()
                    }
                } else {
                    if (!TextUtils.equals(apiType, "onekey")) mActivity.finish()
                }
            }
            dialog.show()
        }

    }

}
