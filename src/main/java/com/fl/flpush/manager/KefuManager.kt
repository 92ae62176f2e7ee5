package com.fl.flpush.manager

import android.content.Context

/**
 * 客服未读消息数。
 */
object KefuManager {
    /**
     * 回调未读数：用户资料里的 kefu_msg_count；还没有用户资料时 error 为 "未登录"。
     */
    fun refreshUnread(context: Context, callback: (count: Int, error: String?) -> Unit) {
        val user = PushManager.getUserInfo(context)
        if (user == null) {
            callback(0, "未登录")
        } else {
            callback(user.kefu_msg_count, null)
        }
    }
}
