package com.fl.flpush.manager

import android.app.Activity
import android.content.Context
import android.net.Uri
import org.json.JSONObject

/**
 * 推送与客服：保存当前用户资料，打开客服会话页。
 * The user info is kept in the "fl_push" preferences as JSON, so the chat page and the unread
 * count survive a restart.
 */
object PushManager {
    private const val PREFS = "fl_push"
    private const val KEY_USER = "user_info"
    private const val CHAT_URL = "https://kefu.example/chat"

    /** 保存用户资料，map 的键见 UserInfo2 */
    fun setUserInfo(context: Context, map: Map<String, Any?>) {
        save(context, UserInfo2.fromMap(map))
    }

    /** 已保存的用户资料，没有时为 null */
    fun getUserInfo(context: Context): UserInfo2? {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null)
            ?: return null
        val obj = JSONObject(json)
        val map = HashMap<String, Any?>()
        for (key in obj.keys()) map[key] = if (obj.isNull(key)) null else obj.get(key)
        return UserInfo2.fromMap(map)
    }

    /** 打开客服会话页，带上用户 ID 和昵称；打开后未读数清零 */
    fun openChat(context: Context) {
        val user = getUserInfo(context) ?: UserInfo2()
        val link = Uri.parse(CHAT_URL).buildUpon()
            .appendQueryParameter("uid", user.uid ?: "")
            .appendQueryParameter("device_id", user.device_id ?: "")
            .appendQueryParameter("nickname", user.nickname ?: "")
            .appendQueryParameter("vip", user.vip ?: "")
            .build().toString()
        user.kefu_msg_count = 0
        if (getUserInfo(context) != null) save(context, user)
        FLKefuWebActivity.launch(context as Activity, link, "在线客服")
    }

    private fun save(context: Context, user: UserInfo2) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_USER, JSONObject(user.toMap()).toString()).apply()
    }
}
