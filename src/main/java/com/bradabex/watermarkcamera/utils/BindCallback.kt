/*
 * Handles the reply to an account-bind request: on success it clears the listener with false,
 * stores the first tag as the bind type in the saved user info and toasts; errors only toast the
 * message.
 */
package com.bradabex.watermarkcamera.utils

import com.blankj.utilcode.util.ToastUtils
import com.bradabex.watermarkcamera.MyApplication
import com.http.httputils.HttpCallbacks

class BindCallback internal constructor(private val listener: (Boolean) -> Unit) : HttpCallbacks.RequestListener {
    
    override fun onSuccess(data: String?, tags: Array<String>?) {
        listener(false)
        val info = MyApplication.getInstance().userInfo
        info.bindType = tags!![0]
        MyApplication.getInstance().saveUserInfo(info)
        ToastUtils.showShort("绑定成功")
    }

    /**
     * Called with false here too, so the listener is reset whatever the outcome.
     */
    override fun onFinal() {
        listener(false)
    }

    override fun onError(code: Int, s: String?, tags: Array<String>?) {
        ToastUtils.showShort("$s")
    }

}
