/*
 * Acts on a Boolean: true opens LoginActivity from the given activity, and false clears the stored
 * user info through AppPrefs, without opening any screen.
 */
package com.bradabex.watermarkcamera.activity

import android.content.Intent
import com.bradabex.watermarkcamera.utils.AppPrefs

class LoginRedirectCallback(val activity: ShootMainActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            activity.startActivity(
                Intent(
                    activity,
                    LoginActivity::class.java
                )
            )
        } else {
            AppPrefs.getInstance(activity)
                .clearUserInfo()
        }
    }
}
