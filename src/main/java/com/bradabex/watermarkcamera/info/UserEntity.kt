/*
 * Holds the signed-in user's profile, which fromJson fills from a JSON string. The companion reads
 * the user kept by the application object and counts a non-empty uid as logged in.
 */
package com.bradabex.watermarkcamera.info

import android.text.TextUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.base.JsonDeserializable
import org.json.JSONException
import org.json.JSONObject

class UserEntity : JsonDeserializable {
    var uid: String? = null //编号
    /**
     * The default is read from MyApplication.sContext, so that context must be set before any
     * UserEntity is created.
     */
    var nickname: String = MyApplication.sContext.getString(R.string.app_name) //昵称
    var avatar: String? = null //头像
    var score = 0 //积分
    var vip = 0 //会员用户
    var vip_et: String? = null //vip到期时间
    var token: String? = null //TOKEN
    var firstlogin: String? = null //首次登陆时间
    var tjr: String? = null //邀请人
    var mobile: String? = null //手机号码

    /**
     * 是否已经登陆
     */
    private fun islogin(): Boolean = !TextUtils.isEmpty(uid)

    companion object {
        /**
         * 获取当前登陆用户信息
         */
        val curUser: UserEntity get() = MyApplication.init().curUser

        fun isLogin(): Boolean{
           return curUser.islogin()

        }
    }

    @Throws(JSONException::class)
    override fun fromJson(json: String) {
        // Empty input leaves every field unchanged. Malformed input throws JSONException from the
        // JSONObject constructor.
        if (TextUtils.isEmpty(json)) {
            return
        }
        val jsonObject = JSONObject(json)
        // The JSON key is "id", not "uid". optString returns an empty string for a missing key,
        // which makes isLogin() false.
        uid = jsonObject.optString("id")
        nickname = jsonObject.optString("nickname")
        avatar = jsonObject.optString("avatar")
        score = jsonObject.optInt("score")
        vip = jsonObject.optInt("vip")
        vip_et = jsonObject.optString("vip_et")
        token = jsonObject.optString("token")
        firstlogin = jsonObject.optString("firstlogin")
        tjr = jsonObject.optString("tjr")
        mobile = jsonObject.optString("mobile")
    }
}
