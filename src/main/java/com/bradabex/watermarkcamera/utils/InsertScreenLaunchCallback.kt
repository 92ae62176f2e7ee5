/*
 * On a successful result, loads an insert-screen ad for the activity one second later on the main
 * thread; a failed result does nothing.
 */
package com.bradabex.watermarkcamera.utils

import com.bradabex.watermarkcamera.activity.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 插屏广告启动回调
 */
internal class InsertScreenLaunchCallback(
    private val mActivity: BaseActivity<*>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            GlobalScope.launch(Dispatchers.Main) {
                // delay suspends the coroutine and does not block the main thread.
                delay(1000)
                AdLoader.loadInsertScreenAd(mActivity)
            }
        }
    }
}
