/*
 * Parses the response into an ActivityBean and acts on its status. Status 1 passes exp_time, as a
 * Long, to the callback. Status 2 first shows ActivityDialog on the activity's fragment manager,
 * then passes exp_time the same way.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.activity.BaseActivity
import com.bradabex.watermarkcamera.dialog.ActivityDialog
import com.http.httputils.HttpCallbacks
import com.http.model.ActivityBean
import com.google.gson.Gson

class ActivityStatusCallback(
    private val callback: (Long) -> Unit,
    private val activity: BaseActivity<*>
) : HttpCallbacks.RequestListener {

    override fun onSuccess(data: String?, vararg tags: String?) {
        val activityBean = Gson().fromJson(data, ActivityBean::class.java)
        // No other status value calls the callback, and onError and onFinal never call it either.
        when (activityBean.status) {
            1 -> {
                callback.invoke(activityBean.exp_time.toLong())
            }
            2 -> {
                ActivityDialog(activity).show(activity.supportFragmentManager, "activityDialog")
                callback.invoke(activityBean.exp_time.toLong())
            }
        }

    }

    override fun onError(i: Int, s: String?, vararg tags: String?) {

    }

    override fun onFinal() {

    }

}
