/*
 * Turns a save response into a config update. An empty response string only dismisses the
 * activity's loading indicator. Otherwise the response is parsed with Gson into CollectWaterRep,
 * and its id and the stored JSON go to WaterApiClient.updateWaterConfig. That call's Boolean
 * result goes to HideLoadingCallback.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.activity.BaseActivity
import com.http.model.CollectWaterRep
import com.google.gson.Gson

class CollectWaterRequest(
    private val activity: BaseActivity<*>,
    private val json: String,
    private val listener: () -> Unit
) : (String) -> Unit {
    override fun invoke(rep: String) {
        // An empty response ends the flow here, so listener is never called for it.
        if (rep.isEmpty()) {
            activity.dismissLoading()
        } else
            WaterApiClient.updateWaterConfig(Gson().fromJson(rep, CollectWaterRep::class.java).id, json, HideLoadingCallback(activity, listener))
    }

    /** Update water config: hide loading, then call listener on success */
    private class HideLoadingCallback(
        private val activity: BaseActivity<*>,
        private val listener: () -> Unit
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            activity.dismissLoading()
            if (result) {
                listener()
            }
        }
    }
}
